/*
 * Holds the name and feature text of one membership level; both fields are plain Strings that
 * start null and are set and read with no checks.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * @description 对应分类中 家装保家VIP等级的一系列数据
 */
public class VipIntroVo {

    String content;     //等级特点

    String user_level_name; //等级名称

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_level_name() {
        return user_level_name;
    }

    public void setUser_level_name(String user_level_name) {
        this.user_level_name = user_level_name;
    }

}
