/*
 * Binds ResumeYInterViewFragment's RecyclerView and refresh layout to its fields by view id, and
 * clears those fields again on unbind.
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

public class ResumeYInterViewFragment_ViewBinding implements Unbinder {
  private ResumeYInterViewFragment target;

  @UiThread
  public ResumeYInterViewFragment_ViewBinding(ResumeYInterViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the source view
    // or the found view has a different type.
    target.interViewY = Utils.findRequiredViewAsType(source, R.id.y_interview, "field 'interViewY'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeYInterViewFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interViewY = null;
    target.swRefresh = null;
  }
}
