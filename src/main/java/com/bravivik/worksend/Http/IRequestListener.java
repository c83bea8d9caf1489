package com.bravivik.worksend.Http;

public interface IRequestListener {
    void onSuccess(Object tag, String result);

    void onFail(Object tag, String error);
}
