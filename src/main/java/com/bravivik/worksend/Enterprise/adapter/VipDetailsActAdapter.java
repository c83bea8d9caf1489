/*
 * Shows a list of act entries in a RecyclerView, with a title, a name and a price on each row, and
 * passes taps back to a listener supplied by the caller. The list and the listener arrive through
 * the constructor, and the listener can be replaced later with setOnItemClickListener. On a tap
 * the listener gets the row's current position together with the whole list, so the caller picks
 * out the entry itself.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.VipActionBean;
import com.bravivik.worksend.R;

import java.util.List;

public class VipDetailsActAdapter extends RecyclerView.Adapter<VipDetailsActAdapter.ViewHolder> {
    Context context;
    List<VipActionBean.InfoBean.ActBean> price;
    private ActOnItemClickListener mOnItemClickListener;


    public VipDetailsActAdapter(Context context, List<VipActionBean.InfoBean.ActBean> price, ActOnItemClickListener actOnItemClickListener) {
        this.context = context;
        this.price = price;
        this.mOnItemClickListener = actOnItemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vip_act_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder never reads the
        // list.
        return price == null ? 0 : price.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTitle.setText(price.get(position).getTTitle());
        holder.tvPrice.setText(price.get(position).getTName());
        // String.valueOf turns the price into text first. A raw int given to setText would be
        // looked up as a string resource id instead.
        holder.tvPriceNumber.setText(String.valueOf(price.get(position).getTPrise()));
        //这里为条目绑定监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it stays right
                // after items shift. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed. A listener must be set, or this call throws NullPointerException.
                mOnItemClickListener.ActOnItemClickListener(holder.getAdapterPosition(),price);
            }
        });

    }

    /**
     * Looks up the three text views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPriceNumber;
        TextView tvPrice;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPriceNumber = itemView.findViewById(R.id.tv_price_number);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);

        }

    }

    //写一个获取监听器的set方法
    public void setOnItemClickListener(ActOnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    //自定义接口
    public interface ActOnItemClickListener {
        //单击
        void ActOnItemClickListener(int position,List<VipActionBean.InfoBean.ActBean> list);
    }
}
