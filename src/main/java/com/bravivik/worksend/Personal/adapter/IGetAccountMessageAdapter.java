/*
 * Binds interview-management records to rows of the account message list. Each row shows position,
 * company, address, phone, salary, reward and time, most of them with a fixed label prefix.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IGetAccountMessageAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {

    Context context;

    public IGetAccountMessageAdapter(Context context) {
        super(R.layout.adapter_igetaccountmessage);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterViewManagementBean.InfoBean item) {
        TextView tvPosition = helper.getView(R.id.adapter_position);
        TextView tvCompany = helper.getView(R.id.adapter_company);
        TextView tvSalary = helper.getView(R.id.adapter_salary);
        TextView tvReward = helper.getView(R.id.adapter_reward);
        TextView tvAddress = helper.getView(R.id.adapter_address);
        TextView tvPhone = helper.getView(R.id.adapter_phone);
        TextView tvTitleTime = helper.getView(R.id.adapter_title_time);
        TextView tvTime = helper.getView(R.id.adapter_time);
        tvTitleTime.setText(item.getTUpdatetime());
        tvPosition.setText(item.getTRecruitmentPosition());
        tvCompany.setText("公司："+item.getTEnterpriseName());
        tvAddress.setText("地址："+item.getTEntType());
        tvPhone.setText("电话："+item.getTEntStatus());
        tvSalary.setText(item.getTSalaryStandard());
        // The reward string is divided by 100 as a double, so "550" gives 5.5 and shows
        // "面试奖励：5.5元". A null or non-numeric value makes parseDouble throw, which aborts the bind.
        tvReward.setText("面试奖励："+String.valueOf(Double.parseDouble(item.getTTrialPostSalary()) / 100)+"元");
        tvTime.setText("时间："+item.getTTrialPostTime());
    }
}
