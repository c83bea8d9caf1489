/*
 * Binds EducationBgPActivity's annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each view by id, checks its type and assigns it to the matching field.
 * unbind is meant to be called once; it drops the target and nulls every field the constructor
 * set.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Describe: 个人中心——>教育背景页面
 */
public class EducationBgPActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind. Its being null marks the bindings as cleared.
   */
  private EducationBgPActivity target;

  @UiThread
  public EducationBgPActivity_ViewBinding(EducationBgPActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationBgPActivity_ViewBinding(EducationBgPActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field name is included in that error message.
    target.ibnGoBack = Utils
        .findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitleName = Utils
        .findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'",
            TextView.class);
    target.educationBtn = Utils
        .findRequiredViewAsType(source, R.id.education_p_btn, "field 'educationBtn'",
            Button.class);
    target.educationSchoolRl = Utils
        .findRequiredViewAsType(source, R.id.education_school_rl, "field 'educationSchoolRl'",
            RelativeLayout.class);
    target.edSchool = Utils
        .findRequiredViewAsType(source, R.id.ed_education_school, "field 'edSchool'",
            EditText.class);
    target.educationProfessionalRl = Utils
        .findRequiredViewAsType(source, R.id.education_professional_rl,
            "field 'educationProfessionalRl'", RelativeLayout.class);
    target.edProfessional = Utils
        .findRequiredViewAsType(source, R.id.ed_education_professional, "field 'edProfessional'",
            EditText.class);
    target.educationLearnRl = Utils
        .findRequiredViewAsType(source, R.id.education_learn_rl, "field 'educationLearnRl'",
            RelativeLayout.class);
    target.tvLearn = Utils
        .findRequiredViewAsType(source, R.id.tv_education_learn, "field 'tvLearn'",
            TextView.class);
    target.edExperience = Utils
        .findRequiredViewAsType(source, R.id.education_experience, "field 'edExperience'",
            EditText.class);
    target.educationEndTimeRl = Utils
        .findRequiredViewAsType(source, R.id.education_end_school_time_rl,
            "field 'educationEndTimeRl'", RelativeLayout.class);
    target.educationStartTimeRl = Utils
        .findRequiredViewAsType(source, R.id.education_start_school_time_rl,
            "field 'educationStartTimeRl'", RelativeLayout.class);
    target.educationStartTime = Utils
        .findRequiredViewAsType(source, R.id.education_start_school_time, "field 'educationStartTime'",
            TextView.class);
    target.educationEndTime = Utils
        .findRequiredViewAsType(source, R.id.education_end_school_time, "field 'educationEndTime'",
            TextView.class);
    // The three radio buttons are bound separately from their group so initVariables can check one
    // of them directly.
    target.rgLevel= Utils
        .findRequiredViewAsType(source, R.id.rg_education_level, "field 'rgLevel'",
            RadioGroup.class);
    target.rbOne = Utils
        .findRequiredViewAsType(source, R.id.rb_education_level_one, "field 'rbOne'",
            RadioButton.class);
    target.rbTwo= Utils
        .findRequiredViewAsType(source, R.id.rb_education_level_two, "field 'rbTwo'",
            RadioButton.class);
    target.rbThree= Utils
        .findRequiredViewAsType(source, R.id.rb_education_level_three, "field 'rbThree'",
            RadioButton.class);
  }

  /**
   * Clears the target reference before nulling the fields, so a second call hits the null check
   * and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    EducationBgPActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The same eighteen fields set in the constructor are nulled here, so the activity keeps no
    // view references after unbinding.
    target.ibnGoBack = null;
    target.tvTitleName = null;
    target.educationBtn = null;
    target.educationSchoolRl = null;
    target.edSchool = null;
    target.educationProfessionalRl = null;
    target.edProfessional = null;
    target.educationLearnRl = null;
    target.tvLearn = null;
    target.edExperience = null;
    target.educationEndTimeRl = null;
    target.educationStartTimeRl = null;
    target.educationStartTime = null;
    target.educationEndTime = null;
    target.rgLevel = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
  }
}
