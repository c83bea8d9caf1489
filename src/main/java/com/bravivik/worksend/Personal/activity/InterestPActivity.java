/*
 * Edits a set of work preferences (position, city, experience, education, salary, employment
 * status and full- or part-time type), seeded from intent extras. initVariables reads the extras,
 * initViews copies them into the views and fills the three static option lists, and initListener
 * wires the clicks and radio changes. Position and city come back as event-bus events handled in
 * mEventBusDispose, while experience, education and salary are chosen in local option pickers that
 * index into the static lists. On submit, all five texts must be filled; they are then posted with
 * the status, the type and the two ids under the tag "InterestData", and the screen finishes.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself, so one onClick switch on the view id handles the back button,
 * every selectable row and the submit button.
 */
public class InterestPActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.interest_p_btn)
    Button interestBtn;
    @BindView(R.id.interest_interest_rl)
    RelativeLayout interestRl;   //职位的rl
    @BindView(R.id.interest_expect_the_city_rl)
    RelativeLayout interestExpectCity;   // 城市
    @BindView(R.id.interest_experience_rl)
    RelativeLayout interestExperience;
    @BindView(R.id.interest_record_of_formal_schooling_rl)
    RelativeLayout interestRecSchool;
    @BindView(R.id.interest_salary_standard_rl)
    RelativeLayout interSalaryStandard;
    @BindView(R.id.interest_salary_standard_tv)
    TextView interestSalaryStandard;    //薪资标准
    @BindView(R.id.interest_record_of_formal_schooling_tv)
    TextView interestRecSchoolTv;
    @BindView(R.id.interest_experience_tv)
    TextView interestExperienceTv;
    @BindView(R.id.work_type)
    RadioGroup workType;
    @BindView(R.id.work_status)
    RadioGroup workStatus;
    @BindView(R.id.work_status_yes)
    RadioButton statusYes;
    @BindView(R.id.work_status_no)
    RadioButton statusNo;
    @BindView(R.id.work_type_yes)
    RadioButton typeYes;
    @BindView(R.id.work_type_no)
    RadioButton typeNo;


    /**
     * These lists are static, so every instance shares them. initViews clears and refills them,
     * onDestroy clears them, and each picker maps its selected index straight back into the same
     * list it was handed.
     */
    private static final List<String> salaryList = new ArrayList<>();   // 薪资标准list
    private static final List<String> recSchoolList = new ArrayList<>();  // 学历要求
    private static final List<String> experienceList = new ArrayList<>();  // 工作经验

    /**
     * Holds the "inter_position_id" extra until an "Interest" event replaces it. It is submitted
     * as it stands, so it is null if the extra was never put.
     */
    private String position_id = "";   //职位id       Interest
    /**
     * Starts from the "inter_city_id" extra and is replaced when an "InterestCity" event arrives.
     */
    private String dis_city_code = "";  //区 id     InterestCity
    /**
     * Kept from the extra only if it equals one of the two recognized texts. The status radio
     * listener overwrites it with the checked button's label, and submit falls back to "在职" when
     * it is still empty.
     */
    private String strStatus = "";    // 在职  离职
    /**
     * Follows the same rules as strStatus, using the type radio group, with "全职" as the submit
     * default.
     */
    private String strType = "";      // 全职 兼职
    /**
     * These five hold the extras only until initViews copies them into the text views; validation
     * and submission read the views, not these fields.
     */
    private String salary = "";   // 原始薪资
    private String education = "";   //原始学历
    private String workingLife = "";  //原始工作时间
    private String city = "";   // 城市
    private String position = "";   //职位

    @Override
    protected int getContentViewId() {
        return R.layout.activity_interest_p;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // getStringExtra returns null for any key the caller did not put, so each of these fields
        // can be null rather than empty.
        strStatus = getIntent().getStringExtra("inter_status");
        strType = getIntent().getStringExtra("inter_type");
        education = getIntent().getStringExtra("inter_education");
        salary = getIntent().getStringExtra("inter_salary");
        workingLife = getIntent().getStringExtra("inter_workingLife");
        city = getIntent().getStringExtra("inter_city");
        position = getIntent().getStringExtra("inter_position");
        position_id = getIntent().getStringExtra("inter_position_id");
        dis_city_code = getIntent().getStringExtra("inter_city_id");
    }

    @Override
    protected void initViews() {
        tvPosition.setText(position);
        tvCity.setText(city);
        interestRecSchoolTv.setText(education);
        interestExperienceTv.setText(workingLife);
        interestSalaryStandard.setText(salary);

        // A radio button is checked only for a recognized text; any other value is reset to "", so
        // the submit branch's equals check and default still apply. For example, a status extra of
        // "兼职" matches neither branch, leaves both status buttons unchecked, and becomes "".
        if (!commonUtil.isEmpty(strStatus)&&strStatus.equals("在职")){
            statusYes.setChecked(true);
        } else if (!commonUtil.isEmpty(strStatus)&&strStatus.equals("离职")){
            statusNo.setChecked(true);
        }else {
            strStatus = "";
        }
        if (!commonUtil.isEmpty(strType)&&strType.equals("全职")){
            typeYes.setChecked(true);
        }else if (!commonUtil.isEmpty(strType)&&strType.equals("兼职")){
            typeNo.setChecked(true);
        }else {
            strType = "";
        }


        tvTitleName.setText(R.string.interest_text);
        // Each list is cleared before it is filled, so the shared static list gains no duplicates
        // when the screen is created again. The insertion order fixes which entry each picker
        // index stands for.
        salaryList.clear();
        salaryList.add("薪资面议");
        salaryList.add("3k以下");
        salaryList.add("3k-5k");
        salaryList.add("5k-10k");
        salaryList.add("10k-20k");
        salaryList.add("20k-50k");
        salaryList.add("50k以上");

        recSchoolList.clear();
        recSchoolList.add("初中及以下");
        recSchoolList.add("中专/中技");
        recSchoolList.add("高中");
        recSchoolList.add("大专");
        recSchoolList.add("本科");
        recSchoolList.add("硕士");
        recSchoolList.add("博士");

        experienceList.clear();
        experienceList.add("应届生");
        experienceList.add("1年以内");
        experienceList.add("1-3年");
        experienceList.add("3-5年");
        experienceList.add("5-10年");
        experienceList.add("10年以上");


    }

    @Override
    protected void initListener() {
        // All seven views route to this activity's onClick, which dispatches on the view id.
        interestBtn.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        interestRl.setOnClickListener(this);
        interestExpectCity.setOnClickListener(this);
        interestExperience.setOnClickListener(this);
        interestRecSchool.setOnClickListener(this);
        interSalaryStandard.setOnClickListener(this);

        // 在职  离职
        workStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is looked up through getCheckedRadioButtonId rather than
                // checkedId. Its label, not its id, becomes the stored status, so the layout's
                // label text is what gets submitted.
                final RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                strStatus = radioButton.getText().toString();
            }
        });

        //全职  兼职
        workType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // As with status, the checked button's label becomes strType.
                final RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                strType = radioButton.getText().toString();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the shared lists here drops their contents when the screen is destroyed; the
        // next initViews refills them.
        salaryList.clear();
        recSchoolList.clear();
        experienceList.clear();
    }

    @Override
    protected void mOnSuccess(Object object, String tag) {

    }

    @Override
    protected void mOnFail(Object object, String tag) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {
        // "Interest" is the flag put on the WorkExpectPersonalActivity intent, and "InterestCity"
        // the flag for CityPickerActivity. Each branch updates the shown name and the id that
        // submit later sends. Any other tag changes nothing.
        if ("Interest".equals(tag)) {
            tvPosition.setText(bundle.getString("position_name"));
            position_id = bundle.getString("position_id");
        }
        if ("InterestCity".equals(tag)) {
            dis_city_code =
                    bundle.getString("dis_city_code");
            tvCity.setText(bundle.getString("dis_city_name"));
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.interest_experience_rl:   //工作经验
                // Only the first-level index options1 is used, looked up in experienceList. For
                // example, index 2 shows "1-3年".
                OptionsPickerView experiencePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        interestExperienceTv.setText(experienceList.get(options1));
                    }
                }).setTitleText("工作经验")
                        .setTitleColor(Color.parseColor("#08677b"))
                        .setTitleSize(20)
                        .setSubCalSize(16)
                        .setSubmitColor(Color.parseColor("#08677b"))
                        .setCancelColor(Color.parseColor("#08677b"))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色)
                        .build();
                experiencePicker.setPicker(experienceList);
                experiencePicker.show();
                break;
            case R.id.interest_record_of_formal_schooling_rl:  //最高学历
                // options1 indexes recSchoolList, so index 4 shows "本科".
                OptionsPickerView schoolingPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        interestRecSchoolTv.setText(recSchoolList.get(options1));
                    }
                }).setTitleText("最高学历")
                        .setTitleColor(Color.parseColor("#08677b"))
                        .setSubCalSize(16)
                        .setTitleSize(20)
                        .setSubmitColor(Color.parseColor("#08677b"))
                        .setCancelColor(Color.parseColor("#08677b"))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色)
                        .build();
                schoolingPicker.setPicker(recSchoolList);
                schoolingPicker.show();
                break;
            case R.id.interest_expect_the_city_rl:   // 期望城市
                // The flag equals the tag mEventBusDispose matches for the city. The chosen city
                // shows only when that event arrives, not when this screen resumes.
                Intent intentCi = new Intent(InterestPActivity.this,CityPickerActivity.class);
                intentCi.putExtra("flag","InterestCity");
                startActivity(intentCi);
                break;
            case R.id.interest_interest_rl:   //期望职位
                // The flag equals the "Interest" tag that mEventBusDispose handles.
                Intent intent = new Intent(InterestPActivity.this, WorkExpectPersonalActivity.class);
                intent.putExtra("flag", "Interest");
                startActivity(intent);
                break;
            case R.id.interest_p_btn:      //提交
                // Validation reads the five text views, so values seeded from extras, picked
                // locally or delivered by events all count. Any empty one stops submission with a
                // toast.
                if (commonUtil.isEmpty(tvPosition.getText().toString())
                        || commonUtil.isEmpty(tvCity.getText().toString())
                        || commonUtil.isEmpty(interestExperienceTv.getText().toString())
                        || commonUtil.isEmpty(interestRecSchoolTv.getText().toString())
                        || commonUtil.isEmpty(interestSalaryStandard.getText().toString())) {
                    ToastUtil.showToast("请填写全部内容");
                    return;
                }
                // The radio groups are optional. A user who never touches either group submits
                // "全职" and "在职".
                if (strType.equals("")){
                     strType = "全职";
                }
                if (strStatus.equals("")){
                    strStatus = "在职";
                }
                Bundle bundle = new Bundle();
                bundle.putString("interest_position", tvPosition.getText().toString());
                bundle.putString("interest_position_id", position_id);
                bundle.putString("interest_city", tvCity.getText().toString());
                bundle.putString("interest_city_id", dis_city_code);
                bundle.putString("interest_experience", interestExperienceTv.getText().toString());
                bundle.putString("interest_school_level", interestRecSchoolTv.getText().toString());
                bundle.putString("interest_salary", interestSalaryStandard.getText().toString());
                bundle.putString("interest_status", strStatus);
                bundle.putString("interest_type", strType);
                // The result leaves only as this "InterestData" event carrying the nine keys
                // above; no activity result is set before finish().
                EventBus.getDefault().post(EventBusHelper.getInstance("InterestData", bundle));
                finish();
                break;

            case R.id.interest_salary_standard_rl:   //薪资标准
                // options1 indexes salaryList: index 0 is the negotiable entry, and index 3 shows
                // "5k-10k".
                OptionsPickerView salaryPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        interestSalaryStandard.setText(salaryList.get(options1));
                    }
                }).setTitleText("薪资标准")
                        .setTitleSize(20)
                        .setTitleColor(Color.parseColor("#08677b"))
                        .setSubCalSize(16)
                        .setSubmitColor(Color.parseColor("#08677b"))
                        .setCancelColor(Color.parseColor("#08677b"))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色)
                        .build();
                salaryPicker.setPicker(salaryList);
                salaryPicker.show();
                break;
        }
    }
}
