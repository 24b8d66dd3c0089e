/*
 * STAND-IN backend (see Backend): IndexRestService (home feed, lists, search, splash),
 * CourseRestService and DrawPicRestService (courses, works, drawings: details, drafts and
 * publishing, comments, likes, favourites, purchases with coins, reels, reprints, complaints),
 * DraftRestService, ShareRestService and TongyongRestService (feed cursor, OSS STS, update check).
 */
package backend;

import com.qy.zuoyifu.bean.AllCourseCategoryBean;
import com.qy.zuoyifu.bean.CourseCommentRelation;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.bean.CourseInfoCommSummary;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.bean.GetAppUpdateCheck;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.bean.IndexTzAllSummarySVM;
import com.qy.zuoyifu.bean.IndexZpAllSummarySVM;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.SearchList;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.bean.SplashScreenData;
import com.qy.zuoyifu.post.CommentLike;
import com.qy.zuoyifu.post.CourseAndProductionAndDrawpicReprint;
import com.qy.zuoyifu.post.CourseCommentCreateInput;
import com.qy.zuoyifu.post.CourseComplaintSubmit;
import com.qy.zuoyifu.post.CourseCreateFreeInput;
import com.qy.zuoyifu.post.CourseCreatePayInput;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.post.CoursePay;
import com.qy.zuoyifu.post.CourseReelFabulous;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.qy.zuoyifu.post.DrawingCommentCreateInput;
import com.qy.zuoyifu.post.ShareTZ;
import com.qy.zuoyifu.post.WorksUpload;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static backend.Beans.m;
import static backend.Beans.p;

final class ContentApi {

    private ContentApi() {
    }

    interface Toggle {
        Set<String> of(Store.Course c);
    }

    static void register(Backend be) {
        Store s = be.store;
        String t = "TongyongRestService.svc/";
        be.route("GET", t + "GetNewToken", r -> String.valueOf(System.currentTimeMillis()));
        be.route("GET", t + "GetAliyunImageFileOSSBasic", r -> {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return Beans.to(OSSTokenBean.class, m("AccessKeyId", Store.STS_ID, "AccessKeySecret", Store.STS_SECRET,
                    "SecurityToken", Store.STS_TOKEN, "Expiration", f.format(new Date(System.currentTimeMillis() + 3600000))));
        });
        be.route("POST", t + "ImageFileUpload", r -> {
            String key = "upload/" + Store.newKey() + "." + (r.q("ext").isEmpty() ? "jpg" : r.q("ext"));
            s.files.put(key, r.raw);
            return key;
        });
        be.route("GET", t + "GetAppUpdateCheck", r -> Beans.to(GetAppUpdateCheck.class, m(
                "LastVersion", s.settings.lastVersion, "UpdateRemark", s.settings.updateRemark,
                "ApkDownloadUrl", be.url(s.settings.apk), "IsUpdateForce", s.settings.forceUpdate,
                "PlatformType", r.qi("platformtype"))));

        String i = "IndexRestService.svc/";
        be.route("GET", i + "GetIndexAllData", r -> {
            Store.User v = r.viewer();
            int page = Math.max(1, r.qi("pageindex"));
            List<String> cats = new ArrayList<>(Arrays.asList(r.q("screen_cat_keys").split(",")));
            cats.remove("");
            List<Object> hot = new ArrayList<>(), works = new ArrayList<>(), draws = new ArrayList<>(),
                    banners = new ArrayList<>();
            for (Store.Course c : UserApi.newest(s.courses.values())) {
                if (c.published && c.type != 3 && (cats.isEmpty() || !Collections.disjoint(cats, c.categories))) {
                    hot.add(Beans.courseItem(be, c, v));
                } else if (c.published && c.type == 3 && page == 1 && works.size() < 6) {
                    works.add(Beans.courseItem(be, c, v));
                }
            }
            for (Store.Drawing d : UserApi.newest(s.drawings.values())) {
                if (d.published && page == 1 && draws.size() < 6) {
                    draws.add(Beans.drawingItem(be, d, v));
                }
            }
            for (Store.Banner b : s.banners) {
                if ("home".equals(b.place) && page == 1) {
                    banners.add(banner(be, b));
                }
            }
            return Beans.to(IndexSummarySM.class, m("Tkv", page == 1 || r.q("tkv").isEmpty()
                            ? String.valueOf(System.currentTimeMillis()) : r.q("tkv"),
                    "HotCourseList", page(hot, page, r.qi("pagesize")), "ProductionExcellentList", works,
                    "DrawPicSelectedList", draws, "TopBannerList", banners));
        });
        be.route("GET", i + "GetZpAll", r -> {
            Store.User v = r.viewer();
            List<Object> out = new ArrayList<>();
            for (Store.Course c : UserApi.newest(s.courses.values())) {
                if (c.published && c.type == 3) {
                    out.add(m("ZuopinEntity", Beans.course(be, c), "LikeAllCount", c.fabulous.size(),
                            "My_Like_Ed", Beans.mine(c.fabulous, v)));
                }
            }
            return Beans.list(IndexZpAllSummarySVM.class, page(out, r.qi("pageindex"), r.qi("pagesize")));
        });
        be.route("GET", i + "GetTzAll", r -> {
            Store.User v = r.viewer();
            List<Object> out = new ArrayList<>();
            for (Store.Drawing d : UserApi.newest(s.drawings.values())) {
                if (d.published) {
                    out.add(m("TuzhiEntity", Beans.drawing(be, d), "LikeAllCount", d.favorites.size(),
                            "My_Like_Ed", Beans.mine(d.favorites, v)));
                }
            }
            return Beans.list(IndexTzAllSummarySVM.class, page(out, r.qi("pageindex"), r.qi("pagesize")));
        });
        be.route("GET", i + "GetIndexSearch", r -> {
            Store.User v = r.viewer();
            String q = r.q("content").trim();
            List<Object> courses = new ArrayList<>(), draws = new ArrayList<>(), authors = new ArrayList<>();
            for (Store.Course c : UserApi.newest(s.courses.values())) {
                if (c.published && c.type != 3 && (has(c.title, q) || has(c.intro, q))) {
                    courses.add(Beans.courseItem(be, c, v));
                }
            }
            for (Store.Drawing d : UserApi.newest(s.drawings.values())) {
                if (d.published && (has(d.title, q) || has(d.intro, q))) {
                    draws.add(Beans.drawingItem(be, d, v));
                }
            }
            for (Store.User a : s.users.values()) {
                if (!a.deleted && has(a.nickname, q)) {
                    List<Object> theirs = new ArrayList<>();
                    for (Store.Course c : UserApi.newest(s.courses.values())) {
                        if (c.published && c.type != 3 && c.userKey.equals(a.key)) {
                            theirs.add(Beans.courseItem(be, c, v));
                        }
                    }
                    authors.add(m("SearchUser_Author", Beans.user(be, a, v), "SearchUser_CourseList", theirs));
                }
            }
            int pg = r.qi("pageindex");
            int size = r.qi("pagesize");
            return Beans.to(SearchList.class, m("CourseList", page(courses, pg, size), "DrawPicList", page(draws, pg, size),
                    "UserAuthorCourseList", page(authors, pg, size)));
        });
        be.route("GET", i + "GetSplashScreenData", r -> {
            for (Store.Banner b : s.banners) {
                if ("splash".equals(b.place)) {
                    return Beans.to(SplashScreenData.class, banner(be, b));
                }
            }
            throw new Backend.Fail(0, "暂无启动页");
        });

        String c = "CourseRestService.svc/";
        be.route("GET", c + "GetAllCourseCategory", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Category k : s.categories) {
                out.add(m("ID", k.id, "Key", k.key, "Title", k.title, "IsEnabled", 1));
            }
            return Beans.list(AllCourseCategoryBean.class, out);
        });
        be.route("GET", c + "GetTzBegCommentTemplateList", r -> {
            List<Object> out = new ArrayList<>();
            for (String x : s.settings.templates) {
                out.add(m("Value", x));
            }
            return Beans.list(MyFuBiBean.class, out);
        });
        be.route("GET", c + "GetCourseFreeInfoByKey", r -> detail(be, r, r.q("coursekey"), CourseInfoPaySummary.class));
        be.route("GET", c + "GetCoursePayInfoByKey", r -> detail(be, r, r.q("coursekey"), CourseInfoPaySummary.class));
        be.route("GET", c + "GetCourseProductionInfoByKey", r -> detail(be, r, r.q("coursekey"), CourseInfoPaySummary.class));
        be.route("GET", c + "GetCourseCommInfoByKey", r -> detail(be, r, r.q("coursekey"), CourseInfoCommSummary.class));
        be.route("GET", c + "CourseFreeInfoRelease", r -> release(be, r, 1));
        be.route("GET", c + "CoursePayInfoRelease", r -> release(be, r, 2));
        be.route("GET", c + "CourseProductionInfoRelease", r -> release(be, r, 3));
        be.route("POST", c + "CourseCreateFree", r -> save(be, r, r.psvm(CourseCreateFreeInput.class), 1));
        be.route("POST", c + "CourseCreatePay", r -> save(be, r, Backend.GSON.fromJson(Backend.GSON.toJsonTree(
                r.psvm(CourseCreatePayInput.class)), CourseCreateFreeInput.class), 2));
        be.route("POST", c + "CourseCreateProduction", r -> {
            ShareTZ.ShareTzContent b = r.psvm(ShareTZ.ShareTzContent.class);
            CourseCreateFreeInput in = new CourseCreateFreeInput();
            in.setDraft_CourseBasic_Key(b.getDraft_CourseBasic_Key());
            in.setTitle(b.getTitle());
            in.setIntro(b.getIntro());
            in.setCoverImgOri(b.getCoverImgOri());
            in.setCourseCategoryList(b.getCourseCategoryList() == null ? null : new ArrayList<>(b.getCourseCategoryList()));
            return save(be, r, in, 3);
        });
        be.route("POST", c + "CourseCommDelete", r -> {
            Store.User me = r.me();
            Store.Course x = s.course(r.body(CourseLike.class).getCoursekey());
            if (x.userKey.equals(me.key)) {
                s.courses.remove(x.key);
                s.comments.removeIf(k -> k.target.equals(x.key));
                s.reels.removeIf(k -> k.courseKey.equals(x.key));
            } else if (!x.favorites.remove(me.key)) {
                throw new Backend.Fail(0, "无权删除他人的内容");
            }
            return "删除成功";
        });
        toggle(be, c + "CourseLike", c + "CourseDeleteLike", x -> x.likes, 8, "喜欢了你的教程");
        toggle(be, c + "CourseFabulous", c + "CourseDeleteFabulous", x -> x.fabulous, 10, "赞了你的作品");
        toggle(be, c + "CourseCommFavorite", c + "CourseCommFavoriteCancel", x -> x.favorites, 0, null);
        be.route("POST", c + "CoursePay", r -> {
            Store.User me = r.me();
            CoursePay b = r.body(CoursePay.class);
            Store.Course x = s.course(b.getCoursekey());
            Store.visible(x.published, x.userKey, me);
            if (x.drawPrice <= 0) {
                throw new Backend.Fail(0, "该内容无需购买");
            }
            if (Beans.paid(x, me)) {
                throw new Backend.Fail(0, x.userKey.equals(me.key) ? "不能购买自己的内容" : "您已购买过该内容");
            }
            if (b.getPrice_formated() != x.drawPrice * 100) {
                throw new Backend.Fail(0, "价格已变动，请刷新后重试");
            }
            s.spend(me, x.drawPrice);
            x.buyers.add(me.key);
            s.order(me, 2, -x.drawPrice, 1, x.key);
            Store.User author = s.user(x.userKey);
            if (author != null) {
                author.coins += x.drawPrice;
                author.income += x.drawPrice;
                s.order(author, 6, x.drawPrice, 1, x.key);
            }
            return "购买成功";
        });
        be.route("POST", c + "CoursePublishReel", r -> {
            Store.User me = r.me();
            WorksUpload b = r.body(WorksUpload.class);
            Store.Course x = s.course(b.getCoursekey());
            Store.visible(x.published, x.userKey, me);
            if (b.getImgori() == null || b.getImgori().isEmpty()) {
                throw new Backend.Fail(0, "请上传作品图片");
            }
            Store.Reel rl = new Store.Reel();
            rl.id = s.id();
            rl.key = Store.newKey();
            rl.courseKey = x.key;
            rl.userKey = me.key;
            rl.title = b.getReel_Title() != null && !b.getReel_Title().isEmpty() ? b.getReel_Title() : b.getTitle();
            rl.img = be.keyOf(b.getImgori());
            rl.created = System.currentTimeMillis();
            s.reels.add(rl);
            s.award(me, 12);
            return "上传成功";
        });
        be.route("POST", c + "CourseReelFabulous", r -> reel(s, r).fabulous.add(r.me().key) ? "点赞成功" : "已点赞");
        be.route("POST", c + "CourseReelFabulousDelete", r -> {
            reel(s, r).fabulous.remove(r.me().key);
            return "已取消";
        });
        be.route("GET", c + "GetCourseCommentListNew", r -> {
            Store.Course x = s.course(r.q("coursekey"));
            Store.visible(x.published, x.userKey, r.viewer());
            return Beans.list(CourseCommentRelationNewSummary.class, Beans.comments(be, x.key, r.viewer()));
        });
        be.route("GET", c + "GetCourseCommentList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Comment k : s.comments) {
                if (k.target.equals(r.q("coursekey"))) {
                    out.add(m("Id", k.id, "Key", k.key, "CourseKey", k.target, "UserKey", k.userKey,
                            "CommentMsg", k.text, "ParentKey", k.parentKey, "CreatedTimeStr", Store.time(k.created)));
                }
            }
            return Beans.list(CourseCommentRelation.class, out);
        });
        be.route("GET", c + "CourseSendComment_Click_PreChk", r -> {
            // userkey here names the comment's (or course's) author, not the caller: the caller
            // is the Bearer token. Replies on a paid course are for its author and buyers.
            Store.Course x = s.course(r.q("coursekey"));
            Store.visible(x.published, x.userKey, r.me());
            mayReply(x, r.me());
            if (!r.q("parentcommentkey").isEmpty() && !s.comment(r.q("parentcommentkey")).target.equals(x.key)) {
                throw new Backend.Fail(0, "评论不存在或已删除");
            }
            return "ok";
        });
        be.route("POST", c + "CourseSendComment", r -> {
            CourseCommentCreateInput b = r.psvm(CourseCommentCreateInput.class);
            Store.Course x = s.course(b.getCourseKey());
            Store.visible(x.published, x.userKey, r.me());
            if (b.getParentCommentKey() != null && !b.getParentCommentKey().isEmpty()) {
                mayReply(x, r.me());
            }
            return comment(be, r, x.key, x.userKey, 1, x.type, b.getParentCommentKey(), b.getCommentMsg());
        });
        be.route("POST", c + "CommentFabulous", r -> {
            Store.User me = r.me();
            if (s.comment(r.body(CommentLike.class).getCommentkey()).fabulous.add(me.key)) {
                s.award(me, 10);
            }
            return "点赞成功";
        });
        be.route("POST", c + "CommentFabulousDelete", r -> {
            s.comment(r.body(CommentLike.class).getCommentkey()).fabulous.remove(r.me().key);
            return "已取消";
        });
        be.route("POST", c + "CourseAndProductionAndDrawpicReprint", r -> {
            Store.User me = r.me();
            CourseAndProductionAndDrawpicReprint b = r.body(CourseAndProductionAndDrawpicReprint.class);
            if (b.getSrctype() == 4) {
                s.drawing(b.getSrckey());
            } else {
                s.course(b.getSrckey());
            }
            for (Map<String, Object> x : s.reprints) {
                if (me.key.equals(x.get("user")) && b.getSrckey().equals(x.get("key"))) {
                    throw new Backend.Fail(0, "您已转载过该内容");
                }
            }
            s.reprints.add(m("user", me.key, "type", b.getSrctype(), "key", b.getSrckey(), "remark", b.getRemark()));
            s.award(me, 11);
            return "已转载到裁友圈";
        });
        be.route("POST", c + "CourseComplaintPre", r -> {
            r.me();
            return "TS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + s.id();
        });
        be.route("POST", c + "CourseComplaintSubmit", r -> {
            Store.User me = r.me();
            CourseComplaintSubmit b = r.body(CourseComplaintSubmit.class);
            if (b.getComplaint_number() == null || !b.getComplaint_number().startsWith("TS")) {
                throw new Backend.Fail(0, "举报编号无效");
            }
            if (b.getReason_type() < 1 || b.getReason_type() > 4) {
                throw new Backend.Fail(0, "请选择举报原因");
            }
            if (b.getBus_type() == 3) {
                s.drawing(b.getCoursekey());
            } else {
                s.course(b.getCoursekey());
            }
            s.complaints.add(m("user", me.key, "number", b.getComplaint_number(), "key", b.getCoursekey(),
                    "reason", b.getReason_type(), "type", b.getBus_type(), "remark", b.getRemark(), "contact", b.getContact()));
            return "举报已提交";
        });

        String d = "DrawPicRestService.svc/";
        be.route("POST", d + "DrawPicCreate", r -> {
            Store.User me = r.me();
            ShareTZ.ShareTzContent b = r.psvm(ShareTZ.ShareTzContent.class);
            Store.Drawing x;
            String draft = b.getDraft_DrawPicBasic_Key();
            if (draft != null && !draft.isEmpty()) {
                x = s.drawing(draft);
                Store.own(x.userKey, me);
            } else {
                x = new Store.Drawing();
                x.id = s.id();
                x.key = Store.newKey();
                x.userKey = me.key;
                x.created = System.currentTimeMillis();
                s.drawings.put(x.key, x);
            }
            x.title = nz(b.getTitle());
            x.intro = nz(b.getIntro());
            x.cover = be.keyOf(b.getCoverImgOri());
            x.categories = b.getCourseCategoryList() == null ? new ArrayList<>() : new ArrayList<>(b.getCourseCategoryList());
            return x.key;
        });
        be.route("GET", d + "DrawPicRelease", r -> {
            Store.User me = r.me();
            Store.Drawing x = s.drawing(r.q("drawpickey"));
            Store.own(x.userKey, me);
            ready(x.title, x.cover);
            if (!x.published) {
                x.published = true;
                x.created = System.currentTimeMillis();
                s.award(me, 12);
            }
            return x.key;
        });
        be.route("GET", d + "DrawPicDelete", r -> {
            Store.User me = r.me();
            Store.Drawing x = s.drawing(r.q("drawpickey"));
            Store.own(x.userKey, me);
            s.drawings.remove(x.key);
            s.comments.removeIf(k -> k.target.equals(x.key));
            return "删除成功";
        });
        be.route("POST", d + "DrawPicCommFavorite", r -> {
            Store.Drawing x = s.drawing(r.body(DrawPicCommFavorite.class).getDrawpickey());
            Store.visible(x.published, x.userKey, r.me());
            x.favorites.add(r.me().key);
            return "收藏成功";
        });
        be.route("POST", d + "DrawPicCommFavoriteCancel", r -> {
            s.drawing(r.body(DrawPicCommFavorite.class).getDrawpickey()).favorites.remove(r.me().key);
            return "已取消收藏";
        });
        be.route("GET", d + "GetDrawPicInfoByDrawpicKey", r -> {
            Store.User v = r.viewer();
            Store.Drawing x = s.drawing(r.q("drawpickey"));
            Store.visible(x.published, x.userKey, v);
            x.clicks++;
            Beans.P item = Beans.drawingItem(be, x, v);
            item.put("DrawPicCommentList", Beans.comments(be, x.key, v));
            return Beans.to(DrawPicSummarySVM.class, item);
        });
        be.route("POST", d + "DrawPicSendComment", r -> {
            DrawingCommentCreateInput b = r.psvm(DrawingCommentCreateInput.class);
            Store.Drawing x = s.drawing(b.getCourseKey());
            Store.visible(x.published, x.userKey, r.me());
            return comment(be, r, x.key, x.userKey, 2, 0, b.getParentCommentKey(), b.getCommentMsg());
        });

        be.route("GET", "DraftRestService.svc/GetDraftList", r -> {
            Store.User me = r.me();
            int type = r.qi("type");
            List<Object> out = new ArrayList<>();
            if (type == 2) {
                for (Store.Drawing x : UserApi.newest(s.drawings.values())) {
                    if (!x.published && x.userKey.equals(me.key)) {
                        out.add(m("DraftType", 2, "Key", x.key, "Title", x.title, "Remark", x.intro, "ImageUrl", be.url(x.cover)));
                    }
                }
            } else {
                for (Store.Course x : UserApi.newest(s.courses.values())) {
                    if (!x.published && x.userKey.equals(me.key) && (x.type == 3) == (type == 3)) {
                        out.add(m("DraftType", type, "CourseType", x.type, "CopyRightType", x.copyRight, "Key", x.key,
                                "Title", x.title, "Remark", x.intro, "ImageUrl", be.url(x.cover)));
                    }
                }
            }
            return Beans.list(DraftBean.class, out);
        });

        String sh = "ShareRestService.svc/";
        be.route("GET", sh + "Course_ShareToOtherFriend_Wx_Friend", r -> shareCourse(be, s.course(r.q("coursekey"))));
        be.route("GET", sh + "CoursePro_ShareToOtherFriend_Wx_Friend", r -> shareCourse(be, s.course(r.q("course_pro_key"))));
        be.route("GET", sh + "DrawpicTz_ShareToOtherFriend_Wx_Friend", r -> {
            Store.Drawing x = s.drawing(r.q("drawpic_tz_key"));
            return share(be, x.title, x.intro, x.cover, "drawing", x.key);
        });
        be.route("GET", sh + "My_ShareToOtherFriend_Wx_Friend", r -> {
            Store.User x = UserApi.target(s, r.q("userkey"));
            return share(be, x.nickname + "邀请你加入做衣服", "邀请码 " + x.inviteCode + "，" + s.settings.shareDesc,
                    x.head, "invite", x.inviteCode);
        });
        be.route("GET", sh + "YouLiaoTz_ShareToOtherFriend_Wx_Friend", r -> {
            Store.Topic x = CircleApi.topic(s, r.q("youliao_tz_key"));
            return share(be, x.title, x.content, x.imgs.isEmpty() ? null : x.imgs.get(0), "topic", x.key);
        });
        be.route("GET", sh + "YouLiaoGg_ShareToOtherFriend_Wx_Friend", r -> {
            Store.Notice x = CircleApi.notice(s, r.q("youliao_gg_key"));
            return share(be, x.title, x.msg, x.imgs.isEmpty() ? null : x.imgs.get(0), "notice", x.key);
        });
        be.route("GET", sh + "Prototype_ShareToOtherFriend_Wx_Friend", r -> {
            Store.User x = UserApi.target(s, r.q("userkey"));
            Store.Prototype pt = s.prototypes.get(r.q("prototypekey"));
            return share(be, x.nickname + "的量体数据", pt == null ? "做衣服量体工具" : pt.name,
                    pt == null ? null : pt.img, "prototype", pt == null ? "" : pt.key);
        });
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean has(String text, String q) {
        return text != null && text.contains(q);
    }

    /** Page n (from 1) of a list; size 0 = all. */
    static <T> List<T> page(List<T> all, int n, int size) {
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), Math.max(0, n - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Beans.P banner(Backend be, Store.Banner b) {
        return p("ID", b.id, "Key", b.key, "Title", b.title, "ImgOri", be.url(b.img), "ImgThumb", be.url(b.img),
                "ClickOpKey", b.opKey, "ClickOpUrl", b.opUrl == null ? "" : b.opUrl.replace("{host}", be.host()), "ClickOpType", b.opType, "BusType", b.busType,
                "PositionType", 1, "SortIndex", b.id, "IsEnabled", 1, "CreatedTimeStr", Store.time(System.currentTimeMillis()));
    }

    private static void ready(String title, String cover) {
        Backend.required(title, "请填写标题");
        if (cover == null || cover.isEmpty()) {
            throw new Backend.Fail(0, "请上传封面");
        }
    }

    private static List<Store.Step> steps(Backend be, Store s, List<CourseCreateFreeInput.CourseCreateFreeInputProc> in) {
        List<Store.Step> out = new ArrayList<>();
        if (in != null) {
            for (CourseCreateFreeInput.CourseCreateFreeInputProc x : in) {
                Store.Step st = new Store.Step();
                st.img = be.keyOf(x.getStepImgOri());
                st.remark = nz(x.getRemark());
                s.stepIds(st);
                out.add(st);
            }
        }
        return out;
    }

    /** Saves a course (1/2) or work (3) draft, new or given by Draft_CourseBasic_Key. */
    private static String save(Backend be, Backend.Req r, CourseCreateFreeInput b, int type) {
        Store s = be.store;
        Store.User me = r.me();
        Store.Course x;
        String draft = b.getDraft_CourseBasic_Key();
        if (draft != null && !draft.isEmpty()) {
            x = s.course(draft);
            Store.own(x.userKey, me);
        } else {
            x = new Store.Course();
            x.id = s.id();
            x.key = Store.newKey();
            x.userKey = me.key;
            x.created = System.currentTimeMillis();
            s.courses.put(x.key, x);
        }
        x.type = type;
        x.title = nz(b.getTitle());
        x.intro = nz(b.getIntro());
        x.cover = be.keyOf(b.getCoverImgOri());
        x.copyRight = type == 3 ? 1 : Math.max(1, b.getCopyRightType());
        x.drawPrice = type == 3 ? 0 : Math.max(0, b.getDrawPicSellPrice());
        x.sellMaterial = nz(b.getSellMaterial());
        x.tips = nz(b.getTips());
        x.oriSrc = nz(b.getOriTextSrc());
        x.oriSrcYWCC = nz(b.getOriTextSrcYWCC());
        x.categories = b.getCourseCategoryList() == null ? new ArrayList<>() : new ArrayList<>(b.getCourseCategoryList());
        x.steps = steps(be, s, b.getCouseProcList());
        x.drawSteps = steps(be, s, b.getCouseDrawProcList());
        return x.key;
    }

    private static CourseInfoPaySummary release(Backend be, Backend.Req r, int type) {
        Store s = be.store;
        Store.User me = r.me();
        Store.Course x = s.course(r.q("coursekey"));
        Store.own(x.userKey, me);
        if (x.type != type) {
            throw new Backend.Fail(0, "内容类型不符");
        }
        ready(x.title, x.cover);
        if (type == 2 && x.drawPrice <= 0) {
            throw new Backend.Fail(0, "请设置价格");
        }
        if (x.copyRight == 3 && x.oriSrc.isEmpty()) {
            throw new Backend.Fail(0, "转载内容请填写来源");
        }
        if (!x.published) {
            x.published = true;
            x.created = System.currentTimeMillis();
            s.award(me, x.copyRight == 3 ? 11 : 12);
        }
        return detail(be, r, x.key, CourseInfoPaySummary.class);
    }

    /**
     * Course/work detail for the viewer. Paid content is withheld until bought: a paid course's
     * steps, and a course's drawing steps when they have a price.
     */
    private static <T> T detail(Backend be, Backend.Req r, String key, Class<T> as) {
        Store s = be.store;
        Store.User v = r.viewer();
        Store.Course x = s.course(key);
        Store.visible(x.published, x.userKey, v);
        x.clicks++;
        boolean paid = Beans.paid(x, v);
        List<Object> cats = new ArrayList<>(), reels = new ArrayList<>();
        for (Store.Category k : s.categories) {
            if (x.categories.contains(k.key)) {
                cats.add(p("ID", k.id, "Id", k.id, "Key", k.key, "Title", k.title, "IsEnabled", 1,
                        "CreatedTime", Store.time(x.created), "CreatedTimeStr", Store.time(x.created)));
            }
        }
        for (Store.Reel rl : UserApi.newest(s.reels)) {
            if (rl.courseKey.equals(x.key)) {
                Store.User a = s.author(rl.userKey);
                reels.add(p("ID", rl.id, "Id", rl.id, "Key", rl.key, "CourseKey", x.key, "UserKey", rl.userKey,
                        "Title", rl.title, "Reel_Title", rl.title, "ImgOri", be.url(rl.img), "ImgThumb", be.url(rl.img),
                        "Reel_Author_UserName", a.nickname, "HeadThumb", be.url(a.head), "HeadOri", be.url(a.head),
                        "MyFabulousEd", Beans.mine(rl.fabulous, v), "IsEnabled", 1,
                        "CreatedTime", Store.time(rl.created), "CreatedTimeStr", Store.time(rl.created)));
            }
        }
        Beans.P item = Beans.courseItem(be, x, v);
        Beans.P user = (Beans.P) item.get("UserBasicInfo");
        Beans.P d = p("CourseBasic", item.get("CourseBasicInfo"), "UserBasicInfo", user, "IsFollowEd", user.get("IsFollowEd"),
                "CourseOther", p("ID", x.id, "Id", x.id, "Key", x.key, "CourseKey", x.key, "CopyRightType", x.copyRight,
                        "DrawPicSellPrice", x.drawPrice, "SellMaterial", x.sellMaterial, "Tips", x.tips,
                        "OriTextSrc", x.oriSrc, "OriTextSrcYWCC", x.oriSrcYWCC, "IsEnabled", 1,
                        "CreatedTime", Store.time(x.created), "CreatedTimeStr", Store.time(x.created)),
                "CourseCategoryList", cats, "CourseReelList", reels, "CourseCommentList", Beans.comments(be, x.key, v),
                "CourseProcList", x.type == 2 && !paid ? Collections.emptyList() : steps(be, x, x.steps),
                // Sent in full: the app shows them only when free, own or paid, and needs them to offer the purchase.
                "CourseDrawProcList", steps(be, x, x.drawSteps),
                "MyIsCanView", Beans.b(paid || x.type != 2));
        for (String k : new String[]{"CopyRightType", "CourseSellPrice", "LikeCount", "FabulousCount", "FavoriteCount",
                "MyLikeEd", "MyFabulousEd", "MyFavoriteEd", "MyIsPayEd", "PayEd_People_Number"}) {
            d.put(k, item.get(k));
        }
        return Beans.to(as, d);
    }

    private static List<Object> steps(Backend be, Store.Course x, List<Store.Step> steps) {
        List<Object> out = new ArrayList<>();
        for (Store.Step st : steps) {
            out.add(p("ID", st.id, "Id", st.id, "Key", st.key, "CourseKey", x.key, "StepOri", be.url(st.img),
                    "StepThumb", be.url(st.img), "StepOri_SrcFormat_WithoutHost", st.img,
                    "StepThumb_SrcFormat_WithoutHost", st.img, "StepRemark", st.remark, "IsEnabled", 1,
                    "CreatedTime", Store.time(x.created), "CreatedTimeStr", Store.time(x.created)));
        }
        return out;
    }

    /** A like-style toggle on a course/work: add on one path, remove on the other. */
    private static void toggle(Backend be, String on, String off, Toggle set, int task, String note) {
        Store s = be.store;
        be.route("POST", on, r -> {
            Store.User me = r.me();
            Store.Course x = s.course(r.body(CourseLike.class).getCoursekey());
            Store.visible(x.published, x.userKey, me);
            if (set.of(x).add(me.key)) {
                s.award(me, task);
                if (note != null) {
                    s.note(2, x.userKey, me.key, 1, x.key, note);
                }
            }
            return "操作成功";
        });
        be.route("POST", off, r -> {
            set.of(s.course(r.body(CourseLike.class).getCoursekey())).remove(r.me().key);
            return "已取消";
        });
    }

    private static void mayReply(Store.Course x, Store.User me) {
        if (x.type == 2 && !Beans.paid(x, me)) {
            throw new Backend.Fail(0, "购买该教程后才能回复评论");
        }
    }

    private static Store.Reel reel(Store s, Backend.Req r) {
        String key = r.body(CourseReelFabulous.class).getReelkey();
        for (Store.Reel rl : s.reels) {
            if (rl.key.equals(key)) {
                return rl;
            }
        }
        throw new Backend.Fail(0, "作品不存在或已删除");
    }

    /**
     * Adds a comment (or a reply, when parent is given) on a course/work (bus 1) or drawing (bus 2);
     * the owner is told in Comment_List, a replied-to author in the system messages.
     */
    private static String comment(Backend be, Backend.Req r, String target, String owner, int bus, int courseType,
                                  String parent, String text) {
        Store s = be.store;
        Store.User me = r.me();
        text = Backend.required(text, "评论内容不能为空");
        Store.Comment up = null;
        if (parent != null && !parent.isEmpty()) {
            up = s.comment(parent);
            if (!up.target.equals(target)) {
                throw new Backend.Fail(0, "评论不存在或已删除");
            }
        }
        Store.Comment k = new Store.Comment();
        k.id = s.id();
        k.key = Store.newKey();
        k.target = target;
        k.userKey = me.key;
        k.parentKey = up == null ? "" : up.key;
        k.text = text;
        k.created = System.currentTimeMillis();
        s.comments.add(k);
        s.note(1, owner, me.key, bus, target, k.text).key = k.key;
        if (up != null && !up.userKey.equals(owner)) {
            Store.Note n = s.note(4, up.userKey, me.key, bus, target, k.text);
            n.title = "回复了你的评论";
            n.parentText = up.text;
            n.msgType = courseType == 1 || courseType == 2 ? courseType : 0;
        }
        s.award(me, 7);
        return k.key;
    }

    private static ShareBean shareCourse(Backend be, Store.Course x) {
        return share(be, x.title, x.intro, x.cover, x.type == 3 ? "work" : "course", x.key);
    }

    private static ShareBean share(Backend be, String title, String desc, String img, String kind, String key) {
        return Beans.to(ShareBean.class, m("Title", title, "Desc", desc == null ? "" : desc, "ImgUrl", be.url(img),
                "LinkUrl", be.host() + "page/share?" + kind + "=" + key));
    }

    /** The small HTML pages behind agreement, privacy and share links. */
    static String page(Backend be, String name, Map<String, String> q) {
        Store s = be.store;
        String title;
        String body;
        synchronized (s) {
            if (s.settings.pages.containsKey(name)) {
                title = name.equals("agreement") ? "用户使用协议" : name.equals("privacy") ? "隐私政策" : name;
                body = s.settings.pages.get(name);
            } else if (name.equals("share")) {
                String k = q.isEmpty() ? "" : q.values().iterator().next();
                Store.Course c = s.courses.get(k);
                Store.Drawing d = s.drawings.get(k);
                Store.Topic t = s.topics.get(k);
                title = c != null ? c.title : d != null ? d.title : t != null ? t.title : "做衣服";
                body = c != null ? c.intro : d != null ? d.intro : t != null ? t.content : "邀请码：" + q.get("invite");
            } else {
                title = "做衣服";
                body = "页面不存在";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3><p>" + esc(body) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
