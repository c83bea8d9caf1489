/*
 * Binds FeedBackAdvicePActivity's five annotated view fields by id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, and the two-argument one looks up
 * each id, checks its type and assigns the field. unbind may run once only.
 */
package com.bravivik.worksend.Personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

/**
 * Describe: 意见与反馈页面
 */
public class FeedBackAdvicePActivity_ViewBinding implements Unbinder {
  private FeedBackAdvicePActivity target;

  @UiThread
  public FeedBackAdvicePActivity_ViewBinding(FeedBackAdvicePActivity target) {
    // The decor view is the search root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAdvicePActivity_ViewBinding(FeedBackAdvicePActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted field name appears in the
    // error.
    target.edContent = Utils
        .findRequiredViewAsType(source, R.id.edit_content_feed_back, "field 'edContent'",
            EditText.class);
    target.edEmail = Utils
        .findRequiredViewAsType(source, R.id.edit_email_feed_back, "field 'edEmail'",
            EditText.class);
    target.btnFeedBack = Utils
        .findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedBack'", Button.class);
    target.ibnGoBack = Utils
        .findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  /**
   * The target is dropped first, so a second unbind finds null and throws. Each of the five fields
   * set in the constructor is then nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdvicePActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edContent = null;
    target.edEmail = null;
    target.btnFeedBack = null;
    target.ibnGoBack = null;
    target.tvTitle = null;
  }
}
