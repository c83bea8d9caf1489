/*
 * Lists a resume's education entries, one row each showing enrolment time, school, and school
 * system joined to major. Tapping a row opens EducationBgPActivity with that entry's fields and id
 * as extras, plus the row's current adapter position under "item". removeList deletes an entry and
 * notifies the RecyclerView. The list passed in is stored as given, so removals also change the
 * caller's list.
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

import com.bravivik.worksend.Personal.activity.EducationBgPActivity;
import com.bravivik.worksend.Personal.activity.UserResumeActivity;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.bravivik.worksend.R;

import java.util.List;

public class ResumeEducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<InterViewBean.InfoBean.EeBean> datas;
    /**
     * Takes the resume activity as the context, which is used both to inflate rows and to start
     * the editor activity.
     */
    public ResumeEducationAdapter(UserResumeActivity context, List<InterViewBean.InfoBean.EeBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mHeaderView = LayoutInflater.from(context).inflate(R.layout.adapter_resume_education,parent,false);
        return new ViewHolder(mHeaderView);
    }
    /**
     * The click listener reads row data through the position captured at bind time, while "item"
     * carries the holder's adapter position at the moment of the tap.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tvTime.setText(datas.get(position).getEnrolmenttime());
        ((ViewHolder) holder).tvSchool.setText(datas.get(position).getUniversityname());
        ((ViewHolder) holder).tvLevel.setText(datas.get(position).getSchoolsystem() + "——" + datas.get(position).getMajor());
        ((ViewHolder) holder).resumeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,EducationBgPActivity.class);
                intent.putExtra("item",holder.getAdapterPosition());
                intent.putExtra("school",datas.get(position).getUniversityname());
                intent.putExtra("major",datas.get(position).getMajor());
                intent.putExtra("xue_li",datas.get(position).getSchoolsystem());
                intent.putExtra("graduationtime",datas.get(position).getGraduationtime());
                intent.putExtra("sschoolGrade",datas.get(position).getSschoolGrade());
                intent.putExtra("enrolmenttime",datas.get(position).getEnrolmenttime());
                intent.putExtra("id",datas.get(position).getId());
                intent.putExtra("associationActivity",datas.get(position).getAssociationActivity());
                context.startActivity(intent);
            }
        });
    }
    /**
     * Removes the entry and animates its removal, then marks rows from that index through the new
     * item count as changed so they rebind and capture fresh positions; with 3 items, removing
     * index 1 leaves 2 and rebinds from index 1.
     */
    public void removeList(int position){
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Each position reports its own view type, so a recycled holder is only reused at the position
     * it came from; onCreateViewHolder ignores the type and inflates the same layout for all of
     * them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Finds the three labels and the clickable row container once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;
        TextView tvSchool;
        TextView tvTime;
        LinearLayout resumeLl;
        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.resume_level);
            tvSchool = itemView.findViewById(R.id.resume_school);
            tvTime = itemView.findViewById(R.id.resume_time);
            resumeLl = itemView.findViewById(R.id.resume_adapter_ll);
        }
    }
}
