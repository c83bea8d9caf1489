/*
 * Plays one video from the "url" extra in a VideoView with a MediaController attached. An optional
 * cover bitmap from the "image" extra is shown until the player reports that it is prepared.
 * initViews sets up the cover and controls, initListener hooks the prepared and error callbacks,
 * and initData starts playback; onPause pauses and dataLiberation stops playback.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;

/**
 * 播放视频："url" 是网络地址或刚录好的本地文件路径；"image" 是可选的封面（Bitmap，可能为空），
 * 在视频开始播放前显示。
 */
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.video_cover)
    ImageView ivCover;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("视频");
        // getParcelableExtra returns null when "image" is absent; the cover view then keeps its
        // state from the layout.
        Bitmap image = getIntent().getParcelableExtra("image");
        if (image != null) {
            ivCover.setImageBitmap(image);
            ivCover.setVisibility(View.VISIBLE);
        }
        // The controller shows play, pause and seek controls over the video when it is touched.
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 视频可以播放了，去掉封面
                ivCover.setVisibility(View.GONE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Handled here, so the system's own error dialog is not shown.
                ToastUtil.showToast("视频无法播放");
                // Returning true marks the error as handled, so VideoView does not go on to call
                // an OnCompletionListener either.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url nothing is started, and the cover, if any, stays in place.
        if (commonUtil.isEmpty(url)) {
            ToastUtil.showToast("暂无视频");
            return;
        }
        videoView.setVideoPath(url);
        // A start() issued before the player is prepared is remembered, and playback begins once
        // preparation ends.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position; nothing resumes playback on return, so the user restarts it
        // from the controller.
        videoView.pause();
    }

    @Override
    protected void dataLiberation() {
        // stopPlayback releases the underlying MediaPlayer.
        videoView.stopPlayback();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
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
