/*
 * Hosts CheckCompanyPersonalFragment in the fl_company container and passes one network reply on
 * to it. initVariables adds the fragment. When a reply tagged with the searchCompanyOne path
 * reaches mOnSuccess with code "200", the activity posts an EventBus message tagged
 * "CheckCompanyPersonalFragment" with no bundle. The other BaseActivity hooks are empty or return
 * neutral values.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Personal.fragment.CheckCompanyPersonalFragment;
import com.bravivik.worksend.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckCompanyPersonalActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_company_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CheckCompanyPersonalFragment checkCompanyPersonalFragment = new CheckCompanyPersonalFragment();
        // The fragment goes into fl_company, which must exist in activity_check_company_personal;
        // commit() schedules the add rather than running it at once.
        fragmentTransaction.add(R.id.fl_company,checkCompanyPersonalFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false even though mOnSuccess posts events: posting to the default EventBus needs
        // no subscription, so this activity only sends and never receives.
        return false;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnSuccess(Object response, String tag) {
        if("api/distributeLeaflets/searchCompanyOne.do".equals(tag)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // opt returns the raw parsed value, so this matches only when code came back as
                // the string "200"; a JSON number 200 would not equal it.
                if(jsonObject.opt("code").equals("200")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("CheckCompanyPersonalFragment",null));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object code, String tag) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
