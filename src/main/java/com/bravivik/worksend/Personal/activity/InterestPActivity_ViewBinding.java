/*
 * Binds InterestPActivity's view fields to views looked up by id under a root view, and clears
 * them again. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor assigns each field through Utils.findRequiredViewAsType, which needs
 * the view to exist with the declared class and names the quoted field in its error. unbind nulls
 * every field and drops the target reference, so a second call throws IllegalStateException.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class InterestPActivity_ViewBinding implements Unbinder {
  private InterestPActivity target;

  @UiThread
  public InterestPActivity_ViewBinding(InterestPActivity target) {
    // With the decor view as root, the lookups can reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestPActivity_ViewBinding(InterestPActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class; the quoted field name is what the failure
    // reports if it does not.
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.interestBtn = Utils.findRequiredViewAsType(source, R.id.interest_p_btn, "field 'interestBtn'", Button.class);
    target.interestRl = Utils.findRequiredViewAsType(source, R.id.interest_interest_rl, "field 'interestRl'", RelativeLayout.class);
    target.interestExpectCity = Utils.findRequiredViewAsType(source, R.id.interest_expect_the_city_rl, "field 'interestExpectCity'", RelativeLayout.class);
    target.interestExperience = Utils.findRequiredViewAsType(source, R.id.interest_experience_rl, "field 'interestExperience'", RelativeLayout.class);
    target.interestRecSchool = Utils.findRequiredViewAsType(source, R.id.interest_record_of_formal_schooling_rl, "field 'interestRecSchool'", RelativeLayout.class);
    target.interSalaryStandard = Utils.findRequiredViewAsType(source, R.id.interest_salary_standard_rl, "field 'interSalaryStandard'", RelativeLayout.class);
    target.interestSalaryStandard = Utils.findRequiredViewAsType(source, R.id.interest_salary_standard_tv, "field 'interestSalaryStandard'", TextView.class);
    target.interestRecSchoolTv = Utils.findRequiredViewAsType(source, R.id.interest_record_of_formal_schooling_tv, "field 'interestRecSchoolTv'", TextView.class);
    target.interestExperienceTv = Utils.findRequiredViewAsType(source, R.id.interest_experience_tv, "field 'interestExperienceTv'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", RadioGroup.class);
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", RadioGroup.class);
    target.statusYes = Utils.findRequiredViewAsType(source, R.id.work_status_yes, "field 'statusYes'", RadioButton.class);
    target.statusNo = Utils.findRequiredViewAsType(source, R.id.work_status_no, "field 'statusNo'", RadioButton.class);
    target.typeYes = Utils.findRequiredViewAsType(source, R.id.work_type_yes, "field 'typeYes'", RadioButton.class);
    target.typeNo = Utils.findRequiredViewAsType(source, R.id.work_type_no, "field 'typeNo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read and cleared before the fields are nulled, so a repeated unbind stops
    // at the null check instead of redoing the work.
    InterestPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views along with the activity, and makes any later use of
    // them fail with a null reference.
    target.ibnGoBack = null;
    target.tvTitleName = null;
    target.tvPosition = null;
    target.tvCity = null;
    target.interestBtn = null;
    target.interestRl = null;
    target.interestExpectCity = null;
    target.interestExperience = null;
    target.interestRecSchool = null;
    target.interSalaryStandard = null;
    target.interestSalaryStandard = null;
    target.interestRecSchoolTv = null;
    target.interestExperienceTv = null;
    target.workType = null;
    target.workStatus = null;
    target.statusYes = null;
    target.statusNo = null;
    target.typeYes = null;
    target.typeNo = null;
  }
}
