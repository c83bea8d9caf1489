/*
 * Event object for EventBus that pairs a string sign with a Bundle payload; getInstance builds a
 * new object on every call.
 */
package com.bravivik.worksend.Helper;

import android.os.Bundle;

public class EventBusHelper {
    private String mSign;
    private Bundle mBundle;

    private EventBusHelper(String sign, Bundle bundle) {
        mSign = sign;
        mBundle = bundle;
    }

    public static EventBusHelper getInstance(String sign, Bundle bundle) {
        return new EventBusHelper(sign, bundle);
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getSign() {
        return mSign;
    }
}
