/*
 * Connects the resume-details activity to its layout. The constructor finds 23 views by id, checks
 * each view's type, and stores it in the activity's field with the same name. unbind clears those
 * same 23 fields. Construction must happen after the activity's content view has been set, and
 * unbind may run only once per binding.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;
import com.bravivik.worksend.View.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnterpriseResumeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private EnterpriseResumeDetailsActivity target;

  @UiThread
  public EnterpriseResumeDetailsActivity_ViewBinding(EnterpriseResumeDetailsActivity target) {
    // Using the window's decor view as the root means every lookup searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseResumeDetailsActivity_ViewBinding(EnterpriseResumeDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted field name is only used in that error message.
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education_bg, "field 'rvEducation'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience_in_project, "field 'rvExperience'", RecyclerView.class);
    target.openInvitation = Utils.findRequiredViewAsType(source, R.id.open_invitation, "field 'openInvitation'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailName'", TextView.class);
    target.detailSalary = Utils.findRequiredViewAsType(source, R.id.details_salary, "field 'detailSalary'", TextView.class);
    target.detailSpecific = Utils.findRequiredViewAsType(source, R.id.details_specific, "field 'detailSpecific'", TextView.class);
    target.positionCategory = Utils.findRequiredViewAsType(source, R.id.position_category, "field 'positionCategory'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    target.workYears = Utils.findRequiredViewAsType(source, R.id.work_years, "field 'workYears'", TextView.class);
    target.workSchooling = Utils.findRequiredViewAsType(source, R.id.work_schooling, "field 'workSchooling'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", TextView.class);
    target.detailsCir = Utils.findRequiredViewAsType(source, R.id.details_circle, "field 'detailsCir'", CircleImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.detailsRl = Utils.findRequiredViewAsType(source, R.id.details_rl, "field 'detailsRl'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.details_phone, "field 'tvPhone'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.details_open_send, "field 'tvOpen'", TextView.class);
    target.resumeSkill = Utils.findRequiredViewAsType(source, R.id.resume_skills, "field 'resumeSkill'", TextView.class);
    target.resumeAward = Utils.findRequiredViewAsType(source, R.id.resume_award, "field 'resumeAward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseResumeDetailsActivity target = this.target;
    // A second call fails here instead of clearing an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so this binding holds no reference to the
    // activity after unbind.
    this.target = null;

    target.rvEducation = null;
    target.rvWorkExperience = null;
    target.rvExperience = null;
    target.openInvitation = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
    target.detailName = null;
    target.detailSalary = null;
    target.detailSpecific = null;
    target.positionCategory = null;
    target.workAddress = null;
    target.workStatus = null;
    target.workYears = null;
    target.workSchooling = null;
    target.workType = null;
    target.detailsCir = null;
    target.videoPlayer = null;
    target.detailsLl = null;
    target.detailsRl = null;
    target.tvPhone = null;
    target.tvOpen = null;
    target.resumeSkill = null;
    target.resumeAward = null;
  }
}
