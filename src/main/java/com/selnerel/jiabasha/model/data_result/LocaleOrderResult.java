package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 现场报名结果Result
 */
public class LocaleOrderResult extends BaseResult {
}
