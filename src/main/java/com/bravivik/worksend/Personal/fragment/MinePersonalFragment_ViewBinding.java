/*
 * Attaches MinePersonalFragment to its layout by finding nine views by id and writing them into
 * the fragment's fields. The nine are the avatar, the settings icon, four clickable rows, the user
 * name, the back button and the title. unbind reverses this by nulling the same nine fields, so
 * the fragment no longer holds views from a destroyed layout. The binding keeps the fragment only
 * between construction and unbind.
 */
package com.bravivik.worksend.Personal.fragment;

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

public class MinePersonalFragment_ViewBinding implements Unbinder {
  private MinePersonalFragment target;

  @UiThread
  public MinePersonalFragment_ViewBinding(MinePersonalFragment target, View source) {
    this.target = target;

    // The avatar is cast to the app's CircleImageView, so the layout must declare that class at
    // this id, not a plain ImageView.
    target.peCircleImg = Utils.findRequiredViewAsType(source, R.id.mine_circle_image_personal, "field 'peCircleImg'", CircleImageView.class);
    target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.personal_user_money_ll, "field 'userMoney'", LinearLayout.class);
    target.userResume = Utils.findRequiredViewAsType(source, R.id.personal_user_resume_ll, "field 'userResume'", LinearLayout.class);
    target.userManagement = Utils.findRequiredViewAsType(source, R.id.personal_interview_management_ll, "field 'userManagement'", LinearLayout.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.personal_user_info_ll, "field 'userInfo'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tx_user_name, "field 'tvUserName'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind hits the check above and
    // throws.
    this.target = null;

    // This list matches the nine assignments in the constructor. A field bound there must also be
    // cleared here.
    target.peCircleImg = null;
    target.mineSetting = null;
    target.userMoney = null;
    target.userResume = null;
    target.userManagement = null;
    target.userInfo = null;
    target.tvUserName = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
