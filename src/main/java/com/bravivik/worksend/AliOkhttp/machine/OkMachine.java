/*
 * Turns a URL, parameters and an optional string body, JSON body or image files into an OkHttp
 * call through the OkPerformer builders, runs it, and reports the outcome to an OkCallOut. Every
 * public request method builds headers with ParamsDispose.getReqHeader, builds the call and passes
 * it to feedbackData. feedbackData sends a successful response into parseJsonData and both error
 * paths into resFailure. parseJsonData returns the raw string when String is the requested type;
 * otherwise it converts a JSON object into the requested type with Gson and reports empty or
 * unparsable bodies through outputError. One shared instance is created lazily through a holder
 * class.
 */
package com.bravivik.worksend.AliOkhttp.machine;

import com.bravivik.worksend.AliOkhttp.OkPerformer;
import com.bravivik.worksend.AliOkhttp.builder.OKPostFormBuilder;
import com.bravivik.worksend.AliOkhttp.builder.OKPostStringBuilder;
import com.bravivik.worksend.AliOkhttp.builder.OkGetFormBuilder;
import com.bravivik.worksend.AliOkhttp.request.OkRequestCall;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallback;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.ObjectStreamException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: 基于OkHttp3的业务逻辑层
 */

public class OkMachine {

    /**
     * Both helpers are obtained once through getInstance() when the single OkMachine instance is
     * built, and are reused for every request.
     */
    private ParamsDispose paramsDispose = ParamsDispose.getInstance();
    private CommonUtil commonUtil = CommonUtil.getInstance();

    private OkMachine() {

    }

    /**
     * The holder class is loaded only on the first getInstance() call, so the instance is created
     * lazily, and JVM class initialization makes that creation happen once across threads.
     */
    private static class VariableHolder {
        private static final OkMachine instance = new OkMachine();

        @SuppressWarnings("unused")
        private Object readResolve() throws ObjectStreamException {
            return instance;
        }
    }

    public static OkMachine getInstance() {
        return VariableHolder.instance;
    }




    /*==================================== Get方式 ====================================*/
    /**
     * 使用get方式请求数据
     */
    public <T> void getGet(String url, Map<String, String> params, boolean withToken, Type type,
                           final OkCallOut<T> okCallOut) {

        OkGetFormBuilder okGetFormBuilder = OkPerformer.okGet();
        // The params go to the query string only; the headers are the defaults.
        okGetFormBuilder.url(url).params(params)
                .headers(paramsDispose.getReqHeader(withToken,null));

        // buildCall appends the params to the URL as a query string, e.g. url "a/b" with {x=1}
        // becomes "a/b?x=1".
        OkRequestCall okRequestCall = okGetFormBuilder.buildCall();

        feedbackData(type, okCallOut, okRequestCall);

    }




    /*==================================== Post方式 ====================================*/
    /**
     * 使用Post Form表单
     */
    public <T> void getPost(String url, Map<String, String> params, boolean withToken, Type type, File imgFile,
                            final OkCallOut<T> okCallOut) {

        OkRequestCall okRequestCall;
        // With a file, the params are not sent as form fields; they only feed getReqHeader, and
        // the part is named "file" with file name "CropImage.jpeg" whatever the real file is
        // called.
        if (imgFile != null) {
            OKPostFormBuilder okPostFormBuilder = OkPerformer.okPost();
            okPostFormBuilder.addFile("file", "CropImage.jpeg", imgFile)
                    .url(url)
                    .headers(paramsDispose.getReqHeader(withToken, params))
                    .addHeader("Content-Type", "image/jpeg");
            okRequestCall = okPostFormBuilder.buildCall();
        } else {
            // Without a file, the params go into the form body and are also passed to
            // getReqHeader.
            OKPostFormBuilder okPostFormBuilder = OkPerformer.okPost();
            okPostFormBuilder.url(url)
                    .params(params)
                    .headers(paramsDispose.getReqHeader(withToken,params));
            okRequestCall = okPostFormBuilder.buildCall();
        }

        feedbackData(type, okCallOut, okRequestCall);

    }

    /**
     * 使用Post String
     */
    public <T> void getPostContent(String url, Map<String, String> params, String content,
                                  boolean withToken, Type type, final OkCallOut<T> okCallOut) {
        OKPostStringBuilder okPostStringBuilder = OkPerformer.okPostString();
        // The params do not go into the body; they only reach getReqHeader. No media type is set,
        // so the request is built with a null media type.
        okPostStringBuilder.url(url)
                .headers(paramsDispose.getReqHeader(withToken,params))
                .content(content);

        OkRequestCall okRequestCall = okPostStringBuilder.buildCall();

        feedbackData(type, okCallOut, okRequestCall);
    }

    public <T> void getPostContentNew(String url, Map<String, String> params, JSONObject content,
                                      boolean withToken, Type type, final OkCallOut<T> okCallOut) {
        // Works like getPostContent, but sets the JSON object, whose toString() text
        // OKPostStringBuilder then sends as the body.
        OKPostStringBuilder okPostStringBuilder = OkPerformer.okPostString();
        okPostStringBuilder.url(url)
                .headers(paramsDispose.getReqHeader(withToken,params))
                .jsonObject(content);

        OkRequestCall okRequestCall = okPostStringBuilder.buildCall();

        feedbackData(type, okCallOut, okRequestCall);
    }

    /**
     * 使用Post Form表单
     */
    public <T> void getPosts(String url, Map<String, String> params, Type type, List<File> imgFiles,
                            final OkCallOut<T> okCallOut) {

        OkRequestCall okRequestCall;
        // An empty list is treated like null and sends a plain form post; headers here are always
        // built with withToken false.
        if (imgFiles != null && !imgFiles.isEmpty()) {
            OKPostFormBuilder okPostFormBuilder = OkPerformer.okPost();
            // The files go to addFiles with field name "file[]" and file name "publish.jpeg";
            // unlike getPost, the params are sent as form fields as well.
            okPostFormBuilder.addFiles("file[]", "publish.jpeg", imgFiles)
                    .url(url)
                    .params(params)
                    .headers(paramsDispose.getReqHeader(false, params))
                    .addHeader("Content-Type", "image/jpeg");
            okRequestCall = okPostFormBuilder.buildCall();
        } else {
            OKPostFormBuilder okPostFormBuilder = OkPerformer.okPost();
            okPostFormBuilder.url(url)
                    .params(params)
                    .headers(paramsDispose.getReqHeader(false,params));
            okRequestCall = okPostFormBuilder.buildCall();
        }

        feedbackData(type, okCallOut, okRequestCall);

    }





    /*==================================== 数据回调处理 ====================================*/
    /**
     * 将数据返回出去
     */
    private <T> void feedbackData(final Type type, final OkCallOut<T> okCallOut,   OkRequestCall okRequestCall) {
        // A server error code and a failed request both end in resFailure with the same string;
        // only onCodeSuccess reaches parsing, and upload progress is ignored.
        okRequestCall.execute(new OkCallback() {

            @Override
            public void onCodeSuccess(String response) {
                parseJsonData(response, type, okCallOut);
            }

            @Override
            public void onCodeError(String response) {
                okCallOut.resFailure(response);
            }

            @Override
            public void onReqFailure(String response) {
                okCallOut.resFailure(response);
            }

            @Override
            public void uploadProgress(float progress) {
            }
        });
    }

    /**
     * 原生数据解析过程
     */
    private <T> void parseJsonData(String response, final Type type, final OkCallOut<T> okCallOut) {

        // An empty body is reported through outputError rather than resFailure, and is logged
        // before returning.
        if (commonUtil.isEmpty(response)) {
            okCallOut.outputError(response);
            Logger.e("The data is empty!");
            return;
        }
        Logger.d("response = " + response);

        // Class.toString() of String.class is "class java.lang.String", so requesting String
        // returns the raw body unparsed; the cast to T is unchecked.
        if ("class java.lang.String".equals(type.toString())) {
            okCallOut.outputSuccess((T) response);
            return;
        }

        // Reject responses that are not a valid JSON object
        try {
            // The parse serves only as a check and its result is dropped; a body that is not a
            // JSON object, such as the array "[1,2]", goes to outputError.
            new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
            okCallOut.outputError(response);
            Logger.e("JsonObject Response Error");
            return;
        }

        Gson gson = new Gson();
        try {
            response = response.trim();
        } catch (Exception e) {
            okCallOut.outputError(response);
            return;
        }
        try {
            // Only text starting with '{' is handed to Gson; anything else is reported through
            // outputError.
            if (response.startsWith("{")) {
                okCallOut.outputSuccess(gson.<T>fromJson(response, type));
            } else {
                okCallOut.outputError(response);
                return;
            }
        } catch (Exception e) {
            // Gson failures, such as a JSON value whose type does not match the target field, are
            // reported through outputError with the trimmed body.
            okCallOut.outputError(response);
            return;
        }

    }

    /**
     * 错误代码验证
     */
    private boolean errorCodeVerify(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("_Status")) {
                String code = jsonObject.optString("_Code");
                if (!"2000".equals(code)) {
                    ToastUtil.showToast(jsonObject.optString("_Msg"));
                    return true;
                }
            } else if (jsonObject.has("errcode")) {
                int code = jsonObject.optInt("errcode");
                if (code != 0) {
                    ToastUtil.showToast(jsonObject.optString("errmsg"));
                    return true;
                }
            }
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


}
