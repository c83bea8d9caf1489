/*
 * Uploads a local file to an OSS bucket with the temporary STS credentials given at construction,
 * and reports each result as an EventBus event on the main thread. Callers construct it, call
 * initOSSClient, then call beginupload. If the client was never built or failed to build,
 * beginupload reports failure at once. The tag chooses the event sign. Success posts the base
 * sign, any failure posts that sign with "_FAILURE" appended, and a tag with no mapping posts
 * nothing.
 */
package com.bravivik.worksend.Utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bravivik.worksend.Helper.EventBusHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 把本地文件(头像、logo、认证图片、视频)传到 OSS, 凭证是服务器 getSTS 接口给的临时凭证
 * 传完按 tag 发 EventBus 事件(在主线程发, 页面收到后会操作界面):
 * Personal_Photo  -> UPLOAD_PHOTO_PERSONAL / UPLOAD_PHOTO_PERSONAL_FAILURE
 * UserResumeVideo -> OSS_USER_RESUME_VIDEO / OSS_USER_RESUME_VIDEO_FAILURE
 * Enterprise_Photo -> UPLOAD_PHOTO_ENTERPRISE / UPLOAD_PHOTO_ENTERPRISE_FAILURE
 * Enterprise_Video -> UPLOAD_VIDEO_ENTERPRISE / UPLOAD_VIDEO_ENTERPRISE_FAILURE
 * Certification   -> UPLOAD_CERTIFICATION / UPLOAD_CERTIFICATION_FAILURE
 * 文件地址由页面自己按 bucketName、endPoint、urlName 拼出来, 事件不带数据
 */
public class OssService {
    private static final String TAG = "OssService";

    private Context context;
    /**
     * Kept for initOSSClient and for each upload request; bucketName also goes into the Host
     * header for IP endpoints.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String endPoint;
    private String bucketName;
    private String securityToken;
    private OSS oss;
    /**
     * Bound to the main looper, so events posted from the SDK's callback threads reach subscribers
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endPoint,
                      String bucketName, String securityToken) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endPoint = endPoint;
        this.bucketName = bucketName;
        this.securityToken = securityToken;
    }

    /**
     * endPoint 不带 http:// 时 SDK 自己补上
     */
    public void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so each is 15 seconds. A failed request is retried up to
        // two more times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        try {
            // endPoint 是 IP 时 SDK 不带 bucket, 要自己给 Host 头, 用和页面拼的地址一样的 bucketName.endPoint
            Uri uri = Uri.parse(endPoint.startsWith("http") ? endPoint : "http://" + endPoint);
            // An IP endpoint with a port keeps the port in the encoded authority, so the header
            // becomes the bucket name, a dot, then host:port.
            if (OSSUtils.isValidateIP(uri.getHost())) {
                conf.setIpWithHeader(bucketName + "." + uri.getEncodedAuthority());
            }
            oss = new OSSClient(context, endPoint,
                    new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), conf);
        } catch (Exception e) {
            // Any setup error leaves oss null, which beginupload later turns into a failure event
            // rather than a crash.
            Log.e(TAG, "initOSSClient: " + e.getMessage());
        }
    }

    /**
     * 异步上传, 结果按 tag 发事件
     *
     * @param objectName 服务器给的 urlName
     * @param filePath   本地文件的绝对路径
     */
    public void beginupload(Context context, String objectName, String filePath, final String tag) {
        // Without a client, failure for this tag is reported at once, so the page is not left
        // waiting for an event.
        if (oss == null) {
            post(tag, false);
            return;
        }
        try {
            PutObjectRequest put = new PutObjectRequest(bucketName, objectName, filePath);
            // asyncPutObject returns at once. The callbacks run later on an SDK thread, which is
            // why results go through post instead of touching the UI here.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    post(tag, true);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException,
                                      ServiceException serviceException) {
                    // Either exception may be null. A client exception covers local or network
                    // errors; a service exception carries the server's status code and raw
                    // message.
                    if (clientException != null) {
                        Log.e(TAG, "upload: " + clientException.getMessage());
                    }
                    if (serviceException != null) {
                        Log.e(TAG, "upload: " + serviceException.getStatusCode() + " " + serviceException.getRawMessage());
                    }
                    post(tag, false);
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building or submitting the request, and still reports
            // failure for the tag.
            Log.e(TAG, "upload: " + e.getMessage());
            post(tag, false);
        }
    }

    /**
     * Turns the tag into an event sign and posts it on the main thread. Tags without a mapping are
     * dropped silently.
     */
    private void post(String tag, boolean success) {
        final String sign = sign(tag, success);
        if (sign == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(EventBusHelper.getInstance(sign, null));
            }
        });
    }

    /**
     * Maps a tag to its event sign. For example, ("Certification", false) gives
     * "UPLOAD_CERTIFICATION_FAILURE", and an unknown tag gives null whether or not it succeeded.
     */
    private static String sign(String tag, boolean success) {
        String sign;
        if ("Personal_Photo".equals(tag)) {
            sign = "UPLOAD_PHOTO_PERSONAL";
        } else if ("UserResumeVideo".equals(tag)) {
            sign = "OSS_USER_RESUME_VIDEO";
        } else if ("Enterprise_Photo".equals(tag)) {
            sign = "UPLOAD_PHOTO_ENTERPRISE";
        } else if ("Enterprise_Video".equals(tag)) {
            sign = "UPLOAD_VIDEO_ENTERPRISE";
        } else if ("Certification".equals(tag)) {
            sign = "UPLOAD_CERTIFICATION";
        } else {
            return null;
        }
        return success ? sign : sign + "_FAILURE";
    }
}
