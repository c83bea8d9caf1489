/*
 * Butter Knife binding for SettingEActivity. The constructor finds the six annotated views in the
 * layout and sets the activity's fields, and unbind() sets them back to null.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SettingEActivity_ViewBinding implements Unbinder {
  private SettingEActivity target;

  @UiThread
  public SettingEActivity_ViewBinding(SettingEActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingEActivity_ViewBinding(SettingEActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has a different
    // type.
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.login_out, "field 'loginOut'", Button.class);
    target.settingFeedBack = Utils.findRequiredViewAsType(source, R.id.setting_feedback_rl, "field 'settingFeedBack'", RelativeLayout.class);
    target.settingRecommended = Utils.findRequiredViewAsType(source, R.id.setting_rl_recommended, "field 'settingRecommended'", RelativeLayout.class);
    target.settingRlBtn = Utils.findRequiredViewAsType(source, R.id.setting_rl_btn, "field 'settingRlBtn'", RelativeLayout.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingEActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginOut = null;
    target.settingFeedBack = null;
    target.settingRecommended = null;
    target.settingRlBtn = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
