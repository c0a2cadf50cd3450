package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of user/my/check_user_name_exists: data tells whether the name is taken.
 */
public class UserNameResult extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
