/*
 * Shows an enterprise message overview with three entries (invite feedback, send single and
 * delivery), each with a title, a text, a time and a red dot. A count request goes out at setup
 * and again each time the fragment becomes visible. The reply reaches mOnSuccess, which passes its
 * info object to setUIData. setUIData compares the server counts with the stored ones, stores any
 * changed count, shows that entry's dot and new-message title, and then fills in every text and
 * time. Tapping an entry hides its dot and opens the matching screen.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.activity.DeliveryActivity;
import com.bravivik.worksend.Enterprise.activity.MessageDetailsActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so initViews can register this one fragment on all three
 * rows and onClick tells them apart by view id.
 */
public class OrderFragment extends LoadAdapterFragment implements View.OnClickListener{
    @BindView(R.id.message_invite_feedback)
    RelativeLayout messageInvite;
    @BindView(R.id.message_send_single)
    RelativeLayout messageSendSingle;
    @BindView(R.id.message_delivery)
    RelativeLayout messageDelivery;
    @BindView(R.id.message_send_single_title)
    TextView sendSingleTitle;
    @BindView(R.id.message_send_single_content)
    TextView sendSingleText;
    @BindView(R.id.message_send_single_time)
    TextView sendSingleTime;
    @BindView(R.id.message_delivery_title)
    TextView deliveryTitle;
    @BindView(R.id.message_delivery_content)
    TextView deliveryText;
    @BindView(R.id.message_delivery_time)
    TextView deliveryTime;
    @BindView(R.id.message_invite_feedback_title)
    TextView inviteTitle;
    /**
     * inviteText and inviteTime bind the plain message_content and message_time ids, while the
     * other rows use ids with their own prefix.
     */
    @BindView(R.id.message_content)
    TextView inviteText;
    @BindView(R.id.message_time)
    TextView inviteTime;
    @BindView(R.id.send_red)
    ImageView sendRed;
    @BindView(R.id.delivery_red)
    ImageView deliveryRed;
    @BindView(R.id.feedback_red)
    ImageView feedbackRed;

    /**
     * Puts typeName into the arguments bundle; nothing in this class reads it back.
     */
    public static OrderFragment newInstance(String typeName) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_order;
    }

    /**
     * Sends the first count request, whose reply mOnSuccess picks out by the selectnumber URL.
     */
    @Override
    protected void initVariables(Bundle bundle) {
        new HomeRelatedModelEnterPImp().reqMessageOrder(this);
    }

    @Override
    protected void initViews() {
        messageSendSingle.setOnClickListener(this);
        messageInvite.setOnClickListener(this);
        messageDelivery.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }


    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected void mOnRefreshListener() {

    }
    /**
     * Android calls this as the fragment's visibility hint changes. Each switch to visible sends a
     * fresh count request before the superclass records the hint, so the dots are rechecked
     * whenever the user comes back to this tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            new HomeRelatedModelEnterPImp().reqMessageOrder(this);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Handles only the count reply. The code field is matched as the JSON string "200"; any other
     * value, including a numeric 200 (which opt returns as an Integer), shows the server's desc
     * text instead. A body that is not valid JSON is printed and leaves the screen unchanged.
     */
    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/tblMessage/selectnumber.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    setUIData(jsonObject.optJSONObject("info"));

                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object response, String url) {

    }
    /**
     * Only the dot changes here: the stored count and the new-message title stay as setUIData left
     * them. A tap on any other view matches no case and does nothing.
     */
    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.message_invite_feedback:
                    //点击那个就隐藏哪一个
                    feedbackRed.setVisibility(View.GONE);
                    // The two MessageDetailsActivity starts differ only in the name extra,
                    // inviteFeedback or sendSingle.
                    Intent intent2 = new Intent(getActivity(), MessageDetailsActivity.class);
                    intent2.putExtra("name", "inviteFeedback");
                    startActivity(intent2);
                    break;
                case R.id.message_send_single:
                    //点击那个就隐藏哪一个
                    sendRed.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(), MessageDetailsActivity.class);
                    intent.putExtra("name", "sendSingle");
                    startActivity(intent);
                    break;
                case R.id.message_delivery:
                    //点击那个就隐藏哪一个
                    deliveryRed.setVisibility(View.GONE);
                    // Delivery opens its own activity and passes no extras.
                    startActivity(new Intent(getActivity(), DeliveryActivity.class));
                    break;
            }
    }
    /**
     * The stored and server counts are compared as strings. For example, stored "3" and server "5"
     * shows the dot and the "new message" title and stores "5"; the dot then stays until the entry
     * is tapped, so the new reply sent when the tab becomes visible ("5" and "5") leaves it shown.
     * A missing key reads as "", so it differs from any non-empty stored value.
     */
    public void setUIData(JSONObject obj) {
        // The three last-seen counts come from AccountControl. Changed ones are written back
        // through SharedPreferenceUtil under enterYaoqing, enterPaidan and enterToudi. The three
        // checks are independent, so one reply can light any mix of dots.
        String enterYaoqing = AccountControl.getInstance().getEnterYaoqing();
        String enterPaidan = AccountControl.getInstance().getEnterPaidan();
        String enterToudi = AccountControl.getInstance().getEnterToudi();
        if (!enterYaoqing.equals(obj.optString("yaoqingNum"))) {
            SharedPreferenceUtil.putString("enterYaoqing", obj.optString("yaoqingNum"));
            Log.d("OrderFragment", "yaoqing长度不一样，默认有新消息");
            feedbackRed.setVisibility(View.VISIBLE);
            inviteTitle.setText("邀请有新消息");
        }
        if (!enterPaidan.equals(obj.optString("paidanNum"))) {
            SharedPreferenceUtil.putString("enterPaidan",obj.optString("paidanNum"));
            Log.d("OrderFragment", "paidan长度不一样，默认有新消息");
            sendSingleTitle.setText("派单有新消息");
            sendRed.setVisibility(View.VISIBLE);
        }
        if (!enterToudi.equals(obj.optString("toudiNum"))) {
            SharedPreferenceUtil.putString("enterToudi",obj.optString("toudiNum"));
            Log.d("OrderFragment", "toudi长度不一样，默认有新消息");
            deliveryTitle.setText("投递有新消息");
            deliveryRed.setVisibility(View.VISIBLE);
        }
        // The text and time fields are set on every reply, whether or not a count changed; a
        // missing key clears its field to the empty string.
        sendSingleText.setText(obj.optString("paidanText"));
        sendSingleTime.setText(obj.optString("paidanTime"));
        inviteTime.setText(obj.optString("yaoqingTime"));
        inviteText.setText(obj.optString("yaoqingText"));
        deliveryText.setText(obj.optString("toudiText"));
        deliveryTime.setText(obj.optString("toudiTime"));
    }
    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
}
