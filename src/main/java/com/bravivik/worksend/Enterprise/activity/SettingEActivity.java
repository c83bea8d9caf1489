/*
 * Settings screen with back, logout, share, feedback and about actions, all routed through one
 * onClick. Logout goes through a confirmation dialog. On confirm it removes the user's push alias,
 * logs the account out, opens LoginActivity, posts a "logOutE" event on the default EventBus, and
 * closes this screen. The push agent is fetched in initVariables and used only by that dialog.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Base.account.LoginActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.FeedBackAdvicePActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.WXShare;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：设置
 */

public class SettingEActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.login_out)
    Button loginOut;
    @BindView(R.id.setting_feedback_rl)
    RelativeLayout settingFeedBack;
    @BindView(R.id.setting_rl_recommended)
    RelativeLayout settingRecommended;
    @BindView(R.id.setting_rl_btn)
    RelativeLayout settingRlBtn;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    /**
     * Push service handle, used by the logout dialog to remove the user's alias.
     */
    private PushAgent mPushAgent;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        mPushAgent = PushAgent.getInstance(this);
    }

    @Override
    protected void mOnSuccess(Object result, String reqTag) {

    }

    @Override
    protected void mOnFail(Object result, String reqTag) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String eventDispose, Bundle bundle) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("设置");
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        settingRecommended.setOnClickListener(this);
        settingFeedBack.setOnClickListener(this);
        settingRlBtn.setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_e;
    }

    @Override
    protected void dataLiberation() {

    }

    /**
     * Maps each clickable view to its action; an id not listed here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.login_out:
                showLogOutDialog();
                break;
            case R.id.setting_rl_recommended:
                // Shares a link with a title and a description through WXShare; the first argument
                // is passed through unchanged.
                new WXShare(this).shareUrl(0, this, "www.company.example", "优选推荐", "面试就有钱");
                break;
            case R.id.setting_feedback_rl:
                startActivity(new Intent(this, FeedBackAdvicePActivity.class));
                break;
            case R.id.setting_rl_btn:
                // ArticleShowActivity gets the address of the page to show in the "url" extra.
                Intent intent = new Intent(this, ArticleShowActivity.class);
                intent.putExtra("url", "http://appapi.company.example/shares/about.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * The close icon and the cancel text only dismiss the dialog; the confirm text performs the
     * logout.
     */
    private void showLogOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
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
                // Removes the current user id under the alias type tb_ent_login_id. The callback
                // body is empty, and the steps below do not depend on its result.
                mPushAgent.deleteAlias(AccountControl.getInstance().getuId(), "tb_ent_login_id", new UTrack.ICallBack()
              {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });
                // The account is logged out before the login screen starts. The "logOutE" event
                // lets any EventBus subscribers react, and the dialog is dismissed before finish()
                // so it is not left on a closing activity.
                AccountControl.getInstance().accountLogOut();
                startActivity(new Intent(SettingEActivity.this, LoginActivity.class));
                EventBus.getDefault().post(EventBusHelper.getInstance("logOutE", null));
                builder.dismiss();
                finish();

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Back presses and outside taps cannot close the dialog; one of its three controls must be
        // used.
        builder.setCancelable(false);
        builder.show();
    }
}
