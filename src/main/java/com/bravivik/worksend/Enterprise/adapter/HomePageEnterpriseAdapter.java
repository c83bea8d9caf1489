/*
 * Binds each job-seeker record on the enterprise home page into one card showing name, status,
 * expected career and city, salary, a details line and an avatar. A tap on the reward view opens
 * EnterpriseResumeDetailsActivity for that record. BaseQuickAdapter calls convert once for each
 * row it binds. The three String fields are scratch values that convert sets again before reading
 * them.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.bean.InterViewEnterBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页企业端的adapter
 */
public class HomePageEnterpriseAdapter extends BaseQuickAdapter<InterViewEnterBean.InfoBean, BaseViewHolder> {
    Context context;
    /**
     * Each of these is set in every convert call before it is read, so no value carries over from
     * one row to the next.
     */
    private String education;//学历
    private String workingLife;//工作年限
    private String salary;

    public HomePageEnterpriseAdapter(Context context) {
        super(R.layout.adapter_home_pagr_enterprise);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final InterViewEnterBean.InfoBean item) {
        CircleImageView home_circle_img = helper.getView(R.id.home_circle_img_enterprise);
        TextView homePosition = helper.getView(R.id.home_position_enterprise);

        TextView home_details = helper.getView(R.id.home_details_enterprise);
        TextView home_salary = helper.getView(R.id.home_salary_enterprise);
        TextView home_reward = helper.getView(R.id.home_reward_enterprise);
        TextView text1 = helper.getView(R.id.text1);
        TextView text2 = helper.getView(R.id.text2);//期望职业
        TextView text3 = helper.getView(R.id.text3);//期望城市
        text1.setText(item.getPositionstatus());
        text2.setText(item.getExpectedcareer());
        text3.setText(item.getExpectCity());
        homePosition.setText(item.getUserName());
        // A null or empty salary shows the fixed text "薪资面议". The two checks below give education
        // and working life the same fallback, using "不限".
        if (item.getSalaryexpectation() != null && !item.getSalaryexpectation().equals("")) {
            salary = item.getSalaryexpectation();
        } else {
            salary = "薪资面议";
        }
        if (item.getEducation() != null && !item.getEducation().equals("")) {
            education = item.getEducation();
        } else {
            education = "不限";
        }
        if (item.getWorkingLife() != null && !item.getWorkingLife().equals("")) {
            workingLife =item.getWorkingLife();
        } else {
            workingLife = "不限";
        }
        home_salary.setText(salary);
        // For a record with empty education and working life, this reads "<city> | 不限 | 不限".
        home_details.setText(item.getExpectCity() + " | " + education + " | " + workingLife);
        // The avatar is loaded through GlideUtils only when col3 is non-empty; otherwise the image
        // view is left untouched.
        if (item.getCol3() != null && !item.getCol3().equals("")) {
            GlideUtils.getInstance().setImageURL(home_circle_img, item.getCol3());
        }
        home_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the record's id and the flag "homepage".
                Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("flag","homepage");
                context.startActivity(intent);
            }
        });
    }
}
