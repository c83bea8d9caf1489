/*
 * Connects InformationPersonalFragment to its inflated layout. The constructor finds a recycler
 * view, a swipe-refresh layout, a back button and a title text by id, and stores each one in a
 * field of the fragment. unbind later clears the same four fields, and it can run only once per
 * binding.
 */
package com.bravivik.worksend.Personal.fragment;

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

public class InformationPersonalFragment_ViewBinding implements Unbinder {
  private InformationPersonalFragment target;

  @UiThread
  public InformationPersonalFragment_ViewBinding(InformationPersonalFragment target, View source) {
    this.target = target;

    // Each required lookup casts the found view to the given class. If the id is missing from
    // source, the error names the quoted field.
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.info_recycler_personal, "field 'rvInfo'", RecyclerView.class);
    target.infoRefresh = Utils.findRequiredViewAsType(source, R.id.information_refresh, "field 'infoRefresh'", SwipeRefreshLayout.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationPersonalFragment target = this.target;
    // A second unbind finds the stored target already null and throws here, so the fields are
    // never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfo = null;
    target.infoRefresh = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
