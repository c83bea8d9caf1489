/*
 * Fills each job row of a BaseQuickAdapter from a PositionDetailBean.InfoBean, using the
 * adapter_position_personal layout. convert sets the salary and position texts, loads the logo
 * through GlideUtils, and attaches a click on the reward view that opens PositionDetailsPActivity
 * with the item's id.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.PositionDetailBean;
import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CheckPositionEnterpriseAdapter extends BaseQuickAdapter<PositionDetailBean.InfoBean, BaseViewHolder> {

    /**
     * Used to start PositionDetailsPActivity. The intent carries no new-task flag, so this needs
     * to be an Activity context.
     */
    Context context;

    public CheckPositionEnterpriseAdapter(Context context) {
        super(R.layout.adapter_position_personal);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionDetailBean.InfoBean item) {
        CircleImageView imageView = helper.getView(R.id.home_circle_img_enterprise);
        TextView home_position = helper.getView(R.id.home_position_enterprise);
        TextView home_company = helper.getView(R.id.home_company_enterprise);
        TextView home_details = helper.getView(R.id.home_details_enterprise);
        TextView home_salary = helper.getView(R.id.home_salary_enterprise);
        TextView home_reward = helper.getView(R.id.home_reward_enterprise);
        TextView text1 = helper.getView(R.id.text1);
        TextView text2 = helper.getView(R.id.text2);
        TextView text3 = helper.getView(R.id.text3);

        home_salary.setText(item.getDistributeSalary());
        home_position.setText(item.getRecruitmentPosition());
        GlideUtils.getInstance().setImageURL(imageView,item.getEnterpriseLogo());

        // Only the reward view opens the detail screen. The rows are job postings, so it is the
        // position details screen, which reads the id as a String.
        home_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PositionDetailsPActivity.class);
                intent.putExtra("id", String.valueOf(item.getId()));
                context.startActivity(intent);
            }
        });
    }
}
