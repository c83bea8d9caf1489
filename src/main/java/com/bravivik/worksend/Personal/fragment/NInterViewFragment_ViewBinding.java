/*
 * Binds NInterViewFragment's RecyclerView and SwipeRefreshLayout from the inflated view into its
 * fields, and clears both on unbind. A second unbind throws because the stored target is nulled
 * first.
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

public class NInterViewFragment_ViewBinding implements Unbinder {
  private NInterViewFragment target;

  @UiThread
  public NInterViewFragment_ViewBinding(NInterViewFragment target, View source) {
    this.target = target;

    // Both ids are required. If either is missing from source or has another type, binding fails
    // with the field name in the message.
    target.nInterView = Utils.findRequiredViewAsType(source, R.id.n_interview_rv, "field 'nInterView'", RecyclerView.class);
    target.swInterView = Utils.findRequiredViewAsType(source, R.id.n_interview_sw, "field 'swInterView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NInterViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nInterView = null;
    target.swInterView = null;
  }
}
