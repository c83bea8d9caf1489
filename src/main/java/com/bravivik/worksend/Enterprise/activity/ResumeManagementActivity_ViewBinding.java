/*
 * Assigns the four view fields of ResumeManagementActivity from views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity's decor view, so the
 * content view must already be set. A view that is missing or of the wrong type makes
 * findRequiredViewAsType throw while binding.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class ResumeManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ResumeManagementActivity target;

  @UiThread
  public ResumeManagementActivity_ViewBinding(ResumeManagementActivity target) {
    // Delegates to the two-argument constructor, using the whole window's decor view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeManagementActivity_ViewBinding(ResumeManagementActivity target, View source) {
    this.target = target;

    target.viewTab = Utils.findRequiredViewAsType(source, R.id.in_view_tab_enterprise, "field 'viewTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.in_view_viewpager_enterprise, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeManagementActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the activity.
    this.target = null;

    target.viewTab = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.ibnGoBack = null;
  }
}
