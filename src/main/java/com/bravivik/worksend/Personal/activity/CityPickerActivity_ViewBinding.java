/*
 * Connects CityPickerActivity's @BindView fields to their views with ButterKnife and clears them
 * again in unbind. Each lookup searches the given root view by id and checks the view's type.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SideBar;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // field name goes into the message.
    target.picDelete = Utils.findRequiredViewAsType(source, R.id.pic_contact_back, "field 'picDelete'", ImageView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'rvCity'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_again_gps, "field 'tvGps'", TextView.class);
    target.cityPickerRl = Utils.findRequiredViewAsType(source, R.id.city_picker_rl, "field 'cityPickerRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding is undone.
    target.picDelete = null;
    target.rvCity = null;
    target.sideBar = null;
    target.dialog = null;
    target.tvCity = null;
    target.tvGps = null;
    target.cityPickerRl = null;
  }
}
