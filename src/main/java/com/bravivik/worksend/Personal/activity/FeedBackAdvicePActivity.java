/*
 * Feedback form: the user enters an email address and a message. onClick requires both to be
 * non-empty, then sends them with the current user's id through
 * HomeRelatedModelEnterPImp.reqFeedBack. The response arrives in mOnSuccess, which is matched on
 * the request path. Code "200" shows a success toast and closes the screen; any other code shows
 * the server's desc text and leaves the form open.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见与反馈页面
 */
public class FeedBackAdvicePActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.edit_content_feed_back)
    EditText edContent;
    @BindView(R.id.edit_email_feed_back)
    EditText edEmail;
    @BindView(R.id.btn_feedback)
    Button btnFeedBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back_advice_p;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The title is set from a literal string here, not from a string resource.
        tvTitle.setText("反馈意见");
    }

    @Override
    protected void initListener() {
        btnFeedBack.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnSuccess(Object obj, String requestUrl) {
        // Only the feedback request path is handled; responses for any other path are ignored.
        if ("api/company/feedbacks.do".equals(requestUrl)){
            JSONObject jsonObject = null;
            try {
                // The response object is turned into text with String.valueOf and then parsed. A
                // JSONException is only printed, and no toast appears.
                jsonObject = new JSONObject(String.valueOf(obj));
                // code is compared with the string "200" through equals on the parsed value. Any
                // other value shows desc and keeps the form open.
                if (jsonObject.opt("code").equals("200")){
                    ToastUtil.showToast("反馈成功");
                    finish();
                }else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object obj, String requestUrl) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String event, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_feedback:
                // The email is checked before the content. The first empty field shows its toast
                // and returns, so no request is sent.
                if (commonUtil.isEmpty(edEmail.getText().toString())){
                    ToastUtil.showToast("邮箱不能为空");
                    return;
                }
                if (commonUtil.isEmpty(edContent.getText().toString())){
                    ToastUtil.showToast("内容不能为空");
                    return;
                }
                // The user id comes from the AccountControl singleton. The content and email are
                // read from the fields at the moment of the tap.
                new HomeRelatedModelEnterPImp().reqFeedBack(this,"1", AccountControl.getInstance().getuId(),edContent.getText().toString(),edEmail.getText().toString());
                // Stays open until mOnSuccess: it closes on success and shows a refusal, so the
                // user can correct and resend.
                break;
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
