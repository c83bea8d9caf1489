/*
 * Connects OrderFragment's annotated fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each of the fifteen ids in source and stores the view
 * in the target's field. unbind sets the same fifteen fields to null and drops the target, so each
 * binding can be undone only once.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravivik.worksend.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is absent from source or the
   * view is not of the stated class, and the quoted field text goes into that error message. For
   * example, a layout without send_red fails at that lookup, and the fields after it are left
   * unset.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.messageInvite = Utils.findRequiredViewAsType(source, R.id.message_invite_feedback, "field 'messageInvite'", RelativeLayout.class);
    target.messageSendSingle = Utils.findRequiredViewAsType(source, R.id.message_send_single, "field 'messageSendSingle'", RelativeLayout.class);
    target.messageDelivery = Utils.findRequiredViewAsType(source, R.id.message_delivery, "field 'messageDelivery'", RelativeLayout.class);
    target.sendSingleTitle = Utils.findRequiredViewAsType(source, R.id.message_send_single_title, "field 'sendSingleTitle'", TextView.class);
    target.sendSingleText = Utils.findRequiredViewAsType(source, R.id.message_send_single_content, "field 'sendSingleText'", TextView.class);
    target.sendSingleTime = Utils.findRequiredViewAsType(source, R.id.message_send_single_time, "field 'sendSingleTime'", TextView.class);
    target.deliveryTitle = Utils.findRequiredViewAsType(source, R.id.message_delivery_title, "field 'deliveryTitle'", TextView.class);
    target.deliveryText = Utils.findRequiredViewAsType(source, R.id.message_delivery_content, "field 'deliveryText'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.message_delivery_time, "field 'deliveryTime'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.message_invite_feedback_title, "field 'inviteTitle'", TextView.class);
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'inviteText'", TextView.class);
    target.inviteTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'inviteTime'", TextView.class);
    target.sendRed = Utils.findRequiredViewAsType(source, R.id.send_red, "field 'sendRed'", ImageView.class);
    target.deliveryRed = Utils.findRequiredViewAsType(source, R.id.delivery_red, "field 'deliveryRed'", ImageView.class);
    target.feedbackRed = Utils.findRequiredViewAsType(source, R.id.feedback_red, "field 'feedbackRed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageInvite = null;
    target.messageSendSingle = null;
    target.messageDelivery = null;
    target.sendSingleTitle = null;
    target.sendSingleText = null;
    target.sendSingleTime = null;
    target.deliveryTitle = null;
    target.deliveryText = null;
    target.deliveryTime = null;
    target.inviteTitle = null;
    target.inviteText = null;
    target.inviteTime = null;
    target.sendRed = null;
    target.deliveryRed = null;
    target.feedbackRed = null;
  }
}
