/*
 * Assigns the six view fields of SendInterViewMessageActivity from views found by id, and sets
 * them back to null on unbind. btnOpen is bound as a TextView, matching its declared field type.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set. A view that is missing or of the wrong type makes findRequiredViewAsType throw
 * while binding.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SendInterViewMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind.
   */
  private SendInterViewMessageActivity target;

  @UiThread
  public SendInterViewMessageActivity_ViewBinding(SendInterViewMessageActivity target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInterViewMessageActivity_ViewBinding(SendInterViewMessageActivity target,
      View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.start_text_time, "field 'tvTime'", TextView.class);
    target.edSalary = Utils.findRequiredViewAsType(source, R.id.start_ed_salary, "field 'edSalary'", EditText.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.start_rl_time, "field 'rlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendInterViewMessageActivity target = this.target;
    // Calling unbind again after the first call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the six fields are nulled, so the binding no longer points at the activity.
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.btnOpen = null;
    target.tvTime = null;
    target.edSalary = null;
    target.rlTime = null;
  }
}
