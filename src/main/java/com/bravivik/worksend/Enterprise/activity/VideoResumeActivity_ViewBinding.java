/*
 * Finds VideoResumeActivity's RecyclerView, back button and title view in its view tree and stores
 * them in the activity's annotated fields; unbind clears them.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class VideoResumeActivity_ViewBinding implements Unbinder {
  private VideoResumeActivity target;

  @UiThread
  public VideoResumeActivity_ViewBinding(VideoResumeActivity target) {
    // The decor view is used as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoResumeActivity_ViewBinding(VideoResumeActivity target, View source) {
    this.target = target;

    // Lookups throw if an id is absent or has the wrong view type.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.video_resume_rv, "field 'rvVideo'", RecyclerView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResumeActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
