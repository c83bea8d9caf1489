/*
 * Shows a searchable list of companies. Typing in the search box, pulling to refresh, loading
 * more, or receiving a matching event-bus tag each send a select-company request with the box's
 * text and a page number, and mOnSuccess fills the adapter from the JSON reply. Every request goes
 * through one HomeRelatedModelPImpl created in initVariables. Replies are told apart by API path.
 * The back button and the cancel text both finish the host activity.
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
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.CheckCompanyPersonalAdapter;
import com.bravivik.worksend.Personal.bean.SelectCompanyBean;
import com.bravivik.worksend.R;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckCompanyPersonalFragment extends LoadAdapterFragment {


    @BindView(R.id.edit_company_personal)
    EditText editCompany;
    @BindView(R.id.check_company_refresh_personal)
    SwipeRefreshLayout checkRefresh;
    @BindView(R.id.check_company_rv_personal)
    RecyclerView checkRv;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.cancel_tv_personal)
    TextView tvCancel;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    private HomeRelatedModelPImpl homeRelatedModelP;
    /**
     * The last parsed reply and its list; both are overwritten on each successful response.
     */
    private List<SelectCompanyBean.InfoBean> info;
    private SelectCompanyBean resultBean;

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return checkRefresh;
    }

    @Override
    protected void initVariables(Bundle bundle) {
        // Sends the first search, page "1" with an empty keyword, and then creates the adapter
        // that mOnSuccess fills.
        homeRelatedModelP = new HomeRelatedModelPImpl();
        homeRelatedModelP.reqSelectCompany(this, "", "1");
        baseQuickAdapter = new CheckCompanyPersonalAdapter(getActivity());
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_check_company;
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
        // Hands the bound list to the base class's recyclerView field, which is the list that
        // initData's disableLoadMoreIfNotFullPage acts on.
        recyclerView = checkRv;
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        editCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The search icon shows only while the box is unfocused.
                if (hasFocus){
                    searchImage.setVisibility(View.GONE);
                }else {
                    searchImage.setVisibility(View.VISIBLE);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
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
                if (editable.length() == 0){
                    // Here the listener passed is the host activity cast to IRequestListener,
                    // while the other requests in this class pass the fragment. The cast throws
                    // ClassCastException if the activity does not implement that interface. An
                    // empty box asks for the unfiltered first page.
                    homeRelatedModelP.reqSelectCompany((IRequestListener) getActivity(),"","1");
                }else {
                    homeRelatedModelP.reqSelectCompany((IRequestListener) getActivity(),editCompany.getText().toString(),"1");
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Turns on the adapter's pull-up fetch and load-more, then has the adapter switch
        // load-more off when the first page does not fill the list.
        baseQuickAdapter.setUpFetchEnable(true);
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
        // Asks for the inherited page value with the current keyword. Both branches send the box's
        // text, which is "" when the box is empty.
        if (editCompany.getText().toString().equals("")){
            homeRelatedModelP.reqSelectCompany(this, "", String.valueOf(page));
        }else {
            homeRelatedModelP.reqSelectCompany(this, editCompany.getText().toString(), String.valueOf(page));
        }
    }

    @Override
    protected void mOnRefreshListener() {
        // A refresh restarts at page "1" with the current keyword.
        if (editCompany.getText().toString().equals("")){
            homeRelatedModelP.reqSelectCompany(this, "", "1");
        }else {
            homeRelatedModelP.reqSelectCompany(this, editCompany.getText().toString(), "1");
        }
    }

    @Override
    protected void mOnFail(Object result, String apiName) {

    }

    @Override
    protected void mOnSuccess(Object result, String apiName) {
        // Only the company-search reply is handled; replies for other API paths are ignored.
        if ("api/distributeLeaflets/searchCompanyOne.do".equals(apiName)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                // The code field is compared with the string "200", and any other value ends
                // load-more without changing the list. For example, a reply with code "500" calls
                // loadMoreEnd and leaves the shown companies as they were.
                if (object.opt("code").equals("200")) {
                    resultBean = new Gson().fromJson(String.valueOf(result), SelectCompanyBean.class);
                    info = resultBean.getInfo();
                    if (info !=null){
                        // replaceData swaps in the whole list, so each successful reply shows only
                        // its own page.
                        baseQuickAdapter.replaceData(info);
                    }else {
                        addData(info);
                    }
                } else {
                    baseQuickAdapter.loadMoreEnd();
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON is only logged.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void mEventBusDispose(String Tag, Bundle data) {
        // When another screen posts this tag, the list reloads from page "1" with the current
        // keyword.
        if ("CheckCompanyPersonalFragment".equals(Tag)){
            if (editCompany.getText().toString().equals("")){
                homeRelatedModelP.reqSelectCompany(this, "", "1");
            }else {
                homeRelatedModelP.reqSelectCompany(this, editCompany.getText().toString(), "1");
            }
        }
    }
}
