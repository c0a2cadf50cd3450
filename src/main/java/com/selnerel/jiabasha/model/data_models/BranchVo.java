package com.selnerel.jiabasha.model.data_models;

/**
 * A branch of a store (mall/store/branch).
 */
public class BranchVo {
    private String branch_name;
    private String address;

    public String getBranch_name() {
        return branch_name;
    }

    public String getAddress() {
        return address;
    }
}
