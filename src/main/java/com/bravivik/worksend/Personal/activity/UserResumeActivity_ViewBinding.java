/*
 * Binds the resume screen's view fields on UserResumeActivity to their views by id when
 * constructed, and sets each of them back to null in unbind. The constructor runs on the UI thread
 * with a root view, by default the activity window's decor view. Every lookup is required, so a
 * missing id or a view of another class throws instead of leaving a null field. Any field added to
 * or removed from the binding needs a matching line in both the constructor and unbind; otherwise
 * the field is either left unbound or keeps a reference to its view after unbind.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Describe: 个人中心——>我的简历页面
 */
public class UserResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private UserResumeActivity target;

  @UiThread
  public UserResumeActivity_ViewBinding(UserResumeActivity target) {
    // One-argument form used for an activity: it searches the whole window, starting from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserResumeActivity_ViewBinding(UserResumeActivity target, View source) {
    // Stored before the lookups so unbind can later reach the same activity.
    this.target = target;

    // None of these lookups depends on another, so their order can change freely. Each quoted
    // string names the field in the exception message that a failed lookup throws.
    target.interestResumeLl = Utils.findRequiredViewAsType(source, R.id.layout_title_rl, "field 'interestResumeLl'", LinearLayout.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.educationRl = Utils.findRequiredViewAsType(source, R.id.resume_add_layout_footer_rl_education, "field 'educationRl'", RelativeLayout.class);
    target.workRl = Utils.findRequiredViewAsType(source, R.id.resume_add_layout_footer_rl_work, "field 'workRl'", RelativeLayout.class);
    target.projectRl = Utils.findRequiredViewAsType(source, R.id.resume_add_layout_footer_rl_project, "field 'projectRl'", RelativeLayout.class);
    target.resumeVideoImg = Utils.findRequiredViewAsType(source, R.id.resume_video_image, "field 'resumeVideoImg'", ImageView.class);
    // The three RecyclerViews are only bound here; their layout managers and adapters have to be
    // set by the activity.
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.resume_work_experience_rv, "field 'rvWorkExperience'", RecyclerView.class);
    target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.resume_project_experience_rv, "field 'rvProjectExperience'", RecyclerView.class);
    target.rvEducationBg = Utils.findRequiredViewAsType(source, R.id.resume_education_bg_rv, "field 'rvEducationBg'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.user_resume_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.user_resume_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.user_resume_address, "field 'tvAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.user_resume_age, "field 'tvAge'", TextView.class);
    target.edOther = Utils.findRequiredViewAsType(source, R.id.ed_other, "field 'edOther'", EditText.class);
    target.edSkills = Utils.findRequiredViewAsType(source, R.id.ed_skills, "field 'edSkills'", EditText.class);
    target.edUserData = Utils.findRequiredViewAsType(source, R.id.tv_editor_user_data_p, "field 'edUserData'", TextView.class);
    target.tvInterestEditor = Utils.findRequiredViewAsType(source, R.id.tv_interest_editor, "field 'tvInterestEditor'", TextView.class);
    // findRequiredView does not cast, so these two fields are bound as plain View.
    target.viewInterestEditor = Utils.findRequiredView(source, R.id.view_interest_editor, "field 'viewInterestEditor'");
    target.editorLine = Utils.findRequiredView(source, R.id.resume_interest_editor_line, "field 'editorLine'");
    target.tvResumeEditor = Utils.findRequiredViewAsType(source, R.id.resume_interest_editor_tv, "field 'tvResumeEditor'", TextView.class);
    target.resumeBtn = Utils.findRequiredViewAsType(source, R.id.resume_btn, "field 'resumeBtn'", Button.class);
    target.interestCity = Utils.findRequiredViewAsType(source, R.id.interest_city, "field 'interestCity'", TextView.class);
    target.interestType = Utils.findRequiredViewAsType(source, R.id.interest_type, "field 'interestType'", TextView.class);
    target.interestSalary = Utils.findRequiredViewAsType(source, R.id.interest_salary, "field 'interestSalary'", TextView.class);
    target.interestSchooling = Utils.findRequiredViewAsType(source, R.id.interest_schooling, "field 'interestSchooling'", TextView.class);
    target.interestStatus = Utils.findRequiredViewAsType(source, R.id.interest_status, "field 'interestStatus'", TextView.class);
    target.interestJob = Utils.findRequiredViewAsType(source, R.id.interest_apple_for_job, "field 'interestJob'", TextView.class);
    target.interestWorkExperience = Utils.findRequiredViewAsType(source, R.id.interest_work_experience, "field 'interestWorkExperience'", TextView.class);
    target.updateEducation = Utils.findRequiredViewAsType(source, R.id.resume_update_education, "field 'updateEducation'", RelativeLayout.class);
    target.updateProject = Utils.findRequiredViewAsType(source, R.id.resume_update_project, "field 'updateProject'", RelativeLayout.class);
    target.updateWork = Utils.findRequiredViewAsType(source, R.id.resume_update_experience, "field 'updateWork'", RelativeLayout.class);
    target.imageText = Utils.findRequiredViewAsType(source, R.id.resume_text, "field 'imageText'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.resume_image_icon, "field 'imageIcon'", ImageView.class);
    target.llIntentTodo = Utils.findRequiredViewAsType(source, R.id.resume_intent_todo_ll, "field 'llIntentTodo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserResumeActivity target = this.target;
    // Guards against unbinding twice: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once, so the same Unbinder cannot run this body again.
    this.target = null;

    // Every field bound above is nulled here; after this, any access to them in the activity fails
    // with a NullPointerException.
    target.interestResumeLl = null;
    target.ibnGoBack = null;
    target.tvTitleName = null;
    target.educationRl = null;
    target.workRl = null;
    target.projectRl = null;
    target.resumeVideoImg = null;
    target.rvWorkExperience = null;
    target.rvProjectExperience = null;
    target.rvEducationBg = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.edOther = null;
    target.edSkills = null;
    target.edUserData = null;
    target.tvInterestEditor = null;
    target.viewInterestEditor = null;
    target.editorLine = null;
    target.tvResumeEditor = null;
    target.resumeBtn = null;
    target.interestCity = null;
    target.interestType = null;
    target.interestSalary = null;
    target.interestSchooling = null;
    target.interestStatus = null;
    target.interestJob = null;
    target.interestWorkExperience = null;
    target.updateEducation = null;
    target.updateProject = null;
    target.updateWork = null;
    target.imageText = null;
    target.imageIcon = null;
    target.llIntentTodo = null;
  }
}
