/*
 * Shows each system message as a row with its submitted text and its update time. convert sets
 * those two text views and nothing else.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ISystemMessageAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {

    Context context;

    public ISystemMessageAdapter(Context context) {
        super(R.layout.adapter_system);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterViewManagementBean.InfoBean item) {

        TextView tvContent = helper.getView(R.id.system_text);
        TextView tvTitleName = helper.getView(R.id.tv_title_name);
        // The submitted text is the message body, and the update time fills the title view.
        tvContent.setText(item.getTUserSubmit());
        tvTitleName.setText(item.getTUpdatetime());
    }

}
