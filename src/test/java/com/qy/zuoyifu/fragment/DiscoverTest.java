/*
 * Drives the app through Robolectric as a user would, and checks what the discover screens show
 * and what the server stores afterwards. Shared helpers find the home tab, wait for a
 * RecyclerView's BaseQuickAdapter to hold data, read or tap data rows by matching their texts,
 * fire a drag gesture, and wait for toasts or on-screen text. Each test signs in or stays a guest,
 * then opens MainActivity normally or from a link. It taps through to a fragment and asserts on
 * its rows. For likes, favourites and comments, it also queries the RetrofitUtil proxy with a
 * blocking call to confirm the stored state.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.MainActivity;
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.bean.IndexTzAllSummarySVM;
import com.qy.zuoyifu.bean.IndexZpAllSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Area C, discover and content views: the home feed and what it opens (all works, all drawings,
 * search, course / works / drawing details and the image viewers), as a user taps through them.
 */
public class DiscoverTest extends AppTest {

    /** The home tab of MainFragment, once its feed has arrived. */
    static HomeFragment home(FragmentActivity activity) {
        // The home tab is read as page 0 of MainFragment's ViewPager adapter, so the cast to
        // HomeFragment depends on that page order.
        MainFragment main = awaitTop(activity, MainFragment.class);
        ViewPager tabs = main.getView().findViewById(R.id.viewpager);
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        // Returning only after home_list has data lets callers read or tap the feed without racing
        // its load.
        awaitItems(home.getView().findViewById(R.id.home_list));
        return home;
    }

    /**
     * Every list these tests touch is expected to be backed by a BaseQuickAdapter; any other
     * adapter fails this cast with a ClassCastException.
     */
    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Waits until the list's adapter holds data, and returns the list. */
    static RecyclerView awaitItems(final RecyclerView list) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the adapter's data list, not its child views, so header views do not count
                // as loaded rows.
                return adapter(list).getData().size() > 0;
            }
        });
        return list;
    }

    /** Texts of every data row of a list (header rows skipped). */
    static String rows(RecyclerView list) {
        BaseQuickAdapter<?, ?> a = adapter(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < a.getData().size(); i++) {
            // Data row i is drawn at adapter position getHeaderLayoutCount() + i. With one header,
            // data row 0 sits at position 1.
            out.append(texts(itemView(list, a.getHeaderLayoutCount() + i))).append('\n');
        }
        return out.toString();
    }

    /** Taps the data row whose texts contain this text. */
    static void tapRow(RecyclerView list, String text) {
        BaseQuickAdapter<?, ?> a = adapter(list);
        for (int i = 0; i < a.getData().size(); i++) {
            View item = itemView(list, a.getHeaderLayoutCount() + i);
            // Matches on a substring of all the row's texts and clicks only the first match, so a
            // text shared by several rows picks the earliest.
            if (texts(item).contains(text)) {
                item.performClick();
                return;
            }
        }
        // The failure message carries every row's texts, to show what the list held instead.
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    static RecyclerView list(android.support.v4.app.Fragment f, int id) {
        // The fragment must already have created its view, or getView() returns null here.
        return f.getView().findViewById(id);
    }

    @Test
    public void homeFeedShowsBannerCoursesStripsAndFiltersByCategory() {
        signIn("u_wang");
        FragmentActivity activity = openMain();
        HomeFragment home = home(activity);
        String courses = rows(list(home, R.id.home_list));
        assertTrue(courses, courses.contains("A字裙入门") && courses.contains("旗袍制作全流程")
                && courses.contains("儿童背带裤"));
        assertTrue(adapter(awaitItems(list(home, R.id.rv_works))).getData().size() >= 2);
        assertTrue(rows(awaitItems(list(home, R.id.rv_draw))).contains("A字裙纸样"));

        // after a pull-up for more, the category filter: pick 童装 and close the panel
        RecyclerView all = list(home, R.id.home_list);
        // Scrolling to the last row before the drag puts the list at its end, so the pull-up acts
        // as a request for the next page rather than a plain scroll.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        settle();
        pullUp(home.getView().findViewById(R.id.refreshLayout));
        all.scrollToPosition(0);
        settle();
        click(home, R.id.tv_screen);
        // The category panel is a PopupWindow rather than a fragment, so it is fetched as the
        // application's latest popup through Robolectric's shadow.
        PopupWindow panel = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cats = panel.getContentView().findViewById(R.id.rv_screen);
        tapChild(cats, "童装");
        panel.dismiss();
        final RecyclerView feed = list(home, R.id.home_list);
        // The filter reloads the feed asynchronously, so the test waits until an unfiltered course
        // is gone before reading the rows.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !rows(feed).contains("A字裙入门");
            }
        });
        String kids = rows(feed);
        assertTrue(kids, kids.contains("儿童背带裤") && !kids.contains("旗袍制作全流程"));
        // again: 童装 off, 男装 on
        click(home, R.id.tv_screen);
        // The popup is looked up again after the second tap instead of reusing the one dismissed
        // above.
        panel = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        cats = panel.getContentView().findViewById(R.id.rv_screen);
        tapChild(cats, "童装");
        tapChild(cats, "男装");
        panel.dismiss();
        await(() -> rows(feed).contains("衬衫领子的做法"));
        assertTrue(rows(feed), !rows(feed).contains("儿童背带裤"));

        // the banner's first picture is the course A字裙入门
        Banner banner = home.getView().findViewById(R.id.banner);
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        // EXACTLY with 1000 forces a 1000 by 1000 size whatever the banner's layout params are.
        // This gives the banner and its pages a real size before the first page is clicked.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        banner.measure(spec, spec);
        banner.layout(0, 0, 1000, 1000);
        pager.getChildAt(0).performClick();
        CourseDetailsFragment detail = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "A字裙入门");
    }

    @Test
    public void allWorksListsWorksAndStoresALike() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        click(home(activity), R.id.tv_works_all);
        AllWorksFragment works = awaitTop(activity, AllWorksFragment.class);
        // The works screen's list uses the id rv_fans.
        RecyclerView list = awaitItems(list(works, R.id.rv_fans));
        String shown = rows(list);
        assertTrue(shown, shown.contains("我的第一条A字裙") && shown.contains("改良旗袍"));

        // Inside the row, view_allclick is the like control, as the expected toast shows; a tap on
        // the row itself, done next, opens the detail.
        tapChildOfRow(list, "改良旗袍", R.id.view_allclick);
        awaitToast("点赞成功");
        // The like is checked against the server's data, not the screen: getMy_Like_Ed() must be 1
        // for this work and user.
        assertEquals(1, zuoPin("u_chen", "w_qipao").getMy_Like_Ed());
        tapRow(list, "改良旗袍");
        WorksDetailsFragment detail = awaitTop(activity, WorksDetailsFragment.class);
        awaitText(detail, "短款改良旗袍。");
    }

    @Test
    public void allDrawingsListsDrawingsAndStoresAFavourite() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        click(home(activity), R.id.tv_draw_all);
        AllDrawingFragment drawings = awaitTop(activity, AllDrawingFragment.class);
        RecyclerView list = awaitItems(list(drawings, R.id.rv_fans));
        String shown = rows(list);
        assertTrue(shown, shown.contains("A字裙纸样") && shown.contains("童装背心纸样"));

        tapChildOfRow(list, "童装背心纸样", R.id.view_allclick);
        awaitToast("收藏成功");
        int liked = 0;
        // getTzAll is called with 1 and 50 and scanned for the drawing's key. If the key is
        // absent, liked stays 0 and the assertion fails.
        for (IndexTzAllSummarySVM d : RetrofitUtil.getInstance().getProxy().getTzAll(1, 50, "u_chen")
                .toBlocking().first().getData()) {
            if ("d_vest".equals(d.getTuzhiEntity().getKey())) {
                liked = d.getMy_Like_Ed();
            }
        }
        assertEquals(1, liked);
    }

    @Test
    public void searchFindsCoursesDrawingsAndAuthors() {
        signIn("u_wang");
        FragmentActivity activity = openMain();
        click(home(activity), R.id.home_search);
        SearchFragment search = awaitTop(activity, SearchFragment.class);
        EditText box = search.getView().findViewById(R.id.et_search);
        box.setText("裙");
        // Only the Enter key's ACTION_UP is dispatched; the search box is expected to start the
        // search on it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ViewPager tabs = search.getView().findViewById(R.id.vp);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) tabs.getAdapter();
        // Results are spread over the pager's pages: courses at 0, drawings at 1, authors at 2.
        // Each page keeps its list under the id rv_course.
        String courses = rows(awaitItems(list(pages.getItem(0), R.id.rv_course)));
        assertTrue(courses, courses.contains("A字裙入门") && !courses.contains("衬衫领子的做法"));
        assertTrue(rows(awaitItems(list(pages.getItem(1), R.id.rv_course))).contains("A字裙纸样"));
        // no author is called 裙 or 领子: the author tab shows its empty view after each search
        final RecyclerView authors = list(pages.getItem(2), R.id.rv_course);
        // With no data, position 0 of the author list is its empty view, which carries the 没有相关
        // text.
        assertTrue(texts(itemView(authors, 0)).contains("没有相关"));
        // pulling up on the empty tab asks for no further page
        pullUp(pages.getItem(2).getView().findViewById(R.id.refreshLayout));
        // The empty view is still in place after the pull-up, which shows no further page was
        // appended.
        assertTrue(texts(itemView(authors, 0)).contains("没有相关"));
        box.setText("领子");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        final RecyclerView courseList = list(pages.getItem(0), R.id.rv_course);
        // The new search loads asynchronously, so the test waits for the course tab to drop the
        // earlier result before checking the author tab.
        await(() -> !rows(courseList).contains("A字裙入门"));
        assertTrue(texts(itemView(authors, 0)).contains("没有相关"));

        box.setText("陈师傅");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(authors).contains("衬衫领子的做法");
            }
        });
        String theirs = rows(authors);
        assertTrue(theirs, theirs.contains("衬衫领子的做法") && theirs.contains("儿童背带裤"));

        // an unbought paid course on the author tab offers the purchase
        tapRow(authors, "儿童背带裤");
        settle();
        // The settle above lets the dialog show before ShadowDialog reads the latest one; an
        // unbought paid course opens BuyNotEnoughDialog here, not a detail screen.
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy instanceof BuyNotEnoughDialog);
        assertEquals("儿童背带裤", ((TextView) buy.findViewById(R.id.tv_title)).getText().toString());
        // buying it there takes the coins and confirms the course
        Dialog done = CoinsTest.buyWithCoins(buy, "u_wang", 30 - 8);
        assertEquals("儿童背带裤 教程", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void freeCourseDetailShowsStepsDrawingsCommentsAndOpensTheImageViewers() {
        signIn("u_wang");
        FragmentActivity activity = openMain();
        tapRow(list(home(activity), R.id.home_list), "A字裙入门");
        CourseDetailsFragment detail = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "从量体到缝合");
        RecyclerView steps = awaitItems(list(detail, R.id.rv_proc_cd));
        String shown = rows(steps);
        assertTrue(shown, shown.contains("量腰围和臀围") && shown.contains("缝合侧缝，装拉链"));
        assertTrue(rows(awaitItems(list(detail, R.id.yigou))).contains("前片纸样"));
        assertTrue(rows(awaitItems(list(detail, R.id.rv_comment_cd))).contains("讲得很清楚！"));

        // The assertions expect this step to open a three-image viewer positioned at index 1.
        tapRow(steps, "画纸样并裁剪");
        MoreImageFragment images = awaitTop(activity, MoreImageFragment.class);
        ViewPager pager = images.getView().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // pop() closes the viewer, and settle lets the back stack change finish before the detail
        // is awaited again. That detail's top image then opens the single-image ImageFragment.
        images.pop();
        settle();
        click(awaitTop(activity, CourseDetailsFragment.class), R.id.iv_top_cd);
        awaitTop(activity, ImageFragment.class);
    }

    @Test
    public void worksDetailFromTheHomeStripShowsTheWorkAndItsComments() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        RecyclerView strip = awaitItems(list(home(activity), R.id.rv_works));
        List<?> works = adapter(strip).getData();
        for (int i = 0; i < works.size(); i++) {
            // Rows in this strip are located by the work's key in the adapter data. Position i
            // goes straight to itemView, with no header offset as in rows().
            if ("w_skirt".equals(((IndexSummarySM.ProductionExcellentListBean) works.get(i)).getCourseBasicInfo().getKey())) {
                itemView(strip, i).performClick();
            }
        }
        WorksDetailsFragment detail = awaitTop(activity, WorksDetailsFragment.class);
        awaitText(detail, "我的第一条A字裙");
        assertTrue(texts(detail.getView()).contains("跟着林老师做的"));
        assertTrue(rows(awaitItems(list(detail, R.id.rv_comment_cd))).contains("做得真好！"));
    }

    @Test
    public void drawingDetailFromTheHomeStripShowsTheDrawingAndItsComments() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        tapRow(awaitItems(list(home(activity), R.id.rv_draw)), "A字裙纸样");
        DrawingDetailsFragment detail = awaitTop(activity, DrawingDetailsFragment.class);
        awaitText(detail, "A字裙纸样");
        assertTrue(texts(detail.getView()).contains("林老师"));
        assertTrue(rows(awaitItems(list(detail, R.id.rv_comment_cd))).contains("纸样很标准。"));

        // a reply shows under its comment, and the next comment is on the drawing again
        tapRow(list(detail, R.id.rv_comment_cd), "纸样很标准。");
        settle();
        InteractionTest.send("谢谢支持");
        awaitToast("留言成功");
        awaitText(detail, "谢谢支持");
        settle();
        // Resetting ShadowToast clears the first 留言成功, so the next awaitToast waits for the second
        // send's own toast instead of matching the old one.
        ShadowToast.reset();
        click(detail, R.id.tv_write_comment);
        settle();
        InteractionTest.send("用什么布料？");
        awaitToast("留言成功");
        boolean onTheDrawing = false;
        // The server's comment list for the drawing is searched for the second message; |= keeps
        // the flag true once any comment matches.
        for (DrawPicSummarySVM.DrawPicCommentListBean c : RetrofitUtil.getInstance().getProxy()
                .getDrawPicInfoByDrawpicKey("d_skirt", "u_chen").toBlocking().first().getData().getDrawPicCommentList()) {
            onTheDrawing |= "用什么布料？".equals(c.getCommentBasicInfo().getCommentMsg());
        }
        assertTrue(onTheDrawing);

        // a liked comment stays liked when its row is drawn again, so the next tap takes it back
        RecyclerView comments = list(detail, R.id.rv_comment_cd);
        settle();
        ShadowToast.reset();
        tapChildOfRow(comments, "纸样很标准。", R.id.tv_zan);
        awaitToast("点赞成功");
        // notifyDataSetChanged rebinds the rows, so the second tap acts on a freshly drawn row.
        // 取消点赞 then shows that the like state survived the rebind.
        comments.getAdapter().notifyDataSetChanged();
        tapChildOfRow(comments, "纸样很标准。", R.id.tv_zan);
        awaitToast("取消点赞");
    }

    @Test
    public void loggedOutTapsOnTheHomeFeedOnlyAskToLogIn() {
        // No signIn here, so every tap is made as a guest.
        FragmentActivity activity = openMain();
        HomeFragment home = home(activity);
        click(home, R.id.tv_works_all);
        // The toast is read at once, without await, so the login prompt must appear synchronously
        // on the tap.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(home, R.id.home_search);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tapRow(list(home, R.id.home_list), "A字裙入门");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        settle();
        // MainFragment still being on top shows that none of the guest taps opened another screen.
        assertTrue(top(activity) instanceof MainFragment);
    }

    /** A link to the paid course: its steps stay withheld until the viewer has bought it. */
    @Test
    public void paidCourseDetailWithholdsTheStepsUntilBoughtAndGuestsAreSentToLogIn() {
        FragmentActivity activity = openLink("coursekey=c_qipao&CourseType=2");
        CourseDetailsFragment detail = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "旗袍制作全流程");
        settle();
        // Steps and drawings stay empty for a guest. The settle above gives the detail time to
        // load anything it would before the counts are read.
        assertEquals(0, adapter(list(detail, R.id.rv_proc_cd)).getData().size());
        assertEquals(0, adapter(list(detail, R.id.yigou)).getData().size());
        // As a guest, tapping the like control sends the user to LoginAccountFragment.
        click(detail, R.id.tv_like_cd);
        awaitTop(activity, LoginAccountFragment.class);

        signIn("u_chen");
        // After sign-in a new activity is built from the same link, rather than reusing the guest
        // one.
        activity = openLink("coursekey=c_qipao&CourseType=2");
        detail = awaitTop(activity, CourseDetailsFragment.class);
        String steps = rows(awaitItems(list(detail, R.id.rv_proc_cd)));
        assertTrue(steps, steps.contains("盘扣与整烫"));
        assertTrue(rows(awaitItems(list(detail, R.id.yigou))).contains("旗袍全套纸样"));
    }

    /** MainActivity opened from a link, as HomeFragment reads it. */
    static FragmentActivity openLink(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zuoyifu://open?" + query));
        // Robolectric's setup() takes the activity through create, start, resume and visible
        // before it is returned.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static IndexZpAllSummarySVM zuoPin(String user, String key) {
        // Looks up the work by its key in what getZpAll returns for 1 and 50. It throws
        // AssertionError when the key is absent, so callers never get null.
        for (IndexZpAllSummarySVM w : RetrofitUtil.getInstance().getProxy().getZpAll(1, 50, user)
                .toBlocking().first().getData()) {
            if (key.equals(w.getZuopinEntity().getKey())) {
                return w;
            }
        }
        throw new AssertionError("no work " + key);
    }

    static void awaitToast(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast's text is compared, so an earlier identical toast
                // satisfies the wait at once. Tests call ShadowToast.reset() before expecting a
                // repeat.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Taps the child view with this id in the data row whose texts contain the text. */
    static void tapChildOfRow(RecyclerView list, String text, int id) {
        BaseQuickAdapter<?, ?> a = adapter(list);
        for (int i = 0; i < a.getData().size(); i++) {
            View item = itemView(list, a.getHeaderLayoutCount() + i);
            if (texts(item).contains(text)) {
                item.findViewById(id).performClick();
                return;
            }
        }
        // As in tapRow, the failure message lists every row's texts.
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps the visible child text of a row (ScreenAdapter's item children). */
    static void tapChild(RecyclerView list, String text) {
        BaseQuickAdapter<?, ?> a = adapter(list);
        for (int i = 0; i < a.getData().size(); i++) {
            View item = itemView(list, a.getHeaderLayoutCount() + i);
            // Each ScreenAdapter row holds up to three category cells, left, centre and right. A
            // cell that is missing or not VISIBLE is skipped.
            for (int id : new int[]{R.id.tv_screen_name_left, R.id.tv_screen_name_center, R.id.tv_screen_name_right}) {
                android.widget.TextView t = item.findViewById(id);
                // contentEquals needs the cell's whole text to match, unlike the substring test of
                // tapRow and tapChildOfRow.
                if (t != null && t.getVisibility() == View.VISIBLE && text.contentEquals(t.getText())) {
                    t.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Waits until the fragment's screen shows this text. */
    /** Drags a refresh layout up past its footer, which asks for the next page. */
    static void pullUp(View layout) {
        // A synthetic drag: DOWN at the layout's centre, then ten MOVE events, each 100 px higher
        // and 10 ms later, then UP 1000 px above the start at 200 ms. On a 1000 px tall layout it
        // starts at y 500 and ends at y -500.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 100, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 1000, 0));
        settle();
    }

    static void awaitText(final android.support.v4.app.Fragment f, final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Searches the texts of the whole root view, so matching text anywhere on the
                // screen, not only in a list, ends the wait.
                return texts(f.getView()).contains(text);
            }
        });
    }
}
