/*
 * Shows the company's avatar and name taken from AccountControl, asks the server whether the
 * account is a member, and labels the button according to the answer. initVariables fills in the
 * header and sends the request. mOnSuccess matches the reply by url and sets tvVip's text. Tapping
 * the button opens VipDetailsActivity whichever label it shows.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCenterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.become_vip)
    FrameLayout becomeVip;  //成为会员
    @BindView(R.id.tv_vip)
    TextView tvVip;   //成为会员
    @BindView(R.id.enterprise_company_head)
    CircleImageView companyHead;//头像
    @BindView(R.id.enterprise_company_name)
    TextView companyName;//公司名字

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_conter;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Avatar and name come from the AccountControl singleton rather than the network; only the
        // membership state is requested, and its reply arrives in mOnSuccess.
        GlideUtils.getInstance().setImageURL(companyHead, AccountControl.getInstance().getPictureURL());
        companyName.setText(AccountControl.getInstance().getNickName());//公司名字
        new MineRelatedModelPImpl().reqIsVip(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("会员中心");
    }

    @Override
    protected void initListener() {
        becomeVip.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/tblEntMem/selectByEntMem.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // The label is changed only when "code" is the string "200"; for any other code it
                // is left as it was.
                if (jsonObject.opt("code").equals("200")) {
                    // A "desc" of exactly "不是" gives "成为会员". Any other text gives "续费", and so
                    // does a missing "desc", because optString returns "" for it.
                    if (jsonObject.optString("desc").equals("不是"))
                        tvVip.setText("成为会员");
                    else
                        tvVip.setText("续费");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object response, String url) {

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
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.become_vip:
                // The same screen opens whether the label reads "成为会员" or "续费".
                startActivity(new Intent(this, VipDetailsActivity.class));
                break;
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
