package com.selnerel.jiabasha.testsupport;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

/** What reached a request's callback: "success", "fail" or "exception", and the result. */
public class Outcome<T extends BaseResult> implements RequestCallback<T> {
    public String how;
    public T result;

    @Override
    public void success(T r) {
        how = "success";
        result = r;
    }

    @Override
    public void fail(T r) {
        how = "fail";
        result = r;
    }

    @Override
    public void exception() {
        how = "exception";
    }

    /** Waits for the stand-in's answer. */
    public Outcome<T> await() {
        StandIn.waitFor(() -> how != null);
        return this;
    }
}
