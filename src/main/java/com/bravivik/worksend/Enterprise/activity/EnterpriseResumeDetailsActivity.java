/*
 * Shows a candidate's resume to an employer and lets them act on it. initVariables reads the
 * intent extras, uses "flag" to choose which bottom bars are visible, and starts a details request
 * with the "id" extra. mOnSuccess receives replies by endpoint path. A details reply is parsed
 * with Gson into info and resume, which fill the header views, the video player and three
 * experience lists. A login-id lookup reply instead yields a resume id and starts a second details
 * request. Taps in onClick open the send-message or position-select screens, or a dial dialog,
 * using the stored reply.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.adapter.EnterPriseEducationAdapter;
import com.bravivik.worksend.Enterprise.adapter.EnterPriseExperienceAdapter;
import com.bravivik.worksend.Enterprise.adapter.EnterPriseWorkExperienceAdapter;
import com.bravivik.worksend.Enterprise.bean.InterViewDetailsBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.bravivik.worksend.View.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseResumeDetailsActivity extends LoadAdapterActivity implements View.OnClickListener {
    @BindView(R.id.rv_education_bg)
    RecyclerView rvEducation;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.rv_experience_in_project)
    RecyclerView rvExperience;
    @BindView(R.id.open_invitation)
    TextView openInvitation;//邀约面试
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.details_name)
    TextView detailName;
    @BindView(R.id.details_salary)
    TextView detailSalary;
    @BindView(R.id.details_specific)
    TextView detailSpecific;
    @BindView(R.id.position_category)
    TextView positionCategory;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.work_years)
    TextView workYears;
    @BindView(R.id.work_schooling)
    TextView workSchooling;

    @BindView(R.id.work_type)
    TextView workType;
    @BindView(R.id.details_circle)
    CircleImageView detailsCir;
    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.details_ll)
    LinearLayout detailsLl;
    @BindView(R.id.details_rl)
    RelativeLayout detailsRl;
    @BindView(R.id.details_phone)
    TextView tvPhone;
    @BindView(R.id.details_open_send)
    TextView tvOpen;
    @BindView(R.id.resume_skills)
    TextView resumeSkill;
    @BindView(R.id.resume_award)
    TextView resumeAward;
    /**
     * Resume id from the "id" extra, or -1 when the extra is absent; it is sent as its decimal
     * string, so a missing id becomes "-1".
     */
    private int extra;
    /**
     * Set only by a successful details reply, together with resume; onClick and showCallDialog
     * rely on both being non-null.
     */
    private InterViewDetailsBean.InfoBean info;
    /**
     * Passed unchanged from the incoming intent to SendInterViewMessageActivity.
     */
    private String salary = "";
    private List<InterViewDetailsBean.InfoBean.EducationBean> education;
    private List<InterViewDetailsBean.InfoBean.ProjectExperienceBean> projectExperience;
    private List<InterViewDetailsBean.InfoBean.WorkExperienceBean> workExperience;
    private EnterPriseEducationAdapter educationAdapter;
    private EnterPriseWorkExperienceAdapter workExperienceAdapter;
    private EnterPriseExperienceAdapter projectExperienceAdapter;
    private InterViewDetailsBean.InfoBean.EducationBean educations;
    private InterViewDetailsBean.InfoBean.WorkExperienceBean companys;
    private InterViewDetailsBean.InfoBean.ProjectExperienceBean projects;
    private InterViewDetailsBean.InfoBean.ResumeBean resume;
    /**
     * Incoming "flag" extra; it decides which bottom bars are visible and which request variant is
     * sent.
     */
    private String flag = "";
    /**
     * Passed unchanged from the incoming intent to the send-message screen.
     */
    private String tdldId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_resume_details;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        extra = getIntent().getIntExtra("id", -1);
        flag = getIntent().getStringExtra("flag");
        salary = getIntent().getStringExtra("salary");
        tdldId = getIntent().getStringExtra("tdldId");
        // Each recognised flag sets the visibility of detailsRl (video preview bar) and detailsLl
        // (bottom buttons). Two flag pairs use the request variants crosswise: "MessageDetailsNew"
        // and "SendSingleDetails" call reqInterViewDetailsNew, while "MessageDetails" and
        // "SendSingleDetailsNew" call reqInterViewDetails.
        if (flag.equals("homepage") || flag.equals("VideoResume")) { //简历页视频简历
            detailsRl.setVisibility(View.VISIBLE);
            detailsLl.setVisibility(View.GONE);
            new HomeRelatedModelEnterPImp().reqInterViewDetails(this, String.valueOf(extra));
        } else if (flag.equals("MessageDetails")) { //消息详情
            detailsLl.setVisibility(View.VISIBLE);//底部按钮
            tvOpen.setVisibility(View.VISIBLE);//开启投递按钮
            detailsRl.setVisibility(View.GONE);//预览视频按钮
            new HomeRelatedModelEnterPImp().reqInterViewDetails(this, String.valueOf(extra));
        } else if (flag.equals("MessageDetailsNew")) { //消息详情
            detailsLl.setVisibility(View.VISIBLE);//底部按钮
            tvOpen.setVisibility(View.VISIBLE);//开启投递按钮
            detailsRl.setVisibility(View.GONE);//预览视频按钮
            new HomeRelatedModelEnterPImp().reqInterViewDetailsNew(this, String.valueOf(extra));
        } else if (flag.equals("SendSingleDetails")) {
            detailsRl.setVisibility(View.GONE);
            detailsLl.setVisibility(View.VISIBLE);
            new HomeRelatedModelEnterPImp().reqInterViewDetailsNew(this, String.valueOf(extra));
        } else if (flag.equals("SendSingleDetailsNew")) {
            detailsRl.setVisibility(View.GONE);
            detailsLl.setVisibility(View.VISIBLE);
            new HomeRelatedModelEnterPImp().reqInterViewDetails(this, String.valueOf(extra));
        }else if(flag.equals("SendDetails")){
            detailsRl.setVisibility(View.GONE);
            detailsLl.setVisibility(View.GONE);
            new HomeRelatedModelEnterPImp().reqInterViewDetails(this, String.valueOf(extra));
        }else {
            // An unrecognised flag changes no visibility, so the bars keep their layout defaults.
            new HomeRelatedModelEnterPImp().reqInterViewDetails(this, String.valueOf(extra));
        }
        if (educations == null) educations = new InterViewDetailsBean.InfoBean.EducationBean();
        if (companys == null) companys = new InterViewDetailsBean.InfoBean.WorkExperienceBean();
        if (projects == null) projects = new InterViewDetailsBean.InfoBean.ProjectExperienceBean();
        // Each list gets its own vertical LinearLayoutManager; a RecyclerView shows nothing until
        // it has one, and adapters are attached later in setInfo.
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        rvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        rvEducation.setHasFixedSize(true);
        // Nested scrolling is turned off so that a scrolling parent handles the scroll gestures
        // instead of each list handling them separately.
        rvEducation.setNestedScrollingEnabled(false);
        rvWorkExperience.setHasFixedSize(true);
        rvWorkExperience.setNestedScrollingEnabled(false);
        rvExperience.setHasFixedSize(true);
        rvExperience.setNestedScrollingEnabled(false);
    }


    @Override
    protected void initViews() {
        tvTitle.setText("简历详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only these four views are routed to onClick; the video player handles its own touches.
        ibnGoBack.setOnClickListener(this);
        openInvitation.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnSuccess(Object object, String iface) {
        // Details reply: a success fills the whole screen, and any other code shows the server's
        // "desc" text as a toast.
        if ("api/vitaeDetails/getResumeDetail.do".equals(iface)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(object));
                // opt returns the raw JSON value, so only the string "200" matches; a numeric 200
                // is parsed as an Integer and goes to the else branch.
                if (json.opt("code").equals("200")) {
                    // The same text is parsed twice: first as a JSONObject to check the code, then
                    // by Gson into the bean whose info part holds resume, education, project and
                    // work lists.
                    info = new Gson().fromJson(String.valueOf(object), InterViewDetailsBean.class).getInfo();
                    resume = info.getResume();
                    // Header fields are filled first, then the lists; both read the info and
                    // resume that were just stored.
                    setUserData(resume);
                    setInfo(info);
                } else {
                    ToastUtil.showToast(json.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Lookup reply: the resume id found under info.id starts a new details request, whose
        // reply then passes through the branch above.
        if ("api/curriculumVitaeDetailsUser/selByloginid.do".equals(iface)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(object));
                if (json.opt("code").equals("200")) {
                    String id = json.optJSONObject("info").optString("id");
                    new HomeRelatedModelEnterPImp().reqInterViewDetails(this, id);
                } else {
                    ToastUtil.showToast(json.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object object, String iface) {
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void mEventBusDispose(String flag, Bundle bundle) {
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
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
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The send, invitation and phone cases read info and resume. They are assigned only after a
     * successful details response, so before it (or after it failed) these taps do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.details_open_send:
                if (info == null) break;
                // Opens the send-message screen with the candidate's logId, the fixed type code
                // "040" and the tdldId and salary taken from the incoming intent.
                Intent intent = new Intent(this, SendInterViewMessageActivity.class);
                intent.putExtra("logId", info.getResume().getLogId());
                intent.putExtra("type", "040");
                intent.putExtra("tdldId", tdldId);
                intent.putExtra("salary", salary);
                startActivity(intent);
                break;
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.open_invitation:
                if (info == null) break;
                // Starts position selection for this candidate, identified by the logId of the
                // resume.
                Intent invitationIntent = new Intent(this, PositionSelectActivity.class);
                invitationIntent.putExtra("logId", info.getResume().getLogId());
                startActivity(invitationIntent);
                break;
            case R.id.details_phone:
                if (resume == null) break;
                showCallDialog();
                break;
            default:
                break;
        }
    }

    private void showCallDialog() {
        // The dialog reuses the logout dialog layout and its view ids. The phone number replaces
        // the title text.
        View layout = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, layout, R.style.dialog);
        TextView dialog_title_hint = layout.findViewById(R.id.dialog_title_hint);
        dialog_title_hint.setText(resume.getUserPhone());
        TextView dialog_affirm = layout.findViewById(R.id.dialog_affirm);
        ImageView dialog_delete = layout.findViewById(R.id.dialog_delete);
        // INVISIBLE keeps the icon's space in the layout but hides it.
        dialog_delete.setVisibility(View.INVISIBLE);
        TextView dialog_cancel = layout.findViewById(R.id.dialog_cancel);
        // The labels are swapped compared with the view ids: dialog_cancel becomes the dial button
        // and dialog_affirm becomes the cancel button.
        dialog_cancel.setText("拨打");
        dialog_affirm.setText("取消");
        dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        dialog_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialling does not dismiss the dialog, so it is still open when the user comes
                // back from the dialer.
                call(resume.getUserPhone());
            }
        });
        // Not cancelable, so back and outside taps do nothing; the cancel-labelled button is the
        // only visible way to close it.
        builder.setCancelable(false);
        builder.show();
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in ("tel:" plus the number); it
        // does not place the call and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Copies resume fields into the header views. Setters that take a String pass it straight
     * through; a null clears the view.
     */
    public void setUserData(InterViewDetailsBean.InfoBean.ResumeBean resume) {
        resumeSkill.setText(resume.getMasteryOfSkillsOne());
        resumeAward.setText(resume.getOtherAwardsone());
        detailName.setText(resume.getUserName());
        GlideUtils.getInstance().setImageURL(detailsCir, resume.getCol3());
        // The video URL is given an empty title, so the title slot in the player stays blank.
        videoPlayer.setUp(resume.getVisualscreen(), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        Glide.with(this).load(resume.getCol4()).into(videoPlayer.thumbImageView);
        // The listener is set through a static method of JCVideoPlayer, so it is stored at class
        // level and replaced on each details reply.
        JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
        workYears.setText(resume.getWorkingLife());
        workStatus.setText(resume.getPositionstatus());
        workAddress.setText(resume.getExpectCity());
        positionCategory.setText(resume.getExpectedcareer());
        detailSalary.setText(resume.getSalaryexpectation());
        workSchooling.setText(resume.getEducation());
        detailSalary.setText(resume.getSalaryexpectation());
        workType.setText(resume.getCol2());
        // Joined with literal separators; for example sex "M", age "25" and address "Paris" give
        // "M | 25 | |Paris". A null part is printed as "null".
        detailSpecific.setText(resume.getSex() + " | " + resume.getUserAge() + " | |" + resume.getPresentaddress());
    }

    /**
     * Stores the three lists and attaches an adapter for each non-empty one. An empty list leaves
     * its RecyclerView without a new adapter, so it shows no rows, or keeps the rows of an earlier
     * reply.
     */
    public void setInfo(InterViewDetailsBean.InfoBean info) {
        education = info.getEducation();
        projectExperience = info.getProjectExperience();
        workExperience = info.getWorkExperience();
        // size() is called directly, so each list must be present in the reply, even if it is
        // empty.
        if (education.size() != 0) {
            educationAdapter = new EnterPriseEducationAdapter(this, education);
            rvEducation.setAdapter(educationAdapter);
        }
        if (projectExperience.size() != 0) {
            projectExperienceAdapter = new EnterPriseExperienceAdapter(this, projectExperience);
            rvExperience.setAdapter(projectExperienceAdapter);
        }
        if (workExperience.size() != 0) {
            workExperienceAdapter = new EnterPriseWorkExperienceAdapter(this, workExperience);
            rvWorkExperience.setAdapter(workExperienceAdapter);
        }
    }

    /**
     * 记录视频播放器的用户操作事件
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Codes 0 to 12 and 101 to 102 have names; any other code logs only "unknow".
            switch (type) {
                case 0:
                    // The guard turns an empty argument array into an empty title, so objects[0]
                    // is never read when there are no arguments.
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
                case 101:
                    Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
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
