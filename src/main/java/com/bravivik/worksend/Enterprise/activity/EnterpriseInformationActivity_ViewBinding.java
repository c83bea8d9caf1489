/*
 * Fills the eleven view fields of EnterpriseInformationActivity by resource id and clears them on
 * unbind. The fields are the video player, the circular logo, seven text views including the
 * title, the back button and the top-right image. Each lookup throws when the id is missing or the
 * view has another class, so the layout must contain all eleven. The one-argument constructor
 * searches the activity's decor view and the other searches the root it is given.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnterpriseInformationActivity_ViewBinding implements Unbinder {
  private EnterpriseInformationActivity target;

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(EnterpriseInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(EnterpriseInformationActivity target,
      View source) {
    this.target = target;

    // The player is looked up as JCVideoPlayerStandard, so the layout's view must be that class or
    // a subclass for setUp and thumbImageView in the activity.
    target.comVideo = Utils.findRequiredViewAsType(source, R.id.company_video, "field 'comVideo'", JCVideoPlayerStandard.class);
    target.comCir = Utils.findRequiredViewAsType(source, R.id.company_circle, "field 'comCir'", CircleImageView.class);
    target.comName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'comName'", TextView.class);
    target.comAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'comAddress'", TextView.class);
    target.comSizeOf = Utils.findRequiredViewAsType(source, R.id.company_size_of, "field 'comSizeOf'", TextView.class);
    target.comNature = Utils.findRequiredViewAsType(source, R.id.company_nature, "field 'comNature'", TextView.class);
    target.comIndustry = Utils.findRequiredViewAsType(source, R.id.company_industry, "field 'comIndustry'", TextView.class);
    target.comIntroduction = Utils.findRequiredViewAsType(source, R.id.company_introduction_to_the, "field 'comIntroduction'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'imgSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a second unbind fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.comVideo = null;
    target.comCir = null;
    target.comName = null;
    target.comAddress = null;
    target.comSizeOf = null;
    target.comNature = null;
    target.comIndustry = null;
    target.comIntroduction = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
    target.imgSetting = null;
  }
}
