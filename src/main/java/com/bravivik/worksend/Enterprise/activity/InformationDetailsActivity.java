/*
 * Lets an enterprise account edit its company profile: text fields, logo and video. Intent extras
 * pre-fill the fields, and each field except the introduction has a length cap. A new logo goes
 * camera or gallery, then crop, then a credential request; when the credential response arrives,
 * an OssService upload starts and imagePath is switched to the new URL. A recorded video comes
 * back through the VIDEO_COMPANY event but is only uploaded when the user saves with back or the
 * back arrow. The save then runs after the UPLOAD_VIDEO_ENTERPRISE event. The flags imageP and
 * videoP tell the shared credential response which upload it belongs to, and a successful save
 * caches the name and logo, posts UPDATE_INFORMATION_DETAILS and finishes.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Base.BaseApplication;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.CameraActivity;
import com.bravivik.worksend.Personal.activity.VideoPlayerActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ActionSheetDialog;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.OssService;
import com.bravivik.worksend.Utils.PhotoUtils;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//企业信息详情页面
public class InformationDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)//返回箭头
            ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;//标题
    @BindView(R.id.company_ed_circle)
    ImageView edCircle;//公司logo圆图
    @BindView(R.id.company_ed_name)
    EditText edName;//编辑  公司名
    @BindView(R.id.company_ed_industry)
    EditText edIndustry;//编辑  行业
    @BindView(R.id.company_ed_nature)
    EditText edNature;//编辑  性质
    @BindView(R.id.company_ed_introduction_to_the)
    EditText edIntroduction;//编辑  公司简介
    @BindView(R.id.company_ed_address)
    EditText edAddress;//编辑 详细地址
    @BindView(R.id.company_ed_size_of)
    EditText edSizeOf;//编辑 公司规模
    @BindView(R.id.company_video)
    ImageView comVideo;//公司封面
    @BindView(R.id.resume_video_rl)
    RelativeLayout resumeVideoRl;
    @BindView(R.id.resume_text)
    TextView resumeText;
    @BindView(R.id.resume_image_icon)
    ImageView resumeImageIcon;
    /**
     * Request codes for the picture chain handled in mOnActivityResult: camera or gallery result,
     * then crop result, then logo upload.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Target of the camera capture. It is a file Uri, or a content Uri on Android N and later, and
     * the camera branch of mOnActivityResult reads it back to start the crop.
     */
    private Uri imageUri;
    /**
     * File Uri of the crop output, set by both the gallery and the camera branch; the logo upload
     * takes its local path from this Uri's string.
     */
    private Uri cropImageUri;
    /**
     * Logo URL sent on save. It starts from the "pic" extra, changes to the planned upload URL
     * when the credential arrives, and goes back to oldImagePath if the upload fails.
     */
    private String imagePath = "";
    private String oldImagePath = "";//新头像上传失败时换回的原头像
    private String videoImagePath = "";
    /**
     * Fixed files in the external storage root, so every new capture or crop overwrites the
     * previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private String comName = "";//公司名
    private String comHy = "";//行业
    private String comNature = "";//公司性质
    private String comIntroduction = "";//公司介绍
    private String comAddress = "";//公司地址
    private String comSizeOf = "";//公司规模
    /**
     * Cover URL from the extras, sent unchanged when no new video is saved; a video save sends a
     * snapshot URL of the uploaded video instead.
     */
    private String comCover;//公司封面
    /**
     * Server video URL from the extras. After a recording it holds the local path, so the player
     * button then plays the local file.
     */
    private String comVideoUrl;//企业视频
    /**
     * A non-empty value makes setUpdate upload this video before saving.
     */
    private String localVideoPath = "";//视频路径
    /**
     * Built from the video credential response and sent as both video and cover source once
     * UPLOAD_VIDEO_ENTERPRISE arrives.
     */
    private String uploadedVideoUrl = "";
    /**
     * Passed to VideoPlayerActivity as the "image" extra; it stays null until a video has been
     * recorded on this screen.
     */
    private Bitmap firstFrame;//截屏图片
    /**
     * Set to 1 while a logo upload or a save's video upload is under way, so that mOnSuccess can
     * route the credential response.
     */
    private int imageP = 0;
    private int videoP = 0;

    /**
     * Created only by dialogShow, so it stays null until the first video upload of a save.
     */
    private LoadingDailog dialog;
    private LoadingDailog.Builder loadBuilder;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_information_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //拿到传递过来的数据显示
        comCover = getIntent().getStringExtra("comCover");
        // The cover loads into comVideo, the view that later shows the first frame of a newly
        // recorded video.
        GlideUtils.getInstance().setImageURL(comVideo,comCover);
        comVideoUrl = getIntent().getStringExtra("comVideo");
        // The name is set even when the extra is missing; it is not kept in comName, and saves
        // read it from edName.
        edName.setText(getIntent().getStringExtra("comName"));
        comNature = getIntent().getStringExtra("comNature");
        comIntroduction = getIntent().getStringExtra("comIntroduction");
        comAddress = getIntent().getStringExtra("comAddress");
        comSizeOf = getIntent().getStringExtra("comSizeOf");
        comHy = getIntent().getStringExtra("comHy");
        String pic = getIntent().getStringExtra("pic");
        // No logo (or no extras, when the details had not loaded) keeps the layout's default
        // image. The current logo is sent back on save unless a new one is uploaded.
        if (!commonUtil.isEmpty(pic)){
            imagePath = pic;
            GlideUtils.getInstance().setImageURL(edCircle,pic);
        }
        if (!commonUtil.isEmpty(comAddress)){
            edAddress.setText(comAddress);
        }
        if (!commonUtil.isEmpty(comSizeOf)){
            edSizeOf.setText(comSizeOf);
        }
        if (!commonUtil.isEmpty(comIntroduction)){
            edIntroduction.setText(comIntroduction);
        }
        if (!commonUtil.isEmpty(comNature)){
            edNature.setText(comNature);
        }
        if (!commonUtil.isEmpty(comHy)){
            edIndustry.setText(comHy);
        }
    }

    @Override
    protected void initViews() {
        //标题
        tvTitle.setText("企业信息详情");
    }

    @Override
    protected void initListener() {
        //修改标题旁边的"+"
        resumeText.setOnClickListener(this);
        resumeImageIcon.setOnClickListener(this);
        //修改公司头像
        edCircle.setOnClickListener(this);
        //返回
        ibnGoBack.setOnClickListener(this);
        comVideo.setOnClickListener(this);
        // Caps the name at 20 characters. setText re-fires onTextChanged, but the text is then
        // exactly 20 long, so the branch does not repeat; for example, pasting 25 characters keeps
        // the first 20 and puts the cursor at the end.
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>20){
                    edName.setText(s.toString().substring(0,20));
                    edName.setSelection(20);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The address, size, nature and industry fields use the same truncation with a
        // 10-character cap; the introduction has no watcher.
        edAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>10){
                    edAddress.setText(s.toString().substring(0,10));
                    edAddress.setSelection(10);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edSizeOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>10){
                    edSizeOf.setText(s.toString().substring(0,10));
                    edSizeOf.setSelection(10);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edNature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>10){
                    edNature.setText(s.toString().substring(0,10));
                    edNature.setSelection(10);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edIndustry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>10){
                    edIndustry.setText(s.toString().substring(0,10));
                    edIndustry.setSelection(10);
                    ToastUtil.showToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back saves like the back arrow: the screen closes when the save succeeds (after a
            // new video's upload), and stays with the edits when a check or the save fails.
            setUpdate();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks name, address, size, nature, industry and introduction in that order, and any empty
     * one stops the save with the same toast. A pending local video is uploaded first and the save
     * runs from mEventBusDispose; otherwise the save is sent at once.
     */
    private void setUpdate() {
        if (!commonUtil.isEmpty(edName.getText().toString())) {
            if (!commonUtil.isEmpty(edAddress.getText().toString())){
                if (!commonUtil.isEmpty(edSizeOf.getText().toString())){
                    if (!commonUtil.isEmpty(edNature.getText().toString())){
                        if (!commonUtil.isEmpty(edIndustry.getText().toString())){
                            if (!commonUtil.isEmpty(edIntroduction.getText().toString())){
                               //点击返回后上传新视频和修改
                                if (!commonUtil.isEmpty(localVideoPath)) {
                                    // Set before the request so that the getSTS response in
                                    // mOnSuccess takes the video branch; the logo upload requests
                                    // with "1" instead of "2".
                                    videoP = 1;
                                    new MineRelatedModelPImpl().reqPostFile(InformationDetailsActivity.this, AccountControl.getInstance().getuId(), "2");
                                    // The dialog cannot be cancelled by the user. In this class it
                                    // is dismissed by the upload failure events and a failed
                                    // credential request, and on success the screen finishes.
                                    dialogShow();
                                }else {
                                    //未进行视频上传则直接修改
                                    new HomeRelatedModelEnterPImp().reqUpdateCompanyDetails(InformationDetailsActivity.this, edName.getText().toString(), comCover, edIntroduction.getText().toString(),
                                            edNature.getText().toString(), edSizeOf.getText().toString(), imagePath,
                                            edAddress.getText().toString(), comVideoUrl, edIndustry.getText().toString());
                                }
                            }else {
                                ToastUtil.showToast("填写内容不能为空");
                            }
                        }else {
                            ToastUtil.showToast("填写内容不能为空");
                        }
                    }else {
                        ToastUtil.showToast("填写内容不能为空");
                    }
                }else {
                    ToastUtil.showToast("填写内容不能为空");
                }
            }else {
                ToastUtil.showToast("填写内容不能为空");
            }
        } else {

            ToastUtil.showToast("填写内容不能为空");
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field, so later dismiss calls reach only
     * the newest dialog.
     */
    private void dialogShow() {
        loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("上传中...")
                .setCancelable(false)
                .setCancelOutside(false);
        dialog = loadBuilder.create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The logo sheet offers camera (needs CAMERA and READ_EXTERNAL_STORAGE) or gallery
            // (needs READ_EXTERNAL_STORAGE), and neither can be dismissed by touching outside.
            case R.id.company_ed_circle:
                //选择相机
                new ActionSheetDialog(InformationDetailsActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        requestPermissions(InformationDetailsActivity.this, new String[]{
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new RequestPermissionCallBack() {
                                                    @Override
                                                    public void granted() {
                                                        if (hasSdcard()) {
                                                            imageUri = Uri.fromFile(fileUri);
                                                            //通过FileProvider创建一个content类型的Uri
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                imageUri = FileProvider.getUriForFile(InformationDetailsActivity.this, "com.donkor.demo.takephoto.fileprovider", fileUri);
                                                            }
                                                            // The photo lands in fileUri, and the result comes
                                                            // back as CODE_CAMERA_REQUEST.
                                                            PhotoUtils.takePicture(InformationDetailsActivity.this, imageUri, CODE_CAMERA_REQUEST);
                                                        } else {
                                                            Toast.makeText(InformationDetailsActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                            Log.e("asd", "设备没有SD卡");
                                                        }
                                                    }
                                                    @Override
                                                    public void denied() {
                                                        Toast.makeText(InformationDetailsActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                                                    }
                                                });

                                    }
                                }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                requestPermissions(InformationDetailsActivity.this, new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                        new RequestPermissionCallBack() {
                                            @Override
                                            public void granted() {
                                                PhotoUtils.openPic(InformationDetailsActivity.this, CODE_GALLERY_REQUEST);
                                            }
                                            @Override
                                            public void denied() {
                                                Toast.makeText(InformationDetailsActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                                            }

                                        }
                                );
                            }
                        }).show();
                break;

            //返回箭头
            case R.id.ibn_go_back:
                // The back arrow and the hardware back key share setUpdate, so leaving the screen
                // always means trying to save.
                setUpdate();
                break;

            case R.id.resume_text:
                // CameraActivity records the video; the code's own comment says the result returns
                // through the VIDEO_COMPANY event, not through an activity result.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("flag", "VIDEO_COMPANY");
                startActivity(intent);
                break;
            case R.id.resume_image_icon:

                // comVideoUrl is the server URL from the extras, or a local path once a video has
                // been recorded here.
                if (!commonUtil.isEmpty(comVideoUrl)) {
                    Intent playerIntent = new Intent(InformationDetailsActivity.this, VideoPlayerActivity.class);
                    playerIntent.putExtra("url", comVideoUrl);
                    playerIntent.putExtra("image", firstFrame);
                    startActivity(playerIntent);
                } else {
                    ToastUtil.showToast("暂无视频");
                }

                break;

        }
    }

    //此方法用于判断是否有SD卡
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks, captures and crops are ignored, which leaves the current logo
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相册请求
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        //获取选中图片的路径
                        Uri imageUri = data.getData();
                        // The picked content Uri is turned into a file path and parsed back into a
                        // Uri. On N and later it is re-wrapped through the FileProvider from that
                        // path, so the crop app receives a content Uri.
                        String path = PhotoUtils.getPath(InformationDetailsActivity.this, (imageUri));
                        Uri uri = Uri.parse(path);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(InformationDetailsActivity.this, "com.donkor.demo.takephoto.fileprovider", new File(uri.getPath()));
                        }
                        PhotoUtils.cropImageUri(InformationDetailsActivity.this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(InformationDetailsActivity.this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                //相机请求
                case CODE_CAMERA_REQUEST:
                    // The camera branch has no storage check here, because hasSdcard was already
                    // checked before the capture was launched.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(InformationDetailsActivity.this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    break;
                //图片裁剪
                case CODE_RESULT_REQUEST:
                    // The cropped bitmap is only a preview. The upload is requested whenever
                    // cropImageUri is set, even when the bitmap cannot be decoded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, InformationDetailsActivity.this);
                    if (bitmap != null) {
                        edCircle.setImageBitmap(bitmap);
                    }
                    if (cropImageUri != null) {
                        imageP = 1;
                        // imageP is set first, so the getSTS response in mOnSuccess starts the
                        // logo upload.
                        new MineRelatedModelPImpl().reqPostFile(InformationDetailsActivity.this, AccountControl.getInstance().getuId(), "1");
                    }
                    break;
            }
        }
    }

    @Override
    protected void mOnSuccess(Object o, String url) {
        // Responses are routed by request path; other paths are ignored.
        if ("api/positionManagement/updateEnterpriseInformation.do".equals(url)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(o));
                if (json.opt("code").equals("200")) {
                    ToastUtil.showToast("修改成功");
                    // The Mine header and the membership screen read the name and logo that login cached.
                    SharedPreferenceUtil.putString("nick_name", edName.getText().toString());
                    if (!imagePath.isEmpty()) {
                        SharedPreferenceUtil.putString("profilePic", imagePath);
                    }
                    // Tells other screens the details changed, then closes this one.
                    EventBus.getDefault().post(EventBusHelper.getInstance("UPDATE_INFORMATION_DETAILS", null));
                    finish();
                }else {
                    ToastUtil.showToast(json.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/file/getSTS.do".equals(url)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(o));
                if (json.opt("code").equals("200")) {
                    // Logo and video uploads share this one STS response, and these flags pick the
                    // branch. imageP is checked first, so the video branch runs only after the
                    // logo upload's end (success or failure) has reset imageP to 0.
                    if (imageP == 1) {
                        JSONObject info = json.optJSONObject("info");
                        SharedPreferenceUtil.putString("accessKeyId", info.optString("accessKeyId"));
                        SharedPreferenceUtil.putString("bucketName", info.optString("bucketName"));
                        SharedPreferenceUtil.putString("accessKeySecret", info.optString("accessKeySecret"));
                        SharedPreferenceUtil.putString("urlName", info.optString("urlName"));
                        SharedPreferenceUtil.putString("securityToken", info.optString("securityToken"));
                        SharedPreferenceUtil.putString("endPoint", info.optString("endPoint"));
                        oldImagePath = imagePath;
                        imagePath = "http://" + info.optString("bucketName") + "." + info.optString("endPoint") + "/" + info.optString("urlName");
                        OssService ossService = new OssService(BaseApplication.getAppContext(),
                                AccountControl.getInstance().getAccessKeyId(),
                                AccountControl.getInstance().getAccessKeySecret(),
                                AccountControl.getInstance().getEndPoint(),
                                AccountControl.getInstance().getBucketName(),
                                AccountControl.getInstance().getSecurityToken());
                        ossService.initOSSClient();
                        //初始化上传DATA
                        String path = cropImageUri.toString().substring(7);
                        // The UPLOAD_PHOTO_ENTERPRISE events in mEventBusDispose reset imageP
                        // after this upload, whether it succeeds or fails.
                        ossService.beginupload(BaseApplication.getAppContext(), AccountControl.getInstance().getUrlName(), path, "Enterprise_Photo");
                    } else if (videoP == 1){
                        JSONObject info = json.optJSONObject("info");
                        SharedPreferenceUtil.putString("accessKeyId", info.optString("accessKeyId"));
                        SharedPreferenceUtil.putString("bucketName", info.optString("bucketName"));
                        SharedPreferenceUtil.putString("accessKeySecret", info.optString("accessKeySecret"));
                        SharedPreferenceUtil.putString("urlName", info.optString("urlName"));
                        SharedPreferenceUtil.putString("securityToken", info.optString("securityToken"));
                        SharedPreferenceUtil.putString("endPoint", info.optString("endPoint"));
                        // Same URL format as the logo, kept separately so that imagePath still
                        // holds the logo for the save.
                        uploadedVideoUrl = "http://" + info.optString("bucketName") + "." + info.optString("endPoint") + "/" + info.optString("urlName");
                        OssService ossService = new OssService(BaseApplication.getAppContext(),
                                AccountControl.getInstance().getAccessKeyId(),
                                AccountControl.getInstance().getAccessKeySecret(),
                                AccountControl.getInstance().getEndPoint(),
                                AccountControl.getInstance().getBucketName(),
                                AccountControl.getInstance().getSecurityToken());
                        ossService.initOSSClient();
                        // The local recording is uploaded; the save itself waits for
                        // UPLOAD_VIDEO_ENTERPRISE.
                        ossService.beginupload(BaseApplication.getAppContext(), AccountControl.getInstance().getUrlName(), localVideoPath, "Enterprise_Video");
                    }
                } else {
                    // 取凭证被拒: 头像标记复位, 关掉视频上传的对话框并提示原因
                    imageP = 0;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtil.showToast(json.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object o, String url) {
        // 取凭证失败时同样复位并关掉对话框, 否则它一直挡着页面
        if ("api/file/getSTS.do".equals(url)) {
            // Clearing imageP lets a later credential response reach the video branch.
            imageP = 0;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String code, Bundle bundle) {
        // Cover and video failure events close the dialog that dialogShow opened for the save, and
        // the user stays on the screen with the edits.
        if ("UPLOAD_VIDEO_COVER_ENTERPRISE_FAILURE".equals(code)){
            dialog.dismiss();
            ToastUtil.showToast("上傳失敗");
        }
        if ("UPLOAD_VIDEO_ENTERPRISE_FAILURE".equals(code)){
            dialog.dismiss();
            ToastUtil.showToast("上傳失敗");
        }
        if ("UPLOAD_PHOTO_ENTERPRISE_FAILURE".equals(code)){
            // 头像上传没有对话框(只有视频上传才建); 复位标记, 让之后的视频凭证走视频分支, 保存时仍用原头像
            if (dialog != null) {
                dialog.dismiss();
            }
            imageP = 0;
            imagePath = oldImagePath;
            ToastUtil.showToast("上傳失敗");
        }
        //修改视频后跳转回来,显示新视频首帧
        if ("VIDEO_COMPANY".equals(code)){
            // The recording's path replaces comVideoUrl for playback and marks the video for
            // upload on the next save.
            localVideoPath = bundle.getString("video");
            comVideoUrl = localVideoPath;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The first frame arrives as a string, is decoded to a Bitmap, kept for the player,
            // and re-encoded as PNG bytes so Glide can show it in comVideo; PNG ignores the
            // quality value of 100.
            firstFrame = commonUtil.stringToBitmap(bundle.getString("firstFrame"));
            firstFrame.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            Glide.with(this).load(bytes).into(comVideo);
        }
        if ("UPLOAD_PHOTO_ENTERPRISE".equals(code)){
            // imagePath already holds the new URL from the credential step, so only the flag needs
            // clearing.
            imageP = 0;
        }
        if ("UPLOAD_VIDEO_ENTERPRISE".equals(code)){
            // Saves after the video upload. The cover is the uploaded video's URL with the
            // snapshot query appended, and the video is uploadedVideoUrl, since comVideoUrl now
            // holds the local path; success is handled in mOnSuccess.
            new HomeRelatedModelEnterPImp().reqUpdateCompanyDetails(InformationDetailsActivity.this, edName.getText().toString(),
                    uploadedVideoUrl + "?x-oss-process=video/snapshot,t_1000,m_fast", edIntroduction.getText().toString(),
                    edNature.getText().toString(), edSizeOf.getText().toString(), imagePath,
                    edAddress.getText().toString(), uploadedVideoUrl, edIndustry.getText().toString());
        }
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returning null means the screen has no pull-to-refresh layout, which matches the empty
        // mOnRefreshListener.
        return null;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

}
