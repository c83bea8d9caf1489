/*
 * Shows the home page's full-time or part-time job list and lets the user filter it by position,
 * city and salary before reloading. The job type comes from the hosting activity's intent in
 * initVariables. Every request path (first load, pull-to-refresh, the load hook and the filter
 * confirm) calls reqFullPartTime with the same shared filter fields and page "1". Position and
 * city arrive through EventBus events and the salary label through the radio group, but none of
 * these sends a request by itself. Responses come back through mOnSuccess, which fills, empties or
 * keeps the adapter's list.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.adapter.FullPartTimePersonalAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 首页-兼职(全职)列表界面模块
 */
public class FullPartTimePersonalFragment extends LoadAdapterFragment implements View.OnClickListener {
    @BindView(R.id.full_part_refresh_personal)
    SwipeRefreshLayout refreshFullPart;
    @BindView(R.id.full_part_rv_personal)
    RecyclerView rvFullPart;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.home_scrollview)
    ScrollView homeScrollView;//设置dialog
    @BindView(R.id.select_interest_position)
    TextView tvPosition;
    @BindView(R.id.select_interest_city)
    TextView tvCity;
    @BindView(R.id.rag_money)
    RadioGroup ragMoney;
    @BindView(R.id.rdb_moneyNoLimit)
    RadioButton rbMoneyNoLimit;
    @BindView(R.id.rdb_down)
    RadioButton rbDown;
    @BindView(R.id.rdb_five)
    RadioButton rbFive;
    @BindView(R.id.rdb_ten)
    RadioButton rbTen;
    @BindView(R.id.rdb_fifting)
    RadioButton rbFifting;
    @BindView(R.id.rdb_twenty)
    RadioButton rbTwenty;
    @BindView(R.id.rdb_out_twenty)
    RadioButton rbOutTwenty;
    @BindView(R.id.check_position_ll)
    LinearLayout lLPosition;
    @BindView(R.id.check_city_ll)
    LinearLayout lLCity;
    @BindView(R.id.check_text_null)
    TextView tvCheck;
    /**
     * Filter values sent with every request; they stay empty strings until the user picks
     * something, so the first load goes out unfiltered.
     */
    private String dis_city_name = "";
    private String position_name = "";
    private String position_id = "";
    /**
     * Holds the checked radio button's label until the filter is confirmed, then the matching
     * request code such as "030"; a label with no mapping is sent unchanged.
     */
    private String strMoney = "";

    /**
     * 接口接入部分
     */
    @Override
    protected void mOnSuccess(Object responseBody, String api) {
        // Only the list endpoint is handled; responses for any other API reaching this callback
        // are ignored.
        if ("api/leafletsDetai/selectAll.do".equals(api)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(String.valueOf(responseBody));
                // On code "200" the whole body is parsed again by Gson and its info list replaces
                // the adapter data. Otherwise, if no list was loaded yet, the server's desc is
                // toasted. If a list is already loaded, it is cleared and set again, so a failed
                // filtered request shows an empty list rather than stale results.
                if (jsonObject.opt("code").equals("200")) {
                    Gson gson = new Gson();
                    info = gson.fromJson(String.valueOf(responseBody), HomeListBean.class).getInfo();
                    baseQuickAdapter.replaceData(info);
                } else if(info==null){
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }else {
                    info.clear();
                    baseQuickAdapter.setNewData(info);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged, and the list is left as it was.
                e.printStackTrace();
            }
        }
    }

    //列表数据
    private List<HomeListBean.InfoBean> info;

    /**
     * EventBus事件接收
     */
    @Override
    protected void mEventBusDispose(String action, Bundle extras) {
        // These action names match the "flag" extras passed when opening the position and city
        // pickers in onClick. The values only update the fields and labels, and take effect on the
        // next request.
        if ("FullPartTimeCity".equals(action)) {
            dis_city_name = extras.getString("dis_city_name");
            tvCity.setText(dis_city_name);
        }
        if ("FullPartTimePosition".equals(action)) {
            position_name = extras.getString("position_name");
            position_id = extras.getString("position_id");
            tvPosition.setText(position_name);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnFail(Object responseBody, String api) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 接口的差别化处理
     */
    private String extra;

    /**
     * Sends the same request as refresh, always for page "1". A null or empty extra, or any value
     * other than "全职", requests the part-time list.
     */
    @Override
    protected void mOnLoadMessageListener() {
        if (!commonUtil.isEmpty(extra) && extra.equals("全职")) {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "全职", position_id);
        } else {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "兼职", position_id);
        }
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_full_or_part;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshFullPart;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    /**
     * 控件初始化
     */
    @Override
    protected void initViews() {
        // Points the base fragment's recyclerView field at the bound list view; initData later
        // passes it to disableLoadMoreIfNotFullPage.
        recyclerView = rvFullPart;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    /**
     * Reads the job type from the activity's "id" extra, sets the title from it, creates the
     * adapter and sends the first request. The adapter is created before the request because
     * mOnSuccess writes into baseQuickAdapter.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //从首页传过来的全职/兼职类型
        extra = getActivity().getIntent().getStringExtra("id");
        if (!commonUtil.isEmpty(extra) && extra.equals("全职")) {
            tvTitle.setText(R.string.home_personal_full_time_text);
        } else {
            tvTitle.setText(R.string.home_personal_part_time_text);
        }
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        baseQuickAdapter = new FullPartTimePersonalAdapter(getActivity());
        //首次加载
        if (!commonUtil.isEmpty(extra) && extra.equals("全职")) {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "全职", position_id);
        } else {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "兼职", position_id);
        }
    }

    /**
     * 监听设置
     */
    @Override
    protected void initListener() {
        tvCheck.setOnClickListener(this);
        lLCity.setOnClickListener(this);
        lLPosition.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        mineSetting.setOnClickListener(this);

        //设置dialog
        ragMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Stores the checked button's visible text, for example "5k-10k"; it is turned into a
            // code only when the filter is confirmed in onClick.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //获取单选按钮里的文本
                RadioButton radioButton = getActivity().findViewById(radioGroup.getCheckedRadioButtonId());
                strMoney = radioButton.getText().toString();
            }
        });
    }

    /**
     * 列表加载设置
     */
    @Override
    protected void initData() {
        // Enables pull-up fetch and load-more on the adapter, then turns load-more off when the
        // first page does not fill the list.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * Pull-to-refresh reloads page "1" with whatever filters are currently stored.
     */
    @Override
    protected void mOnRefreshListener() {
        if (!commonUtil.isEmpty(extra) && extra.equals("全职")) {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "全职", position_id);
        } else {
            new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "兼职", position_id);
        }
    }

    //控件点击响应事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_position_ll:
                Intent intentPosition = new Intent(getActivity(), WorkExpectPersonalActivity.class);
                intentPosition.putExtra("flag", "FullPartTimePosition");
                startActivity(intentPosition);
                break;
            case R.id.check_city_ll:
                Intent intentCity = new Intent(getActivity(), CityPickerActivity.class);
                intentCity.putExtra("flag", "FullPartTimeCity");
                startActivity(intentCity);
                break;
            case R.id.mine_setting:
                // The filter panel is shown on demand here and hidden again when the filter is
                // confirmed.
                homeScrollView.setVisibility(View.VISIBLE);
                break;
            case R.id.ibn_go_back:
                getActivity().finish();
                break;
            case R.id.check_text_null:
                homeScrollView.setVisibility(View.GONE);
                // Maps the salary label to its request code before sending, for example "5k-10k"
                // becomes "030" and "全部" becomes an empty string. A value that matches no label,
                // such as a code left from an earlier confirm, is kept as is, so confirming twice
                // without a new selection sends the same code.
                if (strMoney.equals("全部")) {
                    strMoney = "";
                } else if (strMoney.equals("3k以下")) {
                    strMoney = "010";
                } else if (strMoney.equals("3k-5k")) {
                    strMoney = "020";
                } else if (strMoney.equals("5k-10k")) {
                    strMoney = "030";
                } else if (strMoney.equals("10k-20k")) {
                    strMoney = "040";
                } else if (strMoney.equals("20k-50k")) {
                    strMoney = "050";
                } else if (strMoney.equals("50k以上")) {
                    strMoney = "060";
                }
                if (!commonUtil.isEmpty(extra) && extra.equals("全职")) {
                    new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "全职", position_id);
                } else {
                    new HomeRelatedModelPImpl().reqFullPartTime(this, position_name, dis_city_name, "1", strMoney, "兼职", position_id);
                }
                break;
        }
    }
}
