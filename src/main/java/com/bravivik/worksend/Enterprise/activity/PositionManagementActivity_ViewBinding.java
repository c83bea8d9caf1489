/*
 * Binds the back button and title TextView of PositionManagementActivity by id when constructed,
 * and nulls them again in unbind(), which throws if called a second time. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class PositionManagementActivity_ViewBinding implements Unbinder {
  private PositionManagementActivity target;

  @UiThread
  public PositionManagementActivity_ViewBinding(PositionManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionManagementActivity_ViewBinding(PositionManagementActivity target, View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the released state is recorded first.
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
