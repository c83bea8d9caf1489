/*
 * Assigns the four view fields of SendASingleActivity, including the list and its refresh layout,
 * from views found by id, and sets them back to null on unbind. The one-argument constructor
 * searches the activity's decor view, so the layout must already be inflated. A view that is
 * missing or of the wrong type makes findRequiredViewAsType throw while binding.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SendASingleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private SendASingleActivity target;

  @UiThread
  public SendASingleActivity_ViewBinding(SendASingleActivity target) {
    // Uses the window's decor view as the root to search for the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendASingleActivity_ViewBinding(SendASingleActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.rvSend = Utils.findRequiredViewAsType(source, R.id.rv_send_a_single, "field 'rvSend'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendASingleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding keeps no reference to the activity.
    this.target = null;

    target.tvTitle = null;
    target.ibnGoBack = null;
    target.rvSend = null;
    target.swRefresh = null;
  }
}
