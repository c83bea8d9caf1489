/*
 * Binds PositionManagementFragment's swipe layout and RecyclerView fields from a view tree and
 * clears them in unbind. findRequiredViewAsType throws, naming the field, when an id is absent or
 * holds another view type.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class PositionManagementFragment_ViewBinding implements Unbinder {
  private PositionManagementFragment target;

  @UiThread
  public PositionManagementFragment_ViewBinding(PositionManagementFragment target,
      View source) {
    this.target = target;

    target.swManagement = Utils.findRequiredViewAsType(source, R.id.sw_management, "field 'swManagement'", SwipeRefreshLayout.class);
    target.rvManagement = Utils.findRequiredViewAsType(source, R.id.rv_management, "field 'rvManagement'", RecyclerView.class);
  }

  /**
   * target is cleared before the fields, which makes a repeat call throw "Bindings already
   * cleared".
   */
  @Override
  @CallSuper
  public void unbind() {
    PositionManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swManagement = null;
    target.rvManagement = null;
  }
}
