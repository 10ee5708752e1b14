package com.eltalor.network;

/**
 * Receives the text a URL load produced. It is not called when the result is empty.
 */
public interface UrlRespInterface {
    void setResp(String resp);
}
