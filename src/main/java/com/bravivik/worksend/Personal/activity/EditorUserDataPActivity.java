/*
 * Lets the user edit name, age, address and sex, starting from values passed in the intent, and
 * sends the result back through EventBus instead of as an activity result. initVariables fills the
 * inputs and preselects a sex. initListener caps age at two characters and keeps strSex in step
 * with the checked radio button. On submit, onClick checks that name, age and address are not
 * empty and defaults an unset sex to "女". It then posts a "USER_MESSAGE" event carrying a Bundle
 * and closes the screen.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EditorUserDataPActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.editor_user_data_p_btn)
    Button editBtn;
    @BindView(R.id.editor_address)
    EditText edAddress;
    @BindView(R.id.editor_age)
    EditText edAge;
    @BindView(R.id.editor_name)
    EditText edName;
    @BindView(R.id.personal_mine_sex_rg)
    RadioGroup sexRg;
    @BindView(R.id.female_rb)
    RadioButton rbFemale;
    @BindView(R.id.male_rb)
    RadioButton rbMale;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    /**
     * Values read from the intent; after they are shown, only sex is consulted, to preselect a
     * radio button.
     */
    private String sex, name, age, address;

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_editor_user_data_p;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The incoming extras use userdata_* keys, while the posted bundle uses user_* keys.
        name = getIntent().getStringExtra("userdata_name");
        sex = getIntent().getStringExtra("userdata_sex");
        address = getIntent().getStringExtra("userdata_address");
        age = getIntent().getStringExtra("userdata_age");
        // initVariables already writes to bound views, so view binding must be done before it
        // runs.
        edName.setText(name);
        edAge.setText(age);
        edAddress.setText(address);
        // Only the exact strings "男" and "女" preselect a button; any other value leaves both
        // unchecked. The radio listener is set later, so a preselected sex is kept in strSex here.
        if (sex.equals("男")) {
            rbMale.setChecked(true);
            strSex = sex;
        } else if (sex.equals("女")) {
            rbFemale.setChecked(true);
            strSex = sex;
        }
    }

    @Override
    protected void initViews() {
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initListener() {
        edAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Age is limited to two characters
                if (charSequence.length() > 2) {
                    // Replacing the text calls this watcher again with two characters, which
                    // passes the check, so it does not loop; for example, typing "123" leaves "12"
                    // with the cursor at the end.
                    edAge.setText(charSequence.toString().substring(0, 2));
                    edAge.setSelection(2);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ibnGoBack.setOnClickListener(this);
        editBtn.setOnClickListener(this);
        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // strSex takes the checked button's displayed label, not its id, so what is posted
                // is whatever text the layout gives that button.
                RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                strSex = rb.getText().toString();
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle data) {

    }

    @Override
    protected void mOnSuccess(Object data, String api) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnFail(Object data, String api) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.editor_user_data_p_btn:
                // The checks run in the order name, age, address; the first empty field shows its
                // toast and stops the submit, leaving the screen open.
                if (commonUtil.isEmpty(edName.getText().toString())) {
                    ToastUtil.showToast("名字不能为空");
                    return;
                }
                if (commonUtil.isEmpty(edAge.getText().toString())) {
                    ToastUtil.showToast("年龄不能为空");
                    return;
                }
                if (commonUtil.isEmpty(edAddress.getText().toString())) {
                    ToastUtil.showToast("地址不能为空");
                    return;
                }
                // With no sex preselected or checked, "女" is submitted.
                if (strSex.equals("")) {
                    strSex = "女";
                }
                Bundle bundle = new Bundle();
                // These four keys are what the event posted under the "USER_MESSAGE" tag carries.
                bundle.putString("user_name", edName.getText().toString());
                bundle.putString("user_age", edAge.getText().toString());
                bundle.putString("user_address", edAddress.getText().toString());
                bundle.putString("user_sex", strSex);
                EventBus.getDefault().post(EventBusHelper.getInstance("USER_MESSAGE", bundle));
                // finish runs after the post, so the screen closes only once the event has been
                // sent.
                finish();
                break;
        }
    }

    /**
     * Starts as "", so the check in onClick sees "" until a sex is preselected or checked.
     */
    private String strSex = "";

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
