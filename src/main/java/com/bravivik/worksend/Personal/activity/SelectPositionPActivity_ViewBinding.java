/*
 * Binds the search screen views of SelectPositionPActivity to its fields, then releases them. The
 * constructor finds each id in the given view tree and stores the typed view in the matching
 * target field. A later unbind call nulls those same fields so the views are no longer held.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.MyGridView;

public class SelectPositionPActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null means the bindings are already cleared.
     */
    private SelectPositionPActivity target;

    @UiThread
    public SelectPositionPActivity_ViewBinding(SelectPositionPActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPositionPActivity_ViewBinding(SelectPositionPActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another class. A layout change that drops one of these ids therefore breaks binding at
        // once.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.home_search_tv, "field 'tvSearch'", TextView.class);
        target.spinnerSearch = Utils.findRequiredViewAsType(source, R.id.spinner_search, "field 'spinnerSearch'", Spinner.class);
        target.searchGv = Utils.findRequiredViewAsType(source, R.id.search_gv_hot, "field 'searchGv'", MyGridView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.search_gv_hot_text, "field 'tvHot'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_tv_personal, "field 'searchEdit'", EditText.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv_position, "field 'searchRv'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel_tv_personal, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPositionPActivity target = this.target;
        // A second unbind is rejected here rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.spinnerSearch = null;
        target.searchGv = null;
        target.tvHot = null;
        target.searchEdit = null;
        target.searchRv = null;
        target.tvCancel = null;
    }
}
