/*
 * Shows position names as grid cells. Each cell inflates item_select_position once, keeps its
 * TextView in a ViewHolder and is then reused for other positions, while getItemId maps a cell
 * back to its position code from the parallel ids list.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravivik.worksend.R;

import java.util.ArrayList;

/**
 * 热门职位网格：names 与 ids 是平行列表，第 i 格显示 names 的第 i 项。
 * 格子本身不处理点击，点击交给 GridView 的 OnItemClickListener（由调用的页面设置）。
 */
public class SelectPositionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> names;
    private ArrayList<String> ids;

    public SelectPositionAdapter(Context context, ArrayList<String> names, ArrayList<String> ids) {
        this.context = context;
        this.names = names;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the name, not the code; the code is reached through getItemId.
        return names.get(position);
    }

    /**
     * The position id is a numeric code such as "130113"; a code that is not a number gives the
     * position instead.
     */
    @Override
    public long getItemId(int position) {
        try {
            return Long.parseLong(ids.get(position));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // Example: position 2 holding the code "a1" yields 2, and so does position 2 when ids
            // has only two entries.
            return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with parent but attachToRoot false gives the cell layout params from the
            // grid without adding it, since an AdapterView does not allow children to be added
            // directly.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_position, parent, false);
            holder = new ViewHolder();
            holder.positionText = convertView.findViewById(R.id.select_position_tv);
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder in the tag, so findViewById runs only for
            // newly inflated cells.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.positionText.setText(names.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView positionText;
    }
}
