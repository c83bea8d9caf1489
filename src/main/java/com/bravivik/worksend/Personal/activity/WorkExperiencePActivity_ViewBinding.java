/*
 * Butter Knife binding for the work-experience activity. The constructor finds each of the ten
 * annotated views in a source view and assigns it to the matching activity field. unbind clears
 * those fields again.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class WorkExperiencePActivity_ViewBinding implements Unbinder {
  private WorkExperiencePActivity target;

  @UiThread
  public WorkExperiencePActivity_ViewBinding(WorkExperiencePActivity target) {
    // The one-argument form uses the window's decor view as the source. The activity's content
    // view must therefore already be set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperiencePActivity_ViewBinding(WorkExperiencePActivity target, View source) {
    // The target is kept so that unbind can reach the same activity later and detect a second
    // call.
    this.target = target;

    // Each id here must exist in the layout with the stated type. The quoted field name is used
    // only in the error message when the lookup fails.
    target.workBtn = Utils.findRequiredViewAsType(source, R.id.work_experience_p_btn, "field 'workBtn'", Button.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edWorkContent = Utils.findRequiredViewAsType(source, R.id.ed_work_content, "field 'edWorkContent'", EditText.class);
    target.edWorkCompany = Utils.findRequiredViewAsType(source, R.id.ed_work_company, "field 'edWorkCompany'", EditText.class);
    target.workPositionTv = Utils.findRequiredViewAsType(source, R.id.work_position_tv, "field 'workPositionTv'", EditText.class);
    target.workStartTimeRl = Utils.findRequiredViewAsType(source, R.id.work_start_time_rl, "field 'workStartTimeRl'", RelativeLayout.class);
    target.workStartTimeTv = Utils.findRequiredViewAsType(source, R.id.work_start_time_tv, "field 'workStartTimeTv'", TextView.class);
    target.workEndTimeRl = Utils.findRequiredViewAsType(source, R.id.work_end_time_rl, "field 'workEndTimeRl'", RelativeLayout.class);
    target.workEndTimeTv = Utils.findRequiredViewAsType(source, R.id.work_end_time_tv, "field 'workEndTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperiencePActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a partly finished unbind still blocks a
    // later call.
    this.target = null;

    // Nulling each field leaves the activity holding no view references once unbinding is done.
    target.workBtn = null;
    target.ibnGoBack = null;
    target.tvTitleName = null;
    target.edWorkContent = null;
    target.edWorkCompany = null;
    target.workPositionTv = null;
    target.workStartTimeRl = null;
    target.workStartTimeTv = null;
    target.workEndTimeRl = null;
    target.workEndTimeTv = null;
  }
}
