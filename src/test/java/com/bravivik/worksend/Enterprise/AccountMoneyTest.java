/*
 * Drives the employer's balance, WeChat top-up, membership, customer service and settings screens
 * under Robolectric, against the server store that the app's requests reach. Store fields are read
 * and written inside synchronized (server.store) because the server code changes them on its own
 * threads. The helpers build a named employer, read its purse and fill the top-up dialog. Each
 * test launches a screen, waits for texts or toasts, follows the activity it starts and checks the
 * store. Purse and order amounts are in hundredths: a purse of 12345 shows as 123.45, and a top-up
 * of 50 becomes an order of 5000.
 */
package com.bravivik.worksend.Enterprise;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.activity.MoneyEnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.MyCustomerServiceActivity;
import com.bravivik.worksend.Enterprise.activity.SettingEActivity;
import com.bravivik.worksend.Enterprise.activity.VipCenterActivity;
import com.bravivik.worksend.Enterprise.activity.VipDetailsActivity;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.FeedBackAdvicePActivity;
import com.bravivik.worksend.Personal.bean.WXPayBuilder;
import com.bravivik.worksend.R;
import com.bravivik.worksend.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Employer side: balance and WeChat top-up, membership, customer service and settings. */
public class AccountMoneyTest extends AppTest {

    /** A new employer whose company has a name, logged in again so the login stores it; its record in the stand-in. */
    private static Store.Enterprise employer(String company) {
        // loggedIn(true) creates and logs in a fresh employer; its phone is the only key used to
        // find the record below.
        String phone = loggedIn(true);
        // Only the company name is set; every other company field is sent empty.
        call(l -> new HomeRelatedModelEnterPImp().reqUpdateCompanyDetails(l, company, "", "", "", "", "", "", "", ""));
        again(true, phone);
        // The store is shared with the server's request threads, so the search holds its lock.
        synchronized (server.store) {
            for (Store.Enterprise e : server.store.enterprises) if (e.phone.equals(phone)) return e;
        }
        // Reached only when no enterprise record has this phone; the phone becomes the failure
        // message.
        throw new AssertionError(phone);
    }

    /**
     * Read under the store lock, since a membership purchase debits enterpriseRemainder on a
     * server thread; the value is in hundredths.
     */
    private static long purse(Store.Enterprise e) {
        synchronized (server.store) {
            return e.enterprisePurse;
        }
    }

    /** Types an amount into the top-up dialog and sends it. */
    private static void topUp(MoneyEnterpriseActivity money, String amount) {
        // The click must have shown the dialog before getLatestDialog runs, or the wrong dialog
        // would be filled.
        click(money, R.id.money_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.money_et)).setText(amount);
        dialog.findViewById(R.id.money_withdrawal).performClick();
    }

    // ---------------- 6. 余额 ----------------

    @Test
    public void balanceShowsAndATopUpGoesToWeChatWithoutPaying() throws Exception {
        Store.Enterprise me = employer("全聚德");
        synchronized (server.store) {
            // Set before the screen launches so its first balance request already returns 12345,
            // shown as 123.45.
            me.enterprisePurse = 12345;
        }
        MoneyEnterpriseActivity money = launch(MoneyEnterpriseActivity.class);
        // The balance comes back asynchronously, so the text is polled instead of read once.
        waitFor(() -> "123.45".equals(text(money, R.id.money_balance_of_tv)));

        // 金额不对时服务器拒绝, 不去微信
        topUp(money, "0");
        waitFor(() -> "充值金额不正确".equals(lastToast()));
        // null means the rejected amount started no activity, so WeChat was never reached.
        assertEquals(null, shadowOf(money).peekNextStartedActivity());

        topUp(money, "50");
        // A valid amount of 50 makes the money screen start the payment screen, with the order in
        // the "wxData" extra.
        WXPayEntryActivity pay = follow(money, WXPayEntryActivity.class);
        WXPayBuilder order = (WXPayBuilder) pay.getIntent().getSerializableExtra("wxData");
        synchronized (server.store) {
            // The order created last is the one this top-up made.
            Store.Order made = server.store.orders.get(server.store.orders.size() - 1);
            // The pay screen's order description carries the prepay id the server stored, which
            // ties the screen to this order.
            assertTrue(order.getInfo().getDesc().contains(made.prepayId));
            // 50 typed in the dialog is stored as 5000 hundredths.
            assertEquals(5000, made.totalMoney);
            assertFalse(made.paid);
        }
        assertEquals("money", pay.getIntent().getStringExtra("flag"));
        // 这里没有安装微信: 支付发不出去, 支付页提示后关闭, 余额不变
        waitFor(pay::isFinishing);
        assertEquals("无法打开微信支付, 请确认已安装微信", lastToast());
        assertEquals("123.45", text(money, R.id.money_balance_of_tv));
        // The unchanged purse shows that starting a payment credits nothing.
        assertEquals(12345, purse(me));
    }

    // ---------------- 7. 会员 ----------------

    @Test
    public void membershipPlansAreRefusedWhileUnpaid() throws Exception {
        Store.Enterprise me = employer("便宜坊");
        VipCenterActivity center = launch(VipCenterActivity.class);
        // The name saved by employer() appears on the membership centre.
        assertEquals("便宜坊", text(center, R.id.enterprise_company_name));
        waitFor(() -> "成为会员".equals(text(center, R.id.tv_vip)));

        click(center, R.id.become_vip);
        VipDetailsActivity plans = follow(center, VipDetailsActivity.class);
        RecyclerView prices = plans.findViewById(R.id.rv_vip), acts = plans.findViewById(R.id.rv_act);
        // The price list is filled asynchronously; three plans are expected.
        waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 3);
        assertEquals("月度会员", text(row(prices, 0), R.id.tv_price));
        assertEquals("99.0", text(row(prices, 0), R.id.tv_price_number));
        assertEquals("限时特惠", text(row(acts, 0), R.id.tv_title));
        assertEquals("888.0", text(row(acts, 0), R.id.tv_price_number));

        // 没有付过钱: 余额为 0, 开通被拒
        row(acts, 0).performClick();
        waitFor(() -> "余额不足, 请先充值".equals(lastToast()));
        // 余额够时从余额扣款开通 (余额只能由测试代码设置)
        synchronized (server.store) {
            // 10000 hundredths covers the 99.0 monthly plan, leaving 10000 - 9900 = 100.
            me.enterprisePurse = 10000;
        }
        row(prices, 0).performClick();
        waitFor(() -> "开通成功".equals(lastToast()));
        // 100 left confirms that the 99.0 plan was debited from the purse.
        assertEquals(100, purse(me));
        // A fresh launch re-reads the membership state, so its button switches to the renewal
        // label.
        VipCenterActivity again = launch(VipCenterActivity.class);
        waitFor(() -> "续费".equals(text(again, R.id.tv_vip)));
    }

    // ---------------- 8. 客服 ----------------

    @Test
    public void customerServiceDialsTheNumberShown() {
        MyCustomerServiceActivity service = launch(MyCustomerServiceActivity.class);
        click(service, R.id.service_rl);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries exactly the number shown on the screen, as a tel: URI.
        assertEquals(Uri.parse("tel:" + text(service, R.id.service_tv)), dial.getData());
    }

    // ---------------- 9. 设置 ----------------

    @Test
    public void settingsRecommendFeedbackAndAbout() {
        Store.Enterprise me = employer("东来顺");
        SettingEActivity settings = launch(SettingEActivity.class);
        click(settings, R.id.setting_rl_recommended);
        // Recommending needs the WeChat client, which is absent, so only a toast appears.
        assertEquals("您还未安装微信客户端", lastToast());

        click(settings, R.id.setting_feedback_rl);
        FeedBackAdvicePActivity feedback = follow(settings, FeedBackAdvicePActivity.class);
        type(feedback, R.id.edit_email_feed_back, "boss@example.com");
        type(feedback, R.id.edit_content_feed_back, "希望能按区域筛选简历");
        click(feedback, R.id.btn_feedback);
        waitFor(() -> "反馈成功".equals(lastToast()));
        synchronized (server.store) {
            // The feedback saved last is this submission.
            Store.Feedback sent = server.store.feedbacks.get(server.store.feedbacks.size() - 1);
            assertEquals("希望能按区域筛选简历", sent.content);
            // The server stores the sender as the employer's numeric id in string form.
            assertEquals(String.valueOf(me.id), sent.accountId);
        }

        click(settings, R.id.setting_rl_btn);
        ArticleShowActivity about = follow(settings, ArticleShowActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title_name));
        WebView page = about.findViewById(R.id.webview);
        // The web view loads the URL that settings passed to the article screen in its "url"
        // extra.
        assertEquals(about.getIntent().getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
    }
}
