/*
 * Position search screen. Typing a keyword sends a search request and shows the results list; an
 * empty field shows a grid of preset position labels instead. Tapping a label puts it in the
 * field, which starts the same search through the text watcher. Results from selectAll.do are
 * parsed with Gson and added through the base class's addData, and an empty first page clears
 * earlier results. The adapter is created in initVariables and the RecyclerView assigned in
 * initViews, both before initData configures loading.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.adapter.CheckPositionEnterpriseAdapter;
import com.bravivik.worksend.Enterprise.bean.PositionDetailBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.SelectPositionAdapter;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.MyGridView;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPositionEnterpriseActivity extends LoadAdapterActivity implements View.OnClickListener {

    @BindView(R.id.home_search_tv_enterprise)
    EditText edSearch;
    @BindView(R.id.cancel_tv_enterprise)
    TextView tvCancel;
    @BindView(R.id.search_gv_hot_text)
    TextView tvSearch;
    @BindView(R.id.search_gv_hot)
    MyGridView gvSearch;
    @BindView(R.id.search_rv_position)
    RecyclerView rvSearch;
    /**
     * Labels shown in the hot grid. listId holds the matching ids at the same indexes, so both
     * lists must keep the same order and length.
     */
    private ArrayList<String> list;
    private ArrayList<String> listId;
    private int flag=0;

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/leafletsDetai/selectAll.do".equals(url)){
            try {
                JSONObject jsonObject=new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")){
                    // The same response text is parsed again, this time into the bean.
                    PositionDetailBean posDetail=new Gson().fromJson(String.valueOf(response), PositionDetailBean.class);
                    // A first page without rows (a keyword nothing matches) empties the list.
                    if (page == 1 && (posDetail.getInfo() == null || posDetail.getInfo().isEmpty())) {
                        baseQuickAdapter.setNewData(new ArrayList<PositionDetailBean.InfoBean>());
                    }
                    addData(posDetail.getInfo());
                }else{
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

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        baseQuickAdapter=new CheckPositionEnterpriseAdapter(this);
    }

    @Override
    protected void initViews() {
        // The base class works on recyclerView, so it is pointed at this screen's list before
        // initData uses it.
        recyclerView=rvSearch;
        list = new ArrayList<>();
        listId = new ArrayList<>();
        list.add("客户经理");
        list.add("客服专员/助理");
        list.add("人力资源专员/助理");
        list.add("市场营销");
        list.add("行政专员/助理");
        listId.add("130113");
        listId.add("120201");
        listId.add("110101");
        listId.add("170101");
        listId.add("110201");
        // SelectPositionAdapter receives both lists. The ids are fixed values paired by index with
        // the labels above.
        gvSearch.setAdapter(new SelectPositionAdapter(this,list,listId));
    }

    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(this);
        gvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires afterTextChanged, so a tap both fills the field and runs
                // the search.
                edSearch.setText(list.get(position));
            }
        });
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, for example after deleting the last character, swaps back to the
                // hot grid and sends no request.
                if (s.length()==0){
                    rvSearch.setVisibility(View.GONE);
                    gvSearch.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.VISIBLE);
                }else{
                    gvSearch.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    // A request goes out on every text change, carrying the current text with the
                    // other arguments fixed. Example: typing three characters sends three
                    // searches.
                    new HomeRelatedModelPImpl().reqSelectPosition(CheckPositionEnterpriseActivity.this,edSearch.getText().toString(),"","1","","","");
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Upward fetch is off and load-more is on. disableLoadMoreIfNotFullPage then turns
        // load-more off again when the loaded items do not fill the RecyclerView.
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_position_enterprise;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv_enterprise:
                // Cancel closes the screen.
                finish();
                break;
            default:
                break;
        }
    }
}
