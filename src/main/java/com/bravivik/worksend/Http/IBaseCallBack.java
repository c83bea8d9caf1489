/*
 * Callback contract that reports an outcome either as a success data string or as an error
 * message.
 */
package com.bravivik.worksend.Http;

public interface IBaseCallBack {

    void success(String data);

    void error(String msg);

}
