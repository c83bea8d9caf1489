/*
 * Binds the views of an OpenPositionActivity layout to the activity's fields and releases them
 * again. The constructor finds each view by resource id under a root view, checks its type and
 * stores it in the matching field, so the activity must already have inflated a layout that holds
 * every one of these ids. unbind() reverses this by setting the same fields to null, and it may be
 * called only once per instance. The binding keeps its own reference to the activity only between
 * these two calls.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class OpenPositionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks this binding as already
   * released.
   */
  private OpenPositionActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise the first required lookup throws.
   */
  @UiThread
  public OpenPositionActivity_ViewBinding(OpenPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the layout, so binding does not depend on the window's
   * decor view.
   */
  @UiThread
  public OpenPositionActivity_ViewBinding(OpenPositionActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent from source or the view has a different type. A layout change that drops or retypes
    // one of these ids therefore fails here, at bind time, not later when the field is used.
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_area_position, "field 'tvPosition'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_area_city, "field 'tvCity'", TextView.class);
    // The container rows for city and position are bound as LinearLayouts, separately from the two
    // TextViews above.
    target.lLCity = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'lLCity'", LinearLayout.class);
    target.lLPosition = Utils.findRequiredViewAsType(source, R.id.position_ll, "field 'lLPosition'", LinearLayout.class);
    // Five RadioGroups are bound here: sex, work type, experience, schooling and money. Their
    // individual RadioButtons are bound again further down, so each option can be reached either
    // through its group or directly.
    target.ragSex = Utils.findRequiredViewAsType(source, R.id.rag_sex, "field 'ragSex'", RadioGroup.class);
    target.ragWorkType = Utils.findRequiredViewAsType(source, R.id.rag_work_type, "field 'ragWorkType'", RadioGroup.class);
    target.ragExperience = Utils.findRequiredViewAsType(source, R.id.rag_experience, "field 'ragExperience'", RadioGroup.class);
    target.ragSchool = Utils.findRequiredViewAsType(source, R.id.rag_schooling, "field 'ragSchool'", RadioGroup.class);
    target.ragMoney = Utils.findRequiredViewAsType(source, R.id.rag_money, "field 'ragMoney'", RadioGroup.class);
    // btnOpen is typed as TextView, not Button, so the btn_open element only needs to be a
    // TextView or a subclass of one.
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", TextView.class);
    // The reward, description and three label inputs are EditTexts. edOne, edTwo and edThree map
    // to label_one, label_two and label_three, in that order.
    target.edReward = Utils.findRequiredViewAsType(source, R.id.open_position_reward, "field 'edReward'", EditText.class);
    target.edDescribe = Utils.findRequiredViewAsType(source, R.id.ed_position_describe, "field 'edDescribe'", EditText.class);
    target.edOne = Utils.findRequiredViewAsType(source, R.id.open_position_label_one, "field 'edOne'", EditText.class);
    target.edTwo = Utils.findRequiredViewAsType(source, R.id.open_position_label_two, "field 'edTwo'", EditText.class);
    target.edThree = Utils.findRequiredViewAsType(source, R.id.open_position_label_three, "field 'edThree'", EditText.class);
    // The remaining fields are single RadioButtons, bound in blocks for sex, work type,
    // experience, schooling and money, in the same order as the RadioGroups above. Which group
    // actually holds each button is set by the layout, not here.
    target.rbNoSex = Utils.findRequiredViewAsType(source, R.id.rb_no_sex, "field 'rbNoSex'", RadioButton.class);
    target.rbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'rbSexMan'", RadioButton.class);
    target.rbSexWomen = Utils.findRequiredViewAsType(source, R.id.rb_sex_women, "field 'rbSexWomen'", RadioButton.class);
    target.rbNoWorkType = Utils.findRequiredViewAsType(source, R.id.rb_no_work_type, "field 'rbNoWorkType'", RadioButton.class);
    target.rbOnThejob = Utils.findRequiredViewAsType(source, R.id.rb_on_the_job, "field 'rbOnThejob'", RadioButton.class);
    target.rbDeparture = Utils.findRequiredViewAsType(source, R.id.rb_departure, "field 'rbDeparture'", RadioButton.class);
    target.rbNoExperience = Utils.findRequiredViewAsType(source, R.id.rb_no_experience, "field 'rbNoExperience'", RadioButton.class);
    target.rbFreshGraduates = Utils.findRequiredViewAsType(source, R.id.rb_fresh_graduates, "field 'rbFreshGraduates'", RadioButton.class);
    target.rbOneYear = Utils.findRequiredViewAsType(source, R.id.rb_one_year, "field 'rbOneYear'", RadioButton.class);
    target.rbThirdYear = Utils.findRequiredViewAsType(source, R.id.rb_third_year, "field 'rbThirdYear'", RadioButton.class);
    target.rbFiveYear = Utils.findRequiredViewAsType(source, R.id.rb_five_year, "field 'rbFiveYear'", RadioButton.class);
    target.rbTenYear = Utils.findRequiredViewAsType(source, R.id.rb_ten_year, "field 'rbTenYear'", RadioButton.class);
    target.rbTenUpYear = Utils.findRequiredViewAsType(source, R.id.rb_ten_up_year, "field 'rbTenUpYear'", RadioButton.class);
    target.rbSchoolNo = Utils.findRequiredViewAsType(source, R.id.rb_school_no, "field 'rbSchoolNo'", RadioButton.class);
    target.rbSchoolOne = Utils.findRequiredViewAsType(source, R.id.rb_school_one, "field 'rbSchoolOne'", RadioButton.class);
    target.rbSchoolTwo = Utils.findRequiredViewAsType(source, R.id.rb_school_two, "field 'rbSchoolTwo'", RadioButton.class);
    target.rbSchoolThree = Utils.findRequiredViewAsType(source, R.id.rb_school_three, "field 'rbSchoolThree'", RadioButton.class);
    target.rbSchoolFour = Utils.findRequiredViewAsType(source, R.id.rb_school_four, "field 'rbSchoolFour'", RadioButton.class);
    target.rbSchoolFive = Utils.findRequiredViewAsType(source, R.id.rb_school_five, "field 'rbSchoolFive'", RadioButton.class);
    target.rbSchoolSix = Utils.findRequiredViewAsType(source, R.id.rb_school_six, "field 'rbSchoolSix'", RadioButton.class);
    target.rbSchoolSeven = Utils.findRequiredViewAsType(source, R.id.rb_school_seven, "field 'rbSchoolSeven'", RadioButton.class);
    // The money buttons use rdb_-prefixed ids, unlike the rb_ ids of the other blocks. rbNoLimit
    // maps to rdb_moneyNoLimit.
    target.rbNoLimit = Utils.findRequiredViewAsType(source, R.id.rdb_moneyNoLimit, "field 'rbNoLimit'", RadioButton.class);
    target.rbDown = Utils.findRequiredViewAsType(source, R.id.rdb_down, "field 'rbDown'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rdb_five, "field 'rbFive'", RadioButton.class);
    target.rbTen = Utils.findRequiredViewAsType(source, R.id.rdb_ten, "field 'rbTen'", RadioButton.class);
    target.rbFifting = Utils.findRequiredViewAsType(source, R.id.rdb_fifting, "field 'rbFifting'", RadioButton.class);
    target.rbTwenty = Utils.findRequiredViewAsType(source, R.id.rdb_twenty, "field 'rbTwenty'", RadioButton.class);
    target.rbOutTwenty = Utils.findRequiredViewAsType(source, R.id.rdb_out_twenty, "field 'rbOutTwenty'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPositionActivity target = this.target;
    // A second call finds target already null and throws, so a double release is an error, not a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its reference to the activity
    // while the local copy finishes the work below.
    this.target = null;

    // Nulls every field set by the constructor, in the same order. After unbinding, the activity
    // holds no references to the bound views, and reading any of these fields yields null.
    target.ibnGoBack = null;
    target.tvTitle = null;
    target.tvPosition = null;
    target.tvCity = null;
    target.lLCity = null;
    target.lLPosition = null;
    target.ragSex = null;
    target.ragWorkType = null;
    target.ragExperience = null;
    target.ragSchool = null;
    target.ragMoney = null;
    target.btnOpen = null;
    target.edReward = null;
    target.edDescribe = null;
    target.edOne = null;
    target.edTwo = null;
    target.edThree = null;
    target.rbNoSex = null;
    target.rbSexMan = null;
    target.rbSexWomen = null;
    target.rbNoWorkType = null;
    target.rbOnThejob = null;
    target.rbDeparture = null;
    target.rbNoExperience = null;
    target.rbFreshGraduates = null;
    target.rbOneYear = null;
    target.rbThirdYear = null;
    target.rbFiveYear = null;
    target.rbTenYear = null;
    target.rbTenUpYear = null;
    target.rbSchoolNo = null;
    target.rbSchoolOne = null;
    target.rbSchoolTwo = null;
    target.rbSchoolThree = null;
    target.rbSchoolFour = null;
    target.rbSchoolFive = null;
    target.rbSchoolSix = null;
    target.rbSchoolSeven = null;
    target.rbNoLimit = null;
    target.rbDown = null;
    target.rbFive = null;
    target.rbTen = null;
    target.rbFifting = null;
    target.rbTwenty = null;
    target.rbOutTwenty = null;
  }
}
