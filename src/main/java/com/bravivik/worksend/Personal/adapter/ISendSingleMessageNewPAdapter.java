/*
 * Binds dispatch-notice records to rows showing salary, position, reward, time, company, a detail
 * line and up to three welfare tags. There are two tap targets. The tv_select view opens
 * GrabSendSingleActivity for the record. A tap on the rest of the row goes to an
 * OnItemClickListener that the owner registers with setOnItemClickListener.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ISendSingleMessageNewPAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {

    Context context;

    /**
     * Scratch values set on every convert before use, so they hold nothing between rows.
     */
    private String salary;
    private String education;
    private String workExperience;

    /**
     * Can be set at any time. The row click handler checks for null on each tap, so while no
     * listener is set, row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnItemClickListener onClickListener;


    public ISendSingleMessageNewPAdapter(Context context) {
        super(R.layout.adapter_isendsinglemessagenew);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InterViewManagementBean.InfoBean item) {
        helper.getLayoutPosition();

        TextView tvSelect = helper.getView(R.id.tv_select);
        TextView tvSalary = helper.getView(R.id.adapter_salary);
        TextView tv3 = helper.getView(R.id.text3);
        TextView tv2 = helper.getView(R.id.text2);
        TextView tv1 = helper.getView(R.id.text1);
        TextView tvCompany = helper.getView(R.id.adapter_company);
        TextView tvDetails = helper.getView(R.id.adapter_details);
        TextView tvPosition = helper.getView(R.id.adapter_position);
        TextView tvTitleTime = helper.getView(R.id.adapter_title_time);
        TextView tvReward = helper.getView(R.id.adapter_reward);
        // Null or empty salary falls back to "薪资面议". Education and experience below fall back to
        // "不限".
        if (item.getTSalaryStandard() == null || item.getTSalaryStandard().equals("")){
            salary = "薪资面议";
        }else {
            salary = item.getTSalaryStandard();
        }
        tvSalary.setText(salary);
        //职位
        tvPosition.setText(item.getTRecruitmentPosition());
        //面试奖励
        tvReward.setText("面试奖励：" + String.valueOf(Integer.parseInt(item.getTTrialPostSalary()) / 100)+".00元");
        //时间
        tvTitleTime.setText(item.getTUpdatetime());
        //公司
        tvCompany.setText("公司："+item.getTEnterpriseName());
        if (item.getTEducation() == null || item.getTEducation().equals("")){
            education = "不限";
        }else {
            education = item.getTEducation();
        }
        if (item.getTWorkExperience() == null || item.getTWorkExperience().equals("")){
            workExperience = "不限";
        }else {
            workExperience = item.getTWorkExperience();
        }
        // Example: city Shanghai, empty education and experience 1年 give "Shanghai | 不限 | 1年".
        tvDetails.setText(item.getTCity()+" | "+ education +" | "+ workExperience);
        //标签
        String[] split = item.getTWelfareTreatment().split(",");
        // Up to three comma-separated welfare tags fill tv1 to tv3. Trailing empty pieces are
        // dropped by split, and four or more pieces show none. A recycled row may still show the
        // previous record's tags, so all three start hidden.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        if (split.length == 3){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv1.setText(split[0]);
            tv2.setText(split[1]);
            tv3.setText(split[2]);
        }else if (split.length == 2){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText(split[0]);
            tv2.setText(split[1]);
        }else if (split.length == 1){
            tv1.setText(split[0]);
            tv1.setVisibility(View.VISIBLE);
        }

        // The activity receives Col3 as "id", the record's TId as "tId", and a fixed flag string.
        // No new-task flag is added, so context must be one that can start an activity directly.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GrabSendSingleActivity.class);
                intent.putExtra("id",item.getCol3());
                intent.putExtra("tId",item.getTId());
                intent.putExtra("flag","派单通知");
                context.startActivity(intent);
            }
        });

        // A tap elsewhere on the row goes to the listener the fragment set.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // getLayoutPosition is read at tap time, so the position reflects where the
                    // row sits when tapped, not when it was bound.
                    onClickListener.OnItemClickListener(helper.getLayoutPosition(), item);
                }
            }
        });

    }

    /**
     * Receives the row position together with the record bound to that row.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position,InterViewManagementBean.InfoBean item);
    }

}
