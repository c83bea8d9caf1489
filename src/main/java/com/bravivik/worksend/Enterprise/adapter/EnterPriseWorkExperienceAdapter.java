/*
 * Shows a list of work-experience entries followed by one footer row in a RecyclerView.
 * getItemCount adds footViewCount to the list size, and getItemViewType uses isFootView to give
 * every position at or past the end of the list the footer type. onCreateViewHolder inflates a
 * layout for each type, and onBindViewHolder picks what to fill by checking the holder's class.
 * The list is kept by reference as passed to the constructor and is read on every call.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.InterViewDetailsBean;
import com.bravivik.worksend.R;

import java.util.List;

public class EnterPriseWorkExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<InterViewDetailsBean.InfoBean.WorkExperienceBean> datas;
    private static final int ITEM_ONE = 1;
    private static final int ITEM_FOOT = 4;
    /**
     * Number of footer rows appended after the data rows; 0 turns the footer off in isFootView,
     * and getItemCount adds this count to the list size.
     */
    private int footViewCount = 1;


    public EnterPriseWorkExperienceAdapter(Context context, List<InterViewDetailsBean.InfoBean.WorkExperienceBean> datas) {
        this.context= context;
        this.datas= datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types returned by getItemViewType are handled; any other view type makes
        // this method return null.
        if (viewType==ITEM_FOOT){
            View foot_view= LayoutInflater.from(context).inflate(R.layout.layout_education,parent,false);
            return new FootViewHolder(foot_view);
        }else if (viewType==ITEM_ONE){
            View view= LayoutInflater.from(context).inflate(R.layout.adapter_open_workexperience,parent,false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FootViewHolder){
            ((FootViewHolder)holder).imageMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }else if (holder instanceof ViewHolder){

            ((ViewHolder)holder).tvCompanyName.setText(datas.get(position).getCorporatename());
            ((ViewHolder)holder).tvEndTime.setText(datas.get(position).getCorporatename());
            ((ViewHolder)holder).tvPosition.setText(datas.get(position).getPosition());
            ((ViewHolder)holder).tvStartTime.setText(datas.get(position).getStarttime());
            ((ViewHolder)holder).tvEndTime.setText(datas.get(position).getEndtime());
            ((ViewHolder)holder).tvContent.setText(datas.get(position).getJobcontent());

        }
    }

    @Override
    public int getItemCount() {
        // With no list, only the footer is counted, giving 1 row when footViewCount is 1.
        if (datas==null){
            return footViewCount;
        }
        // For example, 3 entries plus 1 footer gives 4 rows at positions 0 to 3, and position 3 is
        // the footer.
        return datas.size()+footViewCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFootView(position)) {
            return ITEM_FOOT;
        }
        return ITEM_ONE;
    }

    /**
     * A position is the footer when the footer is on and the position is past the data. With 3
     * entries, position 3 gives true and position 2 gives false. A null list makes every position
     * the footer.
     */
    public boolean isFootView(int position) {
        return footViewCount != 0 && (datas == null || position >= datas.size());
    }

    /**
     * Finds the five text views of a work-experience row once, when the holder is created, so
     * binding only has to set their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvCompanyName;
        TextView tvContent;
        TextView tvPosition;
        TextView tvStartTime;
        TextView tvEndTime;
        public ViewHolder(View itemView) {
            super(itemView);
            tvCompanyName=itemView.findViewById(R.id.work_open_company_name);
            tvContent=itemView.findViewById(R.id.work_open_content);
            tvPosition=itemView.findViewById(R.id.work_open_position);
            tvStartTime=itemView.findViewById(R.id.work_open_start_time);
            tvEndTime=itemView.findViewById(R.id.work_open_end_time);


        }
    }
    class FootViewHolder extends RecyclerView.ViewHolder{
        ImageView imageMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            imageMore=itemView.findViewById(R.id.image_more);
        }
    }

}
