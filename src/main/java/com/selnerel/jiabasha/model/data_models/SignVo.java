/*
 * A read-only holder for one contract, filled only by response parsing: its id, the URL of the
 * contract document, its name, and the store's name and logo URL. With no setters, app code never
 * changes these values.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * An electronic contract (contract/sign, contract/finish, contract/list).
 */
public class SignVo {
    private String contract_id;
    private String contract_url;
    private String name;
    private String store_name;
    private String store_logo_url;

    public String getContract_id() {
        return contract_id;
    }

    public String getContract_url() {
        return contract_url;
    }

    public String getName() {
        return name;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo_url() {
        return store_logo_url;
    }
}
