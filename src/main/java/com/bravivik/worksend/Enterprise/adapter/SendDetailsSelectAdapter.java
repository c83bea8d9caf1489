/*
 * A plain RecyclerView adapter for candidate rows, with an optional selection mode. The owner
 * fills it through notifyAdapter, either replacing the list or appending to it, and reads it back
 * through getMyLiveList. setEditMode switches between normal rows and rows whose check icon
 * reflects each item's isSelect flag. Taps and long taps are forwarded, with the position and the
 * whole list, to listeners the owner must register; tapping the reward label opens the resume
 * details directly.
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

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.bean.PositionSelectBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SendDetailsSelectAdapter extends RecyclerView.Adapter<SendDetailsSelectAdapter.ViewHolder> {

    /**
     * Mode 0 hides the check icons; setEditMode with any other value shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    List<PositionSelectBean.InfoBean> info;
    int mEditMode = MYLIVE_MODE_CHECK;
    private String workingLife;
    private String education;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private int secret = 0;
    private String title = "";
    private OnItemLongClickListener mOnItemLongClickListener;

    public SendDetailsSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAdd false the given list itself is stored, so later appends change the caller's list
     * too. With isAdd true the list must already exist, from an earlier replace or a getMyLiveList
     * call, or addAll throws NullPointerException. Both paths end in a full refresh.
     */
    public void notifyAdapter(List<PositionSelectBean.InfoBean> data, boolean isAdd) {
        if (!isAdd) {
            this.info = data;
        }else {
            info.addAll(data);
        }
        notifyDataSetChanged();  //更新数据集合
    }

    public List<PositionSelectBean.InfoBean> getMyLiveList() {
        // Creates an empty list on first use so callers never get null, which also lets a later
        // append work.
        if (info == null) {
            info = new ArrayList<>();
        }
        return info;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_send_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // 返回数量
        if (info == null) {
            // A null list counts as zero rows, so the view can be shown before any data is set.
            return 0;
        } else {
            return info.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) { //绑定数据
        // The item is read by getAdapterPosition while the other fields use position; during a
        // normal bind the two are equal.
        final PositionSelectBean.InfoBean item = info.get(holder.getAdapterPosition());
        holder.tvPosition.setText(item.getUserName());
        holder.tv1.setText(info.get(position).getExpectedcareer());
        holder.tv2.setText(info.get(position).getPositionstatus());
        holder.tv3.setText(info.get(position).getExpectCity());

        // A null or empty expected salary falls back to a fixed label.
        if (info.get(position).getSalaryexpectation() != null && !info.get(position).getSalaryexpectation().equals("")) {
            holder.tvSalary.setText(info.get(position).getSalaryexpectation());
        }else {
            holder.tvSalary.setText("薪资面议");
        }
        // Education and working life get no fallback, so a null shows as "null".
        holder.tvDetails.setText(item.getExpectCity() + " | " +item.getEducation() + " | " + item.getWorkingLife());

        // Both branches set the icon because reused holders keep the previous row's visibility and
        // image.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility( View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.icon_check);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.icon_check_normal);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be registered after binding, but a
                // tap with none registered throws NullPointerException. The position is also read
                // at tap time, so it reflects any moves since binding.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),info);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClickListener(holder.getAdapterPosition(),info);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });


        holder.tvReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resume details for this candidate's id with the "SendDetails" flag.
                Intent intent = new Intent(context,EnterpriseResumeDetailsActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("flag","SendDetails");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * view hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mCheckBox;
        CircleImageView circleImageView;
        TextView tvPosition;
        TextView tvDetails;
        TextView tvSalary;
        TextView tvReward;
        TextView tv1;
        TextView tv2;
        TextView tv3;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.check_box);
            circleImageView = itemView.findViewById(R.id.home_circle_img_enterprise);
            tvPosition = itemView.findViewById(R.id.home_position_enterprise);
            tvDetails = itemView.findViewById(R.id.home_details_enterprise);
            tvSalary = itemView.findViewById(R.id.home_salary_enterprise);
            tvReward = itemView.findViewById(R.id.home_reward_enterprise);
            tv1 = itemView.findViewById(R.id.text1);
            tv2 = itemView.findViewById(R.id.text2);
            tv3 = itemView.findViewById(R.id.text3);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<PositionSelectBean.InfoBean> data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemLongClickListener {
        void onItemLongClickListener(int position, List<PositionSelectBean.InfoBean> data);
    }

    public void setmOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }


    /**
     * Refreshes every row so each visible check icon matches the new mode at once.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        this.notifyDataSetChanged();
    }
}
