package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds system notices. A row shows its date header only when that date differs from the row
 * above's; row 0 always shows it.
 */
public class SystemNoticeAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {

    Context context;


    public SystemNoticeAdapter(Context context) {
        super(R.layout.adapter_system);
        this.context = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, InterViewManagementBean.InfoBean item) {
        TextView dateText = helper.getView(R.id.tv_title_name);
        TextView noticeText = helper.getView(R.id.system_text);
        noticeText.setText(item.getTSubmit());
        // Layout position, not the item's adapter position, decides whether this is the first row.
        int adapterPosition = helper.getLayoutPosition();

        //第一条数据始终显示日期
        if (adapterPosition == 0) {
            // The update time must have at least ten characters. substring(0, 10) keeps the
            // leading ten, and a shorter string throws StringIndexOutOfBoundsException.
            SharedPreferenceUtil.putString("messageSystem", getData().get(adapterPosition).getTUpdatetime().substring(0, 10));
            dateText.setText(getData().get(adapterPosition).getTUpdatetime().substring(0, 10));
            dateText.setVisibility(View.VISIBLE);
        } else {
            // A date equal to the row above's hides the header, whatever order the rows are bound
            // in. Any other date stores and shows it.
            if (getData().get(adapterPosition).getTUpdatetime().substring(0, 10).equals(getData().get(adapterPosition - 1).getTUpdatetime().substring(0, 10))) {
                //日期与上一条的日期相同时，不显示
                dateText.setVisibility(View.GONE);
            } else {
                //日期不同时，记录并显示日期
                SharedPreferenceUtil.putString("messageSystem", getData().get(adapterPosition).getTUpdatetime().substring(0, 10));
                dateText.setText(getData().get(adapterPosition).getTUpdatetime().substring(0, 10));
                dateText.setVisibility(View.VISIBLE);
            }
        }
    }
}
