/*
 * Connects the activity's view fields to the views in its layout. The constructor finds each id
 * under a root view and stores it in the matching field, and unbind sets those fields back to
 * null. The one-argument constructor uses the activity window's decor view as the root, so the
 * content view must already be set before binding.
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

public class ProjectExperiencePActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings have been cleared.
   */
  private ProjectExperiencePActivity target;

  @UiThread
  public ProjectExperiencePActivity_ViewBinding(ProjectExperiencePActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectExperiencePActivity_ViewBinding(ProjectExperiencePActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, and the
    // message names the field from the description string. So a layout change that drops or
    // retypes one of these views fails here, at binding time.
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.projectBtn = Utils.findRequiredViewAsType(source, R.id.project_experience_p_btn, "field 'projectBtn'", Button.class);
    target.edProjectResponsibility = Utils.findRequiredViewAsType(source, R.id.ed_project_responsibility, "field 'edProjectResponsibility'", EditText.class);
    target.projectNameRl = Utils.findRequiredViewAsType(source, R.id.project_name_rl, "field 'projectNameRl'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edName'", EditText.class);
    target.projectTimeStartRl = Utils.findRequiredViewAsType(source, R.id.project_time_start_rl, "field 'projectTimeStartRl'", RelativeLayout.class);
    target.projectTimeStartTv = Utils.findRequiredViewAsType(source, R.id.project_time_start_tv, "field 'projectTimeStartTv'", TextView.class);
    target.projectTimeEndRl = Utils.findRequiredViewAsType(source, R.id.project_time_end_rl, "field 'projectTimeEndRl'", RelativeLayout.class);
    target.projectTimeEndTv = Utils.findRequiredViewAsType(source, R.id.project_time_end_tv, "field 'projectTimeEndTv'", TextView.class);
    target.projectPositionRl = Utils.findRequiredViewAsType(source, R.id.project_position_rl, "field 'projectPositionRl'", RelativeLayout.class);
    target.edProPosition = Utils.findRequiredViewAsType(source, R.id.project_position_ed, "field 'edProPosition'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectExperiencePActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so any later use of these
    // fields meets null.
    target.ibnGoBack = null;
    target.tvTitleName = null;
    target.projectBtn = null;
    target.edProjectResponsibility = null;
    target.projectNameRl = null;
    target.edName = null;
    target.projectTimeStartRl = null;
    target.projectTimeStartTv = null;
    target.projectTimeEndRl = null;
    target.projectTimeEndTv = null;
    target.projectPositionRl = null;
    target.edProPosition = null;
  }
}
