/*
 * Search screen that looks up either positions or companies as the user types. A two-entry spinner
 * sets the mode in searchText, and every change to the search box calls the matching
 * HomeRelatedModelPImpl request with the typed keyword and page "1". Replies arrive in mOnSuccess,
 * which tells them apart by request path. It fills the result list with a position or company
 * adapter, or shows the reply's desc text when the code is not "200". In position mode with an
 * empty box, a grid of fixed hot position labels is shown. Tapping one copies its label into the
 * box, which starts a search through the same text watcher.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.CheckCompanyPersonalNewAdapter;
import com.bravivik.worksend.Personal.adapter.CheckPositionAdapter;
import com.bravivik.worksend.Personal.adapter.SelectPositionAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.Personal.bean.SelectCompanyBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.MyGridView;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPositionPActivity extends LoadAdapterActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.home_search_tv_personal)
    EditText searchEdit;
    @BindView(R.id.cancel_tv_personal)
    TextView tvCancel;
    @BindView(R.id.spinner_search)
    Spinner spinnerSearch;
    @BindView(R.id.search_gv_hot_text)
    TextView tvHot;
    @BindView(R.id.search_gv_hot)
    MyGridView searchGv;
    @BindView(R.id.search_rv_position)
    RecyclerView searchRv;
    @BindView(R.id.home_search_tv)
    TextView tvSearch;
    /**
     * Labels for the two spinner rows: index 0 is position mode and index 1 is company mode,
     * matching the branches in onItemSelected.
     */
    private ArrayList<String> spinnersStatus;
    private List<SelectCompanyBean.InfoBean> companyInfo;
    SelectCompanyBean resultBean;
    /**
     * Current search mode. It starts as position mode and changes only in onItemSelected. The
     * watcher and the visibility logic compare against these exact literals, so a new mode string
     * needs matching branches there.
     */
    private String searchText = "职位";
    /**
     * list and listId are parallel: the label at index i pairs with the id at the same index when
     * handed to SelectPositionAdapter. The grid click handler uses only the label.
     */
    private ArrayList<String> list;
    private List<HomeListBean.InfoBean> positionInfo;
    private ArrayList<String> listId;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_position_p;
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
    protected void initVariables(Bundle savedInstanceState) {
        searchRv.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        listId = new ArrayList<>();
        // Each label added here needs its id added at the same position in listId below, or every
        // later pair shifts.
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
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchGv.setAdapter(new SelectPositionAdapter(this, list, listId));
    }

    @Override
    protected void initViews() {
        tvSearch.setText(searchText);
    }


    @Override
    protected int getColumnNumber() {
        return 1;
    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void initData() {
        spinnersStatus = new ArrayList<>();
        spinnersStatus.add("职位");
        spinnersStatus.add("公司");
        // MyAdapter only renders the labels, and its getItem returns null, so the mode is chosen
        // by row position in onItemSelected.
        spinnerSearch.setAdapter(new MyAdapter(this, spinnersStatus));

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initListener() {
        searchGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires afterTextChanged, so a grid tap both fills the box and sends a
                // position search for that label.
                searchEdit.setText(list.get(position));
            }
        });
        tvCancel.setOnClickListener(this);
        spinnerSearch.setOnItemSelectedListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box brings back the hot grid (position mode only) but still requests
                // page 1 with an empty keyword. That reply goes to the list, which is now hidden.
                if (s.length() == 0) {
                    searchGv.setVisibility(searchText.equals("职位") ? View.VISIBLE : View.GONE);
                    tvHot.setVisibility(searchText.equals("职位") ? View.VISIBLE : View.GONE);
                    searchRv.setVisibility(View.GONE);
                    if (searchText.equals("职位")) {

                        new HomeRelatedModelPImpl().reqSelectPosition(SelectPositionPActivity.this, "", "", "1", "", "", "");
                    } else {
                        new HomeRelatedModelPImpl().reqSelectCompany(SelectPositionPActivity.this, "", "1");
                    }
                } else if (s.length() != 0) {
                    // Any non-empty text hides the hot grid and shows the list before the reply
                    // arrives. Each keystroke sends its own request, and each successful reply
                    // replaces the list adapter with its own results.
                    searchGv.setVisibility(View.GONE);
                    tvHot.setVisibility(View.GONE);
                    searchRv.setVisibility(View.VISIBLE);
                    if (searchText.equals("职位")) {

                        new HomeRelatedModelPImpl().reqSelectPosition(SelectPositionPActivity.this, searchEdit.getText().toString(), "", "1", "", "", "");
                    } else {
                        new HomeRelatedModelPImpl().reqSelectCompany(SelectPositionPActivity.this, searchEdit.getText().toString(), "1");
                    }

                }
            }
        });
    }

    @Override
    protected void mEventBusDispose(String message, Bundle bundle) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }


    @Override
    protected void mOnSuccess(Object object, String url) {
        JSONObject jsonObject;

        // Replies are matched on their request path; the two paths differ, so at most one block
        // runs per reply, and replies for other paths are ignored.
        if ("api/leafletsDetai/selectAll.do".equals(url)) {
            try {
                jsonObject = new JSONObject(String.valueOf(object));
                // opt("code") is compared with the String "200", so a reply counts as a success
                // only when its code field holds that string.
                if (jsonObject.opt("code").equals("200")) {
                    // The whole reply is parsed again with Gson, and every success installs a
                    // fresh adapter instead of updating the previous one.
                    HomeListBean homeListBean = new Gson().fromJson(String.valueOf(object), HomeListBean.class);
                    positionInfo = homeListBean.getInfo();
                    searchRv.setAdapter(new CheckPositionAdapter(this, positionInfo));
                } else {
                    // On a non-200 position reply the stored list is emptied, the screen falls
                    // back to the hot grid, and the server's desc is shown as a toast.
                    if (positionInfo != null) {
                        positionInfo.clear();
                    }
                    searchRv.setVisibility(View.GONE);
                    searchGv.setVisibility(View.VISIBLE);
                    tvHot.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/distributeLeaflets/searchCompanyOne.do".equals(url)) {
            try {
                jsonObject = new JSONObject(String.valueOf(object));
                if (jsonObject.opt("code").equals("200")) {
                    resultBean = new Gson().fromJson(String.valueOf(object), SelectCompanyBean.class);
                    companyInfo = resultBean.getInfo();
                    searchRv.setAdapter(new CheckCompanyPersonalNewAdapter(this, companyInfo));
                } else {
                    // A failed company reply only empties companyInfo and shows desc; list and
                    // grid visibility stay as they were.
                    if (companyInfo != null) {
                        companyInfo.clear();
                    }
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv_personal:
                finish();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_search:
                // Both branches clear the box, and that clear reaches the text watcher as empty
                // text. So switching modes also sends an empty-keyword request for the new mode.
                if (position == 0) {
                    searchText = "职位";
                    tvSearch.setText("职位");
                    searchGv.setVisibility(View.VISIBLE);
                    tvHot.setVisibility(View.VISIBLE);
                    searchEdit.setText("");
                } else {
                    searchText = "公司";
                    tvSearch.setText("公司");
                    // Company mode never shows the hot grid, because the grid holds only position
                    // labels.
                    searchGv.setVisibility(View.GONE);
                    tvHot.setVisibility(View.GONE);
                    searchEdit.setText("");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    protected void dataLiberation() {

    }

    /**
     * Spinner adapter over a list of plain labels. getItem and getItemId carry no data, so
     * selection handling has to work from the row position.
     */
    class MyAdapter extends BaseAdapter {
        Context context;
        ArrayList<String> list;

        public MyAdapter(Context context, ArrayList<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. A recycled row keeps its
            // ViewHolder in the tag, so the label view is not looked up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_suit, parent, false);
                holder = new ViewHolder();
                holder.itemText = convertView.findViewById(R.id.spinner_item_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The text is set on every call, so a recycled row never shows the label of the row it
            // last displayed.
            holder.itemText.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Caches the label view of one spinner row so getView can reuse it.
     */
    class ViewHolder {
        TextView itemText;
    }
}
