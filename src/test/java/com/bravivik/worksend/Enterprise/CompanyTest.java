/*
 * Drives the employer's company profile, its editor and the certification screen under
 * Robolectric, with real files on a mounted external storage. Gallery, crop and camera answers are
 * faked by feeding results back to the screen. The uploaded bytes are then found in the server
 * store's objects under a key derived from the URL that the screen later passes on. The editor
 * test chains four editor sessions over one profile screen: a full save, a name-only save, a save
 * whose logo upload fails, and a save whose video credentials are refused after the token is
 * cleared. The certification test covers the missing picture, a failing upload and a successful
 * one.
 */
package com.bravivik.worksend.Enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.activity.CertificationActivity;
import com.bravivik.worksend.Enterprise.activity.EnterpriseInformationActivity;
import com.bravivik.worksend.Enterprise.activity.InformationDetailsActivity;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employer's company profile, its editor and certification (issue 11, jobs 9-10). */
public class CompanyTest extends AppTest {

    /** A 1x1 PNG: the picture the gallery, the crop and the camera hand over. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * Runs before each test: it mounts external storage and grants the storage and camera
     * permissions, which the picker, crop and upload code paths need to reach the files written
     * here.
     */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Writes the bytes to a file of that name in the external storage root, replacing any earlier
     * content, and returns it so its Uri can be handed to the screen.
     */
    private static File file(String name, byte[] data) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** Answers the next activity the screen started for a result, as the gallery or crop screen would. */
    private static void answer(Activity screen, String action, Intent result) {
        // Takes the next activity the screen started for a result; the action check guards against
        // answering the wrong request, such as the crop instead of the gallery.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(action, asked.intent.getAction());
        // Delivers RESULT_OK with the given data to the screen, as the external app would on
        // success.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // Idles so the screen has handled the result before the test continues.
        PositionsTest.idle();
    }

    /** The uploaded file the screen's URL names ("http(s)://bucket.host/key"), once the stand-in has it. */
    private static byte[] uploaded(String url) {
        String key = "worksend/" + url.replaceFirst("^https?://[^/]+/", "");
        // Uploads finish on other threads, so the key is polled under the store lock.
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.objects.containsKey(key);
            }
        });
        synchronized (server.store) {
            return server.store.objects.get(key);
        }
    }

    /** Notes the signs the screens get, to wait for the logo upload as a user waits for the new logo. */
    public static class Signs {
        /**
         * Filled by on() during posting and polled by waitFor to detect the logo upload.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * Without a thread mode, EventBus calls this on the thread that posts the event.
         */
        @Subscribe
        public void on(EventBusHelper event) {
            seen.add(event.getSign());
        }
    }

    // ---------------- job 9: company profile and its editor ----------------

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editorSavesFieldsLogoAndVideoAndTheProfileShowsThem() throws Exception {
        PositionsTest.as(true);
        // An editor opened with no extras has empty fields, so going back is refused with a toast
        // and the screen stays open.
        ActivityController<InformationDetailsActivity> early = Robolectric.buildActivity(InformationDetailsActivity.class).setup();
        click(early.get(), R.id.ibn_go_back);
        assertEquals("填写内容不能为空", lastToast());
        assertFalse(early.get().isFinishing());
        // Destroyed here so this early editor does not linger beside the one opened from the
        // profile.
        early.destroy();

        EnterpriseInformationActivity profile = launch(EnterpriseInformationActivity.class);
        PositionsTest.idle();
        click(profile, R.id.mine_setting);
        InformationDetailsActivity editor = follow(profile, InformationDetailsActivity.class);
        type(editor, R.id.company_ed_name, "好帮手人力");
        type(editor, R.id.company_ed_industry, "人力资源");
        type(editor, R.id.company_ed_nature, "民营");
        type(editor, R.id.company_ed_address, "杭州西湖区");
        type(editor, R.id.company_ed_size_of, "50-99人");
        type(editor, R.id.company_ed_introduction_to_the, "专注蓝领招聘");

        byte[] png = Base64.getDecoder().decode(PNG);
        File picked = file("picked.png", png);
        click(editor, R.id.company_ed_circle);
        // The logo click opens a chooser dialog, and the album entry leads to the gallery request.
        tapText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        answer(editor, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(picked)));
        // The crop output file must exist before the crop result arrives; the third session
        // deletes it to make the logo upload fail.
        file("crop_photo.jpg", png);
        Signs signs = new Signs();
        // Registered before the crop answer, so the upload sign cannot be posted before anyone
        // listens.
        EventBus.getDefault().register(signs);
        answer(editor, "com.android.camera.action.CROP", null);
        waitFor(() -> signs.seen.contains("UPLOAD_PHOTO_ENTERPRISE"));
        EventBus.getDefault().unregister(signs);

        // Arbitrary bytes: the video is only compared byte for byte after the upload.
        byte[] video = "ftyp-mp4-company-video".getBytes("UTF-8");
        Bundle recorded = new Bundle();
        recorded.putString("video", file("company.mp4", video).getPath());
        recorded.putString("firstFrame", PNG);
        // Posts the event the recorder would send, with the video path and the first frame, so the
        // editor takes it as the company video.
        EventBus.getDefault().post(EventBusHelper.getInstance("VIDEO_COMPANY", recorded));
        // Back saves the editor; it finishes only once the save succeeds.
        click(editor, R.id.ibn_go_back);
        waitFor(editor::isFinishing);
        assertEquals("修改成功", lastToast());

        waitFor(() -> "好帮手人力".equals(text(profile, R.id.company_name)));
        assertEquals("杭州西湖区", text(profile, R.id.company_address));
        assertEquals("50-99人", text(profile, R.id.company_size_of));
        assertEquals("民营", text(profile, R.id.company_nature));
        assertEquals("人力资源", text(profile, R.id.company_industry));
        assertEquals("专注蓝领招聘", text(profile, R.id.company_introduction_to_the));
        shows(profile.findViewById(R.id.company_circle), png);
        click(profile, R.id.mine_setting);
        // The next editor intent carries the URLs the profile now holds, which locate the uploaded
        // files.
        Intent again = shadowOf(profile).getNextStartedActivity();
        assertArrayEquals(png, uploaded(again.getStringExtra("pic")));
        assertArrayEquals(video, uploaded(again.getStringExtra("comVideo")));
        // The cover URL is the video URL with the snapshot query appended, not a separate upload.
        assertEquals(again.getStringExtra("comVideo") + "?x-oss-process=video/snapshot,t_1000,m_fast",
                again.getStringExtra("comCover"));

        // Relaunched with the same extras: only the name changes, so no new logo is uploaded and
        // "pic" must stay the same.
        InformationDetailsActivity second = launch(InformationDetailsActivity.class, again);
        type(second, R.id.company_ed_name, "好帮手人力资源");
        PositionsTest.back(second);
        waitFor(second::isFinishing);
        waitFor(() -> "好帮手人力资源".equals(text(profile, R.id.company_name)));
        click(profile, R.id.mine_setting);
        assertEquals(again.getStringExtra("pic"), shadowOf(profile).getNextStartedActivity().getStringExtra("pic"));

        // 新头像上传失败: 提示失败; 之后带新视频保存, 视频照常上传, 页面关闭, 头像还是原来的
        InformationDetailsActivity third = launch(InformationDetailsActivity.class, again);
        // With the crop output gone, the next logo upload has no file and fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg").delete());
        click(third, R.id.company_ed_circle);
        tapText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        answer(third, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(picked)));
        answer(third, "com.android.camera.action.CROP", null);
        // The failure toast is spelled in traditional characters, so the match is exact.
        waitFor(() -> "上傳失敗".equals(lastToast()));
        EventBus.getDefault().post(EventBusHelper.getInstance("VIDEO_COMPANY", recorded));
        click(third, R.id.ibn_go_back);
        waitFor(third::isFinishing);
        click(profile, R.id.mine_setting);
        // The failed logo leaves the saved picture URL unchanged even though the save went
        // through.
        assertEquals(again.getStringExtra("pic"), shadowOf(profile).getNextStartedActivity().getStringExtra("pic"));

        // 登录已失效, 取视频凭证被拒: 上传对话框关掉并提示原因, 页面留着
        InformationDetailsActivity fourth = launch(InformationDetailsActivity.class, again);
        EventBus.getDefault().post(EventBusHelper.getInstance("VIDEO_COMPANY", recorded));
        synchronized (server.store) {
            // Clearing the stored token makes the server refuse this session's next request, which
            // is the video credential request.
            server.store.enterprises.stream().filter(e -> String.valueOf(e.id).equals(AccountControl.getInstance().getuId()))
                    .findFirst().get().token = "";
        }
        click(fourth, R.id.ibn_go_back);
        waitFor(() -> "请先登录".equals(lastToast()));
        // The upload dialog is dismissed on refusal, and the editor is not finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(fourth.isFinishing());
    }

    /**
     * Depth-first search of the dialog's views that clicks every TextView whose text equals the
     * label, not only the first match, then idles at each level of recursion.
     */
    private static void tapText(ViewGroup root, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
            } else if (v instanceof ViewGroup) {
                tapText((ViewGroup) v, label);
            }
        }
        PositionsTest.idle();
    }

    // ---------------- job 10: certification ----------------

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void certificationUploadsTheLicenceAndTheServerThenReportsCertified() throws Exception {
        // Each test starts as a fresh employer; its uid is the enterprise id used to find its
        // record below.
        PositionsTest.as(true);
        String company = AccountControl.getInstance().getuId();
        CertificationActivity screen = launch(CertificationActivity.class);
        // A new company is uncertified, so the screen reports that and shows the not-certified
        // block.
        waitFor(() -> "未认证".equals(lastToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no).getVisibility());
        click(screen, R.id.btn_upload);
        // Uploading without a chosen picture is refused before any request is made.
        assertEquals("请选择照片", lastToast());

        byte[] png = Base64.getDecoder().decode(PNG);
        File licence = file("licence.png", png);
        click(screen, R.id.certification_image);
        answer(screen, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(licence)));
        // Deleting the picked file after choosing it makes the upload fail, and the progress
        // dialog must close.
        assertTrue(licence.delete());
        click(screen, R.id.btn_upload);
        waitFor(() -> "上传失败".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same path is recreated, so a retry with the chosen picture succeeds and the screen
        // finishes.
        file("licence.png", png);
        click(screen, R.id.btn_upload);
        waitFor(screen::isFinishing);
        assertEquals("上传成功", lastToast());
        String licenceUrl;
        synchronized (server.store) {
            // The server stores the licence URL on the enterprise record, and that URL locates the
            // uploaded bytes.
            licenceUrl = server.store.enterprises.stream().filter(e -> String.valueOf(e.id).equals(company))
                    .findFirst().get().businessLicense;
        }
        assertArrayEquals(png, uploaded(licenceUrl));

        // A fresh launch asks the server again and now reports the company as certified.
        CertificationActivity again = launch(CertificationActivity.class);
        waitFor(() -> "已经认证".equals(lastToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_yes).getVisibility());
        assertEquals("您已通过认证", text(again, R.id.text_view_company));
    }
}
