/*
 * Holds the options for one request: a parameter map, a context, flags for the network-error tip
 * and the loading dialog, and an optional file with its parameter name for upload. Each setter
 * returns the same instance, so options can be chained after it is built with a Context.
 */
package com.obrirex.hunbasha.component.http;

import android.content.Context;

import java.io.File;
import java.util.Map;

public class RequestConfig {

    /**
     * Request parameters; this stays null until setMap is called, so readers must handle a null
     * map.
     */
    private Map<String, Object> map;

    //网络异常时提示
    private boolean showNetErrorTip = true;
    // 显示loading框
    private boolean showLoading = false;
    // loading可取消
    private boolean loadingCancelable = true;

    private Context context;

    /**
     * The context is the only required value; the map and upload fields start null, and the flags
     * keep their declared defaults (tip shown, no loading, loading cancelable).
     */
    public RequestConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public RequestConfig setMap(Map<String, Object> map) {
        this.map = map;
        return this;
    }

    public boolean isShowNetErrorTip() {
        return showNetErrorTip;
    }

    public RequestConfig setShowNetErrorTip(boolean showNetErrorTip) {
        this.showNetErrorTip = showNetErrorTip;
        return this;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public RequestConfig setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public boolean isLoadingCancelable() {
        return loadingCancelable;
    }

    public RequestConfig setLoadingCancelable(boolean loadingCancelable) {
        this.loadingCancelable = loadingCancelable;
        return this;
    }

    /**
     * The parameter name and the file are set separately, so either one can be null while the
     * other is set.
     */
    private String uploadFileParam;
    private File uploadFile;

    public String getUploadFileParam() {
        return uploadFileParam;
    }

    public RequestConfig setUploadFileParam(String uploadFileParam) {
        this.uploadFileParam = uploadFileParam;
        return this;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public RequestConfig setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
        return this;
    }


}
