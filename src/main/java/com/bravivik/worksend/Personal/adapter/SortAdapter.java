/*
 * Shows a list of city entries in a RecyclerView, each row with a name and a letter tag. The tag
 * appears only on the first row of its group. onBindViewHolder maps a row to the first character
 * of its letters string, then asks getPositionForSection for the first index with that character,
 * and only that row shows the tag. The list is held by reference and swapped by updateList. Clicks
 * on a name go to the listener given to setOnItemClickListener, which must be set before the first
 * click.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.CityBean;
import com.bravivik.worksend.R;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    /**
     * Assigned by reference, so changes the caller makes to this list show up on the next bind.
     */
    private List<CityBean.CityListBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Context context, List<CityBean.CityListBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {

        //根据position获取分类首字母的char ascii值
        int section = getSectionForPosition(pos);
        //如果当前位置等于该分类首字母的位置，则认为是第一次出现
        if (pos == getPositionForSection(section)) {
            // Example: with letters A, B, B, index 2 has section 'B' (66) and the scan returns 1,
            // so index 2 hides its tag and only index 1 shows B.
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(pos).getLetters());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }

        holder.tvName.setText(mData.get(pos).getDis_name());
        // A new listener is set on each bind, replacing the one from the row's earlier item. The
        // position and the mData field are both read at click time, so they follow the holder's
        // current place and the current list.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(holder.getPosition(), mData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tag);
            tvName = itemView.findViewById(R.id.name);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos, List<CityBean.CityListBean> mData);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row. Tag positions need no reset because each
     * bind derives them from the list again.
     */
    public void updateList(List<CityBean.CityListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first character unchanged, as an int. An empty letters string makes charAt
        // throw.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from index 0, so each bind can cost one pass over the list. Each entry's first
        // character is uppercased before comparing. When nothing matches it returns -1, which no
        // row position equals, so that row shows no tag.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
