/*
 * Wires ISendSingleMessageFragment's view fields to views found by id in its inflated root, and
 * releases them later. The constructor runs once the fragment's view exists, and unbind runs when
 * that view goes away, so no field outlives the view.
 */
package com.bravivik.worksend.Personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Binds the message list, the empty-state layout and the refresh layout of
 * fragment_send_single_personal for ISendSingleMessageFragment; unbind clears all three.
 */
public class ISendSingleMessageFragment_ViewBinding implements Unbinder {
  private ISendSingleMessageFragment target;

  @UiThread
  public ISendSingleMessageFragment_ViewBinding(ISendSingleMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here, at bind time.
    target.rvSingle = Utils.findRequiredViewAsType(source, R.id.send_single_rv_p, "field 'rvSingle'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.send_single_refresh_p, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISendSingleMessageFragment target = this.target;
    // A second unbind fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSingle = null;
    target.llNoData = null;
    target.refreshLayout = null;
  }
}
