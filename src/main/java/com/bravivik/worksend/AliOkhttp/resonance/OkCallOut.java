/*
 * Business-level callback: success carries a value already parsed to T, while error and failure
 * carry raw strings.
 */
package com.bravivik.worksend.AliOkhttp.resonance;

/**
 * Description: 业务层回调, T为解析后的数据
 */
public interface OkCallOut<T> {
    void outputSuccess(T t);

    void outputError(String response);

    void resFailure(String response);
}
