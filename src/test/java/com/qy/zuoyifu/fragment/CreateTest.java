/*
 * Drives the creation flows from the + button the way a user would. Tests sign in, open
 * MainFragment, tap + to reach AddFragment, then fill each form by setting EditText texts, picking
 * the device picture through the camera dialog and picking categories in SelectTZSortFragment.
 * Outcomes are checked in two places: the fragment now on top with its toast, and the backend,
 * queried through the Retrofit proxy with toBlocking().first(). Most new titles get a
 * System.nanoTime() suffix, so a title left by an earlier run on the same backend data is unlikely
 * to match. The list helpers lay each RecyclerView out at a fixed size so that view holders exist,
 * then search the row views for text; CoinsTest reuses them.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DrawPicSummary;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.token.UFToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Area G: the + button's choices, sharing a drawing, showing a work, free and paid courses, the
 * course type choice and the drafts box; pictures come from the device's Pictures folder.
 */
public class CreateTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    @Test
    public void plusButtonOffersTheCreateChoices() {
        signIn("u_lin");
        FragmentActivity act = openMain();
        AddFragment add = openAdd(act);
        assertEquals("选择创建类别", titleOf(add));
        // The panel holds only one child when the user is signed in.
        assertEquals("no login panel for a signed-in user", 1, add.mAdd.getChildCount());
        click(add, R.id.rl_works);
        assertEquals("秀出作品", titleOf(awaitTop(act, CreateShowWorksFragment.class)));
    }

    @Test
    public void shareADrawingPublishesIt() throws IOException {
        putPicture();
        signIn("u_lin");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_drawing);
        CreateShareTZFragment form = awaitTop(act, CreateShareTZFragment.class);
        // The nanoTime remainder adds a 0 to 99999 suffix.
        String title = "A字裙纸样" + System.nanoTime() % 100000;
        pickPicture(form, R.id.share_img);
        text(form, R.id.share_title, title);
        // Positions 0 and 1 give the first two categories, shown joined by spaces.
        pickCategories(act, form, R.id.share_sort, 0, 1);
        assertEquals("女装 童装", text(form, R.id.share_type));

        click(form, R.id.share_btn);
        awaitToast("分享图纸成功");
        DrawPicSummary mine = drawingOf("u_lin", title);
        assertTrue("published drawing in the author's list", mine != null);
        // The cover path lies under the author's files folder, which shows that the picked picture
        // was uploaded.
        assertTrue(mine.getDrawPicBasicInfo().getCoverOri().contains("/files/u_lin/fx_"));
        // Type 2 is the drawing drafts list. Publishing directly leaves nothing there.
        assertFalse(draftTitles("u_lin", 2).contains(title));
    }

    @Test
    public void showAWorkOpensItsDetails() throws IOException {
        putPicture();
        signIn("u_wang");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_works);
        CreateShowWorksFragment form = awaitTop(act, CreateShowWorksFragment.class);
        String title = "我的背心" + System.nanoTime() % 100000;
        pickPicture(form, R.id.share_img);
        text(form, R.id.share_title, title);
        text(form, R.id.share_content, "照着纸样做的");
        pickCategories(act, form, R.id.share_sort, 1);

        click(form, R.id.share_btn);
        awaitToast("秀出作品成功");
        final WorksDetailsFragment details = awaitTop(act, WorksDetailsFragment.class);
        awaitText(details, R.id.tv_title_cd, title);
    }

    @Test
    public void freeCourseIsPublishedFromTheForm() throws IOException {
        putPicture();
        signIn("u_lin");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_course);
        click(awaitTop(act, CreateJCSelectFragment.class), R.id.rl_free_course);
        CreateFreeTZCourseFragment form = awaitTop(act, CreateFreeTZCourseFragment.class);
        assertEquals("创建免费教程", titleOf(form));
        String title = "围巾教程" + System.nanoTime() % 100000;
        // the first step gets a picture: its prompt goes, the picture and description stay
        RecyclerView steps = form.getView().findViewById(R.id.jc_zhizuo);
        // The step's picture prompt shows until a picture is picked. After that the prompt hides,
        // while the picture and its description stay.
        assertTrue(child(steps, 0, R.id.ll_jc).isShown());
        pickStepPicture(steps);
        assertFalse(child(steps, 0, R.id.ll_jc).isShown());
        assertTrue(child(steps, 0, R.id.jc_img).isShown() && child(steps, 0, R.id.tuocheng_description).isShown());
        text(form, R.id.jc_title, title);
        text(form, R.id.jc_jieshao, "简单的围巾");
        pickCategories(act, form, R.id.jc_sort, 3);
        click(form, R.id.tv_five);

        // without a cover the server refuses; with one the course keeps its single step
        click(form, R.id.jc_btn);
        awaitPublished("请上传封面");
        pickPicture(form, R.id.jc_img);
        click(form, R.id.jc_btn);
        awaitPublished("免费教程创建成功");
        CourseDetailsFragment details = awaitTop(act, CourseDetailsFragment.class);
        awaitText(details, R.id.tv_title_cd, title);
        // The details page gets CourseType 1 for a free course and 2 for a paid one.
        assertEquals(1, details.getArguments().getInt("CourseType"));
        assertEquals(1, RetrofitUtil.getInstance().getProxy().getCourseCommInfoByKey(details.getArguments()
                .getString("coursekey"), UFToken.getToken()).toBlocking().first().getData().getCourseProcList().size());
    }

    @Test
    public void paidCourseIsPublishedFromTheForm() throws IOException {
        putPicture();
        signIn("u_chen");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_course);
        click(awaitTop(act, CreateJCSelectFragment.class), R.id.rl_pay_course);
        CreatePayTZCourseFragment form = awaitTop(act, CreatePayTZCourseFragment.class);
        String title = "西装教程" + System.nanoTime() % 100000;
        pickPicture(form, R.id.jc_img);
        RecyclerView steps = form.getView().findViewById(R.id.jc_zhizuo);
        pickStepPicture(steps);
        pickCategories(act, form, R.id.jc_sort, 2);
        click(form, R.id.tv_twelve);

        // without a title the server refuses; with one the course keeps its single step
        click(form, R.id.jc_btn);
        awaitPublished("请填写标题");
        text(form, R.id.jc_title, title);
        click(form, R.id.jc_btn);
        awaitPublished("付费教程创建成功");
        CourseDetailsFragment details = awaitTop(act, CourseDetailsFragment.class);
        awaitText(details, R.id.tv_title_cd, title);
        assertEquals(2, details.getArguments().getInt("CourseType"));
        assertEquals(1, RetrofitUtil.getInstance().getProxy().getCourseCommInfoByKey(details.getArguments()
                .getString("coursekey"), UFToken.getToken()).toBlocking().first().getData().getCourseProcList().size());
        // -1 stays if the new course is missing from the author's list, which makes the assertion
        // fail.
        int price = -1;
        for (com.qy.zuoyifu.bean.CourseIndexSummary c : RetrofitUtil.getInstance().getProxy()
                .userCenterCourseList("u_chen").toBlocking().first().getData()) {
            if (title.equals(c.getCourseBasicInfo().getTitle())) {
                price = c.getSellPrice();
            }
        }
        assertEquals("8 coins as chosen", 8, price);

        // a paid draft opened from the drafts box shows its price and publishes with its cover
        String draftTitle = "旗袍草稿" + System.nanoTime() % 100000;
        // The draft is created directly through the backend proxy, not through the form.
        com.qy.zuoyifu.post.CourseCreatePayInput draft = new com.qy.zuoyifu.post.CourseCreatePayInput();
        draft.setUserKey("u_chen");
        draft.setTitle(draftTitle);
        draft.setCoverImgOri("gray.png");
        draft.setDrawPicSellPrice(12);
        com.qy.zuoyifu.post.CourseCreateInput in = new com.qy.zuoyifu.post.CourseCreateInput();
        in.setPsvm(draft);
        RetrofitUtil.getInstance().getProxy().courseCreatePay(in).toBlocking().first();
        // A new main screen is opened so that the drafts box loads after the draft exists.
        FragmentActivity again = openMain();
        click(openAdd(again), R.id.rl_drafts);
        RecyclerView drafts = awaitRows(pageOf(awaitTop(again, DraftsFragment.class), 0), draftTitle);
        child(drafts, rowOf(drafts, draftTitle), R.id.rl_main).performClick();
        CreatePayTZCourseFragment edit = awaitTop(again, CreatePayTZCourseFragment.class);
        awaitText(edit, R.id.jc_title, draftTitle);
        assertEquals("12", text(edit, R.id.tv_fifteen));
        // The draft's price of 12 is shown on its price choice in white.
        assertEquals(android.graphics.Color.WHITE, ((TextView) edit.getView().findViewById(R.id.tv_fifteen)).getCurrentTextColor());
        // The earlier success toast has the same text, so it is cleared first; without this,
        // awaitPublished would return at once.
        ShadowToast.reset();
        click(edit, R.id.jc_btn);
        awaitPublished("付费教程创建成功");
        String published = awaitTop(again, CourseDetailsFragment.class).getArguments().getString("coursekey");
        // The published course keeps the cover it had as a draft.
        assertEquals("gray.png", RetrofitUtil.getInstance().getProxy().getCourseCommInfoByKey(published, "u_chen")
                .toBlocking().first().getData().getCourseBasic().getCoverOri_SrcFormat_WithoutHost());
    }

    @Test
    public void courseTypeChoiceLeadsToEitherFormAndBackToAdd() {
        signIn("u_lin");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_course);
        CreateJCSelectFragment select = awaitTop(act, CreateJCSelectFragment.class);
        assertEquals("创建教程", titleOf(select));
        click(select, R.id.rl_pay_course);
        CreatePayTZCourseFragment form = awaitTop(act, CreatePayTZCourseFragment.class);
        // The form replaced the choice: leaving it goes back to the + screen.
        titleBar(form).getTextView(Gravity.LEFT).performClick();
        awaitTop(act, AddFragment.class);
    }

    @Test
    public void draftsBoxOpensAndDeletesDrafts() {
        signIn("u_wang");
        // Seeds a drawing draft and a course draft for the user through the backend before opening
        // the drafts box.
        final String key = RetrofitUtil.getInstance().getProxy().shareTZ(drawingDraft("u_wang", "待删纸样"))
                .toBlocking().first().getData();
        com.qy.zuoyifu.post.CourseCreateFreeInput course = new com.qy.zuoyifu.post.CourseCreateFreeInput();
        course.setUserKey("u_wang");
        course.setTitle("待删教程");
        course.setCoverImgOri("gray.png");
        com.qy.zuoyifu.post.CourseCreateInput<com.qy.zuoyifu.post.CourseCreateFreeInput> in =
                new com.qy.zuoyifu.post.CourseCreateInput<>();
        in.setPsvm(course);
        RetrofitUtil.getInstance().getProxy().courseCreateFree(in).toBlocking().first();
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_drafts);
        DraftsFragment drafts = awaitTop(act, DraftsFragment.class);
        DCourseFragment courses = (DCourseFragment) pageOf(drafts, 0);
        RecyclerView courseList = awaitRows(courses, "待删教程");
        // The account's seeded course draft is listed alongside the new one.
        assertTrue(rowOf(courseList, "围裙（草稿）") >= 0);
        child(courseList, rowOf(courseList, "待删教程"), R.id.rl_main).performClick();
        CreateFreeTZCourseFragment form = awaitTop(act, CreateFreeTZCourseFragment.class);
        awaitText(form, R.id.jc_title, "待删教程");
        click(form, R.id.share_delete);
        awaitToast("删除成功");
        awaitTop(act, DraftsFragment.class);
        assertFalse(draftTitles("u_wang", 1).contains("待删教程"));

        // Tab 1 of the drafts box is the drawing drafts page.
        tab(drafts, 1);
        final RecyclerView drawingList = awaitRows(pageOf(drafts, 1), "待删纸样");
        child(drawingList, rowOf(drawingList, "待删纸样"), R.id.ll_del).performClick();
        awaitToast("删除成功");
        // The list refreshes asynchronously after the delete toast, so the test waits until the
        // row is gone.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowOf(drawingList, "待删纸样") < 0;
            }
        });
        assertFalse(draftTitles("u_wang", 2).contains("待删纸样"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void savedDraftIsInTheDraftsBoxAndPublishingMovesItToTheLists() throws IOException {
        putPicture();
        signIn("u_chen");
        FragmentActivity act = openMain();
        AddFragment add = openAdd(act);
        click(add, R.id.rl_drawing);
        CreateShareTZFragment form = awaitTop(act, CreateShareTZFragment.class);
        String title = "衬衫纸样草稿" + System.nanoTime() % 100000;
        pickPicture(form, R.id.share_img);
        text(form, R.id.share_title, title);
        pickCategories(act, form, R.id.share_sort, 2);
        // The RIGHT title text saves the form as a draft and goes back to the + screen, without
        // publishing.
        titleBar(form).getTextView(Gravity.RIGHT).performClick();
        awaitToast("草稿箱保存成功");
        awaitTop(act, AddFragment.class);
        assertTrue(drawingOf("u_chen", title) == null);

        click(add, R.id.rl_drafts);
        DraftsFragment drafts = awaitTop(act, DraftsFragment.class);
        tab(drafts, 1);
        final RecyclerView list = awaitRows(pageOf(drafts, 1), title);
        child(list, rowOf(list, title), R.id.rl_main).performClick();
        CreateShareTZFragment again = awaitTop(act, CreateShareTZFragment.class);
        awaitText(again, R.id.share_title, title);
        // Category position 2 comes back from the draft with a trailing space.
        assertEquals("男装 ", text(again, R.id.share_type));
        click(again, R.id.share_btn);
        awaitToast("分享图纸成功");

        // Publishing from the drafts box moves the drawing out of the drafts list and into the
        // published list.
        assertFalse("left the drafts box", draftTitles("u_chen", 2).contains(title));
        assertTrue("in the author's drawings", drawingOf("u_chen", title) != null);
    }

    @Test
    public void draftIsSeenOnlyByItsAuthor() {
        signIn("u_lin");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_drafts);
        DraftsFragment drafts = awaitTop(act, DraftsFragment.class);
        final DCourseFragment courses = (DCourseFragment) pageOf(drafts, 0);
        final RecyclerView list = findRecycler(courses.getView());
        // The expected row is absent here, so there is nothing to await; two settles let the list
        // load first.
        settle();
        settle();
        assertTrue(rowOf(list, "围裙（草稿）") < 0);

        // u_wang's drawing draft opened by key, as a shared link would: refused.
        android.os.Bundle args = new android.os.Bundle();
        // Opens a drawing draft of another account directly by its key.
        args.putString("drawpickey", "d_draft");
        drafts.start(DrawingDetailsFragment.newInstance(args));
        awaitToast("内容不存在或未发布");
        // and the author's other pages do not list it
        assertFalse(draftTitles("u_lin", 2).contains("帽子纸样（草稿）"));
        // Every drawing in that account's published list is checked, and none of them may carry
        // the draft marker in its title.
        for (DrawPicSummary d : RetrofitUtil.getInstance().getProxy().userCenterDrawPicList("u_wang")
                .toBlocking().first().getData()) {
            assertFalse(d.getDrawPicBasicInfo().getTitle().contains("草稿"));
        }
    }

    @Test
    public void formsRefuseWithoutPictureTitleOrCategoryAndCapCategoriesAtThree() {
        // Empties the Pictures folder, so the album has nothing to pick.
        clearPictures();
        signIn("u_lin");
        FragmentActivity act = openMain();
        click(openAdd(act), R.id.rl_drawing);
        CreateShareTZFragment form = awaitTop(act, CreateShareTZFragment.class);
        // no picture on the device: TakePhoto reports a failure and the form shows it
        pickPicture(form, R.id.share_img);
        assertEquals("没有找到可用的图片", ShadowToast.getTextOfLatestToast());
        // The picture prompt stays visible after the failed pick.
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.share_tv).getVisibility());
        click(form, R.id.share_btn);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(form, R.id.share_sort);
        SelectTZSortFragment sort = awaitTop(act, SelectTZSortFragment.class);
        RecyclerView grid = awaitRows(sort, "女装");
        // Taps four categories. The fourth is refused with a toast, and the first three are kept.
        for (int i = 0; i < 4; i++) {
            row(grid, i).performClick();
        }
        assertEquals("最多选择三个分类", ShadowToast.getTextOfLatestToast());
        titleBar(sort).getTextView(Gravity.RIGHT).performClick();
        awaitTop(act, CreateShareTZFragment.class);
        assertEquals("女装 童装 男装", text(form, R.id.share_type));

        // a reprinted course needs its original author
        titleBar(form).getTextView(Gravity.LEFT).performClick();
        click(awaitTop(act, AddFragment.class), R.id.rl_course);
        click(awaitTop(act, CreateJCSelectFragment.class), R.id.rl_free_course);
        CreateFreeTZCourseFragment course = awaitTop(act, CreateFreeTZCourseFragment.class);
        // Marks the course as a reprint, which makes the original author a required field.
        click(course, R.id.tv_reprint);
        click(course, R.id.jc_btn);
        assertEquals("请输入原作者", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    static AddFragment openAdd(FragmentActivity act) {
        // Tapping + on the main screen opens AddFragment on top.
        click(awaitTop(act, MainFragment.class), R.id.item_add);
        return awaitTop(act, AddFragment.class);
    }

    static File putPicture() throws IOException {
        // Creates the Pictures folder if it is missing, then copies the picture from the stubs.dir
        // property's folder (default "stubs") as cloth.png, replacing any earlier copy.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File to = new File(dir, "cloth.png");
        Files.copy(new File(System.getProperty("stubs.dir", "stubs"), "backend/files/red.png").toPath(),
                to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return to;
    }

    static void clearPictures() {
        // listFiles returns null when the folder does not exist, so the loop is skipped then. Only
        // the folder's direct entries are deleted.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Taps the picture view, then "from the album" in the CameraDialog. */
    static void pickPicture(android.support.v4.app.Fragment form, int id) {
        click(form, id);
        // Relies on the click having shown the camera dialog as the latest dialog, with no settle
        // in between.
        Dialog camera = ShadowDialog.getLatestDialog();
        camera.findViewById(R.id.tv_select_camera).performClick();
        settle();
    }

    /** Gives the first step of a course form a picture from the device. */
    static void pickStepPicture(RecyclerView steps) {
        // Only the first step row is used. The dialog it opens is taken as the latest one after
        // settle.
        child(steps, 0, R.id.jc_img).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_camera).performClick();
        settle();
    }

    /** Opens the category picker, taps the given positions, confirms. */
    static void pickCategories(FragmentActivity act, android.support.v4.app.Fragment form, int id, int... positions) {
        click(form, id);
        SelectTZSortFragment sort = awaitTop(act, SelectTZSortFragment.class);
        // Waits until the grid shows its categories, then taps positions by their data index.
        RecyclerView grid = awaitRows(sort, "女装");
        for (int p : positions) {
            row(grid, p).performClick();
        }
        titleBar(sort).getTextView(Gravity.RIGHT).performClick();
        // Confirming returns to the form, whose class is awaited on top.
        awaitTop(act, form.getClass());
    }

    static TitleBarView titleBar(android.support.v4.app.Fragment f) {
        return (TitleBarView) f.getView().findViewById(R.id.titleBar);
    }

    static String titleOf(android.support.v4.app.Fragment f) {
        return titleBar(f).getTextView(Gravity.CENTER).getText().toString();
    }

    /**
     * Sets the text directly, without key events. The two-argument overload below reads it
     * instead.
     */
    static void text(android.support.v4.app.Fragment f, int id, String s) {
        ((EditText) f.getView().findViewById(id)).setText(s);
    }

    static String text(android.support.v4.app.Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static void awaitText(final android.support.v4.app.Fragment f, final int id, final String s) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the whole text exactly, not as a substring.
                return s.equals(text(f, id));
            }
        });
    }

    /**
     * The course forms publish from a worker thread's message, 500 ms after it reaches the main
     * thread: the clock moves on while waiting for the toast.
     */
    static void awaitPublished(final String toast) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll moves the main looper's clock on by 100 ms, so the 500 ms delay passes
                // after about five polls.
                shadowOf(main()).idleFor(Duration.ofMillis(100));
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static void awaitToast(final String s) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return s.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static android.support.v4.app.Fragment pageOf(android.support.v4.app.Fragment pager, int i) {
        // The pager is always looked up by R.id.vp.
        android.support.v4.view.ViewPager vp = pager.getView().findViewById(R.id.vp);
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }

    /** Taps the i-th tab of the fragment's SlidingTabLayout. */
    static void tab(android.support.v4.app.Fragment f, int i) {
        // Taps by position, not by title, unlike the title-based version in CoinsTest.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.tl)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        settle();
    }

    /** The fragment's list once it shows a row containing this text. */
    static RecyclerView awaitRows(android.support.v4.app.Fragment f, final String text) {
        // Waits until a row of the first RecyclerView in the fragment contains the text.
        // findRecycler returns null if there is none.
        final RecyclerView rv = findRecycler(f.getView());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowOf(rv, text) >= 0;
            }
        });
        return rv;
    }

    static RecyclerView findRecycler(View v) {
        // Depth-first search: the first RecyclerView met in child order is returned, or null.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Adapter position of the first row whose views show this text, or -1. */
    static int rowOf(RecyclerView rv, String text) {
        // Lays the list out first so that view holders exist. Rows with no bound holder are
        // skipped.
        layout(rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Returns the data index, not the adapter position. For example, with one header, data
            // row 0 sits at position 1 and 0 is returned; row() and child() add the header count
            // back.
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
            if (h != null && shows(h.itemView, text)) {
                return i;
            }
        }
        return -1;
    }

    static boolean shows(View v, String text) {
        // A substring match on any TextView inside the row, found depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void layout(RecyclerView rv) {
        // An exact 1080 × 8000 layout, so the rows that fit in that height get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    static View row(RecyclerView rv, int position) {
        layout(rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Fails with a NullPointerException when no holder is bound for the position.
        return rv.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView;
    }

    static View child(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }

    static List<String> draftTitles(String user, int type) {
        List<String> out = new java.util.ArrayList<>();
        // Type 1 lists course drafts and type 2 drawing drafts, as the tests use them.
        for (DraftBean d : RetrofitUtil.getInstance().getProxy().getDraftList(user, type).toBlocking().first().getData()) {
            out.add(d.getTitle());
        }
        return out;
    }

    /**
     * Returns the first published drawing with exactly this title, or null.
     */
    static DrawPicSummary drawingOf(String user, String title) {
        for (DrawPicSummary d : RetrofitUtil.getInstance().getProxy().userCenterDrawPicList(user)
                .toBlocking().first().getData()) {
            if (title.equals(d.getDrawPicBasicInfo().getTitle())) {
                return d;
            }
        }
        return null;
    }

    static com.qy.zuoyifu.post.ShareTZ drawingDraft(String user, String title) {
        com.qy.zuoyifu.post.ShareTZ tz = new com.qy.zuoyifu.post.ShareTZ();
        com.qy.zuoyifu.post.ShareTZ.ShareTzContent c = tz.initShareTzContent();
        c.setUserKey(user);
        c.setTitle(title);
        c.setCoverImgOri("gray.png");
        c.setCoverImgThumb("gray.png");
        // A mutable list holding one category.
        c.setCourseCategoryList(new java.util.ArrayList<>(java.util.Collections.singletonList("cat_craft")));
        tz.setPsvm(c);
        return tz;
    }
}
