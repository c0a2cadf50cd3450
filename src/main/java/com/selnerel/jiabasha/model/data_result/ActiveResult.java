package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of common/active/get. Nothing reads its data.
 */
public class ActiveResult extends BaseResult {
}
