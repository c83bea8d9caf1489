/*
 * Binds the message fragment's four views, the tab strip, pager, title text and back button, by
 * looking each one up by id in the inflated view and storing it in the fragment's fields. unbind
 * clears the same fields so the fragment no longer holds them, and a second unbind throws.
 */
package com.bravivik.worksend.Enterprise.fragment;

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

public class MessageEnterpriseFragment_ViewBinding implements Unbinder {
  private MessageEnterpriseFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view is not the expected type, so
   * the layout must contain all four ids.
   */
  @UiThread
  public MessageEnterpriseFragment_ViewBinding(MessageEnterpriseFragment target, View source) {
    this.target = target;

    target.tabMessage = Utils.findRequiredViewAsType(source, R.id.tab_message_enterprise, "field 'tabMessage'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_enterprise, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageEnterpriseFragment target = this.target;
    // target is nulled first, so a repeated unbind reaches this check and fails with "Bindings
    // already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessage = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.ibnGoBack = null;
  }
}
