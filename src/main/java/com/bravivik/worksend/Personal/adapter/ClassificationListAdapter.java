/*
 * Shows each PositionBean.ListBean of the supplied list as one item_classification row that holds
 * only its position name.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;

import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.PositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassificationListAdapter extends BaseQuickAdapter<PositionBean.ListBean, BaseViewHolder> {
    Context context;
    /**
     * Holds the list that was passed in; convert gets each item from the base adapter, not from
     * this field.
     */
    List<PositionBean.ListBean> data;
    public ClassificationListAdapter(List<PositionBean.ListBean> data,Context context) {
        super(R.layout.item_classification, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionBean.ListBean item) {
        helper.setText(R.id.tv_id,item.getPositionName());
    }
}
