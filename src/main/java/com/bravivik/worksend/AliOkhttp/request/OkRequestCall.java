/*
 * Runs one Request asynchronously on the shared client. The outcome goes to one of three
 * OkCallback methods on the main thread: transport and body-read errors to onReqFailure, 2xx
 * statuses to onCodeSuccess, and all other statuses to onCodeError.
 */
package com.bravivik.worksend.AliOkhttp.request;

import com.bravivik.worksend.AliOkhttp.OkPerformer;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 异步执行请求, 结果在主线程回调
 */
public class OkRequestCall {
    private Request request;

    public OkRequestCall(Request request) {
        this.request = request;
    }

    public void execute(final OkCallback okCallback) {
        // Each execute makes a new Call, so calling it twice sends the request twice. enqueue
        // returns at once, and the methods below run on OkHttp worker threads, which is why each
        // result is posted through the main Handler.
        OkPerformer.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                OkPerformer.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // getMessage() may be null, and that null is what the callback receives.
                        okCallback.onReqFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The whole body is read here, on the worker thread, before anything is
                    // posted.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A read error is reported as a failure, so a half-read body never reaches
                    // onCodeSuccess.
                    onFailure(call, e);
                    return;
                } finally {
                    // Closes the response on every path, including the early return; the status
                    // code and message are still readable after closing.
                    response.close();
                }
                final boolean success = response.isSuccessful();
                // Example: a 500 with body "err" passes "err" to onCodeError, and a 404 with an
                // empty body passes the status message instead; a 2xx always passes the body, even
                // when it is empty.
                final String result = success || body.length() > 0 ? body : response.message();
                OkPerformer.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            okCallback.onCodeSuccess(result);
                        } else {
                            okCallback.onCodeError(result);
                        }
                    }
                });
            }
        });
    }
}
