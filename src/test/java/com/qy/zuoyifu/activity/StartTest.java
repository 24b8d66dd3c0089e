/*
 * Drives the app's first screens under Robolectric the way a user reaches them, and prints each
 * screen it lands on. Robolectric records an activity the app starts but does not launch it, so
 * each test builds the next activity by hand from the Intent that nextStarted returns. Timing is
 * driven by the main looper: the splash acts only after three seconds have passed, so a test that
 * stops short of that sees no dialog and no next activity.
 */
package com.qy.zuoyifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.fragment.HomeFragment;
import com.qy.zuoyifu.fragment.MainFragment;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a user goes: SplashActivity, its 3-second splash and the privacy dialog's accept
 * button, to MainActivity, MainFragment and its home tab, which shows the backend's feed. It
 * prints each screen it reaches (the README's start command runs it).
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartAcceptsPrivacyAndShowsTheHomeFeed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: SplashActivity");
        // Advancing the main looper's clock by the splash length lets its delayed step run; before
        // that, getLatestDialog would have no privacy dialog to return.
        shadowOf(main()).idleFor(Duration.ofSeconds(3));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog after the splash", privacy);
        assertTrue(privacy.isShowing());
        System.out.println("screen: PrivacyAgreementDialog");

        // This tap is what leads on: the splash then starts MainActivity and finishes itself,
        // which the next lines check through the recorded Intent.
        privacy.findViewById(R.id.dialog_privacy_agreement_refuse).performClick();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the recorded Intent so it gets whatever the splash put in it;
        // awaitTop waits for MainFragment to be on top rather than expecting it right after setup.
        final MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: MainActivity");
        MainFragment mainFragment = awaitTop(mainActivity, MainFragment.class);
        System.out.println("screen: MainFragment");
        ViewPager tabs = mainFragment.getView().findViewById(R.id.viewpager);
        // Four tabs, starting on the first, which getItem(0) below returns as the home fragment.
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals(0, tabs.getCurrentItem());

        HomeFragment home = (HomeFragment) ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        final RecyclerView feed = home.getView().findViewById(R.id.home_list);
        // The feed comes from the backend, so the test polls until the adapter holds at least one
        // item instead of asserting as soon as the view exists.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() > 0;
            }
        });
        System.out.println("screen: HomeFragment");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter();
        // Prints up to three titles; with a single feed item, Math.min(3, 1) stops the loop after
        // the first.
        for (int i = 0; i < Math.min(3, adapter.getData().size()); i++) {
            IndexSummarySM.HotCourseListBean item = (IndexSummarySM.HotCourseListBean) adapter.getData().get(i);
            System.out.println("home feed " + (i + 1) + ": " + item.getCourseBasicInfo().getTitle());
        }
        assertTrue(adapter.getData().size() > 0);
    }

    @Test
    public void leavingTheSplashBeforeItsThreeSecondsOpensNothing() throws InterruptedException {
        // first start: back before the privacy dialog shows
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        first.get().onBackPressed();
        first.pause().stop().destroy();
        // The splash was closed before its three seconds; moving the looper past them shows
        // whether its delayed step still fires, and the assert below expects no dialog at all.
        shadowOf(main()).idleFor(Duration.ofSeconds(3));
        assertNull("no privacy dialog on a closed splash", ShadowDialog.getLatestDialog());

        // later starts: the one left open goes on to MainActivity, the one backed out of does not
        SPUtils.getInstance().put("isFirst", true);
        // Two splashes run side by side after isFirst is set, one left open and one backed out of,
        // so the same delay is checked both ways at once.
        SplashActivity stays = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // A real-time wait past the three seconds, then idle runs whatever became due: the open
        // splash must have started MainActivity, and nextStarted returns null for the closed one.
        Thread.sleep(3500);
        shadowOf(main()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(stays).getComponent().getClassName());
        assertNull(nextStarted(left.get()));
    }
}
