/*
 * Binds the five views SettingPActivity uses (logout, feedback and recommend rows, back button,
 * title) by id from the given view tree. Unbind nulls the same fields once and throws if it is
 * called again.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SettingPActivity_ViewBinding implements Unbinder {
    private SettingPActivity target;

    @UiThread
    public SettingPActivity_ViewBinding(SettingPActivity target) {
        // The decor view covers the whole window, so every id in the activity's content can be
        // resolved from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPActivity_ViewBinding(SettingPActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class fails here with an error naming the field, instead of
        // leaving the field null.
        target.logOutBtn = Utils.findRequiredViewAsType(source, R.id.setting_rl_btn, "field 'logOutBtn'", RelativeLayout.class);
        target.settingFeedBack = Utils.findRequiredViewAsType(source, R.id.setting_feedback_rl, "field 'settingFeedBack'", RelativeLayout.class);
        target.settingRecommended = Utils.findRequiredViewAsType(source, R.id.setting_rl_recommended, "field 'settingRecommended'", RelativeLayout.class);
        target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call hits the check above.
        this.target = null;

        target.logOutBtn = null;
        target.settingFeedBack = null;
        target.settingRecommended = null;
        target.ibnGoBack = null;
        target.tvTitle = null;
    }
}
