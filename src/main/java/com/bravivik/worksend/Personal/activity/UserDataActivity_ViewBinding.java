/*
 * Connects UserDataActivity's view fields to the views in its layout and clears them again later.
 * The one-argument constructor takes the activity window's decor view as the root and hands off to
 * the two-argument one, which assigns every field by resource id and expected type. unbind nulls
 * the same fields and can run only once per binding.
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
import com.bravivik.worksend.View.CircleImageView;

public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UserDataActivity target;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist under the source view; the quoted
    // field name identifies which binding failed in the resulting error.
    target.rlWorkTime = Utils.findRequiredViewAsType(source, R.id.personal_mine_work_time_rl, "field 'rlWorkTime'", RelativeLayout.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.personal_mine_birthday_rl, "field 'rlBirthday'", RelativeLayout.class);
    target.rlEditorCity = Utils.findRequiredViewAsType(source, R.id.personal_editor_city_rl, "field 'rlEditorCity'", RelativeLayout.class);
    target.tvEditorCity = Utils.findRequiredViewAsType(source, R.id.personal_editor_city_tv, "field 'tvEditorCity'", TextView.class);
    target.edNameMine = Utils.findRequiredViewAsType(source, R.id.personal_mine_editor_name, "field 'edNameMine'", EditText.class);
    target.tvBirthdayMine = Utils.findRequiredViewAsType(source, R.id.personal_mine_birthday, "field 'tvBirthdayMine'", TextView.class);
    target.tvWorkMine = Utils.findRequiredViewAsType(source, R.id.personal_mine_work_time, "field 'tvWorkMine'", TextView.class);
    target.userBtn = Utils.findRequiredViewAsType(source, R.id.user_data_btn_p, "field 'userBtn'", Button.class);
    target.personalCircle = Utils.findRequiredViewAsType(source, R.id.personal_circle, "field 'personalCircle'", CircleImageView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.personal_mine_sex_rg, "field 'rgSex'", RadioGroup.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.female_rb, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.male_rb, "field 'rbMale'", RadioButton.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views.
    target.rlWorkTime = null;
    target.rlBirthday = null;
    target.rlEditorCity = null;
    target.tvEditorCity = null;
    target.edNameMine = null;
    target.tvBirthdayMine = null;
    target.tvWorkMine = null;
    target.userBtn = null;
    target.personalCircle = null;
    target.rgSex = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
