/*
 * Presents the user's profile page: an avatar, a nickname, and rows that open the wallet, resume,
 * interview management, profile data and settings activities. initVariables gets the shared
 * AccountControl, initViews fills the avatar and name from it, and initListener routes each row
 * click to onClick. A MINE_PERSONAL_USERDATA event from the event bus makes the fragment request
 * fresh user details. mOnSuccess then repaints the name and avatar from the reply, so the shown
 * data can change after the first draw.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseFragment;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.InterViewMessagePActivity;
import com.bravivik.worksend.Personal.activity.MoneyPersonalActivity;
import com.bravivik.worksend.Personal.activity.SettingPActivity;
import com.bravivik.worksend.Personal.activity.UserDataActivity;
import com.bravivik.worksend.Personal.activity.UserResumeActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePersonalFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.mine_circle_image_personal)
    CircleImageView peCircleImg;
    @BindView(R.id.tx_user_name)
    TextView tvUserName;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.personal_user_money_ll)
    LinearLayout userMoney;
    @BindView(R.id.personal_user_resume_ll)
    LinearLayout userResume;
    @BindView(R.id.personal_interview_management_ll)
    LinearLayout userManagement;
    @BindView(R.id.personal_user_info_ll)
    LinearLayout userInfo;
    /**
     * Set in initVariables and read in initViews, so initVariables must run first or the avatar
     * and name have no source.
     */
    private AccountControl accountControl;

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_mine_personal;
    }

    @Override
    protected void initListener() {
        userInfo.setOnClickListener(this);
        userResume.setOnClickListener(this);
        userManagement.setOnClickListener(this);
        userMoney.setOnClickListener(this);
        mineSetting.setOnClickListener(this);
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true opts into the event bus, which is how mEventBusDispose receives the
        // user-data update signal.
        return true;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        accountControl = AccountControl.getInstance();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的");
        ibnGoBack.setVisibility(View.GONE);
        // The first avatar and name come from the locally held account. They change only when a
        // successful user-details reply is handled.
        GlideUtils.getInstance().setImageURL(peCircleImg, accountControl.getPictureURL());
        tvUserName.setText(accountControl.getNickName());
        // The settings icon is shown on this screen; its click is wired in initListener.
        mineSetting.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mEventBusDispose(String type, Bundle bundle) {
        if ("MINE_PERSONAL_USERDATA".equals(type)) {//更新用户信息
            // Passes this fragment as the callback. mOnSuccess acts only on replies whose URL is
            // the user-details path checked there.
            new MineRelatedModelPImpl().reqUserDetails(this);
        }
    }

    @Override
    protected void mOnSuccess(Object o, String url) {
        // Replies for any other URL are ignored. The code value must equal the string 200; a JSON
        // number 200 is read by opt as an Integer and does not match.
        if ("api/userInformationTable/selUITS.do".equals(url)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(String.valueOf(o));
                if (jsonObject.opt("code").equals("200")) {
                    // The name and avatar come from username and userImg in the info object.
                    // optString returns an empty string for an absent key, and that empty value is
                    // what gets shown.
                    JSONObject info = jsonObject.optJSONObject("info");
                    tvUserName.setText(info.optString("username"));
                    GlideUtils.getInstance().setImageURL(peCircleImg, info.optString("userImg"));
                }
            } catch (JSONException e) {
                // A reply body that is not valid JSON is only logged, and the view keeps its
                // previous name and avatar.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object o, String url) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each row id starts its own activity from the hosting activity. Any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.personal_user_money_ll:
                //我的钱包
                startActivity(new Intent(getActivity(), MoneyPersonalActivity.class));
                break;
            case R.id.personal_user_resume_ll:
                //我的简历
                startActivity(new Intent(getActivity(), UserResumeActivity.class));
                break;
            case R.id.personal_interview_management_ll:
                //面试管理
                startActivity(new Intent(getActivity(), InterViewMessagePActivity.class));
                break;
            case R.id.personal_user_info_ll:
                //我的资料
                startActivity(new Intent(getActivity(), UserDataActivity.class));
                break;
            case R.id.mine_setting:
                //设置
                startActivity(new Intent(getActivity(), SettingPActivity.class));
                break;
            default:
                break;
        }
    }
}
