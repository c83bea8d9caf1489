/*
 * Looks up five views of a CheckPositionEnterpriseActivity by resource id, stores them in its
 * fields, and sets those fields back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches whatever root view it is given.
 * Unbind works only once per binding: it clears the stored target, so a second call throws.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.MyGridView;

public class CheckPositionEnterpriseActivity_ViewBinding implements Unbinder {
  private CheckPositionEnterpriseActivity target;

  @UiThread
  public CheckPositionEnterpriseActivity_ViewBinding(CheckPositionEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPositionEnterpriseActivity_ViewBinding(CheckPositionEnterpriseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not of the
    // requested class. The quoted field name appears in that error message.
    target.gvSearch = Utils.findRequiredViewAsType(source, R.id.search_gv_hot, "field 'gvSearch'", MyGridView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.search_rv_position, "field 'rvSearch'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel_tv_enterprise, "field 'tvCancel'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search_gv_hot_text, "field 'tvSearch'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.home_search_tv_enterprise, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPositionEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeat call stops at the null check
    // above.
    this.target = null;

    target.gvSearch = null;
    target.rvSearch = null;
    target.tvCancel = null;
    target.tvSearch = null;
    target.edSearch = null;
  }
}
