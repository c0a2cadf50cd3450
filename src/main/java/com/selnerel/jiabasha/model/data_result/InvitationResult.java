/*
 * Wraps one InvitationVo as the data of a BaseResult; getData returns null until setData stores a
 * value.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.InvitationVo;
import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 邀请码的邀请数量
 */
public class InvitationResult extends BaseResult {

    private InvitationVo data;

    public InvitationVo getData() {
        return data;
    }

    public void setData(InvitationVo data) {
        this.data = data;
    }
}
