/*
 * Copies the four views that MoneyPersonalActivity declares with BindView from a view tree into
 * its fields when constructed, and sets them back to null on unbind.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class MoneyPersonalActivity_ViewBinding implements Unbinder {
    private MoneyPersonalActivity target;

    @UiThread
    public MoneyPersonalActivity_ViewBinding(MoneyPersonalActivity target) {
        // The window's decor view is used as the root, so this constructor works only after the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyPersonalActivity_ViewBinding(MoneyPersonalActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the tree or the view has a different type;
        // the quoted field name appears in that error.
        target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
        target.btnMoney = Utils.findRequiredViewAsType(source, R.id.money_btn, "field 'btnMoney'", Button.class);
        target.tvBalanceOf = Utils.findRequiredViewAsType(source, R.id.money_balance_of_tv, "field 'tvBalanceOf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyPersonalActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibnGoBack = null;
        target.tvTitle = null;
        target.btnMoney = null;
        target.tvBalanceOf = null;
    }
}
