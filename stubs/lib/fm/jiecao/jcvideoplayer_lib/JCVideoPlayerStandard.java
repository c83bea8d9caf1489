// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard of the video player library (not served by any registry here).
// A black frame with the thumbnail (thumbImageView) and a start sign; a tap reports ON_CLICK_START_ICON, nothing is played.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    private static final int ON_CLICK_START_ICON = 0;

    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView startIcon = new TextView(context);
        startIcon.setText("\u25B6");
        startIcon.setTextColor(Color.WHITE);
        startIcon.setTextSize(36);
        addView(startIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(ON_CLICK_START_ICON);
            }
        });
    }
}
