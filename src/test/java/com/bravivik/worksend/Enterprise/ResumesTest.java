/*
 * Robolectric tests that drive the employer screens against a mock server: the mine tab, a
 * candidate's resume, interview invitations and notices, interview management, system notices,
 * order-tab messages and video resumes. Each test builds a World: seeker() logs in a job seeker
 * and saves a resume, then employer() logs in an employer who fills in the company, certifies and
 * opens one position. Requests made through the request classes act for whichever account signed
 * in last, so tests switch roles with signedIn() before reading or answering as the other side.
 * Seeker runs before employer, so every test starts logged in as the employer.
 */
package com.bravivik.worksend.Enterprise;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.activity.CertificationActivity;
import com.bravivik.worksend.Enterprise.activity.EnterpriseInformationActivity;
import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.InformationDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.MessageDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.MoneyEnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.MyCustomerServiceActivity;
import com.bravivik.worksend.Enterprise.activity.PositionManagementActivity;
import com.bravivik.worksend.Enterprise.activity.PositionSelectActivity;
import com.bravivik.worksend.Enterprise.activity.ResumeManagementActivity;
import com.bravivik.worksend.Enterprise.activity.SendInterViewMessageActivity;
import com.bravivik.worksend.Enterprise.activity.SettingEActivity;
import com.bravivik.worksend.Enterprise.activity.VideoResumeActivity;
import com.bravivik.worksend.Enterprise.activity.VipCenterActivity;
import com.bravivik.worksend.Enterprise.fragment.HomePageEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.MineEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.OrderFragment;
import com.bravivik.worksend.Enterprise.fragment.SystemNoticeFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.bean.InterViewBean;
import com.bravivik.worksend.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Employer side: the mine tab, candidates' resumes, interview notices and management, messages, video resumes. */
public class ResumesTest extends AppTest {

    /** Collects the reply of one request sent through the app's request classes. */
    /**
     * Started screens are queued for the whole app, not per activity: a login's start of the home screen is
     * taken off the queue here, so that the next login waits for its own reply.
     */
    private static String signedIn(boolean enterprise, String phone) {
        // With a null phone the account and its phone come from loggedIn; otherwise the given
        // phone logs in again with the password "pw" followed by that phone.
        if (phone == null) phone = loggedIn(enterprise);
        else logIn(enterprise, phone, "pw" + phone);
        // Runs for both branches, so a later getNextStartedActivity check sees only screens
        // started after this login.
        drain();
        return phone;
    }

    /** Who took part: a job seeker with a resume and an employer with one position, logged in last. */
    private static class World {
        /**
         * Seeker fields are filled by seeker() and employer fields by employer(); tests that call
         * only employer() leave the seeker fields null.
         */
        String seekerPhone, seekerId, resumeId, employerPhone, positionId;
    }

    /** A job seeker saves a full resume through the resume request. */
    private static void seeker(World w, String name) throws JSONException {
        // The uId is read right after this login and before any other, so it is the seeker's own
        // account id.
        w.seekerPhone = signedIn(false, null);
        w.seekerId = AccountControl.getInstance().getuId();
        InterViewBean.InfoBean.EeBean ee = new InterViewBean.InfoBean.EeBean();
        ee.setUniversityname("复旦大学");
        ee.setMajor("酒店管理");
        ee.setSchoolsystem("大专");
        ee.setEnrolmenttime("2012-09");
        ee.setGraduationtime("2015-07");
        ee.setSschoolGrade("一本");
        ee.setAssociationActivity("学生会");
        InterViewBean.InfoBean.EsBean es = new InterViewBean.InfoBean.EsBean();
        es.setCorporatename("海景酒店");
        es.setPosition("领班");
        es.setStarttime("2015-08");
        es.setEndtime("2019-06");
        es.setJobcontent("带班排班");
        InterViewBean.InfoBean.PeBean pe = new InterViewBean.InfoBean.PeBean();
        pe.setEntryname("年会筹办");
        pe.setPosition("负责人");
        pe.setStarttime("2018-10");
        pe.setEndtime("2018-12");
        pe.setResponsibilities("场地和流程");
        // Swaps the mock server's /wsapi/ path for /img/, so the cover and video URLs become the
        // server's /img/cover.png and /img/resume.mp4.
        String video = server.url().replace("/wsapi/", "/img/");
        // The resume id is read as info.id with optString, so a reply without it gives "" and
        // Integer.parseInt in resume() then throws. The name, "26", "男", "上海浦东" and intention
        // values here are the ones the resume test asserts on screen.
        w.resumeId = call(r -> new MineRelatedModelPImpl().reqEditorInterview(r, "", name, "26", "男", "上海浦东",
                video + "cover.png", video + "resume.mp4", "3-5年", "全职", "服务员", "", "4000-6000", "大专", "上海",
                "离职", "会调酒", "优秀员工", Collections.singletonList(es), Collections.singletonList(pe),
                Collections.singletonList(ee))).getJSONObject("info").optString("id");
    }

    /** An employer names the company, gets certified and publishes a waiter position, then logs in again. */
    private static void employer(World w, String company) throws JSONException {
        // A fresh employer account; the model below sends all three requests as this employer.
        w.employerPhone = signedIn(true, null);
        HomeRelatedModelEnterPImp model = new HomeRelatedModelEnterPImp();
        // The logo URL is built with the same /wsapi/ to /img/ swap as the seeker's media.
        call(r -> model.reqUpdateCompanyDetails(r, company, "", "做菜的", "私营", "50-100人",
                server.url().replace("/wsapi/", "/img/logo.png"), "上海徐汇", "", "餐饮"));
        // This certification yields one system notice; the notices test adds eleven more on top of
        // it.
        call(r -> model.reqCompanyCertification(r, "", "license.jpg"));
        // The position's id comes from info.id of the reply and is later passed to invitations,
        // notices and dispatches.
        w.positionId = call(r -> model.reqOpenPosition(r, "", "上海", "030", "040", "", "全职", "服务员", "不限", "1-3年",
                "大专", "4000-6000", "50", "端菜点单", "", "包吃,包住", "")).getJSONObject("info").optString("id");
        // Logs the same employer in again, so the session the tests start from is a login made
        // after the company details and certification were saved.
        signedIn(true, w.employerPhone);
    }

    /**
     * Seeker first, employer second: the employer is therefore the logged-in account when the
     * calling test begins.
     */
    private static World world(String seeker, String company) throws JSONException {
        World w = new World();
        seeker(w, seeker);
        employer(w, company);
        return w;
    }

    // ---------------- 1. 我的 ----------------

    @Test
    public void mineTabShowsTheCompanyAndOpensEachRow() throws Exception {
        // Only an employer is needed here, so no resume exists.
        World w = new World();
        employer(w, "海底捞");
        // The tab's root view is kept and read again after the profile edit, so the check covers a
        // fragment that was already showing.
        EnterpriseActivity home = launch(EnterpriseActivity.class);
        MineEnterpriseFragment mine = fragment(home.getSupportFragmentManager(), MineEnterpriseFragment.class);
        View tab = mine.getView();
        assertEquals("海底捞", text(tab, R.id.mine_company_name));

        // 企业信息页改名保存: 头部跟着刷新; 重新启动 App (仍登录) 后头部和会员中心也是新名字
        EnterpriseInformationActivity profile = launch(EnterpriseInformationActivity.class);
        // Waits until the profile screen has loaded the name before opening its editor.
        waitFor(() -> "海底捞".equals(text(profile, R.id.company_name)));
        click(profile, R.id.mine_setting);
        InformationDetailsActivity editor = follow(profile, InformationDetailsActivity.class);
        type(editor, R.id.company_ed_name, "海底捞火锅");
        // Leaving the editor with back is what saves the new name; the waits below hold until the
        // editor finishes and the tab shows it.
        back(editor);
        waitFor(editor::isFinishing);
        waitFor(() -> "海底捞火锅".equals(text(tab, R.id.mine_company_name)));
        // A relaunch from the splash screen while still logged in must land on EnterpriseActivity
        // and show the saved name.
        EnterpriseActivity again = splashLandsOn(EnterpriseActivity.class);
        assertEquals("海底捞火锅", text(fragment(again.getSupportFragmentManager(), MineEnterpriseFragment.class).getView(),
                R.id.mine_company_name));
        assertEquals("海底捞火锅", text(launch(VipCenterActivity.class), R.id.enterprise_company_name));

        // Parallel to screens below: row i must open screens[i], so both arrays hold eight entries
        // in the same order.
        int[] rows = {R.id.enter_position_management_ll, R.id.enter_resume_management_ll, R.id.enter_vip_ll,
                R.id.enter_money_ll, R.id.enter_certification_ll, R.id.enter_information_ll,
                R.id.enter_customer_service_ll, R.id.mine_setting};
        Class<?>[] screens = {PositionManagementActivity.class, ResumeManagementActivity.class, VipCenterActivity.class,
                MoneyEnterpriseActivity.class, CertificationActivity.class, EnterpriseInformationActivity.class,
                MyCustomerServiceActivity.class, SettingEActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            // The fragment starts screens on its host activity, so they are read from home; a
            // click that started nothing gives null here and getComponent then throws.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    // ---------------- 2. 简历详情 ----------------

    /** The resume screen as the home page's candidate list opens it. */
    private static EnterpriseResumeDetailsActivity resume(World w, String flag) {
        // The id travels as an int parsed from the string resumeId; flag picks the screen's mode,
        // and "homepage" is the home list's mode.
        Intent open = new Intent().putExtra("id", Integer.parseInt(w.resumeId)).putExtra("flag", flag);
        EnterpriseResumeDetailsActivity details = launch(EnterpriseResumeDetailsActivity.class, open);
        // An empty name means the resume has not loaded yet.
        waitFor(() -> !text(details, R.id.details_name).isEmpty());
        return details;
    }

    @Test
    public void resumeShowsEveryBlockAndInvitesToAPosition() throws Exception {
        // Both parties exist so the invitation below has a real seeker and position.
        World w = world("王小二", "小南国");
        // 简历没取到 (不存在): 发送, 邀约和电话都不动, 不崩
        EnterpriseResumeDetailsActivity missing = launch(EnterpriseResumeDetailsActivity.class,
                new Intent().putExtra("id", -1).putExtra("flag", "MessageDetails"));
        // No resume has id -1, so the screen only shows the not-found toast.
        waitFor(() -> "该简历不存在".equals(lastToast()));
        for (int id : new int[]{R.id.details_open_send, R.id.open_invitation, R.id.details_phone}) {
            click(missing, id);
        }
        // None of the three clicks on the empty resume starts another screen.
        assertEquals(null, shadowOf(missing).getNextStartedActivity());
        EnterpriseResumeDetailsActivity details = resume(w, "homepage");
        assertEquals("王小二", text(details, R.id.details_name));
        // Built from the saved gender "男", age "26" and address "上海浦东" with an empty middle field
        // between them.
        assertEquals("男 | 26 | |上海浦东", text(details, R.id.details_specific));
        assertEquals("4000-6000", text(details, R.id.details_salary));
        String[] intention = {text(details, R.id.position_category), text(details, R.id.work_address),
                text(details, R.id.work_status), text(details, R.id.work_years), text(details, R.id.work_schooling),
                text(details, R.id.work_type), text(details, R.id.resume_skills), text(details, R.id.resume_award)};
        // Arrays.toString joins with ", ", so the order here is category, address, status, years,
        // schooling, type, skills, award.
        assertEquals("[服务员, 上海, 离职, 3-5年, 大专, 全职, 会调酒, 优秀员工]", Arrays.toString(intention));
        // The first row of each list is the single education, work and project entry the seeker
        // saved.
        assertEquals("复旦大学", text(row(details.findViewById(R.id.rv_education_bg), 0), R.id.education_open_school));
        assertEquals("海景酒店", text(row(details.findViewById(R.id.rv_work_experience), 0), R.id.work_open_company_name));
        assertEquals("年会筹办", text(row(details.findViewById(R.id.rv_experience_in_project), 0), R.id.experience_project_name));
        // In "homepage" mode the details_rl bar shows and details_ll hides; the dispatch test
        // below expects details_ll visible instead.
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_rl).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.details_ll).getVisibility());

        // 邀请面试: 选一个职位, 求职者收到面试邀请
        click(details, R.id.open_invitation);
        PositionSelectActivity select = follow(details, PositionSelectActivity.class);
        RecyclerView positions = select.findViewById(R.id.position_rv);
        waitFor(() -> positions.getAdapter().getItemCount() > 0);
        // Row 0 is the employer's only position, the one opened in employer().
        row(positions, 0).findViewById(R.id.position_select).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("面试邀请发送成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_hint)).getText().toString());

        // Switches to the seeker to read the invitation as its recipient; "030" is the same code
        // accepted() sends invitations with.
        signedIn(false, w.seekerPhone);
        JSONObject invitation = call(r -> new HomeRelatedModelEnterPImp().reqMessagePersonal(r, "030", "1"))
                .getJSONArray("info").getJSONObject(0);
        assertEquals("服务员", invitation.optString("tRecruitmentPosition"));
        // The company name set in world() travels with the invitation.
        assertEquals("小南国", invitation.optString("tEnterpriseName"));
    }

    // ---------------- 3. 面试通知 ----------------

    /** The employer invites the seeker to the position and the seeker accepts: the employer gets the feedback. */
    private static void accepted(World w) throws JSONException {
        // The employer invites with "030", then the seeker reads the first "030" message and
        // answers it with "020"; the employer is logged in again at the end so the caller
        // continues as employer.
        call(r -> new HomeRelatedModelEnterPImp().reqSendInterviewInvitation(r, w.seekerId, "030", w.positionId));
        signedIn(false, w.seekerPhone);
        // The seeker must be logged in here, as the message list is read for the current account.
        String invitation = call(r -> new HomeRelatedModelEnterPImp().reqMessagePersonal(r, "030", "1"))
                .getJSONArray("info").getJSONObject(0).optString("tId");
        call(r -> new HomeRelatedModelEnterPImp().reqGrabSingle(r, invitation, "020"));
        signedIn(true, w.employerPhone);
    }

    /** The order tab's message list as it opens it ("inviteFeedback" or "sendSingle"). */
    private static MessageDetailsActivity messages(String name, int rows) {
        // Waits for an exact count, so callers pass the number of rows they created.
        MessageDetailsActivity list = launch(MessageDetailsActivity.class, new Intent().putExtra("name", name));
        RecyclerView rv = list.findViewById(R.id.rv_message_details);
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Turns the picker's year wheel by some years from now and confirms. */
    private static void pickYear(Activity screen, int years) {
        // Opens the time picker dialog, which becomes the latest dialog read next.
        click(screen, R.id.start_rl_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text "确定"; get(0) below throws if no view carries it.
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The year wheel is looked up by its tag "年".
        NumberPicker year = picker.findViewWithTag("年");
        // Shifts from the picker's current year, for example -1 for last year and +1 for next
        // year.
        year.setValue(year.getValue() + years);
        found.get(0).performClick();
    }

    @Test
    public void interviewNoticeRefusesAPastTimeAndReachesTheSeeker() throws Exception {
        // One accepted invitation gives exactly one feedback row.
        World w = world("李四", "外婆家");
        accepted(w);
        MessageDetailsActivity list = messages("inviteFeedback", 1);
        row(list.findViewById(R.id.rv_message_details), 0).findViewById(R.id.details_select).performClick();
        EnterpriseResumeDetailsActivity details = follow(list, EnterpriseResumeDetailsActivity.class);
        waitFor(() -> "李四".equals(text(details, R.id.details_name)));
        click(details, R.id.details_open_send);
        SendInterViewMessageActivity notice = follow(details, SendInterViewMessageActivity.class);

        // No time picked yet, so sending is refused with the empty-time toast.
        click(notice, R.id.btn_open);
        assertEquals("面试时间不能为空", lastToast());
        // A year back puts the time in the past and gets the past-time toast.
        pickYear(notice, -1);
        click(notice, R.id.btn_open);
        assertEquals("面试时间不能小于当前时间", lastToast());
        pickYear(notice, 1);
        // Captured after choosing next year, to compare with what the seeker receives.
        String time = text(notice, R.id.start_text_time);
        // "80.5" is refused with the same empty-salary toast, so a decimal salary counts as empty.
        type(notice, R.id.start_ed_salary, "80.5");
        click(notice, R.id.btn_open);
        assertEquals("面试薪资不能为空", lastToast());
        // Whole "80" is accepted; the seeker then reads "8000", one hundred times the typed value.
        type(notice, R.id.start_ed_salary, "80");
        click(notice, R.id.btn_open);
        waitFor(notice::isFinishing);
        assertEquals("已发送", lastToast());

        signedIn(false, w.seekerPhone);
        // "040" is the notice code, the same one reqSendInterviewNotice uses in the management
        // tests.
        JSONObject got = call(r -> new HomeRelatedModelEnterPImp().reqMessagePersonal(r, "040", "1"))
                .getJSONArray("info").getJSONObject(0);
        // The received time carries seconds, the picker's text plus ":00".
        assertEquals(time + ":00", got.optString("tTrialPostTime"));
        assertEquals("8000", got.optString("tTrialPostSalary"));
        assertEquals("服务员", got.optString("tRecruitmentPosition"));
    }

    // ---------------- 4. 面试管理 ----------------

    @Test
    public void confirmingOrCancellingMovesTheInterviewToThePastList() throws Exception {
        World w = world("赵六", "西贝");
        HomeRelatedModelEnterPImp model = new HomeRelatedModelEnterPImp();
        // 14:00 is sent before 09:30, yet row 0 shows 09:30, so the pending list is ordered by
        // time, not by sending.
        for (String time : new String[]{"2031-03-05 14:00", "2031-03-05 09:30"})
            call(r -> model.reqSendInterviewNotice(r, w.seekerId, "040", w.positionId, time, "5000"));
        ResumeManagementActivity screen = launch(ResumeManagementActivity.class);
        RecyclerView pending = screen.findViewById(R.id.n_interview), past = screen.findViewById(R.id.y_interview);
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        assertEquals("面试时间 09:30:00", text(row(pending, 0), R.id.n_interview_time));
        // Position, age with "岁" and years of experience come from the seeker's resume.
        assertEquals("服务员 | 26岁 | 3-5年", text(row(pending, 0), R.id.n_interview_details));
        // 同一天的第二条不再显示日期
        assertEquals("2031-03-05", text(row(pending, 0), R.id.interview_title_time));
        // Row 1 is on the same day as row 0, so its date header is hidden.
        assertEquals(View.GONE, row(pending, 1).findViewById(R.id.interview_title_time).getVisibility());

        // Confirming moves 09:30 to the past list; 14:00 becomes row 0 and, now first of its day,
        // shows its header.
        row(pending, 0).findViewById(R.id.tv_n_confirm).performClick();
        waitFor(() -> pending.getAdapter().getItemCount() == 1 && past.getAdapter().getItemCount() == 1);
        assertEquals("确认面试成功", lastToast());
        assertEquals("面试时间 14:00:00", text(row(pending, 0), R.id.n_interview_time));
        assertEquals(View.VISIBLE, row(pending, 0).findViewById(R.id.interview_title_time).getVisibility());

        // Cancelling the last pending one empties the pending list and leaves two in the past
        // list.
        row(pending, 0).findViewById(R.id.tv_n_interview).performClick();
        waitFor(() -> pending.getAdapter().getItemCount() == 0 && past.getAdapter().getItemCount() == 2);
        assertEquals("取消面试成功", lastToast());
        assertEquals("赵六", text(row(past, 0), R.id.n_interview_name));
        assertEquals(View.VISIBLE, row(past, 0).findViewById(R.id.interview_title_time).getVisibility());
    }

    @Test
    public void confirmingAfterLoadingMoreStillListsEveryPendingInterview() throws Exception {
        World w = world("吴十", "小龙坎");
        HomeRelatedModelEnterPImp model = new HomeRelatedModelEnterPImp();
        // Twelve notices at 10:00 to 21:00 on one day; the first page holds 10 and reaching row 9
        // loads the other 2.
        for (int i = 10; i < 22; i++) {
            String time = "2031-06-01 " + i + ":00";
            call(r -> model.reqSendInterviewNotice(r, w.seekerId, "040", w.positionId, time, "5000"));
        }
        RecyclerView pending = launch(ResumeManagementActivity.class).findViewById(R.id.n_interview);
        waitFor(() -> pending.getAdapter().getItemCount() == 10);
        // Only reaching row 9 matters here; it starts the next page.
        row(pending, 9);
        waitFor(() -> pending.getAdapter().getItemCount() == 12);
        // 确认一条后第一页替换列表, 再滚到底接着加载第二页
        row(pending, 0).findViewById(R.id.tv_n_confirm).performClick();
        waitFor(() -> pending.getAdapter().getItemCount() == 10);
        row(pending, 9);
        waitFor(() -> pending.getAdapter().getItemCount() == 11);
    }

    @Test
    public void dateHeadersStayRightWhenTheListsScrollBackUp() throws Exception {
        World w = world("周九", "南京大牌档");
        HomeRelatedModelEnterPImp model = new HomeRelatedModelEnterPImp();
        // i 0-4 fall on 05-01 at 10:00-14:00 and i 5-9 on 05-02 at 15:00-19:00, so rows 0 and 5
        // each start a day.
        for (int i = 0; i < 10; i++) {
            String time = (i < 5 ? "2031-05-01 " : "2031-05-02 ") + (10 + i) + ":00";
            call(r -> model.reqSendInterviewNotice(r, w.seekerId, "040", w.positionId, time, "5000"));
        }
        RecyclerView pending = launch(ResumeManagementActivity.class).findViewById(R.id.n_interview);
        waitFor(() -> pending.getAdapter().getItemCount() >= 10);
        scrolledBackUp(pending);

        // 全部取消后在历史列表里同样滚一遍 (新取消的在前: 05-02 五条, 05-01 五条)
        String entId = AccountControl.getInstance().getuId();
        // All pending interviews are read in one request; each one's tId is taken from its
        // masteryOfSkillsThree field and cancelled, moving all ten to the past list.
        JSONArray all = call(r -> new MineRelatedModelPImpl().reqInterviewManagement(r, "2", entId, "1", "1")).getJSONArray("info");
        for (int i = 0; i < all.length(); i++) {
            String tId = all.getJSONObject(i).optString("masteryOfSkillsThree");
            call(r -> new MineRelatedModelPImpl().reqComNoInterView(r, tId));
        }
        // A new screen is launched so the past list is loaded after every cancellation.
        RecyclerView past = launch(ResumeManagementActivity.class).findViewById(R.id.y_interview);
        waitFor(() -> past.getAdapter().getItemCount() >= 10);
        scrolledBackUp(past);
    }

    /** Scrolls to the end, then back up a little at a time: rows 0 and 5 start a day and show its date, the others not. */
    private static void scrolledBackUp(RecyclerView list) {
        // A fixed 720x600 size and a layout pass let the list create view holders for its visible
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 600);
        row(list, 9);
        // 80 steps of 40 px move 3200 px up; each step checks every row still bound, and
        // off-screen rows return null and are skipped.
        for (int step = 0; step < 80; step++) {
            list.scrollBy(0, -40);
            for (int p = 0; p < 10; p++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
                // p % 5 == 0 is true only for rows 0 and 5, the first row of each day.
                if (h != null) assertEquals("row " + p, p % 5 == 0 ? View.VISIBLE : View.GONE,
                        h.itemView.findViewById(R.id.interview_title_time).getVisibility());
            }
        }
    }

    // ---------------- 5. 消息 ----------------

    @Test
    public void systemNoticesLoadMoreOnTheMessagesTab() throws Exception {
        World w = new World();
        // Only the employer is needed; its setup already certified once.
        employer(w, "望湘园");
        // 每次认证都有一条系统通知: 注册 1 条 + 认证 12 条
        for (int i = 0; i < 11; i++)
            call(r -> new HomeRelatedModelEnterPImp().reqCompanyCertification(r, "", "license.jpg"));
        SystemNoticeFragment notices = fragment(launch(EnterpriseActivity.class).getSupportFragmentManager(), SystemNoticeFragment.class);
        RecyclerView list = notices.getView().findViewById(R.id.rv_system);
        // The first page holds 10 of the 13 notices.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The newest notice, a certification, comes first.
        assertEquals("您的企业认证已通过, 现在可以发布职位了。", text(row(list, 0), R.id.system_text));
        // Row 1 hides its title header, as row 0 already shows it.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_title_name).getVisibility());

        // 滚到底加载第二页, 接在后面
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 600);
        list.scrollToPosition(9);
        list.layout(0, 0, 720, 600);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Row 12, the last, is the oldest notice, the one from registration.
        assertEquals("欢迎入驻! 完成企业认证后即可发布职位。", text(row(list, 12), R.id.system_text));
        // With rows present the no-data view stays hidden.
        assertEquals(View.GONE, notices.getView().findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void feedbackAndDispatchMessagesOpenTheResumeAndDelete() throws Exception {
        World w = world("钱七", "鼎泰丰");
        // Two accepted invitations give two feedback rows.
        accepted(w);
        accepted(w);
        HomeRelatedModelEnterPImp model = new HomeRelatedModelEnterPImp();
        // A dispatch to the one seeker at the employer's position; the seeker then reads the first
        // "020" message and takes it, before the employer logs back in.
        call(r -> model.reqSendSingleDialog(r, "2031-04-01 10:00", "3000", "1", w.positionId,
                Collections.singletonList(w.seekerId)));
        signedIn(false, w.seekerPhone);
        String dispatch = call(r -> model.reqMessagePersonal(r, "020", "1")).getJSONArray("info").getJSONObject(0).optString("tId");
        call(r -> model.reqGrabSingle(r, dispatch, "020"));
        signedIn(true, w.employerPhone);

        // Both lists open from the order tab, so their screens are started by the home activity.
        EnterpriseActivity home = launch(EnterpriseActivity.class);
        View orders = fragment(home.getSupportFragmentManager(), OrderFragment.class).getView();
        orders.findViewById(R.id.message_invite_feedback).performClick();
        MessageDetailsActivity feedback = follow(home, MessageDetailsActivity.class);
        RecyclerView list = feedback.findViewById(R.id.rv_message_details);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("钱七", text(row(list, 0), R.id.message_name));
        assertEquals("职位：服务员", text(row(list, 0), R.id.message_position));
        // Row 1 hides its time, as row 0 already shows it.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.message_system_time).getVisibility());
        // Each delete removes one row: 2, then 1, then 0.
        row(list, 0).findViewById(R.id.details_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.details_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        orders.findViewById(R.id.message_send_single).performClick();
        MessageDetailsActivity dispatches = follow(home, MessageDetailsActivity.class);
        RecyclerView grabbed = dispatches.findViewById(R.id.rv_message_details);
        // One dispatch was taken, so one row.
        waitFor(() -> grabbed.getAdapter().getItemCount() == 1);
        row(grabbed, 0).findViewById(R.id.details_select).performClick();
        EnterpriseResumeDetailsActivity resume = follow(dispatches, EnterpriseResumeDetailsActivity.class);
        waitFor(() -> "钱七".equals(text(resume, R.id.details_name)));
        // Opened from a dispatch, the resume shows details_ll, unlike the "homepage" mode above.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.details_ll).getVisibility());
    }

    // ---------------- 10. 视频简历 ----------------

    @Test
    public void videoResumesListCandidatesAndOpenOne() throws Exception {
        World w = world("孙八", "眉州东坡");
        EnterpriseActivity home = launch(EnterpriseActivity.class);
        RecyclerView homeList = fragment(home.getSupportFragmentManager(), HomePageEnterpriseFragment.class).getView().findViewById(R.id.rv_home_enterprise);
        // Row 1 of the home list holds the video-resume entry.
        row(homeList, 1).findViewById(R.id.home_video_resume_enterprise).performClick();
        VideoResumeActivity videos = follow(home, VideoResumeActivity.class);
        RecyclerView list = videos.findViewById(R.id.video_resume_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("孙八", text(row(list, 0), R.id.video_author));

        row(list, 0).findViewById(R.id.video_ll).performClick();
        EnterpriseResumeDetailsActivity resume = follow(videos, EnterpriseResumeDetailsActivity.class);
        waitFor(() -> "孙八".equals(text(resume, R.id.details_name)));
        // Opened from the video list, the resume shows details_rl, as in "homepage" mode.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.details_rl).getVisibility());
    }
}
