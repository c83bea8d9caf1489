/*
 * Binds each listing row of the adapter_full_part_personal layout: logo, position, company, a
 * details line, salary, interview reward and up to three tags taken from col5. Salary, work
 * experience and education each fall back to a fixed placeholder text when they are null or empty.
 * Tapping the row opens PositionDetailsPActivity with the listing's id as the "id" extra, started
 * through the base adapter's mContext rather than the context field.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FullPartTimePersonalAdapter extends BaseQuickAdapter<HomeListBean.InfoBean, BaseViewHolder> {
  Context context;
  /**
   * Scratch values that each convert call overwrites before the details and salary views read
   * them.
   */
  String salary;
  String workExperience;
  String education;

  public FullPartTimePersonalAdapter(Context context) {
    super(R.layout.adapter_full_part_personal);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, final HomeListBean.InfoBean item) {
    CircleImageView logo = helper.getView(R.id.full_part_circle_img_personal);
    LinearLayout itemLayout = helper.getView(R.id.item_ll);
    TextView position = helper.getView(R.id.full_part_position_personal);
    TextView company = helper.getView(R.id.full_part_company_personal);
    TextView details = helper.getView(R.id.full_part_details_personal);
    TextView tvSalary = helper.getView(R.id.full_part_salary_personal);
    TextView reward = helper.getView(R.id.full_part_reward_personal);

    TextView text1 = helper.getView(R.id.text1);
    TextView text2 = helper.getView(R.id.text2);
    TextView text3 = helper.getView(R.id.text3);

    String col5 = item.getCol5();
    // A recycled row may still show the previous listing's tags, so all three start hidden.
    text1.setVisibility(View.GONE);
    text2.setVisibility(View.GONE);
    text3.setVisibility(View.GONE);
    // An empty col5 skips the split, so a row without tags keeps all three hidden; a null col5
    // throws from equals here.
    if (!col5.equals("")){
      // Example: "A,B" splits into two pieces and shows text1 and text2, while four or more pieces
      // match no branch and leave all three hidden.
      String[] split = col5.split(",");
      if (split.length == 3) {
        text1.setVisibility(View.VISIBLE);
        text2.setVisibility(View.VISIBLE);
        text3.setVisibility(View.VISIBLE);
        text1.setText(split[0]);
        text2.setText(split[1]);
        text3.setText(split[2]);
      } else if (split.length == 2) {
        text1.setVisibility(View.VISIBLE);
        text2.setVisibility(View.VISIBLE);
        text1.setText(split[0]);
        text2.setText(split[1]);
      } else if (split.length == 1) {
        text1.setText(split[0]);
        text1.setVisibility(View.VISIBLE);
      }
    }


    // Null is checked before equals so that a missing salary never reaches a call on null.
    if (item.getSalaryStandard() != null && !item.getSalaryStandard().equals("")) {
      salary = item.getSalaryStandard();
    } else {
      salary = "薪资面议";
    }
    if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
      workExperience = item.getWorkExperience();
    } else {
      workExperience = "不限";
    }
    if (item.getEducation() != null && !item.getEducation().equals("")) {
      education = item.getEducation();
    } else {
      education = "不限";
    }
    GlideUtils.getInstance().setImageURL(logo, item.getEnterpriseLogo());
    // The separators here have no spaces around them, and a null area is written as "null".
    details.setText(item.getArea() + "|" + education + "|" + workExperience);
    company.setText(item.getEnterpriseName());
    position.setText(item.getRecruitmentPosition());
    tvSalary.setText(salary);
    reward.setText("面试奖励：" + item.getTrialPostSalary() + "元");

    // The listener is replaced on every bind, so it captures the item of this row and not of the
    // row the view showed before.
    itemLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, PositionDetailsPActivity.class);
        intent.putExtra("id", item.getId());
        mContext.startActivity(intent);
      }
    });
  }
}
