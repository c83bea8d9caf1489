/*
 * Looks up each bound view of GrabSendSingleActivity by id under a root view, stores it in the
 * matching activity field, and clears those fields again in unbind. findRequiredViewAsType throws
 * if an id is missing or has the wrong type, and its message names the field. unbind may run only
 * once.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class GrabSendSingleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private GrabSendSingleActivity target;

  @UiThread
  public GrabSendSingleActivity_ViewBinding(GrabSendSingleActivity target) {
    // The root is the window's decor view, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabSendSingleActivity_ViewBinding(GrabSendSingleActivity target, View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.btnApplyFor = Utils.findRequiredViewAsType(source, R.id.position_detail_apply_for, "field 'btnApplyFor'", TextView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.position_detail_rv, "field 'rvPosition'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.position_detail_next, "field 'tvCancel'", TextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.detailsOpen = Utils.findRequiredViewAsType(source, R.id.details_open, "field 'detailsOpen'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.details_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabSendSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call fails the check
    // above.
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.btnApplyFor = null;
    target.rvPosition = null;
    target.tvCancel = null;
    target.detailsLl = null;
    target.detailsOpen = null;
    target.tvPhone = null;
  }
}
