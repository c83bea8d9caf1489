/*
 * Turns params and file inputs into a POST body. Without files it is a url-encoded form. With any
 * file it is multipart/form-data: each param becomes a text part, followed by each file as a
 * binary part.
 */
package com.bravivik.worksend.AliOkhttp.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: Post表单, 带文件时为multipart
 */
public class OkPostFormRequest extends OkRequest {
    /**
     * Null or empty selects the url-encoded branch.
     */
    private List<FileInput> files;

    public OkPostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                             List<FileInput> files) {
        super(url, tag, params, headers);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // Example: params {a=1} and no files give a form body a=1; null params give an empty form
        // body.
        if (files == null || files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            return builder.build();
        }
        // FORM sets the multipart/form-data content type. Params are added before files, in the
        // map's iteration order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (FileInput input : files) {
            // Every file is sent as application/octet-stream, whatever its extension. OkHttp reads
            // the file contents when it writes the body, not here.
            builder.addFormDataPart(input.name, input.filename,
                    RequestBody.create(MediaType.parse("application/octet-stream"), input.file));
        }
        return builder.build();
    }

    /**
     * Holds one file part; its final, package-private fields are read only by buildRequestBody.
     */
    public static class FileInput {
        final String name;
        final String filename;
        final File file;

        public FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
