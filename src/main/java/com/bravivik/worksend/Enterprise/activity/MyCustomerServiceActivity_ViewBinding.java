/*
 * Binds MyCustomerServiceActivity's title, back button, phone text and service row to its fields
 * by id, and clears them on unbind(). The lookups cast each view to the field's widget class, and
 * unbinding is allowed only once.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class MyCustomerServiceActivity_ViewBinding implements Unbinder {
  private MyCustomerServiceActivity target;

  @UiThread
  public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target) {
    // Searches the window's decor view, which holds the activity's content only after it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    // tvPhone must be a TextView, since the activity reads its text as the number to dial. A
    // missing or mistyped view throws here.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'tvPhone'", TextView.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.service_rl, "field 'rlService'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerServiceActivity target = this.target;
    // The target is nulled before its fields, so a repeated unbind() throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibnGoBack = null;
    target.tvPhone = null;
    target.rlService = null;
  }
}
