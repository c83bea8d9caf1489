/*
 * Watches connectivity changes for the whole app through one lazily created instance and reports
 * them on the default EventBus as EventBusHelper events with the sign isConnect. registerReceiver
 * attaches the receiver to the application context. unRegisterReceiver detaches it and zeroes the
 * broadcast counter, so the two calls belong in pairs.
 */
package com.bravivik.worksend.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bravivik.worksend.Base.BaseApplication;
import com.bravivik.worksend.Utils.ToastUtil;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class ConnectionHelper {
    public static final String IS_CONNECT = "isConnect";
    /**
     * Counts connectivity broadcasts since registration. When it is 1, the broadcast is the one
     * Android delivers at once for this sticky action, and that one is not reported as a
     * reconnection.
     */
    private int connectAmount = 0;

    private ConnectionHelper() {
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this nested class, and
     * class initialisation guarantees that happens once.
     */
    private static class VariableHolder {
        private static final ConnectionHelper instance = new ConnectionHelper();
    }

    public static ConnectionHelper getInstance() {
        return VariableHolder.instance;
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BaseApplication.getAppContext().registerReceiver(mNetReceiver, intentFilter);
    }

    public void unRegisterReceiver() {
        if (mNetReceiver != null) {
            BaseApplication.getAppContext().unregisterReceiver(mNetReceiver);
            connectAmount = 0;
        }
    }

    private BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                connectAmount++;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                Bundle bundle = new Bundle();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int type = networkInfo.getType();
                    switch (type) {
                        case ConnectivityManager.TYPE_ETHERNET:
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            int networkType = telephonyManager.getNetworkType();
                            break;
                    }
                    // Available-network events are posted only from the second broadcast onward,
                    // and carry isConnect set to true.
                    if (connectAmount > 1) {
                        bundle.putBoolean(IS_CONNECT, true);
                        EventBus.getDefault().post(EventBusHelper.getInstance(IS_CONNECT, bundle));
                    }
                } else {
                    // Every loss is toasted and posted whatever the counter holds. Its bundle is
                    // empty, so subscribers that read isConnect get the Bundle default of false.
                    Logger.w("The network connection is abnormal.");
                    ToastUtil.showToast("The current network is abnormal.");
                    EventBus.getDefault().post(EventBusHelper.getInstance(IS_CONNECT, bundle));
                }
            }
        }
    };
}
