/*
 * Supplies no body, so OkRequest.buildCall sends a GET carrying only the url, tag and headers;
 * params reach the base class, but no body is built from them.
 */
package com.bravivik.worksend.AliOkhttp.request;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description: Get请求, 参数已由OkGetFormBuilder拼进地址
 */
public class OkGetFormRequest extends OkRequest {

    public OkGetFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers) {
        super(url, tag, params, headers);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }
}
