/*
 * Binds SystemNoticeFragment's list, empty-state layout and refresh layout to its fields by view
 * id. On unbind it sets them to null, so the fragment no longer holds those views.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SystemNoticeFragment_ViewBinding implements Unbinder {
  private SystemNoticeFragment target;

  @UiThread
  public SystemNoticeFragment_ViewBinding(SystemNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent from the source
    // view or the view found has a different type.
    target.rvSystem = Utils.findRequiredViewAsType(source, R.id.rv_system, "field 'rvSystem'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSystem = null;
    target.llNoData = null;
    target.swRefresh = null;
  }
}
