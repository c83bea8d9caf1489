/*
 * Lists a resume's education entries followed by one footer row. getItemCount adds footViewCount
 * to the list size, and getItemViewType marks every position at or past the list size as the
 * footer. onCreateViewHolder inflates the matching layout for each type. Entry rows show school,
 * major, schooling, period, grade and activities, and a tap on the major opens
 * EducationBgPActivity with that entry's fields. For three entries the count is 4: positions 0 to
 * 2 are entries and 3 is the footer.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.InterViewDetailsBean;
import com.bravivik.worksend.Personal.activity.EducationBgPActivity;
import com.bravivik.worksend.R;

import java.util.List;

public class EnterPriseEducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context ;
    /**
     * May be null, in which case only the footer is shown.
     */
    private List<InterViewDetailsBean.InfoBean.EducationBean> datas;

    /**
     * Number of footer rows. With 0, isFootView is always false and the count is just the list
     * size.
     */
    private int footViewCount = 1;
    /**
     * View type codes passed from getItemViewType to onCreateViewHolder.
     */
    private static final int ITEM_ONE =  1;
    private static final int ITEM_FOOT = 4;
    public EnterPriseEducationAdapter(Context context, List<InterViewDetailsBean.InfoBean.EducationBean> educationBeen) {
        this.context = context;
        this.datas = educationBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_FOOT) {
            View view =  LayoutInflater.from(context).inflate(R.layout.layout_education, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == ITEM_ONE){
            View view =  LayoutInflater.from(context).inflate(R.layout.adapter_open_education, parent, false);
            return new ViewHolder(view);
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // produces.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder class mirrors the view type: footer holders get the click hook, entry holders
        // get the data.
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).imageMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof ViewHolder)  {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position indexes datas directly, because entry rows occupy positions 0 to size-1,
            // ahead of the footer.
            viewHolder.openSchool.setText(datas.get(position).getUniversityname());
            viewHolder.openProfessional.setText(datas.get(position).getMajor());
            viewHolder.openSchooling.setText(datas.get(position).getSchoolsystem());
            // The period reads as enrolment time, a long dash, then graduation time.
            viewHolder.openTime.setText(datas.get(position).getEnrolmenttime()+"——"+datas.get(position).getGraduationtime());
            viewHolder.openLevel.setText(datas.get(position).getSschoolGrade());
            viewHolder.openExperience.setText(datas.get(position).getAssociationActivity());
            // The listener keeps the bind-time position and reads datas only when tapped, so it
            // opens whatever entry sits at that index then.
            viewHolder.openProfessional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra keys carry the entry's school, major, school system, grade, both
                    // dates, id and activities; they must match what EducationBgPActivity reads.
                    Intent intent = new Intent(context, EducationBgPActivity.class);
                    intent.putExtra("school", datas.get(position).getUniversityname());
                    intent.putExtra("major", datas.get(position).getMajor());
                    intent.putExtra("xue_li", datas.get(position).getSchoolsystem());
                    intent.putExtra("sschoolGrade", datas.get(position).getSschoolGrade());
                    intent.putExtra("graduationtime", datas.get(position).getGraduationtime());
                    intent.putExtra("enrolmenttime", datas.get(position).getEnrolmenttime());
                    intent.putExtra("id", datas.get(position).getId());
                    intent.putExtra("associationActivity", datas.get(position).getAssociationActivity());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Caches the six text views of one entry row, so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView openSchool ;
        TextView openProfessional ;
        TextView openSchooling ;
        TextView openTime ;
        TextView openLevel ;
        TextView openExperience ;

        public ViewHolder(View view) {
            super(view);
            openSchool = view.findViewById(R.id.education_open_school);
            openProfessional = view.findViewById(R.id.education_open_professional);
            openSchooling = view.findViewById(R.id.education_open_schooling);
            openTime = view.findViewById(R.id.education_open_time);
            openLevel = view.findViewById(R.id.education_open_school_level);
            openExperience = view.findViewById(R.id.education_open_experience);

        }
    }

    @Override
    public int getItemCount() {
        if(datas==null){
            return footViewCount;
        }else  {
            return datas.size()+footViewCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isFootView(position)) {
            return ITEM_FOOT;
        } else {
            return ITEM_ONE;
        }
    }

    /// 判断是不是底部的View
    public boolean isFootView(int position) {
        // With datas null, every position is the footer. Otherwise a size of 3 makes position 3
        // the footer and positions 0 to 2 entries.
        return (footViewCount != 0 && (datas == null || position >= datas.size()));
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ImageView imageMore;

        public FootViewHolder(View view) {
            super(view);
            imageMore = view.findViewById(R.id.image_more);

        }
    }
}
