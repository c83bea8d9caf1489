/*
 * Edits one work-experience entry. It reads the entry's current values from the launching Intent
 * and shows them in the form, and it lets the user pick the start and end months with two
 * year-month pickers. On submit it checks that all five fields are filled and that the start is
 * not later than the end. A valid form is posted on the default EventBus as a "USER_WORK" event
 * carrying a Bundle of the five strings plus the item index, and then the screen closes. initViews
 * displays the fields that initVariables sets, so initVariables has to run first.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkExperiencePActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Because this list is static, every instance of the activity shares it. initViews clears it
     * before adding its seven strings, so opening the screen repeatedly still leaves exactly seven
     * entries.
     */
    private static final List<String> options1Items = new ArrayList<>();


    @BindView(R.id.work_experience_p_btn)
    Button workBtn;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ed_work_content)
    EditText edWorkContent;

    @BindView(R.id.ed_work_company)
    EditText edWorkCompany;
    @BindView(R.id.work_position_tv)
    EditText workPositionTv;
    @BindView(R.id.work_start_time_rl)
    RelativeLayout workStartTimeRl;
    @BindView(R.id.work_start_time_tv)
    TextView workStartTimeTv;
    @BindView(R.id.work_end_time_rl)
    RelativeLayout workEndTimeRl;
    @BindView(R.id.work_end_time_tv)
    TextView workEndTimeTv;
    /**
     * These are the values read from the launching Intent. Any extra the caller did not supply
     * stays null here.
     */
    private String corporatename;
    private String endtime;
    private String starttime;
    private String jobcontent;
    private String position;
    private String id;
    /**
     * This is the index of the entry being edited. It is -1 when the Intent has no "item" extra.
     * It is returned unchanged as "work_item", so the receiver gets back the same index it sent.
     */
    private int item;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_experience_p;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

        corporatename = getIntent().getStringExtra("corporatename");
        endtime = getIntent().getStringExtra("endtime");
        starttime = getIntent().getStringExtra("starttime");
        jobcontent = getIntent().getStringExtra("jobcontent");
        position = getIntent().getStringExtra("position");
        id = getIntent().getStringExtra("id");
        // getIntExtra returns the given default, -1, when the key is missing, unlike the string
        // extras above, which become null.
        item = getIntent().getIntExtra("item", -1);

    }

    @Override
    protected void initViews() {
        tvTitleName.setText(R.string.work_experience_text);
        // 修改时带入原来的内容, 新增时这些都是 null, 字段为空
        edWorkCompany.setText(corporatename);
        workPositionTv.setText(position);
        workStartTimeTv.setText(starttime);
        workEndTimeTv.setText(endtime);
        edWorkContent.setText(jobcontent);
        // The list is cleared first because it is static. Without this, each new instance would
        // append another seven copies.
        options1Items.clear();
        options1Items.add("托儿索");
        options1Items.add("儿童劫");
        options1Items.add("小学生之手");
        options1Items.add("德玛西亚大保健");
        options1Items.add("面对疾风吧");
        options1Items.add("天王盖地虎");
        options1Items.add("我发一米五");

    }

    @Override
    protected void initData() {


    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {
    }

    @Override
    protected void initListener() {
        // All four clickable views route to this activity's onClick, which tells them apart by
        // view id.
        ibnGoBack.setOnClickListener(this);
        workEndTimeRl.setOnClickListener(this);
        workStartTimeRl.setOnClickListener(this);
        workBtn.setOnClickListener(this);
    }

    @Override
    protected void mOnSuccess(Object object, String action) {

    }

    @Override
    protected void mOnFail(Object object, String action) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    public void onClick(View v) {
        // The branch is chosen by the id of the tapped view. Ids not listed here fall through to
        // the default branch and do nothing.
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.work_experience_p_btn:
                // The checks run in form order. The first empty field shows its toast and returns,
                // leaving the screen open with the user's input intact.
                if (commonUtil.isEmpty(edWorkCompany.getText().toString())) {
                    ToastUtil.showToast("公司名称不能为空");
                    return;
                }
                if (commonUtil.isEmpty(workPositionTv.getText().toString())) {
                    ToastUtil.showToast("职位不能为空");
                    return;
                }
                if (commonUtil.isEmpty(workStartTimeTv.getText().toString())) {
                    ToastUtil.showToast("开始时间不能为空");
                    return;
                }
                if (commonUtil.isEmpty(workEndTimeTv.getText().toString())) {
                    ToastUtil.showToast("结束时间不能为空");
                    return;
                }
                if (commonUtil.isEmpty(edWorkContent.getText().toString())) {
                    ToastUtil.showToast("工作内容不能为空");
                    return;
                }

                // The start and end texts compared here are the strings that commonUtil.getNewTime
                // wrote into the two text views. When isDateOneBigger reports the start as the
                // bigger date, submission is refused.
                if (CommonUtil.isDateOneBigger(workStartTimeTv.getText().toString(), workEndTimeTv.getText().toString())) {
                    ToastUtil.showToast("开始时间不能大于结束时间");
                    return;
                }

                // The keys below are what a subscriber to "USER_WORK" reads. Renaming any key
                // means changing the receiver too.
                Bundle bundle = new Bundle();
                bundle.putString("work_company", edWorkCompany.getText().toString());
                bundle.putString("work_position", workPositionTv.getText().toString());
                bundle.putString("work_start_time", workStartTimeTv.getText().toString());
                bundle.putString("work_end_time", workEndTimeTv.getText().toString());
                bundle.putString("work_content", edWorkContent.getText().toString());
                // The index is passed through untouched, so an entry opened with item 2 comes back
                // as work_item 2, and a missing extra comes back as -1.
                bundle.putInt("work_item", item);

                // The event is posted before finish(), so subscribers receive the data while this
                // screen is still being closed.
                EventBus.getDefault().post(EventBusHelper.getInstance("USER_WORK", bundle));
                finish();
                break;
            case R.id.work_start_time_rl:
                //时间选择器
                commonUtil.closeKeyboard(WorkExperiencePActivity.this);
                // The picked date is formatted by commonUtil.getNewTime and written into the start
                // text. That text is later checked for emptiness and compared against the end time
                // on submit.
                TimePickerView startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        workStartTimeTv.setText(commonUtil.getNewTime(date));
                    }
                })
                        .setTitleText("开始时间")
                        .setType(TimePickerView.Type.YEAR_MONTH)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setTitleSize(20)
                        .setOutSideCancelable(true)
                        .isCyclic(true)// 是否循环滚动
                        .setTextColorCenter(Color.BLACK)// 设置选中项的颜色
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                startTimePicker.setDate(Calendar.getInstance());// 弹出前设为当前时间
                startTimePicker.show();
                break;
            case R.id.work_end_time_rl:
                //时间选择器
                commonUtil.closeKeyboard(WorkExperiencePActivity.this);
                // This block mirrors the start picker but writes into the end text view. Any style
                // change to one picker has to be repeated in the other to keep them alike.
                TimePickerView endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        workEndTimeTv.setText(commonUtil.getNewTime(date));
                    }
                })
                        .setTitleText("结束时间")
                        .setType(TimePickerView.Type.YEAR_MONTH)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setTitleSize(20)
                        .setOutSideCancelable(true)
                        .isCyclic(true)// 是否循环滚动
                        .setTextColorCenter(Color.BLACK)// 设置选中项的颜色
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                endTimePicker.setDate(Calendar.getInstance());// 弹出前设为当前时间
                endTimePicker.show();

                break;
            default:
                break;
        }
    }
}
