/*
 * Counts down in one-second steps from construction. It saves the view's original text in text so
 * onFinish can restore it.
 */
package com.bravivik.worksend.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Description: 获取验证码按钮的倒计时, new 出来就开始: 60 秒内按钮不可点并显示剩余秒数, 结束后恢复
 * 发送失败时调用方会把按钮 setFocusable(true), 倒计时看到后立即结束, 让用户重新获取
 */
public class ZpDownTimer<T extends TextView> extends CountDownTimer {

    private static final long TOTAL = 60 * 1000;
    private static final long INTERVAL = 1000;

    private T view;
    private CharSequence text;

    public ZpDownTimer(T view) {
        super(TOTAL, INTERVAL);
        this.view = view;
        this.text = view.getText();
        view.setEnabled(false);
        view.setFocusable(false);
        view.setText(TOTAL / INTERVAL + "s");
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view.isFocusable()) {
            // cancel stops further ticks, and onFinish is called directly because a cancelled
            // timer does not call it.
            cancel();
            onFinish();
            return;
        }
        // Rounds remaining time up to whole seconds: 58,001 ms shows "59s" and 1 ms shows "1s", so
        // the label never reads "0s" before finishing.
        view.setText((millisUntilFinished + INTERVAL - 1) / INTERVAL + "s");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
