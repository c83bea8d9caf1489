/*
 * Finds VipCenterActivity's six bound views in its view tree and stores them in the activity's
 * fields; unbind sets each of them to null.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // The decor view is the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, including the
    // CircleImageView.
    target.becomeVip = Utils.findRequiredViewAsType(source, R.id.become_vip, "field 'becomeVip'", FrameLayout.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.companyHead = Utils.findRequiredViewAsType(source, R.id.enterprise_company_head, "field 'companyHead'", CircleImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.enterprise_company_name, "field 'companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeat unbind call is caught by the check above.
    this.target = null;

    target.becomeVip = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
    target.tvVip = null;
    target.companyHead = null;
    target.companyName = null;
  }
}
