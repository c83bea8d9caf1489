/*
 * Collects the URL, tag, query parameters and headers for a GET request. On buildCall() it folds
 * the parameters into the URL's query string and hands everything to OkGetFormRequest. Each setter
 * returns the builder so calls can chain. The overrides return the base type, so a chain can only
 * reach base-class methods.
 */
package com.bravivik.worksend.AliOkhttp.builder;

import android.net.Uri;

import com.bravivik.worksend.AliOkhttp.request.OkGetFormRequest;
import com.bravivik.worksend.AliOkhttp.request.OkRequestCall;

import java.util.IdentityHashMap;
import java.util.Map;

public class OkGetFormBuilder extends OkRequestBuilder
{
    @Override
    public OkRequestBuilder url(String mUrl)
    {
        this.mUrl = mUrl;
        return this;
    }

    @Override
    public OkRequestBuilder tag(Object mTag)
    {
        this.mTag = mTag;
        return this;
    }

    @Override
    public OkRequestBuilder params(Map<String, String> mParams)
    {
        this.mParams = mParams;
        return this;
    }

    @Override
    public OkRequestBuilder addParams(String key, String val) {
        if (mParams == null)
        {
            // IdentityHashMap compares keys by reference, so two equal key strings that are
            // distinct objects stay as separate entries.
            mParams = new IdentityHashMap<>();
        }
        mParams.put(key, val);
        return this;
    }

    @Override
    public OkRequestBuilder headers(Map<String, String> mHeaders) {
        this.mHeaders = mHeaders;
        return this;
    }

    @Override
    public OkRequestBuilder addHeader(String key, String val) {
        if (this.mHeaders == null)
        {
            mHeaders = new IdentityHashMap<>();
        }
        mHeaders.put(key, val);
        return this;
    }

    @Override
    public OkRequestCall buildCall()
    {
        if (mParams != null)
        {
            // mUrl is overwritten before the request is created, so the request receives the URL
            // with the pairs already appended.
            mUrl = appendParams(mUrl, mParams);
        }
        return new OkGetFormRequest(mUrl, mTag, mParams, mHeaders).buildCall();
    }


    /**
     * Example: "a/b" with {x=1, y=2} gives "a/b?x=1&y=2"; keys and values are URL-encoded. Pair
     * order follows the map's iteration order. Empty params return the URL unchanged.
     */
    private String appendParams(String url, Map<String, String> params)
    {
        StringBuilder sb = new StringBuilder();
        // The '?' goes in first and each pair ends with '&', so exactly one trailing separator is
        // left for the deletion below.
        sb.append(url  + "?");
        if (params != null && !params.isEmpty())
        {
            for (String key : params.keySet())
            {
                sb.append(Uri.encode(key)).append("=").append(Uri.encode(params.get(key))).append("&");
            }
        }
        // Drops the last character: the final '&' when pairs were written, or the '?' itself when
        // none were, e.g. "a/b?" becomes "a/b".
        sb = sb.deleteCharAt(sb.length() -1);

        return sb.toString();
    }

}
