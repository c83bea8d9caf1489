/*
 * Shows one row per delivery entry: the applicant's name, a summary of education, age and
 * experience, a time line and the expected career. Two of the row's views act as buttons. delete
 * opens EnterpriseResumeDetailsActivity and select opens SendInterViewMessageActivity; both carry
 * MasteryOfSkillsThree as salary and MasteryOfSkillsTwo as tdldId from the same item.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.SendInterViewMessageActivity;
import com.bravivik.worksend.Enterprise.bean.DeliveryBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeliveryAdapter extends BaseQuickAdapter<DeliveryBean.InfoBean, BaseViewHolder> {

    /**
     * Used to start both detail screens; the intents add no new-task flag, so this needs to be an
     * Activity context.
     */
    Context context;
    /**
     * These are scratch values shared by all rows. convert overwrites education and workExperience
     * before each use, so they only hold the row being bound.
     */
    String education;
    String salary;
    String workExperience;

    public DeliveryAdapter(Context context) {
        super(R.layout.adapter_delivery);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryBean.InfoBean item) {
        TextView system_time = helper.getView(R.id.message_system_time);
        TextView name = helper.getView(R.id.message_name);
        TextView position = helper.getView(R.id.message_position);
        TextView time = helper.getView(R.id.message_time);
        TextView delete = helper.getView(R.id.details_delete);
        TextView select = helper.getView(R.id.details_select);

        name.setText(item.getUserName());
        // A null or empty value falls back to 不限. For education X, age 25 and an empty working
        // life, the summary reads "X | 25 | 不限".
        if (item.getEducation() != null && !item.getEducation().equals("")) {
            education = item.getEducation();
        } else {
            education = "不限";
        }
        if (item.getWorkingLife() != null && !item.getWorkingLife().equals("")) {
            workExperience = item.getWorkingLife();
        } else {
            workExperience = "不限";
        }
        time.setText(education + " | " + item.getUserAge() + " | " + workExperience);
        system_time.setText("时间" + item.getMasteryOfSkillsOne());
        position.setText("职位：" + item.getExpectedcareer());

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                // The details screen gets the row id and the flag MessageDetails. The select path
                // instead sends logId with type 040.
                intent.putExtra("id", item.getId());
                intent.putExtra("salary", item.getMasteryOfSkillsThree());
                intent.putExtra("flag", "MessageDetails");
                intent.putExtra("tdldId", item.getMasteryOfSkillsTwo());
                context.startActivity(intent);
            }
        });

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SendInterViewMessageActivity.class);
                intent.putExtra("logId", item.getLogId());
                intent.putExtra("type", "040");
                intent.putExtra("salary", item.getMasteryOfSkillsThree());
                intent.putExtra("tdldId", item.getMasteryOfSkillsTwo());
                context.startActivity(intent);
            }
        });
    }
}
