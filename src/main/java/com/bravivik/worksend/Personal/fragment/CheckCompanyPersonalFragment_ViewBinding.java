/*
 * Wires the views of the company-search layout into CheckCompanyPersonalFragment's fields and
 * clears them again on unbind. The constructor looks up each id in the given root view.
 * findRequiredViewAsType fails, quoting the field name, if a view is missing or has another type.
 */
package com.bravivik.worksend.Personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class CheckCompanyPersonalFragment_ViewBinding implements Unbinder {
  private CheckCompanyPersonalFragment target;

  @UiThread
  public CheckCompanyPersonalFragment_ViewBinding(CheckCompanyPersonalFragment target,
      View source) {
    this.target = target;

    target.checkRv = Utils.findRequiredViewAsType(source, R.id.check_company_rv_personal, "field 'checkRv'", RecyclerView.class);
    target.checkRefresh = Utils.findRequiredViewAsType(source, R.id.check_company_refresh_personal, "field 'checkRefresh'", SwipeRefreshLayout.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company_personal, "field 'editCompany'", EditText.class);
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'searchImage'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel_tv_personal, "field 'tvCancel'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Runs only once per binding: the target reference is dropped first, so a second call throws
    // instead of nulling the fields again. Afterwards the fragment's view fields are null.
    CheckCompanyPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkRv = null;
    target.checkRefresh = null;
    target.editCompany = null;
    target.searchImage = null;
    target.tvCancel = null;
    target.ibnGoBack = null;
  }
}
