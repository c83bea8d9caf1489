/*
 * Shows and edits the user's profile: name, birthday month, start-of-work month, city, sex and
 * avatar. On start it asks the server for the current details, and mOnSuccess fills the form from
 * the reply, choosing its branch by request path. Pickers set the dates, and a city screen sends
 * the city back as an event. Saving checks both dates against now, then either submits the form at
 * once or, when a cropped avatar exists, fetches upload credentials, starts the upload and submits
 * when the upload event arrives. A successful save caches the name and avatar, posts a refresh
 * event and closes the screen.
 */
package com.bravivik.worksend.Personal.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Base.BaseApplication;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ActionSheetDialog;
import com.bravivik.worksend.Utils.CommonUtil;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.OssService;
import com.bravivik.worksend.Utils.PhotoUtils;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.CircleImageView;
import com.bravivik.worksend.pickerview.TimePickerView;
import com.android.tu.loadingdialog.LoadingDailog;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.personal_mine_work_time_rl)
    RelativeLayout rlWorkTime;
    @BindView(R.id.personal_mine_birthday_rl)
    RelativeLayout rlBirthday;
    @BindView(R.id.personal_editor_city_rl)
    RelativeLayout rlEditorCity;
    @BindView(R.id.personal_editor_city_tv)
    TextView tvEditorCity;
    @BindView(R.id.personal_mine_editor_name)
    EditText edNameMine;
    @BindView(R.id.personal_mine_birthday)
    TextView tvBirthdayMine;
    @BindView(R.id.personal_mine_work_time)
    TextView tvWorkMine;
    @BindView(R.id.user_data_btn_p)
    Button userBtn;
    @BindView(R.id.personal_circle)
    CircleImageView personalCircle;
    @BindView(R.id.personal_mine_sex_rg)
    RadioGroup rgSex;
    @BindView(R.id.female_rb)
    RadioButton rbFemale;
    @BindView(R.id.male_rb)
    RadioButton rbMale;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    /**
     * Set from the city-picker event together with the shown city name; the save request sends the
     * shown name, not this code.
     */
    private String dis_city_code;

    /**
     * Submitted as the sex value. It holds the label text of the checked radio button and stays 男
     * (male) until the group reports a check.
     */
    private String sex = "男";

    /**
     * imageUri is where the camera writes, kept from the camera launch until its result arrives.
     * cropImageUri stays null until a crop succeeds, and a non-null value is what makes a save
     * upload an avatar first.
     */
    private Uri imageUri, cropImageUri;
    private String imagePath = "";

    /**
     * Full formatted dates that are validated and submitted, while the views show only their first
     * seven characters; both stay null until loaded from the server or picked.
     */
    private String strBirthday;
    private String strWork;
    /**
     * Request codes 160, 161 and 162 tell gallery, camera and crop results apart in
     * mOnActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int IMAGE = 0001;
    /**
     * Fixed files at the external storage root for the camera output and the crop output; each new
     * shot or crop overwrites them.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private ProgressDialog progressDialog;
    /**
     * Public address of the uploaded image, built from the credential reply before the upload
     * starts and then sent with the update; an empty value means the update carries no new avatar.
     */
    private String avatarUrl = "";
    /**
     * Created only when a save starts an avatar upload, so it is null until then.
     */
    private LoadingDailog dialog;
    private LoadingDailog.Builder loadBuilder;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_data;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initVariables(Bundle bundle) {
        // Asks for the current profile as soon as the screen starts; the reply comes back through
        // mOnSuccess under the selUITS path and fills the form.
        new MineRelatedModelPImpl().reqUserDetails(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("个人资料");
    }


    @Override
    protected void initListener() {
        rlWorkTime.setOnClickListener(this);
        rlBirthday.setOnClickListener(this);
        userBtn.setOnClickListener(this);
        rlEditorCity.setOnClickListener(this);
        // Keeps sex in step with the group. The setChecked calls made when the loaded profile
        // fills the form also land here, so the loaded value is submitted unless the user changes
        // it.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                sex = rb.getText().toString();
            }
        });
        personalCircle.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String event, Bundle bundle) {
        // The event name equals the flag passed to CityPickerActivity; the bundle carries the
        // chosen city's name for display and its code.
        if ("UserData".equals(event)) {
            tvEditorCity.setText(bundle.getString("dis_city_name"));
            dis_city_code = bundle.getString("dis_city_code");
        }
        // Avatar upload finished, so submit the form with the image URL held in avatarUrl.
        if ("UPLOAD_PHOTO_PERSONAL".equals(event)) {
            new MineRelatedModelPImpl().reqUpdateDetails(this, avatarUrl, edNameMine.getText().toString(), tvEditorCity.getText().toString(), commonUtil.getTime(strBirthday), commonUtil.getTime(strWork), sex);

        }
        if ("UPLOAD_PHOTO_PERSONAL_FAILURE".equals(event)) {
            ToastUtil.showToast("上传失败");
            dialog.dismiss();
        }
    }

    @Override
    protected void mOnSuccess(Object object, String url) {
        // Profile load reply: only a code of "200" fills the form, and a JSONException is printed
        // and leaves the form as it was.
        if ("api/userInformationTable/selUITS.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(object));
                if (jsonObject.opt("code").equals("200")) {
                    JSONObject json = jsonObject.optJSONObject("info");
                    edNameMine.setText(json.optString("username"));
                    String birthdayMillis = json.optString("birthday");
                    if (!commonUtil.isEmpty(birthdayMillis)) {
                        strBirthday = commonUtil.getStrTime(birthdayMillis);
                        // Shows only the first seven characters of the formatted date; the full
                        // string stays in strBirthday for validation and submission.
                        String birthdayMonth = strBirthday.substring(0, 7);
                        tvBirthdayMine.setText(birthdayMonth);
                    }
                    String workMillis = json.optString("col2");
                    if (!commonUtil.isEmpty(workMillis)) {
                        strWork = commonUtil.getStrTime(workMillis);
                        String workMonth = strWork.substring(0, 7);
                        tvWorkMine.setText(workMonth);
                    }
                    tvEditorCity.setText(json.optString("city"));
                    // A stored value of 男 checks the male button. Any other value, including an
                    // empty one, checks the female button, and through the group listener sex then
                    // takes that button's text.
                    if (json.optString("col1").equals("男")) {
                        rbMale.setChecked(true);
                    } else if (json.optString("col1").equals("女")) {
                        rbFemale.setChecked(true);
                    } else {
                        rbFemale.setChecked(true);
                    }
                    // Loads the stored avatar address into the round image; a new crop replaces it
                    // on screen only, until a save uploads it.
                    GlideUtils.getInstance().setImageURL(personalCircle, json.optString("userImg"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Update reply: success also closes the loading dialog, posts MINE_PERSONAL_USERDATA and
        // finishes the screen. Any other code tells the user to log in again and closes the
        // dialog.
        if ("api/userInformationTable/insUserInformationTable.do".equals(url)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(object));
                if (json.opt("code").equals("200")) {
                    ToastUtil.showToast("修改用户信息成功");
                    // The Mine header reads the name and avatar that login cached, so they follow the save.
                    SharedPreferenceUtil.putString("nick_name", edNameMine.getText().toString());
                    if (!avatarUrl.isEmpty()) {
                        SharedPreferenceUtil.putString("profilePic", avatarUrl);
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    EventBus.getDefault().post(EventBusHelper.getInstance("MINE_PERSONAL_USERDATA", null));
                    finish();
                } else {
                    ToastUtil.showToast("修改用户信息失败,请重新登录");
                    dismissDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Credential reply for the avatar upload: the six values are written to preferences first,
        // then the upload client is built from AccountControl getters and started on the cropped
        // file.
        if ("api/file/getSTS.do".equals(url)) {
            try {
                JSONObject json = new JSONObject(String.valueOf(object));
                if (json.opt("code").equals("200")) {
                    JSONObject jsonInfo = json.optJSONObject("info");
                    SharedPreferenceUtil.putString("accessKeyId", jsonInfo.optString("accessKeyId"));
                    SharedPreferenceUtil.putString("bucketName", jsonInfo.optString("bucketName"));
                    SharedPreferenceUtil.putString("accessKeySecret", jsonInfo.optString("accessKeySecret"));
                    SharedPreferenceUtil.putString("urlName", jsonInfo.optString("urlName"));
                    SharedPreferenceUtil.putString("securityToken", jsonInfo.optString("securityToken"));
                    SharedPreferenceUtil.putString("endPoint", jsonInfo.optString("endPoint"));
                    avatarUrl = "http://" + jsonInfo.optString("bucketName") + "." + jsonInfo.optString("endPoint") + "/" + jsonInfo.optString("urlName");
                    OssService ossService = new OssService(BaseApplication.getAppContext(),
                            AccountControl.getInstance().getAccessKeyId(),
                            AccountControl.getInstance().getAccessKeySecret(),
                            AccountControl.getInstance().getEndPoint(),
                            AccountControl.getInstance().getBucketName(),
                            AccountControl.getInstance().getSecurityToken()
                    );
                    ossService.initOSSClient();
                    String imgPath = cropImageUri.toString().substring(7);
                    // The screen then waits for the UPLOAD_PHOTO_PERSONAL or
                    // UPLOAD_PHOTO_PERSONAL_FAILURE event, which either submits the form or closes
                    // the dialog.
                    ossService.beginupload(BaseApplication.getAppContext(), AccountControl.getInstance().getUrlName(),
                            imgPath, "Personal_Photo");
                } else {
                    // Shows the server's desc text and closes the dialog so the screen can be used
                    // again.
                    ToastUtil.showToast(json.opt("desc"));
                    dismissDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object object, String url) {
        // 请求失败时关掉不可取消的上传框, 否则页面卡住
        dismissDialog();
    }

    /**
     * Null-safe close for the loading dialog, which exists only after a save has started an
     * upload.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, shots and crops are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST: //相册回调
                    if (hasSdcard()) {
                        // PhotoUtils.getPath turns the picked item into a file path. From Android
                        // N on, that path is wrapped as a FileProvider content URI, because on
                        // those versions a file URI handed to another app's activity is rejected.
                        Uri oldPath = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            oldPath = FileProvider.getUriForFile(this,
                                    "com.donkor.demo.takephoto.fileprovider",
                                    new File(oldPath.getPath()));
                        }
                        // The crop output always goes to fileCropUri and comes back under
                        // CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(this, oldPath, Uri.fromFile(fileCropUri), 1, 1, 480, 480, CODE_RESULT_REQUEST);//裁剪图
                    } else {
                        Toast.makeText(UserDataActivity.this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST: //相机回调
                    // Crops the shot from imageUri, the same URI the camera was given in the
                    // permission callback.
                    PhotoUtils.cropImageUri(this, imageUri, Uri.fromFile(fileCropUri), 1, 1, 480, 480, CODE_RESULT_REQUEST);//裁剪图
                    break;
                case CODE_RESULT_REQUEST: //裁剪回调
                    // cropImageUri is set only by a crop that came back and decodes, so a
                    // cancelled crop leaves the avatar as it was.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(Uri.fromFile(fileCropUri), this);
                    if (bitmap != null) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        showImages(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * 裁剪之后展示
     */
    private void showImages(Bitmap bitmap) {
        personalCircle.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_circle:
                commonUtil.closeKeyboard(this);
                // The sheet cannot be dismissed by tapping outside or going back. Each choice
                // first asks for the permissions it needs and launches only when they are granted.
                new ActionSheetDialog(this)
                        .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                        .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The camera path needs both CAMERA and storage read
                                        // permission; if either is refused, only a toast is shown.
                                        requestPermissions(UserDataActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new RequestPermissionCallBack() {
                                                    @Override
                                                    public void granted() {
                                                        if (hasSdcard()) {
                                                            // Before Android N the camera gets a plain file URI;
                                                            // from N on it gets a FileProvider content URI for
                                                            // the same file.
                                                            imageUri = Uri.fromFile(fileUri);
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                imageUri = FileProvider.getUriForFile(UserDataActivity.this,
                                                                        "com.donkor.demo.takephoto.fileprovider", fileUri);
                                                            }
                                                            PhotoUtils.takePicture(UserDataActivity.this, imageUri, CODE_CAMERA_REQUEST);
                                                        } else {
                                                            Toast.makeText(UserDataActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                            Log.e("asd", "设备没有SD卡");
                                                        }
                                                    }

                                                    @Override
                                                    public void denied() {

                                                        Toast.makeText(UserDataActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                                                    }
                                                });

                                    }
                                })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        requestPermissions(UserDataActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new RequestPermissionCallBack() {
                                                    @Override
                                                    public void granted() {
                                                        PhotoUtils.openPic(UserDataActivity.this, CODE_GALLERY_REQUEST);

                                                    }

                                                    @Override
                                                    public void denied() {

                                                        Toast.makeText(UserDataActivity.this, "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                                                    }
                                                });

                                    }
                                }).show();
                break;
            case R.id.user_data_btn_p:
                commonUtil.closeKeyboard(this);
                // Both dates are checked against now before anything is sent. The birthday is
                // checked first, so at most one message appears per tap.
                String nowTime = commonUtil.getNowTime();
                if (!commonUtil.isDateOneBiggerNew(nowTime, strBirthday)) {
                    ToastUtil.showToast("出生日期不能大于当前时间");
                } else if (!commonUtil.isDateOneBiggerNew(nowTime, strWork)) {
                    ToastUtil.showToast("参加工作时间不能大于当前时间");
                } else {
                    // With a cropped avatar the save becomes a chain of three steps: the
                    // credential request, the upload, and then the update triggered by the upload
                    // event.
                    if (cropImageUri != null) {
                        new MineRelatedModelPImpl().reqPostFile(UserDataActivity.this, AccountControl.getInstance().getuId(), "1");
                        // Not cancellable by the user. The upload failure event, the update
                        // response or a failed request dismisses it.
                        loadBuilder = new LoadingDailog.Builder(this)
                                .setMessage("上传中...")
                                .setCancelable(false)
                                .setCancelOutside(false);
                        dialog = loadBuilder.create();
                        dialog.show();
                    } else {
                        // Without a new avatar, avatarUrl is still empty unless an earlier upload set
                        // it.
                        new MineRelatedModelPImpl().reqUpdateDetails(this, avatarUrl, edNameMine.getText().toString(), tvEditorCity.getText().toString(), commonUtil.getTime(strBirthday), commonUtil.getTime(strWork), sex);
                    }
                }

                break;
            case R.id.personal_mine_work_time_rl:
                //工作时间
                commonUtil.closeKeyboard(this);
                // Year-month picker for the work start. It opens on the current month, and a
                // selection stores the full formatted date in strWork while showing its first
                // seven characters.
                TimePickerView workTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        strWork = commonUtil.getTime(date);
                        String workMonth = strWork.substring(0, 7);
                        tvWorkMine.setText(workMonth);
                    }
                }).setTitleText("参加工作").setType(TimePickerView.Type.YEAR_MONTH).setCancelText("取消").setSubmitText("确定").setContentSize(20)
                        .setTitleSize(20).setOutSideCancelable(true).isCyclic(true).setTextColorCenter(Color.parseColor("#08677b"))
                        .setTitleColor(Color.parseColor("#08677b"))
                        .setSubmitColor(Color.parseColor("#08677b"))
                        .setCancelColor(Color.parseColor("#08677b"))
                        .isCenterLabel(false).build();
                workTime.setDate(Calendar.getInstance());
                workTime.show();
                break;
            case R.id.personal_mine_birthday_rl:
                //出生时间
                commonUtil.closeKeyboard(this);
                // Same picker setup as the work date, but it writes strBirthday and the birthday
                // view.
                TimePickerView birthDayTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        strBirthday = commonUtil.getTime(date);
                        String birthdayMonth = strBirthday.substring(0, 7);
                        tvBirthdayMine.setText(birthdayMonth);
                    }
                }).setTitleText("出生日期").setType(TimePickerView.Type.YEAR_MONTH).setCancelText("取消").setSubmitText("确定").setContentSize(20)
                        .setTitleSize(20).setOutSideCancelable(true).isCyclic(true).setTextColorCenter(Color.parseColor("#08677b"))
                        .setTitleColor(Color.parseColor("#08677b"))
                        .setSubmitColor(Color.parseColor("#08677b"))
                        .setCancelColor(Color.parseColor("#08677b"))
                        .isCenterLabel(false).build();
                birthDayTime.setDate(Calendar.getInstance());
                birthDayTime.show();
                break;
            case R.id.personal_editor_city_rl:
                commonUtil.closeKeyboard(this);
                Intent intent = new Intent(this, CityPickerActivity.class);
                // This flag value equals the event name that mEventBusDispose handles for a city
                // choice.
                intent.putExtra("flag", "UserData");
                startActivity(intent);
                break;
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    /**
     * True only when external storage is mounted. Both photo paths write their files there, so
     * each checks this first.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
