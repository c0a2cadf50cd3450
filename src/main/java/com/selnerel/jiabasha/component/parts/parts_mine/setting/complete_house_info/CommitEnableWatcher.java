/*
 * Keeps the commit button enabled only while both the community name and house area fields hold
 * non-blank text, rechecking after every edit to whichever field this watcher is attached to.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info;

import android.text.Editable;

import com.selnerel.jiabasha.utils.MyTextWatch;

/**
 * 用来监听提交按钮状态的类
 * TextChange 检查所有的输入框  有空的就变灰，所有的输入框都不是空的时候变为可点击
 */
 class CommitEnableWatcher extends MyTextWatch {
    final HouseInfoCompleteActivity activity;

    CommitEnableWatcher(HouseInfoCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty.
        if (activity.edit_community_name.getText().toString().trim().length() > 0 && activity.edit_house_area.getText().toString().trim().length() >
                0) {
            activity.tv_commit.setEnabled(true);
        } else {
            activity.tv_commit.setEnabled(false);
        }
    }

}
