/*
 * Collects an interview time, a salary and a head count, checks them, and posts a dispatch request
 * built from those inputs plus the "id" string and "listId" list passed in the launching Intent.
 * initVariables reads the two extras, and initListener routes the back button, the time row and
 * the send button to onClick. The time row opens a date-and-time picker whose choice is written
 * into tvTime. The send button reads that text back, validates it and the two fields, and calls
 * reqSendSingleDialog. The reply comes back through mOnSuccess, matched by its url, which shows a
 * toast and closes the screen on success.
 */
package com.bravivik.worksend.Enterprise.activity;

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
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StartSendSingleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.start_send)
    Button btnStart;
    @BindView(R.id.start_rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.start_text_time)
    TextView tvTime;
    @BindView(R.id.start_ed_salary)
    EditText edSalary;  //工资
    @BindView(R.id.start_ed_number)
    EditText edNumber;  //工作人数

    /**
     * The ids passed in through the "listId" extra; the request sends them unchanged, and their
     * count is the upper limit for the head count entered in edNumber.
     */
    private ArrayList<String> listId;
    private String id;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_send_single;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Both extras are read once and passed unchanged as the last two arguments of the dispatch
        // request.
        id = getIntent().getStringExtra("id");
        listId = getIntent().getStringArrayListExtra("listId");

    }

    @Override
    protected void initViews() {
        tvTitle.setText("填写信息");
    }

    @Override
    protected void initListener() {
        btnStart.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        rlTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        // Replies are told apart by url; only the dispatch endpoint is handled, and replies for
        // any other url are ignored.
        if ("api/tblMessage/paidan.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // opt returns the raw value, so the match succeeds only when "code" arrives as the
                // string "200"; a numeric 200 would parse as an Integer and take the else branch.
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("派单成功");
                    finish();
                } else {
                    // On any other code the server's "desc" text is shown and the screen stays
                    // open, so the user can change the input and send again.
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.start_rl_time:
                // A new picker is built on every tap. Its callback formats the chosen date with
                // commonUtil.getTime and writes it into tvTime, which is the only place the send
                // branch reads the time from.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = commonUtil.getTime(date);
                        tvTime.setText(time);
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

                // The picker opens on the current date and time.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.start_send:
                // The checks run in order, and each one shows a toast and returns, so the request
                // is sent only when all of them pass.
                if (commonUtil.isEmpty(tvTime.getText().toString())) {
                    ToastUtil.showToast("面试时间不能为空");
                    return;
                }
                // The current time from getNowTime and the chosen text are compared as strings;
                // the send is refused when isDateOneBiggerNew returns true for the pair (now,
                // chosen).
                if (CommonUtil.isDateOneBiggerNew(commonUtil.getNowTime(), tvTime.getText().toString())) {
                    ToastUtil.showToast("面试时间不能小于当前时间");
                    return;
                }
                // 工资和人数须是整数: 空的, 带小数点的或超出int的(工资乘100后)都不能发送
                if (!edSalary.getText().toString().trim().matches("\\d{1,7}")
                        || !edNumber.getText().toString().matches("\\d{1,9}")) {
                    ToastUtil.showToast("工资和人数不能为空");
                    return;
                }
                // The parse cannot fail here, because the regex above allows at most 9 digits and
                // 999999999 is below Integer.MAX_VALUE. Example: with 3 ids in listId, a head
                // count of "5" is refused and "3" passes. edNumber is not trimmed, so " 3" already
                // fails the regex.
                if (listId.size() < Integer.parseInt(edNumber.getText().toString())) {
                    ToastUtil.showToast("抢单人数不能大于选择人数");
                    return;
                }
                // The salary is sent multiplied by 100, so "150" becomes "15000". The 7-digit cap
                // keeps the largest value, 9999999 × 100 = 999999900, inside int range.
                int money = Integer.parseInt(edSalary.getText().toString().trim()) * 100;
                // The arguments are, in order: the time text, the scaled salary, the head count
                // text, the id and the id list.
                new HomeRelatedModelEnterPImp().reqSendSingleDialog(this, tvTime.getText().toString(), String.valueOf(money), edNumber.getText().toString(), id, listId);
                break;
        }
    }
}
