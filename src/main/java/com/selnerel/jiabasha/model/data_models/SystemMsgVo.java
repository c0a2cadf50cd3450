/*
 * Carries one system notice as read-only data: its id, text, read flag, send time and sender name,
 * with getters and no setters.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * A system notice. send_time is epoch seconds; isread 0 means unread.
 */
public class SystemMsgVo {
    private String system_notice_id;
    private String content;
    private int isread;
    /**
     * Seconds, so multiply by 1000 before passing it to DataUtils.getDateToString, which takes
     * milliseconds.
     */
    private long send_time;
    private String send_uname;

    public String getSystem_notice_id() {
        return system_notice_id;
    }

    public String getContent() {
        return content;
    }

    public int getIsread() {
        return isread;
    }

    public long getSend_time() {
        return send_time;
    }

    public String getSend_uname() {
        return send_uname;
    }
}
