/*
 * Robolectric tests cover measurement sets and prototype styles. Helpers open the list from the
 * home header, walk the sex, age and ruler wizard, and open a prototype's style grid. Tests
 * compare what the screens show with what the backend stores, through blocking RetrofitUtil calls
 * and backend.coins. The wizard depends on call order: frame must lay the window out before drag,
 * because the ruler's width and the touch points come from layout. Several tests carry on from the
 * screen a helper ends on, and dialog, toast, tab and text helpers come from CoinsTest.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.PrototypeStyleListSummarySVM;
import com.qy.zuoyifu.bean.YuanXingBean;
import com.qy.zuoyifu.dialog.BuyProtoTypeStyleDialog;
import com.qy.zuoyifu.dialog.RechargeDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.dialog.YuanXingSaveDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.post.PostLiangTiData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import yanzhikai.ruler.BooheeRuler;

import static com.qy.zuoyifu.fragment.CoinsTest.awaitDialog;
import static com.qy.zuoyifu.fragment.CoinsTest.awaitToast;
import static com.qy.zuoyifu.fragment.CoinsTest.rows;
import static com.qy.zuoyifu.fragment.CoinsTest.tab;
import static com.qy.zuoyifu.fragment.CoinsTest.tap;
import static com.qy.zuoyifu.fragment.CoinsTest.text;
import static com.qy.zuoyifu.fragment.CoinsTest.title;
import static com.qy.zuoyifu.fragment.CoinsTest.titleRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Area F, body measurement and prototype styles: the list of measurement sets, the new
 * measurement wizard on the ruler, reviewing the measures, saving the drawing as a prototype,
 * buying a prototype style and the style's result; then the locks and the coin check. u_zhao has
 * "我的尺寸" (style 1 bought), "去年的尺寸" and a locked set; u_zhou (2 coins) has "周的尺寸".
 */
public class MeasureTest extends AppTest {

    /** Home header "原型" → MyPrototypeFragment with its list loaded. */
    static MyPrototypeFragment openPrototypes(FragmentActivity activity) {
        MainFragment main = awaitTop(activity, MainFragment.class);
        HomeFragment home = tab(main, 0);
        // Takes the home tab, then the header button inside the first item of the home list.
        itemView((RecyclerView) home.getView().findViewById(R.id.home_list), 0).findViewById(R.id.head_yx).performClick();
        final MyPrototypeFragment mine = awaitTop(activity, MyPrototypeFragment.class);
        final RecyclerView list = mine.getView().findViewById(R.id.rv_fans);
        // Returns only once at least one row is loaded. The empty-account case below therefore
        // opens the list by hand.
        await(() -> list.getAdapter().getItemCount() > 0);
        return mine;
    }

    /** Taps the row of the measurement set with this name. */
    static void tapPrototype(MyPrototypeFragment mine, String name, int id) {
        RecyclerView list = mine.getView().findViewById(R.id.rv_fans);
        // Matches on the bean's name rather than the row text, then taps the given child of that
        // row, such as the main area to open it or the delete control.
        List<YuanXingBean> data = adapterData(list);
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getPrototypeName())) {
                tap(itemView(list, i).findViewById(id));
                return;
            }
        }
        // Failing with the current rows shows which sets were there when a name is missing.
        throw new AssertionError("no " + name + " in " + rows(list));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> adapterData(RecyclerView list) {
        // Unchecked cast: the element type is whatever the caller asks for, and a wrong T only
        // fails where an element is used.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Lays the screen out as a frame would, so views know their size. */
    static void frame(FragmentActivity activity) {
        // Measures and lays out the decor view at exactly 480 by 800 pixels, so views under it get
        // real sizes. drag uses the ruler's width from this layout.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        settle();
    }

    /** Drags the ruler by this many steps (positive: to larger values), as a finger would. */
    static void drag(BooheeRuler ruler, int steps) {
        // One step is 8 dp in pixels. At density 1.5 that is 12 px, so 5 steps move the finger 60
        // px.
        float step = 8 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = ruler.getWidth() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Positive steps move the finger left by steps times one step plus one pixel. With 5 steps
        // at 12 px, it moves from the centre to 61 px left of it. The up event lands at the same
        // point.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - steps * step - 1, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - steps * step - 1, 10, 0));
        settle();
    }

    /**
     * From the list's "+" tile through the wizard: woman, adult, the ruler at 165 cm height and
     * its 90 / 80 cm defaults for bust and waist; ends on the review screen.
     */
    static LiangTiShuJuFragment measure(FragmentActivity activity, MyPrototypeFragment mine) {
        tap(mine.toAdd);
        SelectSexFragment sex = awaitTop(activity, SelectSexFragment.class);
        assertEquals("选择你的性别", title(sex));
        tap(sex.getView().findViewById(R.id.iv_girl_sex));
        SelectAgeFragment age = awaitTop(activity, SelectAgeFragment.class);
        assertEquals("选择你的年龄", title(age));
        tap(age.getView().findViewById(R.id.iv_adult_age));
        SelectHeightFragment height = awaitTop(activity, SelectHeightFragment.class);
        // Lays out before dragging so the ruler has a width and a centre to touch.
        frame(activity);
        assertEquals("选择你的身高", title(height));
        assertEquals("身高/cm", text(height.getView(), R.id.tv));
        // Five steps lead to the 165 cm height that the review screen shows in
        // newMeasurementWizard.
        drag((BooheeRuler) height.getView().findViewById(R.id.br_top_head), 5);
        tap(height.getView().findViewById(R.id.next));
        // The same fragment stays on top and switches to bust, then waist, as its title shows.
        // Each step is laid out again, and bust and waist keep their defaults.
        frame(activity);
        assertEquals("选择你的胸围", title(height));
        tap(height.getView().findViewById(R.id.next));
        frame(activity);
        assertEquals("选择你的腰围", title(height));
        tap(height.getView().findViewById(R.id.next));
        return awaitTop(activity, LiangTiShuJuFragment.class);
    }

    static YuanXingBean stored(String user, String name) {
        // Returns null when no set has this name. The delete test relies on that.
        for (YuanXingBean x : RetrofitUtil.getInstance().getProxy().getYuanXingList(user).toBlocking().first().getData()) {
            if (name.equals(x.getPrototypeName())) {
                return x;
            }
        }
        return null;
    }

    /** Opens a prototype's styles: the list → its row → PrototypeStyleFragment with six styles. */
    static RecyclerView openStyles(FragmentActivity activity, String name) {
        MyPrototypeFragment mine = openPrototypes(activity);
        tapPrototype(mine, name, R.id.rl_main);
        PrototypeStyleFragment styles = awaitTop(activity, PrototypeStyleFragment.class);
        assertEquals("选择款式", title(styles));
        final RecyclerView list = styles.getView().findViewById(R.id.rv_prototypestyle);
        // The grid must reach exactly six styles before it is returned.
        await(() -> list.getAdapter().getItemCount() == 6);
        return list;
    }

    static PrototypeStyleListSummarySVM style(RecyclerView styles, int position) {
        // The explicit type argument fixes the element type of the unchecked adapter cast.
        return MeasureTest.<PrototypeStyleListSummarySVM>adapterData(styles).get(position);
    }

    @Test
    public void myPrototypesListDeleteAndShare() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        MyPrototypeFragment mine = openPrototypes(activity);
        assertEquals("我的量体数据", title(mine));
        final RecyclerView list = mine.getView().findViewById(R.id.rv_fans);
        String rows = rows(list);
        // Seeded data: two named sets plus a locked one shown as 待解锁, and no set by the name 女儿.
        assertTrue(rows, rows.contains("我的尺寸") && rows.contains("去年的尺寸") && rows.contains("待解锁"));
        assertFalse(rows, rows.contains("女儿"));

        // Deletes through the delete control inside the set's row. Both the list and the backend
        // must then lack the set.
        tapPrototype(mine, "去年的尺寸", R.id.ll_del);
        awaitToast("删除成功");
        await(() -> !rows(list).contains("去年的尺寸"));
        assertTrue(rows(list).contains("我的尺寸"));
        assertEquals(null, stored("u_zhao", "去年的尺寸"));

        click(mine, R.id.tv_share);
        assertTrue(awaitDialog(ShareDialog.class).isShowing());

        // a new user's list is empty and loads without an error
        signIn(RetrofitUtil.getInstance().getProxy().extraWXLogin_GetAccessToken("mp-" + System.nanoTime())
                .toBlocking().first().getData().getUserKey());
        // Opens the list by hand for the new account, because openPrototypes would wait for a row
        // that never comes.
        FragmentActivity other = openMain();
        // Clears toasts, so the null check at the end sees only toasts raised while the empty list
        // loads.
        ShadowToast.reset();
        HomeFragment home = tab(awaitTop(other, MainFragment.class), 0);
        itemView((RecyclerView) home.getView().findViewById(R.id.home_list), 0).findViewById(R.id.head_yx).performClick();
        MyPrototypeFragment empty = awaitTop(other, MyPrototypeFragment.class);
        settle();
        assertEquals("", rows((RecyclerView) empty.getView().findViewById(R.id.rv_fans)));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newMeasurementWizard() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        LiangTiShuJuFragment review = measure(activity, openPrototypes(activity));
        // Height comes from the ruler drag and bust and waist from the ruler defaults. Hip was
        // never set in the wizard, so 94.0 comes from the review screen itself.
        assertEquals("165.0", text(review.getView(), R.id.shengao));
        assertEquals("90.0", text(review.getView(), R.id.xiongwei));
        assertEquals("80.0", text(review.getView(), R.id.yaowei));
        assertEquals("94.0", text(review.getView(), R.id.tunwei));
    }

    @Test
    public void reviewAndEditMeasures() throws Exception {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        LiangTiShuJuFragment review = measure(activity, openPrototypes(activity));
        assertEquals("确定量体数据", title(review));
        // The right title action opens the how-to-measure screen. Back must return to the review.
        titleRight(review);
        awaitTop(activity, HowLiangTiFragment.class);
        activity.onBackPressed();
        settle();
        // Fetches the review fragment again after going back, so the edits go to the one now on
        // top.
        review = awaitTop(activity, LiangTiShuJuFragment.class);

        ((EditText) review.getView().findViewById(R.id.xiongwei)).setText("88");
        tap(review.getView().findViewById(R.id.next));
        QueDingLiangTiDataFragment confirm = awaitTop(activity, QueDingLiangTiDataFragment.class);
        // The confirm screen gets the measures as a serialized argument. A bust of 88 proves the
        // edited field was read, not the ruler's 90.
        PostLiangTiData sent = (PostLiangTiData) confirm.getArguments().getSerializable("shuju");
        assertEquals(88, sent.getVolumnData().getBust(), 0.001);
        String drawing = confirm.getArguments().getString("liangTiPic");
        assertTrue(drawing, drawing.endsWith("-body.png"));
        // Fetches the drawing from the test backend. A PNG file starts with one byte followed by
        // the ASCII letters PNG, so bytes 1 to 3 are compared.
        try (InputStream in = new URL(backend.host() + drawing).openStream()) {
            byte[] png = new byte[4];
            assertEquals(4, in.read(png));
            assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        }
    }

    @Test
    public void confirmDrawingAndSavePrototype() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        LiangTiShuJuFragment review = measure(activity, openPrototypes(activity));
        // a lone "." is refused with a message; the edited height is what gets saved
        ((EditText) review.getView().findViewById(R.id.xiongwei)).setText(".");
        tap(review.getView().findViewById(R.id.next));
        awaitToast("请输入正确的数字");
        ((EditText) review.getView().findViewById(R.id.xiongwei)).setText("90");
        ((EditText) review.getView().findViewById(R.id.shengao)).setText("168");
        tap(review.getView().findViewById(R.id.next));
        QueDingLiangTiDataFragment confirm = awaitTop(activity, QueDingLiangTiDataFragment.class);
        tap(confirm.getView().findViewById(R.id.next));
        // Confirming opens the save dialog, where the set is given a name.
        Dialog save = awaitDialog(YuanXingSaveDialog.class);
        ((EditText) save.findViewById(R.id.edit)).setText("新量的尺寸");
        tap(save.findViewById(R.id.view_save));

        // Saving returns to the list, which must show the new name. The backend copy then holds
        // the edited height 168, bust 90 and sex type 2 from the woman choice.
        MyPrototypeFragment mine = awaitTop(activity, MyPrototypeFragment.class);
        final RecyclerView list = mine.getView().findViewById(R.id.rv_fans);
        await(() -> rows(list).contains("新量的尺寸"));
        YuanXingBean saved = stored("u_zhao", "新量的尺寸");
        assertEquals(168, saved.getHeight(), 0.001);
        assertEquals(90, saved.getBust(), 0.001);
        assertEquals(2, saved.getSexType());
    }

    @Test
    public void buyPrototypeStyle() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        final RecyclerView styles = openStyles(activity, "我的尺寸");
        // Style 1 starts in buy state 1, the state this test needs before buying.
        assertEquals(1, style(styles, 1).getBuyState());
        double before = backend.coins("u_zhao");

        tap(itemView(styles, 1));
        final Dialog buy = awaitDialog(BuyProtoTypeStyleDialog.class);
        // Waits until the dialog's button offers the purchase, so the balance has been checked.
        await(() -> "立即购买".equals(text(buy.getWindow().getDecorView(), R.id.tv_buy_fb)));
        tap(buy.findViewById(R.id.tv_buy_fb));
        // A change from state 1 shows the style list was refreshed. The balance must drop by
        // exactly 5 coins, for example 20 to 15.
        await(() -> style(styles, 1).getBuyState() != 1);
        assertEquals(before - 5, backend.coins("u_zhao"), 0.001);

        // Tapping the now-bought style opens the result screen instead of the buy dialog.
        tap(itemView(styles, 1));
        LiangTiFragment result = awaitTop(activity, LiangTiFragment.class);
        assertEquals("量体数据", title(result));
    }

    @Test
    public void styleMeasurementResult() throws Exception {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        RecyclerView styles = openStyles(activity, "我的尺寸");
        // Style 0 is already bought for this set, so it goes straight to the result.
        tap(itemView(styles, 0));
        LiangTiFragment result = awaitTop(activity, LiangTiFragment.class);
        settle();
        tap(result.getView().findViewById(R.id.tv_save));
        MyPrototypeDetailFragment detail = awaitTop(activity, MyPrototypeDetailFragment.class);
        assertEquals("上衣", title(detail));
        // The upper-body drawing arrives as a full URL argument on the test backend, and it must
        // be readable.
        String drawing = detail.getArguments().getString("shangyione");
        assertTrue(drawing, drawing.startsWith(backend.host()) && drawing.endsWith("-upper1.png"));
        try (InputStream in = new URL(drawing).openStream()) {
            assertTrue(in.read() >= 0);
        }

        // "关闭" goes back to the styles.
        titleRight(detail);
        awaitTop(activity, PrototypeStyleFragment.class);
    }

    // ---- rules ----

    @Test
    public void lockedStyleAndLockedPrototypeDoNothing() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        RecyclerView styles = openStyles(activity, "我的尺寸");
        // Open state 0 marks the style as locked. Tapping it only raises 未解锁: no buy dialog, and
        // the styles screen stays on top.
        assertEquals(0, style(styles, 5).getOpenState());
        tap(itemView(styles, 5));
        assertEquals("未解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyProtoTypeStyleDialog);
        assertTrue(top(activity) instanceof PrototypeStyleFragment);

        activity.onBackPressed();
        MyPrototypeFragment mine = awaitTop(activity, MyPrototypeFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rv_fans);
        List<YuanXingBean> data = adapterData(list);
        for (int i = 0; i < data.size(); i++) {
            // Sets with IsEnabled 2 must show the lock label, and tapping their main area must
            // leave the list on top.
            if (data.get(i).getIsEnabled() == 2) {
                assertEquals("待解锁", text(itemView(list, i), R.id.tv_name_fans));
                tap(itemView(list, i).findViewById(R.id.rl_main));
            }
        }
        assertTrue(top(activity) instanceof MyPrototypeFragment);
    }

    @Test
    public void styleNeedsEnoughCoins() {
        signIn("u_zhou");
        FragmentActivity activity = openMain();
        RecyclerView styles = openStyles(activity, "周的尺寸");
        // This account has 2 coins and an unbought style 0.
        assertEquals(1, style(styles, 0).getBuyState());
        tap(itemView(styles, 0));
        final Dialog buy = awaitDialog(BuyProtoTypeStyleDialog.class);
        // Too few coins changes the button label. Tapping it opens the recharge dialog, while the
        // balance stays 2 and the buy state stays 1.
        await(() -> "福币不足，立即充值".equals(text(buy.getWindow().getDecorView(), R.id.tv_buy_fb)));
        tap(buy.findViewById(R.id.tv_buy_fb));
        assertTrue(awaitDialog(RechargeDialog.class).isShowing());
        assertEquals(2, backend.coins("u_zhou"), 0.001);
        assertEquals(1, style(styles, 0).getBuyState());
    }

    @Test
    public void saveDialogCancelReturnsHomeAndEditKeepsTheSameSet() {
        signIn("u_zhao");
        FragmentActivity activity = openMain();
        LiangTiShuJuFragment review = measure(activity, openPrototypes(activity));
        tap(review.getView().findViewById(R.id.next));
        QueDingLiangTiDataFragment confirm = awaitTop(activity, QueDingLiangTiDataFragment.class);
        tap(confirm.getView().findViewById(R.id.next));
        // Cancelling the save dialog drops the new measures and returns to the main screen.
        tap(awaitDialog(YuanXingSaveDialog.class).findViewById(R.id.view_cancel));
        awaitTop(activity, MainFragment.class);

        // "修改" on a bought style measures the same set again: saving updates it, adds none.
        RecyclerView styles = openStyles(activity, "我的尺寸");
        tap(itemView(styles, 0));
        LiangTiFragment result = awaitTop(activity, LiangTiFragment.class);
        titleRight(result);
        // The edit path from the result screen stores "2" under this preference before the wizard
        // opens.
        assertEquals("2", SPUtils.getInstance().getString("inToSelectSex"));
        SelectSexFragment sex = awaitTop(activity, SelectSexFragment.class);
        // Counts the sets before the edit, so the save can be shown to add none.
        int before = RetrofitUtil.getInstance().getProxy().getYuanXingList("u_zhao").toBlocking().first().getData().size();
        // The wizard from here is the same as from the "+" tile.
        tap(sex.getView().findViewById(R.id.iv_girl_sex));
        tap(awaitTop(activity, SelectAgeFragment.class).getView().findViewById(R.id.iv_adult_age));
        SelectHeightFragment height = awaitTop(activity, SelectHeightFragment.class);
        // Three rounds of layout and next go through height, bust and waist with the ruler
        // untouched.
        for (int i = 0; i < 3; i++) {
            frame(activity);
            tap(height.getView().findViewById(R.id.next));
        }
        tap(awaitTop(activity, LiangTiShuJuFragment.class).getView().findViewById(R.id.next));
        tap(awaitTop(activity, QueDingLiangTiDataFragment.class).getView().findViewById(R.id.next));
        Dialog save = awaitDialog(YuanXingSaveDialog.class);
        ((EditText) save.findViewById(R.id.edit)).setText("我的尺寸");
        tap(save.findViewById(R.id.view_save));
        awaitTop(activity, MyPrototypeFragment.class);
        // Same count as before and same key p_zhao: the existing set was updated with bust 90
        // rather than a new one added.
        assertEquals(before, RetrofitUtil.getInstance().getProxy().getYuanXingList("u_zhao").toBlocking().first().getData().size());
        YuanXingBean updated = stored("u_zhao", "我的尺寸");
        assertEquals("p_zhao", updated.getKey());
        assertEquals(90, updated.getBust(), 0.001);
    }
}
