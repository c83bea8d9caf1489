/*
 * Binds the views of the InformationDetailsActivity layout into that activity's fields and later
 * clears them. The constructor looks each view up by id under a source view and casts it to the
 * widget class the field expects. The one-argument form uses the window's decor view as that
 * source. unbind() nulls every field it set and drops its own reference to the activity, so it
 * works only once.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind(), which is how a
   * repeated unbind() is detected.
   */
  private InformationDetailsActivity target;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup needs the id to exist under source as a view of the named class.
    // Otherwise it throws, and the quoted string names the field in the error.
    target.edCircle = Utils.findRequiredViewAsType(source, R.id.company_ed_circle, "field 'edCircle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.company_ed_name, "field 'edName'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.company_ed_address, "field 'edAddress'", EditText.class);
    target.edSizeOf = Utils.findRequiredViewAsType(source, R.id.company_ed_size_of, "field 'edSizeOf'", EditText.class);
    target.edNature = Utils.findRequiredViewAsType(source, R.id.company_ed_nature, "field 'edNature'", EditText.class);
    target.edIndustry = Utils.findRequiredViewAsType(source, R.id.company_ed_industry, "field 'edIndustry'", EditText.class);
    target.edIntroduction = Utils.findRequiredViewAsType(source, R.id.company_ed_introduction_to_the, "field 'edIntroduction'", EditText.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.comVideo = Utils.findRequiredViewAsType(source, R.id.company_video, "field 'comVideo'", ImageView.class);
    target.resumeVideoRl = Utils.findRequiredViewAsType(source, R.id.resume_video_rl, "field 'resumeVideoRl'", RelativeLayout.class);
    target.resumeImageIcon = Utils.findRequiredViewAsType(source, R.id.resume_image_icon, "field 'resumeImageIcon'", ImageView.class);
    target.resumeText = Utils.findRequiredViewAsType(source, R.id.resume_text, "field 'resumeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsActivity target = this.target;
    // The target is copied to a local and the field cleared before the views are released. Any
    // later call therefore finds null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity no longer holds its views, and any use of these fields after
    // unbinding sees null.
    target.edCircle = null;
    target.tvTitle = null;
    target.edName = null;
    target.edAddress = null;
    target.edSizeOf = null;
    target.edNature = null;
    target.edIndustry = null;
    target.edIntroduction = null;
    target.ibnGoBack = null;
    target.comVideo = null;
    target.resumeVideoRl = null;
    target.resumeImageIcon = null;
    target.resumeText = null;
  }
}
