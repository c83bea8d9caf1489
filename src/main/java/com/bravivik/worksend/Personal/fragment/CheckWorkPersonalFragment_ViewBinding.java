/*
 * Binds 23 views of the filter screen's layout into fields of CheckWorkPersonalFragment and later
 * releases them, as ButterKnife's binder does. The constructor fills each listed field from the
 * inflated source view. unbind sets the same fields back to null. Each binder is meant to be bound
 * once and unbound once: a second unbind throws instead of running again.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class CheckWorkPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private CheckWorkPersonalFragment target;

  @UiThread
  public CheckWorkPersonalFragment_ViewBinding(CheckWorkPersonalFragment target, View source) {
    // The target is kept before any lookup so that unbind can later reach the same fragment.
    this.target = target;

    // Each lookup finds the id inside source and casts it to the given class. ButterKnife's Utils
    // throws IllegalStateException quoting the field when the id is absent, so a layout missing
    // any of these ids fails here and not later through a null field.
    target.checkRv = Utils.findRequiredViewAsType(source, R.id.check_position_rv, "field 'checkRv'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company_personal, "field 'editCompany'", EditText.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'searchImage'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollView'", ScrollView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.select_interest_position, "field 'tvPosition'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.select_interest_city, "field 'tvCity'", TextView.class);
    // ragMoney and ragWorkType are bound as groups, and each of their buttons is also looked up on
    // its own, so every one of those button ids must exist in source.
    target.ragMoney = Utils.findRequiredViewAsType(source, R.id.rag_money, "field 'ragMoney'", RadioGroup.class);
    target.rbMoneyNoLimit = Utils.findRequiredViewAsType(source, R.id.rdb_moneyNoLimit, "field 'rbMoneyNoLimit'", RadioButton.class);
    target.rbDown = Utils.findRequiredViewAsType(source, R.id.rdb_down, "field 'rbDown'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rdb_five, "field 'rbFive'", RadioButton.class);
    target.rbTen = Utils.findRequiredViewAsType(source, R.id.rdb_ten, "field 'rbTen'", RadioButton.class);
    target.rbFifting = Utils.findRequiredViewAsType(source, R.id.rdb_fifting, "field 'rbFifting'", RadioButton.class);
    target.rbTwenty = Utils.findRequiredViewAsType(source, R.id.rdb_twenty, "field 'rbTwenty'", RadioButton.class);
    target.rbOutTwenty = Utils.findRequiredViewAsType(source, R.id.rdb_out_twenty, "field 'rbOutTwenty'", RadioButton.class);
    target.lLPosition = Utils.findRequiredViewAsType(source, R.id.check_position_ll, "field 'lLPosition'", LinearLayout.class);
    target.lLCity = Utils.findRequiredViewAsType(source, R.id.check_city_ll, "field 'lLCity'", LinearLayout.class);
    target.ragWorkType = Utils.findRequiredViewAsType(source, R.id.rag_work_type, "field 'ragWorkType'", RadioGroup.class);
    target.rbAllWork = Utils.findRequiredViewAsType(source, R.id.rab_all_work, "field 'rbAllWork'", RadioButton.class);
    target.rbPartTime = Utils.findRequiredViewAsType(source, R.id.rab_part_time_work, "field 'rbPartTime'", RadioButton.class);
    target.tvCheckNull = Utils.findRequiredViewAsType(source, R.id.check_text_null, "field 'tvCheckNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared, so a second call sees null and throws at
    // the check instead of working on an already released fragment.
    CheckWorkPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the released view tree. After
    // this, any code in the fragment that reads these fields gets null.
    target.checkRv = null;
    target.swRefresh = null;
    target.editCompany = null;
    target.ibnGoBack = null;
    target.searchImage = null;
    target.searchRl = null;
    target.homeScrollView = null;
    target.tvPosition = null;
    target.tvCity = null;
    target.ragMoney = null;
    target.rbMoneyNoLimit = null;
    target.rbDown = null;
    target.rbFive = null;
    target.rbTen = null;
    target.rbFifting = null;
    target.rbTwenty = null;
    target.rbOutTwenty = null;
    target.lLPosition = null;
    target.lLCity = null;
    target.ragWorkType = null;
    target.rbAllWork = null;
    target.rbPartTime = null;
    target.tvCheckNull = null;
  }
}
