/*
 * Connects RegisterActivity's view fields to the views in its layout, and clears them again later.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root it is given. unbind nulls every field and can succeed only once per binding.
 */
package com.bravivik.worksend.Base.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming the
    // field if the id is missing under source or the view is not of the stated class. Layout
    // changes must keep these ids and types.
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.register_et_verification_code, "field 'etVerCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.register_et_password, "field 'etPassword'", EditText.class);
    target.etPasAgain = Utils.findRequiredViewAsType(source, R.id.register_et_password_again, "field 'etPasAgain'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'etPhone'", EditText.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvVerCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerCode'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.register_title_name, "field 'tvTitleName'", TextView.class);
    target.registerText = Utils.findRequiredViewAsType(source, R.id.register_text, "field 'registerText'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBtn = null;
    target.etVerCode = null;
    target.etPassword = null;
    target.etPasAgain = null;
    target.etPhone = null;
    target.tvUserAgreement = null;
    target.tvVerCode = null;
    target.tvTitleName = null;
    target.registerText = null;
    target.ibnGoBack = null;
  }
}
