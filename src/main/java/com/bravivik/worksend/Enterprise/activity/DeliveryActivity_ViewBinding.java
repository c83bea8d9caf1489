/*
 * Binds the four views DeliveryActivity uses (message list, back button, title text and refresh
 * layout) into its fields by resource id, and nulls them on unbind. Each lookup throws if the id
 * is absent or the view has a different type. The one-argument constructor searches the activity
 * window's decor view. A second unbind call throws because the first one clears the stored target.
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

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_message_details, "field 'rvDetails'", RecyclerView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.swReFresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swReFresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvDetails = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
    target.swReFresh = null;
  }
}
