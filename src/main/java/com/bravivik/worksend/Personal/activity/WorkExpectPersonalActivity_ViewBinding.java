/*
 * Binds WorkExpectPersonalActivity's five @BindView fields (the title bar, the two lists and the
 * category label) to their views by id, and clears them in unbind.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class WorkExpectPersonalActivity_ViewBinding implements Unbinder {
  private WorkExpectPersonalActivity target;

  @UiThread
  public WorkExpectPersonalActivity_ViewBinding(WorkExpectPersonalActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExpectPersonalActivity_ViewBinding(WorkExpectPersonalActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested class,
    // and names the field in the message.
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.work_expect_classify_rv, "field 'rvClassify'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.work_expect_category_tv, "field 'tvCategory'", TextView.class);
    target.rvEntry = Utils.findRequiredViewAsType(source, R.id.work_expect_entry_rv, "field 'rvEntry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExpectPersonalActivity target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    // Once rvClassify is null here, the row-selection Runnable posted in initData finds it null
    // and does nothing.
    target.rvClassify = null;
    target.tvCategory = null;
    target.rvEntry = null;
  }
}
