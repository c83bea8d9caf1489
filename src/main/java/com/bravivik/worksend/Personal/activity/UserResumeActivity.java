/*
 * Shows and edits the signed-in user's resume. It covers personal details, a job intention, skills
 * and other notes, a video, and three RecyclerView lists of education, work and project entries.
 * initVariables sends the resume lookup. mOnSuccess then either fills every view and list through
 * setViewData or, when no resume exists, starts with empty lists, so the lists and adapters stay
 * null until that answer arrives. Child editor screens and the upload code report back as string
 * tags handled in mEventBusDispose, which add or change list entries, fill text views or continue
 * a save. Saving calls reqEditorInterview directly, unless a new video was recorded: then it first
 * fetches upload credentials, uploads the video, and saves only when the upload event comes back.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseApplication;
import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.adapter.ResumeEducationAdapter;
import com.bravivik.worksend.Personal.adapter.ResumeProjectExperienceAdapter;
import com.bravivik.worksend.Personal.adapter.ResumeWorkExperienceAdapter;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.OssService;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so initListener registers it on every clickable view and
 * onClick picks the action by view id.
 */
public class UserResumeActivity extends LoadAdapterActivity implements View.OnClickListener {

    /**
     * Holds the job-intention rows: hidden when the lookup finds no resume, and shown again when
     * an InterestData event fills the rows.
     */
    @BindView(R.id.layout_title_rl)
    LinearLayout interestResumeLl;
    @BindView(R.id.ibn_go_back)               //返回
            ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)             //标题
            TextView tvTitleName;
    @BindView(R.id.resume_add_layout_footer_rl_education)
    RelativeLayout educationRl;
    @BindView(R.id.resume_add_layout_footer_rl_work)
    RelativeLayout workRl;
    @BindView(R.id.resume_add_layout_footer_rl_project)
    RelativeLayout projectRl;
    @BindView(R.id.resume_video_image)
    ImageView resumeVideoImg;
    @BindView(R.id.resume_work_experience_rv)
    RecyclerView rvWorkExperience;
    @BindView(R.id.resume_project_experience_rv)
    RecyclerView rvProjectExperience;
    @BindView(R.id.resume_education_bg_rv)
    RecyclerView rvEducationBg;
    @BindView(R.id.user_resume_name)
    TextView tvName;
    @BindView(R.id.user_resume_sex)
    TextView tvSex;
    @BindView(R.id.user_resume_address)
    TextView tvAddress;
    @BindView(R.id.user_resume_age)
    TextView tvAge;
    @BindView(R.id.ed_other)
    EditText edOther;
    @BindView(R.id.ed_skills)
    EditText edSkills;
    @BindView(R.id.tv_editor_user_data_p)
    TextView edUserData;
    @BindView(R.id.tv_interest_editor)
    TextView tvInterestEditor;
    @BindView(R.id.view_interest_editor)
    View viewInterestEditor;
    @BindView(R.id.resume_interest_editor_line)
    View editorLine;
    /**
     * Prompt that opens a blank intention editor; it is shown while there is no intention to edit
     * and hidden once intention data is present.
     */
    @BindView(R.id.resume_interest_editor_tv)
    TextView tvResumeEditor;
    @BindView(R.id.resume_btn)
    Button resumeBtn;
    @BindView(R.id.interest_city)
    TextView interestCity;
    @BindView(R.id.interest_type)
    TextView interestType;
    @BindView(R.id.interest_salary)
    TextView interestSalary;
    @BindView(R.id.interest_schooling)
    TextView interestSchooling;
    @BindView(R.id.interest_status)
    TextView interestStatus;
    @BindView(R.id.interest_apple_for_job)
    TextView interestJob;
    @BindView(R.id.interest_work_experience)
    TextView interestWorkExperience;
    /**
     * The three update rows are made visible only after an existing resume loads, and hidden when
     * the lookup finds none.
     */
    @BindView(R.id.resume_update_education)
    RelativeLayout updateEducation;
    @BindView(R.id.resume_update_project)
    RelativeLayout updateProject;
    @BindView(R.id.resume_update_experience)
    RelativeLayout updateWork;
    @BindView(R.id.resume_text)
    TextView imageText;
    @BindView(R.id.resume_image_icon)
    ImageView imageIcon;
    @BindView(R.id.resume_intent_todo_ll)
    LinearLayout llIntentTodo;

    /**
     * Id of the expected position, sent with every save; set from the loaded expectation or from
     * an InterestData event, and null if that event's bundle lacks the key.
     */
    private String positionId = "";
    /**
     * Only an InterestData event sets this; it is passed back to the intention editor but is not
     * part of a save.
     */
    private String cityId = "";
    /**
     * Server id of the loaded resume; 0 means none was found, and saves then send an empty id
     * string, while for example 37 is sent as "37".
     */
    private int id = 0;
    private InterViewBean.InfoBean info;
    private ResumeEducationAdapter educationAdapter;
    private ResumeProjectExperienceAdapter projectExperienceAdapter;
    private ResumeWorkExperienceAdapter workExperienceAdapter;
    /**
     * Backing lists shared with the three adapters, so edits made here show after
     * notifyDataSetChanged; the same objects are sent with each save, and they are null until the
     * resume lookup answers.
     */
    private List<InterViewBean.InfoBean.EeBean> educationBean;
    private List<InterViewBean.InfoBean.PeBean> projectBean;
    private List<InterViewBean.InfoBean.EsBean> companyBean;
    /**
     * Scratch beans: initVariables creates empty ones, and each added entry from an event replaces
     * the field with a fresh bean before it goes into its list.
     */
    private InterViewBean.InfoBean.EeBean educations;
    private InterViewBean.InfoBean.EsBean companys;
    private InterViewBean.InfoBean.PeBean projects;
    /**
     * Cover image URL from the loaded resume (its col4 value), sent as the cover when saving
     * without a new video.
     */
    private String imagePath = "";
    private String videoPath = "";
    private String cropImagePath = "";
    private LoadingDailog.Builder loadBuilder;
    private LoadingDailog dialog;
    /**
     * Frame from the camera screen, decoded in the USER_RESUME event and handed to the player as
     * an extra; null until a video is recorded on this screen.
     */
    private Bitmap firstFrame;
    /**
     * Set to 1 before requesting credentials so that the getSTS.do answer starts a video upload;
     * while it is 0, a successful credentials answer does nothing.
     */
    private int videoP = 0;
    private int imageP = 0;
    /**
     * Video source: the server URL from the loaded resume or, after recording, the path given in
     * the USER_RESUME event, which is what gets uploaded.
     */
    private String videoUrl;
    /**
     * Becomes 1 once a new video is recorded, so the save button uploads before saving; nothing
     * here resets it.
     */
    private int videoFlag = 0;

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_resume;
    }

    /**
     * This screen gives the base class no pull-to-refresh layout, and mOnRefreshListener is empty
     * as well.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Starts the resume lookup; its answer creates the three lists and their adapters in
        // mOnSuccess, and the list events in mEventBusDispose rely on that answer having come
        // first.
        new MineRelatedModelPImpl().reqSelectInterview(this);
        //编辑
        if (educations == null){
            educations = new InterViewBean.InfoBean.EeBean();
        }
        if (companys == null){
            companys = new InterViewBean.InfoBean.EsBean();
        }
        if (projects == null){
            projects = new InterViewBean.InfoBean.PeBean();
        }
        //教育经历
        rvEducationBg.setLayoutManager(new LinearLayoutManager(this));
        //工作经验
        rvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        //项目经验
        rvProjectExperience.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size and no nested scrolling let the three lists sit inside the page and scroll
        // with it rather than on their own.
        rvEducationBg.setHasFixedSize(true);
        rvEducationBg.setNestedScrollingEnabled(false);
        rvWorkExperience.setHasFixedSize(true);
        rvWorkExperience.setNestedScrollingEnabled(false);
        rvProjectExperience.setHasFixedSize(true);
        rvProjectExperience.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initViews() {
        tvTitleName.setText(R.string.mine_personal_user_resume_text);
    }

    @Override
    protected void initListener() {
        workRl.setOnClickListener(this);
        educationRl.setOnClickListener(this);
        projectRl.setOnClickListener(this);
        resumeVideoImg.setOnClickListener(this);
        edUserData.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        updateEducation.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        resumeBtn.setOnClickListener(this);
        tvInterestEditor.setOnClickListener(this);
        tvResumeEditor.setOnClickListener(this);
        imageIcon.setOnClickListener(this);
        imageText.setOnClickListener(this);
    }

    /**
     * Returns true, opting in to the event-bus messages that mEventBusDispose handles.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String tags, Bundle bundle) {
        // Either upload failure ends the save: the loading dialog opened by the save button is
        // closed and nothing is sent.
        if("OSS_USER_RESUME_VIDEO_FAILURE".equals(tags)){
            dialog.dismiss();
            ToastUtil.showToast("上传失败");
        }
        if("OSS_USER_RESUME_VIDEO_COVER_FAILURE".equals(tags)){
            dialog.dismiss();
            ToastUtil.showToast("上传失败");
        }
        // The video is on the server, so the resume is saved with videoPath as the video and, as
        // the cover, videoPath with a snapshot processing query appended; the id rule is the same
        // as for a save without a video.
        if("OSS_USER_RESUME_VIDEO".equals(tags)){
            if (id != 0){
                new MineRelatedModelPImpl().reqEditorInterview(this,String.valueOf(id), tvName.getText().toString(),tvAge.getText().toString(),tvSex.getText().toString(),
                        tvAddress.getText().toString(), videoPath + "?x-oss-process=video/snapshot,t_1000,m_fast",
                        videoPath, interestWorkExperience.getText().toString(),interestType.getText().toString(), interestJob.getText().toString()
                        , positionId, interestSalary.getText().toString(), interestSchooling.getText().toString(), interestCity.getText().toString(), interestStatus.getText().toString()
                        , edSkills.getText().toString(),edOther.getText().toString(),
                        companyBean,projectBean,educationBean);
            }else {
                new MineRelatedModelPImpl().reqEditorInterview(this
                        ,"",tvName.getText().toString(),tvAge.getText().toString(),tvSex.getText().toString(),
                        tvAddress.getText().toString(), videoPath + "?x-oss-process=video/snapshot,t_1000,m_fast",
                        videoPath, interestWorkExperience.getText().toString(),interestType.getText().toString(), interestJob.getText().toString()
                        , positionId, interestSalary.getText().toString(), interestSchooling.getText().toString(), interestCity.getText().toString(), interestStatus.getText().toString()
                        , edSkills.getText().toString(),edOther.getText().toString(), companyBean,projectBean,educationBean);
            }

        }
        // After the cover event, videoP is set to 1 and credentials are requested again.
        if ("OSS_USER_RESUME_VIDEO_COVER".equals(tags)){
            imageP = 0;
            videoP = 1;
            try {
                // Waits one second on the thread that delivers this event before sending the next
                // request.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Same request the save button sends; with videoP at 1, the credentials answer starts
            // another upload of videoUrl.
            new MineRelatedModelPImpl().reqPostFile(this,AccountControl.getInstance().getuId(),"2");
        }
        //求职意向
        if ("InterestData".equals(tags)){
            interestResumeLl.setVisibility(View.VISIBLE);
            tvResumeEditor.setVisibility(View.GONE);
            interestJob.setText(bundle.getString("interest_position"));
            interestCity.setText(bundle.getString("interest_city"));
            interestWorkExperience.setText(bundle.getString("interest_experience"));
            interestSchooling.setText(bundle.getString("interest_school_level"));
            interestSalary.setText(bundle.getString("interest_salary"));
            interestStatus.setText(bundle.getString("interest_status"));
            interestType.setText(bundle.getString("interest_type"));
            // Both ids are kept for the next save and for reopening the editor; getString returns
            // null when a key is absent.
            positionId = bundle.getString("interest_position_id");
            cityId = bundle.getString("interest_city_id");
        }

        if ("USER_RESUME".equals(tags)){
            // Result of the camera screen, which onClick starts with this same flag string: the
            // local video path and its first frame.
            videoUrl  = bundle.getString("video");
            videoFlag = 1;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The frame arrives as a string and is decoded to a bitmap, then re-encoded as PNG
            // bytes for Glide; PNG is lossless, so the quality value of 100 has no effect.
            firstFrame = commonUtil.stringToBitmap(bundle.getString("firstFrame"));
            firstFrame.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();
            Glide.with(this).load(bitmapByte).into(resumeVideoImg);
        }

        if ("USER_MESSAGE".equals(tags)){
            // Replaces the four personal-detail views with the values in the bundle; the save
            // button checks three of them for emptiness.
            tvName.setText(bundle.getString("user_name"));
            tvAge.setText(bundle.getString("user_age"));
            tvAddress.setText(bundle.getString("user_address"));
            tvSex.setText(bundle.getString("user_sex"));
        }

        if ("USER_PROJECT".equals(tags)){
            // -1, also the default when the key is missing, means a new entry; any other value is
            // the index of an existing entry and must be within projectBean's size.
            int item = bundle.getInt("project_item", -1);
            String project_name = bundle.getString("project_name");
            String project_position = bundle.getString("project_position");
            String project_start_time = bundle.getString("project_start_time");
            String project_end_time = bundle.getString("project_end_time");
            String project_responsibility = bundle.getString("project_responsibility");

            // For example, item 2 overwrites the third project in place, while -1 appends a fresh
            // bean at the end.
            if (item == -1){
                // each added entry needs its own bean
                projects = new InterViewBean.InfoBean.PeBean();
                projects.setEndtime(project_end_time);
                projects.setStarttime(project_start_time);
                projects.setResponsibilities(project_responsibility);
                projects.setEntryname(project_name);
                projects.setPosition(project_position);
                projectBean.add(projects);
            }else {
                projectBean.get(item).setEndtime(project_end_time);
                projectBean.get(item).setStarttime(project_start_time);
                projectBean.get(item).setResponsibilities(project_responsibility);
                projectBean.get(item).setEntryname(project_name);
                projectBean.get(item).setPosition(project_position);
            }
            // The adapter holds this same list, so one refresh shows both an append and an
            // in-place edit.
            projectExperienceAdapter.notifyDataSetChanged();
        }

        if ("USER_WORK".equals(tags)){
            String work_company = bundle.getString("work_company");
            String work_position = bundle.getString("work_position");
            String work_start_time = bundle.getString("work_start_time");
            String work_end_time = bundle.getString("work_end_time");
            String work_content = bundle.getString("work_content");
            // Same rule as for projects: -1 appends, and any other value indexes companyBean.
            int item = bundle.getInt("work_item",-1);

            if (item == -1){
                // each added entry needs its own bean
                companys = new InterViewBean.InfoBean.EsBean();
                companys.setEndtime(work_end_time);
                companys.setStarttime(work_start_time);
                companys.setPosition(work_position);
                companys.setCorporatename(work_company);
                companys.setJobcontent(work_content);
                companyBean.add(companys);
            }else {
                companyBean.get(item).setEndtime(work_end_time);
                companyBean.get(item).setStarttime(work_start_time);
                companyBean.get(item).setPosition(work_position);
                companyBean.get(item).setCorporatename(work_company);
                companyBean.get(item).setJobcontent(work_content);
            }
            workExperienceAdapter.notifyDataSetChanged();
        }

        if ("USER_EDUCATION".equals(tags)){
            String education_school = bundle.getString("education_school");
            String education_major = bundle.getString("education_major");
            String education_xue_li = bundle.getString("education_xue_li");
            String education_start_time = bundle.getString("education_start_time");
            String education_end_time = bundle.getString("education_end_time");
            String education_experience = bundle.getString("education_experience");
            String education_level = bundle.getString("education_level");
            // Same rule again: -1 appends, and any other value indexes educationBean.
            int item = bundle.getInt("education_item",-1);

            if (item == -1){
                // each added entry needs its own bean
                educations = new InterViewBean.InfoBean.EeBean();
                educations.setSchoolsystem(education_xue_li);
                educations.setMajor(education_major);
                educations.setAssociationActivity(education_experience);
                educations.setEnrolmenttime(education_start_time);
                educations.setGraduationtime(education_end_time);
                // New education entries get an empty id; edited ones keep whatever id they were
                // loaded with.
                educations.setId("");
                educations.setUniversityname(education_school);
                educations.setSschoolGrade(education_level);
                educationBean.add(educations);
            }else {
                educationBean.get(item).setSchoolsystem(education_xue_li);
                educationBean.get(item).setMajor(education_major);
                educationBean.get(item).setAssociationActivity(education_experience);
                educationBean.get(item).setEnrolmenttime(education_start_time);
                educationBean.get(item).setGraduationtime(education_end_time);
                educationBean.get(item).setUniversityname(education_school);
                educationBean.get(item).setSschoolGrade(education_level);
            }
            educationAdapter.notifyDataSetChanged();

        }

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        // Credentials answer, requested by the save button or by the cover event.
        if ("api/file/getSTS.do".equals(url)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // Only a code equal to the string "200" counts as success; anything else shows the
                // server's desc and closes the upload dialog.
                if (jsonObject.opt("code").equals("200")) {
                    // Ignored unless a video upload was asked for.
                    if(videoP == 1){
                        JSONObject object = jsonObject.optJSONObject("info");
                        // The credentials are written to preferences first, and OssService is
                        // built afterwards from AccountControl's values.
                        SharedPreferenceUtil.putString("accessKeyId", object.optString("accessKeyId"));
                        SharedPreferenceUtil.putString("bucketName", object.optString("bucketName"));
                        SharedPreferenceUtil.putString("accessKeySecret", object.optString("accessKeySecret"));
                        SharedPreferenceUtil.putString("urlName", object.optString("urlName"));
                        SharedPreferenceUtil.putString("securityToken", object.optString("securityToken"));
                        SharedPreferenceUtil.putString("endPoint",object.optString("endPoint"));
                        // Built from this answer now, but used only when the OSS_USER_RESUME_VIDEO
                        // event arrives.
                        videoPath = "http://" + object.optString("bucketName") + "." + object.optString("endPoint") + "/" +object.optString("urlName");
                        OssService ossService = new OssService(BaseApplication.getAppContext(), AccountControl.getInstance().getAccessKeyId(),
                                AccountControl.getInstance().getAccessKeySecret(), AccountControl.getInstance().getEndPoint()
                                , AccountControl.getInstance().getBucketName(), AccountControl.getInstance().getSecurityToken());
                        ossService.initOSSClient();
                        // Uploads the local videoUrl under the tag "UserResumeVideo"; the save
                        // then continues in mEventBusDispose on the OSS_USER_RESUME_VIDEO tag.
                        ossService.beginupload(BaseApplication.getAppContext(),AccountControl.getInstance().getUrlName(), videoUrl,"UserResumeVideo");
                    }

                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                    if (dialog != null){dialog.dismiss();}
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if ("api/curriculumVitaeDetailsUser/detailsUser.do".equals(url)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // On success, the whole response is parsed by Gson, and the resume id is kept so
                // later saves update this resume.
                if (jsonObject.opt("code").equals("200")){
                    ToastUtil.showToast("查询成功");
                    InterViewBean interViewBean = new Gson().fromJson(String.valueOf(response), InterViewBean.class);
                    info = interViewBean.getInfo();
                    id = info.getId();
                    // 设置数据
                    setViewData(info);
                }else {
                    // Any non-200 code is treated as no resume. Empty lists and adapters are
                    // created so add events have a list to go into, the update rows are hidden and
                    // the intention prompt is shown.
                    interestResumeLl.setVisibility(View.GONE);
                    tvResumeEditor.setVisibility(View.VISIBLE);

                    educationBean = new ArrayList<>();
                    projectBean = new ArrayList<>();
                    companyBean = new ArrayList<>();

                    ToastUtil.showToast(jsonObject.opt("desc"));
                    updateEducation.setVisibility(View.GONE);
                    educationAdapter = new ResumeEducationAdapter(this, educationBean);
                    rvEducationBg.setAdapter(educationAdapter);

                    updateWork.setVisibility(View.GONE);
                    workExperienceAdapter = new ResumeWorkExperienceAdapter(this,companyBean);
                    rvWorkExperience.setAdapter(workExperienceAdapter);

                    updateProject.setVisibility(View.GONE);
                    projectExperienceAdapter = new ResumeProjectExperienceAdapter(this,projectBean);
                    rvProjectExperience.setAdapter(projectExperienceAdapter);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Answer to a save: on success the dialog, if any, is closed and the screen finishes;
        // otherwise the screen stays open for another try.
        if ("api/curriculumVitaeDetailsUser/intCVDU.do".equals(url)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")){
                    ToastUtil.showToast("修改简历成功");
                    if (dialog != null){dialog.dismiss();}
                    finish();
                }else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                    if (dialog != null){dialog.dismiss();}
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object o, String url) {
        // 请求失败时关掉不可取消的上传框
        if (dialog != null){dialog.dismiss();}
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    /**
     * Fills the screen from a loaded resume; the server's lists become the backing lists, so later
     * events edit them in place.
     */
    private void setViewData(InterViewBean.InfoBean info){

        educationBean = info.getEe();
        projectBean = info.getPe();
        companyBean = info.getEs();

        updateEducation.setVisibility(View.VISIBLE);
        educationAdapter = new ResumeEducationAdapter(this, educationBean);
        rvEducationBg.setAdapter(educationAdapter);

        updateWork.setVisibility(View.VISIBLE);
        workExperienceAdapter = new ResumeWorkExperienceAdapter(this,companyBean);
        rvWorkExperience.setAdapter(workExperienceAdapter);

        updateProject.setVisibility(View.VISIBLE);
        projectExperienceAdapter = new ResumeProjectExperienceAdapter(this,projectBean);
        rvProjectExperience.setAdapter(projectExperienceAdapter);

        // Without a user map, only the lists are shown; personal details, intention, notes and
        // cover keep their current content.
        if (info.getUserMap() != null){
            videoUrl = info.getUserMap().getVisualscreen();
            imagePath = info.getUserMap().getCol4();
            // 个人信息
            InterViewBean.InfoBean.UserMapBean userMap = info.getUserMap();
            tvName.setText(userMap.getUserName());
            tvSex.setText(userMap.getSex());
            tvAddress.setText(userMap.getPresentaddress());
            tvAge.setText(userMap.getUserAge());

            //求职意向
            InterViewBean.InfoBean.ExpectMapBean expectMap = info.getExpectMap();
            // An empty expected education is taken to mean there is no intention yet, so the
            // blank-editor prompt shows in place of the edit link.
            if (commonUtil.isEmpty(expectMap.getEducation())){
                tvInterestEditor.setVisibility(View.GONE);
                viewInterestEditor.setVisibility(View.GONE);
                editorLine.setVisibility(View.VISIBLE);
                tvResumeEditor.setVisibility(View.VISIBLE);
            }else {
                tvInterestEditor.setVisibility(View.VISIBLE);
                editorLine.setVisibility(View.GONE);
                viewInterestEditor.setVisibility(View.VISIBLE);
                tvResumeEditor.setVisibility(View.GONE);
            }

            interestCity.setText(expectMap.getExpectCity());
            interestType.setText(expectMap.getCol2());
            interestStatus.setText(expectMap.getPositionstatus());
            interestSalary.setText(expectMap.getSalaryexpectation());
            interestJob.setText(expectMap.getExpectedcareer());
            interestSchooling.setText(expectMap.getEducation());
            interestWorkExperience.setText(expectMap.getWorkingLife());
            // cityId is not loaded here; it keeps whatever value an earlier InterestData event
            // set.
            positionId = expectMap.getExpectedcareerid();
            //简历补充
            edOther.setText(info.getOtherAwardsone());
            edSkills.setText(info.getMasteryOfSkillsOne());
            // The video view shows the cover image, the same col4 value kept in imagePath.
            GlideUtils.getInstance().setImageURL(resumeVideoImg,userMap.getCol4());
        }




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.resume_btn:
                // Name, age and address must be non-empty; sex is not checked.
                if (commonUtil.isEmpty(tvName.getText().toString())
                ||commonUtil.isEmpty(tvAge.getText().toString())
                ||commonUtil.isEmpty(tvAddress.getText().toString())){
                    ToastUtil.showToast("请完善个人信息");
                    return;
                }
                commonUtil.closeKeyboard(this);
                // With a newly recorded video, the save waits for credentials and the upload; the
                // loading dialog stays until an upload fails or a request answers.
                if (videoFlag == 1){
                    videoP = 1;
                    new MineRelatedModelPImpl().reqPostFile(this,AccountControl.getInstance().getuId(),"2");
                    dialogShow();
                    return;
                }
                // Without a new video, the current imagePath and videoUrl are sent as they are.
                if (id != 0){
                    new MineRelatedModelPImpl().reqEditorInterview(this,String.valueOf(id), tvName.getText().toString(),tvAge.getText().toString(),tvSex.getText().toString(),
                            tvAddress.getText().toString(), imagePath,
                            videoUrl, interestWorkExperience.getText().toString(),interestType.getText().toString(), interestJob.getText().toString()
                            , positionId, interestSalary.getText().toString(), interestSchooling.getText().toString(), interestCity.getText().toString(), interestStatus.getText().toString()
                            , edSkills.getText().toString(),edOther.getText().toString(),
                            companyBean,projectBean,educationBean);
                }else {
                    new MineRelatedModelPImpl().reqEditorInterview(this
                            ,"",tvName.getText().toString(),tvAge.getText().toString(),tvSex.getText().toString(),
                            tvAddress.getText().toString(), imagePath,
                            videoUrl, interestWorkExperience.getText().toString(),interestType.getText().toString(), interestJob.getText().toString()
                            , positionId, interestSalary.getText().toString(), interestSchooling.getText().toString(), interestCity.getText().toString(), interestStatus.getText().toString()
                            , edSkills.getText().toString(),edOther.getText().toString(), companyBean,projectBean,educationBean);
                }

                break;
            // The add footers start their editors with no extras.
            case R.id.resume_add_layout_footer_rl_education:
                startActivity(new Intent(this,EducationBgPActivity.class));
                break;
            case R.id.resume_add_layout_footer_rl_project:
                startActivity(new Intent(this,ProjectExperiencePActivity.class));
                break;
            case R.id.resume_add_layout_footer_rl_work:
                startActivity(new Intent(this, WorkExperiencePActivity.class));
                break;
            // Passes the current personal details so the editor opens prefilled.
            case R.id.tv_editor_user_data_p:
                Intent intent = new Intent(this,EditorUserDataPActivity.class);
                intent.putExtra("userdata_name",tvName.getText().toString());
                intent.putExtra("userdata_sex",tvSex.getText().toString());
                intent.putExtra("userdata_address",tvAddress.getText().toString());
                intent.putExtra("userdata_age",tvAge.getText().toString());
                startActivity(intent);
                break;
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.tv_interest_editor:
                // Passes every current intention value and both ids so the editor can show them.
                startActivity(new Intent(this, InterestPActivity.class)
                        .putExtra("inter_status",interestStatus.getText().toString())
                        .putExtra("inter_type",interestType.getText().toString())
                        .putExtra("inter_education",interestSchooling.getText().toString())
                        .putExtra("inter_salary",interestSalary.getText().toString())
                        .putExtra("inter_workingLife",interestWorkExperience.getText().toString())
                        .putExtra("inter_city",interestCity.getText().toString())
                        .putExtra("inter_city_id",cityId)
                        .putExtra("inter_position",interestJob.getText().toString())
                        .putExtra("inter_position_id",positionId));
                break;
            case R.id.resume_interest_editor_tv:
                // The prompt opens the same editor with nothing to prefill.
                startActivity(new Intent(this, InterestPActivity.class));
                break;
            case R.id.resume_text:
                Intent intentCamera = new Intent(this,CameraActivity.class);
                // This flag equals the USER_RESUME tag that mEventBusDispose handles for the
                // recorded video.
                intentCamera.putExtra("flag","USER_RESUME");
                startActivity(intentCamera);
                break;
            case R.id.resume_image_icon:
                // firstFrame is null unless a video was recorded on this screen; the player still
                // receives the url.
                if (!commonUtil.isEmpty(videoUrl)){
                    Intent playerIntent = new Intent(this,VideoPlayerActivity.class);
                    playerIntent.putExtra("url",videoUrl);
                    playerIntent.putExtra("image",firstFrame);
                    this.startActivity(playerIntent);
                }else {
                    ToastUtil.showToast("暂无视频");
                }
                break;
        }
    }

    /**
     * Neither back nor an outside tap closes it. It goes away when the save or a request of it
     * is answered, or on an upload failure event.
     */
    private void dialogShow(){
        loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("上传中...")
                .setCancelable(false)
                .setCancelOutside(false);
        // Kept in a field so the event, success and failure handlers can dismiss it; calling
        // dialogShow again replaces the reference.
        dialog = loadBuilder.create();
        dialog.show();

    }


    /**
     * Reads one frame from a video path or URL and returns null if the source is rejected.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // Passes an empty header map; this overload also takes a network URL.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            // With no time given, getFrameAtTime returns a representative frame chosen by the
            // retriever.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // Release runs in finally so the retriever is freed whether or not a frame was read;
            // its own errors are printed so the bitmap, or null, is still returned.
            try {
            retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Asks before removing the education entry at position; only the confirm button changes data,
     * while the close icon and cancel just dismiss.
     */
    private void showDeleteDialog(final int position){
        View logOutView = this.getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(this, 0, 0, logOutView, R.style.dialog);
        TextView tv = logOutView.findViewById(R.id.dialog_title_hint);
        tv.setText("确认删除");
        TextView      affirm            = logOutView.findViewById(R.id.dialog_affirm);
        ImageView     tvDelete          = logOutView.findViewById(R.id.dialog_delete);
        TextView      tvCancel          = logOutView.findViewById(R.id.dialog_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the list the adapter shows, then refreshes; position must be a
                // valid index in educationBean.
                educationBean.remove(position);
                educationAdapter.notifyDataSetChanged();
                builder.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Unlike the upload dialog, this one can be closed with back.
        builder.setCancelable(true);
        builder.show();
    }

}
