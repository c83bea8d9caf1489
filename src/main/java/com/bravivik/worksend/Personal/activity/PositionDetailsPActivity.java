/*
 * Shows one job posting and lets the user apply to it. The posting id from the launching intent
 * drives a details request, and a 200 reply is parsed with Gson into positionDetailsBean. That
 * bean feeds the RecyclerView adapter and supplies the id for the apply request. The apply button
 * is disabled while an apply request is pending and enabled again on refusal or failure. Videos
 * from JCVideoPlayer are released on pause and get the back key first.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.PositionDetailsAdapter;
import com.bravivik.worksend.Personal.bean.PositionDetailsBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职位详情
 */

public class PositionDetailsPActivity extends LoadAdapterActivity implements View.OnClickListener {

    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.position_detail_rv)
    RecyclerView rvPosition;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.position_detail_apply_for)
    Button btnApplyFor;
    private String id = "";
    private String flag="";
    /**
     * This stays null until a details reply with code 200 arrives; onClick relies on that to
     * ignore apply taps before the details load.
     */
    private PositionDetailsBean positionDetailsBean;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // With an empty id no details request is sent, so the list stays empty and the apply
        // button does nothing.
        if (!commonUtil.isEmpty(id)) {
            new HomeRelatedModelPImpl().reqPositionDetails(this, id);
        }
        rvPosition.setNestedScrollingEnabled(false);
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.position_details_text);
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        btnApplyFor.setOnClickListener(this);
    }

    @Override
    protected void mOnSuccess(Object data, String tag) {
        // A details reply with a code other than 200 is dropped silently, which leaves
        // positionDetailsBean null.
        if ("api/leafletsDetai/selectById.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    positionDetailsBean = new Gson().fromJson(String.valueOf(data), PositionDetailsBean.class);
                    // The adapter gets the whole parsed bean. Its item click listener has an empty
                    // body.
                    rvPosition.setAdapter(new PositionDetailsAdapter(this, positionDetailsBean, clickListener));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The apply button was disabled when the request was sent. A 200 reply changes its label
        // and shows the confirmation dialog; a refusal shows the server's desc and allows a retry.
        if ("api/tblMessage/userResumes.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    btnApplyFor.setText("已申请");
                    showApplySuccessDialog();
                } else {
                    btnApplyFor.setEnabled(true);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object data, String tag) {
        // A failed apply request allows a retry.
        if ("api/tblMessage/userResumes.do".equals(tag)) {
            btnApplyFor.setEnabled(true);
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    protected void mOnRefreshListener() {
    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String msg, Bundle mBundle) {
    }

    /**
     * Item clicks in the details list have no effect.
     */
    private PositionDetailsAdapter.OnRvItemClickListener clickListener = new PositionDetailsAdapter.OnRvItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position) {
        }
    };

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.position_detail_apply_for:
                // details not loaded yet
                if (positionDetailsBean == null) {
                    break;
                }
                // The id comes from the loaded bean, not from the intent extra.
                new HomeRelatedModelEnterPImp().reqSendPosition(this, positionDetailsBean.getInfo().getId());
                // Disabling right after sending stops a second tap from sending again. After a 200
                // reply the button stays disabled and is relabelled.
                btnApplyFor.setEnabled(false);
                break;
            default:
        }
    }

    /**
     * The dialog cannot be cancelled, so only tapping the dialog_delete image closes it.
     */
    private void showApplySuccessDialog() {
        View view = getLayoutInflater().inflate(R.layout.apply_for_success_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
        ImageView imageView = view.findViewById(R.id.dialog_delete);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_position_details_p;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This stops any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        //let the video player handle the back key first
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void dataLiberation() {

    }
}
