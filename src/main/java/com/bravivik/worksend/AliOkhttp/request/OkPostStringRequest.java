/*
 * Sends a single string as the whole POST body, with a chosen media type.
 */
package com.bravivik.worksend.AliOkhttp.request;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: Post字符串内容, mediaType为空时按JSON发送
 */
public class OkPostStringRequest extends OkRequest {
    /**
     * Parsed once and shared by all instances.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private String content;
    private MediaType mediaType;

    public OkPostStringRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                               String content, MediaType mediaType) {
        super(url, tag, params, headers);
        // A null content becomes an empty body, so create never receives null.
        this.content = content == null ? "" : content;
        this.mediaType = mediaType == null ? MEDIA_TYPE_JSON : mediaType;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // OkHttp encodes the string using the charset named in the media type.
        return RequestBody.create(mediaType, content);
    }
}
