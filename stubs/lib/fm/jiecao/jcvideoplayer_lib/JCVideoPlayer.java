// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer of the video player library (not served by any registry here).
// No video renderer is rebuilt: the player keeps what setUp was given and reports taps to the shared user action.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {

    public static final int SCREEN_LAYOUT_NORMAL = 0;

    /**
     * 所有播放器共用一个用户操作回调
     */
    private static JCUserActionStandard jcUserAction;

    private String url = "";
    private int currentScreen = SCREEN_LAYOUT_NORMAL;
    private Object[] objects = new Object[0];

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 记下视频地址、屏幕模式和额外参数，地址为空时返回false
     */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects == null ? new Object[0] : objects;
        return !TextUtils.isEmpty(url);
    }

    public static void setJcUserAction(JCUserActionStandard userAction) {
        jcUserAction = userAction;
    }

    /**
     * 这里从不真正播放，没有要释放的视频
     */
    public static void releaseAllVideos() {
    }

    /**
     * 从不进入全屏，返回键总是交给页面自己处理
     */
    public static boolean backPress() {
        return false;
    }

    /**
     * 把一次用户操作报给setJcUserAction设的回调（还没setUp地址时不报）
     */
    protected void onEvent(int type) {
        if (jcUserAction != null && !TextUtils.isEmpty(url)) {
            jcUserAction.onEvent(type, url, currentScreen, objects);
        }
    }
}
