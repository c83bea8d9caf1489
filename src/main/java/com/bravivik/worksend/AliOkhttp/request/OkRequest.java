/*
 * Assembles requests for all subclasses. buildCall sets the url and tag and copies the headers. It
 * then asks the subclass for a body, picks GET or POST from that body, and wraps the finished
 * okhttp Request in an OkRequestCall ready to execute.
 */
package com.bravivik.worksend.AliOkhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: 各种请求的基类: 地址, 标记, 参数和请求头, 子类给出请求方式和内容
 */
public abstract class OkRequest {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;

    protected OkRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    /** null 为 GET */
    protected abstract RequestBody buildRequestBody();

    public OkRequestCall buildCall() {
        // The tag stays attached to the Request, so it can be read back from it later.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            // addHeader appends rather than replaces, so a name already present keeps its earlier
            // value too; entries with a null key are also skipped.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // 未登录时token为空, 不带这个头
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        // Called on every buildCall, so each call gets a freshly built body.
        RequestBody body = buildRequestBody();
        // Only a null body means GET; an empty but non-null body, such as an empty form, still
        // goes out as POST.
        if (body == null) {
            builder.get();
        } else {
            builder.post(body);
        }
        // Each buildCall yields a new Request, so one request object can produce several
        // independent calls.
        return new OkRequestCall(builder.build());
    }
}
