/*
 * Callbacks for a request outcome typed by a BaseResult subtype; exception passes no result.
 */
package com.obrirex.hunbasha.component.http;

public interface RequestCallback<T extends BaseResult> {

    //访问成功回调
    void success(T result);

    //访问失败回调
    void fail(T result);

    void exception();
}
