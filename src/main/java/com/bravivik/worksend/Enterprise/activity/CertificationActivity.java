/*
 * Lets an enterprise account see and submit its company certification. On start it asks for the
 * current status, shows one of four states and keeps the record id. The user picks a photo from
 * the album; it is resolved to a file path and previewed. The upload button then sends a request,
 * and the getSTS.do response starts an OSS upload behind a dialog that cannot be cancelled. The
 * upload's success event sends the record id and built image URL to the server, and a 200 reply to
 * that request closes the screen.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Base.BaseApplication;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.OssService;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.android.tu.loadingdialog.LoadingDailog;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the album pick, distinct from the permission request code 1 used in
     * onClick.
     */
    public static final int CHOOSE_PHOTO = 2;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.certification_image)
    ImageView cerImageView;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.ll_yes)
    LinearLayout llYes;
    @BindView(R.id.image_company)
    ImageView imageCompany;
    @BindView(R.id.text_view_company)
    TextView tvCompany;
    /**
     * Certification record id taken from the status response. It is sent back with the image URL
     * once the upload succeeds.
     */
    private String id;
    /**
     * Local file path of the chosen image. It is null until a pick resolves, and reset to null
     * when a pick cannot be resolved, which makes the upload button ask for a photo again.
     */
    private String imagePath;
    private LoadingDailog dialog;
    private LoadingDailog.Builder loadBuilder;

    /**
     * Public address of the uploaded object, built when the getSTS.do response arrives.
     */
    private String imageUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certification;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Status request; its answer is handled in mOnSuccess under selAuthentication.do.
        new HomeRelatedModelEnterPImp().reqSelectIsCertification(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("企业认证");
    }

    @Override
    protected void initListener() {
        cerImageView.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {
        // Closes the dialog shown when the upload started. It then submits id and imageUrl, which were
        // both filled in by earlier responses.
        if (action.equals("UPLOAD_CERTIFICATION")) {
            dialog.dismiss();
            new HomeRelatedModelEnterPImp().reqCompanyCertification(this, id, imageUrl);
        }
        if (action.equals("UPLOAD_CERTIFICATION_FAILURE")) {
            dialog.dismiss();
            ToastUtil.showToast("上传失败");
        }
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/positionManagement/selAuthentication.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    JSONObject json = jsonObject.optJSONObject("info");
                    String authentication = json.optString("authentication");
                    // The id is kept whatever the authentication value turns out to be.
                    id = json.optString("id");
                    if (authentication.equals("010")) {
                        // Approved and in-review states show llYes. Failed and uncertified states
                        // show llNo, and the failed state also relabels the upload button.
                        llYes.setVisibility(View.VISIBLE);
                        tvCompany.setText("您已通过认证");
                        ToastUtil.showToast("已经认证");
                    } else if (authentication.equals("020")) {
                        ToastUtil.showToast("审核中");
                        tvCompany.setText("正在审核中");
                        llYes.setVisibility(View.VISIBLE);
                        imageCompany.setImageResource(R.mipmap.icon_audit);
                    } else if (authentication.equals("030")) {
                        btnUpload.setText("认证失败，请重新认证");
                        llNo.setVisibility(View.VISIBLE);
                        ToastUtil.showToast("认证失败");
                    } else if (authentication.equals("040")) {
                        llNo.setVisibility(View.VISIBLE);
                        imageCompany.setImageResource(R.mipmap.icon_upload_image);
                        ToastUtil.showToast("未认证");
                    }
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/file/getSTS.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    JSONObject json = jsonObject.optJSONObject("info");
                    // The six STS fields are written to preferences before the AccountControl
                    // getters below are read to build the OSS client.
                    SharedPreferenceUtil.putString("accessKeyId", json.optString("accessKeyId"));
                    SharedPreferenceUtil.putString("bucketName", json.optString("bucketName"));
                    SharedPreferenceUtil.putString("accessKeySecret", json.optString("accessKeySecret"));
                    SharedPreferenceUtil.putString("urlName", json.optString("urlName"));
                    SharedPreferenceUtil.putString("securityToken", json.optString("securityToken"));
                    SharedPreferenceUtil.putString("endPoint", json.optString("endPoint"));
                    imageUrl = "https://" + json.optString("bucketName") + "." + json.optString("endPoint") + "/" + json.optString("urlName");

                    OssService ossService = new OssService(
                            BaseApplication.getAppContext(),
                            AccountControl.getInstance().getAccessKeyId(),
                            AccountControl.getInstance().getAccessKeySecret(),
                            AccountControl.getInstance().getEndPoint(),
                            AccountControl.getInstance().getBucketName(),
                            AccountControl.getInstance().getSecurityToken()
                    );
                    // The client is initialised first; then the upload starts for the chosen
                    // imagePath under the object name read from AccountControl.
                    ossService.initOSSClient();
                    ossService.beginupload(
                            BaseApplication.getAppContext(),
                            AccountControl.getInstance().getUrlName(),
                            imagePath,
                            "Certification"
                    );
                    // Neither back nor an outside tap closes this dialog. It is dismissed by the
                    // upload's success or failure event.
                    loadBuilder = new LoadingDailog.Builder(this)
                            .setMessage("上传中...")
                            .setCancelable(false)
                            .setCancelOutside(false);
                    dialog = loadBuilder.create();
                    dialog.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/positionManagement/updateAuthentication.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("上传成功");
                    // A 200 reply to the certification request closes the screen. Other codes show
                    // the server's desc and keep it open.
                    finish();
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album pick is handled. A cancelled pick leaves imagePath and the preview as
        // they were.
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_image:
                // Without storage permission the click only raises the permission request, with
                // code 1. The album opens on a tap made while the permission is granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //如果没有写sd卡权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.
                            WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    openAlbum();
                }
                break;
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.btn_upload:
                // imagePath is null before any pick, or after a pick that could not be resolved to
                // a file.
                if (imagePath == null) {
                    ToastUtil.showToast("请选择照片");
                } else {
                    // Sends the user id and "1". The upload itself starts in mOnSuccess when the
                    // getSTS.do response arrives.
                    new MineRelatedModelPImpl().reqPostFile(this, AccountControl.getInstance().getuId(), "1");
                }
                break;
            default:
                break;
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//打开相册
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id is a type prefix, a colon and a number, e.g. "image:42". The
                // part after the colon, "42", becomes the selection "_id=42".
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a number and appended to the public
                // downloads content Uri.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是File类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        diaplayImage(imagePath);//根据图片路径显示图片
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        // Before KitKat the Uri is queried directly as a content Uri.
        imagePath = getImagePath(uri, null);
        diaplayImage(imagePath);
    }

    /**
     * Queries the Uri and reads the DATA column of the first row. Returns null when the query
     * yields no cursor or no rows, and closes any cursor it gets.
     */
    private String getImagePath(Uri uri, String seletion) {
        String path = null;
        //通过uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, seletion, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Decodes the file at full size into the preview. A null path only shows a toast.
     */
    private void diaplayImage(String imagePath) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            cerImageView.setImageBitmap(bitmap);
        } else {
            ToastUtil.showToast("failed to get iamge");
        }
    }
}
