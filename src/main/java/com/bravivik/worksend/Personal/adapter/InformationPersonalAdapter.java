/*
 * Lists information articles. For each row, convert loads the item's picture URL through
 * GlideUtils into the image view and shows the item's title and description text.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.InformationBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InformationPersonalAdapter extends BaseQuickAdapter<InformationBean.InfoBean, BaseViewHolder> {

    /**
     * Stored from the constructor, but convert does not read it.
     */
    Context context;

    public InformationPersonalAdapter(Context context) {
        super(R.layout.adapter_information_personal);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationBean.InfoBean item) {
        TextView tvTitle = helper.getView(R.id.information_title);
        TextView tvContent = helper.getView(R.id.information_content);
        ImageView imageView = helper.getView(R.id.information_image);
        GlideUtils.getInstance().setImageURL(imageView,item.getTPicture());
        tvTitle.setText(item.getTTitle());
        tvContent.setText(item.getTDes());
    }
}
