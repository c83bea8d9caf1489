/*
 * Shows a job search screen: a list of positions that can be narrowed by typed keyword, city,
 * position, work type and salary band. Filter state lives in strType, strMoney, dis_city_name and
 * position_id. The radio groups and the event-bus replies from the city and position pickers
 * update it, and each request sends it with a page number through one HomeRelatedModelPImpl. The
 * filter panel in homeScrollView opens from the search row and closes when the keyword box gets
 * focus or the filters are applied. mOnSuccess parses the selectAll reply into info, which item
 * clicks also read.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.adapter.CheckWorkPersonalAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckWorkPersonalFragment extends LoadAdapterFragment implements View.OnClickListener{

    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    @BindView(R.id.check_position_rv)
    RecyclerView checkRv;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.home_scrollview)
    ScrollView homeScrollView;
    @BindView(R.id.edit_company_personal)
    EditText editCompany;
    @BindView(R.id.rdb_moneyNoLimit)
    RadioButton rbMoneyNoLimit;
    @BindView(R.id.rdb_down)
    RadioButton rbDown;
    @BindView(R.id.rdb_fifting)
    RadioButton rbFifting;
    @BindView(R.id.rdb_twenty)
    RadioButton rbTwenty;
    @BindView(R.id.rdb_out_twenty)
    RadioButton rbOutTwenty;
    @BindView(R.id.rab_part_time_work)
    RadioButton rbPartTime;
    @BindView(R.id.rdb_ten)
    RadioButton rbTen;
    @BindView(R.id.rdb_five)
    RadioButton rbFive;
    @BindView(R.id.select_interest_city)
    TextView tvCity;
    @BindView(R.id.select_interest_position)
    TextView tvPosition;
    @BindView(R.id.check_city_ll)
    LinearLayout lLCity;
    @BindView(R.id.check_position_ll)
    LinearLayout lLPosition;
    @BindView(R.id.rag_work_type)
    RadioGroup ragWorkType;
    @BindView(R.id.rag_money)
    RadioGroup ragMoney;
    @BindView(R.id.check_text_null)
    TextView tvCheckNull;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.rab_all_work)
    RadioButton rbAllWork;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    /**
     * Sends every position request; it is created in initVariables, before any listener can use
     * it.
     */
    private HomeRelatedModelPImpl homeRelatedModelP;
    /**
     * Text of the checked work-type button; empty until a button is checked.
     */
    private String strType = "";
    /**
     * Holds the checked salary button's text until the apply button maps it to a code.
     */
    private String strMoney = "";
    /**
     * Positions from the last successful reply; item clicks index into this list, so it has to
     * match what the adapter shows.
     */
    private List<HomeListBean.InfoBean> info;
    /**
     * Set from the position picker's event and sent as the position filter.
     */
    private String position_id = "";
    /**
     * City name from the picker's event; only the keyword search in afterTextChanged uses it.
     */
    private String dis_city_name = "";

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    @Override
    protected void initVariables(Bundle bundle) {
        homeRelatedModelP = new HomeRelatedModelPImpl();
        // First request: page "1" with every filter empty, made before the adapter below is
        // created.
        homeRelatedModelP.reqSelectPosition(this, "", "", "1", "", "", "");
        baseQuickAdapter = new CheckWorkPersonalAdapter(getActivity());
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_check;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        recyclerView = checkRv;
    }

    @Override
    protected void initListener() {
        editCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    homeScrollView.setVisibility(View.GONE);
                }
            }
        });
        lLCity.setOnClickListener(this);
        tvCheckNull.setOnClickListener(this);
        lLPosition.setOnClickListener(this);
        searchRl.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        ragWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Takes the checked button's label as the filter value, looking the button up by
                // the checked id through the activity's view tree.
                RadioButton checked = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()); //获取rb
                strType = checked.getText().toString();
            }
        });
        ragMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checked = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()); //获取rb
                // The same for salary: the raw label, for example "3k-5k", is kept until the apply
                // button converts it.
                strMoney = checked.getText().toString();
            }
        });
        editCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The search icon is visible only while the keyword box lacks focus.
                if (hasFocus) {
                    searchImage.setVisibility(View.GONE);
                } else {
                    searchImage.setVisibility(View.VISIBLE);
                }
            }
        });
        editCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // Clearing the box drops every filter, not just the keyword, and restarts at
                    // page "1".
                    homeRelatedModelP.reqSelectPosition(CheckWorkPersonalFragment.this,"","","1","","","");
                } else {
                    // The typed text is the keyword, with the picked city and filters, from page 1.
                    homeRelatedModelP.reqSelectPosition(CheckWorkPersonalFragment.this, editable.toString(),dis_city_name, "1",strMoney,strType,position_id);
                }

            }
        });
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PositionDetailsPActivity.class);
                // The clicked row's id is read from info, so position counts from the first item
                // of the last reply.
                intent.putExtra("id",info.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        baseQuickAdapter.setUpFetchEnable(true);
        // Enables fetch and load-more on the adapter, then lets it turn load-more off if the first
        // page does not fill the list.
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load-more sends the two picker labels as keyword and city, not the typed text or
        // dis_city_name, along with the inherited page value.
        homeRelatedModelP.reqSelectPosition(this, tvPosition.getText().toString(), tvCity.getText().toString(), String.valueOf(page),strMoney,strType,position_id);
    }

    @Override
    protected void mOnRefreshListener() {
        // Refresh sends the same filters as load-more, starting from page "1".
        homeRelatedModelP.reqSelectPosition(this, tvPosition.getText().toString(), tvCity.getText().toString(), "1",strMoney,strType,position_id);
    }

    @Override
    protected void mOnFail(Object result, String apiName) {

    }

    @Override
    protected void mOnSuccess(Object result, String apiName) {
        // Only the selectAll reply is handled.
        if ("api/leafletsDetai/selectAll.do".equals(apiName)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(String.valueOf(result));
                // A "200" code replaces the list with this reply's positions. Any other code
                // empties the list and shows the reply's desc text in a toast.
                if (jsonObject.opt("code").equals("200")){
                    HomeListBean homeListBean = new Gson().fromJson(String.valueOf(result), HomeListBean.class);
                    info = homeListBean.getInfo();
                    if (info != null) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);
                    } else {
                        addData(info);
                    }
                } else {
                    // no list has been loaded yet when the first request fails
                    if (info != null) {
                        info.clear();
                    }
                    baseQuickAdapter.setNewData(info);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }

            } catch (JSONException e) {
                // Malformed JSON is only logged, and the list stays as it was.
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void mEventBusDispose(String Tag, Bundle data) {
        // These tags match the flag extras that onClick hands to CityPickerActivity and
        // WorkExpectPersonalActivity. The city reply sets both the label and dis_city_name.
        if ("CheckWorkPersonal".equals(Tag)) {
            String stringName = data.getString("dis_city_name");
            dis_city_name = data.getString("dis_city_name");
            tvCity.setText(stringName);
        }
        // The position reply sets both the shown label and position_id; later requests send that
        // label as the keyword.
        if ("CheckWorkPersonalPosition".equals(Tag)) {
            String position_name = data.getString("position_name");
            position_id = data.getString("position_id");
            tvPosition.setText(position_name);
        }
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Dispatches clicks from the five views registered in initListener.
        switch (view.getId()) {
            case R.id.check_city_ll:
                intent = new Intent(getActivity(), CityPickerActivity.class);
                // The flag matches the tag under which mEventBusDispose reads the chosen city.
                intent.putExtra("flag", "CheckWorkPersonal");
                startActivity(intent);
                break;
            case R.id.check_position_ll:
                intent = new Intent(getActivity(), WorkExpectPersonalActivity.class);
                intent.putExtra("flag","CheckWorkPersonalPosition");
                startActivity(intent);
                break;
            case R.id.check_text_null:
                // Turns the salary label into the code sent as the filter: "3k-5k" becomes "020",
                // and "全部" becomes "". The field is overwritten, so a second tap finds "020",
                // matches no label and sends it unchanged; a label not listed is also sent as it
                // is.
                if (strMoney.equals("全部")){
                    strMoney = "";
                }else if (strMoney.equals("3k以下")){
                    strMoney = "010";
                }else if (strMoney.equals("3k-5k")){
                    strMoney = "020";
                }else if (strMoney.equals("5k-10k")){
                    strMoney = "030";
                }else if (strMoney.equals("10k-20k")){
                    strMoney = "040";
                }else if (strMoney.equals("20k-50k")){
                    strMoney = "050";
                }else if (strMoney.equals("50k以上")){
                    strMoney = "060";
                }

                // Applying closes the filter panel and restarts the list at page "1" with all
                // current filters.
                homeScrollView.setVisibility(View.GONE);
                homeRelatedModelP.reqSelectPosition(this, tvPosition.getText().toString(), tvCity.getText().toString(), "1",strMoney,strType,position_id);
                break;
            case R.id.search_rl:
                // Tapping the search row reopens the filter panel.
                homeScrollView.setVisibility(View.VISIBLE);
                break;
            case R.id.ibn_go_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

}
