/*
 * Finds the seven views of StartSendSingleActivity in its window's view tree and stores them in
 * the activity's annotated fields; unbind sets those fields to null again.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class StartSendSingleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is kept only until unbind.
   */
  private StartSendSingleActivity target;

  @UiThread
  public StartSendSingleActivity_ViewBinding(StartSendSingleActivity target) {
    // With no root view given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartSendSingleActivity_ViewBinding(StartSendSingleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different type, so the fields are
    // all set or construction fails.
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.start_send, "field 'btnStart'", Button.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.start_rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.start_text_time, "field 'tvTime'", TextView.class);
    target.edSalary = Utils.findRequiredViewAsType(source, R.id.start_ed_salary, "field 'edSalary'", EditText.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.start_ed_number, "field 'edNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartSendSingleActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.btnStart = null;
    target.rlTime = null;
    target.tvTime = null;
    target.edSalary = null;
    target.edNumber = null;
  }
}
