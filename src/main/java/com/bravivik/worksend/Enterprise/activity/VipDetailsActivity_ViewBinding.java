/*
 * Binds the activity's four views for ButterKnife. The constructor finds each id in the source
 * view and casts it to its field type, throwing if a view is missing or of another type. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 * unbind nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  private VipDetailsActivity target;

  @UiThread
  public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailsActivity_ViewBinding(VipDetailsActivity target, View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.rvAct = Utils.findRequiredViewAsType(source, R.id.rv_act, "field 'rvAct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.rvVip = null;
    target.rvAct = null;
  }
}
