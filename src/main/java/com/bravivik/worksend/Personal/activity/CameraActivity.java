/*
 * Records a short video from the back camera into an app-specific file, then posts the file path
 * and a Base64 JPEG of its first frame over EventBus under the tag from the "flag" extra, and
 * closes. The camera opens only when two things are both in place: the CAMERA/RECORD_AUDIO grant
 * from initData and the preview surface from surfaceCreated. Whichever of these arrives second
 * triggers openCamera, and its camera != null guard turns a repeat call into a no-op. The record
 * button toggles startRecord and stopRecord, and stopRecord also runs from the recorder's
 * max-duration callback. releaseRecorder and releaseCamera put the shared camera, recorder and
 * recording state back to null or false on failure, on surface loss and on teardown.
 */
package com.bravivik.worksend.Personal.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 录制短视频：相机预览 + MediaRecorder，最长 MAX_DURATION。录完后用 "flag"（"USER_RESUME" /
 * "VIDEO_COMPANY"）作为 EventBus 标记发出：bundle 里 "video" 是本地文件路径，"firstFrame" 是
 * 第一帧图片的 Base64（接收方用 commonUtil.stringToBitmap 解开），然后关闭页面。
 * 没有相机（或打不开）时只提示，不崩溃。
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.camera_surface)
    SurfaceView surfaceView;
    @BindView(R.id.camera_record_btn)
    Button btnRecord;
    //最长录制15秒
    private static final int MAX_DURATION = 15000;
    /**
     * EventBus tag for the result, passed to EventBusHelper unchanged; null if the intent carries
     * no "flag".
     */
    private String flag;
    /**
     * Null whenever no usable camera is open; onClick tests it before starting or stopping a
     * recording.
     */
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File videoFile;
    /**
     * True only between a successful mediaRecorder.start() and stopRecord or releaseCamera; it
     * decides whether the button stops or starts.
     */
    private boolean isRecording;
    /**
     * permitted and surfaceReady are the two conditions openCamera waits for; surfaceReady goes
     * false again when the surface is destroyed.
     */
    private boolean permitted;
    private boolean surfaceReady;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("录制视频");
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        permitted = true;
                        // If the surface is not there yet, openCamera returns at once and
                        // surfaceCreated opens the camera later.
                        openCamera();
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showToast("需要相机和录音权限才能录制视频");
                        finish();
                    }
                });
    }

    /**
     * Opens the back camera once both the permission and the preview surface are there. Any
     * failure (no camera on the device, camera in use) leaves camera null.
     */
    private void openCamera() {
        // Covers both orders of permission grant and surface creation, and a second call while a
        // camera is already open.
        if (!permitted || !surfaceReady || camera != null) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // on a device without one.
            camera = Camera.open();
            if (camera != null) {
                // Rotates the preview by 90 degrees; setOrientationHint(90) in startRecord gives
                // the saved file the same rotation.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceView.getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            // Leaves camera null, so onClick reports the camera as unavailable; a later
            // surfaceCreated tries again.
            releaseCamera();
        }
    }

    private void startRecord() {
        // getExternalFilesDir returns null when external storage is unavailable, and the file then
        // goes to internal storage; the millisecond timestamp in the name keeps successive clips
        // apart.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        videoFile = new File(dir != null ? dir : getFilesDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder can use the camera only after unlock, and unlock must come before
            // setCamera; releaseRecorder locks the camera again for the preview.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            // The sources must be set before setProfile, which then fills in output format,
            // encoders, size and bit rates from the chosen profile.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Falls back to the device's lowest-quality profile when it has no 480p one.
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW));
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setMaxDuration(MAX_DURATION);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // 到达最长时间，自动结束
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecord();
                    }
                }
            });
            // prepare must follow every setter and start must follow prepare; if any of these
            // throws, control lands in the catch below.
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Set only after start succeeds, so after a failure the button still reads record and
            // isRecording stays false.
            isRecording = true;
            btnRecord.setText("停止");
        } catch (Exception e) {
            // releaseRecorder also relocks the camera, so the preview stays usable for another
            // try; the partly written file is removed.
            releaseRecorder();
            videoFile.delete();
            ToastUtil.showToast("无法录制视频");
        }
    }

    /**
     * Ends the recording and hands the file on. stop() throws when hardly anything was recorded;
     * then the file is dropped.
     */
    private void stopRecord() {
        // Cleared first, so a releaseCamera during teardown does not try to stop this recorder a
        // second time.
        isRecording = false;
        btnRecord.setText("录制");
        boolean recorded;
        try {
            mediaRecorder.stop();
            recorded = true;
        } catch (RuntimeException e) {
            recorded = false;
        }
        // The recorder is released before the file is read for its first frame.
        releaseRecorder();
        // The receivers decode firstFrame without a null check, so a video without a frame is
        // not sent.
        Bitmap frame = recorded ? getFirstFrame(videoFile.getAbsolutePath()) : null;
        // Also reached when the clip was recorded but its first frame could not be read.
        if (frame == null) {
            videoFile.delete();
            ToastUtil.showToast("录制时间太短，请重新录制");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("video", videoFile.getAbsolutePath());
        bundle.putString("firstFrame", bitmapToString(frame));
        // Delivered to whoever handles this flag tag; finish then closes the screen, so a clip is
        // sent at most once.
        EventBus.getDefault().post(EventBusHelper.getInstance(flag, bundle));
        finish();
    }

    /**
     * Returns the frame at time 0 (getFrameAtTime takes microseconds), or null when the file
     * cannot be opened or decoded; the retriever is released either way.
     */
    private Bitmap getFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Exceptions from release are swallowed so they cannot replace the frame already
                // being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 图片 → Base64（与 CommonUtil.stringToBitmap 相配），缩到宽 480 以内以免 EventBus 的 Bundle 过大。
     */
    private String bitmapToString(Bitmap bitmap) {
        if (bitmap.getWidth() > 480) {
            // Keeps the aspect ratio by multiplying before dividing: a 1080 × 1920 frame becomes
            // 480 × (1920 × 480 / 1080) = 480 × 853, with the fraction dropped by integer
            // division. Frames 480 wide or narrower are kept as they are.
            bitmap = Bitmap.createScaledBitmap(bitmap, 480, bitmap.getHeight() * 480 / bitmap.getWidth(), true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 80; Base64.DEFAULT inserts line breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Can be called repeatedly, because the recorder field is nulled after release. camera.lock
     * takes the camera back after the unlock in startRecord; it may throw if the camera was never
     * unlocked, and that is ignored.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Called from openCamera on failure, from surfaceDestroyed and from dataLiberation.
     */
    private void releaseCamera() {
        if (isRecording) {
            // Leaving in the middle of a recording throws the unfinished file away.
            isRecording = false;
            try {
                // stop throws when little or nothing was recorded; the file is deleted anyway, so
                // the error is dropped.
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
            videoFile.delete();
        }
        if (camera != null) {
            // The preview stops before the camera is released; camera being null afterwards lets
            // openCamera open it again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface now exists, so the camera opens here if permission was already granted.
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Without a surface the preview cannot run, so the camera is released and any recording is
        // thrown away; the next surfaceCreated reopens the camera.
        surfaceReady = false;
        releaseCamera();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.camera_record_btn:
                // camera is null when the device has no camera, after a failed open, before
                // permission, or while the surface is gone.
                if (camera == null) {
                    ToastUtil.showToast("相机不可用");
                } else if (isRecording) {
                    stopRecord();
                } else {
                    startRecord();
                }
                break;
        }
    }

    @Override
    protected void dataLiberation() {
        // Releases the camera and discards any unfinished recording.
        releaseCamera();
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false: this screen posts events but handles none, and mEventBusDispose is empty.
        return false;
    }

    @Override
    protected void mEventBusDispose(String sign, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object successBean, String successSign) {

    }

    @Override
    protected void mOnFail(Object errorBean, String errorSign) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }
}
