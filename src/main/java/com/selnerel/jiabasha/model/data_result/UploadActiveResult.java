package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of common/update/get. Nothing reads its data.
 */
public class UploadActiveResult extends BaseResult {
}
