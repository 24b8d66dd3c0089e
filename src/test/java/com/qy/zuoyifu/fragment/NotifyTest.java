/*
 * Tests the notification tab: each test first makes notifications as another user through the
 * app's Retrofit proxy (topicOf, comment, zan, follow, all through as), then openHub signs in the
 * reading user, opens the main screen, switches to tab 2 and waits for the hub's data. Tests then
 * tap a badge or row, wait for the sub-screen with awaitTop and check its rows, the hub's badges,
 * the red dot on the main screen or the backend. activity and main are set by openHub and read by
 * awaitHub and the tests, so openHub must run first in each test. Badge state is read through
 * reflection on BadgeButton's private fields.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.MyMessage;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.post.CircleNewSubmitTalkInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.SendNewMsg;
import com.qy.zuoyifu.post.SubmitInfoTalkComment;
import com.qy.zuoyifu.post.TalkDetCommentZan;
import com.qy.zuoyifu.post.UserFollow;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import cn.jiguang.imui.messages.MsgListAdapter;
import ezy.ui.view.BadgeButton;
import rx.Observable;

import static com.qy.zuoyifu.fragment.CircleTest.awaitToast;
import static com.qy.zuoyifu.fragment.CircleTest.position;
import static com.qy.zuoyifu.fragment.CircleTest.rows;
import static com.qy.zuoyifu.fragment.CircleTest.tab;
import static com.qy.zuoyifu.fragment.CircleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The notification tab (通知): the hub with its unread badges and chat list, the comment, like,
 * follower and system message lists, private chat, contacts and the notification settings. The
 * notifications come from other users' actions, made through the app's own API client first.
 */
public class NotifyTest extends AppTest {

    /** The user whose notifications these tests read (and u_qian, who acts on u_sun's things). */
    private static final String HUB = "u_sun";

    /**
     * The screen opened by the last openHub call; awaitHub and the tests look things up in it.
     */
    private FragmentActivity activity;
    private MainFragment main;

    @Test
    public void hubShowsUnreadBadgesAndTheChatList() {
        // topicOf returns the new topic's key, used as the target of the comment.
        String topic = topicOf(HUB, "孙阿姨的围裙");
        comment("u_qian", topic, "", "围裙很实用");
        TZFragment hub = openHub(HUB);
        // The comment badge text must parse to at least 1, and the chat list must show 林老师 from
        // the seeded chats.
        assertTrue(Integer.parseInt(badge((BadgeButton) hub.getView().findViewById(R.id.bb_comment))) >= 1);
        assertTrue(rows((RecyclerView) hub.getView().findViewById(R.id.rv_tz)).contains("林老师"));
        // tv_redp is the dot on the main screen's tab bar; it shows while there is unread
        // notification.
        assertEquals(View.VISIBLE, main.getView().findViewById(R.id.tv_redp).getVisibility());
    }

    @Test
    public void commentNotificationsListAndReplyToThem() {
        final String topic = topicOf(HUB, "孙阿姨的旗袍");
        comment("u_qian", topic, "", "盘扣怎么做的？");
        TZFragment hub = openHub(HUB);
        click(hub, R.id.bb_comment);
        CommentFragment comments = awaitTop(activity, CommentFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.cyq_list);
        // position finds the row holding the comment; row is used again to open the topic after
        // the reply.
        int row = position(list, "盘扣怎么做的？");
        assertTrue(rows(list).contains("钱小布"));
        itemView(list, row).findViewById(R.id.tv_reply).performClick();
        settle();
        // The reply box is a dialog, taken as Robolectric's latest one; its hint names the
        // commenter being answered.
        Dialog reply = ShadowDialog.getLatestDialog();
        EditText text = reply.findViewById(R.id.et_msg);
        assertEquals("回复：钱小布", text.getHint().toString());
        text.setText("用同色布条做。");
        // 匿名 starts on; switched off, the reply goes out under the user's name
        reply.findViewById(R.id.togbtn).performClick();
        reply.findViewById(R.id.tv_add_msg).performClick();
        awaitToast("留言成功");

        // read back: the topic shows the reply under the comment
        itemView(list, row).findViewById(R.id.rl_bottom_yl).performClick();
        // The rl_bottom_yl part of the same row opens the topic detail, polled until the reply
        // text shows among its comments.
        final CYQYLSearchDetailsFragment detail = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows((RecyclerView) detail.getView().findViewById(R.id.rv_comment_cd)).contains("用同色布条做。");
            }
        });
        RecyclerView shown = detail.getView().findViewById(R.id.rv_comment_cd);
        // The first comment in the detail adapter is the question; its first child comment must
        // carry 孙阿姨's name, showing the reply went out under her name once anonymity was switched
        // off.
        CircleNewInfoTalkSummarySVM.CommentListBean asked = (CircleNewInfoTalkSummarySVM.CommentListBean)
                ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().get(0);
        assertEquals("孙阿姨", asked.getChildCommentList().get(0).getUserName());
    }

    @Test
    public void likeNotificationsList() {
        String topic = topicOf(HUB, "孙阿姨的棉袄");
        zan("u_qian", topic);
        TZFragment hub = openHub(HUB);
        click(hub, R.id.bb_like);
        final LikeFragment likes = awaitTop(activity, LikeFragment.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String shown = rows((RecyclerView) likes.getView().findViewById(R.id.cyq_list));
                // The rows text must hold 钱小布 followed by a |, the like phrase and the topic
                // title, all from one like.
                return shown.contains("钱小布|") && shown.contains("赞了这个教程") && shown.contains("孙阿姨的棉袄");
            }
        });
    }

    @Test
    public void newFollowerNotificationsList() {
        // u_qian follows u_sun, which gives u_sun a new follower notification.
        follow("u_qian", HUB);
        TZFragment hub = openHub(HUB);
        click(hub, R.id.bb_focus);
        final FocusFragment focus = awaitTop(activity, FocusFragment.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows((RecyclerView) focus.getView().findViewById(R.id.rv_fans)).contains("钱小布");
            }
        });
    }

    @Test
    public void systemMessagesListAndOpenTheTopic() {
        // u_sun comments on u_chen's topic; u_qian answers that comment: a system message to u_sun
        String mine = comment(HUB, "t_machine", "", "我也遇到过");
        comment("u_qian", "t_machine", mine, "换根针就好");
        TZFragment hub = openHub(HUB);
        click(hub, R.id.bb_msg);
        MsgFragment messages = awaitTop(activity, MsgFragment.class);
        RecyclerView list = messages.getView().findViewById(R.id.rv_fans);
        int row = position(list, "换根针就好");
        assertTrue(rows(list), rows(list).contains("钱小布") && rows(list).contains("我也遇到过"));
        // rl_bottom in the message row opens the topic, whose title must be that of t_machine.
        itemView(list, row).findViewById(R.id.rl_bottom).performClick();
        final CYQYLSearchDetailsFragment detail = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "缝纫机卡线怎么办".equals(text(detail, R.id.tv_title_cd));
            }
        });
    }

    @Test
    public void privateChatSendsAMessageAndReadsItBack() {
        TZFragment hub = openHub(HUB);
        RecyclerView chats = hub.getView().findViewById(R.id.rv_tz);
        itemView(chats, position(chats, "林老师")).performClick();
        ChatFragment chat = awaitTop(activity, ChatFragment.class);
        final MsgListAdapter<MyMessage> messages = messages(chat);
        // Waits for the chat history; index 0 holds the newest message, here the seeded 下周有旗袍新课。.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return messages.getMessageList().size() > 0;
            }
        });
        final int before = messages.getMessageList().size();
        assertEquals("下周有旗袍新课。", messages.getMessageList().get(0).getText());
        // 林老师 writes meanwhile: after the send both new messages show
        SendNewMsg fromLin = new SendNewMsg();
        fromLin.setSrc_userkey("u_lin");
        fromLin.setDest_userkey(HUB);
        fromLin.setSendcontent("名额还有三个。");
        // sendNewMsg runs while u_lin is signed in, then the session returns to u_sun so the send
        // below goes out as u_sun.
        signIn("u_lin");
        RetrofitUtil.getInstance().getProxy().sendNewMsg(fromLin).toBlocking().first();
        signIn(HUB);
        ((EditText) chat.getView().findViewById(R.id.et_chat)).setText("好的，我报名。");
        click(chat, R.id.tv_send);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The send brings both new messages: u_sun's reply at index 0 and 林老师's at index
                // 1, and the input is emptied.
                return messages.getMessageList().size() == before + 2;
            }
        });
        // the newest messages, as the backend gave them back
        assertEquals("好的，我报名。", messages.getMessageList().get(0).getText());
        assertEquals("名额还有三个。", messages.getMessageList().get(1).getText());
        assertEquals("", ((EditText) chat.getView().findViewById(R.id.et_chat)).getText().toString());
    }

    @Test
    public void contactsListOpensAChat() {
        TZFragment hub = openHub(HUB);
        click(hub, R.id.tv_sendMail);
        final ContactsFragment contacts = awaitTop(activity, ContactsFragment.class);
        final RecyclerView list = contacts.getView().findViewById(R.id.rv);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        int row = position(list, "林老师");
        // Tapping the row's content view opens the chat, which must show 林老师 somewhere on screen.
        itemView(list, row).findViewById(R.id.content).performClick();
        ChatFragment chat = awaitTop(activity, ChatFragment.class);
        assertTrue(rows(list).length() > 0);
        assertTrue(CircleTest.findText(chat.getView(), "林老师") != null);
    }

    @Test
    public void settingsStoreSwitchesAndClearAllEmptiesTheHub() {
        // u_qian's own notifications: u_sun follows u_qian and comments on u_qian's topic
        String topic = topicOf("u_qian", "钱小布的书包");
        comment(HUB, topic, "", "布料在哪买的？");
        TZFragment hub = openHub("u_qian");
        // The red dot must show before the clear, so its later disappearance proves the clear
        // worked.
        assertEquals(View.VISIBLE, main.getView().findViewById(R.id.tv_redp).getVisibility());
        click(hub, R.id.bb_set);
        TzSettingsFragment settings = awaitTop(activity, TzSettingsFragment.class);
        ((CompoundButton) settings.getView().findViewById(R.id.sb_comment)).toggle();
        final boolean on = ((CompoundButton) settings.getView().findViewById(R.id.sb_comment)).isChecked();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Integer stored = backend.pushes("u_qian").get("Push_PinglunWode");
                return stored != null && stored == (on ? 1 : 0);
            }
        });
        // Clears all notifications; after the pop the red dot must go and the comment badge must
        // draw nothing.
        click(settings, R.id.tv_clear);
        awaitToast("清除成功");

        settings.pop();
        final TZFragment again = awaitHub();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.getView().findViewById(R.id.tv_redp).getVisibility() == View.GONE;
            }
        });
        assertNull(badge((BadgeButton) again.getView().findViewById(R.id.bb_comment)));
    }

    @Test
    public void unreadCountsDropOnceAListIsRead() {
        String topic = topicOf(HUB, "孙阿姨的马甲");
        comment("u_qian", topic, "", "颜色真好看");
        zan("u_qian", topic);
        TZFragment hub = openHub(HUB);
        BadgeButton comments = hub.getView().findViewById(R.id.bb_comment);
        BadgeButton likes = hub.getView().findViewById(R.id.bb_like);
        assertTrue(badge(comments) != null && badge(likes) != null);

        // reading the comment list clears its count on the server, the like count stays
        click(hub, R.id.bb_comment);
        Fragment read = awaitTop(activity, CommentFragment.class);
        settle();
        ((me.yokeyword.fragmentation.SupportFragment) read).pop();
        hub = awaitHub();
        final TZFragment shown = hub;
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return badge((BadgeButton) shown.getView().findViewById(R.id.bb_comment)) == null;
            }
        });
        assertFalse(badge((BadgeButton) hub.getView().findViewById(R.id.bb_like)) == null);

        click(hub, R.id.bb_like);
        read = awaitTop(activity, LikeFragment.class);
        settle();
        ((me.yokeyword.fragmentation.SupportFragment) read).pop();
        // The same check for likes, with an extra settle before polling the like badge.
        final TZFragment after = awaitHub();
        settle();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return badge((BadgeButton) after.getView().findViewById(R.id.bb_like)) == null;
            }
        });
    }

    // --- the way there

    private TZFragment openHub(String user) {
        // Resets the static list the hub fills, so awaitHub waits for this user's load and not a
        // previous test's data.
        TZFragment.mCommentList = null;
        signIn(user);
        activity = openMain();
        main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_tz);
        return awaitHub();
    }

    /** The hub once it has (re)loaded: the chat list and badges come from one reply. */
    private TZFragment awaitHub() {
        awaitTop(activity, MainFragment.class);
        // Tab 2 of the main screen is the hub; it counts as loaded once the static list is set and
        // its view exists.
        final TZFragment hub = tab(main, 2);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TZFragment.mCommentList != null && hub.getView() != null;
            }
        });
        settle();
        return hub;
    }

    @SuppressWarnings("unchecked")
    private static MsgListAdapter<MyMessage> messages(ChatFragment chat) {
        // Casts the msg_list adapter so tests can read the chat's message list directly.
        RecyclerView list = chat.getView().findViewById(R.id.msg_list);
        return (MsgListAdapter<MyMessage>) list.getAdapter();
    }

    /** The badge text a BadgeButton draws, or null while it draws none. */
    private static String badge(BadgeButton button) {
        // Reads mBadgeVisible and mBadgeText: a visible badge with text 3 gives "3", a hidden one
        // gives null whatever its text; a missing field fails the test with an AssertionError.
        try {
            Field visible = BadgeButton.class.getDeclaredField("mBadgeVisible");
            Field text = BadgeButton.class.getDeclaredField("mBadgeText");
            visible.setAccessible(true);
            text.setAccessible(true);
            return (Boolean) visible.get(button) ? (String) text.get(button) : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // --- other users' actions, through the app's API client

    private static <T> T as(String user, Observable<ApiModel<T>> call) {
        // Signs in as the acting user for one call and signs out with an empty key in finally,
        // even when the call throws; single needs exactly one reply and its data is returned.
        signIn(user);
        try {
            return call.toBlocking().single().getData();
        } finally {
            signIn("");
        }
    }

    /**
     * Posts a topic with the given title and empty content as that user and returns the key the
     * backend gives it.
     */
    private static String topicOf(String user, String title) {
        CircleNewSubmitTalkInput talk = new CircleNewSubmitTalkInput();
        talk.setTitle(title);
        talk.setContent("");
        talk.setUserKey(user);
        CourseCreateInput<CircleNewSubmitTalkInput> input = new CourseCreateInput<>();
        input.setPsvm(talk);
        return as(user, RetrofitUtil.getInstance().getProxy().SubmitFreeTalkInfo(input));
    }

    /**
     * An empty parent makes a top-level comment; a comment key as parent makes an answer; returns
     * the new comment's key.
     */
    private static String comment(String user, String topic, String parent, String text) {
        SubmitInfoTalkComment c = new SubmitInfoTalkComment();
        c.setUserkey(user);
        c.setInfo_key(topic);
        c.setInfo_type(4);
        c.setComment_content(text);
        c.setComment_parentkey(parent);
        return as(user, RetrofitUtil.getInstance().getProxy().SubmitInfoTalkComment(c));
    }

    /**
     * Likes the topic as that user; the reply is not used.
     */
    private static void zan(String user, String topic) {
        TalkDetCommentZan z = new TalkDetCommentZan();
        z.setUserkey(user);
        z.setTzkey(topic);
        as(user, RetrofitUtil.getInstance().getProxy().TalkTzZan(z));
    }

    @SuppressWarnings("unchecked")
    private static void follow(String user, String dest) {
        UserFollow f = new UserFollow();
        f.setSrcuserkey(user);
        f.setDestuserkey(dest);
        // userFollow's observable is cast through Observable<?> to fit as's parameter; its reply
        // is not used.
        as(user, (Observable<ApiModel<Object>>) (Observable<?>) RetrofitUtil.getInstance().getProxy().userFollow(f));
    }
}
