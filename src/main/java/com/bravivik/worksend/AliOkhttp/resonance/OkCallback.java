package com.bravivik.worksend.AliOkhttp.resonance;

/**
 * Description: 网络层回调 (在主线程)
 */
public interface OkCallback {
    /** HTTP 2xx, 返回内容 */
    void onCodeSuccess(String response);

    /** HTTP 非2xx, 返回内容或状态信息 */
    void onCodeError(String response);

    /** 请求没有到达服务器 */
    void onReqFailure(String response);

    /** 上传进度 0..1 */
    void uploadProgress(float progress);
}
