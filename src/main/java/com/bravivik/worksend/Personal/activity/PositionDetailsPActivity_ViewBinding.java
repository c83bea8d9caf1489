/*
 * Copies the four views that PositionDetailsPActivity declares with BindView from a view tree into
 * its fields when constructed, and sets them back to null on unbind.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class PositionDetailsPActivity_ViewBinding implements Unbinder {
    private PositionDetailsPActivity target;

    @UiThread
    public PositionDetailsPActivity_ViewBinding(PositionDetailsPActivity target) {
        // The window's decor view is used as the root, so binding must happen after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionDetailsPActivity_ViewBinding(PositionDetailsPActivity target, View source) {
        this.target = target;

        target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType throws if an id is missing or the view has another type, naming
        // the field in the message.
        target.btnApplyFor = Utils.findRequiredViewAsType(source, R.id.position_detail_apply_for, "field 'btnApplyFor'", Button.class);
        target.rvPosition = Utils.findRequiredViewAsType(source, R.id.position_detail_rv, "field 'rvPosition'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionDetailsPActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibnGoBack = null;
        target.tvTitle = null;
        target.btnApplyFor = null;
        target.rvPosition = null;
    }
}
