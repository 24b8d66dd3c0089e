/*
 * Robolectric tests open detail screens in the signed-in app, tap their interaction controls, and
 * check both the toast or text on screen and the state the backend reports. Detail screens are
 * reached from the home feed, a link, or by starting a fragment directly. Backend state is read
 * through blocking calls on the RetrofitUtil proxy, so each assertion waits for the stored result.
 * Most tests reach the free course through skirt(). titleIcons finds title-bar actions by
 * position, and send fills and submits whichever comment dialog was shown last. List helpers come
 * from DiscoverTest, while signIn, openMain, awaitTop, await, settle and click are inherited.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.http.RetrofitUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.qy.zuoyifu.fragment.DiscoverTest.adapter;
import static com.qy.zuoyifu.fragment.DiscoverTest.awaitItems;
import static com.qy.zuoyifu.fragment.DiscoverTest.awaitText;
import static com.qy.zuoyifu.fragment.DiscoverTest.awaitToast;
import static com.qy.zuoyifu.fragment.DiscoverTest.home;
import static com.qy.zuoyifu.fragment.DiscoverTest.list;
import static com.qy.zuoyifu.fragment.DiscoverTest.openLink;
import static com.qy.zuoyifu.fragment.DiscoverTest.rows;
import static com.qy.zuoyifu.fragment.DiscoverTest.tapChildOfRow;
import static com.qy.zuoyifu.fragment.DiscoverTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Area D, interactions on content: likes and favourites, comments and replies, course works,
 * follows, reprints, reports and sharing, done on the course, works and drawing details.
 */
public class InteractionTest extends AppTest {

    /** The free course A字裙入门 (by 林老师), opened from the home feed. */
    private static CourseDetailsFragment skirt(FragmentActivity activity) {
        // Opens the course by its row text on the home list and waits for its fragment to be on
        // top. Waiting for a body text and then settling lets the course data load before any
        // control is tapped.
        tapRow(list(home(activity), R.id.home_list), "A字裙入门");
        CourseDetailsFragment detail = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "从量体到缝合");
        settle();
        return detail;
    }

    private static CourseInfoPaySummary course(String key, String user) {
        // Blocks on the first emission and unwraps the data, so a test sees what the backend
        // stored for this user rather than what the screen shows.
        return RetrofitUtil.getInstance().getProxy().getCourseFreeInfoByKey(key, user).toBlocking().first().getData();
    }

    /** The icons of the title bar, left to right (report, reprint, share on the detail screens). */
    private static List<ImageView> titleIcons(Fragment f) {
        List<ImageView> out = new ArrayList<>();
        // Collects depth-first from the title bar, parents before children and children in index
        // order. Tests rely on this order for positions 0, 1 and 2: report, reprint and share.
        collectIcons(f.getView().findViewById(R.id.titleBar), out);
        return out;
    }

    private static void collectIcons(View v, List<ImageView> out) {
        // Only image views with a click listener are kept, so decorative icons do not shift the
        // positions.
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            out.add((ImageView) v);
        }
        // Recurses into every child of a group.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectIcons(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Types into the comment dialog that is showing and taps its send button. */
    static void send(String text) {
        // Takes the most recently created dialog, so the caller must have just opened the comment
        // or reply dialog. The text is set before the send button is tapped so that it is what
        // gets sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText(text);
        dialog.findViewById(R.id.tv_add_msg).performClick();
    }

    @Test
    public void likeAndFavouriteACourseRoundTripToTheBackend() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        CourseDetailsFragment detail = skirt(activity);
        // The like control toggles. The first tap likes and the second undoes it, and the backend
        // flag is read after each toast, so it must go 1 and then 0.
        click(detail, R.id.tv_like_cd);
        awaitToast("喜欢成功");
        assertEquals(1, course("c_skirt", "u_chen").getMyLikeEd());
        // Lets the first request's callbacks finish before the same control is tapped again.
        settle();
        click(detail, R.id.tv_like_cd);
        awaitToast("取消喜欢");
        assertEquals(0, course("c_skirt", "u_chen").getMyLikeEd());

        settle();
        click(detail, R.id.tv_collect_cd);
        awaitToast("收藏成功");
        assertEquals(1, course("c_skirt", "u_chen").getMyFavoriteEd());
    }

    @Test
    public void commentReplyLikeACommentAndReadAllComments() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        final CourseDetailsFragment detail = skirt(activity);
        click(detail, R.id.tv_write_comment);
        send("领口怎么收？");
        awaitToast("留言成功");
        awaitText(detail, "领口怎么收？");

        // Clears recorded toasts, so the next success toast must come from the reply and not from
        // the first comment.
        ShadowToast.reset();
        tapRow(list(detail, R.id.rv_comment_cd), "讲得很清楚！");
        // Tapping an existing comment opens a dialog whose hint names that comment's author.
        // Waiting for that hint tells the reply dialog apart from the course comment dialog.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d.isShowing() && "回复王小裁".contentEquals(((EditText) d.findViewById(R.id.et_msg)).getHint());
            }
        });
        send("谢谢，我试试");
        awaitToast("留言成功");
        // a new comment after the reply is a comment on the course again
        settle();
        ShadowToast.reset();
        click(detail, R.id.tv_write_comment);
        send("用什么线？");
        awaitToast("留言成功");
        // Walks the backend's comment tree. The reply must sit in the next-level list of the
        // comment it answered, and the later comment must be a top-level entry.
        boolean replied = false, onTheCourse = false;
        for (CourseCommentRelationNewSummary c : RetrofitUtil.getInstance().getProxy()
                .getCourseCommentListNew("u_chen", "c_skirt").toBlocking().first().getData()) {
            onTheCourse |= "用什么线？".equals(c.getCommentBasicInfo().getCommentMsg());
            if ("讲得很清楚！".equals(c.getCommentBasicInfo().getCommentMsg())) {
                for (CourseCommentRelationNewSummary r : c.getCommentBasicInfoList_NextLevel()) {
                    replied |= "谢谢，我试试".equals(r.getCommentBasicInfo().getCommentMsg());
                }
            }
        }
        assertTrue(replied);
        assertTrue(onTheCourse);

        settle();
        // Likes the new comment through the like view inside its own row, not the row itself.
        tapChildOfRow(list(detail, R.id.rv_comment_cd), "领口怎么收？", R.id.tv_zan);
        awaitToast("点赞成功");
        click(detail, R.id.tv_comment_num);
        AllCommentsFragment all = awaitTop(activity, AllCommentsFragment.class);
        // The all-comments screen must list both the test's own comment and the existing one.
        String shown = rows(awaitItems(list(all, R.id.rv_fans)));
        assertTrue(shown, shown.contains("领口怎么收？") && shown.contains("讲得很清楚！"));
    }

    @Test
    public void likeACourseWorkAndUploadMyWork() throws Exception {
        // Places a PNG in the public pictures directory before the app starts. REPLACE_EXISTING
        // keeps a rerun from failing on the file left by the previous run.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(new File("stubs/backend/files/green.png").toPath(), new File(pictures, "mine.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        signIn("u_chen");
        FragmentActivity activity = openMain();
        final CourseDetailsFragment detail = skirt(activity);
        RecyclerView works = awaitItems(list(detail, R.id.rv_works_cd));
        // Counts the works before uploading, so the header can be checked for exactly one more.
        // For example, 3 works before means 4个作品 after.
        int reels = adapter(works).getData().size();
        tapChildOfRow(works, "交作业啦", R.id.tv_like);
        awaitToast("作品点赞成功");

        click(detail, R.id.tv_upload_work);
        UploadWorksFragment upload = awaitTop(activity, UploadWorksFragment.class);
        settle();
        click(upload, R.id.rl_upload);
        // The upload area opens a chooser dialog, and its camera option is taken.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_camera).performClick();
        settle();
        ((EditText) upload.getView().findViewById(R.id.jc_jieshao)).setText("我的A字裙");
        // The publish action is the end-side text of the title bar, not a view with its own id, so
        // it is fetched from the TitleBarView.
        TextView publish = ((com.aries.ui.view.title.TitleBarView) upload.getView().findViewById(R.id.titleBar))
                .getTextView(android.view.Gravity.END);
        publish.performClick();
        awaitToast("上传成功");
        // After the upload the course detail must be back on top, showing the new work's text.
        awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "我的A字裙");
        assertTrue(texts(detail.getView()).contains((reels + 1) + "个作品"));
    }

    @Test
    public void followAndUnfollowTheAuthor() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        CourseDetailsFragment detail = skirt(activity);
        TextView follow = detail.getView().findViewById(R.id.tv_follow);
        // Starts from whatever the label shows and checks that the backend agrees, so the test
        // holds whether or not an earlier run left the follow on.
        boolean following = "已关注".equals(follow.getText().toString());
        assertEquals(following ? 1 : 0, course("c_skirt", "u_chen").getUserBasicInfo().getIsFollowEd());
        // Two toggles end where they began. Each pass expects the toast for the current state,
        // flips the flag, then checks the label and the backend: not following gives 关注成功, then
        // 已关注 and 1.
        for (int i = 0; i < 2; i++) {
            click(detail, R.id.tv_follow);
            awaitToast(following ? "取消关注" : "关注成功");
            following = !following;
            assertEquals(following ? "已关注" : "关注我", follow.getText().toString());
            assertEquals(following ? 1 : 0, course("c_skirt", "u_chen").getUserBasicInfo().getIsFollowEd());
            // Clears toasts and settles so the next pass waits for a fresh toast.
            ShadowToast.reset();
            settle();
        }
    }

    @Test
    public void reprintACourseToTheCircle() {
        signIn("u_lin");
        FragmentActivity activity = openMain();
        CourseDetailsFragment detail = skirt(activity);
        // Position 1 among the clickable title icons is the reprint action.
        titleIcons(detail).get(1).performClick();
        awaitToast("已转载到裁友圈");
    }

    @Test
    public void reportADrawingThroughReasonAndDetails() {
        signIn("u_wang");
        FragmentActivity activity = openMain();
        tapRow(awaitItems(list(home(activity), R.id.rv_draw)), "男士衬衫纸样");
        DrawingDetailsFragment detail = awaitTop(activity, DrawingDetailsFragment.class);
        awaitText(detail, "男士衬衫纸样");
        // Position 0 is the report action. It opens the reason list, and the second reason leads
        // to the form.
        titleIcons(detail).get(0).performClick();
        ComplainFragment reasons = awaitTop(activity, ComplainFragment.class);
        click(reasons, R.id.tv2);
        final Complain2Fragment form = awaitTop(activity, Complain2Fragment.class);
        // The form's number field fills in later. Waiting for its TS prefix means the form has
        // loaded before its texts are read.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) form.getView().findViewById(R.id.tv_num)).getText().toString().startsWith("TS");
            }
        });
        assertTrue(texts(form.getView()).contains("男士衬衫纸样"));
        ((EditText) form.getView().findViewById(R.id.et_remark)).setText("盗用他人纸样");
        ((EditText) form.getView().findViewById(R.id.et_contact)).setText("13800000002");
        click(form, R.id.jc_btn);
        // Passes only once the latest dialog is a ComplainDialog and it is showing.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof com.qy.zuoyifu.dialog.ComplainDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    @Test
    public void shareACourseCopiesItsLink() {
        signIn("u_wang");
        FragmentActivity activity = openMain();
        CourseDetailsFragment detail = skirt(activity);
        // Position 2 is the share action, which must open a ShareDialog at once.
        titleIcons(detail).get(2).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof com.qy.zuoyifu.dialog.ShareDialog);
        share.findViewById(R.id.view_share_new_tv_link).performClick();
        // Asserted without waiting, so the copy toast must appear during the click itself.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must start with the test backend host and end with the course key query.
        assertTrue(link, link.startsWith(backend.host()) && link.endsWith("course=c_skirt"));
    }

    /** Sharing a circle topic to WeChat reports the share back (the share-done callback). */
    @Test
    public void shareATopicToWeChatTellsTheBackend() {
        signIn("u_chen");
        FragmentActivity activity = openMain();
        // The topic is chosen only by these arguments: its key and info type 1, which is also
        // passed to the backend read below.
        Bundle topic = new Bundle();
        topic.putString("info_key", "t_cut");
        topic.putInt("info_type", 1);
        // Starts the topic detail from the main fragment directly rather than through navigation.
        awaitTop(activity, MainFragment.class).start(CYQYLSearchDetailsFragment.newInstance(topic));
        final CYQYLSearchDetailsFragment detail = awaitTop(activity, CYQYLSearchDetailsFragment.class);
        awaitText(detail, "裁剪基础答疑");
        settle();
        final TextView shares = detail.getView().findViewById(R.id.tv_share_num);
        // Keeps the share count as text. The wait below expects exactly one more, for example "3"
        // to "4".
        final String before = shares.getText().toString();
        click(detail, R.id.rl_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_share_new_tv_wechat).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shares.getText().toString().equals(String.valueOf(Integer.parseInt(before) + 1));
            }
        });
        // The backend must then mark the topic as shared by this user.
        assertEquals(1, RetrofitUtil.getInstance().getProxy().GetDetailInfoTalk("t_cut", 1, "u_chen", 0)
                .toBlocking().first().getData().getFX_Ed_IsMy());
    }

    /** Replies on a paid course are for its buyers: the pre-check refuses and no reply box opens. */
    @Test
    public void replyOnAPaidCourseIsRefusedBeforeBuying() {
        // A new account key from the login call, made unique per run by nanoTime, so this user has
        // bought nothing.
        String fresh = RetrofitUtil.getInstance().getProxy()
                .extraWXLogin_GetAccessToken("tcd-" + System.nanoTime()).toBlocking().first().getData().getUserKey();
        signIn(fresh);
        // Opens the paid course through a link with its key and course type 2.
        FragmentActivity activity = openLink("coursekey=c_qipao&CourseType=2");
        final CourseDetailsFragment detail = awaitTop(activity, CourseDetailsFragment.class);
        awaitText(detail, "旗袍制作全流程");
        settle();
        click(detail, R.id.tv_write_comment);
        send("请问用什么针？");
        awaitToast("留言成功");
        awaitText(detail, "请问用什么针？");
        settle();
        // Counts the dialogs shown so far, so the refusal can be checked as no new dialog after
        // the tap.
        int dialogs = ShadowDialog.getShownDialogs().size();

        tapRow(list(detail, R.id.rv_comment_cd), "请问用什么针？");
        awaitToast("购买该教程后才能回复评论");
        settle();
        assertEquals("no reply box", dialogs, ShadowDialog.getShownDialogs().size());
    }
}
