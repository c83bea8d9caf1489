/*
 * Wires YInterViewFragment's list and refresh fields to views looked up by id in the inflated
 * layout. unbind nulls them, so the fragment holds no view after it is torn down.
 */
package com.bravivik.worksend.Personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Binds the list and its SwipeRefreshLayout for YInterViewFragment (same layout as
 * NInterViewFragment).
 */
public class YInterViewFragment_ViewBinding implements Unbinder {
  private YInterViewFragment target;

  @UiThread
  public YInterViewFragment_ViewBinding(YInterViewFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException here, naming the
    // quoted field.
    target.yInterView = Utils.findRequiredViewAsType(source, R.id.n_interview_rv, "field 'yInterView'", RecyclerView.class);
    target.swInterView = Utils.findRequiredViewAsType(source, R.id.n_interview_sw, "field 'swInterView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YInterViewFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yInterView = null;
    target.swInterView = null;
  }
}
