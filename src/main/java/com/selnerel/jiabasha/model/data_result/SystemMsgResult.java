/*
 * Wraps a system message response around one SystemMsgModel in data, which is null until set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.SystemMsgModel;
import com.obrirex.hunbasha.component.http.BaseResult;

public class SystemMsgResult extends BaseResult {
    SystemMsgModel data;

    public SystemMsgModel getData() {
        return data;
    }

    public void setData(SystemMsgModel data) {
        this.data = data;
    }
}
