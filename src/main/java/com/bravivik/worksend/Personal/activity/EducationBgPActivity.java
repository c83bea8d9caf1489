/*
 * Edit form for one education entry. initVariables reads the entry's values from intent extras,
 * and initViews writes them into the form. Year-month pickers fill the two dates and a one-column
 * picker fills the degree; the radio group keeps the school grade in strLevel. On save, onClick
 * checks the form and copies the shown texts, strLevel and the item index into a Bundle. It posts
 * that Bundle through the default EventBus under "USER_EDUCATION" and then closes the screen.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.pickerview.OptionsPickerView;
import com.bravivik.worksend.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:个人中心——>教育背景页面
 */
public class EducationBgPActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ibn_go_back)//返回按钮
            ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)//标题
            TextView tvTitleName;
    @BindView(R.id.education_p_btn)//保存按钮
            Button educationBtn;
    @BindView(R.id.education_school_rl)//学校所在布局
            RelativeLayout educationSchoolRl;
    @BindView(R.id.ed_education_school)//学校所在的输入框
            EditText edSchool;
    @BindView(R.id.education_professional_rl)//专业所在布局
            RelativeLayout educationProfessionalRl;
    @BindView(R.id.ed_education_professional)//专业所在的输入框
            EditText edProfessional;
    @BindView(R.id.education_learn_rl)//学历所在布局
            RelativeLayout educationLearnRl;
    @BindView(R.id.tv_education_learn)//学历所在输入框
            TextView tvLearn;
    @BindView(R.id.education_experience)//在校经历所在输入框
            EditText edExperience;
    @BindView(R.id.education_end_school_time_rl)//毕业时间所在布局
            RelativeLayout educationEndTimeRl;
    @BindView(R.id.education_start_school_time_rl)//入校时间所在布局
            RelativeLayout educationStartTimeRl;
    @BindView(R.id.education_start_school_time)//入校时间
            TextView educationStartTime;
    @BindView(R.id.education_end_school_time)//毕业时间
            TextView educationEndTime;
    @BindView(R.id.rg_education_level)//学校等级所在的单选按钮
            RadioGroup rgLevel;
    @BindView(R.id.rb_education_level_one)//211
            RadioButton rbOne;
    @BindView(R.id.rb_education_level_two)//985
            RadioButton rbTwo;
    @BindView(R.id.rb_education_level_three)//普通高校
            RadioButton rbThree;

    /**
     * These fields hold the incoming intent extras, and each is null when its extra is absent.
     * They only seed the views, because the save handler reads the views back rather than these
     * fields.
     */
    private String associationActivity = "";//在校经历
    private String enrolmenttime = "";//入学时间
    private String graduationtime = "";//毕业时间
    private String major = "";//专业
    private String xueli = "";//学历
    private String sschoolGrade = "";//学校等级
    private String school = "";//学校
    private String id = "";//个人简历的id
    /**
     * -1 is the getIntExtra default when no "item" extra is given. The value is never changed here
     * and is only echoed back as education_item on save.
     */
    private int item = -1;//记录这个内容是在那一个项目
    /**
     * Set from the preselected grade in initVariables, then by the RadioGroup listener.
     */
    private String strLevel;//保存学校等级
    /**
     * The list is static, so every instance of this screen shares one list. initListener clears it
     * before adding the seven degree labels, so opening the screen again does not double the
     * entries.
     */
    private static final List<String> options1Items = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_education_bg_p;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Each extra is read straight into its field. Adding an entry passes no extras at all.
        associationActivity = getIntent().getStringExtra("associationActivity");
        enrolmenttime = getIntent().getStringExtra("enrolmenttime");
        graduationtime = getIntent().getStringExtra("graduationtime");
        major = getIntent().getStringExtra("major");
        xueli = getIntent().getStringExtra("xue_li");
        sschoolGrade = getIntent().getStringExtra("sschoolGrade");
        school = getIntent().getStringExtra("school");
        item = getIntent().getIntExtra("item",-1);
        id = getIntent().getStringExtra("id");
        // A missing or empty grade defaults to 211; a value matching none of the three labels
        // leaves no button checked and is kept. The checked listener is only set in initListener,
        // so the preselected grade goes into strLevel here.
        if (sschoolGrade == null || sschoolGrade.equals("")){
            sschoolGrade = "211";
        }
        strLevel = sschoolGrade;
        if (sschoolGrade.equals("211")){
            rbOne.setChecked(true);
        }else if (sschoolGrade.equals("985")){
            rbTwo.setChecked(true);
        }else if (sschoolGrade.equals("普通高校")){
            rbThree.setChecked(true);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Any prefilled text the user leaves untouched is what the save handler reads back and
        // sends unchanged.
        tvTitleName.setText(R.string.education_background_text);
        edSchool.setText(school);//学校
        edProfessional.setText(major);//专业
        tvLearn.setText(xueli);//学历
        educationStartTime.setText(enrolmenttime);//入校时间
        educationEndTime.setText(graduationtime);//毕业时间
        edExperience.setText(associationActivity);//在校经历
    }

    @Override
    protected void initListener() {

        //单选按钮的点击事件
        rgLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's label text, not its id, becomes strLevel, so the grade sent
                // on save is whatever text the layout gives that button.
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                strLevel = rb.getText().toString();
            }
        });


        // Every listener below routes to this activity's onClick, which dispatches on the clicked
        // view's id.
        educationStartTimeRl.setOnClickListener(this);
        educationEndTimeRl.setOnClickListener(this);
        educationSchoolRl.setOnClickListener(this);
        educationProfessionalRl.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);//点击返回键
        educationBtn.setOnClickListener(this);//保存按钮

        //数据源
        options1Items.clear();
        options1Items.add("初中及以下");
        options1Items.add("中技");
        options1Items.add("高中");
        options1Items.add("大专");
        options1Items.add("本科");
        options1Items.add("硕士");
        options1Items.add("博士");
        // The degree row gets its listener only after the list is filled, so the picker it opens
        // always has the full seven entries.
        educationLearnRl.setOnClickListener(this);//学历的点击事件
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnSuccess(Object obj, String requestUrl) {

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
        return true;
    }

    @Override
    protected void mEventBusDispose(String event, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.education_p_btn://点击保存按钮
                // The checks run in a fixed order: school, major, degree, both dates, experience,
                // then date order. The first failing check shows its toast and returns, so only
                // one message appears and nothing is posted.
                if (commonUtil.isEmpty(edSchool.getText().toString())){
                    ToastUtil.showToast("学校不能为空");
                    return;
                }

                if (commonUtil.isEmpty(edProfessional.getText().toString())){
                    ToastUtil.showToast("专业不能为空");
                    return;
                }

                if (commonUtil.isEmpty(tvLearn.getText().toString())){
                    ToastUtil.showToast("学历不能为空");
                    return;
                }
                // A missing start or end date gives one shared message. This check comes before
                // the comparison, so isDateOneBigger only ever receives two non-empty texts.
                if (commonUtil.isEmpty(educationStartTime.getText().toString()) || commonUtil.isEmpty(educationEndTime.getText().toString())){
                    ToastUtil.showToast("时间段不能为空");
                    return;
                }

                if (commonUtil.isEmpty(edExperience.getText().toString())){
                    ToastUtil.showToast("在校经历不能为空");
                    return;
                }

                // The start text is passed first and the end text second. When this returns true,
                // the entry is rejected with the "enrolment later than graduation" message.
                if (CommonUtil.isDateOneBigger(educationStartTime.getText().toString(),educationEndTime.getText().toString())){
                    ToastUtil.showToast("入学时间不能大于毕业时间");
                    return;
                }
                // These keys differ from the extra names read in initVariables (for example
                // "school" comes in, "education_school" goes out). A subscriber to USER_EDUCATION
                // must read these keys.
                Bundle bundle = new Bundle();
                bundle.putString("education_school", edSchool.getText().toString());//学校
                bundle.putString("education_major", edProfessional.getText().toString());//专业
                bundle.putString("education_xue_li", tvLearn.getText().toString());//学历
                bundle.putString("education_start_time", educationStartTime.getText().toString());//入校时间
                bundle.putString("education_end_time", educationEndTime.getText().toString());//毕业时间
                bundle.putString("education_experience", edExperience.getText().toString());//在校经历
                // This sends strLevel rather than querying the radio group, so it is either the
                // preset grade from initVariables or the label of the last checked button.
                bundle.putString("education_level", strLevel);//学校等级
                bundle.putInt("education_item",item);//所在项目的位置
                // The Bundle is the only result, since nothing is set as an activity result.
                // finish() runs right after the post.
                EventBus.getDefault().post(EventBusHelper.getInstance("USER_EDUCATION",bundle));
                finish();
            break;
            case R.id.education_start_school_time_rl://点击入校时间，选择时间

                // Hides the soft keyboard that a focused EditText may have opened before the
                // picker is shown.
                commonUtil.closeKeyboard(EducationBgPActivity.this);
                //时间选择器
                TimePickerView startTime = new TimePickerView.Builder(EducationBgPActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is formatted by commonUtil.getNewTime. That text is what
                        // the save handler later passes to isDateOneBigger.
                        educationStartTime.setText(commonUtil.getNewTime(date));
                    }
                })
                        .setTitleText("入学时间")//标题文字
                        .setType(TimePickerView.Type.YEAR_MONTH)//年月选择
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                // The wheel starts at the current month each time, not at the date already shown
                // in the field.
                startTime.setDate(Calendar.getInstance());
                startTime.show();
                break;
            case R.id.education_end_school_time_rl://点击毕业时间，选择时间

                commonUtil.closeKeyboard(EducationBgPActivity.this);
                //时间选择器
                TimePickerView endTime = new TimePickerView.Builder(EducationBgPActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // This is the same picker setup as for enrolment, but the result goes to
                        // the graduation field.
                        educationEndTime.setText(commonUtil.getNewTime(date));
                    }
                })
                        .setTitleText("毕业时间")//标题文字
                        .setType(TimePickerView.Type.YEAR_MONTH)//年月选择
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                // As with the enrolment picker, the wheel opens on the current month, whatever
                // date is already shown.
                endTime.setDate(Calendar.getInstance());
                endTime.show();
                break;
            case R.id.education_learn_rl://点击学历打开选取器

                commonUtil.closeKeyboard(EducationBgPActivity.this);
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(EducationBgPActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1);
                        tvLearn.setText(tx);
                    }
                })
                        .setSubCalSize(20)//确定和取消按钮大小
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                // The single column is bound to the shared options1Items, so wheel positions match
                // the index lookup in the callback.
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
        }
    }
}
