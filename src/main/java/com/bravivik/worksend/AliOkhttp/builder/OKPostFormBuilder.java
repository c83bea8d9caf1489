/*
 * Collects the url, tag, params, headers and file parts for a POST, then passes them to
 * OkPostFormRequest. That request picks a plain form body or a multipart body depending on whether
 * any file was added. Each setter returns this so that calls can be chained.
 */
package com.bravivik.worksend.AliOkhttp.builder;

import com.bravivik.worksend.AliOkhttp.request.OkPostFormRequest;
import com.bravivik.worksend.AliOkhttp.request.OkRequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: Post表单, 有文件时为multipart
 */
public class OKPostFormBuilder extends OkRequestBuilder {
    /**
     * Starts empty and is never null, so buildCall always passes a list; files build up across
     * calls in the order they were added.
     */
    private List<OkPostFormRequest.FileInput> files = new ArrayList<>();

    @Override
    public OKPostFormBuilder url(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }

    @Override
    public OKPostFormBuilder tag(Object mTag) {
        this.mTag = mTag;
        return this;
    }

    @Override
    public OKPostFormBuilder params(Map<String, String> mParams) {
        // Replaces, not merges, any params added earlier; the given map is kept by reference.
        this.mParams = mParams;
        return this;
    }

    @Override
    public OKPostFormBuilder addParams(String key, String val) {
        // Created on the first addParams. IdentityHashMap matches keys by reference, not equals,
        // so two equal names held as distinct String objects stay as two entries.
        if (this.mParams == null) {
            mParams = new IdentityHashMap<>();
        }
        mParams.put(key, val);
        return this;
    }

    @Override
    public OKPostFormBuilder headers(Map<String, String> mHeaders) {
        this.mHeaders = mHeaders;
        return this;
    }

    @Override
    public OKPostFormBuilder addHeader(String key, String val) {
        if (this.mHeaders == null) {
            mHeaders = new IdentityHashMap<>();
        }
        mHeaders.put(key, val);
        return this;
    }

    /**
     * name becomes the form field of the part and filename the file name sent with it.
     */
    public OKPostFormBuilder addFile(String name, String filename, File file) {
        files.add(new OkPostFormRequest.FileInput(name, filename, file));
        return this;
    }

    /**
     * Every file in the list gets the same field name and filename. An empty list adds nothing,
     * and a null list throws NullPointerException in the loop.
     */
    public OKPostFormBuilder addFiles(String name, String filename, List<File> fileList) {
        for (File file : fileList) {
            addFile(name, filename, file);
        }
        return this;
    }

    @Override
    public OkRequestCall buildCall() {
        // The builder's current maps and file list are handed over by reference.
        return new OkPostFormRequest(mUrl, mTag, mParams, mHeaders, files).buildCall();
    }
}
