/*
 * Shows a list of PositionSelectBean.InfoBean entries for the job whose id arrives in the
 * launching intent, lets the user pick some of them, and passes the chosen log ids on to
 * StartSendSingleActivity. initVariables attaches the RecyclerView to SendDetailsSelectAdapter and
 * requests the list. mOnSuccess routes server replies by request tag, either filling the adapter
 * or closing the screen. Rows can only be selected after a long press switches the adapter to edit
 * mode. From then on, index, isSelectAll and editorStatus are kept in step with each item's own
 * select flag and with the select-all label.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.adapter.SendDetailsSelectAdapter;
import com.bravivik.worksend.Enterprise.bean.PositionSelectBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：一键派单Activity
 */

public class SendSingleDetailsActivity extends BaseActivity implements View.OnClickListener, SendDetailsSelectAdapter.OnItemClickListener, SendDetailsSelectAdapter.OnItemLongClickListener {
    /**
     * Backs the RecyclerView; its getMyLiveList() is the item list whose select flags the
     * selection code reads and writes.
     */
    private SendDetailsSelectAdapter mRadioAdapter = null;
    private LinearLayoutManager mLinearLayoutManager;
    private int mEditMode;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.select_all_image)
    ImageView allImage;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    /**
     * True while every item is flagged as selected; it decides whether the select-all control
     * selects all items or clears them.
     */
    private boolean isSelectAll = false;
    /**
     * Set to true when a long press enters edit mode, and nothing in this class sets it back to
     * false; item clicks are ignored while it is false.
     */
    private boolean editorStatus = false;
    /**
     * Number of selected items, kept by selectAllMain and onItemClickListener and compared with
     * the list size to detect full selection.
     */
    private int index = 0;
    /**
     * Job id from the intent's "id" extra; it is sent with the list request and forwarded to the
     * next screen.
     */
    private String id = "";
    private ArrayList<String> listID;
    private List<PositionSelectBean.InfoBean> info;

    @Override
    protected void mOnSuccess(Object result, String reqTag) {
        if ("api/vitaeDetails/dispatchJobOne.do".equals(reqTag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // The reply's code field is compared with the string "200"; any other value shows
                // the server's desc text as a toast.
                if (jsonObject.opt("code").equals("200")) {
                    // Gson maps the whole reply body, and its info list replaces the adapter's
                    // data.
                    PositionSelectBean bean = new Gson().fromJson(String.valueOf(result), PositionSelectBean.class);
                    info = bean.getInfo();
                    mRadioAdapter.notifyAdapter(info, false);
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/tblMessage/paidan.do".equals(reqTag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("派单成功");
                    finish();
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        listID = new ArrayList<>();
        mRadioAdapter = new SendDetailsSelectAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        mRecyclerview.setAdapter(mRadioAdapter);
        // The adapter and layout manager are attached before the request is made, so the reply has
        // a list to fill.
        id = getIntent().getStringExtra("id");
        new HomeRelatedModelEnterPImp().reqSendSingle(this, id);
    }

    @Override
    protected void mOnFail(Object result, String reqTag) {
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String eventDispose, Bundle bundle) {
    }

    @Override
    protected void initViews() {
        tvTitle.setText("一键派单");
    }

    @Override
    protected void initListener() {
        mSelectAll.setOnClickListener(this);
        mRadioAdapter.setOnItemClickListener(this);
        mBtnDelete.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        mRadioAdapter.setmOnItemLongClickListener(this);
    }

    /**
     * Any nonzero count enables the button with white text on button_shape; a count of zero
     * disables it and greys it out.
     */
    private void setBtnBackground(int selectSize) {
        if (selectSize != 0) {
            mBtnDelete.setBackgroundResource(R.drawable.button_shape);
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        } else {
            mBtnDelete.setBackgroundResource(R.drawable.button_noclickable_shape);
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.color_b7b8bd));
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_single_details;
    }

    @Override
    protected void dataLiberation() {
    }

    private void selectAllMain() {
        if (null == mRadioAdapter) {
            return;
        }
        // Toggles between all and none. For example, with 4 items and none selected, all four
        // flags become true and index becomes 4; a second tap sets every flag false and index back
        // to 0.
        if (!isSelectAll) {
            int size = mRadioAdapter.getMyLiveList().size();
            for (int i = 0; i < size; i++) {
                mRadioAdapter.getMyLiveList().get(i).setSelect(true);
            }
            index = mRadioAdapter.getMyLiveList().size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            allImage.setImageResource(R.mipmap.icon_check);
            isSelectAll = true;
        } else {
            int size = mRadioAdapter.getMyLiveList().size();
            for (int i = 0; i < size; i++) {
                mRadioAdapter.getMyLiveList().get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            allImage.setImageResource(R.mipmap.icon_check_normal);
            isSelectAll = false;
        }
        // The flags are changed directly on the adapter's own items, so one full refresh redraws
        // every check mark.
        mRadioAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the bottom bar and puts the adapter in edit mode; from this point item clicks change
     * the selection.
     */
    private void updateEditMode() {
        mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
        editorStatus = true;
        mRadioAdapter.setEditMode(MYLIVE_MODE_EDIT);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.select_all:
                selectAllMain();
                break;
            case R.id.btn_delete:
                confirmData();
                break;
            case R.id.ibn_go_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Passes the job id as "id" and the selected items' log ids, in list order, as "listId". If
     * nothing is selected, the list is sent empty.
     */
    private void confirmData() {
        // Collect only the current selection
        listID.clear();
        for (int i = 0; i < mRadioAdapter.getMyLiveList().size(); i++) {
            if (mRadioAdapter.getMyLiveList().get(i).isSelect()) {
                listID.add(mRadioAdapter.getMyLiveList().get(i).getLogId());
            }
        }
        Intent intent = new Intent(this, StartSendSingleActivity.class);
        intent.putExtra("id", id);
        intent.putStringArrayListExtra("listId", listID);
        startActivity(intent);
    }

    /**
     * Builds a dialog asking for a head count and a reward. When the count passes the check, it
     * sends the dispatch request with the selected ids.
     */
    private void showSendSingleDialog() {
        View view = getLayoutInflater().inflate(R.layout.send_single_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
        final EditText number = view.findViewById(R.id.dialog_number);
        final EditText reward = view.findViewById(R.id.dialog_reward);
        TextView tvSend = view.findViewById(R.id.tv_send);
        ImageView ivDelete = view.findViewById(R.id.dialog_delete);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number field is parsed as an int and compared with the selected count. For
                // example, with 2 selected, entering 3 shows the toast, while entering 2 sends the
                // request.
                if (listID.size() < Integer.parseInt(number.getText().toString())) {
                    ToastUtil.showToast("抢单人数不能小于选择人数");
                } else {
                    // The first argument is an empty string; reward and number are sent as the raw
                    // field text.
                    new HomeRelatedModelEnterPImp().reqSendSingleDialog(SendSingleDetailsActivity.this, "", reward.getText().toString(), number.getText().toString(), id, listID);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Back presses and outside taps do not close the dialog; only the close icon dismisses it.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Acts only in edit mode. Selecting a row raises index, and once index equals the list size
     * the control switches to its select-all state; for example, selecting 3 of 3 rows one by one
     * reaches index 3 and shows 取消全选. Deselecting a row always lowers index and clears the
     * select-all state.
     */
    @Override
    public void onItemClickListener(int position, List<PositionSelectBean.InfoBean> dates) {
        if (editorStatus) {
            PositionSelectBean.InfoBean positionSelectBean = dates.get(position);
            if (!positionSelectBean.isSelect()) {
                index++;
                positionSelectBean.setSelect(true);
                // 取消全选后按钮不可用, 逐个选中时要重新可用
                mBtnDelete.setEnabled(true);
                if (index == dates.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                    allImage.setImageResource(R.mipmap.icon_check);
                }
            } else {
                positionSelectBean.setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAll.setText("全选");
                allImage.setImageResource(R.mipmap.icon_check_normal);
            }

            mRadioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A long press on any row enters edit mode; the position and the list are not used.
     */
    @Override
    public void onItemLongClickListener(int position, List<PositionSelectBean.InfoBean> dates) {
        mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
        updateEditMode();
    }
}
