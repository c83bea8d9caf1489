/*
 * Looks up the tab layout, pager, back button and title of InterViewMessagePActivity by id under a
 * root view and stores them in the activity's fields; unbind clears them. A missing id or a wrong
 * view type makes findRequiredViewAsType throw, and unbind may run only once.
 */
package com.bravivik.worksend.Personal.activity;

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

public class InterViewMessagePActivity_ViewBinding implements Unbinder {
  private InterViewMessagePActivity target;

  @UiThread
  public InterViewMessagePActivity_ViewBinding(InterViewMessagePActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterViewMessagePActivity_ViewBinding(InterViewMessagePActivity target, View source) {
    this.target = target;

    target.inViewTab = Utils.findRequiredViewAsType(source, R.id.in_view_tab_personal, "field 'inViewTab'", TabLayout.class);
    target.inViewVp = Utils.findRequiredViewAsType(source, R.id.in_view_viewpager_personal, "field 'inViewVp'", ViewPager.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewMessagePActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.inViewTab = null;
    target.inViewVp = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
