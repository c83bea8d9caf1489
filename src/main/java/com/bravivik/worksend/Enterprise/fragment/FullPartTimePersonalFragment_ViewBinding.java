/*
 * Binds the fragment's @BindView fields to views in an inflated layout and clears them again on
 * unbind. The constructor looks up each of the 19 ids in the source view, checks its type and
 * writes it into the fragment's package-private field. unbind drops the fragment reference first
 * and then nulls the same fields, so both lists must stay in step with the fragment's annotations.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * @Description: ButterKnife生成的视图绑定类
 */
public class FullPartTimePersonalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a second unbind call is
     * detected.
     */
    private FullPartTimePersonalFragment target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException when an id is
     * missing from source or its view has a different type. The quoted field name appears in that
     * message, so a layout change fails at binding time rather than later.
     */
    @UiThread
    public FullPartTimePersonalFragment_ViewBinding(FullPartTimePersonalFragment target, View source) {
        this.target = target;

        // Each assignment writes the fragment field directly, which works only because those
        // fields are not private.
        target.refreshFullPart = Utils.findRequiredViewAsType(source, R.id.full_part_refresh_personal, "field 'refreshFullPart'", SwipeRefreshLayout.class);
        target.rvFullPart = Utils.findRequiredViewAsType(source, R.id.full_part_rv_personal, "field 'rvFullPart'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
        target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
        target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
        target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollView'", ScrollView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.select_interest_position, "field 'tvPosition'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.select_interest_city, "field 'tvCity'", TextView.class);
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
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.check_text_null, "field 'tvCheck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullPartTimePersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshFullPart = null;
        target.rvFullPart = null;
        target.tvTitle = null;
        target.ibnGoBack = null;
        target.mineSetting = null;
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
        target.tvCheck = null;
    }
}
