/*
 * Binds ResumeNInterViewFragment's RecyclerView and swipe layout fields from a view tree and nulls
 * them in unbind. findRequiredViewAsType throws with the quoted field text if an id is missing or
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

public class ResumeNInterViewFragment_ViewBinding implements Unbinder {
  private ResumeNInterViewFragment target;

  @UiThread
  public ResumeNInterViewFragment_ViewBinding(ResumeNInterViewFragment target, View source) {
    this.target = target;

    target.interViewN = Utils.findRequiredViewAsType(source, R.id.n_interview, "field 'interViewN'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw "Bindings already cleared".
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeNInterViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interViewN = null;
    target.swRefresh = null;
  }
}
