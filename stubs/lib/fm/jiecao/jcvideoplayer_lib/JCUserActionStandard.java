// Stand-in for fm.jiecao.jcvideoplayer_lib.JCUserActionStandard of the video player library (not served by any registry here).
package fm.jiecao.jcvideoplayer_lib;

/**
 * 播放器上的用户操作回调，type是操作编号（点开始图标是0），objects是setUp时传的额外参数
 */
public interface JCUserActionStandard {
    void onEvent(int type, String url, int screen, Object... objects);
}
