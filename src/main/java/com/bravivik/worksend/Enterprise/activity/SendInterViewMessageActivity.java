/*
 * Collects an interview time and salary for one candidate and sends them as an invitation notice.
 * tdldId, type, salary and logId come from the launching Intent, and salary is put into the salary
 * field, where it can be edited. Tapping the time row opens a date-time picker that writes the
 * formatted choice into tvTime. The send button validates both fields, then passes the ids, the
 * time text and the salary times 100 to reqSendInterviewNotice. When the notice response is valid
 * JSON, mOnSuccess closes the screen, whether or not the server reports success.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送面试信息
 */
public class SendInterViewMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.start_text_time)
    TextView tvTime;
    @BindView(R.id.start_rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.start_ed_salary)
    EditText edSalary;
    /**
     * Read from the Intent and passed unchanged to the notice request; each is null if the
     * launcher left that extra out.
     */
    private String logId,type,tdldId;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    /**
     * Replaced in initVariables by the Intent extra, so the empty default holds only before that
     * call.
     */
    private String salary = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_inter_view_message;
    }

    @Override
    protected void initVariables(Bundle intentExtras) {
        // Read through getIntent() rather than the intentExtras parameter.
        tdldId = getIntent().getStringExtra("tdldId");
        type = getIntent().getStringExtra("type");
        salary = getIntent().getStringExtra("salary");
        logId = getIntent().getStringExtra("logId");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("填写面试信息");
        // Prefills the salary field from the Intent; the user's edited text is what gets validated
        // and sent.
        edSalary.setText(salary);
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String info, Bundle bundle) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        if ("api/tblMessage/entForInvitationNotice.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                // Only the string "200" counts as success.
                if (object.opt("code").equals("200")) {
                    ToastUtil.showToast("已发送");
                    finish();
                } else {
                    // This branch also finishes, so only a JSON parse failure keeps the screen
                    // open after the response.
                    ToastUtil.showToast(object.opt("desc"));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initListener() {
        btnOpen.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        rlTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.btn_open:
                // Checks run in this order and stop at the first failure: a time is present, the
                // time is not before now, and a salary is entered as a whole number.
                if (commonUtil.isEmpty(tvTime.getText().toString())) {
                    ToastUtil.showToast("面试时间不能为空");
                    return;
                }
                // Passes the current time first and the picked text second; a true result stops
                // the send.
                if (CommonUtil.isDateOneBiggerNew(commonUtil.getNowTime(), tvTime
                        .getText().toString())) {
                    ToastUtil.showToast("面试时间不能小于当前时间");
                    return;
                }
                // 空的, 带小数点或空格的, 或乘100后超出int的薪资都不能发送
                if (!edSalary.getText().toString().matches("\\d{1,7}")) {
                    ToastUtil.showToast("面试薪资不能为空");
                    return;
                }
                // The salary is sent multiplied by 100, so an input of 50 goes out as "5000".
                int salaryCents = Integer.parseInt(edSalary.getText().toString()) * 100;
                // The time goes out as the exact text in tvTime, formatted earlier by
                // commonUtil.getTime.
                new HomeRelatedModelEnterPImp().reqSendInterviewNotice(this, logId, type, tdldId, tvTime.getText().toString(), String.valueOf(salaryCents));
                break;
            case R.id.start_rl_time:
                // 隐藏键盘
                commonUtil.closeKeyboard(this);
                // 显示日期选择器
                TimePickerView pvTime = new TimePickerView.Builder(this,new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Fills tvTime with the text that the empty check and the date comparison
                        // read back on send.
                        tvTime.setText(commonUtil.getTime(date));
                    }
                })
                        .setTitleText("面试时间")
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setTitleSize(20)
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .isCenterLabel(false)
                        .build();
                // The picker opens on the current date and time, whatever was chosen before.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            default:
        }
    }
}
