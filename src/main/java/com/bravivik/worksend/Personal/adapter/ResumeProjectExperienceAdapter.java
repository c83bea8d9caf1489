/*
 * Lists a resume's project experience entries, one row each showing the time span, the project
 * name and the position. Tapping a row opens ProjectExperiencePActivity with that entry's times,
 * name, position, responsibilities and id as extras, plus the row's current adapter position under
 * "item". The context is used both to inflate rows and to start the activity.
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

import com.bravivik.worksend.Personal.activity.ProjectExperiencePActivity;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.bravivik.worksend.R;

import java.util.List;

public class ResumeProjectExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<InterViewBean.InfoBean.PeBean> projectList;
    private Context context;

    /**
     * Keeps the list it is given, so later changes to it by the caller show up after a notify.
     */
    public ResumeProjectExperienceAdapter(Context context, List<InterViewBean.InfoBean.PeBean> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mHeaderView = LayoutInflater.from(context).inflate(R.layout.adapter_resume_project_experience,parent,false);

        return new ViewHolder(mHeaderView);
    }
    /**
     * Builds the time as start and end joined by "——" and prefixes name and position with their
     * labels; the click listener reads data through the bound position, while "item" takes the
     * adapter position at tap time.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tvTime.setText(projectList.get(position).getStarttime()+"——"+projectList.get(position).getEndtime());
        ((ViewHolder) holder).tvName.setText("项目名称："+projectList.get(position).getEntryname());
        ((ViewHolder) holder).tvPosition.setText("职位："+projectList.get(position).getPosition());

        ((ViewHolder) holder).resumeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ProjectExperiencePActivity.class);
                intent.putExtra("item",holder.getAdapterPosition());
                intent.putExtra("starttime",projectList.get(position).getStarttime());
                intent.putExtra("endtime",projectList.get(position).getEndtime());
                intent.putExtra("entryname",projectList.get(position).getEntryname());
                intent.putExtra("position",projectList.get(position).getPosition());
                intent.putExtra("responsibilities",projectList.get(position).getResponsibilities());
                intent.putExtra("id",projectList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return projectList.size();
    }
    /**
     * Each position is its own view type, so holders are reused only at the position they were
     * bound to; the same layout is inflated for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Finds the three labels and the clickable row container once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvName;
        TextView tvPosition;
        LinearLayout resumeLl;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.project_time);
            tvName = itemView.findViewById(R.id.project_name);
            tvPosition = itemView.findViewById(R.id.project_position);
            resumeLl = itemView.findViewById(R.id.resume_adapter_ll);
        }
    }
}
