/*
 * Binds each interview-invitation record into a row showing salary, position, reward, update time,
 * company, a details line and up to three welfare tags. The select button opens
 * GrabSendSingleActivity for the record. A tap anywhere else on the row goes to the
 * OnItemClickListener registered through setOnItemClickListener, together with the row's current
 * layout position. The education and workExperience fields are scratch values that each convert
 * call rewrites.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 面试消息
 */
public class IInterviewMessageAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {
    Context context;
    private String workExperience;
    private String education;
    public IInterviewMessageAdapter(Context context) {
        super(R.layout.adapter_iinterviewmessage);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InterViewManagementBean.InfoBean item) {
        helper.getLayoutPosition();
        TextView message_select= helper.getView(R.id.tv_select);
        TextView adapter_salary= helper.getView(R.id.adapter_salary);
        TextView text3= helper.getView(R.id.text3);
        TextView text2= helper.getView(R.id.text2);
        TextView text1= helper.getView(R.id.text1);
        TextView adapter_company= helper.getView(R.id.adapter_company);
        TextView adapter_details= helper.getView(R.id.adapter_details);
        TextView adapter_position= helper.getView(R.id.adapter_position);
        TextView adapter_title_time= helper.getView(R.id.adapter_title_time);
        TextView adapter_reward= helper.getView(R.id.adapter_reward);

        // Empty education or experience shows "不限". Both getters must return non-null here,
        // because equals is called on their results directly.
        if (item.getTEducation().equals("")) {
            education = "不限";
        } else {
            education = item.getTEducation();
        }
        if (item.getTWorkExperience().equals("")) {
            workExperience = "不限";
        } else {
            workExperience = item.getTWorkExperience();
        }
        adapter_salary.setText(item.getTSalaryStandard());
        adapter_position.setText(item.getTRecruitmentPosition());
        // The trial salary string is parsed and integer-divided by 100, so "1550" shows as 15元. A
        // non-numeric or null string throws here.
        adapter_reward.setText("面试奖励："+Integer.parseInt(item.getTTrialPostSalary())/100+"元");
        adapter_title_time.setText(item.getTUpdatetime());//更新时间
        adapter_company.setText("公司："+item.getTEnterpriseName());//公司名称
        // Details read as city | education | experience, with the fallbacks chosen above.
        adapter_details.setText(item.getTCity() + " | " + education + " | " + workExperience);

        // Up to three comma-separated welfare tags go into text1 to text3; past the third they are
        // not shown. Labels past str.length are hidden, since a recycled view may still show an
        // earlier row's tags. An empty string splits into one empty tag.
        String[] str = item.getTWelfareTreatment().split(",");
        if (str.length >= 3) {
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.VISIBLE);
            text1.setText(str[0]);
            text2.setText(str[1]);
            text3.setText(str[2]);

        } else if (str.length == 2) {
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.GONE);
            text1.setText(str[0]);
            text2.setText(str[1]);
        } else if (str.length == 1) {
            text1.setText(str[0]);
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
        }

        // The select button passes col3 as "id", the record's tId as "tId", and the fixed flag
        // "面试邀请".
        message_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,GrabSendSingleActivity.class);
                intent.putExtra("id", item.getCol3());
                intent.putExtra("tId", item.getTId());
                intent.putExtra("flag","面试邀请");
                context.startActivity(intent);

            }
        });

        // A tap elsewhere on the row goes to the listener the fragment set.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no listener is set, row taps do nothing. The position is read at tap time,
                // not at bind time, so it follows any later shifts in the list.
                if (onClickListener != null) {
                    onClickListener.OnItemClickListener(helper.getLayoutPosition(), item);
                }
            }
        });
    }

    /**
     * A single listener serves every row, and it is replaced each time the setter is called.
     */
    private OnItemClickListener onClickListener;

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for row taps; it receives the row's layout position and its record.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, InterViewManagementBean.InfoBean item);

    }
}
