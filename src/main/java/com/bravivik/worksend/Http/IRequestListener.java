/*
 * Listener contract that receives either a result object or an error object, each passed together
 * with a String sign.
 */
package com.bravivik.worksend.Http;

public interface IRequestListener {
    void onSuccess(Object result, String sign);

    void onFail(Object error, String sign);
}
