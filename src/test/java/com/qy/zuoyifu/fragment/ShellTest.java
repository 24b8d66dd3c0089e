package com.qy.zuoyifu.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.MainActivity;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;
import com.qy.zuoyifu.service.DownLoadService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Area A, start-up and shell (A2-A6; A1 is StartTest): the tab shell, the update check, usage
 * statistics, links into content and the in-app web page.
 */
public class ShellTest extends AppTest {

    /**
     * Runs after every test and restores the unforced "1.0" update that the backend is seeded
     * with. Two tests here announce "9.9" or force the update, and without this reset later tests
     * would open on the update dialog.
     */
    @After
    public void seedUpdate() {
        backend.setUpdate("1.0", 0);
    }

    /**
     * `setup()` takes the activity through create, start and resume, so the link in the
     * ACTION_VIEW intent has been handed to MainActivity before this returns.
     */
    static FragmentActivity openLink(String uri) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                .setup().get();
    }

    /**
     * `texts(...)` is read again each time the condition is checked, so text that arrives after a
     * network reply still satisfies it.
     */
    static void awaitText(final android.support.v4.app.Fragment f, final String text) {
        await(() -> texts(f.getView()).contains(text));
    }

    @Test
    public void tabShellAsksPermissionsShowsTheRedDotAndExitsOnSecondBack() {
        // Signs up a fresh account instead of a seeded one, because only a new account has the
        // unread welcome message that turns the red dot on.
        signIn(SignInTest.newUser("13900000021", "zuoyifu123"));
        FragmentActivity activity = openMain();
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

        MainFragment main = awaitTop(activity, MainFragment.class);
        ViewPager tabs = main.getView().findViewById(R.id.viewpager);
        final View red = main.getView().findViewById(R.id.tv_redp);
        click(main, R.id.item_tz);
        // Tab indexes follow the order in `SignInTest.tab`, so 2 is the notify tab and 3 is the My
        // tab.
        assertEquals(2, tabs.getCurrentItem());
        // the new account's welcome message is unread
        await(() -> red.getVisibility() == View.VISIBLE);
        click(main, R.id.item_my);
        assertEquals(3, tabs.getCurrentItem());

        // The first back press only shows the toast and leaves the activity running; the second
        // finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // Announces a version of "9.9" with the force flag 0, so the dialog must offer both the
        // download and "以后再说".
        backend.setUpdate("9.9", 0);
        FragmentActivity activity = openMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("发现新版本") && shown.contains("修复已知问题。") && shown.contains("以后再说"));

        // The positive button must start DownLoadService with the APK's URL on the backend host;
        // `settle()` lets that start happen before the service intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        assertEquals(backend.host() + "files/zuoyifu-update.apk", download.getStringExtra("url"));
    }

    @Test
    public void forcedUpdateHasNoCancelAndNoDialogWithoutANewerVersion() {
        // The force flag 1 must hide the negative button and ignore back presses.
        backend.setUpdate("9.9", 1);
        openMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(texts(dialog.getWindow().getDecorView()).contains("以后再说"));
        dialog.onBackPressed();
        assertTrue("back does not close it", dialog.isShowing());
        // The dialog is dismissed by hand because back does not close it.
        dialog.dismiss();

        // Same version as seeded but still forced. `ShadowDialog.reset()` drops the dialog from
        // the first half, so a stale AlertDialog cannot pass the final check.
        backend.setUpdate("1.0", 1);
        ShadowDialog.reset();
        openMain();
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void screensRecordUsageStatistics() {
        signIn("u_chen");
        // `statistics()` returns a copy, oldest first, so taking the size here lets `optypes` look
        // only at points recorded after this moment.
        final int before = backend.statistics().size();
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_cyq);
        await(() -> optypes(before).contains(10001) && optypes(before).contains(10008));
    }

    /** Optypes the backend recorded for u_chen since the index, from Android with a device name. */
    private static List<Integer> optypes(int from) {
        // Walks the points from index `from` to the end and keeps the optype of each point that is
        // for u_chen, has platformtype 1 and has a non-empty device name. For example, with `from`
        // = 5 and 8 points held, only points 5, 6 and 7 are checked.
        List<Integer> out = new java.util.ArrayList<>();
        List<UserRecordOpEquipInfoPoint> all = backend.statistics();
        for (UserRecordOpEquipInfoPoint p : all.subList(from, all.size())) {
            if ("u_chen".equals(p.getUserkey()) && p.getPlatformtype() == 1 && !p.getEquipname().isEmpty()) {
                out.add(p.getOptype());
            }
        }
        return out;
    }

    @Test
    public void linkOpensTheCourse() {
        // BROWSABLE is added so the manifest lookup below matches the way a browser would open the
        // link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zuoyifu://course?coursekey=c_skirt&CourseType=1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the intent without starting anything proves the manifest's intent filter
        // routes the scheme to MainActivity.
        ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals("an outside link reaches MainActivity", MainActivity.class.getName(), opener.activityInfo.name);
        FragmentActivity activity = openLink(link.getDataString());
        CourseDetailsFragment course = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(course, "A字裙入门");
    }

    @Test
    public void linkTypeChoosesTheScreen() {
        // The CourseType query parameter picks the screen: 3 opens WorksDetailsFragment and 4
        // opens DrawingDetailsFragment.
        awaitText(awaitTop(openLink("zuoyifu://course?coursekey=w_skirt&CourseType=3"),
                WorksDetailsFragment.class), "我的第一条A字裙");
        awaitText(awaitTop(openLink("zuoyifu://course?coursekey=d_skirt&CourseType=4"),
                DrawingDetailsFragment.class), "A字裙纸样");
        // A CourseType that is not a number must open no detail screen; `settle()` gives any
        // screen push time to happen before the top fragment is checked.
        FragmentActivity none = openLink("zuoyifu://course?coursekey=c_skirt&CourseType=x");
        settle();
        assertTrue(top(none) instanceof MainFragment);
    }

    @Test
    public void invitePageShowsTheShareLinkAndShares() {
        signIn("u_lin");
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        MyFragment my = SignInTest.tab(main, 3);
        awaitText(my, "邀请码：LIN001");
        settle();
        // `settle()` above lets the My tab finish loading before the invite code is clicked, which
        // opens WebFragment.
        click(my, R.id.invitation_code);

        WebFragment web = awaitTop(activity, WebFragment.class);
        View bar = web.getView().findViewById(R.id.titleBar);
        assertTrue(texts(bar).contains("分享好友"));
        WebView page = web.getView().findViewById(R.id.webView);
        // The page URL must point at the backend host and carry the user's invite code LIN001.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.host()) && url.contains("LIN001"));
        // an app link that no installed app takes leaves the app open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://dl/chat"));
        assertFalse(activity.isFinishing());

        ((ViewGroup) ((ViewGroup) bar).getChildAt(2)).getChildAt(0).performClick();
        // The click above, on the first view inside the title bar's third child, is the share
        // button and must leave a ShareDialog showing.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
    }
}
