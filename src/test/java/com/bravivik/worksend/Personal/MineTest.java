/*
 * Exercises the seeker's own screens under Robolectric against a local server whose Store holds
 * users, resumes, feedbacks and uploaded objects. Each test logs a seeker in and launches a
 * screen. It drives the screen with clicks, typing, picker wheels, and faked camera, crop, video
 * and authorization results, then checks both what is shown and what the store holds. Every store
 * access is wrapped in synchronized(server.store). Some tests blank a user's token or change a
 * wallet there so the server refuses a request, then restore it. The private helpers at the end
 * find views by text or type, turn wheels, write test JPEGs and look up store records by phone.
 */
package com.bravivik.worksend.Personal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.CameraActivity;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.EditorUserDataPActivity;
import com.bravivik.worksend.Personal.activity.EducationBgPActivity;
import com.bravivik.worksend.Personal.activity.FeedBackAdvicePActivity;
import com.bravivik.worksend.Personal.activity.InterViewMessagePActivity;
import com.bravivik.worksend.Personal.activity.InterestPActivity;
import com.bravivik.worksend.Personal.activity.MoneyPersonalActivity;
import com.bravivik.worksend.Personal.activity.ProjectExperiencePActivity;
import com.bravivik.worksend.Personal.activity.SettingPActivity;
import com.bravivik.worksend.Personal.activity.UserDataActivity;
import com.bravivik.worksend.Personal.activity.UserResumeActivity;
import com.bravivik.worksend.Personal.activity.VideoPlayerActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.activity.WorkExperiencePActivity;
import com.bravivik.worksend.Personal.fragment.MinePersonalFragment;
import com.bravivik.worksend.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import standin.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job seeker's own area: Mine tab, profile, resume, video resume, wallet and settings. */
public class MineTest extends AppTest {

    /** Job 1: the Mine tab shows the account, opens each screen, and follows a profile change. */
    @Test
    public void mineTabOpensEachScreenAndFollowsTheProfile() {
        // loggedIn returns the phone it logged in with; user() turns that phone into the server's
        // record, whose username the header must show.
        Store.User me = user(loggedIn(false));
        PersonalActivity home = launch(PersonalActivity.class);
        View view = fragment(home.getSupportFragmentManager(), MinePersonalFragment.class).getView();
        assertEquals(me.username, text(view, R.id.tx_user_name));
        // rows has one more entry than screens. The loop pairs the first four rows with the screen
        // each must start; the fifth, personal_user_info_ll, is clicked afterwards so its screen
        // can be followed and used.
        int[] rows = {R.id.personal_user_money_ll, R.id.personal_user_resume_ll, R.id.personal_interview_management_ll,
                R.id.mine_setting, R.id.personal_user_info_ll};
        Class<?>[] screens = {MoneyPersonalActivity.class, UserResumeActivity.class, InterViewMessagePActivity.class,
                SettingPActivity.class};
        for (int i = 0; i < screens.length; i++) {
            view.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes each started intent from the queue, so every check
            // sees only the activity started by the last click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        view.findViewById(R.id.personal_user_info_ll).performClick();
        UserDataActivity data = follow(home, UserDataActivity.class);
        // Editing starts only once a sex button is checked, the sign that the screen has filled in
        // the loaded profile.
        waitFor(() -> ((RadioGroup) data.findViewById(R.id.personal_mine_sex_rg)).getCheckedRadioButtonId() != -1);
        type(data, R.id.personal_mine_editor_name, "王小明");
        // 拍了照但取消裁剪: 头像没换, 保存时不上传
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(data, R.id.personal_circle);
        clickInDialog("相机");
        // The first pending request is the camera. Answering it with RESULT_OK makes the screen
        // start the crop, which is the next request and is answered with RESULT_CANCELED.
        shadowOf(data).receiveResult(shadowOf(data).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(data).receiveResult(shadowOf(data).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Birthday 1995-03 and work start 2016-07; pickTime converts these to wheel values.
        pickTime(data, R.id.personal_mine_birthday_rl, 1995, 3);
        pickTime(data, R.id.personal_mine_work_time_rl, 2016, 7);
        click(data, R.id.user_data_btn_p);
        // view belongs to the Mine tab launched earlier, so this wait shows the tab picks up the
        // saved name without being relaunched.
        waitFor(() -> "王小明".equals(text(view, R.id.tx_user_name)));
        assertTrue(data.isFinishing());

        // 重新启动 App (仍登录): 头部是存过的名字
        PersonalActivity again = splashLandsOn(PersonalActivity.class);
        assertEquals("王小明", text(fragment(again.getSupportFragmentManager(), MinePersonalFragment.class).getView(), R.id.tx_user_name));
    }

    /** Job 2: the profile's fields and a new avatar (photo, crop, upload) are saved and shown on the next visit. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileSavesItsFieldsAndANewAvatar() throws Exception {
        Store.User me = user(loggedIn(false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserDataActivity data = launch(UserDataActivity.class);
        waitFor(() -> ((RadioGroup) data.findViewById(R.id.personal_mine_sex_rg)).getCheckedRadioButtonId() != -1);

        // 相机拍照, 再裁剪: 相机和裁剪页把图片写到页面给的位置
        click(data, R.id.personal_circle);
        clickInDialog("相机");
        // Before each OK result, the shot is placed at photo.jpg and the cropped image at
        // crop_photo.jpg in external storage, so the screen finds a file when it handles the
        // result.
        ShadowActivity.IntentForResult shot = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        jpeg(new File(Environment.getExternalStorageDirectory(), "photo.jpg"));
        shadowOf(data).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(data).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg");
        // avatar keeps the cropped file's bytes, which are compared with the uploaded object and
        // with the images shown later.
        byte[] avatar = jpeg(cropped);
        shadowOf(data).receiveResult(crop.intent, Activity.RESULT_OK, null);

        pickTime(data, R.id.personal_mine_birthday_rl, 1990, 5);
        pickTime(data, R.id.personal_mine_work_time_rl, 2012, 7);
        click(data, R.id.personal_editor_city_rl);
        // Picking 杭州市 in the city list returns straight to the profile, which shows the city at
        // once.
        CityPickerActivity cities = follow(data, CityPickerActivity.class);
        clickRow(cities.findViewById(R.id.city_rv), "杭州市");
        assertEquals("杭州市", text(data, R.id.personal_editor_city_tv));
        click(data, R.id.male_rb);

        // 服务器拒绝 (名字为空): 提示, 上传框关掉, 还能再存
        type(data, R.id.personal_mine_editor_name, "");
        click(data, R.id.user_data_btn_p);
        // The latest dialog right after saving is the upload progress dialog; it must close when
        // the server refuses the empty name.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());
        waitFor(() -> "修改用户信息失败,请重新登录".equals(lastToast()));
        assertFalse(uploading.isShowing());

        type(data, R.id.personal_mine_editor_name, "李娜");
        click(data, R.id.user_data_btn_p);
        // The screen closing is the success signal for the upload and the profile save.
        waitFor(data::isFinishing);
        String url = me.userImg;
        // The avatar address points at the local server. Its part from image/ onward, prefixed
        // with worksend/, is the key of the stored object: an address ending in .../image/a.jpg
        // gives the key worksend/image/a.jpg.
        assertTrue(url.startsWith("http://worksend.127.0.0.1:"));
        synchronized (server.store) {
            assertArrayEquals(avatar, server.store.objects.get("worksend/" + url.substring(url.indexOf("image/"))));
        }

        // A fresh launch loads from the server, so the checks below see stored values, not the
        // earlier screen's state.
        UserDataActivity again = launch(UserDataActivity.class);
        waitFor(() -> "李娜".equals(text(again, R.id.personal_mine_editor_name)));
        assertTrue(((RadioButton) again.findViewById(R.id.male_rb)).isChecked());
        // Picked months come back zero-padded, as 1990-05 and 2012-07.
        assertEquals("1990-05", text(again, R.id.personal_mine_birthday));
        assertEquals("2012-07", text(again, R.id.personal_mine_work_time));
        assertEquals("杭州市", text(again, R.id.personal_editor_city_tv));
        shows(again.findViewById(R.id.personal_circle), avatar);
        PersonalActivity home = launch(PersonalActivity.class);
        shows(fragment(home.getSupportFragmentManager(), MinePersonalFragment.class).getView()
                .findViewById(R.id.mine_circle_image_personal), avatar);
    }

    /** Job 3: every block of the resume is saved, found again on the next visit, and its entries edit in place. */
    @Test
    public void resumeSavesEveryBlockAndEditsItsEntries() {
        String phone = loggedIn(false);
        UserResumeActivity resume = launch(UserResumeActivity.class);
        // The test starts with no resume at all, which the screen reports by toast.
        waitFor(() -> "您还没有简历, 请先完善简历".equals(lastToast()));

        click(resume, R.id.tv_editor_user_data_p);
        EditorUserDataPActivity editor = follow(resume, EditorUserDataPActivity.class);
        type(editor, R.id.editor_name, "张伟");
        type(editor, R.id.editor_age, "28");
        type(editor, R.id.editor_address, "西湖区");
        click(editor, R.id.male_rb);
        click(editor, R.id.editor_user_data_p_btn);

        click(resume, R.id.resume_interest_editor_tv);
        InterestPActivity interest = follow(resume, InterestPActivity.class);
        click(interest, R.id.interest_interest_rl);
        WorkExpectPersonalActivity catalogue = follow(interest, WorkExpectPersonalActivity.class);
        // Choosing a class and then an entry closes the catalogue by itself, as the next line
        // checks.
        clickRow(catalogue.findViewById(R.id.work_expect_classify_rv), "人事/行政");
        clickRow(catalogue.findViewById(R.id.work_expect_entry_rv), "招聘专员");
        assertTrue(catalogue.isFinishing());
        click(interest, R.id.interest_expect_the_city_rl);
        clickRow(follow(interest, CityPickerActivity.class).findViewById(R.id.city_rv), "杭州市");
        pickOption(interest, R.id.interest_experience_rl, "3-5年");
        pickOption(interest, R.id.interest_record_of_formal_schooling_rl, "本科");
        pickOption(interest, R.id.interest_salary_standard_rl, "10k-20k");
        click(interest, R.id.work_status_no);
        click(interest, R.id.work_type_no);
        click(interest, R.id.interest_p_btn);

        click(resume, R.id.resume_add_layout_footer_rl_education);
        EducationBgPActivity school = follow(resume, EducationBgPActivity.class);
        type(school, R.id.ed_education_school, "浙江大学");
        type(school, R.id.ed_education_professional, "计算机");
        pickOption(school, R.id.education_learn_rl, "本科");
        pickTime(school, R.id.education_start_school_time_rl, 2008, 9);
        pickTime(school, R.id.education_end_school_time_rl, 2012, 6);
        type(school, R.id.education_experience, "学生会");
        click(school, R.id.education_p_btn);      // 默认的 211

        click(resume, R.id.resume_add_layout_footer_rl_work);
        WorkExperiencePActivity work = follow(resume, WorkExperiencePActivity.class);
        type(work, R.id.ed_work_company, "西湖科技");
        type(work, R.id.work_position_tv, "招聘专员");
        pickTime(work, R.id.work_start_time_rl, 2012, 7);
        pickTime(work, R.id.work_end_time_rl, 2018, 3);
        type(work, R.id.ed_work_content, "校园招聘");
        click(work, R.id.work_experience_p_btn);

        click(resume, R.id.resume_add_layout_footer_rl_project);
        ProjectExperiencePActivity project = follow(resume, ProjectExperiencePActivity.class);
        type(project, R.id.ed_project_name, "招聘系统");
        type(project, R.id.project_position_ed, "组长");
        pickTime(project, R.id.project_time_start_rl, 2015, 1);
        pickTime(project, R.id.project_time_end_rl, 2016, 2);
        type(project, R.id.ed_project_responsibility, "需求");
        click(project, R.id.project_experience_p_btn);

        type(resume, R.id.ed_skills, "面试");
        type(resume, R.id.ed_other, "英语六级");
        // resume_btn saves the resume; the screen closes once the server accepts it.
        click(resume, R.id.resume_btn);
        waitFor(resume::isFinishing);

        UserResumeActivity again = launch(UserResumeActivity.class);
        // The reload is awaited through its success toast before any field is read.
        waitFor(() -> "查询成功".equals(lastToast()));
        // ids and shown are parallel arrays of thirteen entries each; for example, work_status_no
        // is shown as 离职 and work_type_no as 兼职.
        int[] ids = {R.id.user_resume_name, R.id.user_resume_sex, R.id.user_resume_age, R.id.user_resume_address,
                R.id.interest_apple_for_job, R.id.interest_city, R.id.interest_work_experience, R.id.interest_schooling,
                R.id.interest_salary, R.id.interest_status, R.id.interest_type, R.id.ed_skills, R.id.ed_other};
        String[] shown = {"张伟", "男", "28", "西湖区", "招聘专员", "杭州市", "3-5年", "本科", "10k-20k", "离职", "兼职",
                "面试", "英语六级"};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(again, ids[i]));
        Store.Resume saved = resume(phone);
        // The career id stored for 招聘专员 and the default school grade are checked in the store, not
        // on screen.
        assertEquals(Arrays.asList("110102", "211"), Arrays.asList(saved.expectedcareerid, saved.ee.get(0).sschoolGrade));
        // The education entry's id is kept so that the later check can show editing updated this
        // entry instead of adding another.
        String schoolId = saved.ee.get(0).id;

        // 修改各条目: 页面带入原值, 改一处再存
        clickRow(again.findViewById(R.id.resume_education_bg_rv), "浙江大学");
        school = follow(again, EducationBgPActivity.class);
        // The stored grade 211 reopens as rb_education_level_one; choosing level two stores 985,
        // as checked below.
        assertTrue(((RadioButton) school.findViewById(R.id.rb_education_level_one)).isChecked());
        click(school, R.id.rb_education_level_two);
        type(school, R.id.ed_education_professional, "软件工程");
        click(school, R.id.education_p_btn);
        clickRow(again.findViewById(R.id.resume_work_experience_rv), "西湖科技");
        work = follow(again, WorkExperiencePActivity.class);
        assertEquals("2018-03", text(work, R.id.work_end_time_tv));
        type(work, R.id.ed_work_content, "社会招聘");
        click(work, R.id.work_experience_p_btn);
        // Project rows show the name after the 项目名称： prefix, so the full text is matched.
        clickRow(again.findViewById(R.id.resume_project_experience_rv), "项目名称：招聘系统");
        project = follow(again, ProjectExperiencePActivity.class);
        type(project, R.id.project_position_ed, "负责人");
        click(project, R.id.project_experience_p_btn);
        click(again, R.id.tv_editor_user_data_p);
        editor = follow(again, EditorUserDataPActivity.class);
        type(editor, R.id.editor_address, "滨江区");
        click(editor, R.id.editor_user_data_p_btn);
        click(again, R.id.resume_btn);
        waitFor(again::isFinishing);

        saved = resume(phone);
        // The same id with a changed major and grade shows the entry was edited in place; the
        // dates are the ones picked earlier, stored as year-month.
        assertEquals(Arrays.asList(schoolId, "浙江大学", "软件工程", "985", "2008-09", "2012-06"), Arrays.asList(
                saved.ee.get(0).id, saved.ee.get(0).universityname, saved.ee.get(0).major, saved.ee.get(0).sschoolGrade,
                saved.ee.get(0).enrolmenttime, saved.ee.get(0).graduationtime));
        assertEquals("社会招聘", saved.es.get(0).jobcontent);
        assertEquals(Arrays.asList("招聘系统", "负责人"), Arrays.asList(saved.pe.get(0).entryname, saved.pe.get(0).position));
        assertEquals(Arrays.asList("男", "滨江区"), Arrays.asList(saved.sex, saved.presentaddress));
    }

    /** Job 4: a recorded video is uploaded with the resume and plays from its address. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videoResumeIsRecordedUploadedAndPlayed() throws Exception {
        String phone = loggedIn(false);
        UserResumeActivity resume = launch(UserResumeActivity.class);
        click(resume, R.id.tv_editor_user_data_p);
        EditorUserDataPActivity editor = follow(resume, EditorUserDataPActivity.class);
        type(editor, R.id.editor_name, "陈静");
        type(editor, R.id.editor_age, "24");
        type(editor, R.id.editor_address, "上城区");
        click(editor, R.id.editor_user_data_p_btn);

        // 录像页录完后发 USER_RESUME: 本地视频路径和首帧 (Base64)
        click(resume, R.id.resume_text);
        CameraActivity camera = follow(resume, CameraActivity.class);
        assertEquals("USER_RESUME", camera.getIntent().getStringExtra("flag"));
        // The file in the app's movies directory stands for the recording. Plain text bytes are
        // enough, because only the uploaded bytes and the player's path are checked.
        File video = new File(camera.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_1.mp4");
        byte[] recorded = "a short recording".getBytes();
        Files.write(video.toPath(), recorded);
        Bundle bundle = new Bundle();
        bundle.putString("video", video.getAbsolutePath());
        // The first frame is a JPEG written next to the video and sent Base64-encoded.
        bundle.putString("firstFrame", Base64.encodeToString(jpeg(new File(video.getParent(), "frame.jpg")), Base64.DEFAULT));
        // The result is posted on the default EventBus with the flag USER_RESUME, the same flag
        // the camera screen was started with; the camera screen is then closed by hand.
        EventBus.getDefault().post(EventBusHelper.getInstance("USER_RESUME", bundle));
        camera.finish();

        // 会话失效时服务器拒绝: 提示, 上传框关掉; 会话恢复后再存
        String token = user(phone).token;
        synchronized (server.store) {
            user(phone).token = "";
        }
        click(resume, R.id.resume_btn);
        // The latest dialog after the click is the upload progress dialog, which must close on
        // refusal.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor(() -> "请先登录".equals(lastToast()));
        assertFalse(uploading.isShowing());
        synchronized (server.store) {
            user(phone).token = token;
        }
        click(resume, R.id.resume_btn);
        waitFor(resume::isFinishing);

        String url = resume(phone).visualscreen;
        // col4, the cover address, is the video address with the snapshot query appended.
        assertEquals(url + "?x-oss-process=video/snapshot,t_1000,m_fast", resume(phone).col4);
        synchronized (server.store) {
            // As with images, the key is worksend/ followed by the address from video/ onward.
            assertArrayEquals(recorded, server.store.objects.get("worksend/" + url.substring(url.indexOf("video/"))));
        }
        UserResumeActivity again = launch(UserResumeActivity.class);
        waitFor(() -> "查询成功".equals(lastToast()));
        // The cover is fetched from its address and compared with the image the resume shows.
        try (InputStream cover = new URL(resume(phone).col4).openStream()) {
            shows(again.findViewById(R.id.resume_video_image), cover.readAllBytes());
        }
        click(again, R.id.resume_image_icon);
        VideoPlayerActivity player = follow(again, VideoPlayerActivity.class);
        // The player is given the uploaded address, not the local file.
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    /** Job 5: the wallet shows the balance, withdraws, asks for WeChat first and shows the server's refusals. */
    @Test
    public void walletWithdrawsAndBindsWeChatFirst() throws Exception {
        String phone = loggedIn(false);
        synchronized (server.store) {
            // The wallet is stored in hundredths: 5000 is shown as 50.00.
            user(phone).wallet = 5000;
        }
        MoneyPersonalActivity wallet = launch(MoneyPersonalActivity.class);
        waitFor(() -> "50.00".equals(text(wallet, R.id.money_balance_of_tv)));

        // 没绑微信: 服务器要先绑定, 页面去微信授权, 这里的授权替身回失败
        withdraw(wallet, "20");
        waitFor(() -> "Authorize fail".equals(lastToast()));
        assertTrue(ShadowToast.showedToast("请先绑定微信"));
        // The refused withdrawal leaves the stored balance at 5000.
        assertEquals(5000, user(phone).wallet);

        // 授权成功时的回答 (替身给不出, 由测试交给页面的监听): 绑定它的 openid, 账户记下, 提现时用它
        Field listener = MoneyPersonalActivity.class.getDeclaredField("umAuthListener");
        // umAuthListener is private, so reflection is used to reach the listener the page
        // registered.
        listener.setAccessible(true);
        ((UMAuthListener) listener.get(wallet)).onComplete(SHARE_MEDIA.WEIXIN, 0,
                Collections.singletonMap("openid", "o-" + phone));
        waitFor(() -> "绑定成功".equals(lastToast()));
        assertEquals("o-" + phone, user(phone).openid);
        assertEquals("o-" + phone, AccountControl.getInstance().getOpenId());
        // An amount of zero is refused with 提现金额不正确.
        withdraw(wallet, "0");
        waitFor(() -> "提现金额不正确".equals(lastToast()));
        withdraw(wallet, "20");
        // Withdrawing 20 from 50.00 leaves 30.00, which is 3000 in the store.
        waitFor(() -> "30.00".equals(text(wallet, R.id.money_balance_of_tv)));
        assertTrue(ShadowToast.showedToast("提现成功，后台正在审核"));
        withdraw(wallet, "40");
        // 40 is more than the shown 30.00 and is refused on the device: the toast is read at once,
        // without waiting for the server.
        assertEquals("取现金额不正确，请重新输入", lastToast());

        synchronized (server.store) {
            user(phone).wallet = 1000;           // 余额在别处变少, 页面还显示 30.00
        }
        // 20 is within the shown 30.00, so the request is sent. The server refuses it against the
        // stored 1000 (10.00) and leaves the balance unchanged.
        withdraw(wallet, "20");
        waitFor(() -> "余额不足".equals(lastToast()));
        assertEquals(1000, user(phone).wallet);
    }

    /** Job 6: settings recommend the app through WeChat (not installed here) and send feedback. */
    @Test
    public void settingsShareTheAppAndSendFeedback() {
        String phone = loggedIn(false);
        SettingPActivity settings = launch(SettingPActivity.class);
        click(settings, R.id.setting_rl_recommended);
        // Without the WeChat client present, the recommend row ends in this toast.
        assertEquals("您还未安装微信客户端", lastToast());

        click(settings, R.id.setting_feedback_rl);
        FeedBackAdvicePActivity feedback = follow(settings, FeedBackAdvicePActivity.class);
        type(feedback, R.id.edit_email_feed_back, "me@example.com");
        type(feedback, R.id.edit_content_feed_back, "希望多些兼职");
        // 会话失效时服务器拒绝: 页面留着, 会话恢复后再发
        String token = user(phone).token;
        synchronized (server.store) {
            user(phone).token = "";
        }
        click(feedback, R.id.btn_feedback);
        waitFor(() -> "请先登录".equals(lastToast()));
        // A refused feedback keeps the page open so the text can be sent again.
        assertFalse(feedback.isFinishing());
        synchronized (server.store) {
            user(phone).token = token;
        }
        click(feedback, R.id.btn_feedback);
        waitFor(() -> "反馈成功".equals(lastToast()));
        assertTrue(feedback.isFinishing());
        synchronized (server.store) {
            // The newest feedback is the last one in the store's list; the page sends type 1 and
            // the user's id as a string along with the content and email.
            Store.Feedback sent = server.store.feedbacks.get(server.store.feedbacks.size() - 1);
            assertEquals(Arrays.asList("1", String.valueOf(user(phone).id), "希望多些兼职", "me@example.com"),
                    Arrays.asList(sent.type, sent.accountId, sent.content, sent.email));
        }
    }

    // ---------------- helpers ----------------

    /** The wallet's withdraw dialog: amount typed and sent. */
    private static void withdraw(MoneyPersonalActivity wallet, String yuan) {
        // Opens the withdraw dialog, types the amount in yuan and sends it. Idling the main looper
        // runs the click's posted work before returning, so any on-device refusal has already been
        // toasted.
        click(wallet, R.id.money_btn);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.money_et)).setText(yuan);
        dialog.findViewById(R.id.money_withdrawal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first store resume whose userId matches the phone's user, and fails the test if
     * there is none.
     */
    private static Store.Resume resume(String phone) {
        int id = user(phone).id;
        synchronized (server.store) {
            for (Store.Resume r : server.store.resumes) if (r.userId == id) return r;
        }
        throw new AssertionError("no resume");
    }

    /** A small real JPEG where a camera or crop screen would write it. */
    private static byte[] jpeg(File file) throws Exception {
        // A 48×48 image in one colour is enough for a valid JPEG. The returned bytes are read back
        // from the file, so they equal what a screen would upload.
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x3366cc);
        ImageIO.write(image, "jpg", file);
        return Files.readAllBytes(file.toPath());
    }

    /** Lays a list out tall enough to bind every row and clicks the row (or cell) showing the text. */
    private static void clickRow(RecyclerView list, String text) {
        // A RecyclerView creates views only for the rows that fit, so it is measured 1080 wide and
        // 200000 tall to lay out every row before the text is searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        View row = withText(list, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Idling lets the click's posted work, such as starting a screen, finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the store's user by phone under the lock, and fails the test if there is none.
     */
    private static Store.User user(String phone) {
        synchronized (server.store) {
            for (Store.User u : server.store.users) if (u.phone.equals(phone)) return u;
        }
        throw new AssertionError("no user " + phone);
    }

    /** Opens a year-month picker from its row, turns the wheels and confirms. */
    private static void pickTime(Activity activity, int row, int year, int month) {
        click(activity, row);
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // Wheel values are offsets: the year counts from 1900 and the month from 0, so 1995-03
        // sets 95 and 2.
        wheels.get(0).setValue(year - 1900);
        wheels.get(1).setValue(month - 1);
        // 确定 is the picker's confirm button, found by its text.
        clickInDialog("确定");
    }

    /** Opens an option picker from its row, turns the wheel to the value and confirms. */
    private static void pickOption(Activity activity, int row, String value) {
        click(activity, row);
        NumberPicker wheel = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0);
        // The wheel's value is the index of the wanted text among its displayed values.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        clickInDialog("确定");
    }

    /**
     * Collects depth-first in child order, so in pickTime the first wheel found is the year and
     * the second is the month.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals the given text, or null if
     * none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the view in the latest dialog whose text matches, then idles the main looper so
        // the dialog's handler runs.
        withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
