/*
 * Fills rows of the adapter_company_details layout with a listing's position, company, details
 * line and salary, without a logo or tags. Education, work experience and salary each fall back to
 * a fixed placeholder text when they are null or empty, and the details line joins area, education
 * and experience with " | ".
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyDetailsFragmentAdapter extends BaseQuickAdapter<HomeListBean.InfoBean, BaseViewHolder> {
    Context context;
    /**
     * Scratch values that each convert call overwrites before reading them.
     */
    private String salary;
  private String education;
  private String workExperience;

  public CompanyDetailsFragmentAdapter(Context context) {
        super(R.layout.adapter_company_details);
        this.context=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeListBean.InfoBean item) {
        TextView position = helper.getView(R.id.home_position_personal);
        TextView company = helper.getView(R.id.home_company_personal);
        TextView details = helper.getView(R.id.home_details_personal);
        TextView tvSalary = helper.getView(R.id.home_salary_personal);

      // Both null and "" count as missing here, and the null check runs first so that equals is
      // never called on null.
      if (item.getEducation() != null && !item.getEducation().equals("")) {
        education = item.getEducation();
      } else {
        education = "不限";
      }
      if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
        workExperience = item.getWorkExperience();
      } else {
        workExperience = "不限";
      }
      if (item.getSalaryStandard() != null && !item.getSalaryStandard().equals("")) {
        salary = item.getSalaryStandard();
      } else {
        salary = "薪资面议";
      }

      // Area has no fallback, so string concatenation writes a null area as "null".
      details.setText(item.getArea() + " | " + education + " | " + workExperience);
      company.setText(item.getEnterpriseName());
        position.setText(item.getRecruitmentPosition());
        tvSalary.setText(salary);
    }
}
