/*
 * Lists a resume's project-experience entries followed by one footer row, counting rows the same
 * way as the education list. The item count is the list size plus footViewCount, and positions at
 * or past the list size are the footer. onCreateViewHolder inflates layout_education for the
 * footer and adapter_open_experience for entries. Entry rows show position, start and end time,
 * responsibilities and project name, and they have no click action.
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

public class EnterPriseExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context ;
    /**
     * May be null, in which case only the footer row is shown.
     */
    private List<InterViewDetailsBean.InfoBean.ProjectExperienceBean> datas;

    /**
     * With 0, no footer is shown and the count equals the list size.
     */
    private int footViewCount = 1;
    private static final int ITEM_ONE =  1;
    private static final int ITEM_FOOT = 4;
    public EnterPriseExperienceAdapter(Context context, List<InterViewDetailsBean.InfoBean.ProjectExperienceBean> projectExperienceBeen) {
        this.context = context;
        this.datas = projectExperienceBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_FOOT) {
            View view =  LayoutInflater.from(context).inflate(R.layout.layout_education, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == ITEM_ONE){
            View view =  LayoutInflater.from(context).inflate(R.layout.adapter_open_experience, parent, false);
            return new ViewHolder(view);
        }
        // getItemViewType only returns ITEM_FOOT or ITEM_ONE, so this null is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).imageMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof ViewHolder)  {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Entry rows sit at positions 0 to size-1, so position is a direct index into datas.
            // All five texts are set again on every bind, so a recycled row never keeps another
            // entry's text.
            viewHolder.tvPosition.setText(datas.get(position).getPosition());
            viewHolder.tvStartTime.setText(datas.get(position).getStarttime());
            viewHolder.tvEndTime.setText(datas.get(position).getEndtime());
            viewHolder.tvContent.setText(datas.get(position).getResponsibilities());
            viewHolder.tvProjectName.setText(datas.get(position).getEntryname());

        }
    }

    /**
     * Holds the five text views of one entry row, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent ;
        TextView tvEndTime ;
        TextView tvStartTime ;
        TextView tvPosition ;
        TextView tvProjectName ;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.experience_content);
            tvEndTime = view.findViewById(R.id.experience_end_time);
            tvStartTime = view.findViewById(R.id.experience_start_time);
            tvPosition = view.findViewById(R.id.experience_position);
            tvProjectName = view.findViewById(R.id.experience_project_name);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: the count is just the footer, 1 by default. Two entries
        // give 3.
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
        // With two entries, position 2 is the footer; with datas null, every position is.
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
