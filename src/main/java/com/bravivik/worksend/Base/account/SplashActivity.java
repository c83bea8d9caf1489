/*
 * Launch screen that waits 1.5 seconds and then routes by stored login state to the enterprise
 * home, the personal home, or the login screen. It finishes after routing, so back does not return
 * to it. It also asks for event bus delivery; on a NO_LOGIN event it posts the matching logout
 * event and sends the user to login.
 */
package com.bravivik.worksend.Base.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.EnterpriseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.ReqSign;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.PersonalActivity;
import com.bravivik.worksend.R;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getContentViewId() {
        //屏幕防截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_splash;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Handler() binds to the looper of the thread running initVariables, so the runnable runs
        // on that thread after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 跳转之前先判断手机中是否有用户登录信息，有则直接登录到相应权限的页面，没有则进行登录操作
                 */
                if (AccountControl.getInstance().getIS_LOGIN_Ent() ||
                        AccountControl.getInstance().getIS_LOGIN_Per()) {
                    // Enterprise is tested first, so if both login flags are set, the enterprise
                    // home wins.
                    if (AccountControl.getInstance().getIS_LOGIN_Ent()) {
                        startActivity(new Intent(SplashActivity.this, EnterpriseActivity.class));
                    } else if (AccountControl.getInstance().getIS_LOGIN_Per()) {
                        startActivity(new Intent(SplashActivity.this, PersonalActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                finish();
            }
        }, 1500);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true opts this screen into event bus delivery, which mEventBusDispose needs.
        return true;
    }

    @Override
    protected void mEventBusDispose(String eventType, Bundle bundle) {
        // A logout event is posted for at most one role, enterprise first, with a null bundle. The
        // login screen opens either way and this screen finishes.
        if (ReqSign.NO_LOGIN.equals(eventType)) {
            if (AccountControl.getInstance().getIS_LOGIN_Ent()) {
                EventBus.getDefault().post(EventBusHelper.getInstance(LoginActivity.LOG_OUT_E, null));
            } else if (AccountControl.getInstance().getIS_LOGIN_Per()) {
                EventBus.getDefault().post(EventBusHelper.getInstance(LoginActivity.LOG_OUT_P, null));
            }
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object data, String url) {

    }

    @Override
    protected void mOnFail(Object data, String url) {

    }


    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    public void onClick(View v) {

    }


}
