/*
 * Shows the company's own job postings, one row each, with experience, education, salary and place
 * lines and two actions: view details and edit. Null or empty optional fields are replaced by
 * fixed fallback labels for display only. The details action opens SendSingleDetailsActivity with
 * just the posting id. The edit action copies every editable field into extras for
 * OpenPositionActivity.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.OpenPositionActivity;
import com.bravivik.worksend.Enterprise.activity.SendSingleDetailsActivity;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SendASingleAdapter extends BaseQuickAdapter<SendSingleBean.InfoBean ,BaseViewHolder> {
    Context context;

    public SendASingleAdapter(Context context) {
        super(R.layout.adapter_send_a_single);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SendSingleBean.InfoBean item) {
        TextView tvPosition = helper.getView(R.id.management_position);
        tvPosition.setText(item.getRecruitmentPosition());
        TextView tvExperience = helper.getView(R.id.management_experience);
        // A null or empty value shows the fallback label after the same prefix, so the prefix
        // always appears.
        if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
            tvExperience.setText("工作年限：" + item.getWorkExperience());
        }else {
            tvExperience.setText("工作年限：" + "不限");
        }
        TextView tvSchooling = helper.getView(R.id.management_schooling);
        if (item.getEducation() != null && !item.getEducation().equals("")) {
            tvSchooling.setText("学历：" + item.getEducation());
        }else {
            tvSchooling.setText("学历：" + "不限");
        }
        TextView tvSalary = helper.getView(R.id.position_salary);
        // The salary is shown with no prefix or unit, and its fallback label differs from the one
        // PositionSelectAdapter uses.
        if (item.getSalaryStandard() != null && !item.getSalaryStandard().equals("")) {
            tvSalary.setText(item.getSalaryStandard());
        }else {
            tvSalary.setText("薪资不限");
        }
        TextView tvPlace = helper.getView(R.id.management_place);
        // The area is not checked, so a null area shows as "null".
        tvPlace.setText("工作地点：" + item.getArea());
        TextView tvSex = helper.getView(R.id.management_sex);
        TextView tvEditor = helper.getView(R.id.management_editor);
        TextView tvDetails = helper.getView(R.id.management_delete);
        // Tapping the view with id management_delete opens the details screen with only the
        // posting id.
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SendSingleDetailsActivity.class);
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
            }
        });
        tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the raw field values, without the display fallbacks, so the
                // edit screen gets nulls and empty strings as they are. The key names must match
                // what OpenPositionActivity reads.
                Intent intent = new Intent(context, OpenPositionActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("area", item.getArea());
                intent.putExtra("col1", item.getCol1());
                intent.putExtra("col2", item.getCol2());
                intent.putExtra("workNature", item.getWorkNature());
                intent.putExtra("recruitmentPosition", item.getRecruitmentPosition());
                intent.putExtra("sex", item.getSex());
                intent.putExtra("workExperience", item.getWorkExperience());
                intent.putExtra("education", item.getEducation());
                intent.putExtra("salaryStandard", item.getSalaryStandard());
                intent.putExtra("trialPostSalary", item.getTrialPostSalary());
                intent.putExtra("jobDescription", item.getJobDescription());
                intent.putExtra("col8", item.getCol8());
                intent.putExtra("col5", item.getCol5());
                intent.putExtra("educationId", item.getEducationId());
                context.startActivity(intent);
            }
        });
    }
}
