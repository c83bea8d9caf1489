/*
 * Shows one company's profile and its open positions. initVariables reads companyId from the
 * intent and sends two requests for it: the details, and page "1" of the position list. It also
 * creates the adapter. Both replies come back through mOnSuccess, which tells them apart by API
 * path. The details reply fills the header views and either sets up the video player or shows a
 * placeholder. The list reply is parsed with Gson into HomeListBean, kept in info and handed to
 * addData. Tapping a row opens PositionDetailsPActivity with that row's id, looked up in info.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.adapter.CompanyDetailsFragmentAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyDetailsPActivity extends LoadAdapterActivity implements View.OnClickListener {

    @BindView(R.id.company_details_now_rv)
    RecyclerView rvCompanyNow;
    @BindView(R.id.resume_video_rl)
    RelativeLayout resumeVideoRl;
    @BindView(R.id.home_circle_img_personal)
    CircleImageView circleImage;
    @BindView(R.id.company_name_tv)
    TextView tvName;
    @BindView(R.id.company_address_tv)
    TextView tvAddress;
    @BindView(R.id.company_size_of_the_tv)
    TextView tvSizeOf;
    @BindView(R.id.company_introduction_tv)
    TextView tvIntroduction;
    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    /**
     * Taken from the "companyId" extra, 0 when the extra is absent, and sent as a string in both
     * requests.
     */
    private int companyId;
    /**
     * Rows from the most recent position-list reply, null until that reply arrives; item clicks
     * index into it by adapter position.
     */
    private List<HomeListBean.InfoBean> info;

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // No swipe-refresh layout is supplied for this screen.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_details_p;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        companyId = getIntent().getIntExtra("companyId", 0);
        // The two requests are independent, and their replies may arrive in either order because
        // mOnSuccess handles each API path on its own.
        new HomeRelatedModelPImpl().reqCompanyDetails(this, String.valueOf(companyId));
        // Only page "1" is requested; load-more is switched off in initData, and
        // mOnLoadMessageListener is empty, so no further pages are fetched from here.
        new HomeRelatedModelPImpl().reqCompanyDetailsList(this, String.valueOf(companyId), "1");
        // The adapter is created here because initListener and initData both dereference
        // baseQuickAdapter.
        baseQuickAdapter = new CompanyDetailsFragmentAdapter(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("公司详情");
        // Hands the bound RecyclerView to the inherited recyclerView field, which initData passes
        // to disableLoadMoreIfNotFullPage.
        recyclerView = rvCompanyNow;
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        resumeVideoRl.setOnClickListener(this);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyDetailsPActivity.this, PositionDetailsPActivity.class);
                // The id is read from info, not from the adapter, so a tap on position 3 sends
                // info.get(3).getId(); this relies on the adapter holding the same list in the
                // same order.
                intent.putExtra("id", info.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Pull-to-fetch-earlier and load-more are both turned off, matching the single requested
        // page.
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setEnableLoadMore(false);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected void mOnSuccess(Object data, String api) {
        // Company details reply: fills the header and chooses between the video player and the
        // no-video placeholder.
        if ("api/distributeLeaflets/searchCompanyTwo.do".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                // Success means the code field equals the string "200"; with any other code the
                // server's desc is shown as a toast and no view changes.
                if (jsonObject.opt("code").equals("200")) {
                    JSONObject companyInfo = jsonObject.optJSONObject("info");
                    // optString gives "" for a missing key as well, so a missing enterpriseVideo
                    // is treated as "no video".
                    if (companyInfo.optString("enterpriseVideo").equals("")) {
                        // With no video, the placeholder layout is shown instead of the player;
                        // tapping it shows the no-video toast in onClick.
                        resumeVideoRl.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                    } else {
                        resumeVideoRl.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The player plays enterpriseVideo; col2 is the company's cover picture,
                        // shown as the thumbnail.
                        videoPlayer.setUp(companyInfo.optString("enterpriseVideo")
                                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
                        Glide.with(this)
                                .load(companyInfo.optString("col2"))
                                .into(videoPlayer.thumbImageView);
                        // The logging listener is registered through the static setter on each
                        // details reply that carries a video.
                        JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
                    }
                    // The logo URL goes through GlideUtils into the round image view.
                    GlideUtils.getInstance().setImageURL(circleImage, companyInfo.optString("enterpriseLogo"));
                    tvAddress.setText(companyInfo.optString("enterprisePosition"));
                    tvIntroduction.setText(companyInfo.optString("companyScale"));
                    tvSizeOf.setText(companyInfo.optString("companyScale"));
                    // The companyIntroduce text written here replaces the companyScale text put
                    // into tvIntroduction two lines above, so the introduction view ends up with
                    // companyIntroduce.
                    tvIntroduction.setText(companyInfo.optString("companyIntroduce"));
                    tvName.setText(companyInfo.optString("enterpriseName"));
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Position list reply: the rows feed the adapter and the info field that item clicks read.
        if ("api/leafletsDetai/positionOfCompany.do".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    // The body is parsed twice: as a JSONObject to read the code, then by Gson
                    // into HomeListBean for the typed rows.
                    HomeListBean homeListBean = new Gson().fromJson(String.valueOf(data), HomeListBean.class);
                    info = homeListBean.getInfo();
                    // addData receives the same list object that item clicks later index into.
                    addData(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnFail(Object data, String api) {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle data) {

    }

    @Override
    public void onClick(View view) {
        // Handles the back button, which closes the screen, and the placeholder, which is only
        // visible when the company has no video.
        switch (view.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.resume_video_rl:
                ToastUtil.showToast("该企业未上传视频");
                break;
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Receives the player events the library reports through JCUserActionStandard; it only writes
     * to the log and changes no state.
     */
    public class MyUserActionStandard implements JCUserActionStandard {
        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Each known type code is logged under its label with the first extra argument as
            // title (empty when there are none), plus the url and screen value; any other code
            // logs "unknow".
            switch (type) {
                case 101:
                    Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 0:
                    Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 1:
                    Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 2:
                    Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 3:
                    Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 4:
                    Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 5:
                    Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 6:
                    Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 7:
                    Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 8:
                    Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 9:
                    Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 10:
                    Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 11:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 12:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 102:
                    Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                default:
                    Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }

}
