// Stand-in for com.umeng.message.PushAgent of the push SDK (not served by any registry here).
// The push service is not rebuilt: aliases are only kept in this process, and each call answers through its callback.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    /**
     * 别名类型 → 别名
     */
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return VariableHolder.INSTANCE;
    }

    private static class VariableHolder {
        private static final PushAgent INSTANCE = new PushAgent();
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        aliases.put(aliasType, alias);
        answer(callBack, true, "alias set: " + aliasType);
    }

    /**
     * 只有该类型下正是这个别名时才删除，否则回调失败
     */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        boolean found = alias != null && alias.equals(aliases.get(aliasType));
        if (found) {
            aliases.remove(aliasType);
        }
        answer(callBack, found, found ? "alias deleted: " + aliasType : "no such alias: " + aliasType);
    }

    private void answer(final UTrack.ICallBack callBack, final boolean isSuccess, final String message) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(isSuccess, message);
            }
        });
    }
}
