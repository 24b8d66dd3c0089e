/*
 * STAND-IN backend (see Backend): CircleNewRestService (the circle tab: sections 1 teacher,
 * 2 machine, 3 cloth, 4 free talk; topics with anonymous comments and zans, notices, recommend
 * boards with tags, search) and the old CircleRestService feed.
 */
package backend;

import com.qy.zuoyifu.bean.CircleDataSummary;
import com.qy.zuoyifu.bean.CircleNewClothRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.CircleNewMachineRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewNoticeDetSummarySVM;
import com.qy.zuoyifu.bean.CircleNewSearchSummarySVM;
import com.qy.zuoyifu.bean.CircleNewTeacherRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewTeacherTalkIndexSummarySVM;
import com.qy.zuoyifu.post.CircleNewSubmitTalkInput;
import com.qy.zuoyifu.post.NoticeDetCommentZanInput;
import com.qy.zuoyifu.post.NoticeDetZanInput;
import com.qy.zuoyifu.post.SubmitInfoNoticeComment;
import com.qy.zuoyifu.post.SubmitInfoRecommendClick;
import com.qy.zuoyifu.post.SubmitInfoTagClick;
import com.qy.zuoyifu.post.SubmitInfoTalkComment;
import com.qy.zuoyifu.post.SubmitInfoTalkCommentPreChk;
import com.qy.zuoyifu.post.SubmitNoticeShareAfterOk;
import com.qy.zuoyifu.post.SubmitTalkShareAfterOk;
import com.qy.zuoyifu.post.TalkDetCommentZan;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.Beans.b;
import static backend.Beans.m;
import static backend.Beans.p;

final class CircleApi {

    private static final String ANON = "匿名用户";

    private CircleApi() {
    }

    static void register(Backend be) {
        Store s = be.store;
        String c = "CircleNewRestService.svc/";
        be.route("GET", c + "GetIndexData", r -> {
            List<Object> banners = new ArrayList<>(), buttons = new ArrayList<>();
            for (Store.Banner b : s.banners) {
                if ("circle".equals(b.place)) {
                    banners.add(ContentApi.banner(be, b));
                }
            }
            for (Store.Button b : s.buttons) {
                buttons.add(m("BtnText", b.text, "BtnImg", be.url(b.img), "IsOpenEd", b.open, "InfoType", b.infoType));
            }
            return Beans.to(CircleNewIndexListSummarySVM.class, m("BannerList", banners, "BtnList", buttons));
        });
        String[] lists = {"GetTeacherTalkList", "GetMachineTalkList", "GetClothTalkList", "GetFreeTalkList"};
        String[] submits = {"SubmitTeacherTalkInfo", "SubmitMachineTalkInfo", "SubmitClothTalkInfo", "SubmitFreeTalkInfo"};
        for (int i = 0; i < 4; i++) {
            int section = i + 1;
            be.route("GET", c + lists[i], r -> talkList(be, section, s.user(r.q("userKey"))));
            be.route("POST", c + submits[i], r -> submit(be, r, section));
        }
        be.route("GET", c + "GetTeacherRecommendList", r -> Beans.to(CircleNewTeacherRecommendSummarySVM.class, board(be, 1)));
        be.route("GET", c + "GetMachineRecommendList", r -> Beans.to(CircleNewMachineRecommendSummarySVM.class, board(be, 2)));
        be.route("GET", c + "GetClothRecommendList", r -> Beans.to(CircleNewClothRecommendSummarySVM.class, board(be, 3)));
        be.route("GET", c + "GetDetailInfo", r -> {
            Store.User v = r.viewer();
            Store.Recommend x = recommend(s, r.q("info_key"));
            List<Object> imgs = new ArrayList<>(), tags = new ArrayList<>();
            for (String img : x.imgs) {
                imgs.add(Beans.kv(be.url(img)));
            }
            for (Store.Tag t : x.tags) {
                tags.add(Beans.kv(t.title, Beans.mine(t.lit, v), t.key, t.lit.size()));
            }
            return Beans.to(CircleNewInfoSummarySVM.class, m("MyKey", x.key, "Title", x.name, "Content", x.content,
                    "IsRecommendEd", Beans.mine(x.recommended, v), "RecommendEdCount", String.valueOf(x.recommended.size()),
                    "ImgList", imgs, "TagList", tags));
        });
        be.route("POST", c + "SubmitInfoRecommendClick", r -> {
            Store.User me = r.me();
            Set<String> set = recommend(s, r.body(SubmitInfoRecommendClick.class).getInfo_key()).recommended;
            return flip(set, me.key);
        });
        be.route("POST", c + "SubmitInfoTagClick", r -> {
            Store.User me = r.me();
            SubmitInfoTagClick b = r.body(SubmitInfoTagClick.class);
            for (Store.Tag t : recommend(s, b.getInfo_key()).tags) {
                if (t.key.equals(b.getTagkey())) {
                    return flip(t.lit, me.key);
                }
            }
            throw new Backend.Fail(0, "标签不存在");
        });
        be.route("GET", c + "GetDetailInfoTalk", r -> {
            Store.User v = r.viewer();
            Store.Topic t = topic(s, r.q("info_key"));
            t.reads++;
            Beans.P d = talkBlock(be, t, v);
            d.put("CommentList", comments(be, t.comments, v, r.qi("sort_type")));
            return Beans.to(CircleNewInfoTalkSummarySVM.class, d);
        });
        be.route("POST", c + "TalkTzZan", r -> {
            Store.User me = r.me();
            Store.Topic t = topic(s, r.body(TalkDetCommentZan.class).getTzkey());
            String now = flip(t.zan, me.key);
            if (t.zan.contains(me.key)) {
                s.note(2, t.userKey, me.key, 3, t.key, "赞了你的帖子");
                s.award(me, 10);
            }
            return now;
        });
        be.route("POST", c + "TalkDetCommentZan", r -> {
            TalkDetCommentZan b = r.body(TalkDetCommentZan.class);
            return flip(tcomment(topic(s, b.getTzkey()).comments, b.getCommentkey()).zan, r.me().key);
        });
        be.route("POST", c + "SubmitTalkShareAfterOk", r -> {
            topic(s, r.body(SubmitTalkShareAfterOk.class).getTalk_tz_key()).shares.add(r.me().key);
            return "分享成功";
        });
        be.route("POST", c + "SubmitInfoTalkComment_PreChk", r -> {
            r.me();
            SubmitInfoTalkCommentPreChk b = r.body(SubmitInfoTalkCommentPreChk.class);
            Store.Topic t = topic(s, b.getInfo_key());
            if (b.getComment_parentkey() != null && !b.getComment_parentkey().isEmpty()) {
                tcomment(t.comments, b.getComment_parentkey());
            }
            return "ok";
        });
        be.route("POST", c + "SubmitInfoTalkComment", r -> {
            Store.User me = r.me();
            SubmitInfoTalkComment b = r.body(SubmitInfoTalkComment.class);
            Store.Topic t = topic(s, b.getInfo_key());
            Store.TComment k = add(t.comments, me, b.getComment_parentkey(), b.getComment_content(), b.getIsAnaNm() == 1);
            s.note(1, t.userKey, me.key, 3, t.key, k.text).key = k.key;
            if (!k.parentKey.isEmpty()) {
                Store.TComment up = tcomment(t.comments, k.parentKey);
                if (!up.userKey.equals(t.userKey)) {
                    Store.Note n = s.note(4, up.userKey, me.key, t.section, t.key, k.text);
                    n.title = "回复了你的评论";
                    n.parentText = up.text;
                    n.msgType = 3;
                }
            }
            s.award(me, 7);
            return k.key;
        });
        be.route("GET", c + "GetNoticeDetail", r -> {
            Store.User v = r.viewer();
            Store.Notice n = notice(s, r.q("noticekey"));
            n.reads++;
            List<Object> imgs = new ArrayList<>(), list = new ArrayList<>();
            for (String img : n.imgs) {
                imgs.add(Beans.kv(be.url(img)));
            }
            for (Store.TComment k : sorted(n.comments, r.qi("sort_type"))) {
                Store.User a = s.author(k.userKey);
                list.add(Beans.kv(k.text, k.anonymous ? "" : be.url(a.head), Store.time(k.created),
                        k.anonymous ? ANON : a.nickname, k.zan.size(), Beans.mine(k.zan, v), k.key));
            }
            return Beans.to(CircleNewNoticeDetSummarySVM.class, m("NoticeKey", n.key, "NoticeTitle", n.title,
                    "NoticeMsg", n.msg, "AuthorUserName", n.author, "AuthorHeadImg", be.url(n.authorHead),
                    "NoticeCreatedTimeStr", Store.time(n.created), "Yueduliang", n.reads,
                    "DZ_Count", n.zan.size(), "DZ_IsMyEd", Beans.mine(n.zan, v), "FX_Count", n.shares.size(),
                    "FX_IsMyEd", Beans.mine(n.shares, v), "PL_Count", n.comments.size(),
                    "PL_IsMyEd", b(v != null && commented(n.comments, v)), "CommentList", list, "ImgList", imgs));
        });
        be.route("POST", c + "NoticeDetZan", r -> flip(notice(s, r.body(NoticeDetZanInput.class).getNoticekey()).zan, r.me().key));
        be.route("POST", c + "NoticeDetCommentZan", r -> {
            NoticeDetCommentZanInput b = r.body(NoticeDetCommentZanInput.class);
            return flip(tcomment(notice(s, b.getNoticekey()).comments, b.getCommentkey()).zan, r.me().key);
        });
        be.route("POST", c + "SubmitInfoNoticeComment", r -> {
            Store.User me = r.me();
            SubmitInfoNoticeComment b = r.body(SubmitInfoNoticeComment.class);
            return add(notice(s, b.getInfo_key()).comments, me, b.getComment_parentkey(), b.getComment_content(),
                    b.getIsAnaNm() == 1).key;
        });
        be.route("POST", c + "SubmitNoticeShareAfterOk", r -> {
            notice(s, r.body(SubmitNoticeShareAfterOk.class).getTalk_tz_key()).shares.add(r.me().key);
            return "分享成功";
        });
        be.route("GET", c + "SearchResult", r -> {
            Store.User v = s.user(r.q("userKey"));
            String q = r.q("text").trim();
            List<Object> out = new ArrayList<>();
            for (Store.Topic t : UserApi.newest(s.topics.values())) {
                if (t.title.contains(q) || t.content.contains(q)) {
                    Beans.P item = talkItem(be, t, v);
                    item.put("TzInfoType", t.section);
                    item.put("Pinglun_Ed", t.comments.size());
                    out.add(item);
                }
            }
            return Beans.to(CircleNewSearchSummarySVM.class,
                    m("SearchResultList", ContentApi.page(out, r.qi("pageindex"), r.qi("pagesize"))));
        });

        be.route("GET", "CircleRestService.svc/GetCircleIndexData", r -> {
            Store.User v = r.viewer();
            List<Object> items = new ArrayList<>(), authors = new ArrayList<>();
            for (Store.Course x : UserApi.newest(s.courses.values())) {
                if (x.published) {
                    Beans.P info = Beans.courseItem(be, x, v);
                    info.put("CourseBasic", info.get("CourseBasicInfo"));
                    items.add(m("CourseOrReel_Info", info, "itemType", 1));
                }
            }
            for (Store.User u : s.users.values()) {
                if (!u.deleted && u.authStatus == 1) {
                    authors.add(Beans.user(be, u, v));
                }
            }
            return Beans.to(CircleDataSummary.class, m("Info_List", ContentApi.page(items, r.qi("pageindex"),
                    r.qi("pagesize")), "ReCommandAuthorInfo", authors));
        });
    }

    static Store.Topic topic(Store s, String key) {
        return Store.found(s.topics, key, "帖子不存在或已删除");
    }

    static Store.Notice notice(Store s, String key) {
        return Store.found(s.notices, key, "公告不存在");
    }

    private static Store.Recommend recommend(Store s, String key) {
        return Store.found(s.recommends, key, "内容不存在");
    }

    private static Store.TComment tcomment(List<Store.TComment> list, String key) {
        for (Store.TComment k : list) {
            if (k.key.equals(key)) {
                return k;
            }
        }
        throw new Backend.Fail(0, "评论不存在或已删除");
    }

    /** Toggles membership; answers the new state "1" (on) or "0". */
    private static String flip(Set<String> set, String key) {
        if (!set.remove(key)) {
            set.add(key);
        }
        return set.contains(key) ? "1" : "0";
    }

    private static boolean commented(List<Store.TComment> list, Store.User v) {
        for (Store.TComment k : list) {
            if (k.userKey.equals(v.key)) {
                return true;
            }
        }
        return false;
    }

    private static Store.TComment add(List<Store.TComment> list, Store.User me, String parent, String text, boolean anon) {
        text = Backend.required(text, "评论内容不能为空");
        Store.TComment k = new Store.TComment();
        k.key = Store.newKey();
        k.userKey = me.key;
        k.parentKey = parent == null || parent.isEmpty() ? "" : tcomment(list, parent).key;
        k.text = text;
        k.anonymous = anon;
        k.created = System.currentTimeMillis();
        list.add(k);
        return k;
    }

    private static Object submit(Backend be, Backend.Req r, int section) {
        Store s = be.store;
        Store.User me = r.me();
        for (Store.Button b : s.buttons) {
            if (b.infoType == section && b.open == 0) {
                throw new Backend.Fail(0, "该版块暂未开启");
            }
        }
        CircleNewSubmitTalkInput b = r.psvm(CircleNewSubmitTalkInput.class);
        String title = Backend.required(b.getTitle(), "请输入标题");
        Store.Topic t = new Store.Topic();
        t.id = s.id();
        t.key = Store.newKey();
        t.section = section;
        t.userKey = me.key;
        t.title = title;
        t.content = ContentApi.nz(b.getContent());
        t.anonymous = b.getIsAna() == 1;
        t.created = System.currentTimeMillis();
        if (b.getImgList() != null) {
            for (String img : b.getImgList()) {
                t.imgs.add(be.keyOf(img));
            }
        }
        s.topics.put(t.key, t);
        s.award(me, 12);
        return t.key;
    }

    private static CircleNewTeacherTalkIndexSummarySVM talkList(Backend be, int section, Store.User v) {
        Store s = be.store;
        List<Object> notices = new ArrayList<>(), talks = new ArrayList<>();
        for (Store.Notice n : s.notices.values()) {
            if (n.section == 0 || n.section == section) {
                notices.add(Beans.kv(n.title, n.key));
            }
        }
        List<Store.Topic> list = UserApi.newest(s.topics.values());
        list.sort(Comparator.comparing((Store.Topic t) -> !t.top));
        for (Store.Topic t : list) {
            if (t.section == section) {
                talks.add(talkItem(be, t, v));
            }
        }
        return Beans.to(CircleNewTeacherTalkIndexSummarySVM.class, m("NoticeList", notices, "TalkList", talks));
    }

    private static Beans.P talkItem(Backend be, Store.Topic t, Store.User v) {
        Store.User a = be.store.author(t.userKey);
        return p("RelationInfoKey", t.key, "Title", t.title, "AuthorName", t.anonymous ? ANON : a.nickname,
                "AuthorHeadImg", t.anonymous ? "" : be.url(a.head), "AuthorUserKey", t.anonymous ? "" : a.key,
                "IsAnonym", b(t.anonymous), "CommentCount", t.comments.size(), "ZanCount", t.zan.size(),
                "IsMyCommentEd", b(v != null && commented(t.comments, v)), "IsTopEd", b(t.top),
                "Img", t.imgs.isEmpty() ? "" : be.url(t.imgs.get(0)), "CreatedTimeStr", Store.time(t.created));
    }

    /** A topic as the detail (and the notification's Business_Talk) shows it. */
    static Beans.P talkBlock(Backend be, Store.Topic t, Store.User v) {
        Store.User a = be.store.author(t.userKey);
        List<Object> imgs = new ArrayList<>();
        for (String img : t.imgs) {
            imgs.add(Beans.kv(be.url(img)));
        }
        return p("MyKey", t.key, "Title", t.title, "Content", t.content, "InfoType", t.section, "IsAnonym", b(t.anonymous),
                "AuthorName", t.anonymous ? ANON : a.nickname, "AuthorHeadImg", t.anonymous ? "" : be.url(a.head),
                "AuthorUserKey", t.anonymous ? "" : a.key,
                "MyFollowAuthor", b(v != null && v.follows.contains(a.key)), "PubCreatedTimeStr", Store.time(t.created),
                "ReadEdCount", t.reads, "DZ_Ed_Count", t.zan.size(), "DZ_Ed_IsMy", Beans.mine(t.zan, v),
                "FX_Ed_Count", t.shares.size(), "FX_Ed_IsMy", Beans.mine(t.shares, v),
                "PL_Ed_Count", t.comments.size(), "PL_Ed_IsMy", b(v != null && commented(t.comments, v)),
                "ImgList", imgs);
    }

    /** Sort 1 = most zans first, otherwise newest first. */
    private static List<Store.TComment> sorted(List<Store.TComment> list, int sort) {
        List<Store.TComment> out = UserApi.newest(list);
        if (sort == 1) {
            out.sort(Comparator.comparing((Store.TComment k) -> -k.zan.size()));
        }
        return out;
    }

    private static List<Object> comments(Backend be, List<Store.TComment> all, Store.User v, int sort) {
        List<Object> out = new ArrayList<>();
        for (Store.TComment k : sorted(all, sort)) {
            if (k.parentKey.isEmpty()) {
                Beans.P top = tcommentP(be, k, v, 1);
                List<Object> children = new ArrayList<>();
                children(be, all, k.key, v, children);
                top.put("ChildCommentList", children);
                out.add(top);
            }
        }
        return out;
    }

    private static void children(Backend be, List<Store.TComment> all, String parent, Store.User v, List<Object> out) {
        for (Store.TComment k : all) {
            if (k.parentKey.equals(parent)) {
                out.add(tcommentP(be, k, v, 2));
                children(be, all, k.key, v, out);
            }
        }
    }

    private static Beans.P tcommentP(Backend be, Store.TComment k, Store.User v, int depth) {
        Store.User a = be.store.author(k.userKey);
        return p("MyKey", k.key, "CommentContent", k.text, "CommentDepth", depth, "ParentCommentKey", k.parentKey,
                "IsAnonym", b(k.anonymous), "UserName", k.anonymous ? ANON : a.nickname,
                "UserHeadImg", k.anonymous ? "" : be.url(a.head), "ZanCount", k.zan.size(),
                "IsMyZan", Beans.mine(k.zan, v), "MyCreatedTimeStr", Store.time(k.created));
    }

    private static java.util.Map<String, Object> board(Backend be, int section) {
        List<Object> out = new ArrayList<>();
        for (Store.Recommend x : be.store.recommends.values()) {
            if (x.section == section) {
                out.add(p("RelationInfoKey", x.key, "Name", x.name, "TeacherName", x.name, "HeadOri", be.url(x.img),
                        "HeadThumb", be.url(x.img), "MachineImg", be.url(x.img), "HotCx", x.hot,
                        "RecommendEdAmount", x.recommended.size()));
            }
        }
        return m("RecommentList", out);
    }
}
