/*
 * Binds the enterprise mine fragment's twelve views by id from the inflated view into the
 * fragment's fields: seven menu rows, the settings icon, the company name text, the round header
 * image, the back button and the title. The constructor does every lookup at once, so a missing id
 * or a wrong view type fails when binding happens rather than later when a field is used. unbind
 * nulls the same twelve fields and the stored target, so the fragment stops holding its views.
 * After that, any further unbind call throws.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

public class MineEnterpriseFragment_ViewBinding implements Unbinder {
  private MineEnterpriseFragment target;

  /**
   * Must run on the UI thread; source is the root view that holds every id listed below.
   */
  @UiThread
  public MineEnterpriseFragment_ViewBinding(MineEnterpriseFragment target, View source) {
    this.target = target;

    // The type given to each lookup must match the field's declared type, for example LinearLayout
    // for the seven menu rows.
    target.llPositionManagement = Utils.findRequiredViewAsType(source, R.id.enter_position_management_ll, "field 'llPositionManagement'", LinearLayout.class);
    target.llResumeManagement = Utils.findRequiredViewAsType(source, R.id.enter_resume_management_ll, "field 'llResumeManagement'", LinearLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.enter_vip_ll, "field 'llVip'", LinearLayout.class);
    target.llCertification = Utils.findRequiredViewAsType(source, R.id.enter_certification_ll, "field 'llCertification'", LinearLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.enter_information_ll, "field 'llInformation'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.enter_money_ll, "field 'llMoney'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.enter_customer_service_ll, "field 'llCustomerService'", LinearLayout.class);
    // The settings icon is bound as an ImageView, and its visibility is set later by the
    // fragment's initViews.
    target.setting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'setting'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.mine_company_name, "field 'tvName'", TextView.class);
    // The header is the project's own CircleImageView, so the layout must declare that class at
    // this id or the lookup throws.
    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_circle_image_enterprise, "field 'mineHeader'", CircleImageView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnterpriseFragment target = this.target;
    // Because target is set to null just below, only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list has to be
    // added to the other.
    target.llPositionManagement = null;
    target.llResumeManagement = null;
    target.llVip = null;
    target.llCertification = null;
    target.llInformation = null;
    target.llMoney = null;
    target.llCustomerService = null;
    target.setting = null;
    target.tvName = null;
    target.mineHeader = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
