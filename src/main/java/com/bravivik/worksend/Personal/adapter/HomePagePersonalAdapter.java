/*
 * Binds each HomeListBean.InfoBean to a row of the home job list through BaseQuickAdapter's
 * convert callback. Each call loads the enterprise logo and builds a detail line from area,
 * education and work experience. It also sets salary and interview reward with their fallbacks,
 * and fills up to three tag views from Col5.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomePagePersonalAdapter extends BaseQuickAdapter<HomeListBean.InfoBean, BaseViewHolder> {

    /**
     * Kept from the constructor, but convert does not read it.
     */
    Context context;

    /**
     * Scratch fields reused across rows. convert overwrites each one before reading it, so no
     * value carries over between items.
     */
    String workExperience;
    String education;
    String salary;
    public HomePagePersonalAdapter(Context context) {
        // BaseQuickAdapter inflates this layout for every row.
        super(R.layout.adapter_home_pagr_personal);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.InfoBean item) {
        CircleImageView circleImageView = helper.getView(R.id.home_circle_img_personal);
        TextView tvPosition = helper.getView(R.id.home_position_personal);
        TextView tvCompany = helper.getView(R.id.home_company_personal);
        TextView tvDetails = helper.getView(R.id.home_details_personal);
        TextView tvSalary = helper.getView(R.id.home_salary_personal);
        TextView tvReward = helper.getView(R.id.home_reward_personal);
        TextView tv1 = helper.getView(R.id.text1);
        TextView tv2 = helper.getView(R.id.text2);
        TextView tv3 = helper.getView(R.id.text3);

        GlideUtils.getInstance().setImageURL(circleImageView,item.getEnterpriseLogo());
        // Null or empty experience and education fall back to "不限", while a missing salary falls
        // back to "薪资面议".
        if (item.getWorkExperience() == null || item.getWorkExperience().equals("")){
            workExperience = "不限";
        }else {
            workExperience = item.getWorkExperience();
        }
        if (item.getEducation() == null || item.getEducation().equals("")){
            education = "不限";
        }else {
            education = item.getEducation();
        }
        if (item.getSalaryStandard() == null || item.getSalaryStandard().equals("")){
            salary = "薪资面议";
        }else {
            salary = item.getSalaryStandard();
        }
        // Example: area Shanghai, education 本科 and empty experience give "Shanghai | 本科 | 不限".
        tvDetails.setText(item.getArea()+" | "+ education +" | "+ workExperience);
        tvCompany.setText(item.getEnterpriseName());
        tvPosition.setText(item.getRecruitmentPosition());
        tvSalary.setText(salary);
        // An empty reward shows the fixed text "面试奖励：5元". Otherwise the raw value is shown with 元,
        // without dividing by 100.
        if (item.getTrialPostSalary() == null || item.getTrialPostSalary().equals("")){
            tvReward.setText("面试奖励：5元");
        }else {
            tvReward.setText("面试奖励："+item.getTrialPostSalary()+"元");
        }
        // Same tag rule as the detail screen. Up to three comma-separated values fill tv1 to tv3.
        // Trailing empty pieces are dropped by split, and more than three pieces show no tags. A
        // recycled row may still show the previous item's tags, so all three start hidden.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        if (item.getCol5() != null && !item.getCol5().equals("")){
            String[] split = item.getCol5().split(",");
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
        }

    }
}
