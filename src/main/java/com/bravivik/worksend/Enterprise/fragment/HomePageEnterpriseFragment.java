/*
 * Runs an enterprise home screen built from three parts: a RecyclerView whose header views hold an
 * image banner and shortcut entries, a filter panel that slides in, and a paged list of
 * interviewees fetched through HomeRelatedModelEnterPImp. Setup runs through base-class hooks.
 * initVariables sends the banner request and the first-page request, then creates the adapter that
 * initViews fills with headers. Replies arrive in mOnSuccess, which tells them apart by request
 * path. The filter strings kept in fields are read by refresh, load more and the confirm button.
 * Event-bus messages put the chosen city and position into the views those requests read.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.activity.CheckPositionEnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.OpenPositionActivity;
import com.bravivik.worksend.Enterprise.activity.SendASingleActivity;
import com.bravivik.worksend.Enterprise.activity.VideoResumeActivity;
import com.bravivik.worksend.Enterprise.adapter.HomePageEnterpriseAdapter;
import com.bravivik.worksend.Enterprise.bean.InterViewEnterBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.bean.ShufflingBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.AnimationUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself so that one onClick switch serves every clickable view
 * registered in initListener.
 */
public class HomePageEnterpriseFragment extends LoadAdapterFragment implements View.OnClickListener {

    private static final int PAGE_SIZE = 4;
    @BindView(R.id.home_search_rl)
    RelativeLayout homeSearch;
    @BindView(R.id.home_position_rl_personal)
    RelativeLayout rlCity;
    @BindView(R.id.home_position_tv_personal)
    TextView tvGpsCity;
    @BindView(R.id.home_search_tv_personal)
    TextView tvSearch;
    @BindView(R.id.home_position_iv_personal)
    ImageView ivCity;
    @BindView(R.id.rv_home_enterprise)
    RecyclerView rvHome;
    @BindView(R.id.home_scrollview)
    ScrollView homeScrollview;
    @BindView(R.id.home_tv_go_back)
    TextView tvGoBack;
    @BindView(R.id.home_reset)
    TextView tvReset;
    @BindView(R.id.home_confirm)
    TextView tvConfirm;
    @BindView(R.id.home_sw)
    SwipeRefreshLayout homeSw;
    @BindView(R.id.rag_schooling)
    RadioGroup ragSchooling;
    @BindView(R.id.rag_experience)
    RadioGroup ragExperience;
    @BindView(R.id.rag_work_type)
    RadioGroup ragWorkType;
    @BindView(R.id.rag_sex)
    RadioGroup ragSex;
    @BindView(R.id.tv_area_position)
    TextView tvPosition;
    @BindView(R.id.rb_no_sex)
    RadioButton rbNoSex;
    @BindView(R.id.rb_sex_man)
    RadioButton rbManSex;
    @BindView(R.id.rb_sex_women)
    RadioButton rbWomenSex;
    @BindView(R.id.rb_no_work_type)
    RadioButton rbNoWorkType;
    @BindView(R.id.rb_on_the_job)
    RadioButton rbOnTheJob;
    @BindView(R.id.rb_departure)
    RadioButton rbDeparture;
    @BindView(R.id.rb_no_experience)
    RadioButton rbNoExperience;
    @BindView(R.id.rb_school_no)
    RadioButton rbNoSchool;
    @BindView(R.id.position_ll)
    LinearLayout llPosition;

    private List<InterViewEnterBean.InfoBean> info;
    /**
     * Rows of the latest interviewee reply with code 200, handed to addData in mOnSuccess.
     */
    private List<InterViewEnterBean.InfoBean> pageInfo;
    private InterViewEnterBean resultBean;
    /**
     * Banner items from the last successful carousel reply. The click listener indexes this list
     * by banner position, so it must stay in the same order as bannerImageUrls.
     */
    private List<ShufflingBean.InfoBean> mBannerBean;
    private Banner mBanner;
    private List<String> bannerImageUrls;
    private List<String> bannerTitleData;
    private RelativeLayout homeSelect;
    private LinearLayout videoResume;
    private LinearLayout keyToSend;
    private LinearLayout openPosition;
    /**
     * Set from the HomeEnterCity event, together with the city name shown in tvGpsCity.
     */
    private String dis_city_code;

    /**
     * Filter values. Each starts empty and takes the label of the checked radio button when its
     * group changes. The confirm branch of onClick turns it into a request value, and reset clears
     * it.
     */
    private String sexText = "";
    private String experienceText = "";
    private String workTypeText = "";
    private String schoolingText = "";
    /**
     * Position id from the HomeSelectPosition event. It is empty until that event arrives or after
     * reset, and it is sent with the position name on every interviewee request.
     */
    private String position_id = "";


    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_home_page_enterprise;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return homeSw;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Both requests go out before any view is set up, and their replies land in mOnSuccess.
        // The interviewee request asks for page 1 with every filter empty.
        new HomeRelatedModelPImpl().reqShuffling(this);//轮播图
        new HomeRelatedModelEnterPImp().reqSelectInterView(this, "", "", "", "", "", "", "", "", "1");//查询面试者
        // The adapter must exist before initViews runs, because that method adds the header views
        // to it.
        baseQuickAdapter = new HomePageEnterpriseAdapter(getActivity());
    }

    @Override
    protected void initViews() {
        // Hands the bound list to the base-class field that initData later passes to
        // disableLoadMoreIfNotFullPage.
        recyclerView = rvHome;
        View inflateHeader = commonUtil.inflate(getActivity(), R.layout.layout_home_header_e);
        mBanner = inflateHeader.findViewById(R.id.home_page_banner);

        View inflateBody = commonUtil.inflate(getActivity(), R.layout.layout_home_body_e);
        homeSelect = inflateBody.findViewById(R.id.home_select_rl);
        videoResume=inflateBody.findViewById(R.id.home_video_resume_enterprise);
        keyToSend=inflateBody.findViewById(R.id.home_key_to_send_enterprise);
        openPosition=inflateBody.findViewById(R.id.home_open_position_enterprise);
        // The banner header and the body holding the filter trigger and shortcut entries become
        // list headers, so they scroll together with the result rows.
        baseQuickAdapter.addHeaderView(inflateHeader, 1);
        baseQuickAdapter.addHeaderView(inflateBody, 2);
    }

    @Override
    protected void initListener() {
        llPosition.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvGoBack.setOnClickListener(this);
        homeSelect.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        videoResume.setOnClickListener(this);
        keyToSend.setOnClickListener(this);
        openPosition.setOnClickListener(this);
        homeSearch.setOnClickListener(this);
        // The banner listeners are attached here. The images themselves are only set, and the
        // banner started, once the carousel reply reaches mOnSuccess.
        mBanner.setOnBannerListener(onBannerListener);
        mBanner.setOnPageChangeListener(onPageChangeListener);
        // Each radio group copies its checked button's label into the matching filter field. No
        // request is sent until confirm.
        ragSchooling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                selectRadioBtnSchooling(radioGroup);
            }
        });
        ragExperience.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                selectRadioBtnExperience(radioGroup);
            }
        });
        ragWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                selectRadioBtnWorkType(radioGroup);

            }
        });
        ragSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                selectRadioBtnSex(radioGroup);
            }
        });
    }

    private ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    protected void initData() {

        // Paging only works at the bottom of the list, because fetching at the top is off. Load
        // more also stays off while the rows do not fill the screen.
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void mOnLoadMessageListener() {
        /** 子类调用这个方法进行loadMore */
        new HomeRelatedModelEnterPImp().reqSelectInterView(
                this
                , tvGpsCity.getText().toString()
                , sexText, workTypeText, experienceText, schoolingText, ""
                , tvPosition.getText().toString(), position_id
                , String.valueOf(page)
        );
    }

    @Override
    protected void mOnRefreshListener() {//下拉刷新
        new HomeRelatedModelEnterPImp().reqSelectInterView(this, tvGpsCity.getText().toString()
                , sexText, workTypeText, experienceText, schoolingText, ""
                , tvPosition.getText().toString(), position_id
                , "1");
    }

    @Override
    protected void mOnSuccess(Object object, String url) {//请求成功之后

        if ("api/tblHpageCarousel/selHpageCarousel.do".equals(url)) {//轮播图
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(object));
                if (jsonObject.opt("code").equals("200")) {
                    // Kept in a field because the click listener later looks up each item's URL by
                    // banner index.
                    mBannerBean = new Gson().fromJson(String.valueOf(object), ShufflingBean.class).getInfo();
                    List<String> list = new ArrayList<String>();
                    bannerTitleData = new ArrayList<String>();
                    bannerImageUrls = new ArrayList<>();
                    // Both lists are filled in the same order as mBannerBean, so a banner index
                    // also indexes mBannerBean in the click listener. bannerImageUrls holds each
                    // item's picture.
                    for (int i = 0; i < mBannerBean.size(); i++) {
                        bannerImageUrls.add(mBannerBean.get(i).getTPicture());
                        bannerTitleData.add(mBannerBean.get(i).getTTitle());
                    }
                    // Each URL is loaded through MyImageLoader. The chained calls only configure
                    // the banner, and start() makes it show the new images.
                    mBanner.setImages(bannerImageUrls)
                            .setImageLoader(new MyImageLoader())
                            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                            .start();
                }
            } catch (Exception e) {
                // A parse failure or missing field is only logged, and the banner keeps whatever
                // it showed before.
                e.printStackTrace();
            }
        }
        if ("api/vitaeDetails/selectCurriculum.do".equals(url)) {//查询面试者

            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(object));

                // "200" appends the page's rows (page 1 replaces them), "202" only shows the
                // server's desc, and any other code empties the list.
                if (jsonObject.opt("code").equals("200")) {
                    // The whole reply is parsed into resultBean, but only its info list is used
                    // here.
                    resultBean = new Gson().fromJson(String.valueOf(object), InterViewEnterBean.class);
                    pageInfo = resultBean.getInfo();
                    // A first page without rows (a filter nobody matches) empties the list.
                    if (page == 1 && (pageInfo == null || pageInfo.isEmpty())) {
                        baseQuickAdapter.setNewData(new ArrayList<InterViewEnterBean.InfoBean>());
                    }
                    // The page's rows go to the base-class addData even when the list is empty; in
                    // that case the first page has already been cleared above.
                    addData(pageInfo);
                } else if (jsonObject.opt("code").equals("202")) {
                    // A 202 reply leaves the current rows untouched.
                    ToastUtil.showToast(jsonObject.optString("desc"));
                } else {
                    // The adapter's own list is cleared in place, so the explicit notify is what
                    // makes the RecyclerView redraw without rows.
                    baseQuickAdapter.getData().clear();
                    baseQuickAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and the list keeps its rows.
                e.printStackTrace();
            }
        }

    }

    /**
     * The index i is the banner position, and it reads mBannerBean, which was filled in the same
     * order as the images. An item with an empty URL opens nothing. Otherwise ArticleShowActivity
     * receives the URL and the HomePageEnter flag.
     */
    private OnBannerListener onBannerListener=new OnBannerListener() {//轮播图点击事件
        @Override
        public void OnBannerClick(int i) {
            if (!mBannerBean.get(i).getTUrl().equals("")) {
                Intent intent = new Intent(getActivity(), ArticleShowActivity.class);
                intent.putExtra("flag", "HomePageEnter");
                intent.putExtra("url", mBannerBean.get(i).getTUrl());
                startActivity(intent);
            }
        }
    };


    @Override
    protected void mOnFail(Object object, String url) {
    }

    /**
     * Loads each banner entry, which is one string of bannerImageUrls, with Glide. It uses the
     * application context, so loading follows the application's lifecycle rather than the
     * activity's.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void dataLiberation() {

    }


    @Override
    protected void mEventBusDispose(String flag, Bundle bundle) {//事件
        if ("HomeEnterCity".equals(flag)) {
            dis_city_code = bundle.getString("dis_city_code");
            tvGpsCity.setText(bundle.getString("dis_city_name"));
        }
        if ("HomeSelectPosition".equals(flag)) {
            tvPosition.setText(bundle.getString("position_name"));
            position_id = bundle.getString("position_id");
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checking each group's 不限 button can fire that group's listener, which stores the
            // button label. The fields are cleared after the checks so they end up empty. Reset
            // sends no request; the list changes only on confirm.
            case R.id.home_reset:
                rbNoExperience.setChecked(true);
                rbNoSchool.setChecked(true);
                rbNoSex.setChecked(true);
                rbNoWorkType.setChecked(true);
                tvPosition.setText("");
                position_id = "";
                schoolingText="";
                sexText="";
                workTypeText="";
                experienceText="";

                break;
            case R.id.home_select_rl:
                // The filter panel slides in here and slides out on go back or confirm.
                homeScrollview.setVisibility(View.VISIBLE);
                homeScrollview.setAnimation(AnimationUtil.moveToViewLocation());
                break;
            case R.id.home_tv_go_back://返回
                homeScrollview.setAnimation(AnimationUtil.moveToViewBottom());
                homeScrollview.setVisibility(View.GONE);
                break;
            case R.id.home_position_rl_personal://城市
                Intent cityIntent = new Intent(getActivity(), CityPickerActivity.class);
                cityIntent.putExtra("flag", "homeEnterprise_city");
                startActivity(cityIntent);
                break;
            case R.id.home_search_rl://职位搜索
                startActivity(new Intent(getActivity(), CheckPositionEnterpriseActivity.class));
                break;
            case R.id.position_ll://工作
                Intent intent = new Intent(getActivity(), WorkExpectPersonalActivity.class);
                intent.putExtra("flag", "HomeSelectPosition");
                startActivity(intent);
                break;
            // Turns the stored labels into request values. 不限 becomes empty, schooling and
            // experience labels become the codes below, and sex and work type are sent as label
            // text. For example, choosing 本科 and 1-3年 sends schooling 050 and experience 030. A
            // field that already holds a code from an earlier confirm matches no label and is sent
            // unchanged.
            case R.id.home_confirm://确认
                if (sexText.equals("不限")) {
                    sexText = "";
                }
                if (workTypeText.equals("不限")){
                    workTypeText = "";
                }
                if (schoolingText.equals("不限")) {
                    schoolingText = "";
                }

                //学历
                if (schoolingText.equals("不限")) {
                    schoolingText = "";
                } else if (schoolingText.equals("初中及以下")) {
                    schoolingText = "010";
                } else if (schoolingText.equals("中专/中技")) {
                    schoolingText = "020";
                } else if (schoolingText.equals("高中")) {
                    schoolingText = "030";
                } else if (schoolingText.equals("大专")) {
                    schoolingText = "040";
                } else if (schoolingText.equals("本科")) {
                    schoolingText = "050";
                } else if (schoolingText.equals("硕士")) {
                    schoolingText = "060";
                } else if (schoolingText.equals("博士")) {
                    schoolingText = "070";
                }

                //经验
                if (experienceText.equals("不限")) {
                    experienceText = "";
                } else if (experienceText.equals("应届生")) {
                    experienceText = "010";
                } else if (experienceText.equals("一年以内")) {
                    experienceText = "020";
                } else if (experienceText.equals("1-3年")) {
                    experienceText = "030";
                } else if (experienceText.equals("3-5年")) {
                    experienceText = "040";
                } else if (experienceText.equals("5-10年")) {
                    experienceText = "050";
                } else if (experienceText.equals("10年以上")) {
                    experienceText = "060";
                }
                // Filters apply from page 1, so the reply replaces the list; then the panel slides away.
                setPage(1);
                // The arguments are, in order: city text, sex, work type, experience, schooling,
                // an empty string, position name, position id, and page. Refresh and load more use
                // the same order.
                new HomeRelatedModelEnterPImp().reqSelectInterView(
                        this
                        , tvGpsCity.getText().toString()
                        , sexText, workTypeText, experienceText, schoolingText, ""
                        , tvPosition.getText().toString(), position_id
                        , "1"
                );
                homeScrollview.setAnimation(AnimationUtil.moveToViewBottom());
                homeScrollview.setVisibility(View.GONE);
                break;
            case R.id.home_video_resume_enterprise://视频简历
                startActivity(new Intent(getActivity(), VideoResumeActivity.class));
                break;
            case R.id.home_key_to_send_enterprise://一键派单
                startActivity(new Intent(getActivity(), SendASingleActivity.class));
                break;
            case R.id.home_open_position_enterprise://发布职位
                startActivity(new Intent(getActivity(), OpenPositionActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Finds the checked button through the activity's view tree and stores its label. The three
     * helpers below do the same for their own groups and fields.
     */
    private void selectRadioBtnSchooling(RadioGroup group) {
        RadioButton rb = getActivity().findViewById((group.getCheckedRadioButtonId()));
        schoolingText = rb.getText().toString();
    }

    private void selectRadioBtnExperience(RadioGroup group) {
        RadioButton rb = getActivity().findViewById((group.getCheckedRadioButtonId()));
        experienceText = rb.getText().toString();
    }

    private void selectRadioBtnWorkType(RadioGroup group) {
        RadioButton rb = getActivity().findViewById((group.getCheckedRadioButtonId()));
        workTypeText = rb.getText().toString();
    }

    private void selectRadioBtnSex(RadioGroup group) {
        RadioButton rb = getActivity().findViewById((group.getCheckedRadioButtonId()));
        sexText = rb.getText().toString();
    }

}
