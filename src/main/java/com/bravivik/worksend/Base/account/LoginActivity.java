/*
 * Handles sign-in for two account types, personal and enterprise, chosen by a flag that also picks
 * the targets for register, forgot-password and agreement. The login button checks phone and
 * password on the device, then starts the matching request through LoginRelatedModelImpl with this
 * activity as listener. mOnSuccess tells the two replies apart by their request path. On code
 * "200" it stores the login state, token, picture, name and id in shared preferences, adds the id
 * as a push alias, opens the matching home screen and finishes. Any other code shows the reply's
 * desc.
 */
package com.bravivik.worksend.Base.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.EnterpriseActivity;
import com.bravivik.worksend.Http.inter.impl.LoginRelatedModelImpl;
import com.bravivik.worksend.Personal.PersonalActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_OUT_E = "logOutE";
    public static final String LOG_OUT_P = "logOutP";
    public static final String LOGIN = "login";
    /**
     * Toggled only by setView; onClick treats any value other than 1 as enterprise.
     */
    private int flag=1;//1为个人登录，2为企业登录
    /**
     * Set just before the agreement screen opens and passed to it.
     */
    private String url;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.login_et_password)
    EditText etPassword;
    @BindView(R.id.login_et_phone)
    EditText etPhone;
    @BindView(R.id.login_btn)
    Button loginIn;
    @BindView(R.id.login_switch_text)
    TextView loginText;
    @BindView(R.id.login_switch_ll)
    LinearLayout loginSwitch;
    @BindView(R.id.login_rl_bg)
    RelativeLayout loginRlBg;
    @BindView(R.id.login_text)
    TextView tvText;
    /**
     * Set in initVariables and used only after a successful login, to add the account id as a push
     * alias.
     */
    private PushAgent mPushAgent;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {
        loginIn.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        loginSwitch.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        mPushAgent = PushAgent.getInstance(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnSuccess(Object successBean, String successSign) {
        // The sign is the request path, so this branch matches only the personal login reply; the
        // enterprise reply is checked below.
        if ("api/userLogin/userWeChatLogin.do".equals(successSign)){
            try {
                // The reply is parsed from its string form; a parse failure is printed and
                // ignored, and the user stays on this screen.
                JSONObject object = new JSONObject(String.valueOf(successBean));
                // Success needs code to equal the string "200"; anything else shows the reply's
                // desc as a toast.
                if (object.opt("code").equals("200")){
                    ToastUtil.showToast("个人端登录成功");
                    JSONObject info = object.optJSONObject("info");
                    // isLoginPer marks a personal session. The token, picture, name and uid keys
                    // are the same ones the enterprise branch writes, so whichever login is last
                    // overwrites them.
                    SharedPreferenceUtil.putBoolean("isLoginPer",true);
                    SharedPreferenceUtil.putString("getAccountToken",info.optString("token"));
                    SharedPreferenceUtil.putString("profilePic",info.optString("userImg"));
                    SharedPreferenceUtil.putString("nick_name",info.optString("userName"));
                    SharedPreferenceUtil.putString("uid",info.optString("id"));
                    // The user id is added under the personal alias type; the callback ignores the
                    // result, so a failed alias does not hold up login.
                    mPushAgent.addAlias(info.optString("id"), "tb_user_login_id", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    // Finishing after opening the personal home means back does not return to this
                    // screen.
                    startActivity(new Intent(this,PersonalActivity.class));
                    finish();
                }else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The enterprise reply follows the same steps with isLoginEnt, the enterprise logo and
        // name, the enterprise alias type and the enterprise home screen.
        if ("api/enterpriseLog/loginToUser.do".equals(successSign)){
            try {
                JSONObject object = new JSONObject(String.valueOf(successBean));
                if (object.opt("code").equals("200")){
                    ToastUtil.showToast("企业端登录成功");
                    JSONObject info = object.optJSONObject("info");
                    SharedPreferenceUtil.putBoolean("isLoginEnt",true);
                    SharedPreferenceUtil.putString("getAccountToken",info.optString("token"));
                    SharedPreferenceUtil.putString("profilePic",info.optString("enterpriseLogo"));
                    SharedPreferenceUtil.putString("nick_name",info.optString("enterpriseName"));
                    SharedPreferenceUtil.putString("uid",info.optString("id"));
                    mPushAgent.addAlias(info.optString("id"), "tb_ent_login_id", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    startActivity(new Intent(this,EnterpriseActivity.class));
                    finish();
                }else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Failed requests get no handling here, so the form stays as it was entered.
     */
    @Override
    protected void mOnFail(Object errorBean, String errorSign) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void dataLiberation() {


    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * EventBus信息处理
     *
     * @param sign   标签
     * @param bundle 携带数据
     */
    @Override
    protected void mEventBusDispose(String sign, Bundle bundle) {

    }

    /**
     * This screen has no pull-to-refresh.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All five views given listeners in initListener land here and are told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                // Register and forgot-password both open RegisterActivity, told apart by the mark
                // extra; flag 1 sends "user" and any other value sends "enter".
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("mark","register");
                if (flag ==1){
                    intent.putExtra("flag","user");
                }else {
                    intent.putExtra("flag","enter");
                }
                startActivity(intent);
                break;
            case R.id.tv_forget_password:
                Intent forget = new Intent(LoginActivity.this, RegisterActivity.class);
                forget.putExtra("mark", "forget");
                if (flag == 1) {
                    forget.putExtra("flag", "user");
                } else {
                    forget.putExtra("flag", "enter");
                }
                startActivity(forget);
                break;
            case R.id.login_switch_ll:
                setView();
                break;
            case R.id.tv_user_agreement:
                if (flag==1){
                    url = "http://appapi.example/shares/personalprotocal.html";
                }else {
                    url = "http://appapi.example/shares/enterpriseprotocal.html";
                }
                // The agreement screen gets the flag as an int, not a string as in the other two
                // intents, together with the page chosen above for the current account type.
                Intent agreement = new Intent(LoginActivity.this, ServiceActivity.class);
                agreement.putExtra("flag", flag);
                agreement.putExtra("url",url);
                startActivity(agreement);
                break;
            case R.id.login_btn:
                // Checks run in order and stop at the first failure: empty phone, bad phone
                // format, then empty password. A request is sent only when all three pass.
                if (commonUtil.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号不能为空");
                } else if (!commonUtil.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.showToast("手机号格式不正确");
                } else if (commonUtil.isEmpty(etPassword.getText().toString())) {
                    ToastUtil.showToast("密码不能为空");
                } else {
                    // flag picks the personal or enterprise login call. Both report back to this
                    // activity, where mOnSuccess matches the reply by its path.
                    if (flag == 1) {
                        LoginRelatedModelImpl loginModel = new LoginRelatedModelImpl();
                        loginModel.reqLoginPersonal(LoginActivity.this, etPhone.getText().toString(), etPassword.getText().toString());
                    } else {
                        LoginRelatedModelImpl loginModel = new LoginRelatedModelImpl();
                        loginModel.reqLoginEnterprise(LoginActivity.this, etPhone.getText().toString(), etPassword.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Toggles the mode. Going from 1 to 2 switches to enterprise, sets the switch label to offer
     * the personal side, loads the enterprise hint text and shows a toast; the other branch
     * reverses each step.
     */
    private void setView(){
        if (flag==1){
            flag=2;
            loginText.setText("切换到个人端");
            tvText.setText(R.string.login_e_text);
            ToastUtil.showToast("企业端登录");
        }else {
            loginText.setText("切换到企业端");
            flag=1;
            tvText.setText(R.string.login_p_text);
            ToastUtil.showToast("个人端登录");
        }
    }
}
