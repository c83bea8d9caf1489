/*
 * Drives the employer's shell, candidate home list, filter panel, position search, publishing,
 * management, dispatch, invitations and order messages under Robolectric. Data is created through
 * the app's own request classes (seekers with resumes, certification, published positions) while
 * logged in as the right account. The tests then switch accounts with as() and again() to check
 * what the other side received. Most lists put the newest entries first, so tenMore() pushes
 * earlier positions to index 10 and beyond, where the test must scroll to them. Screen helpers
 * drive the shared pickers and dialogs so that follow() sees exactly the activities each screen
 * starts next.
 */
package com.bravivik.worksend.Enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.activity.CertificationActivity;
import com.bravivik.worksend.Enterprise.activity.CheckPositionEnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.DeliveryActivity;
import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.OpenPositionActivity;
import com.bravivik.worksend.Enterprise.activity.PositionManagementActivity;
import com.bravivik.worksend.Enterprise.activity.PositionSelectActivity;
import com.bravivik.worksend.Enterprise.activity.SendASingleActivity;
import com.bravivik.worksend.Enterprise.activity.SendInterViewMessageActivity;
import com.bravivik.worksend.Enterprise.activity.SendSingleDetailsActivity;
import com.bravivik.worksend.Enterprise.activity.StartSendSingleActivity;
import com.bravivik.worksend.Enterprise.adapter.SendDetailsSelectAdapter;
import com.bravivik.worksend.Enterprise.bean.InterViewEnterBean;
import com.bravivik.worksend.Enterprise.bean.PositionDetailBean;
import com.bravivik.worksend.Enterprise.bean.PositionSelectBean;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Enterprise.fragment.HomePageEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.MessageEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.MineEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.OrderFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.fragment.InformationPersonalFragment;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employer's shell, candidates, positions and dispatch (issue 11, jobs 1-8). */
public class PositionsTest extends AppTest {

    // ---------------- data through the app's own requests ----------------

    /**
     * loggedIn for one of several accounts in a test. logIn stops waiting at any started activity or
     * toast, and the started-activity queue is shared: so the queue is emptied before, the new
     * account's uid is awaited, and this login's shell is taken off the queue (so follow sees what
     * the screens start next).
     */
    static String as(boolean enterprise) {
        // before holds what drain() returns, the value compared with the uid after login.
        String before = drain();
        String phone = loggedIn(enterprise);
        // loggedIn can return on any toast or started activity, so the test waits until the uid
        // has actually changed.
        waitFor(() -> !AccountControl.getInstance().getuId().equals(before));
        // Discards the shell that this login started.
        drain();
        return phone;
    }

    /** A job seeker's account and resume. */
    static final class Seeker {
        /**
         * phone is used to log back in with again(), uid to address the seeker, name to find their
         * rows, and resume for the resume screen.
         */
        String phone, uid, name;
        int resume;
    }

    /** A new job seeker saves a resume as UserResumeActivity sends it. */
    static Seeker seeker(String name, String sex, String city, String status, String years, String education,
                         String career, String careerId) {
        Seeker s = new Seeker();
        // Each seeker is a new account, so the resume belongs to a fresh user.
        s.phone = as(false);
        s.uid = AccountControl.getInstance().getuId();
        s.name = name;
        // Arguments follow the positional order of reqEditorInterview; the age "26" reappears in
        // the delivery row "不限 | 26 | 1-3年".
        JSONObject saved = call(l -> new MineRelatedModelPImpl().reqEditorInterview(l, "", name, "26", sex, "幸福路1号",
                "", "", years, "全职", career, careerId, "5k-10k", education, city, status, "沟通", "优秀员工",
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        assertEquals("200", saved.optString("code"));
        // The new resume's id comes back under info.id and opens the resume screen directly.
        s.resume = saved.optJSONObject("info").optInt("id");
        return s;
    }

    /** The messages of that type (020 dispatch, 030 invitation, 040 notice) the logged-in seeker got about the position. */
    static List<JSONObject> messages(String type, String position) {
        // Only page "1" of the messages is read, so the count assumes the position's messages fit
        // on it.
        JSONArray all = call(l -> new HomeRelatedModelEnterPImp().reqMessagePersonal(l, type, "1")).optJSONArray("info");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            // col3 holds the position id in these message rows.
            if (position.equals(all.optJSONObject(i).optString("col3"))) {
                found.add(all.optJSONObject(i));
            }
        }
        return found;
    }

    /** The logged-in employer's company passes certification with a licence picture. */
    static void certified() {
        // The first call fetches the company's certification record, whose id the second call
        // needs to mark it certified.
        String id = call(l -> new HomeRelatedModelEnterPImp().reqSelectIsCertification(l)).optJSONObject("info").optString("id");
        call(l -> new HomeRelatedModelEnterPImp().reqCompanyCertification(l, id, "http://worksend.licence/1.jpg"));
    }

    /** The logged-in employer publishes a position as OpenPositionActivity sends it; returns its id. */
    static String published(String position, String positionId, String city, String sex, String reward) {
        // null as the first argument publishes a new position instead of editing one; positionId
        // is the catalogue code the position picker would send.
        JSONObject reply = call(l -> new HomeRelatedModelEnterPImp().reqOpenPosition(l, null, city, "030", "030", "",
                "全职", position, sex, "1-3年", "本科", "5k-10k", reward, "负责客户拜访", positionId, "五险一金,双休", "050"));
        assertEquals("200", reply.optString("code"));
        return reply.optJSONObject("info").optString("id");
    }

    /** Ten more positions of the logged-in employer, newer than those the test published before. */
    static void tenMore() {
        // Ten newer positions push anything published earlier to index 10 or later in newest-first
        // lists.
        for (int i = 0; i < 10; i++) {
            published("储备干部", "130101", "杭州市", "", "20");
        }
    }

    // ---------------- screens ----------------

    /** Taps position index of the first group of the catalogue's first category in the position picker. */
    static void pickPosition(Activity from, int index) {
        // The picker opens from the screen that was clicked; index 1 gives the catalogue code
        // 130102 and index 2 gives 130103, as the filter and publish tests check.
        WorkExpectPersonalActivity picker = follow(from, WorkExpectPersonalActivity.class);
        GridView grid = row(picker.findViewById(R.id.work_expect_entry_rv), 0).findViewById(R.id.m_entry_gv);
        grid.getAdapter().getView(index, null, grid).findViewById(R.id.entry_tv).performClick();
        idle();
        // Taking an entry must close the picker, returning the choice to the caller.
        assertTrue(picker.isFinishing());
    }

    /** Takes the located city (北京市) in the city picker. */
    static void pickBeijing(Activity from) {
        // The located-city row sets the city and closes the picker.
        click(follow(from, CityPickerActivity.class), R.id.city_picker_rl);
    }

    /** Waits for a dialog titled so, and returns it. */
    static Dialog dialog(String title) {
        // Polls until the newest dialog is showing and carries this title, since dialogs appear
        // after asynchronous replies.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.dialog_title_hint) != null
                    && title.equals(((TextView) d.findViewById(R.id.dialog_title_hint)).getText().toString());
        });
        // Returns the latest dialog again, which is the matched one unless another dialog opened
        // in between.
        return ShadowDialog.getLatestDialog();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Assumes the adapter rows are InterViewEnterBean.InfoBean, as in the home candidate list.
     */
    static List<String> names(BaseQuickAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object o : adapter.getData()) {
            names.add(((InterViewEnterBean.InfoBean) o).getUserName());
        }
        return names;
    }

    /** Picks the same moment a year ahead in the time picker the screen opened, and confirms. */
    static void pickNextYear() {
        // The screen's time picker is the latest dialog; its views are gathered in depth-first
        // order.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(picker, views);
        // The first NumberPicker found is taken to be the year, and only it is raised by one.
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(((NumberPicker) v).getValue() + 1);
                break;
            }
        }
        // Clicks every confirm button found, then idles so the chosen time reaches the screen.
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        idle();
    }

    /**
     * Pre-order depth-first walk: a parent is added before its children.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    // ---------------- job 1: the shell ----------------

    @Test
    public void shellHasFourTabsAndLeavesOnSecondBack() {
        // The four tabs must be the home, message, mine and information fragments, in that order.
        as(true);
        EnterpriseActivity shell = launch(EnterpriseActivity.class);
        ViewPager pager = shell.findViewById(R.id.vp_launch);
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] tabs = {HomePageEnterpriseFragment.class, MessageEnterpriseFragment.class,
                MineEnterpriseFragment.class, InformationPersonalFragment.class};
        View indicator = shell.findViewById(R.id.ati_launch);
        // Iterates from the last tab down, so each click moves the pager away from its current
        // page and the check is meaningful.
        for (int i = 3; i >= 0; i--) {
            ((ViewGroup) indicator).getChildAt(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs[i].isInstance(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
        }

        // The first back only shows the exit toast; the second back within the window finishes the
        // shell.
        back(shell);
        assertEquals("再按一次返回键退出应用", lastToast());
        assertFalse(shell.isFinishing());
        back(shell);
        assertTrue(shell.isFinishing());
    }

    // ---------------- job 2: home, candidates, filter ----------------

    @Test
    public void homeShowsBannerAndPagesCandidatesAndOpensOne() {
        // Eleven seekers fill the first page of ten and leave one for the next page.
        for (int i = 0; i < 11; i++) {
            seeker("候选" + i, "男", "杭州市", "离职", "1-3年", "本科", "销售代表", "130101");
        }
        as(true);
        EnterpriseActivity shell = launch(EnterpriseActivity.class);
        HomePageEnterpriseFragment home = fragment(shell.getSupportFragmentManager(), HomePageEnterpriseFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_home_enterprise);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The first request returns one page of ten candidates.
        waitFor(() -> adapter.getData().size() == 10);

        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.home_page_banner)).getChildAt(0);
        // The banner's pager sits inside the banner view; its adapter is set once the three
        // articles arrive.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        banner.getChildAt(0).performClick();
        Intent article = shadowOf(shell).getNextStartedActivity();
        assertEquals(ArticleShowActivity.class.getName(), article.getComponent().getClassName());
        // A banner click opens the article screen with a URL ending in the article's tId.
        assertTrue(article.getStringExtra("url").endsWith("/article/" + server.store.articles.get(0).tId));

        // Binding the last row triggers loading more, so the list grows past ten.
        row(list, adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() > 10);
        // The HashSet catches a candidate that would appear on both pages.
        Set<Integer> ids = new HashSet<>();
        for (Object o : adapter.getData()) {
            assertTrue("no row twice", ids.add(((InterViewEnterBean.InfoBean) o).getId()));
        }

        // List rows 0 and 1 hold the header and controls, so row 2 shows data index 0.
        View first = row(list, 2);
        InterViewEnterBean.InfoBean top = (InterViewEnterBean.InfoBean) adapter.getData().get(0);
        first.findViewById(R.id.home_reward_enterprise).performClick();
        EnterpriseResumeDetailsActivity resume = follow(shell, EnterpriseResumeDetailsActivity.class);
        waitFor(() -> top.getUserName().equals(text(resume, R.id.details_name)));

        // Row 1 holds the filter button; choosing education option seven matches no seeker, so the
        // list empties.
        row(list, 1).findViewById(R.id.home_select_rl).performClick();
        home.getView().findViewById(R.id.rb_school_seven).performClick();
        home.getView().findViewById(R.id.home_confirm).performClick();
        waitFor(() -> adapter.getData().isEmpty());
    }

    /**
     * Two seekers differ only in sex and career; the panel's choices must keep one and drop the
     * other, and reset must bring both back.
     */
    @Test
    public void filterPanelNarrowsCandidatesAndResetWidensAgain() {
        // newPhone() makes the names unique across tests that share the server.
        String wanted = "筛选甲" + newPhone(), other = "筛选乙" + newPhone();
        seeker(wanted, "女", "北京市", "在职", "3-5年", "硕士", "电话销售", "130102");
        seeker(other, "男", "北京市", "在职", "3-5年", "硕士", "销售代表", "130101");
        as(true);
        EnterpriseActivity shell = launch(EnterpriseActivity.class);
        View home = fragment(shell.getSupportFragmentManager(), HomePageEnterpriseFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.rv_home_enterprise);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);

        row(list, 1).findViewById(R.id.home_select_rl).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_scrollview).getVisibility());
        home.findViewById(R.id.home_position_rl_personal).performClick();
        pickBeijing(shell);
        home.findViewById(R.id.position_ll).performClick();
        pickPosition(shell, 1);
        assertEquals("电话销售", text(home, R.id.tv_area_position));
        // These radio choices match the wanted seeker's sex, status, experience and education, as
        // the row check below confirms.
        for (int id : new int[]{R.id.rb_sex_women, R.id.rb_on_the_job, R.id.rb_five_year, R.id.rb_school_six}) {
            home.findViewById(id).performClick();
        }
        home.findViewById(R.id.home_confirm).performClick();
        // Confirming hides the filter panel before the new list arrives.
        assertEquals(View.GONE, home.findViewById(R.id.home_scrollview).getVisibility());
        waitFor(() -> names(adapter).contains(wanted) && !names(adapter).contains(other));
        for (Object o : adapter.getData()) {
            InterViewEnterBean.InfoBean c = (InterViewEnterBean.InfoBean) o;
            // Every remaining row must match all five chosen criteria, joined with "|" for one
            // comparison.
            assertEquals("北京市|电话销售|在职|3-5年|硕士", c.getExpectCity() + "|" + c.getExpectedcareer() + "|"
                    + c.getPositionstatus() + "|" + c.getWorkingLife() + "|" + c.getEducation());
        }

        row(list, 1).findViewById(R.id.home_select_rl).performClick();
        // Education option seven matches no one, so the list empties.
        home.findViewById(R.id.rb_school_seven).performClick();
        home.findViewById(R.id.home_confirm).performClick();
        waitFor(() -> adapter.getData().isEmpty());

        row(list, 1).findViewById(R.id.home_select_rl).performClick();
        // Reset clears the position label and every choice, so confirming widens to both seekers
        // again.
        home.findViewById(R.id.home_reset).performClick();
        assertEquals("", text(home, R.id.tv_area_position));
        home.findViewById(R.id.home_confirm).performClick();
        waitFor(() -> names(adapter).contains(other) && names(adapter).contains(wanted));
    }

    // ---------------- job 3: search positions ----------------

    @Test
    public void searchFindsPositionsByHotNameAndKeywordAndOpensOne() {
        // Searching requires a certified company with published positions.
        as(true);
        certified();
        String word = "渠道" + newPhone();
        // "客户经理" is expected as the first hot entry, which is what grid index 0 clicks.
        String hot = published("客户经理", "130113", "杭州市", "", "40");
        String mine = published(word + "专员", "130101", "杭州市", "", "40");
        CheckPositionEnterpriseActivity search = launch(CheckPositionEnterpriseActivity.class);
        GridView grid = search.findViewById(R.id.search_gv_hot);
        RecyclerView list = search.findViewById(R.id.search_rv_position);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Before any search, the hot grid shows and the result list is hidden.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The item click puts the hot name into the search box, shows the list and searches.
        grid.performItemClick(null, 0, grid.getAdapter().getItemId(0));
        assertEquals("客户经理", text(search, R.id.home_search_tv_enterprise));
        assertEquals(View.VISIBLE, list.getVisibility());
        waitFor(() -> ids(adapter).contains(hot));

        type(search, R.id.home_search_tv_enterprise, word);
        // The keyword has a unique newPhone() suffix, so only the position just published matches.
        waitFor(() -> ids(adapter).equals(Collections.singletonList(mine)));
        // The reward button on a result row opens the job seeker's position details.
        row(list, 0).findViewById(R.id.home_reward_enterprise).performClick();
        PositionDetailsPActivity details = follow(search, PositionDetailsPActivity.class);
        RecyclerView shown = details.findViewById(R.id.position_detail_rv);
        waitFor(() -> shown.getAdapter() != null);
        assertEquals(word + "专员", text(row(shown, 0), R.id.home_position_personal));

        // An unmatched keyword empties the list.
        type(search, R.id.home_search_tv_enterprise, word + "无此职位");
        waitFor(() -> adapter.getData().isEmpty());
        // Clearing the box brings the hot grid back.
        type(search, R.id.home_search_tv_enterprise, "");
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    /**
     * Assumes PositionDetailBean.InfoBean rows; ids are compared as strings to those published()
     * returns.
     */
    static List<String> ids(BaseQuickAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object o : adapter.getData()) {
            ids.add(String.valueOf(((PositionDetailBean.InfoBean) o).getId()));
        }
        return ids;
    }

    // ---------------- job 4: publish a position ----------------

    @Test
    public void publishingWaitsForCertificationThenSeekersFindThePosition() throws Exception {
        as(true);
        String company = AccountControl.getInstance().getuId();
        EnterpriseActivity shell = launch(EnterpriseActivity.class);
        RecyclerView home = fragment(shell.getSupportFragmentManager(), HomePageEnterpriseFragment.class).getView().findViewById(R.id.rv_home_enterprise);
        // The publish button lives in header row 1 of the home list.
        row(home, 1).findViewById(R.id.home_open_position_enterprise).performClick();
        OpenPositionActivity form = follow(shell, OpenPositionActivity.class);
        click(form, R.id.btn_open);
        // With an empty form, the welfare labels are the first field checked.
        assertEquals("福利标签至少填写一个", lastToast());

        click(form, R.id.city_ll);
        pickBeijing(form);
        click(form, R.id.position_ll);
        pickPosition(form, 2);
        // These choices set sex, status, experience, education and salary; they produce the values
        // checked in expected.
        for (int id : new int[]{R.id.rb_sex_women, R.id.rb_on_the_job, R.id.rb_third_year, R.id.rb_school_five, R.id.rdb_ten}) {
            click(form, id);
        }
        type(form, R.id.open_position_label_one, "双休");
        type(form, R.id.open_position_label_three, "五险一金");
        type(form, R.id.open_position_reward, "60");
        type(form, R.id.ed_position_describe, "拜访客户");
        click(form, R.id.btn_open);
        // An uncertified company is stopped by a dialog whose affirm button opens certification.
        tap(dialog("您在认证后才可以发布职位哦"), R.id.dialog_affirm);
        assertEquals(CertificationActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Certified through the request; the same open form then publishes successfully.
        certified();
        click(form, R.id.btn_open);
        tap(dialog("职位发布成功"), R.id.dialog_delete);
        assertTrue(form.isFinishing());

        // The position is looked up as a job seeker, to prove that seekers see it.
        as(false);
        JSONArray found = call(l -> new HomeRelatedModelPImpl().reqSelectPosition(l, "销售经理", "北京市", "1", "", "", ""))
                .getJSONArray("info");
        JSONObject position = null;
        for (int i = 0; i < found.length(); i++) {
            // Picks this company's entry among the results; the position stays null when none
            // matches, and the assertions then fail.
            if (company.equals(found.getJSONObject(i).optString("enterpriseInfoId"))) {
                position = found.getJSONObject(i);
            }
        }
        // Key and expected value pairs; col8 is the catalogue code from picker index 2, and col5
        // joins the labels in field order, one then three.
        String[] expected = {"area", "北京市", "recruitmentPosition", "销售经理", "col8", "130103", "sex", "女",
                "workNature", "全职", "workExperience", "1-3年", "col1", "030", "education", "本科", "educationId", "050",
                "salaryStandard", "5k-10k", "col2", "030", "trialPostSalary", "60", "col5", "双休,五险一金",
                "jobDescription", "拜访客户"};
        for (int i = 0; i < expected.length; i += 2) {
            // The key doubles as the assertion message, so a failure names the field.
            assertEquals(expected[i], expected[i + 1], position.optString(expected[i]));
        }
    }

    // ---------------- job 5: position management ----------------

    @Test
    public void managementListsEditsAndDeletesMyPositions() {
        as(true);
        certified();
        published("销售代表", "130101", "杭州市", "女", "50");
        published("销售助理", "130201", "杭州市", "", "30");
        tenMore();
        // 12 个职位一次全列出 (这个页面不加载更多), 最早的两个在最后
        PositionManagementActivity screen = launch(PositionManagementActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_management);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 12);
        // Newest first: index 10 is the second position published and index 11 is the first.
        assertEquals("销售助理", text(row(list, 10), R.id.management_position));
        View kept = row(list, 11);
        assertEquals("性别：女", text(kept, R.id.management_sex));

        // The edit button opens the publish form pre-filled from the position.
        kept.findViewById(R.id.management_editor).performClick();
        OpenPositionActivity form = follow(screen, OpenPositionActivity.class);
        assertEquals("销售代表", text(form, R.id.tv_area_position));
        assertTrue(((RadioButton) form.findViewById(R.id.rb_sex_women)).isChecked());
        assertEquals("50", text(form, R.id.open_position_reward));
        type(form, R.id.open_position_reward, "70");
        click(form, R.id.rb_no_experience);
        click(form, R.id.btn_open);
        tap(dialog("职位发布成功"), R.id.dialog_delete);
        // The list refreshes asynchronously after the edit; the edited row keeps its place at
        // index 11.
        waitFor(() -> "70".equals(((SendSingleBean.InfoBean) adapter.getData().get(11)).getTrialPostSalary()));
        SendSingleBean.InfoBean edited = (SendSingleBean.InfoBean) adapter.getData().get(11);
        // Choosing no experience stores that experience and an empty col1.
        assertEquals("不限|", edited.getWorkExperience() + "|" + edited.getCol1());
        assertEquals("性别：女", text(row(list, 11), R.id.management_sex));

        // Deleting index 10 leaves eleven positions, and the first one published moves up to index
        // 10.
        row(list, 10).findViewById(R.id.management_delete).performClick();
        tap(dialog("确定要删除此职位吗"), R.id.dialog_affirm);
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("请求成功", lastToast());
        assertEquals("销售代表", text(row(list, 10), R.id.management_position));
    }

    // ---------------- job 6: one-key dispatch ----------------

    @Test
    public void dispatchSendsTheOrderToTheChosenSeekersOnly() {
        // One newPhone() tag makes the three seekers' names unique.
        String tag = newPhone();
        Seeker a = seeker("派甲" + tag, "男", "杭州市", "离职", "1-3年", "本科", "商务专员", "130202");
        Seeker b = seeker("派乙" + tag, "女", "杭州市", "离职", "1-3年", "本科", "商务专员", "130202");
        Seeker c = seeker("派丙" + tag, "女", "杭州市", "离职", "1-3年", "本科", "商务专员", "130202");
        as(true);
        certified();
        String position = published("商务专员", "130202", "杭州市", "", "30");
        tenMore();
        // Built with a controller so the test can drive the activity's lifecycle and destroy it at
        // the end.
        ActivityController<SendASingleActivity> screen = Robolectric.buildActivity(SendASingleActivity.class).setup();
        SendASingleActivity mine = screen.get();
        RecyclerView positions = mine.findViewById(R.id.rv_send_a_single);
        waitFor(() -> positions.getAdapter().getItemCount() == 11);
        // Binding row 10 scrolls the list to it.
        row(positions, 10);
        // back from another app the list is where it was
        screen.pause().stop().restart().start().resume();
        // Lays the list out again after the restart, so the visible range reflects the restored
        // position.
        relayout(positions);
        assertEquals(10, ((LinearLayoutManager) positions.getLayoutManager()).findLastVisibleItemPosition());
        // On this screen, the button with this id opens the matched seekers for the position.
        row(positions, 10).findViewById(R.id.management_delete).performClick();

        SendSingleDetailsActivity matched = follow(mine, SendSingleDetailsActivity.class);
        RecyclerView people = matched.findViewById(R.id.recyclerview);
        SendDetailsSelectAdapter adapter = (SendDetailsSelectAdapter) people.getAdapter();
        // Other tests may add matching seekers, so at least three are expected; rows are located
        // by name.
        waitFor(() -> adapter.getItemCount() >= 3);
        List<String> names = new ArrayList<>();
        for (PositionSelectBean.InfoBean p : adapter.getMyLiveList()) {
            names.add(p.getUserName());
        }
        assertTrue(names.contains(c.name));
        // A long press enters selection mode and shows the bottom bar.
        row(people, names.indexOf(a.name)).performLongClick();
        assertEquals(View.VISIBLE, matched.findViewById(R.id.ll_mycollection_bottom_dialog).getVisibility());
        // Select all pressed twice selects and then clears everything, so only a and b are chosen
        // afterwards.
        click(matched, R.id.select_all);
        click(matched, R.id.select_all);
        row(people, names.indexOf(a.name)).performClick();
        row(people, names.indexOf(b.name)).performClick();
        assertTrue(matched.findViewById(R.id.btn_delete).isEnabled());
        // With two chosen, the button opens the order form.
        click(matched, R.id.btn_delete);

        StartSendSingleActivity order = follow(matched, StartSendSingleActivity.class);
        click(order, R.id.start_rl_time);
        pickNextYear();
        click(order, R.id.start_send);
        // Salary and count are validated together: a count of 3 exceeds the 2 chosen, 12.5 and
        // 99999999999 fail with the empty-field toast, and 1 is accepted.
        assertEquals("工资和人数不能为空", lastToast());
        type(order, R.id.start_ed_salary, "120");
        type(order, R.id.start_ed_number, "3");
        click(order, R.id.start_send);
        assertEquals("抢单人数不能大于选择人数", lastToast());
        type(order, R.id.start_ed_salary, "12.5");
        click(order, R.id.start_send);
        assertEquals("工资和人数不能为空", lastToast());
        type(order, R.id.start_ed_salary, "120");
        type(order, R.id.start_ed_number, "99999999999");
        click(order, R.id.start_send);
        assertEquals("工资和人数不能为空", lastToast());
        type(order, R.id.start_ed_number, "1");
        click(order, R.id.start_send);
        waitFor(order::isFinishing);
        assertEquals("派单成功", lastToast());

        // Each seeker logs in to count dispatch messages for this position: a and b get one, while
        // c, never chosen, gets none.
        for (Seeker s : new Seeker[]{a, b, c}) {
            again(false, s.phone);
            List<JSONObject> got = messages("020", position);
            assertEquals(s.name, s == c ? 0 : 1, got.size());
            if (s != c) {
                // A salary of 120 is stored as 12000 hundredths.
                assertEquals("12000", got.get(0).optString("tTrialPostSalary"));
            }
        }
        // Finishes the controller's lifecycle so the activity does not outlive the test.
        screen.pause().stop().destroy();
    }

    // ---------------- job 7: invite from a resume ----------------

    @Test
    public void invitesACandidateFromTheResumeToOneOfMyPositions() {
        Seeker s = seeker("邀约" + newPhone(), "女", "杭州市", "在职", "3-5年", "大专", "商务专员", "130202");
        as(true);
        certified();
        String position = published("商务专员", "130202", "杭州市", "", "30");
        tenMore();
        // The resume screen is opened directly with the seeker's resume id and the "homepage"
        // flag, as the home list would.
        EnterpriseResumeDetailsActivity resume = launch(EnterpriseResumeDetailsActivity.class,
                new Intent().putExtra("id", s.resume).putExtra("flag", "homepage"));
        waitFor(() -> s.name.equals(text(resume, R.id.details_name)));
        click(resume, R.id.open_invitation);

        PositionSelectActivity select = follow(resume, PositionSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.position_rv);
        // Eleven positions; the one published before tenMore is the oldest, at index 10.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        View mine = row(list, 10);
        assertEquals("商务专员", text(mine, R.id.position_position));
        mine.findViewById(R.id.position_select).performClick();
        tap(dialog("面试邀请发送成功"), R.id.dialog_delete);
        assertTrue(select.isFinishing());

        again(false, s.phone);
        // The invitation reaches the seeker as exactly one 030 message for the position.
        assertEquals(1, messages("030", position).size());
    }

    // ---------------- job 8: order messages and deliveries ----------------

    @Test
    public void orderPageShowsThreeNewChannelsAndDeliveriesLeadToResumeAndNotice() {
        // The employer's phone is kept so the test can log back in with again().
        String employer = as(true);
        certified();
        String position = published("商务专员", "130202", "杭州市", "", "50");
        // The seeker's education is left empty; logged in as the seeker, the test applies to the
        // position.
        Seeker s = seeker("投递" + newPhone(), "男", "杭州市", "离职", "1-3年", "", "商务专员", "130202");
        call(l -> new HomeRelatedModelEnterPImp().reqSendPosition(l, position));
        again(true, employer);
        // As the employer: invite the seeker, then dispatch an order of one place to them alone.
        call(l -> new HomeRelatedModelEnterPImp().reqSendInterviewInvitation(l, s.uid, "030", position));
        ArrayList<String> to = new ArrayList<>(Collections.singletonList(s.uid));
        call(l -> new HomeRelatedModelEnterPImp().reqSendSingleDialog(l, "2099-01-01 10:00", "5000", "1", position, to));
        again(false, s.phone);
        // The seeker answers both the invitation and the dispatch with "020", which produces the
        // two order messages below.
        for (String type : new String[]{"030", "020"}) {
            String message = messages(type, position).get(0).optString("tId");
            call(l -> new HomeRelatedModelEnterPImp().reqGrabSingle(l, message, "020"));
        }

        again(true, employer);
        EnterpriseActivity shell = launch(EnterpriseActivity.class);
        ((ViewGroup) shell.findViewById(R.id.ati_launch)).getChildAt(1).performClick();
        ((ViewPager) shell.findViewById(R.id.vp_message_enterprise)).setCurrentItem(1);
        View page = fragment(shell.getSupportFragmentManager(), OrderFragment.class).getView();
        waitFor(() -> text(page, R.id.message_delivery_content).equals(s.name + " 投递了 商务专员"));
        // The delivery line arrives first; idling lets the other two lines bind before they are
        // read.
        idle();
        assertEquals(s.name + " 接受了 商务专员 的面试邀请", text(page, R.id.message_content));
        assertEquals(s.name + " 抢到了 商务专员 的派单", text(page, R.id.message_send_single_content));
        for (int id : new int[]{R.id.message_time, R.id.message_send_single_time, R.id.message_delivery_time}) {
            // Every channel shows a full date-time stamp.
            assertTrue(text(page, id).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        for (int id : new int[]{R.id.feedback_red, R.id.send_red, R.id.delivery_red}) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        // Opening deliveries hides only the delivery dot; the dispatch dot stays visible.
        page.findViewById(R.id.message_delivery).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.delivery_red).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.send_red).getVisibility());

        DeliveryActivity deliveries = follow(shell, DeliveryActivity.class);
        RecyclerView list = deliveries.findViewById(R.id.rv_message_details);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View applied = row(list, 0);
        assertEquals(s.name, text(applied, R.id.message_name));
        assertEquals("职位：商务专员", text(applied, R.id.message_position));
        // The 26 is the age every seeker() sends, and 1-3年 is this seeker's experience.
        assertEquals("不限 | 26 | 1-3年", text(applied, R.id.message_time));
        // The button with this id opens the applicant's resume.
        applied.findViewById(R.id.details_delete).performClick();
        EnterpriseResumeDetailsActivity resume = follow(deliveries, EnterpriseResumeDetailsActivity.class);
        waitFor(() -> s.name.equals(text(resume, R.id.details_name)));

        applied.findViewById(R.id.details_select).performClick();
        SendInterViewMessageActivity notice = follow(deliveries, SendInterViewMessageActivity.class);
        // The notice form pre-fills the salary with the position's reward of 50.
        assertEquals("50", text(notice, R.id.start_ed_salary));
        click(notice, R.id.start_rl_time);
        pickNextYear();
        click(notice, R.id.btn_open);
        waitFor(notice::isFinishing);
        assertEquals("已发送", lastToast());
        again(false, s.phone);
        // The interview notice reaches the seeker as one 040 message for the position.
        assertEquals(1, messages("040", position).size());
    }
}
