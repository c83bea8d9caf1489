/*
 * Shows the personal settings screen and routes taps on its rows. Back closes the screen, feedback
 * opens FeedBackAdvicePActivity, recommend shares a link through WXShare, and logout asks for
 * confirmation in a dialog. Confirming removes the user's push alias through the PushAgent fetched
 * in initVariables, clears the local account, opens LoginActivity, posts a "logOutP" event and
 * finishes. Most BaseActivity hooks are empty because the screen loads no data and handles no
 * results.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Base.account.LoginActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.WXShare;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity itself is the click listener for all four rows and dispatches on the view id in
 * onClick.
 */
public class SettingPActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.setting_rl_btn)
    RelativeLayout logOutBtn;
    @BindView(R.id.setting_feedback_rl)
    RelativeLayout settingFeedBack;
    @BindView(R.id.setting_rl_recommended)
    RelativeLayout settingRecommended;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    /**
     * Kept from initVariables so the logout confirmation can remove this user's alias.
     */
    private PushAgent mPushAgent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_p;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        mPushAgent = PushAgent.getInstance(SettingPActivity.this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("设置");
    }

    @Override
    protected void initListener() {
        logOutBtn.setOnClickListener(this);
        settingFeedBack.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        settingRecommended.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null, so no swipe-refresh layout is handed to the base class, matching the empty
        // mOnRefreshListener.
        return null;
    }

    @Override
    protected boolean isNeedEventBus() {
        // The screen does not ask the base class for EventBus delivery. The logout post below goes
        // straight to the default bus and does not depend on this flag.
        return false;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnSuccess(Object successData, String port) {

    }

    @Override
    protected void mOnFail(Object errorData, String port) {

    }


    @Override
    public void onClick(View v) {
        // Only the four ids given this listener in initListener arrive here. Any other view falls
        // to the default case and does nothing.
        switch (v.getId()) {
            case R.id.setting_rl_btn:
                showLogOutDialog();
                break;
            case R.id.ibn_go_back:
                this.finish();
                break;
            case R.id.setting_feedback_rl:
                startActivity(new Intent(this, FeedBackAdvicePActivity.class));
                break;
            case R.id.setting_rl_recommended:
                // A new WXShare is built on each tap with this activity as context. The link,
                // title and description are fixed.
                WXShare wxShare = new WXShare(this);
                wxShare.shareUrl(0,this,"www.jobapp.example","优聘推荐","面试就有钱");
                break;
            default:
                break;
        }
    }

    private void showLogOutDialog() {
        final View view = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        // The dialog shows the inflated logout_dialog view. Its three controls get their listeners
        // below, before show is called.
        final ZhiPaiDialog builder = new ZhiPaiDialog(SettingPActivity.this, 0, 0, view, R.style.dialog);

        TextView affirmView = view.findViewById(R.id.dialog_affirm);
        ImageView deleteView = view.findViewById(R.id.dialog_delete);
        TextView cancelView = view.findViewById(R.id.dialog_cancel);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        affirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is empty, so the logout steps below run at once and do not wait for
                // the alias removal. This call reads uId before accountLogOut runs on the next
                // step.
                mPushAgent.deleteAlias(AccountControl.getInstance().getuId(), "tb_user_login_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }

                });
                AccountControl.getInstance().accountLogOut();
                startActivity(new Intent(SettingPActivity.this, LoginActivity.class));
                // Subscribers on the default bus receive the "logOutP" action with a null bundle,
                // so other screens can react to the logout.
                EventBus.getDefault().post(EventBusHelper.getInstance("logOutP", null));
                // Finishing after LoginActivity starts takes this screen off the back stack, so
                // pressing back on the login screen does not return here.
                finish();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                builder.dismiss();
            }
        });
        // With cancel turned off, back presses and outside taps leave the dialog open. Only the
        // delete icon, the cancel button or confirming moves on from it.
        builder.setCancelable(false);
        builder.show();
    }
}
