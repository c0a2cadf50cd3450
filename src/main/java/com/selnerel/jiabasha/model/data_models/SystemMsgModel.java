/*
 * Wraps the notice list; nothing here assigns data, so getData may return null.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

/**
 * The payload of user/notice/list.
 */
public class SystemMsgModel {
    private List<SystemMsgVo> data;

    public List<SystemMsgVo> getData() {
        return data;
    }
}
