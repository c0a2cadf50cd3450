package com.selnerel.jiabasha.model.data_models;

import java.util.List;

/**
 * A store review (mall/dp/list, mall/dp/detail). add_time is epoch seconds as a string; type 3 or 8
 * tells the kind of order reviewed; imgs holds picture URLs.
 */
public class CommentVo {
    private String remark_id;
    private PersonMsgVo.MsgUser user;
    private float score;
    private String add_time;
    private String money;
    private String rr_content;
    private List<String> imgs;
    private int type;

    public String getRemark_id() {
        return remark_id;
    }

    public PersonMsgVo.MsgUser getUser() {
        return user;
    }

    public float getScore() {
        return score;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }

    public String getRr_content() {
        return rr_content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getType() {
        return type;
    }
}
