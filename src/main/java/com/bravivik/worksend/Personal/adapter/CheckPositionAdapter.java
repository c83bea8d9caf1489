/*
 * Builds job-list rows from HomeListBean.InfoBean. Each row shows the logo, position, company,
 * salary, an interview-reward line, a details line in the form "area | education | experience",
 * and up to three tag views taken from the comma-separated col5. A blank education or experience
 * is shown as "不限". Tapping a row opens PositionDetailsPActivity with the job id passed as "id".
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;

import java.util.List;

public class CheckPositionAdapter extends RecyclerView.Adapter<CheckPositionAdapter.CheckPositionViewHolder>
        implements View.OnClickListener {

    private OnRvItemClickListener mOnRvItemClickListener = null;
    private List<HomeListBean.InfoBean> mData;

    private Context mContext;

    /**
     * The list is stored by reference, as given, and is not copied.
     */
    public CheckPositionAdapter(Context context, List<HomeListBean.InfoBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public void onClick(View view) {
        mOnRvItemClickListener.onItemClickListener(view, (Integer) view.getTag());
    }

    @Override
    public CheckPositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_pagr_personal, parent, false);
        view.setOnClickListener(this);
        return new CheckPositionViewHolder(view);
    }

    /**
     * These two fields are reused as scratch values on every bind. They hold only the most
     * recently bound row's values.
     */
    private String education;
    private String workExperience;

    @Override
    public void onBindViewHolder(CheckPositionViewHolder holder, int position) {

        final HomeListBean.InfoBean item = mData.get(position);
        GlideUtils.getInstance().setImageURL(holder.circleImageView, item.getEnterpriseLogo());
        // An education value that is null or empty falls back to "不限". For example, area "A",
        // education null and experience "E" produce the details line "A | 不限 | E".
        if (item.getEducation() != null && !item.getEducation().equals("")) {
            education = item.getEducation();
        } else {
            education = "不限";
        }
        if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
            workExperience = item.getWorkExperience();
        } else {
            workExperience = "不限";
        }
        holder.tvDetails.setText(item.getArea() + " | " + education + " | " + workExperience);
        holder.tvCompany.setText(item.getEnterpriseName());
        holder.tvPosition.setText(item.getRecruitmentPosition());
        holder.tvSalary.setText(item.getSalaryStandard());
        // The reward is a fixed prefix plus the trial-post salary plus "元". For example, a value
        // of 50 gives "面试奖励：50元".
        holder.tvReward.setText("面试奖励：" + item.getTrialPostSalary() + "元");

        // String.split drops trailing empty pieces, so "a,b," yields two tags. An empty col5
        // yields one empty piece, which leaves tv1 visible but blank.
        String[] split = item.getCol5().split(",");

        // A recycled row may still show the previous item's tags, so all three start hidden. Only
        // lengths 1 to 3 are shown; with four or more pieces no tag is shown.
        holder.tv1.setVisibility(View.GONE);
        holder.tv2.setVisibility(View.GONE);
        holder.tv3.setVisibility(View.GONE);
        // For example, "a,b,c" fills tv1, tv2 and tv3 with a, b and c in order.
        if (split.length == 3) {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv1.setText(split[0]);
            holder.tv2.setText(split[1]);
            holder.tv3.setText(split[2]);
        } else if (split.length == 2) {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv1.setText(split[0]);
            holder.tv2.setText(split[1]);
        } else if (split.length == 1) {
            holder.tv1.setText(split[0]);
            holder.tv1.setVisibility(View.VISIBLE);
        }


        // The captured final item means each row opens its own job, even after the row has been
        // recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转职位详情

                Intent intent = new Intent(mContext, PositionDetailsPActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, which is caught here so the adapter reports zero rows.
        try {
            return mData.size();
        } catch (NullPointerException e) {
            return 0;
        }

    }


    /**
     * The holder caches the row's nine views, which are found once when the row is inflated.
     */
    public class CheckPositionViewHolder extends RecyclerView.ViewHolder {

        CircleImageView circleImageView;
        TextView tvPosition;
        TextView tvCompany;
        TextView tvDetails;
        TextView tvSalary;
        TextView tvReward;
        TextView tv1;
        TextView tv2;
        TextView tv3;


        public CheckPositionViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.home_circle_img_personal);
            tvPosition = itemView.findViewById(R.id.home_position_personal);
            tvCompany = itemView.findViewById(R.id.home_company_personal);
            tvDetails = itemView.findViewById(R.id.home_details_personal);
            tvSalary = itemView.findViewById(R.id.home_salary_personal);
            tvReward = itemView.findViewById(R.id.home_reward_personal);
            tv1 = itemView.findViewById(R.id.text1);
            tv2 = itemView.findViewById(R.id.text2);
            tv3 = itemView.findViewById(R.id.text3);
        }
    }

    /**
     * 条目点击回调接口
     */
    public interface OnRvItemClickListener {
        /**
         * Receives the clicked view and the row position.
         */
        void onItemClickListener(View view, int pos);
    }



}
