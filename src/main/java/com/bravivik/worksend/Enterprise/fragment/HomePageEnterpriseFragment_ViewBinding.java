/*
 * Fills the @BindView fields of HomePageEnterpriseFragment and later releases them. The
 * constructor looks up each id inside the given root view and stores the view in the fragment's
 * package-private field; unbind sets every one of those fields back to null. Each instance binds
 * once and unbinds once, because it forgets its target on unbind and a second call fails. The
 * quoted field names appear only in the error raised when a view is missing or has another type.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class HomePageEnterpriseFragment_ViewBinding implements Unbinder {
  private HomePageEnterpriseFragment target;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root.
   * findRequiredViewAsType throws when an id is absent or the view is not of the stated class, and
   * the quoted field name goes into that message.
   */
  @UiThread
  public HomePageEnterpriseFragment_ViewBinding(HomePageEnterpriseFragment target, View source) {
    this.target = target;

    // The lookups run in sequence, so a failing id stops binding at that field and every later
    // field stays unset.
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search_rl, "field 'homeSearch'", RelativeLayout.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.home_position_rl_personal, "field 'rlCity'", RelativeLayout.class);
    target.tvGpsCity = Utils.findRequiredViewAsType(source, R.id.home_position_tv_personal, "field 'tvGpsCity'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.home_search_tv_personal, "field 'tvSearch'", TextView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.home_position_iv_personal, "field 'ivCity'", ImageView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home_enterprise, "field 'rvHome'", RecyclerView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", ScrollView.class);
    target.tvGoBack = Utils.findRequiredViewAsType(source, R.id.home_tv_go_back, "field 'tvGoBack'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.home_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.home_confirm, "field 'tvConfirm'", TextView.class);
    target.homeSw = Utils.findRequiredViewAsType(source, R.id.home_sw, "field 'homeSw'", SwipeRefreshLayout.class);
    target.ragSchooling = Utils.findRequiredViewAsType(source, R.id.rag_schooling, "field 'ragSchooling'", RadioGroup.class);
    target.ragExperience = Utils.findRequiredViewAsType(source, R.id.rag_experience, "field 'ragExperience'", RadioGroup.class);
    target.ragWorkType = Utils.findRequiredViewAsType(source, R.id.rag_work_type, "field 'ragWorkType'", RadioGroup.class);
    target.ragSex = Utils.findRequiredViewAsType(source, R.id.rag_sex, "field 'ragSex'", RadioGroup.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_area_position, "field 'tvPosition'", TextView.class);
    target.rbNoSex = Utils.findRequiredViewAsType(source, R.id.rb_no_sex, "field 'rbNoSex'", RadioButton.class);
    target.rbManSex = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'rbManSex'", RadioButton.class);
    target.rbWomenSex = Utils.findRequiredViewAsType(source, R.id.rb_sex_women, "field 'rbWomenSex'", RadioButton.class);
    target.rbNoWorkType = Utils.findRequiredViewAsType(source, R.id.rb_no_work_type, "field 'rbNoWorkType'", RadioButton.class);
    target.rbOnTheJob = Utils.findRequiredViewAsType(source, R.id.rb_on_the_job, "field 'rbOnTheJob'", RadioButton.class);
    target.rbDeparture = Utils.findRequiredViewAsType(source, R.id.rb_departure, "field 'rbDeparture'", RadioButton.class);
    target.rbNoExperience = Utils.findRequiredViewAsType(source, R.id.rb_no_experience, "field 'rbNoExperience'", RadioButton.class);
    target.rbNoSchool = Utils.findRequiredViewAsType(source, R.id.rb_school_no, "field 'rbNoSchool'", RadioButton.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.position_ll, "field 'llPosition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageEnterpriseFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the old views be collected while the fragment lives on; any later
    // use of them meets null.
    target.homeSearch = null;
    target.rlCity = null;
    target.tvGpsCity = null;
    target.tvSearch = null;
    target.ivCity = null;
    target.rvHome = null;
    target.homeScrollview = null;
    target.tvGoBack = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.homeSw = null;
    target.ragSchooling = null;
    target.ragExperience = null;
    target.ragWorkType = null;
    target.ragSex = null;
    target.tvPosition = null;
    target.rbNoSex = null;
    target.rbManSex = null;
    target.rbWomenSex = null;
    target.rbNoWorkType = null;
    target.rbOnTheJob = null;
    target.rbDeparture = null;
    target.rbNoExperience = null;
    target.rbNoSchool = null;
    target.llPosition = null;
  }
}
