// Stand-in for com.umeng.message.UTrack of the push SDK (not served by any registry here): only its callback interface.
package com.umeng.message;

public final class UTrack {

    private UTrack() {
    }

    /**
     * 别名操作的结果，在主线程回调
     */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
