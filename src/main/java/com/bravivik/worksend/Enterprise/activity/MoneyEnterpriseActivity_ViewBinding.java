/*
 * Looks up MoneyEnterpriseActivity's back button, title, recharge button and balance text by id,
 * stores them in its fields, and nulls them on unbind(). Without an explicit root the window's
 * decor view is searched, so the content view must be in place first.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class MoneyEnterpriseActivity_ViewBinding implements Unbinder {
  private MoneyEnterpriseActivity target;

  @UiThread
  public MoneyEnterpriseActivity_ViewBinding(MoneyEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyEnterpriseActivity_ViewBinding(MoneyEnterpriseActivity target, View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    // Each id must exist under source as the given class, or the lookup throws naming the quoted
    // field.
    target.btnMoney = Utils.findRequiredViewAsType(source, R.id.money_btn, "field 'btnMoney'", Button.class);
    target.tvBalanceOf = Utils.findRequiredViewAsType(source, R.id.money_balance_of_tv, "field 'tvBalanceOf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyEnterpriseActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.btnMoney = null;
    target.tvBalanceOf = null;
  }
}
