/*
 * Binds each job posting into a row showing its interview reward, position, salary and an area /
 * education / experience line, and sends an interview invitation for that posting when its select
 * label is tapped. The adapter is built with the log id that every invitation carries. The context
 * must implement IRequestListener, because the request is handed that context to report back to.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PositionSelectAdapter extends BaseQuickAdapter<SendSingleBean.InfoBean,BaseViewHolder> {
    private OnItemClickListener onClickListener;
    /**
     * Log id given at construction and passed unchanged with the invitation request from every
     * row.
     */
    private String logId;
    Context context;
    /**
     * salary, education and workExperience are overwritten on every convert call, so they only
     * hold the last bound row's values; each row's text is built from them within that same call.
     */
    private String workExperience;
    private String education;
    private String salary;

    public PositionSelectAdapter(Context context,String logId) {
        super(R.layout.adapter_position_select);
        this.context = context;
        this.logId = logId;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SendSingleBean.InfoBean item) {
        final int adapterPosition = helper.getLayoutPosition();
        final TextView tvSelect = helper.getView(R.id.position_select);
        TextView reward = helper.getView(R.id.position_reward);
        TextView detail = helper.getView(R.id.position_detail);
        TextView tvSalary = helper.getView(R.id.position_salary);
        TextView position = helper.getView(R.id.position_position);

        reward.setText("面试奖励："+ item.getTrialPostSalary());
        position.setText(item.getRecruitmentPosition());
        // A null or empty salary falls back to a fixed label; either way the currency suffix is
        // appended after it.
        if (item.getSalaryStandard() != null && !item.getSalaryStandard().equals("")) {
            this.salary = item.getSalaryStandard();
        }else {
            this.salary = "薪资面议";
        }
        tvSalary.setText(this.salary+"元");

        if (item.getEducation() != null && !item.getEducation().equals("")) {
            this.education = item.getEducation();
        }else {
            this.education = "不限";
        }
        if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
            this.workExperience = item.getWorkExperience();
        }else {
            this.workExperience = "不限";
        }
        // The area is appended as it is, so a null area shows as the text "null".
        detail.setText(item.getArea()+" | " + education + " | " + workExperience);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is made unclickable before the request goes out, so further taps on
                // this row do nothing; nothing here makes it clickable again.
                tvSelect.setClickable(false);
                // The cast throws ClassCastException if the hosting context does not implement
                // IRequestListener; the "030" code and this posting's id are sent along with
                // logId.
                new HomeRelatedModelEnterPImp().reqSendInterviewInvitation((IRequestListener) context,logId,"030",item.getId());
            }
        });
    }
}
