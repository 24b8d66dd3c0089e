/*
 * STAND-IN backend (see Backend): UserRestService (accounts, sign-up/log-in by SMS code or MD5
 * password, WeChat binding, profile, follows, user-centre lists, settings) and MsgRestService
 * (notifications, private chat, contacts).
 */
package backend;

import com.qy.zuoyifu.bean.BuyEdList;
import com.qy.zuoyifu.bean.ChatBean;
import com.qy.zuoyifu.bean.ContactsBean;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.bean.CurrentMsg;
import com.qy.zuoyifu.bean.DraftSummary;
import com.qy.zuoyifu.bean.DrawPicSummary;
import com.qy.zuoyifu.bean.LoginWX;
import com.qy.zuoyifu.bean.UserFollowSummary;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.post.ClearAllMsg;
import com.qy.zuoyifu.post.LoginBind;
import com.qy.zuoyifu.post.LoginBindGetSmsCode;
import com.qy.zuoyifu.post.LoginGetSmsCode;
import com.qy.zuoyifu.post.LoginPwd;
import com.qy.zuoyifu.post.LoginSms;
import com.qy.zuoyifu.post.RegisterCheckSmsCode;
import com.qy.zuoyifu.post.RegisterGetSms;
import com.qy.zuoyifu.post.RegisterSetPwd;
import com.qy.zuoyifu.post.ResetGetSmsCode;
import com.qy.zuoyifu.post.ResetPwd;
import com.qy.zuoyifu.post.SendNewMsg;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.qy.zuoyifu.post.UpdateUserInfo;
import com.qy.zuoyifu.post.UserAuthRequestSubmit;
import com.qy.zuoyifu.post.UserFeedBack;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;
import com.qy.zuoyifu.post.UserSetBindWeixin;
import com.qy.zuoyifu.post.UserSetBindZhifubao;
import com.qy.zuoyifu.post.UserSetPushs;
import com.qy.zuoyifu.post.UserSetReceiveNewMsg;
import com.qy.zuoyifu.post.UserSetUnBindRealName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Beans.b;
import static backend.Beans.m;
import static backend.Beans.p;

final class UserApi {

    private UserApi() {
    }

    static void register(Backend be) {
        Store s = be.store;
        String u = "UserRestService.svc/";
        be.route("POST", u + "RegUserSendUserValidCode", r -> {
            String phone = r.body(RegisterGetSms.class).getPhone();
            if (s.userByPhone(phone) != null) {
                throw new Backend.Fail(0, "该手机号已注册，请直接登录");
            }
            s.sendSms("register", phone);
            return "验证码已发送";
        });
        be.route("POST", u + "RegUserCheckUserPhoneAndValidCode", r -> {
            RegisterCheckSmsCode b = r.body(RegisterCheckSmsCode.class);
            s.checkSms("register", b.getPhone(), b.getValidcode(), false);
            return "验证成功";
        });
        be.route("POST", u + "RegUserCheckUserPhoneAndValidCodeReg", r -> {
            RegisterSetPwd b = r.body(RegisterSetPwd.class);
            s.checkSms("register", b.getPhone(), b.getValidcode(), false);
            if (s.userByPhone(b.getPhone()) != null) {
                throw new Backend.Fail(0, "该手机号已注册，请直接登录");
            }
            Store.User inviter = invite(s, b.getInviteCode());
            password(b.getPassword());
            s.checkSms("register", b.getPhone(), b.getValidcode(), true);
            Store.User n = s.newUser(b.getPhone());
            n.pwd = b.getPassword().toLowerCase();
            n.invitedBy = inviter == null ? null : inviter.key;
            s.award(n, 1);
            s.award(n, 5);
            s.note(4, n.key, null, 0, null, "欢迎加入做衣服！完成新手任务可以领取积分。").title = "系统消息";
            return self(be, n);
        });
        be.route("POST", u + "UserLogin", r -> {
            LoginPwd b = r.body(LoginPwd.class);
            Store.User x = s.userByPhone(b.getPhone());
            if (x == null) {
                throw new Backend.Fail(0, "该手机号未注册");
            }
            if (x.pwd == null || b.getPassword() == null || !x.pwd.equalsIgnoreCase(b.getPassword())) {
                throw new Backend.Fail(0, "密码错误");
            }
            return self(be, x);
        });
        be.route("POST", u + "UserLogout", r -> {
            Store.User me = r.me();
            if (!me.key.equals(r.body(ClearAllMsg.class).getUserkey())) {
                throw new Backend.Fail(0, "无权操作");
            }
            me.deleted = true;
            Backend.log("account closed: " + me.key);
            return "账号已注销";
        });
        be.route("POST", u + "UserFastLoginSendUserDynamicCode", r -> {
            String phone = r.body(LoginGetSmsCode.class).getPhone();
            registered(s, phone);
            s.sendSms("login", phone);
            return "验证码已发送";
        });
        be.route("POST", u + "UserFastLoginCheckUserPhoneAndDynamicCode", r -> {
            LoginSms b = r.body(LoginSms.class);
            Store.User x = registered(s, b.getPhone());
            s.checkSms("login", b.getPhone(), b.getDynamiccode(), true);
            return self(be, x);
        });
        be.route("GET", u + "RegUserRuleDocumentUrl", r -> r.host() + "page/agreement");
        be.route("GET", u + "UserYinSiRuleDocumentUrl", r -> r.host() + "page/privacy");
        be.route("POST", u + "UserForgetPwdSendUserDynamicCode", r -> {
            String phone = r.body(ResetGetSmsCode.class).getPhone();
            registered(s, phone);
            s.sendSms("reset", phone);
            return "验证码已发送";
        });
        be.route("POST", u + "UserForgetPwdCheckUserPhoneAndDynamicCodeAndPwd", r -> {
            ResetPwd b = r.body(ResetPwd.class);
            Store.User x = registered(s, b.getPhone());
            password(b.getPassword());
            s.checkSms("reset", b.getPhone(), b.getDynamiccode(), true);
            x.pwd = b.getPassword().toLowerCase();
            return "密码已重置";
        });
        be.route("GET", u + "ExtraWXLogin_GetAccessToken", r -> {
            // No WeChat server: the code stands for the WeChat identity; a new one gets a new
            // account without phone, which the app then binds (UserWxLoginEdSetBindPhone).
            String code = r.q("code");
            if (code.isEmpty()) {
                throw new Backend.Fail(0, "微信授权失败");
            }
            // Any non-empty code is accepted, and the same code keeps returning the same account
            // each time it is sent. With WeChat OAuth, a code can be used only once and must be
            // exchanged with WeChat's server for an access token and openid.
            Store.User x = null;
            for (Store.User y : s.users.values()) {
                if (!y.deleted && code.equals(y.wxCode)) {
                    x = y;
                }
            }
            if (x == null) {
                x = s.newUser(null);
                x.wxCode = code;
                x.wx = "wx_" + code;
            }
            return Beans.to(LoginWX.class, m("UserKey", x.key));
        });
        be.route("POST", u + "UserWxLoginEdSetBindPhone_SendValidCode", r -> {
            LoginBindGetSmsCode b = r.body(LoginBindGetSmsCode.class);
            wxUser(s, b.getUserkey());
            s.sendSms("bind", b.getPhone());
            return "验证码已发送";
        });
        be.route("POST", u + "UserWxLoginEdSetBindPhone", r -> {
            LoginBind b = r.body(LoginBind.class);
            Store.User x = wxUser(s, b.getUserkey());
            Store.User other = s.userByPhone(b.getPhone());
            if (other != null && other != x) {
                throw new Backend.Fail(0, "该手机号已绑定其他账号");
            }
            Store.User inviter = x.phone == null ? invite(s, b.getInviteCode()) : null;
            s.checkSms("bind", b.getPhone(), b.getValidcode(), true);
            if (x.phone == null) {
                x.phone = b.getPhone();
                x.invitedBy = inviter == null ? null : inviter.key;
                s.award(x, 1);
                s.award(x, 5);
            }
            return "绑定成功";
        });
        be.route("GET", u + "QueryUserInfo", r -> {
            Store.User x = s.user(r.q("userKey"));
            if (x == null) {
                throw new Backend.Fail(0, "用户不存在");
            }
            String visitor = r.q("visit_userkey");
            return visitor.isEmpty() || visitor.equals(x.key) ? self(be, x)
                    : Beans.to(UserInfoBean.class, Beans.user(be, x, s.user(visitor)));
        });
        be.route("POST", u + "RegUserUpdate", r -> {
            Store.User me = r.me();
            UpdateUserInfo b = r.body(UpdateUserInfo.class);
            if (b.getNickname() != null && !b.getNickname().trim().isEmpty()) {
                me.nickname = b.getNickname().trim();
                s.award(me, 3);
            }
            if (b.getSex() >= 1 && b.getSex() <= 3) {
                me.sex = b.getSex();
            }
            me.area = b.getArea() == null ? me.area : b.getArea();
            me.age = b.getAge_attr() == null ? me.age : b.getAge_attr();
            String head = be.keyOf(b.getHead_imgurl_ori() != null && !b.getHead_imgurl_ori().isEmpty()
                    ? b.getHead_imgurl_ori() : b.getHead_imgurl_thumb());
            if (!head.isEmpty() && !head.equals(me.head)) {
                me.head = head;
                s.award(me, 2);
            }
            if (me.area != null && !me.area.isEmpty() && me.age != null && !me.age.isEmpty()) {
                s.award(me, 4);
            }
            return self(be, me);
        });
        be.route("POST", u + "UserSetBindWeixin", r -> {
            r.me().wx = Backend.required(r.body(UserSetBindWeixin.class).getWeixin_account(), "请输入微信账号");
            return "绑定成功";
        });
        be.route("POST", u + "UserSetUnBindWeixin", r -> {
            r.me().wx = null;
            return "已解除绑定";
        });
        be.route("POST", u + "UserSetBindZhifubao", r -> {
            r.me().zfb = Backend.required(r.body(UserSetBindZhifubao.class).getWeixin_account(), "请输入支付宝账号");
            return "绑定成功";
        });
        be.route("POST", u + "UserSetUnBindZhifubao", r -> {
            r.me().zfb = null;
            return "已解除绑定";
        });
        be.route("POST", u + "UserSetUnBindRealName", r -> {
            r.me().realName = Backend.required(r.body(UserSetUnBindRealName.class).getRealname(), "请输入真实姓名");
            return "设置成功";
        });
        be.route("POST", u + "UserAuthRequestSubmit", r -> {
            Store.User me = r.me();
            UserAuthRequestSubmit b = r.body(UserAuthRequestSubmit.class);
            if (b.getAuth_type() < 1 || b.getAuth_type() > 4) {
                throw new Backend.Fail(0, "请选择认证类型");
            }
            Backend.required(b.getContact_info(), "请填写联系方式");
            // Certification needs a human review that this stand-in has not: it stays pending.
            me.authType = b.getAuth_type();
            me.authStatus = 0;
            me.authContact = b.getContact_info();
            s.note(4, me.key, null, 0, null, "您的认证申请已提交，请等待审核。").title = "认证申请";
            return "提交成功";
        });
        be.route("GET", u + "UserMyFansList", r -> {
            Store.User x = target(s, r.q("userkey"));
            List<Object> out = new ArrayList<>();
            for (Store.User y : s.users.values()) {
                if (!y.deleted && y.follows.contains(x.key)) {
                    out.add(follower(be, y, r.viewer()));
                }
            }
            return Beans.list(UserFollowSummary.class, out);
        });
        be.route("GET", u + "UserMyFollowList", r -> {
            Store.User x = target(s, r.q("userkey"));
            List<Object> out = new ArrayList<>();
            for (String k : x.follows) {
                if (s.user(k) != null) {
                    out.add(follower(be, s.user(k), r.viewer()));
                }
            }
            return Beans.list(UserFollowSummary.class, out);
        });
        be.route("POST", u + "UserFollow", r -> {
            Store.User me = r.me();
            Store.User dest = target(s, r.body(UserFollow.class).getDestuserkey());
            if (dest == me) {
                throw new Backend.Fail(0, "不能关注自己");
            }
            if (me.follows.add(dest.key)) {
                s.note(3, dest.key, me.key, 0, null, "关注了你");
                s.award(me, 9);
            }
            return "关注成功";
        });
        be.route("POST", u + "UserFollowCancel", r -> {
            r.me().follows.remove(r.body(UserFollow.class).getDestuserkey());
            return "已取消关注";
        });
        be.route("POST", u + "UserRecordOpEquipInfoPoint", r -> {
            UserRecordOpEquipInfoPoint b = r.body(UserRecordOpEquipInfoPoint.class);
            Backend.log("stat " + b.getOptype() + " user=" + b.getUserkey() + " key=" + b.getBussinesskey());
            s.stats.add(b);
            return "ok";
        });
        be.route("POST", u + "UserFeedBack", r -> {
            String text = r.body(UserFeedBack.class).getFeedbackcontent();
            Backend.required(text, "请输入反馈内容");
            s.feedback.add(m("user", r.me().key, "text", text));
            return "感谢您的反馈";
        });
        be.route("GET", u + "UserCenterDrawPicList", r -> {
            Store.User x = target(s, r.q("userkey"));
            List<Object> out = new ArrayList<>();
            for (Store.Drawing d : newest(s.drawings.values())) {
                if (d.published && d.userKey.equals(x.key)) {
                    out.add(Beans.drawingItem(be, d, r.viewer()));
                }
            }
            return Beans.list(DrawPicSummary.class, out);
        });
        be.route("GET", u + "UserCenterBuyEdList", r -> {
            Store.User x = target(s, r.q("userkey"));
            List<Object> out = new ArrayList<>();
            for (Store.Course c : newest(s.courses.values())) {
                if (c.buyers.contains(x.key)) {
                    out.add(Beans.courseItem(be, c, x));
                }
            }
            return Beans.list(BuyEdList.class, out);
        });
        be.route("GET", u + "UserCenterCourseList", r -> courses(be, r, false));
        be.route("GET", u + "UserCenterProductionList", r -> courses(be, r, true));
        be.route("GET", u + "UserCenterFavoriteList", r -> {
            Store.User x = target(s, r.q("userkey"));
            String find = r.q("searchcontent").trim();
            List<Object> out = new ArrayList<>();
            if (r.qi("type") == 2) {
                for (Store.Drawing d : newest(s.drawings.values())) {
                    if (d.favorites.contains(x.key) && d.title.contains(find)) {
                        out.add(m("CourseType", 0, "Key", d.key, "Title", d.title, "Remark", d.intro,
                                "ImageUrl", be.url(d.cover), "DraftType", 2, "DraftID", d.id,
                                "DraftCreatedTimeStr", Store.time(d.created)));
                    }
                }
            } else {
                for (Store.Course c : newest(s.courses.values())) {
                    if (c.favorites.contains(x.key) && c.title.contains(find)) {
                        out.add(m("CourseType", c.type, "CopyRightType", c.copyRight, "Key", c.key, "Title", c.title,
                                "Remark", c.intro, "ImageUrl", be.url(c.cover), "DraftType", 1, "DraftID", c.id,
                                "DraftCreatedTimeStr", Store.time(c.created)));
                    }
                }
            }
            return Beans.list(DraftSummary.class, out);
        });
        be.route("GET", u + "UserCenterInComeList", r -> MoneyApi.history(be, target(s, r.q("userkey")), 6));
        be.route("POST", u + "UserSetReceiveNewMsg", r -> {
            r.me().receiveNewMsg = r.body(UserSetReceiveNewMsg.class).getReceiveNewMsg();
            return "设置成功";
        });
        be.route("POST", u + "UserSetPushs", r -> {
            UserSetPushs b = r.body(UserSetPushs.class);
            Map<String, Integer> p = r.me().pushes;
            p.put("Push_Global", b.getPush_Global());
            p.put("Push_AtWode", b.getPush_AtWode());
            p.put("Push_PinglunWode", b.getPush_PinglunWode());
            p.put("Push_XihuanAndZan", b.getPush_XihuanAndZan());
            p.put("Push_XinFensi", b.getPush_XinFensi());
            p.put("Push_YunxuMoshengrenSixin", b.getPush_YunxuMoshengrenSixin());
            p.put("Push_CaiyouquanGengxin", b.getPush_CaiyouquanGengxin());
            p.put("Push_FubiShouruTixing", b.getPush_FubiShouruTixing());
            return "设置成功";
        });

        String g = "MsgRestService.svc/";
        be.route("GET", g + "GetUserMsgAllInfo", r -> msgAll(be, r.me()));
        be.route("POST", g + "UpdUserMsgAllInfoRead", r -> {
            Store.User me = r.me();
            int type = r.body(UpdUserMsgAllInfoRead.class).getType();
            for (Store.Note n : s.notes) {
                n.read |= n.to.equals(me.key) && n.type == type;
            }
            for (Store.Message x : s.messages) {
                x.read |= type == 5 && x.to.equals(me.key);
            }
            return "ok";
        });
        be.route("POST", g + "ClearAllMsg", r -> {
            Store.User me = r.me();
            s.notes.removeIf(n -> n.to.equals(me.key));
            for (Store.Message x : s.messages) {
                x.read |= x.to.equals(me.key);
            }
            return "已清空";
        });
        be.route("POST", g + "SendNewMsg", r -> {
            Store.User me = r.me();
            SendNewMsg b = r.body(SendNewMsg.class);
            Store.User dest = target(s, b.getDest_userkey());
            Backend.required(b.getSendcontent(), "消息不能为空");
            Store.Message x = new Store.Message();
            x.id = s.id();
            x.key = Store.newKey();
            x.from = me.key;
            x.to = dest.key;
            x.text = b.getSendcontent();
            x.created = System.currentTimeMillis();
            s.messages.add(x);
            return Beans.to(CurrentMsg.class, chat(be, x, me));
        });
        be.route("GET", g + "GetChatWindowMsgContents", r -> {
            Store.User me = r.me();
            String other = r.q("dest_userkey");
            List<Object> out = new ArrayList<>();
            for (Store.Message x : s.messages) {
                if (x.from.equals(me.key) && x.to.equals(other) || x.to.equals(me.key) && x.from.equals(other)) {
                    out.add(chat(be, x, me));
                }
            }
            return Beans.list(ChatBean.class, out);
        });
        be.route("GET", g + "GetMyContactUsList", r -> {
            Store.User me = r.me();
            Map<String, Store.User> people = new LinkedHashMap<>();
            for (String k : me.follows) {
                people.put(k, s.user(k));
            }
            for (Store.User y : s.users.values()) {
                if (y.follows.contains(me.key)) {
                    people.put(y.key, s.user(y.key));
                }
            }
            for (Store.Message x : s.messages) {
                String k = x.from.equals(me.key) ? x.to : x.to.equals(me.key) ? x.from : null;
                if (k != null) {
                    people.put(k, s.user(k));
                }
            }
            List<Object> list = new ArrayList<>();
            for (Store.User y : people.values()) {
                if (y != null && y != me) {
                    list.add(Beans.user(be, y, me));
                }
            }
            return Beans.list(ContactsBean.class, java.util.Collections.singletonList(
                    m("GroupName", "联系人", "UserList", list)));
        });
    }

    /** The caller's own profile, with the fields only the owner sees. */
    static UserInfoBean self(Backend be, Store.User x) {
        Beans.P p = Beans.user(be, x, x);
        p.putAll(p("Phone", x.phone == null ? "" : x.phone, "RealName", x.realName == null ? "" : x.realName,
                "MyInviteCode", x.inviteCode, "HeadOri_Src", x.head, "HeadThumb_Src", x.head,
                "BindUserWx", b(x.wx != null), "BindUserZfb", b(x.zfb != null),
                "InComeCount", Beans.num(x.income), "AuthOpType", x.authType,
                "AuthType_CustomChnStr", new String[]{"", "原创作者", "女装原创", "童装原创", "男装原创"}[x.authType]));
        return Beans.to(UserInfoBean.class, p);
    }

    private static void password(String md5) {
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) {
            throw new Backend.Fail(0, "密码格式错误");
        }
    }

    private static Store.User registered(Store s, String phone) {
        Store.User x = s.userByPhone(phone);
        if (x == null) {
            throw new Backend.Fail(0, "该手机号未注册，请先注册");
        }
        return x;
    }

    private static Store.User invite(Store s, String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        Store.User x = s.userByInvite(code.trim());
        if (x == null) {
            throw new Backend.Fail(0, "邀请码不存在");
        }
        return x;
    }

    private static Store.User wxUser(Store s, String key) {
        Store.User x = s.user(key);
        if (x == null || x.wxCode == null) {
            throw new Backend.Fail(0, "微信登录已失效，请重新授权");
        }
        return x;
    }

    static Store.User target(Store s, String key) {
        Store.User x = s.user(key);
        if (x == null) {
            throw new Backend.Fail(0, "用户不存在");
        }
        return x;
    }

    static <T> List<T> newest(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            out.add(0, t);
        }
        return out;
    }

    private static String level(Store.User u) {
        return u.points < 200 ? "新手小白" : u.points < 1000 ? "裁缝达人" : "资深大咖";
    }

    private static Map<String, Object> follower(Backend be, Store.User y, Store.User viewer) {
        return m("IsFollowEd", b(viewer != null && viewer.follows.contains(y.key)),
                "Level_Remark", level(y), "UserInfo", Beans.user(be, y, viewer));
    }

    private static List<CourseIndexSummary> courses(Backend be, Backend.Req r, boolean works) {
        Store.User x = target(be.store, r.q("userkey"));
        List<Object> out = new ArrayList<>();
        for (Store.Course c : newest(be.store.courses.values())) {
            if (c.published && c.userKey.equals(x.key) && (c.type == 3) == works) {
                out.add(Beans.courseItem(be, c, r.viewer()));
            }
        }
        return Beans.list(CourseIndexSummary.class, out);
    }

    /** A chat message for ChatBean and CurrentMsg alike. */
    private static Beans.P chat(Backend be, Store.Message x, Store.User me) {
        Store.User from = be.store.author(x.from);
        return p("ID", x.id, "Key", x.key, "Msg", x.text, "IsMyMsg", b(x.from.equals(me.key)),
                "SendUserKey", x.from, "UserKey", x.to, "SendUser_HeadImg", be.url(from.head),
                "ReciveUser_HeadImg", be.url(be.store.author(x.to).head), "ReadState", b(x.read),
                "MsgType", 1, "IsEnabled", 1, "CreatedTime", Store.time(x.created),
                "CreatedTimeStr", Store.time(x.created));
    }

    /** The notification hub of a user, built from notes, comments and chat messages. */
    private static UserMsgAllInfo msgAll(Backend be, Store.User me) {
        Store s = be.store;
        List<Object> comments = new ArrayList<>(), likes = new ArrayList<>(), follows = new ArrayList<>(),
                sys = new ArrayList<>(), chats = new ArrayList<>();
        int[] unread = new int[6];
        for (Store.Note n : newest(s.notes)) {
            if (!n.to.equals(me.key)) {
                continue;
            }
            unread[n.type] += b(!n.read);
            Store.User from = n.from == null ? null : s.author(n.from);
            Beans.P who = from == null ? p() : p("UserKey", from.key, "Nickname", from.nickname,
                    "HeadThumb", be.url(from.head));
            Beans.P base = p(null, who, "MsgKey", n.key, "CreatedTime", Store.time(n.created),
                    "CreatedTimeStr", Store.time(n.created), "BusinessKey", n.busKey, "BusinessType", n.bus);
            if (n.type == 1 || n.type == 2) {
                Beans.P item = p(null, base, "CommentContent", n.text, "Custom_State_Reply", b(replied(s, n)));
                business(be, n, item, me);
                (n.type == 1 ? comments : likes).add(item);
            } else if (n.type == 3) {
                follows.add(p(null, base, "MsgContent", n.text));
            } else {
                sys.add(p(null, base, "MsgTitle", n.title, "MsgContent", n.text, "MsgType", n.msgType,
                        "MsgBusKey", n.busKey, "ReadStates", b(n.read), "IsCanMsgClick", b(n.msgType != 0),
                        "CommentMyContent", n.text, "CommentParentContent", n.parentText,
                        "ExtraOther1", n.busKey, "ExtraOther2", n.msgType == 3 ? String.valueOf(n.bus) : ""));
            }
        }
        Map<String, Store.Message> last = new LinkedHashMap<>();
        for (Store.Message x : newest(s.messages)) {
            String k = x.from.equals(me.key) ? x.to : x.to.equals(me.key) ? x.from : null;
            if (k != null && !last.containsKey(k)) {
                last.put(k, x);
            }
            unread[5] += b(x.to.equals(me.key) && !x.read);
        }
        for (Map.Entry<String, Store.Message> e : last.entrySet()) {
            Store.User o = s.author(e.getKey());
            Store.Message x = e.getValue();
            chats.add(m("UserKey", o.key, "Nickname", o.nickname, "HeadThumb", be.url(o.head), "MsgKey", x.key,
                    "MsgContent", x.text, "ReadStates", b(x.read || x.from.equals(me.key)),
                    "CreatedTime", Store.time(x.created), "CreatedTimeStr", Store.time(x.created)));
        }
        return Beans.to(UserMsgAllInfo.class, m("Comment_NoneRead_Count", unread[1], "Fabulous_NoneRead_Count", unread[2],
                "Follow_NoneRead_Count", unread[3], "Sys_Msg_NoneRead_Count", unread[4],
                "Msg_NoneRead_Count", unread[5], "Comment_List", comments, "Fabulous_List", likes,
                "Follow_List", follows, "Sys_Msg_List", sys, "Msg_List", chats));
    }

    /** Whether the receiver of a comment note has answered that comment. */
    private static boolean replied(Store s, Store.Note n) {
        for (Store.Comment c : s.comments) {
            if (c.parentKey.equals(n.key) && c.userKey.equals(n.to)) {
                return true;
            }
        }
        Store.Topic t = s.topics.get(n.busKey);
        if (t != null) {
            for (Store.TComment c : t.comments) {
                if (c.parentKey.equals(n.key) && c.userKey.equals(n.to)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void business(Backend be, Store.Note n, Beans.P item, Store.User me) {
        Store s = be.store;
        if (n.bus == 1 && s.courses.containsKey(n.busKey)) {
            item.put("Business_Course", Beans.courseItem(be, s.courses.get(n.busKey), me));
        } else if (n.bus == 2 && s.drawings.containsKey(n.busKey)) {
            item.put("Business_DrawPic", Beans.drawingItem(be, s.drawings.get(n.busKey), me));
        } else if (n.bus == 3 && s.topics.containsKey(n.busKey)) {
            item.put("Business_Talk", CircleApi.talkBlock(be, s.topics.get(n.busKey), me));
        }
    }
}
