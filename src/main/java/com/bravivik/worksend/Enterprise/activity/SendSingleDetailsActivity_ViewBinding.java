/*
 * Butter Knife binding for SendSingleDetailsActivity. The constructor looks up each of the seven
 * @BindView views in the layout and assigns it to the matching activity field. unbind() sets those
 * fields back to null.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class SendSingleDetailsActivity_ViewBinding implements Unbinder {
  private SendSingleDetailsActivity target;

  @UiThread
  public SendSingleDetailsActivity_ViewBinding(SendSingleDetailsActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSingleDetailsActivity_ViewBinding(SendSingleDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mSelectAll'", TextView.class);
    target.allImage = Utils.findRequiredViewAsType(source, R.id.select_all_image, "field 'allImage'", ImageView.class);
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ibnGoBack = Utils.findRequiredViewAsType(source, R.id.ibn_go_back, "field 'ibnGoBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSingleDetailsActivity target = this.target;
    // A second call fails at once, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mBtnDelete = null;
    target.mSelectAll = null;
    target.allImage = null;
    target.mLlMycollectionBottomDialog = null;
    target.tvTitle = null;
    target.ibnGoBack = null;
  }
}
