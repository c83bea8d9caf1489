package com.bravivik.worksend.AliOkhttp.builder;

import com.bravivik.worksend.AliOkhttp.request.OkPostStringRequest;
import com.bravivik.worksend.AliOkhttp.request.OkRequestCall;

import java.util.IdentityHashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Keeps a raw string body (or a JSON object sent as its text) plus an optional media type; each
 * buildCall() creates a fresh request from the current field values.
 */
public class OKPostStringBuilder extends OkRequestBuilder {
    private String content;
    private JSONObject jsonObject;
    private MediaType mediaType;

    @Override
    public OKPostStringBuilder url(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }

    @Override
    public OKPostStringBuilder tag(Object mTag) {
        this.mTag = mTag;
        return this;
    }

    @Override
    public OKPostStringBuilder params(Map<String, String> mParams) {
        this.mParams = mParams;
        return this;
    }

    /**
     * Writes into the map given to params() if one was set, otherwise into a new map. Keys are
     * matched by identity, so equal key text held in two different String objects gives two
     * entries.
     */
    @Override
    public OKPostStringBuilder addParams(String key, String val) {
        if (this.mParams == null)
        {
            mParams = new IdentityHashMap<>();
        }
        mParams.put(key, val);
        return this;
    }

    @Override
    public OKPostStringBuilder headers(Map<String, String> mHeaders) {
        this.mHeaders = mHeaders;
        return this;
    }

    @Override
    public OKPostStringBuilder addHeader(String key, String val) {
        if (this.mHeaders == null)
        {
            mHeaders = new IdentityHashMap<>();
        }
        mHeaders.put(key, val);
        return this;
    }

    public OKPostStringBuilder content(String content) {
        this.content = content;
        return this;
    }
    public OKPostStringBuilder jsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        return this;
    }

    public OKPostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public OkRequestCall buildCall()
    {
        // The JSON object, when one was set, goes as the body's text; otherwise the string content.
        return new OkPostStringRequest(mUrl, mTag, mParams, mHeaders,
                jsonObject == null ? content : jsonObject.toString(), mediaType).buildCall();
    }

}
