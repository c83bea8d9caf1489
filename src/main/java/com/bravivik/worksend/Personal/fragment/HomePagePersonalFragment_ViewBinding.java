/*
 * Binds six views of the home page layout into HomePagePersonalFragment's @BindView fields and
 * releases them on unbind. The fragment finds its header and body views itself, outside this
 * binder.
 */
package com.bravivik.worksend.Personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class HomePagePersonalFragment_ViewBinding implements Unbinder {
  private HomePagePersonalFragment target;

  @UiThread
  public HomePagePersonalFragment_ViewBinding(HomePagePersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the field when the id is
    // missing, so the home layout must contain all six ids.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.home_rv_personal, "field 'rvHome'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_personal, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search_rl, "field 'homeSearch'", RelativeLayout.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.home_position_rl_personal, "field 'rlCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.home_position_tv_personal, "field 'tvCity'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.home_search_tv_personal, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagePersonalFragment target = this.target;
    // A second unbind throws here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.refreshLayout = null;
    target.homeSearch = null;
    target.rlCity = null;
    target.tvCity = null;
    target.tvSearch = null;
  }
}
