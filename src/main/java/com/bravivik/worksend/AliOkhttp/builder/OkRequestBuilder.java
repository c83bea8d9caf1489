/*
 * Holds the url, tag, params and headers that each concrete builder fills in and buildCall passes
 * on to a request object.
 */
package com.bravivik.worksend.AliOkhttp.builder;

import com.bravivik.worksend.AliOkhttp.request.OkRequestCall;

import java.util.Map;

/**
 * Description: 请求构造的基类, 子类返回自己的类型以便链式调用
 */
public abstract class OkRequestBuilder {
    /**
     * All four stay null until set; the request classes skip null params and null headers rather
     * than failing.
     */
    protected String mUrl;
    protected Object mTag;
    protected Map<String, String> mParams;
    protected Map<String, String> mHeaders;

    public abstract OkRequestBuilder url(String mUrl);

    public abstract OkRequestBuilder tag(Object mTag);

    public abstract OkRequestBuilder params(Map<String, String> mParams);

    public abstract OkRequestBuilder addParams(String key, String val);

    public abstract OkRequestBuilder headers(Map<String, String> mHeaders);

    public abstract OkRequestBuilder addHeader(String key, String val);

    /**
     * Each subclass builds its own request type here and returns that request's OkRequestCall.
     */
    public abstract OkRequestCall buildCall();
}
