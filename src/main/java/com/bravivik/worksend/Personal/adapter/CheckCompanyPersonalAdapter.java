/*
 * Fills each row of a company list from a SelectCompanyBean.InfoBean using BaseQuickAdapter. Each
 * row shows the enterprise name, the logo loaded through GlideUtils, and the company introduction.
 * Tapping a row opens CompanyDetailsPActivity with the company id passed as "companyId".
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.CompanyDetailsPActivity;
import com.bravivik.worksend.Personal.bean.SelectCompanyBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CheckCompanyPersonalAdapter extends BaseQuickAdapter<SelectCompanyBean.InfoBean, BaseViewHolder> {

    /**
     * This Context is used only to start the detail activity, so it must be one that can launch
     * activities.
     */
    Context context;
    public CheckCompanyPersonalAdapter(Context context) {
        super(R.layout.adapter_check_company_personal);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, final SelectCompanyBean.InfoBean item) {
        LinearLayout itemLayout = helper.getView(R.id.item_ll);
        TextView tvCompanyPos = helper.getView(R.id.company_position_personal);
        TextView tvCompanyCom = helper.getView(R.id.company_company_personal);
        CircleImageView circleImageView = helper.getView(R.id.company_circle_img_personal);
        // The enterprise name goes into the view with the position id, and the introduction goes
        // into the view with the company id.
        tvCompanyPos.setText(item.getEnterpriseName());
        GlideUtils.getInstance().setImageURL(circleImageView,item.getEnterpriseLogo());
        tvCompanyCom.setText(item.getCompanyIntroduce());
        // A new listener is set on every bind, replacing the one left by a recycled row's previous
        // item. The final item is captured, so each tap opens that row's own company.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转公司详情
                Intent intent = new Intent(context, CompanyDetailsPActivity.class);
                intent.putExtra("companyId",item.getId());
                context.startActivity(intent);
            }
        });

    }


}
