/*
 * Drives the My tab end to end: each test signs in as a seeded user, opens the main screen,
 * switches to the My page through openMy, then taps into one sub-screen and checks both what it
 * shows and what the backend returns through the app's own Retrofit proxy. The backend's seeded
 * data is shared by every test, so tests that change it (profile edit, follow back, favourites)
 * put it back with finally blocks or cancel calls. Waiting and row lookup (awaitRows, rowOf,
 * child, awaitText, awaitToast) come from CreateTest. follows and courseTitle read the backend
 * directly to confirm what the UI did.
 */
package com.qy.zuoyifu.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.qy.zuoyifu.post.UserFollow;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.Callable;

import static com.qy.zuoyifu.fragment.CreateTest.awaitRows;
import static com.qy.zuoyifu.fragment.CreateTest.awaitText;
import static com.qy.zuoyifu.fragment.CreateTest.awaitToast;
import static com.qy.zuoyifu.fragment.CreateTest.child;
import static com.qy.zuoyifu.fragment.CreateTest.pickPicture;
import static com.qy.zuoyifu.fragment.CreateTest.putPicture;
import static com.qy.zuoyifu.fragment.CreateTest.rowOf;
import static com.qy.zuoyifu.fragment.CreateTest.text;
import static com.qy.zuoyifu.fragment.CreateTest.titleBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Area J: My page, profile editing, fans and follows, another user's profile, my content,
 * purchases and favourites.
 */
public class MyPageTest extends AppTest {

    @Test
    public void myPageShowsTheHeaderAndInviteCode() {
        signIn("u_lin");
        MyFragment my = openMy(openMain());
        awaitText(my, R.id.user_name, "林老师");
        // awaitText on the name waits for the header to load, so this direct read of the invite
        // code sees loaded data rather than the layout's first text.
        assertEquals("邀请码：LIN001", text(my, R.id.invitation_code));
    }

    @Test
    public void profileEditWithNewAvatarIsReadBackByMyPage() throws IOException {
        // Prepares the picture that pickPicture later chooses on the profile screen; it has to
        // exist before that call.
        putPicture();
        signIn("u_chen");
        FragmentActivity act = openMain();
        MyFragment my = openMy(act);
        awaitText(my, R.id.user_name, "陈师傅");
        // Tapping the header pushes MyInfoFragment; awaitTop returns it once it is the top
        // fragment.
        click(my, R.id.ll_toLogin);
        MyInfoFragment info = awaitTop(act, MyInfoFragment.class);
        awaitText(info, R.id.et_nickname, "陈师傅");
        try {
            // The right title-bar button toggles the screen: this first click switches to edit
            // mode, shown by the label turning to 提交, and the second click below submits.
            titleBar(info).getTextView(Gravity.RIGHT).performClick();
            assertEquals("提交", titleBar(info).getTextView(Gravity.RIGHT).getText().toString());
            pickPicture(info, R.id.ll_logo_info);
            ((EditText) info.getView().findViewById(R.id.et_nickname)).setText("陈老师傅");
            titleBar(info).getTextView(Gravity.RIGHT).performClick();
            awaitToast("提交成功");
            awaitTop(act, MainFragment.class);
            // my is the MyFragment taken before editing; it must load the user info again after
            // the pop back to MainFragment for the new nickname to show.
            awaitText(my, R.id.user_name, "陈老师傅");
            // Reads the profile from the backend to prove the avatar was uploaded: the stored
            // original image URL must lie under u_chen's files path with the tx_ prefix.
            UserInfoBean stored = RetrofitUtil.getInstance().getProxy().getUserInfo("u_chen", "")
                    .toBlocking().first().getData();
            assertTrue(stored.getHeadOri(), stored.getHeadOri().contains("/files/u_chen/tx_"));
        } finally {
            // Puts u_chen's seeded profile back whether or not the checks passed, so other tests
            // that expect 陈师傅 still find it.
            com.qy.zuoyifu.post.UpdateUserInfo back = new com.qy.zuoyifu.post.UpdateUserInfo();
            back.setUserkey("u_chen");
            back.setNickname("陈师傅");
            back.setSex(1);
            back.setArea("广州");
            back.setAge_attr("70后");
            back.setHead_imgurl_ori("gray.png");
            back.setHead_imgurl_thumb("gray.png");
            RetrofitUtil.getInstance().getProxy().updateUserInfo(back).toBlocking().first();
        }
    }

    @Test
    public void authorCertificationIsRequestedWithAContact() {
        signIn("u_wang");
        FragmentActivity act = openMain();
        click(openMy(act), R.id.iv_auth);
        MyAuthFragment auth = awaitTop(act, MyAuthFragment.class);
        // tv_tzyc picks the certification option; the first submit has no contact and must be
        // refused with the 请填写联系方式 toast.
        click(auth, R.id.tv_tzyc);
        click(auth, R.id.jc_btn);
        awaitToast("请填写联系方式");
        ((EditText) auth.getView().findViewById(R.id.et_lxfs)).setText("wx: wang02");
        click(auth, R.id.jc_btn);
        // A successful request shows an AuthDialog, so the test polls Robolectric's latest dialog
        // until it is one.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qy.zuoyifu.dialog.AuthDialog;
            }
        });
        UserInfoBean stored = RetrofitUtil.getInstance().getProxy().getUserInfo("u_wang", "")
                .toBlocking().first().getData();
        // The request is checked on the backend: auth type 3 for the chosen option and status 0,
        // which the message calls pending review.
        assertEquals(3, stored.getAuthType());
        assertEquals("pending review", 0, stored.getAuthStatus());
    }

    @Test
    public void fansListFollowsBackAndOpensAFansProfileWithoutDrafts() {
        signIn("u_lin");
        final FragmentActivity act = openMain();
        click(openMy(act), R.id.ll_toFans);
        MyFansFragment fans = awaitTop(act, MyFansFragment.class);
        // awaitRows waits until a row shows the given text and returns the list; 陈师傅 must be
        // listed as a fan too.
        final RecyclerView list = awaitRows(fans, "王小裁");
        assertTrue(rowOf(list, "陈师傅") >= 0);
        try {
            // Follows 王小裁 back, then waits until u_lin's follow list on the backend holds u_wang;
            // the finally cancels it so the seeded follow list stays as it was.
            child(list, rowOf(list, "王小裁"), R.id.iv_follow).performClick();
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return follows("u_lin", "u_wang");
                }
            });
        } finally {
            UserFollow undo = new UserFollow();
            undo.setSrcuserkey("u_lin");
            undo.setDestuserkey("u_wang");
            RetrofitUtil.getInstance().getProxy().userFollowCancel(undo).toBlocking().first();
        }

        // The avatar in the same row opens that fan's profile as OthersFragment.
        child(list, rowOf(list, "王小裁"), R.id.iv_logo_fans).performClick();
        OthersFragment others = awaitTop(act, OthersFragment.class);
        awaitText(others, R.id.tv_name, "王小裁");
        ViewPager pager = others.getView().findViewById(R.id.viewpager);
        TabLayout tabs = others.getView().findViewById(R.id.tabLayout);
        // Each tab is selected and settled before its page fragment is taken from the pager
        // adapter and awaited for a known title.
        tabs.getTabAt(1).select();
        settle();
        RecyclerView drawings = awaitRows(((FragmentPagerAdapter) pager.getAdapter()).getItem(1), "童装背心纸样");
        // rowOf gives -1 when no row holds the text, so the other user's draft must be absent from
        // this list.
        assertEquals("drafts stay private", -1, rowOf(drawings, "帽子纸样（草稿）"));
        tabs.getTabAt(2).select();
        settle();
        awaitRows(((FragmentPagerAdapter) pager.getAdapter()).getItem(2), "我的第一条A字裙");
    }

    @Test
    public void myDrawingsListOpensAndDeletes() {
        signIn("u_chen");
        // Creates a drawing through the API and releases it with the returned key, so the list
        // holds one known entry that the test can delete.
        String key = RetrofitUtil.getInstance().getProxy()
                .shareTZ(CreateTest.drawingDraft("u_chen", "待删的裙子纸样")).toBlocking().first().getData();
        RetrofitUtil.getInstance().getProxy().DrawPicRelease(key).toBlocking().first();
        FragmentActivity act = openMain();
        click(openMy(act), R.id.rl_drawing);
        DrawingFragment mine = awaitTop(act, DrawingFragment.class);
        final RecyclerView list = awaitRows(mine, "待删的裙子纸样");
        // Opening another drawing's details and popping back checks navigation; the same list view
        // is used again afterwards.
        child(list, rowOf(list, "男士衬衫纸样"), R.id.rl_main).performClick();
        awaitTop(act, DrawingDetailsFragment.class);
        mine.pop();
        awaitTop(act, DrawingFragment.class);

        child(list, rowOf(list, "待删的裙子纸样"), R.id.ll_del).performClick();
        awaitToast("删除成功");
        // Deletion is checked twice: the row leaves the list, then CreateTest.drawingOf finds
        // nothing on the backend.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowOf(list, "待删的裙子纸样") < 0;
            }
        });
        assertTrue(CreateTest.drawingOf("u_chen", "待删的裙子纸样") == null);
    }

    @Test
    public void purchasedCoursesOpenTheirDetails() {
        signIn("u_chen");
        FragmentActivity act = openMain();
        click(openMy(act), R.id.rl_bought);
        AlreadyBoughtFragment bought = awaitTop(act, AlreadyBoughtFragment.class);
        RecyclerView list = awaitRows(bought, "旗袍制作全流程");
        // CreateTest.row gives the whole row view, whose click opens the course details.
        CreateTest.row(list, rowOf(list, "旗袍制作全流程")).performClick();
        CourseDetailsFragment details = awaitTop(act, CourseDetailsFragment.class);
        awaitText(details, R.id.tv_title_cd, "旗袍制作全流程");
    }

    @Test
    public void favouritesAreSearchedAndRemoved() {
        signIn("u_chen");
        // Seeds two course favourites and one drawing favourite before the screen opens; the one
        // CourseLike object is reused by changing its course key.
        CourseLike fav = new CourseLike();
        fav.setUserkey("u_chen");
        fav.setCoursekey("c_skirt");
        RetrofitUtil.getInstance().getProxy().courseCommFavorite(fav).toBlocking().first();
        fav.setCoursekey("c_qipao");
        RetrofitUtil.getInstance().getProxy().courseCommFavorite(fav).toBlocking().first();
        DrawPicCommFavorite drawing = new DrawPicCommFavorite();
        drawing.setUserkey("u_chen");
        drawing.setDrawpickey("d_skirt");
        RetrofitUtil.getInstance().getProxy().drawPicCommFavorite(drawing).toBlocking().first();
        FragmentActivity act = openMain();
        click(openMy(act), R.id.rl_collect);
        CollectFragment collect = awaitTop(act, CollectFragment.class);
        // pageOf returns the collect pager's page at an index; page 0 holds the favourite courses.
        final MyCourseFragment courses = (MyCourseFragment) CreateTest.pageOf(collect, 0);
        final RecyclerView list = awaitRows(courses, "A字裙入门");
        assertTrue(rowOf(list, "旗袍制作全流程") >= 0);

        EditText search = collect.getView().findViewById(R.id.search);
        search.setText("旗袍");
        // The search runs on an Enter key-up event sent to the field, with no button press.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Waits until the filtered list drops A字裙入门 while still holding 旗袍制作全流程.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowOf(list, "A字裙入门") < 0 && rowOf(list, "旗袍制作全流程") >= 0;
            }
        });

        child(list, rowOf(list, "旗袍制作全流程"), R.id.ll_del).performClick();
        awaitToast("删除成功");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowOf(list, "旗袍制作全流程") < 0;
            }
        });
        // After the delete, the backend's first page of u_chen's favourites holds exactly one
        // entry.
        assertEquals(1, RetrofitUtil.getInstance().getProxy().userCenterFavoriteList("u_chen", 1, "")
                .toBlocking().first().getData().size());
        // the course itself stays: it is u_lin's
        assertEquals("旗袍制作全流程", courseTitle("u_lin", "旗袍制作全流程"));
        // Cancels the remaining course favourite so the seeded favourites are as they were.
        fav.setCoursekey("c_skirt");
        RetrofitUtil.getInstance().getProxy().courseCommFavoriteCancel(fav).toBlocking().first();

        // 图纸: a search that no favourite drawing matches leaves no rows
        CreateTest.tab(collect, 1);
        // The search field is shared by both pages; the drawing page is awaited with its
        // unfiltered rows before the new search.
        final RecyclerView drawings = awaitRows(CreateTest.pageOf(collect, 1), "A字裙纸样");
        search.setText("衬衫");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // 衬衫 matches no favourite drawing, so the A字裙纸样 row must vanish; the drawing favourite is
        // cancelled after.
        await(() -> rowOf(drawings, "A字裙纸样") < 0);
        RetrofitUtil.getInstance().getProxy().drawPicCommFavoriteCancel(drawing).toBlocking().first();
    }

    // ------------------------------------------------------------------ helpers

    static MyFragment openMy(FragmentActivity act) {
        // Taps the My tab and takes page 3 of the main pager's adapter as the MyFragment; settle
        // lets pending UI work run before it is used.
        MainFragment main = awaitTop(act, MainFragment.class);
        click(main, R.id.item_my);
        ViewPager tabs = main.getView().findViewById(R.id.viewpager);
        MyFragment my = (MyFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(3);
        settle();
        return my;
    }

    /**
     * Serialises each entry of the user's follow list with Gson and looks for the other key as a
     * quoted value, so the check does not depend on the entry type: an entry holding "u_wang"
     * matches u_wang, while "u_wang2" does not, since the closing quote must follow.
     */
    static boolean follows(String user, String other) {
        for (Object o : RetrofitUtil.getInstance().getProxy().userMyFollowList(user).toBlocking().first().getData()) {
            if (String.valueOf(new com.google.gson.Gson().toJson(o)).contains("\"" + other + "\"")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the title only when one of the user's own courses has exactly that title, else null,
     * so assertEquals shows the expected title on failure.
     */
    static String courseTitle(String user, String title) {
        for (com.qy.zuoyifu.bean.CourseIndexSummary c : RetrofitUtil.getInstance().getProxy()
                .userCenterCourseList(user).toBlocking().first().getData()) {
            if (title.equals(c.getCourseBasicInfo().getTitle())) {
                return title;
            }
        }
        return null;
    }
}
