/*
 * Drives the job seeker's message screens end to end under Robolectric. Each test first calls
 * seekerAndEmployer, which creates a seeker and an employer with one published position. The
 * employer then acts through direct server calls (dispatch, invitation, interview notices), and
 * again(false, seeker) runs before PersonalActivity is launched. The messages tab's child fragment
 * manager holds four list fragments that share one RecyclerView id, so list() tells them apart
 * only by fragment class. The tests check row contents, paging, welfare tags, grabbing and
 * accepting in GrabSendSingleActivity, and the interview management screen against what was sent.
 */
package com.bravivik.worksend.Personal;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.activity.InterViewMessagePActivity;
import com.bravivik.worksend.Personal.fragment.IGetAccountMessageFragment;
import com.bravivik.worksend.Personal.fragment.IInterviewMessageFragment;
import com.bravivik.worksend.Personal.fragment.ISendSingleMessageFragment;
import com.bravivik.worksend.Personal.fragment.ISystemMessageFragment;
import com.bravivik.worksend.Personal.fragment.MessagePersonalFragment;
import com.bravivik.worksend.Personal.fragment.MinePersonalFragment;
import com.bravivik.worksend.Personal.fragment.NInterViewFragment;
import com.bravivik.worksend.Personal.fragment.YInterViewFragment;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.bravivik.worksend.Personal.BrowseTest.ENT;
import static com.bravivik.worksend.Personal.BrowseTest.employer;
import static com.bravivik.worksend.Personal.BrowseTest.publish;
import static com.bravivik.worksend.Personal.BrowseTest.seeker;
import static com.bravivik.worksend.Personal.BrowseTest.size;
import static com.bravivik.worksend.Personal.BrowseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 9, jobs 8, 9 and 11: what employers' actions sent to a job seeker, answering it, interviews. */
public class MessagesTest extends AppTest {

    /**
     * Shared by the helpers and set afresh by seekerAndEmployer at the start of each test.
     * employer is later compared with the shown phone, uid is the seeker's account id, and job is
     * what publish returns, passed on wherever a position is named.
     */
    private String seeker, uid, employer, company, job;

    /** A job seeker and a new employer with a position; the employer is logged in. */
    private void seekerAndEmployer() {
        seeker = seeker();
        // Read straight after seeker(), while the account still holds the seeker; after employer()
        // the same getter gives the employer's id, which noticesOneHeld relies on.
        uid = AccountControl.getInstance().getuId();
        // The name is built once and kept in a field because rows are later matched against this
        // exact text.
        company = "消息公司" + newPhone();
        employer = employer(company, "");
        job = publish("理货员", "郑州市", "020", "3k-5k", "全职", "50", "130101");
    }

    /** The employer sends interview notices; the earliest one is then held (it becomes a system notice). */
    private void noticesOneHeld(String... times) {
        // Each given time produces one notice with the same reward argument 3000; the reward
        // assertions later show it as 30.
        for (String time : times) call(l -> ENT.reqSendInterviewNotice(l, uid, "040", job, time, "3000"));
        String entId = AccountControl.getInstance().getuId();
        // Lists the employer's interview entries with these fixed arguments and takes the first
        // element of the info array; with two notices sent, this is whichever the server lists
        // first.
        JSONArray pending = call(l -> new MineRelatedModelPImpl().reqInterviewManagement(l, "2", entId, "1", "1")).optJSONArray("info");
        // The value read from masteryOfSkillsThree is the id then handed to reqComYesInterView
        // together with the seeker's uid.
        String tId = pending.optJSONObject(0).optString("masteryOfSkillsThree");
        call(l -> new MineRelatedModelPImpl().reqComYesInterView(l, tId, uid));
    }

    /**
     * Creates one dispatch row and one invitation row for the seeker. The dispatch carries 2000,
     * later shown as 20.00, and goes only to uid through a single-element list.
     */
    private void dispatchAndInvite() {
        call(l -> ENT.reqSendSingleDialog(l, "2030-01-02 10:00", "2000", "1", job, Collections.singletonList(uid)));
        call(l -> ENT.reqSendInterviewInvitation(l, uid, "030", job));
    }

    /**
     * All four message fragments keep their list under the same id send_single_rv_p, so the
     * fragment class alone picks the list.
     */
    private static RecyclerView list(FragmentManager fm, Class<? extends android.support.v4.app.Fragment> type) {
        return fragment(fm, type).getView().findViewById(R.id.send_single_rv_p);
    }

    /**
     * Tapping child 1 of the bottom bar ati_launch selects the messages tab. The tab pages are
     * children of MessagePersonalFragment, so they live in its child fragment manager, not the
     * activity's.
     */
    private static FragmentManager messages(PersonalActivity shell) {
        tap(((ViewGroup) shell.findViewById(R.id.ati_launch)).getChildAt(1));
        return fragment(shell.getSupportFragmentManager(), MessagePersonalFragment.class).getChildFragmentManager();
    }

    /** Job 8: the four lists show what the employer's actions created. */
    @Test
    public void messagesTabShowsWhatEmployersSent() {
        // One dispatch, one invitation and one held notice, so that each list gets a row; the held
        // notice also adds a system notice.
        seekerAndEmployer();
        dispatchAndInvite();
        noticesOneHeld("2030-01-03 09:30");
        again(false, seeker);
        PersonalActivity shell = launch(PersonalActivity.class);
        FragmentManager fm = messages(shell);
        TabLayout tabs = fragment(shell.getSupportFragmentManager(), MessagePersonalFragment.class).getView().findViewById(R.id.info_tab_personal);
        String[] titles = {"系统通知", "派单通知", "面试邀请", "面试通知"};
        // Tab order is fixed: system, dispatch, invitation, notice.
        for (int i = 0; i < 4; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());

        RecyclerView system = list(fm, ISystemMessageFragment.class);
        waitFor(() -> size(system) == 2);   // and the welcome notice of registering
        // Row 0 is the held-interview notice, above the older welcome notice, so the newest row
        // comes first.
        assertEquals(company + " 已确认您参加了 理货员 的面试", text(row(system, 0), R.id.system_text));

        RecyclerView dispatch = list(fm, ISendSingleMessageFragment.class);
        waitFor(() -> size(dispatch) == 1);
        View row = row(dispatch, 0);
        assertEquals("理货员", text(row, R.id.adapter_position));
        assertEquals("公司：" + company, text(row, R.id.adapter_company));
        // The dispatch was sent with 2000 and is shown as 20.00 yuan, with two decimals.
        assertEquals("面试奖励：20.00元", text(row, R.id.adapter_reward));

        RecyclerView invitation = list(fm, IInterviewMessageFragment.class);
        waitFor(() -> size(invitation) == 1);
        assertEquals("面试奖励：50元", text(row(invitation, 0), R.id.adapter_reward));

        RecyclerView notice = list(fm, IGetAccountMessageFragment.class);
        waitFor(() -> size(notice) == 1);
        row = row(notice, 0);
        assertEquals("理货员", text(row, R.id.adapter_position));
        assertEquals("地址：拉萨路1号", text(row, R.id.adapter_address));
        assertEquals("电话：" + employer, text(row, R.id.adapter_phone));
        // The sent time 2030-01-03 09:30 comes back with seconds added, as 09:30:00.
        assertEquals("时间：2030-01-03 09:30:00", text(row, R.id.adapter_time));
        // The notice was sent with 3000 and shows 30.0, with one decimal, unlike the dispatch
        // row's 20.00.
        assertEquals("面试奖励：30.0元", text(row, R.id.adapter_reward));
    }

    /** Job 8: with eleven of each, every list pages on to the older rows and keeps the first page. */
    @Test
    public void messageListsPageOnToOlderRows() {
        seekerAndEmployer();
        // Eleven rounds give eleven rows per list, one more than the first page of ten.
        for (int i = 0; i < 11; i++) {
            dispatchAndInvite();
            noticesOneHeld("2030-01-03 09:30");
        }
        again(false, seeker);
        FragmentManager fm = messages(launch(PersonalActivity.class));
        for (Class<? extends Fragment> type : Arrays.asList(ISystemMessageFragment.class, ISendSingleMessageFragment.class,
                IInterviewMessageFragment.class, IGetAccountMessageFragment.class)) {
            RecyclerView rv = list(fm, type);
            // At first only the first page of ten rows is loaded.
            waitFor(() -> size(rv) == 10);
            // Reaching row 9, the last of the first page, lets the list load its next page. The
            // total of 11 then shows that the first ten rows were kept.
            row(rv, 9);
            waitFor(() -> size(rv) > 10);
            // the system list has the welcome notice of registering too
            assertEquals(type == ISystemMessageFragment.class ? 12 : 11, size(rv));
        }
    }

    /** An invitation to a position with four welfare tags, then a newer one to a position with one: each row shows its own. */
    @Test
    public void invitationRowsShowTheirOwnWelfareTags() {
        seekerAndEmployer();
        // welfare[i] is copied into tags because the lambda cannot capture the changing loop
        // variable i; ids is an array so the loop can store into it.
        String[] ids = new String[2], welfare = {"五险一金,双休,包住,年终奖", "包吃"};
        for (int i = 0; i < 2; i++) {
            String tags = welfare[i];
            ids[i] = call(l -> ENT.reqOpenPosition(l, "", "郑州市", "030", "020", "", "全职", "理货员", "", "1-3年", "本科",
                    "3k-5k", "50", "理货", "130101", tags, "050")).optJSONObject("info").optString("id");
        }
        // Only the first position, with four tags, is invited now; the second invitation is sent
        // after the first row has been checked.
        call(l -> ENT.reqSendInterviewInvitation(l, uid, "030", ids[0]));
        again(false, seeker);
        PersonalActivity shell = launch(PersonalActivity.class);
        IInterviewMessageFragment page = fragment(messages(shell), IInterviewMessageFragment.class);
        RecyclerView invitation = page.getView().findViewById(R.id.send_single_rv_p);
        waitFor(() -> size(invitation) == 1);
        // A row has three tag views, so of the four tags only the first three show.
        assertEquals("五险一金;双休;包住;", tags(row(invitation, 0)));

        again(true, employer);
        call(l -> ENT.reqSendInterviewInvitation(l, uid, "030", ids[1]));
        again(false, seeker);
        page.setUserVisibleHint(true);      // the pager shows the tab again: page 1 is fetched anew
        waitFor(() -> size(invitation) == 2);
        // The newer invitation is row 0, and row 1 still shows its own three tags, so tags do not
        // carry over between rows.
        assertEquals("包吃;", tags(row(invitation, 0)));
        assertEquals("五险一金;双休;包住;", tags(row(invitation, 1)));
    }

    /**
     * Joins the visible tag views text1 to text3 in order, each followed by ';'. Hidden views are
     * skipped, so one tag gives "包吃;" and none gives an empty string.
     */
    private static String tags(View row) {
        String shown = "";
        for (int id : new int[]{R.id.text1, R.id.text2, R.id.text3})
            if (row.findViewById(id).getVisibility() == View.VISIBLE) shown += text(row, id) + ";";
        return shown;
    }

    /** Job 9: grab a dispatched order (the list reloads; a second grab is refused), accept an invitation. */
    @Test
    public void grabADispatchAndAcceptAnInvitation() {
        seekerAndEmployer();
        dispatchAndInvite();
        again(false, seeker);
        PersonalActivity shell = launch(PersonalActivity.class);
        FragmentManager fm = messages(shell);
        RecyclerView dispatch = list(fm, ISendSingleMessageFragment.class);
        waitFor(() -> size(dispatch) == 1);
        // The adapter's data list object is kept so that the wait below can detect a reload by
        // identity: a reload gives the adapter a new list object, even if its contents are equal.
        Object shown = ((BaseQuickAdapter<?, ?>) dispatch.getAdapter()).getData();

        // The select button opens the dispatched order's detail screen.
        tap(row(dispatch, 0).findViewById(R.id.tv_select));
        GrabSendSingleActivity grab = follow(shell, GrabSendSingleActivity.class);
        assertEquals("派单消息", text(grab, R.id.tv_title_name));
        RecyclerView position = grab.findViewById(R.id.position_detail_rv);
        waitFor(() -> size(position) == 1);
        assertEquals("理货员", text(row(position, 0), R.id.home_position_personal));
        answer(grab, "抢单", "抢单成功");
        waitFor(() -> ((BaseQuickAdapter<?, ?>) dispatch.getAdapter()).getData() != shown);

        tap(row(dispatch, 0));      // a tap on the row itself opens it too
        GrabSendSingleActivity twice = follow(shell, GrabSendSingleActivity.class);
        waitFor(() -> size((RecyclerView) twice.findViewById(R.id.position_detail_rv)) == 1);
        // The same order is grabbed a second time; the refusal arrives as a toast.
        click(twice, R.id.position_detail_apply_for);
        waitFor(() -> "您已处理过该消息".equals(lastToast()));

        RecyclerView invitation = list(fm, IInterviewMessageFragment.class);
        waitFor(() -> size(invitation) == 1);
        // Tapping the invitation row opens the same activity, this time titled 面试邀请.
        tap(row(invitation, 0));
        GrabSendSingleActivity accept = follow(shell, GrabSendSingleActivity.class);
        assertEquals("面试邀请", text(accept, R.id.tv_title_name));
        waitFor(() -> size((RecyclerView) accept.findViewById(R.id.position_detail_rv)) == 1);
        answer(accept, "同意", "您已接受邀请");

        // After acceptance, the invitation reopens with its answer button disabled, so it cannot
        // be answered twice.
        tap(row(invitation, 0).findViewById(R.id.tv_select));
        GrabSendSingleActivity answered = follow(shell, GrabSendSingleActivity.class);
        waitFor(() -> !answered.findViewById(R.id.position_detail_apply_for).isEnabled());
    }

    /** Taps the grab/accept button, checks the dialog and closes it, which closes the screen. */
    private static void answer(GrabSendSingleActivity screen, String button, String result) {
        assertEquals(button, text(screen, R.id.position_detail_apply_for));
        click(screen, R.id.position_detail_apply_for);
        // The dialog appears only after the server answers, so the latest dialog is polled until
        // it exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(result, text(dialog.getWindow().getDecorView(), R.id.dialog_title_hint));
        // dialog_delete closes the dialog; the next line checks that closing it also finishes the
        // screen.
        tap(dialog.findViewById(R.id.dialog_delete));
        assertTrue(screen.isFinishing());
    }

    /** Job 11: pending and past interviews; a pending one shows its position and calls the company. */
    @Test
    public void interviewManagementShowsPendingAndPast() {
        seekerAndEmployer();
        // Two notices, one of them held, give one row in each tab.
        noticesOneHeld("2030-01-03 09:30", "2030-01-05 14:00");
        again(false, seeker);
        PersonalActivity shell = launch(PersonalActivity.class);
        // Child 2 of the bottom bar is the Mine tab, which holds the interview management entry.
        tap(((ViewGroup) shell.findViewById(R.id.ati_launch)).getChildAt(2));
        tap(fragment(shell.getSupportFragmentManager(), MinePersonalFragment.class).getView().findViewById(R.id.personal_interview_management_ll));
        InterViewMessagePActivity screen = follow(shell, InterViewMessagePActivity.class);
        assertEquals("面试管理", text(screen, R.id.tv_title_name));
        TabLayout tabs = screen.findViewById(R.id.in_view_tab_personal);
        assertEquals("未面试", tabs.getTabAt(0).getText());
        assertEquals("历史足迹", tabs.getTabAt(1).getText());

        FragmentManager fm = screen.getSupportFragmentManager();
        RecyclerView past = fragment(fm, YInterViewFragment.class).getView().findViewById(R.id.n_interview_rv);
        waitFor(() -> size(past) == 1);
        assertEquals(company, text(row(past, 0), R.id.home_company_personal));
        RecyclerView pending = fragment(fm, NInterViewFragment.class).getView().findViewById(R.id.n_interview_rv);
        waitFor(() -> size(pending) == 1);
        View row = row(pending, 0);
        assertEquals("理货员", text(row, R.id.home_position_personal));
        // The reward sent as 3000 is shown here as 30, without decimals.
        assertEquals("面试奖励：30元", text(row, R.id.home_reward_personal));

        tap(row);
        GrabSendSingleActivity details = follow(screen, GrabSendSingleActivity.class);
        // When opened from interview management, the detail screen shows details_ll and hides
        // details_open.
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_ll).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.details_open).getVisibility());
        waitFor(() -> size((RecyclerView) details.findViewById(R.id.position_detail_rv)) == 1);
        // The phone control shows a dialog with the employer's number; the intent started from it
        // is a dial intent for that number, not a direct call.
        click(details, R.id.details_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(employer, text(dialog.getWindow().getDecorView(), R.id.dialog_title_hint));
        tap(dialog.findViewById(R.id.dialog_cancel));
        Intent dial = started(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + employer, dial.getDataString());

        // 职位已被删除: 详情取不到, 点电话不出错
        again(true, employer);
        call(l -> ENT.reqDeletePosition(l, job));
        again(false, seeker);
        tap(row);
        GrabSendSingleActivity gone = follow(screen, GrabSendSingleActivity.class);
        waitFor(() -> "该职位不存在".equals(lastToast()));
        click(gone, R.id.details_phone);
        // The latest dialog is still the earlier one, so with the position deleted no new phone
        // dialog opens.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
