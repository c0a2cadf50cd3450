package com.obrirex.hunbasha.common;

/**
 * Kinds of error view that BaseTitleActivity.showBaseErrDataView shows.
 */
public enum ErrType {
    /** The data could not be read. */
    DATA_ERR,
    /** No Wi-Fi. */
    WIFT_ERR,
    /** No network. */
    NET_ERR,
    /** The server failed. */
    SERVICE_ERR
}
