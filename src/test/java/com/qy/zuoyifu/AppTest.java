package com.qy.zuoyifu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qy.zuoyifu.http.token.UFToken;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in on 127.0.0.1 for the whole run, the zuoyifu.host
 * setting pointing the app at it, and helpers that let the paused main looper run while the app's
 * requests travel on their worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("zuoyifu.host", backend.host());
        }
    }

    /**
     * ButterKnife's debounced clicks re-enable through a task posted on tap; a test that ends right
     * after a tap never runs it, which would leave every later test's taps ignored.
     */
    @Before
    public void enableDebouncedClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (30 s at most, for slow or busy machines). */
    protected static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app settle: the main looper and the requests in flight. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Signs in as a stored token would after a log-in: the user's Key. */
    protected static void signIn(String key) {
        UFToken.updateToken(key);
    }

    /** Opens MainActivity as the splash does once the privacy agreement is accepted. */
    protected static FragmentActivity openMain() {
        FragmentActivity activity = Robolectric.buildActivity(com.qy.zuoyifu.activity.MainActivity.class,
                new Intent()).setup().get();
        settle();
        return activity;
    }

    /** The fragment at the top of the activity's stack. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T top(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment last = null;
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) {
                last = f;
            }
        }
        return (T) last;
    }

    /** Waits for a fragment of this class at the top of the activity's stack. */
    protected static <T extends Fragment> T awaitTop(final FragmentActivity activity, final Class<T> type) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return type.isInstance(top(activity)) && top(activity).getView() != null;
            }
        });
        return type.cast(top(activity));
    }

    /** Clicks the view with this id inside the fragment's view, as a user's tap. */
    protected static void click(Fragment fragment, int id) {
        View v = fragment.getView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + id + " in " + fragment);
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The item view at this adapter position of a list, after laying the list out as on screen. */
    protected static View itemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " in " + list);
        }
        return holder.itemView;
    }

    /** All texts the user sees in a view and its children, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Looper main() {
        return Looper.getMainLooper();
    }
}
