/*
 * Binds the views of CompanyDetailsPActivity by id into its annotated fields, and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches the root it is given. Either way the layout must already be inflated.
 * Each lookup is required: a missing id or a view of the wrong type makes the lookup throw, with
 * the field's name in the message.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CompanyDetailsPActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind call throws.
   */
  private CompanyDetailsPActivity target;

  @UiThread
  public CompanyDetailsPActivity_ViewBinding(CompanyDetailsPActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsPActivity_ViewBinding(CompanyDetailsPActivity target, View source) {
    this.target = target;

    // The string argument only names the field for the error message if the lookup fails.
    target.rvCompanyNow = Utils.findRequiredViewAsType(source, R.id.company_details_now_rv, "field 'rvCompanyNow'", RecyclerView.class);
    target.resumeVideoRl = Utils.findRequiredViewAsType(source, R.id.resume_video_rl, "field 'resumeVideoRl'", RelativeLayout.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.home_circle_img_personal, "field 'circleImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.company_address_tv, "field 'tvAddress'", TextView.class);
    target.tvSizeOf = Utils.findRequiredViewAsType(source, R.id.company_size_of_the_tv, "field 'tvSizeOf'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.company_introduction_tv, "field 'tvIntroduction'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity must not touch these views after unbind.
    target.rvCompanyNow = null;
    target.resumeVideoRl = null;
    target.circleImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvSizeOf = null;
    target.tvIntroduction = null;
    target.videoPlayer = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
