/*
 * Lets the user pick a city from a list read from city_name.json through commonUtil.getJson,
 * sorted by pinyin initial with a letter sidebar for jumping, and sends the choice back over
 * EventBus. initVariables reads the "flag" extra, prompts for GPS if it is off, parses the JSON
 * with Gson and builds the list through filledData. initViews then sorts the list and attaches
 * SortAdapter, and initListener wires the clicks, so the three must run in that order. Picking a
 * row, or tapping city_picker_rl for a fixed city, posts dis_city_code and dis_city_name under a
 * tag chosen from extra, then finishes.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Personal.adapter.SortAdapter;
import com.bravivik.worksend.Personal.bean.CityBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.PinyinComparator;
import com.bravivik.worksend.Utils.PinyinUtils;
import com.bravivik.worksend.Utils.SideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市选择界面
 */

public class CityPickerActivity extends BaseActivity implements View.OnClickListener,SortAdapter.OnItemClickListener {

    /**
     * Filled by filledData, sorted in place in initViews and handed to SortAdapter, so the adapter
     * and the sidebar lookups see the same order.
     */
    private List<CityBean.CityListBean> listBeans;

    @BindView(R.id.pic_contact_back)
    ImageView picDelete;
    @BindView(R.id.city_rv)
    RecyclerView rvCity;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    LinearLayoutManager manager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_again_gps)
    TextView tvGps;
    @BindView(R.id.city_picker_rl)
    RelativeLayout cityPickerRl;
    /**
     * Holds the value of the "flag" extra, which selects the EventBus tag the result is posted
     * under.
     */
    private String extra;
    private PinyinComparator pinyinComparator;
    private SortAdapter adapter;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // 判断GPS开关是否开启
        extra = getIntent().getStringExtra("flag");
        openGPSSettings();
        manager = new LinearLayoutManager(this);
        String json = commonUtil.getJson(CityPickerActivity.this,"city_name.json");
        // Gson maps the JSON onto CityBean; getRECORDS then yields the raw city rows.
        CityBean cityBean = new Gson().fromJson(String.valueOf(json),CityBean.class);
        List<CityBean.CityListBean> records = cityBean.getRECORDS();
        listBeans = filledData(records);
    }

    @Override
    protected void initViews() {

        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // 滚动到该位置并置于顶部
                    manager.scrollToPositionWithOffset(position,0);
                }
            }
        });
        // Sorting must happen before SortAdapter is built, so section positions match the
        // displayed order.
        Collections.sort(listBeans, pinyinComparator);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(manager);
        adapter = new SortAdapter(this, listBeans);
        rvCity.setAdapter(adapter);
    }

    /**
     * Copies each record's six dis_ fields into a fresh bean and adds its index letter, returning
     * a new list in the input order.
     */
    private List<CityBean.CityListBean> filledData(List<CityBean.CityListBean> records) {
        List<CityBean.CityListBean> sortList = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            CityBean.CityListBean sortModel = new CityBean.CityListBean();
            sortModel.setDis_name(records.get(i).getDis_name());
            sortModel.setDis_city_code(records.get(i).getDis_city_code());
            sortModel.setDis_city_name(records.get(i).getDis_city_name());
            sortModel.setDis_rank_code(records.get(i).getDis_rank_code());
            sortModel.setDis_rank_name(records.get(i).getDis_rank_name());
            sortModel.setDis_code(records.get(i).getDis_code());

            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(records.get(i).getDis_name());
            // Takes the first pinyin character, upper-cased; for example, a name whose pinyin
            // starts with "bei" gives "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // Any initial outside A–Z, such as a digit, falls into the "#" group.
                sortModel.setLetters("#");
            }
            sortList.add(sortModel);
        }
        return sortList;
    }

    @Override
    protected void initListener() {
        cityPickerRl.setOnClickListener(this);
        picDelete.setOnClickListener(this);
        // adapter is created in initViews, so this call must come after it or adapter is still
        // null.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pic_contact_back:
                finish();
                break;
            case R.id.city_picker_rl:
                Bundle bundle = new Bundle();
                // This row posts a fixed code and name instead of a list entry, using the same tag
                // choice as onItemClickListener.
                bundle.putString("dis_city_code","1101");
                bundle.putString("dis_city_name","北京市");
                // Only one branch can match. Most tags are passed on unchanged, while
                // homeEnterprise_ll_city and homeEnterprise_city become HomeEnterLlCity and
                // HomeEnterCity.
                if(extra.equals("homeEnterprise_ll_city")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("HomeEnterLlCity",bundle));
                }else if(extra.equals("homeEnterprise_city")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("HomeEnterCity",bundle));
                }else if(extra.equals("HomePersonalCity")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("HomePersonalCity",bundle));
                }else if(extra.equals("InterestCity")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("InterestCity",bundle));
                }else if(extra.equals("UserData")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("UserData",bundle));
                }else if(extra.equals("CheckWorkPersonal")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("CheckWorkPersonal",bundle));
                }else if(extra.equals("EnterpriseCity")){
                    EventBus.getDefault().post(EventBusHelper.getInstance("EnterpriseCity",bundle));
                }else if(extra.equals("FullPartTimeCity")){
                    //择业
                    EventBus.getDefault().post(EventBusHelper.getInstance("FullPartTimeCity",bundle));
                }
                // finish runs even when extra matches none of the tags, so the picker then closes
                // without sending anything.
                finish();
                break;
        }
    }
    /**
     * Does nothing when the GPS provider is on. When it is off, it shows a toast and opens the
     * location settings screen.
     */
    private void openGPSSettings() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not stop the
        // prompt.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
        } else {
            Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0; mOnActivityResult is empty here, so returning from settings does not
            // re-check GPS in this class.
            startActivityForResult(intent, 0); //此为设置完成后返回到获取界面

        }
    }

    /**
     * position indexes the list the adapter passes in. The city's code and name go out under the
     * tag chosen by extra, and then the picker closes.
     */
    @Override
    public void onItemClickListener(int position, List<CityBean.CityListBean> lists) {

        Bundle bundle = new Bundle();
        // Reads from the list the adapter hands back rather than listBeans, so position refers to
        // that list.
        bundle.putString("dis_city_code",lists.get(position).getDis_city_code());
        bundle.putString("dis_city_name",lists.get(position).getDis_city_name());
        if(extra.equals("homeEnterprise_ll_city")){
            EventBus.getDefault().post(EventBusHelper.getInstance("HomeEnterLlCity",bundle));
        }else if(extra.equals("homeEnterprise_city")){
            EventBus.getDefault().post(EventBusHelper.getInstance("HomeEnterCity",bundle));
        }else if(extra.equals("HomePersonalCity")){
            EventBus.getDefault().post(EventBusHelper.getInstance("HomePersonalCity",bundle));
        }else if(extra.equals("InterestCity")){
            EventBus.getDefault().post(EventBusHelper.getInstance("InterestCity",bundle));
        }else if(extra.equals("UserData")){
            EventBus.getDefault().post(EventBusHelper.getInstance("UserData",bundle));
        }else if(extra.equals("CheckWorkPersonal")){
            EventBus.getDefault().post(EventBusHelper.getInstance("CheckWorkPersonal",bundle));
        }else if(extra.equals("EnterpriseCity")){
            EventBus.getDefault().post(EventBusHelper.getInstance("EnterpriseCity",bundle));
        }else if(extra.equals("FullPartTimeCity")){
            //择业
            EventBus.getDefault().post(EventBusHelper.getInstance("FullPartTimeCity",bundle));
        }
        finish();
    }
}
