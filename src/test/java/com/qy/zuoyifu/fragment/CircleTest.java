/*
 * Exercises the circle tab end to end. Each test signs in, opens MainFragment, moves to pager tab
 * 1 and taps through to a section, a detail or the search, then checks what the screens show.
 * Where the backend keeps the change, it reads it back by opening the screen again. The private
 * openCircle and openSection helpers set the activity field, which awaitTop calls, started and
 * openDetails then use, so one of them must run first. The static helpers at the end find views by
 * id or by text inside RecyclerView rows and nested pager fragments, and poll for results that
 * arrive later.
 */
package com.qy.zuoyifu.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.CYQYLDetailsActivity;
import com.qy.zuoyifu.activity.PostActivity;
import com.qy.zuoyifu.dialog.PostSuccessDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle tab (友聊): its home with section buttons, the section pages with their recommend
 * board, discussion list and notice marquee, recommend details, posting, topic and notice details
 * and the circle search, as a signed-in user reaches them from MainFragment.
 */
public class CircleTest extends AppTest {

    /**
     * Set by openCircle and set again in the logged-out part of the closed-section test; the tests
     * and helpers use it to find the top fragment and the activities started from it.
     */
    private FragmentActivity activity;

    @Test
    public void circleHomeShowsBannerAndSectionButtonsAndOpensASection() {
        CYQYLFragment circle = openCircle("u_qian");
        RecyclerView buttons = circle.getView().findViewById(R.id.rv_cyq_yl);
        // At least four section buttons must be loaded; button 0 opens the section titled 名师讲堂.
        assertTrue(adapter(buttons).getData().size() >= 4);
        clickItem(buttons, 0);
        CYQYLTeacherFragment teacher = awaitTop(activity, CYQYLTeacherFragment.class);
        assertEquals("名师讲堂", text(teacher, R.id.tv_title));
    }

    @Test
    public void sectionPageShowsRecommendBoardDiscussionAndNotices() {
        // Section button 1 leads to the machine section; openSection has already waited for its
        // board and discussion list to fill.
        CYQYLMachineFragment machine = openSection("u_qian", 1, CYQYLMachineFragment.class);
        RecyclerView board = machine.getView().findViewById(R.id.rv_tjb);
        assertTrue(texts(itemView(board, 0)).contains("JUKI 工业平车"));
        // The discussion list sits inside a child fragment of the page's pager, so findList is
        // needed rather than findViewById.
        RecyclerView talks = findList(machine, R.id.rv_tlq);
        assertTrue(texts(itemView(talks, 0)).contains("缝纫机卡线怎么办"));
        // the marquee carries the notices for all sections
        View notice = findText(machine.getView(), "裁友圈公约");
        assertNotNull(notice);
        ((View) notice.getParent()).performClick();
        CYQYLNoticeDetailsFragment detail = awaitTop(activity, CYQYLNoticeDetailsFragment.class);
        awaitText(detail, R.id.tv_title_cd, "裁友圈公约");
    }

    @Test
    public void recommendDetailTogglesRecommendAndLightsATag() {
        CYQYLTeacherFragment teacher = openSection("u_qian", 0, CYQYLTeacherFragment.class);
        RecyclerView board = teacher.getView().findViewById(R.id.rv_tjb);
        // openDetails repeats the tap until an activity Intent is recorded, then builds
        // CYQYLDetailsActivity from it.
        CYQYLDetailsActivity details = openDetails(board);
        assertEquals("林老师", ((TextView) details.findViewById(R.id.iv_name_cd)).getText().toString());
        TextView recommend = details.findViewById(R.id.tv_follow);
        assertEquals("我推荐", recommend.getText().toString());
        recommend.performClick();
        awaitToast("推荐成功");
        assertEquals("已推荐", recommend.getText().toString());
        // A tag moves from flowLayout_tags to flowLayout_tags_already when lit, so it is looked up
        // in the first layout and checked in the second.
        ViewGroup unlit = details.findViewById(R.id.flowLayout_tags);
        View tag = findText(unlit, "很有耐心");
        tag.performClick();
        awaitToast("点亮成功");
        ViewGroup lit = details.findViewById(R.id.flowLayout_tags_already);
        assertNotNull(findText(lit, "很有耐心"));

        // read back: the detail opened again shows the stored state
        details.finish();
        // Finishing and reopening loads the detail again, so 已推荐 and the lit tag must come from
        // stored state rather than the views just changed.
        CYQYLDetailsActivity again = openDetails(board);
        assertEquals("已推荐", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
        assertNotNull(findText((ViewGroup) again.findViewById(R.id.flowLayout_tags_already), "很有耐心"));
    }

    @Test
    public void postATopicWithAPictureAnonymously() throws Exception {
        CYQYLTeacherFragment teacher = openSection("u_qian", 0, CYQYLTeacherFragment.class);
        click(teacher, R.id.tv_tlq);
        // the page's own "+" (the discussion list's layout has one of that id too)
        ownView(teacher.getView(), teacher.getView().findViewById(R.id.viewpager), R.id.iv_add_cd).performClick();
        settle();
        // submit_type 1 comes with a post from this section; the free-talk section below sends 4.
        Intent started = started(activity);
        assertEquals(PostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("submit_type", 0));

        // A picture is copied into the public Pictures folder for the picker to offer;
        // REPLACE_EXISTING lets a rerun overwrite it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(new File("stubs/backend/files/red.png").toPath(), new File(pictures, "cloth.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);

        PostActivity post = Robolectric.buildActivity(PostActivity.class, started).setup().get();
        settle();
        post.findViewById(R.id.iv_camera).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_select_camera).performClick();
        settle();
        RecyclerView images = post.findViewById(R.id.rv_post);
        // The adapter holds two entries after picking, while the detail of the posted topic below
        // shows a single picture.
        assertEquals(2, adapter(images).getData().size());
        // nanoTime modulo 10000 adds up to four digits so reruns against the same backend post
        // different titles; a remainder of 4321 gives a title ending in 4321.
        String title = "匿名求助：领口怎么收 " + System.nanoTime() % 10000;
        ((EditText) post.findViewById(R.id.et_post)).setText(title);
        ((EditText) post.findViewById(R.id.et_post_content)).setText("领口总是不平。");
        // togbtn makes the post anonymous, which the row and the detail later show as 匿名.
        post.findViewById(R.id.togbtn).performClick();
        settle();
        post.findViewById(R.id.tv_post).performClick();
        // Success is seen as a PostSuccessDialog; the three seconds after it let the activity
        // finish itself, and it must leave RESULT_OK.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof PostSuccessDialog;
            }
        });
        shadowOf(main()).idleFor(Duration.ofSeconds(3));
        assertTrue(post.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        // Robolectric does not pass results between activities by itself, so the post's result is
        // handed to the main activity here; the wait below then looks for the new topic.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        final RecyclerView talks = findList(teacher, R.id.rv_tlq);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Row 1 rather than 0: the new topic is expected second in the list, and the size
                // check keeps itemView(talks, 1) in range.
                return adapter(talks).getData().size() > 1 && texts(itemView(talks, 1)).contains(title);
            }
        });
        String row = texts(itemView(talks, 1));
        // The row's text must start with 匿名 and must not contain the poster's name 钱小布.
        assertTrue(row, row.startsWith("匿名|"));
        assertFalse(row, row.contains("钱小布"));

        // the topic as others read it: no author, the uploaded picture
        itemView(talks, 1).performClick();
        CYQYLSearchDetailsFragment detail = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        awaitText(detail, R.id.tv_title_cd, title);
        assertEquals("匿名", text(detail, R.id.iv_name_cd));
        RecyclerView shown = detail.getView().findViewById(R.id.rv_proc_cd);
        assertEquals(1, adapter(shown).getData().size());
    }

    @Test
    public void freeTalkSectionListsTopicsAndPostsThere() {
        // Button 3 leads to the free-talk section; each poll also advances the looper 300 ms so
        // delayed loading gets to run.
        CYQYLSenondHandFragment free = openSection("u_qian", 3, CYQYLSenondHandFragment.class);
        final RecyclerView talks = free.getView().findViewById(R.id.rv_tlq);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(main()).idleFor(Duration.ofMillis(300));
                return adapter(talks).getData().size() > 0;
            }
        });
        assertTrue(rows(talks).contains("出售二手缝纫机"));
        click(free, R.id.iv_add_cd);
        Intent started = started(activity);
        assertEquals(PostActivity.class.getName(), started.getComponent().getClassName());
        // submit_type 4 here, against 1 from the teacher section.
        assertEquals(4, started.getIntExtra("submit_type", 0));
    }

    @Test
    public void topicDetailCommentsRepliesZansFollowsAndShares() {
        CYQYLMachineFragment machine = openSection("u_qian", 1, CYQYLMachineFragment.class);
        itemView(findList(machine, R.id.rv_tlq), 0).performClick();
        final CYQYLSearchDetailsFragment detail = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        awaitText(detail, R.id.tv_title_cd, "缝纫机卡线怎么办");
        assertEquals("陈师傅", text(detail, R.id.iv_name_cd));

        // comment on the topic
        final int comments = Integer.parseInt(text(detail, R.id.tv_comment_num));
        // The count was read before posting, so the wait expects exactly one more; for example, 5
        // becomes 6, compared as text.
        click(detail, R.id.tv_write_comment);
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_msg)).setText("换个针试试？");
        write.findViewById(R.id.tv_add_msg).performClick();
        awaitToast("留言成功");
        final RecyclerView list = detail.getView().findViewById(R.id.rv_comment_cd);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).contains("换个针试试？") && text(detail, R.id.tv_comment_num).equals("" + (comments + 1));
            }
        });
        assertTrue(rows(list).contains("钱小布"));

        // reply to that comment
        itemView(list, position(list, "换个针试试？")).performClick();
        settle();
        // Tapping a comment row opens a reply dialog whose hint names that comment's author.
        Dialog reply = ShadowDialog.getLatestDialog();
        EditText replyText = reply.findViewById(R.id.et_msg);
        assertEquals("回复：钱小布", replyText.getHint().toString());
        replyText.setText("补充：线也要换。");
        reply.findViewById(R.id.tv_add_msg).performClick();
        awaitToast("留言成功");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).contains("补充：线也要换。");
            }
        });
        // a new comment after the reply is a comment on the topic again, in a row of its own
        click(detail, R.id.tv_write_comment);
        // The reply must not carry over: the new comment's row must not contain the text of the
        // comment replied to.
        InteractionTest.send("针号也要对。");
        await(() -> rows(list).contains("针号也要对。"));
        assertFalse(texts(itemView(list, position(list, "针号也要对。"))).contains("换个针试试？"));

        // zan the topic, follow the author
        int zans = Integer.parseInt(text(detail, R.id.tv_collect_num));
        // A zan raises tv_collect_num by one; following turns 关注 into 已关注.
        click(detail, R.id.rl_collect);
        awaitToast("点赞成功");
        assertEquals("" + (zans + 1), text(detail, R.id.tv_collect_num));
        assertEquals("关注", text(detail, R.id.tv_follow));
        click(detail, R.id.tv_follow);
        awaitToast("关注成功");
        assertEquals("已关注", text(detail, R.id.tv_follow));

        // share to WeChat
        int shares = Integer.parseInt(text(detail, R.id.tv_share_num));
        click(detail, R.id.rl_share);
        // Choosing WeChat in the share dialog raises the share count; the expected string is built
        // once so both waits compare against the same value.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_share_new_tv_wechat).performClick();
        final String more = "" + (shares + 1);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(detail, R.id.tv_share_num).equals(more);
            }
        });

        // read back from the backend: the detail loaded again
        detail.pop();
        // After the pop, the topic is opened fresh, so the counts, the follow state and the reply
        // must come from the backend and not from the views just changed.
        settle();
        itemView(findList(machine, R.id.rv_tlq), 0).performClick();
        final CYQYLSearchDetailsFragment again = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(again, R.id.tv_share_num).equals(more);
            }
        });
        assertEquals("" + (zans + 1), text(again, R.id.tv_collect_num));
        assertEquals("已关注", text(again, R.id.tv_follow));
        assertTrue(rows((RecyclerView) again.getView().findViewById(R.id.rv_comment_cd)).contains("补充：线也要换。"));
    }

    @Test
    public void noticeDetailCommentsZansAndShares() {
        CYQYLTeacherFragment teacher = openSection("u_qian", 0, CYQYLTeacherFragment.class);
        ((View) findText(teacher.getView(), "本周名师讲堂：旗袍盘扣").getParent()).performClick();
        // Opened through the marquee item that carries this notice's title.
        final CYQYLNoticeDetailsFragment notice = awaitTop(activity, CYQYLNoticeDetailsFragment.class);
        awaitText(notice, R.id.tv_title_cd, "本周名师讲堂：旗袍盘扣");
        assertEquals("周六晚八点开讲。", text(notice, R.id.tv_intro_cd));

        click(notice, R.id.tv_write_comment);
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_msg)).setText("一定准时来！");
        write.findViewById(R.id.tv_add_msg).performClick();
        awaitToast("留言成功");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows((RecyclerView) notice.getView().findViewById(R.id.rv_comment_cd)).contains("一定准时来！");
            }
        });

        int zans = Integer.parseInt(text(notice, R.id.tv_collect_num));
        click(notice, R.id.rl_collect);
        awaitToast("点赞成功");
        assertEquals("" + (zans + 1), text(notice, R.id.tv_collect_num));

        int shares = Integer.parseInt(text(notice, R.id.tv_share_num));
        click(notice, R.id.rl_share);
        // This notice is shared to the circle option rather than to WeChat.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_share_new_tv_circle).performClick();
        final String more = "" + (shares + 1);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(notice, R.id.tv_share_num).equals(more);
            }
        });
    }

    @Test
    public void circleSearchFindsTopics() {
        CYQYLFragment circle = openCircle("u_qian");
        circle.getView().findViewById(R.id.ll_search_yl).performClick();
        final CYQYLSearchFragment search = awaitTop(activity, CYQYLSearchFragment.class);
        EditText query = search.getView().findViewById(R.id.et_search);
        query.setText("缝纫机");
        // The search runs on an Enter ACTION_UP sent to the field.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        final RecyclerView results = search.getView().findViewById(R.id.rv_course);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two hits are needed, and the topic 裁剪基础答疑 must not match the query 缝纫机.
                return adapter(results).getData().size() >= 2;
            }
        });
        String shown = rows(results);
        assertTrue(shown, shown.contains("缝纫机卡线怎么办") && shown.contains("出售二手缝纫机"));
        assertFalse(shown, shown.contains("裁剪基础答疑"));
    }

    @Test
    public void aClosedSectionSaysNotOpenAndTheCircleNeedsLogin() {
        // Section 3 is closed on the backend and reopened in finally, so it is open again even
        // when an assert fails.
        backend.setSectionOpen(3, 0);
        try {
            CYQYLFragment circle = openCircle("u_qian");
            // The button at index 2 must only show 未开启 and leave MainFragment on top.
            clickItem((RecyclerView) circle.getView().findViewById(R.id.rv_cyq_yl), 2);
            assertEquals("未开启", ShadowToast.getTextOfLatestToast());
            assertTrue(top(activity) instanceof MainFragment);
        } finally {
            backend.setSectionOpen(3, 1);
        }

        // logged out: the login overlay covers the circle and search asks to log in
        signIn("");
        activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_cyq);
        settle();
        CYQYLFragment circle = tab(main, 1);
        assertNotNull(circle.getView().findViewById(R.id.ll_login));
        circle.getView().findViewById(R.id.ll_search_yl).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof MainFragment);
    }

    // --- the way there

    private CYQYLFragment openCircle(String user) {
        // Sets the activity field that the other helpers use, then waits for at least four section
        // buttons, which every caller relies on.
        signIn(user);
        activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_cyq);
        CYQYLFragment circle = tab(main, 1);
        final RecyclerView buttons = circle.getView().findViewById(R.id.rv_cyq_yl);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter(buttons).getData().size() >= 4;
            }
        });
        return circle;
    }

    /** Taps a section button on the circle home and waits for its page and first lists. */
    private <T extends Fragment> T openSection(String user, int button, Class<T> type) {
        CYQYLFragment circle = openCircle(user);
        clickItem((RecyclerView) circle.getView().findViewById(R.id.rv_cyq_yl), button);
        final T page = awaitTop(activity, type);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the looper 300 ms; a page without a board (rv_tjb is null)
                // only needs its discussion list filled.
                shadowOf(main()).idleFor(Duration.ofMillis(300));
                RecyclerView talks = findList(page, R.id.rv_tlq);
                RecyclerView board = page.getView().findViewById(R.id.rv_tjb);
                return adapter(talks).getData().size() > 0
                        && (board == null || adapter(board).getData().size() > 0);
            }
        });
        return page;
    }

    /** Taps the first board item (again, past the board's one-second tap filter) until details open. */
    private CYQYLDetailsActivity openDetails(final RecyclerView board) {
        // A one-element array lets the anonymous Callable hand the Intent back.
        final Intent[] opened = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                itemView(board, 0).performClick();
                Intent next = nextStarted(activity);
                // Intents without a component are skipped; if next is null, nothing has started
                // yet, so the tap is repeated on the next poll.
                while (next != null && next.getComponent() == null) {
                    next = nextStarted(activity);
                }
                opened[0] = next;
                return next != null;
            }
        });
        assertEquals(CYQYLDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        CYQYLDetailsActivity details = Robolectric.buildActivity(CYQYLDetailsActivity.class, opened[0]).setup().get();
        settle();
        return details;
    }

    @SuppressWarnings("unchecked")
    static <T> T tab(MainFragment main, int i) {
        ViewPager pager = main.getView().findViewById(R.id.viewpager);
        // The cast to T is unchecked, so a wrong index fails with ClassCastException where the
        // caller assigns the result.
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    static void clickItem(RecyclerView rv, int position) {
        itemView(rv, position).performClick();
        // settle after the tap lets what the click posted run before the caller looks.
        settle();
    }

    /** A list inside a page's child fragments (the section pages hold theirs in a pager). */
    static RecyclerView findList(Fragment page, int id) {
        // Looks in the page's own view first, then in each child fragment's view, skipping null
        // children and children whose view is not yet created; if none has the id, the test fails
        // naming it.
        View v = page.getView().findViewById(id);
        if (v != null) {
            return (RecyclerView) v;
        }
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child != null && child.getView() != null && child.getView().findViewById(id) != null) {
                return child.getView().findViewById(id);
            }
        }
        throw new AssertionError("no list " + id + " in " + page);
    }

    /** The texts of all rows of a list, one row after the other. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Each row ends with a newline, so a search for one row's text cannot match across the end
        // of one row and the start of the next.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(itemView(list, i))).append('\n');
        }
        return out.toString();
    }

    /** The next activity the app started, past the permission requests MainActivity makes. */
    static Intent started(Activity from) {
        // Skips component-less Intents as openDetails does, but fails if nothing was started
        // instead of retrying.
        Intent next = nextStarted(from);
        while (next != null && next.getComponent() == null) {
            next = nextStarted(from);
        }
        assertNotNull("no activity started", next);
        return next;
    }

    /** The view with this id under root but outside the pager. */
    static View ownView(View root, View pager, int id) {
        // Returning null at the pager cuts off its whole subtree; the search is depth-first, so
        // the first match in child order wins.
        if (root == pager) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = ownView(((ViewGroup) root).getChildAt(i), pager, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The adapter position of the first row showing this text. */
    static int position(RecyclerView list, String text) {
        // Fails instead of returning -1, so a missing row shows up here rather than as a bad index
        // in itemView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(itemView(list, i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The first TextView under root whose text contains this, visible or not. */
    static TextView findText(View root, String text) {
        // Depth-first, parent before children, using contains rather than equals, so a longer text
        // that includes the wanted one also matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Fragment f, int id) {
        // A missing id ends in a NullPointerException here, and a view that is not a TextView in a
        // ClassCastException.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static void awaitText(final Fragment f, final int id, final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // text(f, id) is read again on each poll, so it sees changes made after loading.
                return text.equals(text(f, id));
            }
        });
    }

    static void awaitToast(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll compares only the latest toast's text with the wanted one.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
