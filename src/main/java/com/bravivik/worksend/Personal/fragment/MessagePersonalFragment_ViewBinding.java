/*
 * Binds MessagePersonalFragment's tab layout, pager, back button and title text from the inflated
 * view into the fragment's fields. unbind clears the same four fields. The binding holds its
 * target only until unbind, which nulls it first so that a repeated unbind throws.
 */
package com.bravivik.worksend.Personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class MessagePersonalFragment_ViewBinding implements Unbinder {
  private MessagePersonalFragment target;

  @UiThread
  public MessagePersonalFragment_ViewBinding(MessagePersonalFragment target, View source) {
    this.target = target;

    // Each id must exist in source and be of the named class. Otherwise the required lookup fails
    // with a message naming the field.
    target.perTab = Utils.findRequiredViewAsType(source, R.id.info_tab_personal, "field 'perTab'", TabLayout.class);
    target.perViewpager = Utils.findRequiredViewAsType(source, R.id.info_viewpager_personal, "field 'perViewpager'", ViewPager.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perTab = null;
    target.perViewpager = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
