/*
 * Lists positions from the position-management endpoint with pull-to-refresh, and shows a
 * confirmation dialog when an invitation-notice response succeeds. On start it reads logId, id and
 * tdldId from the Intent, builds a PositionSelectAdapter with logId, and requests page 1. A
 * refresh requests page 1 again, and the load-more hook requests the base class's current page.
 * Responses reach mOnSuccess keyed by request path. A successful list response is parsed with Gson
 * and its info list goes to addData; a successful invitation response opens a dialog that finishes
 * the activity when closed.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.adapter.PositionSelectAdapter;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionSelectActivity extends LoadAdapterActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.position_rv)
    RecyclerView rvPosition;
    @BindView(R.id.rl_no_position)
    RelativeLayout rlNoPosition;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Read from the launching Intent's "logId" extra and passed to the adapter. id and tdldId are
     * read from extras the same way.
     */
    private String logId;
    private String id;
    /**
     * Holds the info list of the last successful list response, replaced each time one arrives.
     */
    private  List<SendSingleBean.InfoBean> info;
    private SendSingleBean resultBean;
    private String tdldId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_position_select;
    }

    /**
     * Returns true, while initData below still enables load-more on the adapter.
     * LoadAdapterActivity decides how the two settings interact.
     */
    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected void mOnLoadMessageListener() {
        // page belongs to the base class and is sent as a decimal string; for example, page 3 is
        // sent as "3".
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, page+"");
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        logId = getIntent().getStringExtra("logId");
        id = getIntent().getStringExtra("id");
        tdldId = getIntent().getStringExtra("tdldId");
        // initData calls methods on baseQuickAdapter, so this assignment must happen before it
        // runs.
        baseQuickAdapter = new PositionSelectAdapter(this,logId);
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
    }

    @Override
    protected void initViews() {
            tvTitle.setText("职位选择");
        // Gives the bound RecyclerView to the base class's recyclerView field, which initData
        // passes to disableLoadMoreIfNotFullPage.
        recyclerView = rvPosition;
    }

    @Override
    protected void initData() {
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.setUpFetchEnable(true);
        // BaseQuickAdapter turns load-more off here when the first page does not fill the
        // RecyclerView.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
    }

    @Override
    protected void mOnSuccess(Object obj, String url) {

        if ("api/tblMessage/entForInvitationNotice.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(obj));
                Object code = jsonObject.opt("code");
                Object desc = jsonObject.opt("desc");
                // opt returns the raw JSON value, so only the string "200" matches. A numeric 200
                // comes back as an Integer, fails equals and takes the toast path with desc.
                if (code.equals("200")) {
                    showOpenDialog();
                } else {
                    ToastUtil.showToast(desc);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged; the user sees no message.
                e.printStackTrace();
            }
        }
        if ("api/positionManagement/selectAllByPositionManagement.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(obj));
                Object code = jsonObject.opt("code");
                Object desc = jsonObject.opt("desc");
                if (code.equals("200")) {
                    Gson gson = new Gson();
                    // The whole response is parsed again into SendSingleBean; the JSONObject above
                    // serves only to read code and desc.
                    resultBean = gson.fromJson(String.valueOf(obj),SendSingleBean.class);
                    info = resultBean.getInfo();
                    // The parsed page goes to the base class's addData, which decides how it is
                    // added to the adapter.
                    addData(info);
                } else {
                    ToastUtil.showToast(desc);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object obj, String url) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void showOpenDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the inflater does not apply the root element's layout
        // params from the XML.
        final View layout = inflater.inflate(R.layout.apply_for_success_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, layout, R.style.dialog);
        ImageView deleteView = layout.findViewById(R.id.dialog_delete);
        TextView title = layout.findViewById(R.id.dialog_title_hint);
        title.setText("面试邀请发送成功");
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                finish();
            }
        });
        // Not cancelable, so the back key and outside touches do not dismiss it. The delete icon's
        // handler closes it and then finishes the activity.
        builder.setCancelable(false);
        builder.show();
    }
}
