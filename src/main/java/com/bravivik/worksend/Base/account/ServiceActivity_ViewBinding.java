/*
 * Ties ServiceActivity's back button, title, progress bar and WebView fields to layout views, and
 * nulls them in unbind, which throws if called a second time. Here the back button is bound as an
 * ImageButton, so in this screen's layout that id must be that type, unlike the register screen,
 * which binds the same id as an ImageView.
 */
package com.bravivik.worksend.Base.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibnGoBack = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
  }
}
