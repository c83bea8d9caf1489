/*
 * Robolectric tests of the job seeker's screens, fed with data made through the app's own request
 * models against the server inherited from AppTest. Static helpers create an employer (logged in,
 * certified, company details saved), publish positions, save a resume and log in a seeker, each
 * through call(...) with one shared enterprise model. The tests then launch activities, tap views,
 * idle the main looper and poll with waitFor until asynchronous lists fill. Order matters in every
 * test. employer() must come before publish(), because positions go to the account logged in at
 * that moment. seeker() must come last, so that the screens open as the job seeker.
 */
package com.bravivik.worksend.Personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.fragment.FullPartTimePersonalFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.CheckCompanyPersonalActivity;
import com.bravivik.worksend.Personal.activity.CheckWorkPersonalActivity;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.CompanyDetailsPActivity;
import com.bravivik.worksend.Personal.activity.FullPartTimePersonalActivity;
import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.activity.SelectPositionPActivity;
import com.bravivik.worksend.Personal.activity.SettingPActivity;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.Personal.adapter.CheckCompanyPersonalNewAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.Personal.fragment.HomePagePersonalFragment;
import com.bravivik.worksend.Personal.fragment.InformationPersonalFragment;
import com.bravivik.worksend.Personal.fragment.MessagePersonalFragment;
import com.bravivik.worksend.Personal.fragment.MinePersonalFragment;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, jobs 1-7 and 10: the job seeker's shell, home, search, filters, companies, details, articles. */
public class BrowseTest extends AppTest {

    /**
     * A single stateless-looking model instance shared by all helpers and tests. Each request gets
     * its own listener from call.
     */
    static final HomeRelatedModelEnterPImp ENT = new HomeRelatedModelEnterPImp();

    // ---------------- data through the app's own requests ----------------

    /** A file of the stand-in (uploads are kept there). */
    static String file(String name) {
        // Swaps the API segment of the server URL for the upload folder: a base ending in
        // ".../wsapi/" becomes ".../img/license.png". This relies on the base containing "wsapi/".
        return server.url().replace("wsapi/", "img/") + name;
    }

    /** A new employer, certified and with its company details saved (as CertificationActivity and InformationDetailsActivity send them). */
    static String employer(String company, String video) {
        // The account must be logged in first, because the certification sends the current
        // account's uId.
        String phone = loggedIn(true);
        call(l -> ENT.reqCompanyCertification(l, AccountControl.getInstance().getuId(), file("license.png")));
        call(l -> ENT.reqUpdateCompanyDetails(l, company, file("cover.png"), "做招聘的公司", "民营", "50-100人",
                file("logo.png"), "拉萨路1号", video, "互联网"));
        drain();
        return phone;
    }

    /** A new job seeker, logged in through the login screen; returns its phone. */
    static String seeker() {
        String phone = loggedIn(false);
        drain();
        return phone;
    }

    /** Publishes a position as OpenPositionActivity does; returns its id. */
    static String publish(String name, String city, String salaryCode, String salary, String nature, String reward, String typeId) {
        // Only the listed arguments vary. Experience "1-3年", education "本科" and tags "五险一金,双休" are
        // the same for every position, which positionDetailsAndApplying reads back as "天津市 | 本科 |
        // 1-3年" and "双休".
        JSONObject r = call(l -> ENT.reqOpenPosition(l, "", city, "030", salaryCode, "", nature, name, "", "1-3年", "本科",
                salary, reward, name + "的职位描述", typeId, "五险一金,双休", "050"));
        // The new id is read from info.id of the reply. optString yields "" if the server sent no
        // id.
        return r.optJSONObject("info").optString("id");
    }

    /** The job seeker's resume, as UserResumeActivity saves a new one. */
    static void resume(String name) {
        // Only the name varies. positionDetailsAndApplying later finds it as the applicant's
        // userName on the employer's side.
        call(l -> new MineRelatedModelPImpl().reqEditorInterview(l, "", name, "25", "男", "拉萨", "", "", "1-3年", "全职",
                "客户经理", "130113", "5k-10k", "本科", "拉萨市", "离职", "沟通", "无", null, null, null));
    }

    // ---------------- screens ----------------

    static void tap(View v) {
        v.performClick();
        // Idling the main looper runs everything the click posted, so the next step sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int size(RecyclerView rv) {
        // -1 marks "no adapter yet", so a wait for 0 rows cannot pass before the list is even set
        // up.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** In the city picker a user jumps with the side bar to the city's letter and taps the city. */
    static void pickCity(Activity from, String city, char letter) {
        CityPickerActivity picker = follow(from, CityPickerActivity.class);
        SideBar bar = picker.findViewById(R.id.sideBar);
        // Touches the centre of the letter's slot, with the bar split into 27 equal slots and 'A'
        // in slot 0. For 'L' (index 11) y is 11.5/27 of the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * (letter - 'A' + 0.5f) / 27, 0));
        RecyclerView rv = picker.findViewById(R.id.city_rv);
        // A layout pass is needed so that the rows at the jumped-to position exist as children.
        relayout(rv);
        View name = null;
        // Only laid-out children are searched, so the city must be on screen after the jump, or
        // the assert below fails.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (city.equals(text(rv.getChildAt(i), R.id.name))) name = rv.getChildAt(i).findViewById(R.id.name);
        assertNotNull(city + " in view", name);
        tap(name);
        // Picking a city must close the picker, which hands the choice back to the screen that
        // opened it.
        assertTrue(picker.isFinishing());
    }

    /** Pull to refresh: what SwipeRefreshLayout calls at the end of the pull. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the private listener field by reflection, because onRefresh otherwise fires only
        // from a real drag. If the support library names the field differently, this throws
        // NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** The position of the list's first row. */
    static String first(BaseQuickAdapter<?, ?> list) {
        // Throws if the list is empty or holds rows of another type. The waits guard against the
        // empty case by checking the size first.
        return ((HomeListBean.InfoBean) list.getData().get(0)).getRecruitmentPosition();
    }

    // ---------------- jobs ----------------

    /** Job 1: four tabs, Back twice to leave, closed on logout. */
    @Test
    public void shellHasFourTabsNeedsTwoBacksAndClosesOnLogout() {
        seeker();
        PersonalActivity shell = launch(PersonalActivity.class);
        ViewPager pager = shell.findViewById(R.id.vp_launch);
        ViewGroup tabs = shell.findViewById(R.id.ati_launch);
        Class<?>[] pages = {HomePagePersonalFragment.class, MessagePersonalFragment.class, MinePersonalFragment.class,
                InformationPersonalFragment.class};
        // Goes from the last tab to the first, so every tap moves the pager. Starting at tab 0,
        // the page already shown, would prove nothing.
        for (int i = 3; i >= 0; i--) {
            tap(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            // getItem may build a new fragment, so only its type is checked, not its identity.
            assertTrue(pages[i].isInstance(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
        }

        // The first Back only warns with a toast. The second Back must finish the shell.
        back(shell);
        assertEquals("再按一次返回键退出应用", lastToast());
        assertFalse(shell.isFinishing());
        back(shell);
        assertTrue(shell.isFinishing());

        // back from the background the home list keeps its layout (so its place); a page whose view is made again,
        // as a pager does with a page out of its range, stays registered once
        ActivityController<PersonalActivity> bg = Robolectric.buildActivity(PersonalActivity.class).setup();
        FragmentManager fm = bg.get().getSupportFragmentManager();
        HomePagePersonalFragment home = fragment(fm, HomePagePersonalFragment.class);
        RecyclerView rv = home.getView().findViewById(R.id.home_rv_personal);
        RecyclerView.LayoutManager layout = rv.getLayoutManager();
        // A full background and return cycle. The same LayoutManager instance afterwards means the
        // list was not rebuilt, so its scroll place is kept.
        bg.pause().stop().restart().start().resume();
        assertSame(layout, rv.getLayoutManager());
        // Detaching and attaching destroys and recreates the fragment's view. commitNow makes both
        // steps run before the assert.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        assertNotNull(home.getView());
        // Tears the controller down so this shell does not linger into the logout check below.
        bg.pause().stop().destroy();

        PersonalActivity again = launch(PersonalActivity.class);
        SettingPActivity settings = launch(SettingPActivity.class);
        // The logout button opens a confirm dialog. Affirming it must finish the shell launched
        // just before.
        click(settings, R.id.setting_rl_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm));
        assertTrue(again.isFinishing());
    }

    /** Job 2: banner, sort tabs, city, refresh and load more, shortcuts. */
    @Test
    public void homeShowsBannerAndFollowsCityTabsAndPages() throws Exception {
        // Twelve positions give a first page of 10 and a second page of 2. Only number 7 has
        // reward 300 (the others 50), so a reward sort must put 拉萨职位7 first.
        employer("拉萨首页公司", "");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 12; i++)
            ids.add(publish("拉萨职位" + i, "拉萨市", "020", "3k-5k", "全职", i == 7 ? "300" : "50", "130101"));
        seeker();
        PersonalActivity shell = launch(PersonalActivity.class);
        View home = fragment(shell.getSupportFragmentManager(), HomePagePersonalFragment.class).getView();
        RecyclerView rv = home.findViewById(R.id.home_rv_personal);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();

        // the banner: the stand-in's three pictures; a tap on the first opens its article
        ViewPager banner = (ViewPager) ((ViewGroup) row(rv, 0).findViewById(R.id.home_page_banner)).getChildAt(0);
        // The banner's pictures arrive asynchronously, so the adapter is awaited before it is
        // counted.
        waitFor(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        relayout(banner);
        tap(banner.getChildAt(0));
        ArticleShowActivity article = follow(shell, ArticleShowActivity.class);
        String url;
        synchronized (server.store) {
            // The expected URL is the server root (the base without "/wsapi/") plus the first
            // banner's tUrl, read under the store's monitor.
            url = server.url().replace("/wsapi/", "") + server.store.banners.get(0).tUrl;
        }
        assertEquals(url, shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());

        // a city: the list follows it, 10 rows, page 2 appends the last 2, a refresh goes back to page 1
        tap(home.findViewById(R.id.home_position_tv_personal));
        pickCity(shell, "拉萨市", 'L');
        assertEquals("拉萨市", text(home, R.id.home_position_tv_personal));
        // Both conditions are needed: 10 rows from the previous city would otherwise pass before
        // the new list arrives.
        waitFor(() -> list.getData().size() == 10 && first(list).startsWith("拉萨"));
        // Asking for the last row is what triggers loading the next page, which appends the
        // remaining 2.
        row(rv, list.getItemCount() - 1);
        waitFor(() -> list.getData().size() == 12);
        row(rv, 0);   // a pull refreshes from the top
        pull((SwipeRefreshLayout) home.findViewById(R.id.home_refresh_personal));
        waitFor(() -> list.getData().size() == 10);

        // 面试奖励 sorts by reward; a row opens its position
        tap(row(rv, 1).findViewById(R.id.home_page_interview_tv));
        waitFor(() -> "拉萨职位7".equals(first(list)));
        // Row 0 is the banner and row 1 the sort tabs and shortcuts, so row 2 is the first
        // position, number 7 after the sort.
        tap(row(rv, 2));
        assertEquals(ids.get(7), started(shell).getStringExtra("id"));

        // a city without positions empties the list
        tap(home.findViewById(R.id.home_position_rl_personal));
        pickCity(shell, "乌鲁木齐市", 'W');
        // With no data only the two header rows remain, the banner and the shortcut body, so the
        // item count is 2.
        waitFor(() -> list.getData().isEmpty() && list.getItemCount() == 2);

        // the shortcuts
        View body = row(rv, 1);
        tap(home.findViewById(R.id.home_search_tv_personal));
        assertEquals(SelectPositionPActivity.class.getName(), started(shell).getComponent().getClassName());
        tap(body.findViewById(R.id.home_check_position_ll_personal));
        assertEquals(CheckWorkPersonalActivity.class.getName(), started(shell).getComponent().getClassName());
        tap(body.findViewById(R.id.home_pare_time_ll_personal));
        // The part-time shortcut opens the list with "兼职" as its id extra, the same extra
        // fullAndPartTimeListsFilter launches with.
        assertEquals("兼职", started(shell).getStringExtra("id"));
        tap(body.findViewById(R.id.home_salary_ll_personal));
        assertEquals(CheckCompanyPersonalActivity.class.getName(), started(shell).getComponent().getClassName());
    }

    /** Job 3: positions by keyword, a hot position, companies by name; a result opens. */
    @Test
    public void searchFindsPositionsAndCompanies() {
        // newPhone makes the name unique on the shared server, so exactly one position and one
        // company match it.
        String company = "搜索公司" + newPhone();
        employer(company, "");
        String mine = publish("搜索专员" + company, "南京市", "030", "5k-10k", "全职", "50", "130101");
        String manager = publish("客户经理", "南京市", "030", "5k-10k", "全职", "50", "130113");
        seeker();
        SelectPositionPActivity search = launch(SelectPositionPActivity.class);
        RecyclerView rv = search.findViewById(R.id.search_rv_position);
        waitFor(() -> rv.getAdapter() != null);   // the spinner's first selection searched with an empty box
        type(search, R.id.home_search_tv_personal, "搜索专员" + company);
        waitFor(() -> size(rv) == 1);
        assertEquals("搜索专员" + company, text(row(rv, 0), R.id.home_position_personal));
        tap(row(rv, 0));
        assertEquals(mine, started(search).getStringExtra("id"));

        GridView hot = search.findViewById(R.id.search_gv_hot);
        type(search, R.id.home_search_tv_personal, "");
        // Clearing the box shows the hot-position grid again and reruns an empty search.
        assertEquals(View.VISIBLE, hot.getVisibility());
        waitFor(() -> size(rv) > 1);
        relayout(hot);
        // The first hot entry is expected to be 客户经理. Tapping it fills the box and searches, so
        // the manager position published above appears.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        assertEquals("客户经理", text(search, R.id.home_search_tv_personal));
        waitFor(() -> size(rv) > 0 && text(row(rv, 0), R.id.home_position_personal).equals("客户经理"));
        tap(row(rv, 0));
        assertEquals(manager, started(search).getStringExtra("id"));

        ((Spinner) search.findViewById(R.id.spinner_search)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("公司", text(search, R.id.home_search_tv));
        assertEquals(View.GONE, hot.getVisibility());
        waitFor(() -> rv.getAdapter() instanceof CheckCompanyPersonalNewAdapter);
        type(search, R.id.home_search_tv_personal, company);
        waitFor(() -> size(rv) == 1 && text(row(rv, 0), R.id.company_position_personal).equals(company));
        tap(row(rv, 0));
        // getIntExtra falls back to 0, so a positive value proves a real company id was passed.
        assertTrue(started(search).getIntExtra("companyId", 0) > 0);
    }

    /** Job 4: the filter panel (catalogue position, city, salary, work type), then a typed keyword. */
    @Test
    public void checkWorkFiltersAndTypedKeyword() {
        // The unique word lets a keyword search match only this test's positions.
        String word = "键入" + newPhone();
        employer("筛选公司", "");
        // These two differ only in salary code and salary, so the salary filter must keep wanted
        // and drop cheaper.
        String wanted = publish("销售经理", "兰州市", "030", "5k-10k", "全职", "80", "130103");
        String cheaper = publish("销售经理", "兰州市", "020", "3k-5k", "全职", "80", "130103");
        // This one has a different typeId, so the catalogue filter leaves it out until the keyword
        // is typed.
        String typed = publish("电话销售" + word, "兰州市", "030", "5k-10k", "全职", "80", "130102");
        for (String tags : new String[]{"五险一金,双休,包住", "包吃"})
            call(l -> ENT.reqOpenPosition(l, "", "兰州市", "030", "030", "", "全职", tags + word, "", "1-3年", "本科",
                    "5k-10k", "80", "描述", "130102", tags, "050"));
        seeker();
        CheckWorkPersonalActivity screen = launch(CheckWorkPersonalActivity.class);
        RecyclerView rv = screen.findViewById(R.id.check_position_rv);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();

        waitFor(() -> !list.getData().isEmpty());
        click(screen, R.id.search_rl);
        click(screen, R.id.check_position_ll);
        WorkExpectPersonalActivity catalogue = follow(screen, WorkExpectPersonalActivity.class);
        RecyclerView entries = catalogue.findViewById(R.id.work_expect_entry_rv);
        relayout(entries);
        // The third entry of the first catalogue group is expected to be 销售经理. Choosing it closes
        // the catalogue.
        tap(((GridView) entries.getChildAt(0).findViewById(R.id.m_entry_gv)).getChildAt(2));
        assertTrue(catalogue.isFinishing());
        assertEquals("销售经理", text(screen, R.id.select_interest_position));
        click(screen, R.id.check_city_ll);
        pickCity(screen, "兰州市", 'L');
        ((RadioButton) screen.findViewById(R.id.rdb_ten)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.rab_all_work)).setChecked(true);
        // Applies the panel's choices. The wait below checks both the inclusion and the exclusion,
        // so an unfiltered list cannot pass.
        click(screen, R.id.check_text_null);
        waitFor(() -> ids(list).contains(wanted) && !ids(list).contains(cheaper));
        assertFalse(ids(list).contains(typed));

        type(screen, R.id.edit_company_personal, word);
        waitFor(() -> ids(list).contains(typed));
        // The typed position need not be first, so its row is found by its index in the data.
        int at = ids(list).indexOf(typed);
        tap(row(rv, at));
        assertEquals(typed, started(screen).getStringExtra("id"));

        // the row that showed three tags, bound to a position with one, shows just that one
        type(screen, R.id.edit_company_personal, "包住" + word);
        // The three-tag position shows 包住 in the third slot. Searching the one-tag position then
        // rebinds the top row, which must show 包吃 alone and hide its second slot.
        waitFor(() -> text(row(rv, 0), R.id.text3).equals("包住"));
        type(screen, R.id.edit_company_personal, "包吃" + word);
        waitFor(() -> text(row(rv, 0), R.id.text1).equals("包吃"));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.text2).getVisibility());
    }

    /** Job 5: the part-time list and its filter (city, salary); full time reads its own title. */
    @Test
    public void fullAndPartTimeListsFilter() {
        employer("兼职公司", "");
        String part = publish("发传单", "西安市", "010", "3k以下", "兼职", "20", "130101");
        String cheap = publish("发传单", "西安市", "020", "3k-5k", "兼职", "20", "130101");
        // 全职 with another typeId, so it belongs only in the full-time list.
        String full = publish("前台", "西安市", "010", "3k以下", "全职", "20", "110202");
        seeker();
        // The id extra selects both the list's nature and its title.
        FullPartTimePersonalActivity screen = launch(FullPartTimePersonalActivity.class, new Intent().putExtra("id", "兼职"));
        assertEquals("兼职", text(screen, R.id.tv_title_name));
        RecyclerView rv = screen.findViewById(R.id.full_part_rv_personal);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> ids(list).contains(part) && ids(list).contains(cheap));
        assertFalse(ids(list).contains(full));

        click(screen, R.id.mine_setting);
        click(screen, R.id.check_city_ll);
        pickCity(screen, "西安市", 'X');
        ((RadioButton) screen.findViewById(R.id.rdb_down)).setChecked(true);
        // Applying the lowest salary band must drop the 3k-5k position and keep the 3k以下 one.
        click(screen, R.id.check_text_null);
        waitFor(() -> !ids(list).contains(cheap));
        assertTrue(ids(list).contains(part));
        // The tap goes to item_ll inside the row, the view that opens the position.
        tap(row(rv, ids(list).indexOf(part)).findViewById(R.id.item_ll));
        assertEquals(part, started(screen).getStringExtra("id"));

        FullPartTimePersonalActivity fullTime = launch(FullPartTimePersonalActivity.class, new Intent().putExtra("id", "全职"));
        assertEquals("全职", text(fullTime, R.id.tv_title_name));
        BaseQuickAdapter<?, ?> fullList = (BaseQuickAdapter<?, ?>) ((RecyclerView) fullTime.findViewById(R.id.full_part_rv_personal)).getAdapter();
        waitFor(() -> ids(fullList).contains(full));
        assertFalse(ids(fullList).contains(part));

        // 转屏重建后只有恢复的那个列表页
        ActivityController<FullPartTimePersonalActivity> turned = Robolectric.buildActivity(FullPartTimePersonalActivity.class,
                new Intent().putExtra("id", "全职")).setup().recreate();
        waitFor(() -> true);
        // After recreate, exactly one list fragment may exist. A second one would mean the
        // restored fragment was added again.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullPartTimePersonalFragment).count());
        turned.pause().stop().destroy();
    }

    /** Job 6: companies by name; a company's profile, video and open positions. */
    @Test
    public void companiesListAndDetails() {
        String company = "视频公司" + newPhone();
        // The company's video URL is saved with its details and is expected back when the player
        // is clicked.
        employer(company, file("intro.mp4"));
        String job = publish("视频剪辑", "成都市", "030", "5k-10k", "全职", "60", "130101");
        seeker();
        CheckCompanyPersonalActivity screen = launch(CheckCompanyPersonalActivity.class);
        RecyclerView rv = screen.findViewById(R.id.check_company_rv_personal);
        waitFor(() -> size(rv) > 0);
        type(screen, R.id.edit_company_personal, company);
        waitFor(() -> size(rv) == 1 && text(row(rv, 0), R.id.company_position_personal).equals(company));
        tap(row(rv, 0).findViewById(R.id.item_ll));

        CompanyDetailsPActivity details = follow(screen, CompanyDetailsPActivity.class);
        waitFor(() -> text(details, R.id.company_name_tv).equals(company));
        assertEquals("拉萨路1号", text(details, R.id.company_address_tv));
        assertEquals("50-100人", text(details, R.id.company_size_of_the_tv));
        assertEquals("做招聘的公司", text(details, R.id.company_introduction_tv));
        assertEquals(View.GONE, details.findViewById(R.id.resume_video_rl).getVisibility());
        String[] played = new String[1];
        // The user-action hook records the URL the player reports, so the click can be checked
        // without playing anything.
        JCVideoPlayer.setJcUserAction((type, url, screenMode, objects) -> played[0] = url);
        click(details, R.id.video_player);
        assertEquals(file("intro.mp4"), played[0]);

        RecyclerView positions = details.findViewById(R.id.company_details_now_rv);
        waitFor(() -> size(positions) == 1);
        assertEquals("视频剪辑", text(row(positions, 0), R.id.home_position_personal));
        tap(row(positions, 0));
        assertEquals(job, started(details).getStringExtra("id"));
    }

    /** Job 7: a position's details; applying without a resume says why, with one it is sent and the employer sees it. */
    @Test
    public void positionDetailsAndApplying() {
        String employer = employer("投递公司", "");
        String job = publish("仓库管理", "天津市", "030", "5k-10k", "全职", "120", "130101");
        seeker();
        PositionDetailsPActivity details = launch(PositionDetailsPActivity.class, new Intent().putExtra("id", job));
        RecyclerView rv = details.findViewById(R.id.position_detail_rv);
        waitFor(() -> size(rv) == 1);
        View info = row(rv, 0);
        assertEquals("仓库管理", text(info, R.id.home_position_personal));
        assertEquals("投递公司", text(info, R.id.search_company_tv));
        // The reward 120 is shown with the 元 suffix. The next line joins city, education and
        // experience from publish's fixed values.
        assertEquals("120元", text(info, R.id.details_interview_reward));
        assertEquals("天津市 | 本科 | 1-3年", text(info, R.id.home_details_personal));
        assertEquals("双休", text(info, R.id.text2));

        click(details, R.id.position_detail_apply_for);
        // Without a resume the app explains with a toast, and the button stays enabled so the user
        // can apply again later.
        waitFor(() -> "请先完善简历".equals(lastToast()));
        assertTrue(details.findViewById(R.id.position_detail_apply_for).isEnabled());

        resume("王五");
        click(details, R.id.position_detail_apply_for);
        // With a resume the button turns to 已申请 and a dialog appears, which dialog_delete must
        // dismiss.
        waitFor(() -> "已申请".equals(text(details, R.id.position_detail_apply_for)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.dialog_delete));
        assertFalse(dialog.isShowing());

        // Logs back in with the employer's phone, so the request below runs as the employer who
        // owns the position.
        again(true, employer);
        JSONObject deliveries = call(l -> ENT.reqMessageOrderDetails(l, "030", "1"));
        assertEquals("王五", deliveries.optJSONArray("info").optJSONObject(0).optString("userName"));
        // col3 of the delivery holds the id of the position that was applied for.
        assertEquals(job, deliveries.optJSONArray("info").optJSONObject(0).optString("col3"));
    }

    /** Job 10: the article list, load more, an article of the second page opens. */
    @Test
    public void articlesLoadMoreAndOpen() {
        seeker();
        PersonalActivity shell = launch(PersonalActivity.class);
        View articles = fragment(shell.getSupportFragmentManager(), InformationPersonalFragment.class).getView();
        RecyclerView rv = articles.findViewById(R.id.info_recycler_personal);
        int all;
        String last;
        synchronized (server.store) {
            all = server.store.articles.size();
            // The expected URL is the server root plus the last article's tUrl, taken under the
            // store's monitor.
            last = server.url().replace("/wsapi/", "") + server.store.articles.get(all - 1).tUrl;
        }
        waitFor(() -> size(rv) == 10);
        row(rv, 9);
        // One load-more must bring the size to all, so the store holds more than 10 articles but
        // no more than a second page can bring.
        waitFor(() -> size(rv) == all);
        tap(row(rv, all - 1));
        ArticleShowActivity article = follow(shell, ArticleShowActivity.class);
        assertEquals("文章详情", text(article, R.id.tv_title_name));
        assertEquals(last, shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Collects the ids of the loaded rows. Every row must be a HomeListBean.InfoBean, or the cast
     * throws.
     */
    private static List<String> ids(BaseQuickAdapter<?, ?> list) {
        List<String> ids = new ArrayList<>();
        for (Object o : list.getData()) ids.add(((HomeListBean.InfoBean) o).getId());
        return ids;
    }
}
