/*
 * Lists candidates awaiting an interview decision under date headers and lets the company accept
 * or decline each one. For each row, convert compares the first ten characters of
 * getMasteryOfSkillsTwo with those of the previous row to choose the header. It also writes any
 * header it shows to the "interviewData" preference. Accept and decline taps start
 * MineRelatedModelPImpl requests whose results go to the context, which must implement
 * IRequestListener.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.bean.ManagementBean;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ResumeNInterViewAdapter extends BaseQuickAdapter<ManagementBean.InfoBean,BaseViewHolder> {
    Context context;

    public ResumeNInterViewAdapter(Context context) {
        super(R.layout.adapter_n_interview);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final ManagementBean.InfoBean item) {
        CircleImageView imageView = helper.getView(R.id.n_interview_image);
        TextView name = helper.getView(R.id.n_interview_name);
        TextView interviewTime = helper.getView(R.id.n_interview_time);
        TextView details = helper.getView(R.id.n_interview_details);
        TextView confirm = helper.getView(R.id.tv_n_confirm);
        TextView interview = helper.getView(R.id.tv_n_interview);
        TextView interviewTitleTime = helper.getView(R.id.interview_title_time);
        // The layout position indexes getData() directly, so the row above is
        // getData().get(position - 1).
        final int adapterPosition = helper.getLayoutPosition();

        // The first row always shows its header. Later rows hide it when their first ten
        // characters equal the row above's, and show it otherwise, whatever order the rows are
        // bound in.
        if (adapterPosition == 0) {
            // Each header shown is written to "interviewData", so the stored value is the most
            // recently bound header, which follows scroll order rather than list order. A string
            // shorter than ten characters throws StringIndexOutOfBoundsException here.
            SharedPreferenceUtil.putString("interviewData", getData().get(adapterPosition).getMasteryOfSkillsTwo().substring(0,10));
            interviewTitleTime.setText(getData().get(adapterPosition).getMasteryOfSkillsTwo().substring(0, 10));
            interviewTitleTime.setVisibility(View.VISIBLE);
        }else {
            if (getData().get(adapterPosition).getMasteryOfSkillsTwo().substring(0, 10).equals(getData().get(adapterPosition - 1).getMasteryOfSkillsTwo().substring(0, 10))) {
                // Both branches must set visibility because holders are reused; GONE, rather than
                // INVISIBLE, keeps a hidden header from taking space.
                interviewTitleTime.setVisibility(View.GONE);
            }else {
                SharedPreferenceUtil.putString("interviewData", getData().get(adapterPosition).getMasteryOfSkillsTwo().substring(0,10));
                interviewTitleTime.setText(getData().get(adapterPosition).getMasteryOfSkillsTwo().substring(0, 10));
                interviewTitleTime.setVisibility(View.VISIBLE);
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting sends getMasteryOfSkillsThree turned into text by String.valueOf,
                // together with this row's log id.
                new MineRelatedModelPImpl().reqComYesInterView((IRequestListener) context, String.valueOf(item.getMasteryOfSkillsThree()),item.getLogId()) ;
            }
        });

        interview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining sends only that same value, without the log id.
                new MineRelatedModelPImpl().reqComNoInterView((IRequestListener) context, String.valueOf(item.getMasteryOfSkillsThree()));
            }
        });

        GlideUtils.getInstance().setImageURL(imageView, getData().get(adapterPosition).getCol3());
        // substring(10, 19) takes the nine characters at indices 10 to 18 as the time shown after
        // the label, so a string shorter than 19 characters throws here.
        interviewTime.setText("面试时间"+item.getMasteryOfSkillsTwo().substring(10,19));
        name.setText(item.getUserName());
        // String concatenation turns a null in any of these fields into the text "null".
        details.setText(item.getExpectedcareer() + " | " + item.getUserAge() + "岁 | " + item.getWorkingLife());
    }

}
