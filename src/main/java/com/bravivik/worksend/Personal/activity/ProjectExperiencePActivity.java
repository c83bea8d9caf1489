/*
 * Lets the user edit one project-experience entry. The intent extras prefill a form with name,
 * position, start and end month, and responsibilities, and the two date rows open month pickers
 * that write the chosen month into their text views. On save, each field is checked in turn and
 * the start date is compared with the end date. The form values are then posted on the default
 * EventBus under "USER_PROJECT", along with the item number that came in, and the activity closes.
 * No network call is made, and the widgets themselves hold the edited state between prefilling and
 * saving.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ProjectExperiencePActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.project_experience_p_btn)
    Button projectBtn;
    @BindView(R.id.ed_project_responsibility)
    EditText edProjectResponsibility;
    @BindView(R.id.project_name_rl)
    RelativeLayout projectNameRl;
    @BindView(R.id.ed_project_name)
    EditText edName;
    @BindView(R.id.project_time_start_rl)
    RelativeLayout projectTimeStartRl;
    @BindView(R.id.project_time_start_tv)
    TextView projectTimeStartTv;
    @BindView(R.id.project_time_end_rl)
    RelativeLayout projectTimeEndRl;
    @BindView(R.id.project_time_end_tv)
    TextView projectTimeEndTv;
    @BindView(R.id.project_position_rl)
    RelativeLayout projectPositionRl;
    @BindView(R.id.project_position_ed)
    EditText edProPosition;
    /**
     * Position of the entry being edited, read from the "item" extra, and -1 when the launcher
     * sent none. It is never changed here and goes back unchanged as "project_item" on save.
     */
    private int item;
    /**
     * These string fields only prefill the form in initViews. The save path reads the widgets, not
     * these fields.
     */
    private String starttime;
    private String endtime;
    private String id;
    private String position;
    private String responsibilities;
    private String entryname;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_project_experience_p;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // A missing string extra comes back null, and setText(null) shows an empty field, so
        // launching without extras opens a blank form.
        item = getIntent().getIntExtra("item", -1);
        endtime = getIntent().getStringExtra("endtime");
        position = getIntent().getStringExtra("position");
        responsibilities = getIntent().getStringExtra("responsibilities");
        starttime = getIntent().getStringExtra("starttime");
        entryname = getIntent().getStringExtra("entryname");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initViews() {
        tvTitleName.setText(R.string.project_experience_text);
        edName.setText(entryname);
        projectTimeEndTv.setText(endtime);
        projectTimeStartTv.setText(starttime);
        edProPosition.setText(position);
        edProjectResponsibility.setText(responsibilities);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initListener() {
        // All six clickable views share the single onClick below, which dispatches on the view id.
        projectBtn.setOnClickListener(this);
        projectNameRl.setOnClickListener(this);
        projectTimeStartRl.setOnClickListener(this);
        projectTimeEndRl.setOnClickListener(this);
        projectPositionRl.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);


    }

    @Override
    protected void mEventBusDispose(String message, Bundle bundle) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnSuccess(Object object, String url) {

    }

    @Override
    protected void mOnFail(Object object, String url) {

    }

    @Override
    public void onClick(View v) {
        TimePickerView pvTime;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.project_name_rl:

                break;
            case R.id.project_time_end_rl:
                // Focus may still be in one of the edit texts, so the keyboard is closed before
                // the picker opens.
                commonUtil.closeKeyboard(this);//隐藏输入法
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The text written here is what the save check later hands to
                        // CommonUtil.isDateOneBigger, so that method must accept whatever format
                        // commonUtil.getNewTime produces.
                        projectTimeEndTv.setText(commonUtil.getNewTime(date));
                    }
                }).setTitleText("参加工作").setType(TimePickerView.Type.YEAR_MONTH)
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
                // As a result, the month already shown in the text view is not preselected when
                // the user reopens the picker.
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
                break;
            case R.id.project_time_start_rl:
                commonUtil.closeKeyboard(this);//隐藏输入法
                // Same picker setup as the end-date row; only the text view that receives the
                // chosen month differs.
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        projectTimeStartTv.setText(commonUtil.getNewTime(date));
                    }
                }).setTitleText("参加工作").setType(TimePickerView.Type.YEAR_MONTH)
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
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
                break;
            case R.id.project_position_rl:

                break;
            case R.id.project_experience_p_btn:
                // The checks run in a fixed order and stop at the first failure, so each tap shows
                // at most one toast. For example, a filled name with an empty position reports
                // only the position.
                if (commonUtil.isEmpty(edName.getText().toString())) {
                    ToastUtil.showToast("项目名称不能为空");
                } else if (commonUtil.isEmpty(edProPosition.getText().toString())) {
                    ToastUtil.showToast("职位不能为空");
                } else if (commonUtil.isEmpty(projectTimeStartTv.getText().toString())) {
                    ToastUtil.showToast("开始时间不能为空");
                } else if (commonUtil.isEmpty(projectTimeEndTv.getText().toString())) {
                    ToastUtil.showToast("结束时间不能为空");
                } else if (commonUtil.isEmpty(edProjectResponsibility.getText().toString())) {
                    ToastUtil.showToast("职责不能为空");
                } else if (CommonUtil.isDateOneBigger(projectTimeStartTv.getText().toString(), projectTimeEndTv.getText().toString())) {
                    ToastUtil.showToast("项目开始时间不能大于结束时间");
                } else {
                    // The values are read from the widgets at tap time, so every on-screen edit is
                    // included, whatever the prefill was.
                    bundle = new Bundle();
                    bundle.putInt("project_item", item);
                    bundle.putString("project_name", edName.getText().toString());
                    bundle.putString("project_position", edProPosition.getText().toString());
                    bundle.putString("project_start_time", projectTimeStartTv.getText().toString());
                    bundle.putString("project_end_time", projectTimeEndTv.getText().toString());
                    bundle.putString("project_responsibility", edProjectResponsibility.getText().toString());
                    // The "USER_PROJECT" message name and the "project_*" bundle keys must match
                    // what the subscriber of this post reads; renaming one side alone breaks the
                    // hand-off.
                    EventBus.getDefault().post(EventBusHelper.getInstance("USER_PROJECT", bundle));
                    // finish() runs only after the post, so any failed check leaves the user on
                    // the form with their input intact.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void dataLiberation() {

    }


}
