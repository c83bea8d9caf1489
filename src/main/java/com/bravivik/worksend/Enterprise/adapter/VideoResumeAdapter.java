/*
 * Binds each video-interview item to one row: it shows the author name, sets up the JC video
 * player with the item's video URL, and has Glide load the item's col2 value into the player's
 * thumbnail. Tapping the row's linear layout opens EnterpriseResumeDetailsActivity with col1,
 * parsed as an int, under "id" and the flag "VideoResume". The stored context is used both by
 * Glide and to start that activity.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.bean.VideoInterViewBean;
import com.bravivik.worksend.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoResumeAdapter extends BaseQuickAdapter<VideoInterViewBean.InfoBean, BaseViewHolder> {
    Context context;

    public VideoResumeAdapter(Context context) {
        super(R.layout.adapter_video_resume);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoInterViewBean.InfoBean item) {
        JCVideoPlayerStandard jcVideoPlayerStandard = helper.getView(R.id.video_player);
        TextView videoAuthor = helper.getView(R.id.video_author);//作者
        LinearLayout videoLL = helper.getView(R.id.video_ll);
        videoAuthor.setText(item.getUserName());

        jcVideoPlayerStandard.setUp(item.getVideoUrl(), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        Glide.with(context).load(item.getCol2()).into(jcVideoPlayerStandard.thumbImageView);

        // The listener captures the final item bound here. A recycled row gets a new listener on
        // its next bind, which replaces this one.
        videoLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                // parseInt throws NumberFormatException when col1 is null or not a decimal
                // integer, so the tap then fails before the activity starts.
                intent.putExtra("id", Integer.parseInt(item.getCol1()));
                intent.putExtra("flag","VideoResume");
                context.startActivity(intent);
            }
        });
    }
}
