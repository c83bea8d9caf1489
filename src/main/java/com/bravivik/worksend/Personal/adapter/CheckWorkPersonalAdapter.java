/*
 * Binds one job listing per row: each HomeListBean.InfoBean fills the logo, position, company,
 * salary and interview reward views of the adapter_check_work_personal layout. The details line
 * joins area, education and work experience, and a null education or experience is replaced by a
 * fixed placeholder text. The comma-separated col5 value drives up to three tag views, which are
 * shown or hidden per row.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CheckWorkPersonalAdapter extends BaseQuickAdapter<HomeListBean.InfoBean, BaseViewHolder> {
    Context context;
  /**
   * Scratch values that every convert call overwrites before reading them, so they carry nothing
   * from one row to the next.
   */
  String education;
  String workExperience;

  public CheckWorkPersonalAdapter(Context context) {
        super(R.layout.adapter_check_work_personal);
        this.context=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeListBean.InfoBean item) {
        CircleImageView logo = helper.getView(R.id.home_circle_img_personal);
        TextView position = helper.getView(R.id.home_position_personal);
        TextView company = helper.getView(R.id.home_company_personal);
        TextView details = helper.getView(R.id.home_details_personal);
        TextView salary = helper.getView(R.id.home_salary_personal);
        TextView reward = helper.getView(R.id.home_reward_personal);
        TextView text1 = helper.getView(R.id.text1);
        TextView text2 = helper.getView(R.id.text2);
        TextView text3 = helper.getView(R.id.text3);



      GlideUtils.getInstance().setImageURL(logo, item.getEnterpriseLogo());
      // Only null is replaced here; an empty string is shown as it is.
      if (item.getWorkExperience()==null){
        workExperience="不限";
      }else {
        workExperience=item.getWorkExperience();
      }
      if (item.getEducation()==null){
        education="不限";
      }else {
        education=item.getEducation();
      }
      details.setText(item.getArea() + " | " + education + " | " + workExperience);
      company.setText(item.getEnterpriseName());
        position.setText(item.getRecruitmentPosition());
        salary.setText(item.getSalaryStandard());
        reward.setText("面试奖励：" + item.getTrialPostSalary() + "元");

        String col5 = item.getCol5();
        // String.split drops trailing empty pieces, so "A,B," gives two tags, while an empty col5
        // gives one empty piece and so a visible but blank text1.
        String[] split = col5.split(",");
        // A recycled row may still show the previous listing's tags, so all three start hidden.
        text1.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        text3.setVisibility(View.GONE);
        // Four or more pieces match no branch, so all three tags stay hidden, as they were set
        // just above.
        if (split.length==3){
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.VISIBLE);
            text1.setText(split[0]);
            text2.setText(split[1]);
            text3.setText(split[2]);
        }else if (split.length==2){
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text1.setText(split[0]);
            text2.setText(split[1]);
        }else if (split.length==1){
            text1.setText(split[0]);
            text1.setVisibility(View.VISIBLE);
        }
    }
}
