/*
 * Lists a resume's work experience entries, one row each showing the time span and the company
 * name. Tapping a row opens WorkExperiencePActivity with that entry's company, times, job content,
 * position and id as extras, plus the row's current adapter position under "item". The list and
 * context come from the resume activity, and the context both inflates rows and starts the
 * activity.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.UserResumeActivity;
import com.bravivik.worksend.Personal.activity.WorkExperiencePActivity;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.bravivik.worksend.R;

import java.util.List;

public class ResumeWorkExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<InterViewBean.InfoBean.EsBean> companyList;
    private Context context;
    /**
     * Stores the given list without copying it and uses the activity as the context for inflation
     * and navigation.
     */
    public ResumeWorkExperienceAdapter(UserResumeActivity context, List<InterViewBean.InfoBean.EsBean> companyList) {
        this.context = context;
        this.companyList = companyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mHeaderView = LayoutInflater.from(context).inflate(R.layout.adapter_resume_work_experience,parent,false);
        return new ViewHolder(mHeaderView);
    }
    /**
     * Shows start and end times joined by "——"; the click listener reads entry data at the bound
     * position, while "item" is the holder's adapter position when tapped.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).time.setText(companyList.get(position).getStarttime()+"——"+companyList.get(position).getEndtime());
        ((ViewHolder) holder).company.setText(companyList.get(position).getCorporatename());

        ((ViewHolder) holder).resumeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,WorkExperiencePActivity.class);
                intent.putExtra("corporatename",companyList.get(position).getCorporatename());
                intent.putExtra("endtime",companyList.get(position).getEndtime());
                intent.putExtra("starttime",companyList.get(position).getStarttime());
                intent.putExtra("jobcontent",companyList.get(position).getJobcontent());
                intent.putExtra("position",companyList.get(position).getPosition());
                intent.putExtra("id",companyList.get(position).getId());
                intent.putExtra("item",holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }


    /**
     * Returning the position makes every row its own view type, so a recycled holder returns only
     * to its own position; the same layout is inflated for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds the time and company labels and the clickable row container once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView company;
        LinearLayout resumeLl;
        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.work_time);
            company = itemView.findViewById(R.id.work_company);
            resumeLl = itemView.findViewById(R.id.resume_adapter_ll);
        }
    }
}
