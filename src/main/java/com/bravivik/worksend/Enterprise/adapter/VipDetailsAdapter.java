/*
 * Shows a list of price entries in a RecyclerView, with a name and a price on each row, and
 * reports taps to a listener supplied by the caller. The list and the listener come in through the
 * constructor, and setOnItemClickListener can swap the listener later. Each tap hands over the
 * row's current position and the whole list, so the receiver reads the chosen entry from the list
 * itself.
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

public class VipDetailsAdapter extends RecyclerView.Adapter<VipDetailsAdapter.ViewHolder> {
    Context context;
    List<VipActionBean.InfoBean.PriceBean> price;
    private OnItemClickListener mOnItemClickListener;


    public VipDetailsAdapter(Context context, List<VipActionBean.InfoBean.PriceBean> price, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.price = price;
        this.mOnItemClickListener = onItemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vip_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so binding is never reached without data.
        return price == null ? 0 : price.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvPrice.setText(price.get(position).getTName());
        // The price is turned into text with String.valueOf, because an int passed straight to
        // setText would be treated as a resource id.
        holder.tvPriceNumber.setText(String.valueOf(price.get(position).getTPrise()));
        //这里为条目绑定监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens and can be NO_POSITION (-1)
                // during removal. With no listener set, this call throws NullPointerException.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),price);
            }
        });

    }

    /**
     * Holds the two text views found once when the row is inflated, so binding does not repeat the
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPriceNumber;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPriceNumber = itemView.findViewById(R.id.tv_price_number);
            tvPrice = itemView.findViewById(R.id.tv_price);

        }

    }

    //写一个获取监听器的set方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    //自定义接口
    public interface OnItemClickListener {
        //单击
        void onItemClickListener(int position,List<VipActionBean.InfoBean.PriceBean> list);
    }
}
