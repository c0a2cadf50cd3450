package com.selnerel.jiabasha.component.independent.login_regist;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.data.UserInfoVo;

/**
 * Reply of user/account/login and user/account/login_by_code: the access token, its expiry
 * (epoch seconds as a string) and the user.
 */
public class LoginResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String access_token;
        private String token_expire_time;
        private UserInfoVo user;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_expire_time() {
            return token_expire_time;
        }

        public UserInfoVo getUser() {
            return user;
        }
    }
}
