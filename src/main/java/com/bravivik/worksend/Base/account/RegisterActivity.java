/*
 * Runs one screen for both account registration and password recovery, for either a personal or an
 * enterprise account. Two intent extras read in initVariables set the mode: mark chooses register
 * or forgot-password through isForgetPassword, and flag chooses the personal or enterprise side by
 * comparing it with "user". initViews sets the title and label from those fields. onClick
 * validates the form and sends one of four submission requests or one of two verification-code
 * requests through LoginRelatedModelImpl. Results are handled in mOnSuccess and mOnFail, keyed by
 * endpoint path, and a successful submission closes the screen.
 */
package com.bravivik.worksend.Base.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.LoginRelatedModelImpl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZpDownTimer;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.register_et_verification_code)
    EditText etVerCode;
    @BindView(R.id.register_et_password)
    EditText etPassword;
    @BindView(R.id.register_et_password_again)
    EditText etPasAgain;
    @BindView(R.id.register_et_phone)
    EditText etPhone;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_verification_code)
    TextView tvVerCode;
    @BindView(R.id.register_title_name)
    TextView tvTitleName;
    @BindView(R.id.register_text)
    TextView registerText;
    @BindView(R.id.ibn_go_back)
    ImageView ibnGoBack;
    /**
     * Raw "mark" extra. Only the exact value "register" puts the screen in registration mode; any
     * other value means forgot-password.
     */
    private String mark;
    /**
     * Raw "flag" extra. "user" sends every request and label to the personal side, and any other
     * value to the enterprise side. initViews and onClick call flag.equals directly, so this extra
     * must be present.
     */
    private String flag;
    /**
     * Sends the account requests. Each request call gets this activity as its first argument.
     */
    private LoginRelatedModelImpl loginRelatedModel;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // initViews and onClick depend on both extras read here.
        loginRelatedModel = new LoginRelatedModelImpl();
        mark = getIntent().getStringExtra("mark");
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void initViews() {
        if (isForgetPassword()) {
            tvTitleName.setText(R.string.forget_password_text);
        } else {
            tvTitleName.setText(R.string.register_text);
        }
        // Mode picks the title, and flag picks the personal or enterprise label plus a toast that
        // names the side and the action. For example, mark "register" with flag "user" gives the
        // register title and the personal label.
        if (isForgetPassword()) {
            tvTitleName.setText(R.string.forget_password_text);
            if (flag.equals("user")) {
                ToastUtil.showToast("个人端找回密码");
                registerText.setText(R.string.login_p_text);
            } else {
                ToastUtil.showToast("企业端找回密码");
                registerText.setText(R.string.login_e_text);
            }
        } else {
            tvTitleName.setText(R.string.register_text);
            if (flag.equals("user")) {
                ToastUtil.showToast("个人端注册");
                registerText.setText(R.string.login_p_text);
            } else {
                ToastUtil.showToast("企业端注册");
                registerText.setText(R.string.login_e_text);
            }
        }
    }

    /**
     * Returns true unless mark equals "register". The isEmpty check runs first, so an empty mark
     * short-circuits to true before equals is reached. Example: "register" gives false, and any
     * other non-empty text gives true.
     */
    public boolean isForgetPassword() {
        if (commonUtil.isEmpty(mark) || !mark.equals("register")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        registerBtn.setOnClickListener(RegisterActivity.this);
        ibnGoBack.setOnClickListener(RegisterActivity.this);
        tvVerCode.setOnClickListener(RegisterActivity.this);
        tvUserAgreement.setOnClickListener(RegisterActivity.this);
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String eventType, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object data, String url) {
        // The endpoint path tells which request finished. The four judgementVerifyingCode paths
        // are form submissions, and the two verification-code paths only confirm that a code was
        // sent.
        if ("api/userLogin/judgementVerifyingCode.do".equals(url)) {
            try {
                // data is turned into text with String.valueOf and parsed. optString returns ""
                // for a missing key, so code.equals never sees null and a missing code counts as
                // failure.
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                String code = jsonObject.optString("code");
                // Only the string "200" counts as success: a toast shows and the screen finishes.
                // Otherwise the server's desc text is shown and the form stays open for another
                // try.
                if (code.equals("200")) {
                    ToastUtil.showToast("注册成功");
                    RegisterActivity.this.finish();
                } else {
                    ToastUtil.showToast(jsonObject.optString("desc"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if ("api/enterpriseLog/judgementVerifyingCode.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                String code = jsonObject.optString("code");
                if (code.equals("200")) {
                    ToastUtil.showToast("注册成功");
                    RegisterActivity.this.finish();
                } else {
                    ToastUtil.showToast(jsonObject.optString("desc"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if ("api/userLogin/judgementVerifyingCodeas.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                String code = jsonObject.optString("code");
                if (code.equals("200")) {
                    ToastUtil.showToast("修改密码成功");
                    RegisterActivity.this.finish();
                } else {
                    ToastUtil.showToast(jsonObject.optString("desc"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("api/enterpriseLog/judgementVerifyingCodeaa.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                String code = jsonObject.optString("code");
                if (code.equals("200")) {
                    ToastUtil.showToast("找回密码成功");
                    RegisterActivity.this.finish();
                } else {
                    ToastUtil.showToast(jsonObject.optString("desc"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Code requests show a sent toast without reading the response body.
        if ("api/userLogin/verificationCode.do".equals(url)) {
            ToastUtil.showToast("验证码已发送");
        }
        if ("api/enterpriseLog/verificationCodeAcquisition.do".equals(url)) {
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    protected void mOnFail(Object data, String url) {
        // Each known endpoint gets its own failure toast; unknown paths are ignored.
        if ("api/userLogin/judgementVerifyingCode.do".equals(url)) {
            ToastUtil.showToast("注册失败");
        } else if ("api/enterpriseLog/judgementVerifyingCode.do".equals(url)) {
            ToastUtil.showToast("注册失败");
        } else if ("api/userLogin/verificationCode.do".equals(url)) {
            ToastUtil.showToast("发送验证码失败");
            // Only the two verification-code failures make tvVerCode focusable again. Submission
            // failures leave the form untouched.
            tvVerCode.setFocusable(true);
        } else if ("api/enterpriseLog/verificationCodeAcquisition.do".equals(url)) {
            ToastUtil.showToast("发送验证码失败");
            tvVerCode.setFocusable(true);
        } else if ("api/userLogin/judgementVerifyingCodeas.do".equals(url)) {
            ToastUtil.showToast("找回密码失败");
        } else if ("api/enterpriseLog/judgementVerifyingCodeaa.do".equals(url)) {
            ToastUtil.showToast("找回密码失败");
        }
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
        switch (v.getId()) {
            case R.id.register_btn:
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // phone present, phone format per commonUtil.isMobileNO, code present, both
                // passwords present, then passwords equal.
                if (commonUtil.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (!commonUtil.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号格式不正确");
                    return;
                }
                if (commonUtil.isEmpty(etVerCode.getText().toString())) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                if (commonUtil.isEmpty(etPassword.getText().toString()) || commonUtil.isEmpty(etPasAgain.getText().toString())) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                // The comparison is exact String.equals, so "abc" and "abc " count as different
                // passwords.
                if (!etPassword.getText().toString().equals(etPasAgain.getText().toString())) {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                } else {
                    // A two-by-two choice: isForgetPassword picks reset or register, and flag
                    // picks personal or enterprise. Every variant passes phone, code and password
                    // in that order.
                    if (isForgetPassword()) {
                        if (flag.equals("user")) {
                            loginRelatedModel.reqForgetPasPersonal(RegisterActivity.this,
                                    etPhone.getText().toString(), etVerCode.getText().toString(),
                                    etPassword.getText().toString());

                        } else {
                            loginRelatedModel.reqForgetPasEnterprise(RegisterActivity.this,
                                    etPhone.getText().toString(), etVerCode.getText().toString(),
                                    etPassword.getText().toString());

                        }
                    } else {
                        if (flag.equals("user")) {
                            loginRelatedModel.reqRegisterPersonal(RegisterActivity.this,
                                    etPhone.getText().toString(), etVerCode.getText().toString()
                                    , etPassword.getText().toString());
                        } else {
                            loginRelatedModel.reqRegisterEnterprise(RegisterActivity.this,
                                    etPhone.getText().toString(), etVerCode.getText().toString(),
                                    etPassword.getText().toString());

                        }

                    }
                }
                break;
            case R.id.ibn_go_back:
                this.finish();
                break;
            case R.id.tv_user_agreement:
                // The chosen page address goes into the "url" extra, which ServiceActivity reads
                // and loads in its WebView. flag "user" picks the personal agreement, and anything
                // else picks the enterprise one.
                Intent agreement = new Intent(RegisterActivity.this, ServiceActivity.class);
                agreement.putExtra("url", flag.equals("user") ? "http://appapi.example/shares/personalprotocal.html"
                        : "http://appapi.example/shares/enterpriseprotocal.html");
                startActivity(agreement);
                break;
            case R.id.tv_verification_code:
                // Uses the same phone checks as submission, so no code request goes out for an
                // empty or malformed number.
                if (commonUtil.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (!commonUtil.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号格式不正确");
                    return;
                }
                //按钮禁用，倒数
                new ZpDownTimer<>(tvVerCode);
                // flag selects the personal or enterprise verification-code request.
                if (flag.equals("user")) {
                    loginRelatedModel.reqVerCodePersonal(RegisterActivity.this, etPhone.getText().toString());
                } else {
                    loginRelatedModel.reqVerCodeEnterprise(RegisterActivity.this, etPhone.getText().toString());
                }
                break;
        }
    }
}
