/*
 * A plain RecyclerView adapter for the same company list. It uses the same row layout, the same
 * three fields and the same tap-to-details behaviour. The data list comes in through the
 * constructor, and rows are built from it by position.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.CompanyDetailsPActivity;
import com.bravivik.worksend.Personal.bean.SelectCompanyBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;

import java.util.List;

public class CheckCompanyPersonalNewAdapter extends RecyclerView.Adapter<CheckCompanyPersonalNewAdapter.CheckCompanyPersonalNewHolder> {

    private List<SelectCompanyBean.InfoBean> mData;

    private Context mContext;


    /**
     * The list is stored by reference rather than copied. Changes the caller makes to it show up
     * only after the adapter is notified.
     */
    public CheckCompanyPersonalNewAdapter(Context context ,List<SelectCompanyBean.InfoBean> data){
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public CheckCompanyPersonalNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false gives the row the parent's layout params without
        // attaching it; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_check_company_personal,parent,false);
        return new CheckCompanyPersonalNewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckCompanyPersonalNewHolder holder, int position) {
        // The item is final so that the click listener below captures this row's item rather than
        // one bound later.
        final SelectCompanyBean.InfoBean item = mData.get(position);
        holder.tvCompanyPos.setText(item.getEnterpriseName());
        GlideUtils.getInstance().setImageURL(holder.circleImageView, item.getEnterpriseLogo());
        holder.tvCompanyCom.setText(item.getCompanyIntroduce());
        // The listener is replaced on each bind, so a recycled row always opens the company
        // currently shown in it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转公司详情
                Intent intent = new Intent(mContext, CompanyDetailsPActivity.class);
                intent.putExtra("companyId", item.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw a NullPointerException, which is caught here. The adapter
        // then reports zero rows, so it can be created before any data arrives.
        try {
            return mData.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }


    /**
     * The holder looks up the three row views once per inflated row. After that, binds reuse the
     * stored references.
     */
    public class CheckCompanyPersonalNewHolder extends RecyclerView.ViewHolder {

        TextView tvCompanyPos;
        TextView tvCompanyCom;
        CircleImageView circleImageView;

        public CheckCompanyPersonalNewHolder(View itemView) {
            super(itemView);
            tvCompanyPos =  itemView.findViewById(R.id.company_position_personal);
            tvCompanyCom =  itemView.findViewById(R.id.company_company_personal);
            circleImageView =  itemView.findViewById(R.id.company_circle_img_personal);
        }
    }

    /**
     * 条目点击回调接口
     */
    public interface OnRvItemClickListener {
        /**
         * Receives the clicked view and that row's position.
         */
        void onItemClickListener(View view, int pos);
    }



}
