/*
 * Looks up the login screen's ten views by id under a root view, checks each one's type and
 * assigns it to the matching LoginActivity field; unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root. unbind can succeed only once:
 * it clears target first, so a second call throws IllegalStateException.
 */
package com.bravivik.worksend.Base.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the whole window, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type.
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'etPhone'", EditText.class);
    target.loginIn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginIn'", Button.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_switch_text, "field 'loginText'", TextView.class);
    target.loginSwitch = Utils.findRequiredViewAsType(source, R.id.login_switch_ll, "field 'loginSwitch'", LinearLayout.class);
    target.loginRlBg = Utils.findRequiredViewAsType(source, R.id.login_rl_bg, "field 'loginRlBg'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'tvText'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // From here on the activity's bound fields are null, so view code that runs later must not use
    // them.
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.etPassword = null;
    target.etPhone = null;
    target.loginIn = null;
    target.loginText = null;
    target.loginSwitch = null;
    target.loginRlBg = null;
    target.tvText = null;
    target.tvUserAgreement = null;
  }
}
