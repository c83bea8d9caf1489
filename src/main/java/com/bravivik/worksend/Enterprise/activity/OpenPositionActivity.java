/*
 * Runs the enterprise form for publishing a job position, optionally prefilled from Intent extras
 * when an existing posting is opened. initVariables reads the extras, and initViewData checks the
 * matching radio buttons and fills the text boxes. The radio-group listeners keep each str*
 * display field equal to the checked button's text, while city and position come back through
 * mEventBusDispose from picker screens. Tapping publish validates the form and asks the server for
 * the certification status. When mOnSuccess sees status "010", setData maps the display text to
 * codes and reqOpenPosition sends the posting; any other known status offers certification
 * instead.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenPositionActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.city_ll)
    LinearLayout lLCity;
    @BindView(R.id.position_ll)
    LinearLayout lLPosition;
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.rag_sex)
    RadioGroup ragSex;
    @BindView(R.id.rag_work_type)
    RadioGroup ragWorkType;
    @BindView(R.id.rag_experience)
    RadioGroup ragExperience;
    @BindView(R.id.rag_schooling)
    RadioGroup ragSchool;
    @BindView(R.id.rag_money)
    RadioGroup ragMoney;
    @BindView(R.id.tv_area_city)
    TextView tvCity;
    @BindView(R.id.tv_area_position)
    TextView tvPosition;
    @BindView(R.id.rb_sex_man)
    RadioButton rbSexMan;
    @BindView(R.id.rb_sex_women)
    RadioButton rbSexWomen;
    @BindView(R.id.rb_no_sex)
    RadioButton rbNoSex;
    @BindView(R.id.rb_on_the_job)
    RadioButton rbOnThejob;
    @BindView(R.id.rb_departure)
    RadioButton rbDeparture;
    @BindView(R.id.rb_no_work_type)
    RadioButton rbNoWorkType;
    @BindView(R.id.rb_fresh_graduates)
    RadioButton rbFreshGraduates;
    @BindView(R.id.rb_one_year)
    RadioButton rbOneYear;
    @BindView(R.id.rb_no_experience)
    RadioButton rbNoExperience;
    @BindView(R.id.rb_third_year)
    RadioButton rbThirdYear;
    @BindView(R.id.rb_five_year)
    RadioButton rbFiveYear;
    @BindView(R.id.rb_ten_year)
    RadioButton rbTenYear;
    @BindView(R.id.rb_ten_up_year)
    RadioButton rbTenUpYear;
    @BindView(R.id.rb_school_one)
    RadioButton rbSchoolOne;
    @BindView(R.id.rb_school_two)
    RadioButton rbSchoolTwo;
    @BindView(R.id.rb_school_three)
    RadioButton rbSchoolThree;
    @BindView(R.id.rb_school_four)
    RadioButton rbSchoolFour;
    @BindView(R.id.rb_school_five)
    RadioButton rbSchoolFive;
    @BindView(R.id.rb_school_six)
    RadioButton rbSchoolSix;
    @BindView(R.id.rb_school_seven)
    RadioButton rbSchoolSeven;
    @BindView(R.id.rb_school_no)
    RadioButton rbSchoolNo;
    @BindView(R.id.rdb_down)
    RadioButton rbDown;
    @BindView(R.id.rdb_five)
    RadioButton rbFive;
    @BindView(R.id.rdb_ten)
    RadioButton rbTen;
    @BindView(R.id.rdb_fifting)
    RadioButton rbFifting;
    @BindView(R.id.rdb_twenty)
    RadioButton rbTwenty;
    @BindView(R.id.rdb_out_twenty)
    RadioButton rbOutTwenty;
    @BindView(R.id.rdb_moneyNoLimit)
    RadioButton rbNoLimit;
    @BindView(R.id.open_position_label_one)
    EditText edOne;
    @BindView(R.id.open_position_label_two)
    EditText edTwo;
    @BindView(R.id.open_position_label_three)
    EditText edThree;
    @BindView(R.id.open_position_reward)
    EditText edReward;
    @BindView(R.id.ed_position_describe)
    EditText edDescribe;

    /**
     * Each str* field holds the display text of the option checked in one radio group, and the
     * matching *ID field holds the code that setData derives from it just before sending.
     */
    private String strSchool = "";
    private String strSchoolID = "";
    private String strSex = "";
    private String strSexID = "";
    private String strExperiense = "";
    private String strExperienseID = "";
    private String strWorkType = "";
    private String strWorkTypeID = "";
    private String strMoneyID = "";
    private String strMoney = "";
    /**
     * Raw values copied from the launching Intent in initVariables; getStringExtra returns null
     * for an absent extra, so these empty-string defaults do not survive when an extra is missing.
     */
    private String col2 = "";
    private String area = "";
    private String id = "";
    private String flag = "";
    private String col1 = "";
    private String workNature = "";
    private String recruitmentPosition = "";
    private String sex = "";
    private String workExperience = "";
    private String education = "";
    private String salaryStandard = "";
    private String trialPostSalary = "";
    private String jobDescription = "";
    private String col8 = "";
    private String col5 = "";
    private String educationId = "";
    private String label = "";
    /**
     * Id of the chosen position, seeded from col8 when editing and replaced whenever an
     * "OpenPosition" event delivers a new pick; sent as-is in reqOpenPosition.
     */
    private String position_id = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_open_position;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Passed unchanged as the first argument of reqOpenPosition.
        id = getIntent().getStringExtra("id");
        // Only checked in showOpenDialog, where the value "PositionManagement" makes a successful
        // publish post an event of that type.
        flag = getIntent().getStringExtra("flag");
        area = getIntent().getStringExtra("area");
        col2 = getIntent().getStringExtra("col2");//发布职位不用显示
        col1 = getIntent().getStringExtra("col1");//发布职位不用显示
        workNature = getIntent().getStringExtra("workNature");
        recruitmentPosition = getIntent().getStringExtra("recruitmentPosition");
        sex = getIntent().getStringExtra("sex");
        workExperience = getIntent().getStringExtra("workExperience");
        education = getIntent().getStringExtra("education");
        salaryStandard = getIntent().getStringExtra("salaryStandard");
        trialPostSalary = getIntent().getStringExtra("trialPostSalary");
        jobDescription = getIntent().getStringExtra("jobDescription");
        col8 = getIntent().getStringExtra("col8");
        col5 = getIntent().getStringExtra("col5");
        educationId = getIntent().getStringExtra("educationId");
        // Runs after every extra is read, because initViewData only uses these fields to preset
        // the form.
        initViewData();
    }

    /**
     * Copies the prefill values into the widgets and seeds the display and code fields. Each radio
     * section either checks the button whose text equals the incoming value or, when the value is
     * empty, checks that group's no-limit button. An unrecognised non-empty value checks nothing
     * and leaves the display field empty, and setData then sends an empty code for it.
     */
    private void initViewData() {
        if(!commonUtil.isEmpty(col8)){//职位id
            position_id = col8;
        }
        if (!commonUtil.isEmpty(col5)) {//福利标签
            // Labels arrive comma-separated and fill the three boxes in order. For example "A,B"
            // sets the first two boxes. More than three parts matches no branch and fills none,
            // and String.split drops trailing empty parts, so "A,," counts as one part.
            String[] split = col5.split(",");
            if (split.length == 3) {
                edOne.setText(split[0]);
                edTwo.setText(split[1]);
                edThree.setText(split[2]);
            } else if (split.length == 2) {
                edOne.setText(split[0]);
                edTwo.setText(split[1]);

            } else if (split.length == 1) {
                edOne.setText(split[0]);
            }
        }
        if (!commonUtil.isEmpty(jobDescription)) {//职位描述
            edDescribe.setText(jobDescription);
        }
        if (!commonUtil.isEmpty(trialPostSalary)) {//面试奖励
            edReward.setText(trialPostSalary);
        }
        if (!commonUtil.isEmpty(salaryStandard)) {//薪资标准
            // Preset from col2, but setData recomputes strMoneyID from strMoney before any
            // request, so the code actually sent comes from the checked salary text.
            strMoneyID = col2;
            if (salaryStandard.equals("3k以下")) {
                rbDown.setChecked(true);
                strMoney = "3k以下";
            } else if (salaryStandard.equals("3k-5k")) {
                rbFive.setChecked(true);
                strMoney = "3k-5k";
            } else if (salaryStandard.equals("5k-10k")) {
                rbTen.setChecked(true);
                strMoney = "5k-10k";
            } else if (salaryStandard.equals("10k-20k")) {
                rbFifting.setChecked(true);
                strMoney = "10k-20k";
            } else if (salaryStandard.equals("20k-50k")) {
                rbTwenty.setChecked(true);
                strMoney = "20k-50k";
            } else if (salaryStandard.equals("50k以上")) {
                rbOutTwenty.setChecked(true);
                strMoney = "50k以上";
            }
        } else {
            // Checking this button gives no salary text, so strMoney stays empty unless a group
            // listener sets it, and setData yields an empty money code.
            rbNoLimit.setChecked(true);
        }
        if (!commonUtil.isEmpty(education)) {//学历要求
            // Like the salary code, this preset is overwritten by setData from strSchool before
            // sending.
            strSchoolID = educationId;
            if (education.equals("初中及以下")) {
                rbSchoolOne.setChecked(true);
                strSchool = "初中及以下";
            } else if (education.equals("中专/中技")) {
                rbSchoolTwo.setChecked(true);
                strSchool = "中专/中技";
            } else if (education.equals("高中")) {
                strSchool = "高中";
                rbSchoolThree.setChecked(true);
            } else if (education.equals("大专")) {
                rbSchoolFour.setChecked(true);
                strSchool = "大专";
            } else if (education.equals("本科")) {
                rbSchoolFive.setChecked(true);
                strSchool = "本科";
            } else if (education.equals("硕士")) {
                rbSchoolSix.setChecked(true);
                strSchool = "硕士";
            } else if (education.equals("博士")) {
                rbSchoolSeven.setChecked(true);
                strSchool = "博士";
            }
        } else {
            rbSchoolNo.setChecked(true);
        }
        if (!commonUtil.isEmpty(workExperience)) {//工作经验
            // Preset only. setData maps strExperiense back to a code and overwrites this.
            strExperienseID = col1;
            if (workExperience.equals("应届生")) {
                rbFreshGraduates.setChecked(true);
                strExperiense = "应届生";
            } else if (workExperience.equals("一年以内")) {
                rbOneYear.setChecked(true);
                strExperiense = "一年以内";
            } else if (workExperience.equals("1-3年")) {
                rbThirdYear.setChecked(true);
                strExperiense = "1-3年";
            } else if (workExperience.equals("3-5年")) {
                rbFiveYear.setChecked(true);
                strExperiense = "3-5年";
            } else if (workExperience.equals("5-10年")) {
                rbTenYear.setChecked(true);
                strExperiense = "5-10年";
            } else if (workExperience.equals("10年以上")) {
                rbTenUpYear.setChecked(true);
                strExperiense = "10年以上";
            }
        } else {
            rbNoExperience.setChecked(true);
        }
        if (!commonUtil.isEmpty(area)) {//城市
            tvCity.setText(area);
        }
        if (!commonUtil.isEmpty(recruitmentPosition)) {//职位名
            tvPosition.setText(recruitmentPosition);
        }
        if (!commonUtil.isEmpty(sex)) {//性别
            if (sex.equals("男")) {
                rbSexMan.setChecked(true);
                strSex = "男";
            } else if (sex.equals("女")) {
                rbSexWomen.setChecked(true);
                strSex = "女";
            }
        } else {
            rbNoSex.setChecked(true);
        }
        if (!commonUtil.isEmpty(workNature)) {//工作性质
            // The work-type code is simply the Chinese text itself. setData overwrites it the same
            // way from strWorkType.
            strWorkTypeID = workNature;
            if (workNature.equals("全职")) {
                rbOnThejob.setChecked(true);
                strWorkType = "全职";
            } else if (workNature.equals("兼职")) {
                rbDeparture.setChecked(true);
                strWorkType = "兼职";
            }
        } else {
            rbNoWorkType.setChecked(true);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The title is fixed even when the screen is opened with existing position data.
        tvTitle.setText("发布职位");
    }

    @Override
    protected void initListener() {
        // The four clickable views share one handler, and onClick switches on their ids.
        ibnGoBack.setOnClickListener(this);
        lLCity.setOnClickListener(this);
        lLPosition.setOnClickListener(this);
        btnOpen.setOnClickListener(this);
        //性别
        ragSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = findViewById(group.getCheckedRadioButtonId());
                // The group's checked button supplies its visible text as the value. That text
                // must match the strings compared in setData exactly, or the code sent becomes
                // empty.
                strSex = button.getText().toString();
            }
        });
        //工作类型
        ragWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = findViewById(group.getCheckedRadioButtonId());
                strWorkType = button.getText().toString();
            }
        });
        //工作经验
        ragExperience.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = findViewById(group.getCheckedRadioButtonId());
                strExperiense = button.getText().toString();
            }
        });
        //学历要求
        ragSchool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = findViewById(group.getCheckedRadioButtonId());
                strSchool = button.getText().toString();
            }
        });
        //薪资标准
        ragMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = findViewById(group.getCheckedRadioButtonId());
                strMoney = button.getText().toString();
            }
        });
        // Each of the three label boxes is capped at five characters by an identical watcher.
        edOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting seven characters makes the watcher keep the first five. The setText call
                // fires onTextChanged again, but the length is then 5, so it does not recurse
                // further; setSelection(5) puts the cursor back at the end.
                if (s.length() > 5) {
                    edOne.setText(s.toString().substring(0, 5));
                    edOne.setSelection(5);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 5) {
                    edTwo.setText(s.toString().substring(0, 5));
                    edTwo.setSelection(5);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 5) {
                    edThree.setText(s.toString().substring(0, 5));
                    edThree.setSelection(5);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mEventBusDispose(String eventType, Bundle extra) {
        if ("OpenPosition".equals(eventType)) {
            // The position name is only displayed, while the id replaces position_id for the next
            // request.
            tvPosition.setText(extra.getString("position_name"));
            position_id = extra.getString("position_id");
        }
        if ("EnterpriseCity".equals(eventType)) {
            // Only the text view changes, and reqOpenPosition later reads the city straight from
            // tvCity.
            tvCity.setText(extra.getString("dis_city_name"));
        }
    }

    @Override
    protected void mOnSuccess(Object result, String api) {
        if ("api/positionManagement/selAuthentication.do".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // "200" in the code field marks success. Anything else shows the desc text as a
                // toast.
                if (jsonObject.opt("code").equals("200")) {
                    String authentication = jsonObject.optJSONObject("info").optString("authentication");
                    // Only "010" proceeds to publish. setData must run first because
                    // reqOpenPosition reads the *ID codes it fills in. "020", "030" and "040" all
                    // show the certification prompt, and any other value does nothing.
                    if (authentication.equals("010")) {
                        setData();
                        reqOpenPosition();
                    } else if (authentication.equals("020")) {
                        showCertificationDialog();
                    } else if (authentication.equals("030")) {
                        showCertificationDialog();
                    } else if (authentication.equals("040")) {
                        showCertificationDialog();
                    }
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/leafletsDetai/publishJob.do".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                if (jsonObject.opt("code").equals("200")) {
                    // The success dialog ends the screen when it is closed, so the form is not
                    // submitted twice from here.
                    showOpenDialog();
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object result, String api) {

    }

    /**
     * Converts display text to the codes the request needs. Sex and work type pass through as the
     * same text, while education, experience and salary map to zero-padded codes from "010" upward
     * in list order. For example, strSchool "本科" yields "050" and strMoney "10k-20k" yields "040".
     * Any text not listed, including an empty string, yields "". The isEmpty test guards only the
     * first branch; for empty input every later equals call is false and the else branch runs.
     */
    private void setData() {
        if (!commonUtil.isEmpty(strSex) && strSex.equals("男")) {
            strSexID = "男";
        } else if (strSex.equals("女")) {
            strSexID = "女";
        } else {
            strSexID = "";
        }
        if (!commonUtil.isEmpty(strWorkType) && strWorkType.equals("全职")) {
            strWorkTypeID = "全职";
        } else if (strWorkType.equals("兼职")) {
            strWorkTypeID = "兼职";
        } else {
            strWorkTypeID = "";
        }
        if (!commonUtil.isEmpty(strSchool) && strSchool.equals("初中及以下")) {
            strSchoolID = "010";
        } else if (strSchool.equals("中专/中技")) {
            strSchoolID = "020";
        } else if (strSchool.equals("高中")) {
            strSchoolID = "030";
        } else if (strSchool.equals("大专")) {
            strSchoolID = "040";
        } else if (strSchool.equals("本科")) {
            strSchoolID = "050";
        } else if (strSchool.equals("硕士")) {
            strSchoolID = "060";
        } else if (strSchool.equals("博士")) {
            strSchoolID = "070";
        } else {
            strSchoolID = "";
        }
        if (!commonUtil.isEmpty(strExperiense) && strExperiense.equals("应届生")) {
            strExperienseID = "010";
        } else if (strExperiense.equals("一年以内")) {
            strExperienseID = "020";
        } else if (strExperiense.equals("1-3年")) {
            strExperienseID = "030";
        } else if (strExperiense.equals("3-5年")) {
            strExperienseID = "040";
        } else if (strExperiense.equals("5-10年")) {
            strExperienseID = "050";
        } else if (strExperiense.equals("10年以上")) {
            strExperienseID = "060";
        } else {
            strExperienseID = "";
        }
        if (!commonUtil.isEmpty(strMoney) && strMoney.equals("3k以下")) {
            strMoneyID = "010";
        } else if (strMoney.equals("3k-5k")) {
            strMoneyID = "020";
        } else if (strMoney.equals("5k-10k")) {
            strMoneyID = "030";
        } else if (strMoney.equals("10k-20k")) {
            strMoneyID = "040";
        } else if (strMoney.equals("20k-50k")) {
            strMoneyID = "050";
        } else if (strMoney.equals("50k以上")) {
            strMoneyID = "060";
        } else {
            strMoneyID = "";
        }
    }


    /**
     * Joins the non-empty label boxes with commas in box order, skipping empty ones. The eight
     * branches cover every empty/non-empty combination of the three boxes, so label is always
     * reassigned. For example, boxes "A", "", "C" give "A,C". The HTTP call then takes sixteen
     * positional arguments whose order must match reqOpenPosition's signature; a "" is passed
     * fifth, and both the experience code and the display texts for experience, education and
     * salary are sent.
     */
    private void reqOpenPosition() {
        if(!commonUtil.isEmpty(edOne.getText().toString())
                &&!commonUtil.isEmpty(edTwo.getText().toString())
                &&!commonUtil.isEmpty(edThree.getText().toString())){
            label = edOne.getText().toString()+","+edTwo.getText().toString()+","+edThree.getText().toString();
        }else if(!commonUtil.isEmpty(edOne.getText().toString())
                &&!commonUtil.isEmpty(edTwo.getText().toString())
                &&commonUtil.isEmpty(edThree.getText().toString())) {
            label = edOne.getText().toString()+","+edTwo.getText().toString();
        }else if(!commonUtil.isEmpty(edOne.getText().toString())
                &&commonUtil.isEmpty(edTwo.getText().toString())
                &&commonUtil.isEmpty(edThree.getText().toString())){
            label = edOne.getText().toString();
        }else if(commonUtil.isEmpty(edOne.getText().toString())
                &&commonUtil.isEmpty(edTwo.getText().toString())
                &&commonUtil.isEmpty(edThree.getText().toString())){
            label = "";
        }else if(commonUtil.isEmpty(edOne.getText().toString())
                &&!commonUtil.isEmpty(edTwo.getText().toString())
                &&!commonUtil.isEmpty(edThree.getText().toString())){
            label = edTwo.getText().toString()+","+edThree.getText().toString();
        }else if(commonUtil.isEmpty(edOne.getText().toString())
                &&commonUtil.isEmpty(edTwo.getText().toString())
                &&!commonUtil.isEmpty(edThree.getText().toString())){
            label = edThree.getText().toString();
        }else if(commonUtil.isEmpty(edOne.getText().toString())
                &&!commonUtil.isEmpty(edTwo.getText().toString())
                &&commonUtil.isEmpty(edThree.getText().toString())){
            label = edTwo.getText().toString();
        }else if(!commonUtil.isEmpty(edOne.getText().toString())
                &&commonUtil.isEmpty(edTwo.getText().toString())
                &&!commonUtil.isEmpty(edThree.getText().toString())){
            label = edOne.getText().toString() +","+edThree.getText().toString();
        }
        new HomeRelatedModelEnterPImp().reqOpenPosition(this, id, tvCity.getText().toString(),
                strExperienseID, strMoneyID, "", strWorkTypeID, tvPosition.getText().toString(),
                strSexID, strExperiense, strSchool, strMoney, edReward.getText().toString(), edDescribe.getText().toString(),
                position_id, label, strSchoolID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.city_ll:
                // The flag extra names the event type that mEventBusDispose expects for the city
                // result.
                startActivity(new Intent(this, CityPickerActivity.class).putExtra("flag", "EnterpriseCity"));
                break;
            case R.id.position_ll:
                // Reuses the personal-side position picker, and the "OpenPosition" flag ties its
                // result to this screen's handler.
                startActivity(new Intent(this, WorkExpectPersonalActivity.class).putExtra("flag", "OpenPosition"));
                break;
            case R.id.btn_open:
                // Checks run in order and stop at the first failure. The labels need at least one
                // non-empty box, then the description and the interview reward must be non-empty.
                // Only a fully valid form triggers the certification query, and mOnSuccess
                // performs the actual publish.
                if (commonUtil.isEmpty(edOne.getText().toString())
                        && commonUtil.isEmpty(edTwo.getText().toString())
                        && commonUtil.isEmpty(edThree.getText().toString())) {
                    ToastUtil.showToast("福利标签至少填写一个");
                } else if (commonUtil.isEmpty(edDescribe.getText().toString())) {
                    ToastUtil.showToast("职位描述不能为空");
                } else if (commonUtil.isEmpty(edReward.getText().toString())) {
                    ToastUtil.showToast("面试奖励不能为空");
                } else {
                    new HomeRelatedModelEnterPImp().reqSelectIsCertification(this);
                }
                break;
        }
    }

    /**
     * Shows the non-cancelable success dialog, so its delete icon is the only way out, and closing
     * it always finishes this activity.
     */
    private void showOpenDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.apply_for_success_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, dialogView, R.style.dialog);
        ImageView dialogDelete = dialogView.findViewById(R.id.dialog_delete);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title_hint);
        dialogTitle.setText("职位发布成功");
        dialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                // The event carries a null extra. It is posted only when the screen was opened
                // with the "PositionManagement" flag, and it is posted before finish().
                if(!commonUtil.isEmpty(flag) && flag.equals("PositionManagement")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("PositionManagement",null));
                }
                finish();
            }
        });
        builder.setCancelable(false);//设置点击空白处和返回键不可取消
        builder.show();
    }

    /**
     * Prompts for certification with three ways out. The affirm button opens
     * CertificationActivity, while the close icon and the cancel button only dismiss. This
     * activity stays open in every case, so the user can tap publish again, which repeats the
     * certification query.
     */
    private void showCertificationDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, dialogView, R.style.dialog);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title_hint);
        dialogTitle.setText("您在认证后才可以发布职位哦");
        TextView dialogAffirm = dialogView.findViewById(R.id.dialog_affirm);
        dialogAffirm.setText("立即认证");
        ImageView dialogDelete = dialogView.findViewById(R.id.dialog_delete);
        TextView dialogCancle = dialogView.findViewById(R.id.dialog_cancel);
        dialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        //确定
        dialogAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The certification screen starts before dismissal, and the form data here is kept
                // for a later retry.
                startActivity(new Intent(OpenPositionActivity.this, CertificationActivity.class));
                builder.dismiss();
            }
        });
        //取消
        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setCancelable(false);//设置点击空白处和返回键不可取消
        builder.show();
    }
}
