/*
 * Shows a company's profile, made of a logo, name, nature, introduction, address, scale, industry,
 * and a video with a cover image, and opens InformationDetailsActivity from the top-right icon.
 * The profile is requested on start and again whenever an event bus message tagged
 * UPDATE_INFORMATION_DETAILS arrives. mOnSuccess parses the reply, keeps its info part in a field
 * and fills the views through setUIData. The edit icon passes the kept values on as intent extras,
 * and a nested listener logs the video player's user actions.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.bean.CompanyMessageBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseInformationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.company_video)
    JCVideoPlayerStandard comVideo;
    @BindView(R.id.company_circle)
    CircleImageView comCir;
    @BindView(R.id.company_name)
    TextView comName;
    @BindView(R.id.company_address)
    TextView comAddress;
    @BindView(R.id.company_size_of)
    TextView comSizeOf;
    @BindView(R.id.company_nature)
    TextView comNature;
    @BindView(R.id.company_industry)
    TextView comIndustry;
    @BindView(R.id.company_introduction_to_the)
    TextView comIntroduction;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.mine_setting)
    ImageView imgSetting;
    /**
     * Last parsed profile. It stays null until a reply with code "200" arrives, and onClick checks
     * it to decide whether to add extras.
     */
    private CompanyMessageBean.InfoBean info;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_information;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        new HomeRelatedModelEnterPImp().reqSelectCompanyDetails(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("企业信息");
        // The top-right icon is made visible with the edit image; onClick uses this view to open
        // the details screen.
        imgSetting.setVisibility(View.VISIBLE);
        imgSetting.setImageResource(R.mipmap.icon_editor);
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        // The title also gets this listener, but onClick has no case for its id, so tapping it
        // does nothing.
        tvTitle.setOnClickListener(this);
        imgSetting.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String eventBusTags, Bundle data) {
        // Only this tag triggers a new profile request; every other tag is ignored.
        if ("UPDATE_INFORMATION_DETAILS".equals(eventBusTags)) {
            new HomeRelatedModelEnterPImp().reqSelectCompanyDetails(this);
        }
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
    protected void mOnSuccess(Object result, String url) {
        // Reads the body first as a JSONObject to check code and desc. When code is the string
        // "200", Gson maps the whole body into CompanyMessageBean.
        if ("api/positionManagement/selectEnterpriseInformation.do".equals(url)){
            JSONObject jso = null;
            try {
                jso = new JSONObject(String.valueOf(result));
                if (jso.opt("code").equals("200")) {
                    Gson gson = new Gson();
                    CompanyMessageBean bean = gson.fromJson(String.valueOf(result),CompanyMessageBean.class);

                    // The whole info part is kept so onClick can read it later, but only its
                    // nested enterprise record is displayed.
                    info = bean.getInfo();
                    setUIData(info.getTblEnterpriseInfo());
                } else {
                    // Any other code shows the reply's desc as a toast and leaves info as it was.
                    ToastUtil.showToast(jso.opt("desc"));
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged, and the views keep their old
                // content.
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
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.mine_setting:
                Intent intent = new Intent(this, InformationDetailsActivity.class);
                // With no loaded profile the details screen still opens, just without any extras.
                if (info!=null){
                    // These keys are the names InformationDetailsActivity has to read. col2 is
                    // sent as "comCover", the same value setUIData loads as the video thumbnail.
                    intent.putExtra("comName",info.getTblEnterpriseInfo().getEnterpriseName());
                    intent.putExtra("comNature",info.getTblEnterpriseInfo().getCompanyNature());
                    intent.putExtra("comIntroduction",info.getTblEnterpriseInfo().getCompanyIntroduce());
                    intent.putExtra("comAddress",info.getTblEnterpriseInfo().getEnterprisePosition());
                    intent.putExtra("comSizeOf",info.getTblEnterpriseInfo().getCompanyScale());
                    intent.putExtra("comHy",info.getTblEnterpriseInfo().getIndustry());
                    intent.putExtra("pic",info.getTblEnterpriseInfo().getEnterpriseLogo());
                    intent.putExtra("comCover",info.getTblEnterpriseInfo().getCol2());
                    intent.putExtra("comVideo",info.getTblEnterpriseInfo().getEnterpriseVideo());
                }
                startActivity(intent);
                break;
        }

    }

    /**
     * Copies one enterprise record into the views. The logo loads through GlideUtils, the texts
     * are set directly, and the player gets the video URL with an empty title while Glide loads
     * col2 into the player's thumbImageView. Each call also builds a new MyUserActionStandard and
     * registers it through the static JCVideoPlayer.setJcUserAction, so the listener is set for
     * the whole player class and is replaced on every reply.
     */
    public void setUIData(CompanyMessageBean.InfoBean.TblEnterpriseInfoBean bean) {
        GlideUtils.getInstance().setImageURL(comCir, bean.getEnterpriseLogo());
        comName.setText(bean.getEnterpriseName());
        comNature.setText(bean.getCompanyNature());
        comIntroduction.setText(bean.getCompanyIntroduce());
        comAddress.setText(bean.getEnterprisePosition());
        comSizeOf.setText(bean.getCompanyScale());
        comIndustry.setText(bean.getIndustry());
        comVideo.setUp(bean.getEnterpriseVideo(),JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL,"");
        Glide.with(this).load(bean.getCol2()).into(comVideo.thumbImageView);

        JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // This screen has no pull-to-refresh: it returns no layout and has an empty refresh
        // handler.
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    /**
     * Logs each video player user-action code under the USER_EVENT tag, with an event name, the
     * title (the first extra argument, or empty), the URL and the screen mode.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Codes 0 to 12, 101 and 102 each map to one name, and any other code logs "unknow"
            // with no details. For example, type 3 with no extra arguments logs "ON_CLICK_PAUSE
            // title is :  url is : " followed by the URL and screen.
            switch (type) {
                case 0:
                    Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 1:
                    Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 2:

                    Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 3:
                    Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 4:
                    Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 5:
                    Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 6:
                    Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 7:
                    Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 8:
                    Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 9:
                    Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 10:
                    Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 11:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 12:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 101:
                    Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                case 102:
                    Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0])
                            + " url is : " + url + " screen is : " + screen);
                    break;
                default:
                    Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }
}
