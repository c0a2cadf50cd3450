/*
 * Enables the commit button only when community name and house area are both non-empty after
 * trimming. It reads the activity's fields directly, so the result is the same whichever watched
 * field changed.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info;

import android.text.Editable;

import com.selnerel.jiabasha.utils.MyTextWatch;

 class CommitEnableWatcher2 extends MyTextWatch {
    final HouseInfoCompleteActivity activity;

    CommitEnableWatcher2(HouseInfoCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.edit_community_name.getText().toString().trim().length() > 0 && activity.edit_house_area.getText().toString().trim()
                .length() >
                0) {
            activity.tv_commit.setEnabled(true);
        } else {
            activity.tv_commit.setEnabled(false);
        }
    }

}
