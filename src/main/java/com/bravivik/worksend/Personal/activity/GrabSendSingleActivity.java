/*
 * Shows the details of one position, either a dispatch or an interview invitation, and lets the
 * user accept or grab it or phone the enterprise. The intent's flag extra decides in initVariables
 * which details request is sent and which of two layout sections is visible, and in initViews how
 * the title and the two buttons are labelled. Replies come back through mOnSuccess, matched by
 * URL: a details reply fills positionDetailsBean and attaches the list adapter, and an accept
 * reply opens a success dialog. positionDetailsBean is the state shared by the phone button, the
 * apply button and both dialogs, so these only act once a details request has succeeded. Closing
 * the success dialog posts an event carrying the position id and then finishes the activity.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.GrabSendSingleAdapter;
import com.bravivik.worksend.Personal.bean.PositionDetailsBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢派单详情弹出（无成交弹出代表）
 */

public class GrabSendSingleActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Position id that both details requests send.
     */
    private String id;
    /**
     * Second id from the caller: the invitation-mode details request sends it, and so does the
     * grab request unless flag is "派单消息".
     */
    private String tId;
    /**
     * Stays null until a details reply with code "200" arrives, and is replaced by each later one.
     */
    private PositionDetailsBean positionDetailsBean;
    /**
     * Mode string set by the caller and read again in initViews, onClick and showGrabDialog.
     */
    private String flag;


    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.position_detail_apply_for)
    TextView btnApplyFor;
    @BindView(R.id.position_detail_rv)
    RecyclerView rvPosition;
    @BindView(R.id.position_detail_next)
    TextView tvCancel;
    @BindView(R.id.details_ll)
    LinearLayout detailsLl;
    @BindView(R.id.details_open)
    LinearLayout detailsOpen;
    @BindView(R.id.details_phone)
    TextView tvPhone;



    @Override
    protected boolean isNeedEventBus() {
        // Returns false: the activity posts to EventBus in showGrabDialog, but mEventBusDispose
        // has no handling code.
        return false;
    }

    @Override
    protected void mEventBusDispose(String mEventType, Bundle mData) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // flag must be present, because the branches below call flag.equals on it.
        id = getIntent().getStringExtra("id");
        tId = getIntent().getStringExtra("tId");
        flag = getIntent().getStringExtra("flag");
        // "面试邀请" is the only mode that calls reqPositionDetailsNew with both ids. It shows
        // detailsOpen and hides detailsLl.
        if (flag.equals("面试邀请")){
            detailsLl.setVisibility(View.GONE);
            detailsOpen.setVisibility(View.VISIBLE);
            new HomeRelatedModelPImpl().reqPositionDetailsNew(this,id,tId);
        }else if (flag.equals("面试管理")){
            new HomeRelatedModelPImpl().reqPositionDetails(this,id);
            detailsLl.setVisibility(View.VISIBLE);
            detailsOpen.setVisibility(View.GONE);
        }else if ("派单通知".equals(flag)) {
            detailsLl.setVisibility(View.GONE);
            detailsOpen.setVisibility(View.VISIBLE);
            new HomeRelatedModelPImpl().reqPositionDetails(this, id);
        }else {
            detailsLl.setVisibility(View.VISIBLE);
            detailsOpen.setVisibility(View.GONE);
            new HomeRelatedModelPImpl().reqPositionDetails(this,id);
        }

        // With nested scrolling off, the list does not take scroll gestures on its own.
        rvPosition.setNestedScrollingEnabled(false);
        // Only the layout manager is set here; the adapter is attached later, in mOnSuccess, once
        // details arrive.
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initViews() {
        // Only "派单通知" gets the grab wording. Every other mode, "面试管理" included, is labelled as an
        // interview invitation.
        if (flag.equals("派单通知")){
            tvCancel.setText("取消");
            btnApplyFor.setText("抢单");
            tvTitle.setText("派单消息");
        }else {
            tvCancel.setText("拒绝");
            btnApplyFor.setText("同意");
            tvTitle.setText("面试邀请");
        }

    }

    @Override
    protected void initListener() {
        // All four views share this activity's onClick, which dispatches on view id.
        tvPhone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        btnApplyFor.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reads positionDetailsBean, so it waits for a details response that succeeded.
            case R.id.details_phone:
                // details not loaded yet
                if (positionDetailsBean == null) {
                    break;
                }
                showCallDialog();
                break;
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.position_detail_apply_for:
                // details not loaded yet: the success dialog reads them too
                if (positionDetailsBean == null) {
                    break;
                }
                // For the "派单消息" flag, the grab request sends the id from the loaded details;
                // every other flag sends tId. "020" is passed as-is in both cases.
                if (flag.equals("派单消息")){
                    new HomeRelatedModelEnterPImp().reqGrabSingle(this, positionDetailsBean.getInfo().getId(), "020");
                }else {
                    new HomeRelatedModelEnterPImp().reqGrabSingle(this,tId, "020");
                }
                break;

            // The cancel or reject button only closes the screen and sends no request.
            case R.id.position_detail_next:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        // The three URL strings differ, so at most one branch runs per response. In each branch a
        // code other than "200" toasts the server's desc, and a body that isn't JSON is only
        // logged. The code is compared as the string "200": a numeric 200 would parse to an
        // Integer and fall through to the else branch.
        if ("api/tblMessage/messageAgreed.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    // The accept or grab call succeeded, so the blocking success dialog opens.
                    showGrabDialog();
                } else {//数据请求失败 弹框
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/leafletsDetai/selectById.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {//数据请求成功
                    // The same body is parsed a second time, with Gson, into the bean. The new
                    // adapter replaces any earlier one.
                    positionDetailsBean = new Gson().fromJson(String.valueOf(response), PositionDetailsBean.class);
                    rvPosition.setAdapter(new GrabSendSingleAdapter(this, positionDetailsBean, clickListener));
                } else {//数据请求失败
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/leafletsDetai/selectByIdmessage.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {//数据请求成功
                    positionDetailsBean = new Gson().fromJson(String.valueOf(response), PositionDetailsBean.class);
                    // When info carries a type, both buttons switch to the other background and
                    // are disabled, so clicks on them no longer reach onClick.
                    if (positionDetailsBean.getInfo().getType() != null) {
                        tvCancel.setBackgroundResource(R.drawable.shape_login_btn_bg_new);
                        btnApplyFor.setBackgroundResource(R.drawable.shape_login_btn_bg_new);
                        tvCancel.setEnabled(false);
                        btnApplyFor.setEnabled(false);
                    }
                    // The adapter is attached whether or not the buttons were disabled.
                    rvPosition.setAdapter(new GrabSendSingleAdapter(this, positionDetailsBean, clickListener));
                } else {//数据请求失败
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_grab_send_single;
    }

    private GrabSendSingleAdapter.OnRvItemClickListener clickListener = new GrabSendSingleAdapter.OnRvItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position) {

        }
    };

    /**
     * 调用抢单成功
     */
    private void showGrabDialog() {
        // The dialog cannot be cancelled, so its only exit is the delete icon, which dismisses it,
        // posts the event and closes the activity.
        View view = getLayoutInflater().inflate(R.layout.apply_for_success_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
        ImageView deleteView = view.findViewById(R.id.dialog_delete);
        TextView titleView = view.findViewById(R.id.dialog_title_hint);
        // The "您已接受邀请" title is used only in "面试邀请" mode; every other mode shows "抢单成功".
        if (flag.equals("面试邀请")) {
            titleView.setText("您已接受邀请");
        } else {
            titleView.setText("抢单成功");
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                Bundle bundle = new Bundle();
                // The event bundle carries the id from the loaded details under the key "tId",
                // whatever id the request itself used.
                bundle.putString("tId",positionDetailsBean.getInfo().getId());
                EventBus.getDefault().post(EventBusHelper.getInstance("ISendSingleMessageFragment", bundle));
                // finish runs after posting, so the event goes out before this screen closes.
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * 弹出拨打电话框
     */
    private void showCallDialog() {
        // The layout's delete icon is hidden, so the dialog closes only through the affirm view.
        // The two button roles are swapped: dialog_cancel is labelled "拨打" and dials, while
        // dialog_affirm is labelled "取消" and dismisses.
        View view = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
        TextView titleView = view.findViewById(R.id.dialog_title_hint);
        titleView.setText(positionDetailsBean.getInfo().getEnterprisePhone());
        TextView affirmView = view.findViewById(R.id.dialog_affirm);
        ImageView deleteView = view.findViewById(R.id.dialog_delete);
        deleteView.setVisibility(View.INVISIBLE);
        TextView cancelView = view.findViewById(R.id.dialog_cancel);
        cancelView.setText("拨打");
        affirmView.setText("取消");
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        affirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialing does not dismiss the dialog, so it is still showing when the user
                // returns from the dialer.
                call(positionDetailsBean.getInfo().getEnterprisePhone());
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 拨打电话
     */
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still has to press call.
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // NEW_TASK starts the dialer in its own task rather than on top of this activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
