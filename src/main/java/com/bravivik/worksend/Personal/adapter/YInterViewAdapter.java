/*
 * Fills one BaseQuickAdapter row per InterViewYesBean.InfoBean with the update time, position,
 * company, a city, education and experience line, salary, a reward and up to three labels. convert
 * runs for each bound row and recomputes everything from the item. Label visibility is reset first
 * because rows are reused. Empty education, experience and salary fields are replaced by fixed
 * default texts.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.InterViewYesBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YInterViewAdapter extends BaseQuickAdapter<InterViewYesBean.InfoBean, BaseViewHolder> {
    Context context;

    public YInterViewAdapter(Context context) {
        super(R.layout.adapter_isend_single_message);
        this.context = context;
    }

    /**
     * These three hold only the values being built for the current row. Each convert overwrites
     * them before use, so nothing carries over between rows.
     */
    private String education;// 学历
    private String workExperience;// 工作经验
    private String salary;// 薪资

    @Override
    protected void convert(BaseViewHolder helper, InterViewYesBean.InfoBean item) {
        //根据id找控件  投递信息
        TextView tvPosition = helper.getView(R.id.home_position_personal);//职位名称
        TextView tvTitleTime = helper.getView(R.id.tv_title_name);//更新时间
        TextView tvCompany = helper.getView(R.id.home_company_personal);//公司名称
        TextView tvDetails = helper.getView(R.id.home_details_personal);//学历，工作经验
        TextView tvSalary = helper.getView(R.id.home_salary_personal);//薪资面议
        TextView tvReward = helper.getView(R.id.home_reward_personal);//奖励薪资
        final TextView text1 = helper.getView(R.id.text1);
        final TextView text2 = helper.getView(R.id.text2);
        final TextView text3 = helper.getView(R.id.text3);


        //设置更新时间
        tvTitleTime.setText(item.getTUpdatetime());
        //职位标签
        // A recycled row may still show the previous entry's labels, so all three start hidden.
        text1.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        text3.setVisibility(View.GONE);
        // Labels are read from col5 split on commas, and only when the welfare-treatment field is
        // not empty. Both fields must be non-null at this point.
        if (!item.getTWelfareTreatment().equals("")) {
            String col5 = item.getCol5();
            String[] labelArray = null;//以逗号间隔保存的标签
            labelArray = col5.split(",");
            // Only 1 to 3 labels are shown. Any other count shows none.
            if (labelArray.length == 3) {
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.VISIBLE);
                text1.setText(labelArray[0]);
                text2.setText(labelArray[1]);
                text3.setText(labelArray[2]);
            } else if (labelArray.length == 2) {
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text1.setText(labelArray[0]);
                text2.setText(labelArray[1]);
            } else if (labelArray.length == 1) {
                text1.setText(labelArray[0]);
                text1.setVisibility(View.VISIBLE);
            }

        }
        // Each empty field falls back to a fixed text: education and work experience to 不限, salary
        // to 薪资面议. A null field would throw on equals.
        if (item.getTEducation().equals("")) {
            education = "不限";
        } else {
            education = item.getTEducation();
        }
        if (item.getTWorkExperience().equals("")) {
            workExperience = "不限";
        } else {
            workExperience = item.getTWorkExperience();
        }
        if (item.getTSalaryStandard().equals("")) {
            salary = "薪资面议";
        } else {
            salary = item.getTSalaryStandard();
        }
        //设置工作地点，学历，工作经验
        tvDetails.setText(item.getTCity() + " | " + education + " | " + workExperience);
        //设置公司名称
        tvCompany.setText(item.getTEnterpriseName());
        //设置职位名称
        tvPosition.setText(item.getTRecruitmentPosition());
        //设置薪资
        tvSalary.setText(salary);
        //设置奖励
        tvReward.setText("面试奖励：" + String.valueOf((Integer.parseInt(item.getTTrialPostSalary()) / 100)) + "元");
    }

}
