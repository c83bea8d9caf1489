/*
 * Binds the views of EditorUserDataPActivity by id into its annotated fields, and clears them
 * again. The one-argument constructor searches the activity's window decor view; the other
 * searches the root it is given. Each lookup is required, so a missing id or a view of the wrong
 * type throws, naming the field. unbind nulls every field and refuses a second call.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class EditorUserDataPActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private EditorUserDataPActivity target;

  @UiThread
  public EditorUserDataPActivity_ViewBinding(EditorUserDataPActivity target) {
    // Delegates with the decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorUserDataPActivity_ViewBinding(EditorUserDataPActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the lookup fails.
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editor_user_data_p_btn, "field 'editBtn'", Button.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.editor_address, "field 'edAddress'", EditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.editor_age, "field 'edAge'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.editor_name, "field 'edName'", EditText.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.personal_mine_sex_rg, "field 'sexRg'", RadioGroup.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.female_rb, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.male_rb, "field 'rbMale'", RadioButton.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorUserDataPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, code in the activity that touches a bound view would read null.
    target.editBtn = null;
    target.edAddress = null;
    target.edAge = null;
    target.edName = null;
    target.sexRg = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
