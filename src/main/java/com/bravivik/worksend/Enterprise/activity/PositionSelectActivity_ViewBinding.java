/*
 * Binds the title, back button, position RecyclerView, rl_no_position layout and swipe-refresh
 * layout of PositionSelectActivity by id, and throws if any view is missing or has a different
 * type. unbind() nulls them again. The activity relies on two of these fields: rvPosition becomes
 * the base class's list, and swRefresh is returned as its refresh layout.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class PositionSelectActivity_ViewBinding implements Unbinder {
  private PositionSelectActivity target;

  @UiThread
  public PositionSelectActivity_ViewBinding(PositionSelectActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionSelectActivity_ViewBinding(PositionSelectActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.position_rv, "field 'rvPosition'", RecyclerView.class);
    target.rlNoPosition = Utils.findRequiredViewAsType(source, R.id.rl_no_position, "field 'rlNoPosition'", RelativeLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionSelectActivity target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibnGoBack = null;
    target.rvPosition = null;
    target.rlNoPosition = null;
    target.swRefresh = null;
  }
}
