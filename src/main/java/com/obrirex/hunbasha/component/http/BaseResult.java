package com.obrirex.hunbasha.component.http;

/**
 * Every reply body is {"err": ..., "data": ...}. Each subclass declares its own data field, so
 * this class holds only the error code and the raw body that ApiManager keeps for fail paths.
 */
public class BaseResult {

    private String err;

    /** The raw reply body; set by ApiManager, never parsed from JSON. */
    private transient String errJson;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getErrJson() {
        return errJson;
    }

    public void setErrJson(String errJson) {
        this.errJson = errJson;
    }
}
