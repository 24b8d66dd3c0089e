/*
 * Drives the coin screens through real taps under Robolectric, then checks both the texts on
 * screen and the backend's coin ledger read through backend.coins. Static helpers find tabs, pager
 * pages, list rows and the latest dialog. Each tap is followed by settle() so that queued
 * main-looper work runs before the next step. Results that arrive asynchronously are not read
 * right away: each wait hands a condition to await, such as a toast text, a dialog type or a
 * balance reaching an expected value. Every test signs in, opens MainFragment and works down from
 * there, and some reuse CreateTest's list helpers.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.BuySucceedThingsDialog;
import com.qy.zuoyifu.dialog.ConfirmWithdrawalDialog;
import com.qy.zuoyifu.dialog.ExchangeDialog;
import com.qy.zuoyifu.dialog.RechargeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Area E, coins: buying a paid course and a course's drawings, recharging (the payment stand-ins
 * never pay), the balance and its history, withdrawing, the income list and the points tasks with
 * their exchange; then the rules they rest on. u_zhao (400 coins, 300 withdrawable, real name and
 * Alipay) buys; u_zhou (2 coins, no real name) is the one who cannot.
 */
public class CoinsTest extends AppTest {

    /** A tab of MainFragment: 0 home, 3 my. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainFragment main, int index) {
        // The cast to T is unchecked, so a wrong index only fails with a ClassCastException where
        // the caller assigns the result.
        ViewPager tabs = main.getView().findViewById(R.id.viewpager);
        return (T) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(index);
    }

    static String title(BaseFragment fragment) {
        // Returns an empty string when the fragment has no title bar, so callers can compare
        // titles without a null check.
        return fragment.getView().findViewById(R.id.titleBar) == null ? ""
                : ((com.aries.ui.view.title.TitleBarView) fragment.getView().findViewById(R.id.titleBar))
                .getTextView(Gravity.CENTER).getText().toString();
    }

    /**
     * The END-side text of the title bar is the history link on the coin page and the exchange
     * link on the task page. settle() lets the fragment or dialog it opens be created before
     * awaitTop or awaitDialog looks for it.
     */
    static void titleRight(BaseFragment fragment) {
        ((com.aries.ui.view.title.TitleBarView) fragment.getView().findViewById(R.id.titleBar))
                .getTextView(Gravity.END).performClick();
        settle();
    }

    /** A user's tap; lets the main looper run so that the next tap is not debounced. */
    static void tap(View view) {
        view.performClick();
        settle();
    }

    static String text(View root, int id) {
        // Throws if the id is missing from this root or if the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void awaitToast(final String text) {
        // String.valueOf turns a missing toast into "null", so the comparison does not throw
        // before any toast has been shown.
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static Dialog awaitDialog(final Class<? extends Dialog> type) {
        // Both checks are needed because a dismissed dialog of the right type stays the latest one
        // until another dialog is shown.
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the home feed's row of this course once the feed shows it. */
    static void tapHomeCourse(MainFragment main, final String title) {
        homeCourse(main, title).performClick();
        settle();
    }

    /**
     * Taps 立即购买 on a course offer once the balance is in, waits until the buyer holds this many
     * coins, and returns the purchase confirmation.
     */
    static Dialog buyWithCoins(final Dialog offer, final String user, final double left) {
        // The button label depends on the balance, which loads after the dialog opens. Tapping
        // before "立即购买" appears could hit the recharge label that a low balance shows.
        await(() -> "立即购买".equals(text(offer.getWindow().getDecorView(), R.id.tv_buy_fb)));
        tap(offer.findViewById(R.id.tv_buy_fb));
        // Exact double equality holds here because whole-coin amounts such as 400 - 8 = 392 are
        // exact in a double.
        await(() -> backend.coins(user) == left);
        settle();
        // Once the balance has dropped, the success dialog must be the latest one; any other
        // dialog fails the assertion.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof BuySucceedThingsDialog);
        return done;
    }

    /** The home feed's row of this course, once the feed shows it. */
    static View homeCourse(MainFragment main, final String title) {
        HomeFragment home = tab(main, 0);
        RecyclerView feed = home.getView().findViewById(R.id.home_list);
        final BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // Waits until the feed's data holds the course. Before that, row() returns -1.
        await(() -> row(adapter.getData(), title) >= 0);
        // Adapter data indexes skip the header rows, so the header count is added back. For
        // example, data row 2 with one header is adapter position 3.
        return itemView(feed, row(adapter.getData(), title) + adapter.getHeaderLayoutCount());
    }

    /**
     * Returns the first data index whose course title matches exactly, or -1. Every item is cast
     * to HotCourseListBean, so a feed with other item types would throw.
     */
    static int row(List<?> feed, String title) {
        for (int i = 0; i < feed.size(); i++) {
            if (title.equals(((IndexSummarySM.HotCourseListBean) feed.get(i)).getCourseBasicInfo().getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /** My tab → 福币 → MyFuBiFragment ("关于福币") with its balance loaded. */
    static MyFuBiFragment openCoins(FragmentActivity activity) {
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        settle();
        MyFragment my = tab(main, 3);
        // No settle here: awaitTop waits for the coin fragment itself.
        my.getView().findViewById(R.id.fubi).performClick();
        final MyFuBiFragment coins = awaitTop(activity, MyFuBiFragment.class);
        // The balance view starts empty and is filled once the balance arrives, so non-empty text
        // means it has loaded.
        await(() -> !text(coins.getView(), R.id.my_fubi).isEmpty());
        return coins;
    }

    static String coins(String user) {
        double v = backend.coins(user);
        // Formats the balance the way the screen shows it: a whole value drops its decimals (392.0
        // → "392"), and any other value keeps two (12.5 → "12.50").
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    /** Taps the tab with this title in a SlidingTabLayout. */
    static void tapTab(Fragment fragment, int tabsId, String title) {
        // The first child of the tab layout holds one TextView per tab.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) fragment.getView()
                .findViewById(tabsId)).getChildAt(0);
        // Every tab with the matching title is clicked, not just the first, and settle runs once
        // after the loop.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
        settle();
    }

    /** A page of a fragment's ViewPager. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Fragment fragment, int pagerId, int index) {
        ViewPager pager = fragment.getView().findViewById(pagerId);
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The texts of every row of a list, one string per row. */
    static String rows(RecyclerView list) {
        // The row count is the adapter's, so header rows are included as well. Each row's texts
        // come out in one string, followed by a newline.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(itemView(list, i))).append('\n');
        }
        return out.toString();
    }

    /** The withdrawal page of MyFuBiFragment, with its withdrawable amount loaded. */
    static MyFuBiWithdrawFragment openWithdraw(MyFuBiFragment coins) {
        tapTab(coins, R.id.tl, "提现");
        final MyFuBiWithdrawFragment withdraw = page(coins, R.id.vp, 1);
        // The label only gets this prefix once the withdrawable amount has loaded.
        await(() -> text(withdraw.getView(), R.id.withdraw_money).startsWith("(可提现金额:¥"));
        return withdraw;
    }

    static double withdrawable(MyFuBiWithdrawFragment withdraw) {
        String t = text(withdraw.getView(), R.id.withdraw_money);
        // Takes the text between '¥' and the last character. For example, "(可提现金额:¥300)" gives
        // "300", then 300.0.
        return Double.parseDouble(t.substring(t.indexOf('¥') + 1, t.length() - 1));
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void buyPaidCourseWithCoins() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        // The balance is read before buying, so the expected balances below are computed from it
        // rather than fixed.
        double before = backend.coins("u_zhao");

        tapHomeCourse(main, "儿童背带裤");
        final Dialog buy = awaitDialog(BuyNotEnoughDialog.class);
        assertEquals("购买教程", text(buy.getWindow().getDecorView(), R.id.tv_buy));
        assertEquals("8", text(buy.getWindow().getDecorView(), R.id.tv_price));
        await(() -> "立即购买".equals(text(buy.getWindow().getDecorView(), R.id.tv_buy_fb)));
        // The remaining balance shown in the offer must match the backend balance in the same
        // format that coins() produces.
        assertEquals("福币  剩余" + coins("u_zhao"), text(buy.getWindow().getDecorView(), R.id.tv_left));
        buyWithCoins(buy, "u_zhao", before - 8);

        // The feed reloads after the purchase; the course now opens instead of the offer.
        final List<?> feed = ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab(main, 0).getView()
                .findViewById(R.id.home_list)).getAdapter()).getData();
        // The purchase reloads the feed. Only when this row's paid flag reads 1 does the next tap
        // open the course instead of the offer.
        await(() -> ((IndexSummarySM.HotCourseListBean) feed.get(row(feed, "儿童背带裤"))).getMyIsPayEd() == 1);
        tapHomeCourse(main, "儿童背带裤");
        final CourseDetailsFragment details = awaitTop(activity, CourseDetailsFragment.class);
        final RecyclerView steps = details.getView().findViewById(R.id.rv_proc_cd);
        await(() -> steps.getAdapter().getItemCount() == 2);
        // The offer dialog has closed once the course opens.
        assertFalse(buy.isShowing());

        // the same purchase from an author's course tab: 林老师's 旗袍制作全流程
        details.pop();
        settle();
        // Tapping the row's logo opens the author's page, where the same course is offered from
        // their course tab.
        homeCourse(main, "旗袍制作全流程").findViewById(R.id.iv_logo).performClick();
        OthersFragment lin = awaitTop(activity, OthersFragment.class);
        RecyclerView theirs = CreateTest.awaitRows(page(lin, R.id.viewpager, 0), "旗袍制作全流程");
        CreateTest.child(theirs, CreateTest.rowOf(theirs, "旗袍制作全流程"), R.id.rl_main).performClick();
        // The second course costs 12, so the balance is 8 + 12 below the starting one.
        Dialog doneThere = buyWithCoins(awaitDialog(BuyNotEnoughDialog.class), "u_zhao", before - 8 - 12);
        assertEquals("旗袍制作全流程 教程", text(doneThere.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void buyCourseDrawings() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        double before = backend.coins("u_zhao");

        tapHomeCourse(main, "衬衫领子的做法");
        CourseDetailsFragment details = awaitTop(activity, CourseDetailsFragment.class);
        final RecyclerView steps = details.getView().findViewById(R.id.rv_proc_cd);
        await(() -> steps.getAdapter().getItemCount() == 2);
        RecyclerView drawings = details.getView().findViewById(R.id.yigou);
        // Before buying, no drawings are listed and the buy button is visible.
        assertEquals(0, drawings.getAdapter().getItemCount());
        View buyDrawings = details.getView().findViewById(R.id.tv_buy_pic);
        assertEquals(View.VISIBLE, buyDrawings.getVisibility());

        buyDrawings.performClick();
        final Dialog buy = awaitDialog(BuyNotEnoughDialog.class);
        assertEquals("购买图纸", text(buy.getWindow().getDecorView(), R.id.tv_buy));
        assertEquals("5", text(buy.getWindow().getDecorView(), R.id.tv_price));
        await(() -> "立即购买".equals(text(buy.getWindow().getDecorView(), R.id.tv_buy_fb)));
        // Confirming the purchase is awaited through the success dialog rather than the balance.
        tap(buy.findViewById(R.id.tv_buy_fb));

        Dialog done = awaitDialog(BuySucceedThingsDialog.class);
        assertEquals("衬衫领子的做法 图纸", text(done.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(before - 5, backend.coins("u_zhao"), 0.001);
        // Entering from the success dialog fills the drawings list in place: 2 rows, where there
        // were 0 before.
        tap(done.findViewById(R.id.tv_enter));
        settle();
        assertEquals(2, drawings.getAdapter().getItemCount());
        assertTrue(rows(drawings).contains("翻领纸样"));
    }

    @Test
    public void rechargeByAlipayStaysUnpaid() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyFuBiFragment coins = openCoins(activity);
        assertEquals("关于福币", title(coins));
        double before = backend.coins("u_zhao");

        MyFuBiRechargeFragment recharge = page(coins, R.id.vp, 0);
        RecyclerView amounts = recharge.getView().findViewById(R.id.recycler);
        // Six amounts are offered, and index 1 is the 68 one, as the history row below shows.
        assertEquals(6, amounts.getAdapter().getItemCount());
        itemView(amounts, 1).performClick();
        click(recharge, R.id.zhifubao);
        click(recharge, R.id.tv_pay);
        // The Alipay path ends with the failure toast, and the balance and its label both stay as
        // they were.
        awaitToast("支付失败");
        settle();
        assertEquals(before, backend.coins("u_zhao"), 0.001);
        assertEquals(coins("u_zhao"), text(coins.getView(), R.id.my_fubi));

        titleRight(coins);
        MyFuBiRechargeDetailFragment history = awaitTop(activity, MyFuBiRechargeDetailFragment.class);
        final RecyclerView list = history.getView().findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The newest history row is the unpaid 68 order. Its time is read from the row itself
        // because it varies from run to run.
        assertEquals("+68|待支付|" + text(itemView(list, 0), R.id.money_time) + "|充值|", texts(itemView(list, 0)));
    }

    @Test
    public void balanceAndHistory() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyFuBiFragment coins = openCoins(activity);
        assertEquals(coins("u_zhao"), text(coins.getView(), R.id.my_fubi));

        titleRight(coins);
        MyFuBiRechargeDetailFragment history = awaitTop(activity, MyFuBiRechargeDetailFragment.class);
        assertEquals("明细", title(history));
        final RecyclerView list = history.getView().findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() >= 2);
        String rows = rows(list);
        // (?s) lets .* run across the newlines between rows, and [^|]+ matches the time field
        // whatever its value.
        assertTrue(rows, rows.matches("(?s).*\\+198\\|已完成\\|[^|]+\\|充值\\|.*"));
        assertTrue(rows, rows.matches("(?s).*\\+150\\|已完成\\|[^|]+\\|收入\\|.*"));
    }

    @Test
    public void withdrawCoinsToAlipay() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyFuBiWithdrawFragment withdraw = openWithdraw(openCoins(activity));
        double before = backend.coins("u_zhao");
        double limit = withdrawable(withdraw);
        // 100 is the least amount that can be withdrawn, so the test needs at least that much
        // withdrawable.
        assertTrue(limit >= 100);

        type(withdraw.getView(), R.id.edit, "100");
        click(withdraw, R.id.zhifubao);
        click(withdraw, R.id.tv_pay);
        Dialog confirm = awaitDialog(ConfirmWithdrawalDialog.class);
        // The confirmation shows the real name and Alipay account from the user's profile.
        assertEquals("真实姓名：赵敏", text(confirm.getWindow().getDecorView(), R.id.tv_realname));
        assertEquals("支付宝账号：zhao@example.com", text(confirm.getWindow().getDecorView(), R.id.tv_alipay));

        tap(confirm.findViewById(R.id.tv_sure));
        awaitToast("您的提现申请已提交，请耐心等待");
        final MyFuBiWithdrawFragment page = withdraw;
        // The withdrawable amount reloads after the request and drops by exactly 100, as does the
        // coin balance.
        await(() -> withdrawable(page) == limit - 100);
        assertEquals(before - 100, backend.coins("u_zhao"), 0.001);
    }

    @Test
    public void myIncomeList() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        settle();
        MyFragment my = tab(main, 3);
        my.getView().findViewById(R.id.ll_income).performClick();
        MyIncomeFragment income = awaitTop(activity, MyIncomeFragment.class);
        assertEquals("收入", title(income));
        final RecyclerView list = income.getView().findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        String rows = rows(list);
        assertTrue(rows, rows.matches("(?s).*\\+150\\|已完成\\|[^|]+\\|收入\\|.*"));
        // Income rows only: recharge rows from the same account are not listed here.
        assertFalse(rows, rows.contains("充值"));
    }

    @Test
    public void tasksAndPointsExchange() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        HomeFragment home = tab(main, 0);
        // The home list's row 0 holds the daily-task entry.
        itemView((RecyclerView) home.getView().findViewById(R.id.home_list), 0).findViewById(R.id.head_mrrw).performClick();
        final TaskFragment tasks = awaitTop(activity, TaskFragment.class);
        assertEquals("做任务 赚积分", title(tasks));
        await(() -> !text(tasks.getView(), R.id.tv_current_integral).isEmpty());
        assertTrue(text(tasks.getView(), R.id.tv_reminder).startsWith("日常任务每日最多可获得100积分，今日已获"));
        final RecyclerView daily = ((Fragment) page(tasks, R.id.vp, 0)).getView().findViewById(R.id.rv_task);
        // Seven daily tasks are listed, while the newbie page below is read without waiting.
        await(() -> daily.getAdapter().getItemCount() == 7);
        assertTrue(texts(itemView(daily, 0)).contains("开启客户端"));
        RecyclerView newbie = ((Fragment) page(tasks, R.id.vp, 1)).getView().findViewById(R.id.rv_task);
        assertEquals(5, newbie.getAdapter().getItemCount());
        assertTrue(texts(itemView(newbie, 0)).contains("新用户注册"));

        // The exchange is only opened after the tasks page has set integralValue.
        await(() -> tasks.integralValue != null);
        double before = backend.coins("u_zhao");
        titleRight(tasks);
        Dialog exchange = awaitDialog(ExchangeDialog.class);
        assertEquals("（100积分兑换1福币） （1福币=1元人民币）",
                text(exchange.getWindow().getDecorView(), R.id.tv_dialog_exchange));
        // A non-numeric amount is refused at once, with a toast and no request, so the toast is
        // asserted without waiting.
        type(exchange.getWindow().getDecorView(), R.id.et, "两个");
        tap(exchange.findViewById(R.id.tv_enter));
        assertEquals("请输入正确的兑换数量", ShadowToast.getTextOfLatestToast());
        type(exchange.getWindow().getDecorView(), R.id.et, "2");
        tap(exchange.findViewById(R.id.tv_enter));
        awaitToast("兑换成功");
        // Exchanging 2 coins costs 200 points and raises the balance by exactly 2.
        assertEquals(before + 2, backend.coins("u_zhao"), 0.001);
    }

    // ---- rules ----

    @Test
    public void notEnoughCoinsOpensRechargeInsteadOfBuying() {
        signIn("u_zhou");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);

        tapHomeCourse(main, "儿童背带裤");
        final Dialog buy = awaitDialog(BuyNotEnoughDialog.class);
        // With 2 coins against a price of 8, the offer's button switches to the recharge label
        // once the balance loads.
        await(() -> "福币不足，立即充值".equals(text(buy.getWindow().getDecorView(), R.id.tv_buy_fb)));
        assertEquals("福币  剩余2", text(buy.getWindow().getDecorView(), R.id.tv_left));
        tap(buy.findViewById(R.id.tv_buy_fb));
        Dialog recharge = awaitDialog(RechargeDialog.class);
        tap(recharge.findViewById(R.id.tv_pay));
        // The recharge dialog checks the amount before the payment method.
        awaitToast("请选择充值金额");
        tap(recharge.findViewById(R.id.ll_68));
        tap(recharge.findViewById(R.id.tv_pay));
        awaitToast("请选择充值方式");
        settle();
        // Nothing was paid, so the balance is still 2.
        assertEquals(2, backend.coins("u_zhou"), 0.001);

        // Still not bought: the course offers itself again.
        recharge.dismiss();
        tapHomeCourse(main, "儿童背带裤");
        // Tapping the course again builds a new offer dialog, and the screen stays on
        // MainFragment.
        assertTrue(awaitDialog(BuyNotEnoughDialog.class) != buy);
        assertTrue(top(activity) instanceof MainFragment);
    }

    @Test
    public void rechargeNeedsAmountAndMethodAndWeChatAddsNoCoins() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyFuBiFragment coins = openCoins(activity);
        double before = backend.coins("u_zhao");
        MyFuBiRechargeFragment recharge = page(coins, R.id.vp, 0);

        // The checks are synchronous here: an empty amount, then a missing payment method, each
        // refuse with a toast.
        click(recharge, R.id.tv_pay);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        itemView((RecyclerView) recharge.getView().findViewById(R.id.recycler), 0).performClick();
        click(recharge, R.id.tv_pay);
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());

        click(recharge, R.id.weixin);
        click(recharge, R.id.tv_pay);
        // The pending order is read straight from the backend history, because the newest row must
        // be the WeChat order for the first amount, 12, still unpaid.
        await(() -> {
            List<com.qy.zuoyifu.bean.MyFubiRechargeDetailBean> h = com.qy.zuoyifu.http.RetrofitUtil.getInstance()
                    .getProxy().myFuBiDetail("u_zhao").toBlocking().first().getData();
            return "+12".equals(h.get(0).getShow_OrderPriceRaw_Custom()) && "待支付".equals(h.get(0).getOrderState_Custom());
        });
        settle();
        // The unpaid order adds nothing, so the balance and its label are unchanged.
        assertEquals(before, backend.coins("u_zhao"), 0.001);
        assertEquals(coins("u_zhao"), text(coins.getView(), R.id.my_fubi));
    }

    @Test
    public void withdrawalAmountRulesAndProfileGate() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyFuBiWithdrawFragment withdraw = openWithdraw(openCoins(activity));
        double before = backend.coins("u_zhao");
        double limit = withdrawable(withdraw);

        // The checks run in order: empty, under 100, non-numeric (treated as empty), above the
        // withdrawable amount, then no method chosen.
        click(withdraw, R.id.tv_pay);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw.getView(), R.id.edit, "99");
        click(withdraw, R.id.tv_pay);
        assertEquals("提现金额不能低于100元", ShadowToast.getTextOfLatestToast());
        type(withdraw.getView(), R.id.edit, "一百");
        click(withdraw, R.id.tv_pay);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // One more than both the limit and the minimum, so only the limit check can refuse it. For
        // example, a limit of 300 gives 301, and a limit of 50 gives 101.
        type(withdraw.getView(), R.id.edit, String.valueOf((long) Math.max(limit, 100) + 1));
        click(withdraw, R.id.tv_pay);
        assertEquals("超过可提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw.getView(), R.id.edit, "100");
        click(withdraw, R.id.tv_pay);
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // Passing the amount checks without choosing a method opens no confirmation.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawalDialog);

        // No real name (the backend answers 400): nothing can be withdrawn.
        signIn("u_zhou");
        FragmentActivity other = openMain();
        MyFuBiFragment coins = openCoins(other);
        tapTab(coins, R.id.tl, "提现");
        MyFuBiWithdrawFragment refused = page(coins, R.id.vp, 1);
        type(refused.getView(), R.id.edit, "100");
        click(refused, R.id.zhifubao);
        click(refused, R.id.tv_pay);
        // The backend refuses the request, so no confirmation appears and neither account's
        // balance moves.
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawalDialog);
        assertEquals(before, backend.coins("u_zhao"), 0.001);
        assertEquals(2, backend.coins("u_zhou"), 0.001);
    }

    @Test
    public void exchangeRefusesEmptyAndMorePointsThanHeld() {
        signIn("u_zhou");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        HomeFragment home = tab(main, 0);
        itemView((RecyclerView) home.getView().findViewById(R.id.home_list), 0).findViewById(R.id.head_mrrw).performClick();
        TaskFragment tasks = awaitTop(activity, TaskFragment.class);
        settle();
        titleRight(tasks);
        Dialog exchange = awaitDialog(ExchangeDialog.class);

        // An empty amount is refused with a toast before any request.
        tap(exchange.findViewById(R.id.tv_enter));
        assertEquals("兑换数量不能为空", ShadowToast.getTextOfLatestToast());
        type(exchange.getWindow().getDecorView(), R.id.et, "1");
        tap(exchange.findViewById(R.id.tv_enter));
        // One coin needs 100 points, and this account has fewer, so the exchange is refused and
        // its 2 coins stay.
        awaitToast("积分不足，兑换1福币需要100积分");
        assertEquals(2, backend.coins("u_zhou"), 0.001);
    }
}
