/*
 * STAND-IN backend state (see Backend): everything the services keep, in memory, loaded from
 * stubs/backend/seed.json at start. Entity fields are plain so that seed.json maps onto them.
 */
package backend;

import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** STS values handed out by GetAliyunImageFileOSSBasic; the OSS PUT must be signed with them. */
    static final String STS_ID = "STS.standin" + Long.toHexString(new Random().nextLong() & 0xffffffL);
    /**
     * These three values are drawn once when the class loads and have no expiry field, so they
     * stay valid for the whole run. Credentials from Aliyun STS, by contrast, are temporary and
     * stop working after their set duration.
     */
    static final String STS_SECRET = UUID.randomUUID().toString().replace("-", "");
    static final String STS_TOKEN = UUID.randomUUID().toString();

    static final class User {
        String key, phone, password, pwd, nickname, head, area, age, realName, inviteCode, invitedBy;
        String wx, zfb, wxCode, authContact;
        int id, sex = 3, authType, authStatus, receiveNewMsg = 1;
        double coins, income;
        int points;
        long created, ago;
        boolean deleted;
        Set<String> follows = new LinkedHashSet<>();
        Set<Integer> newbieDone = new LinkedHashSet<>();
        Map<String, Set<Integer>> dailyDone = new HashMap<>();
        Map<String, Integer> dailyPoints = new HashMap<>();
        Map<String, Integer> pushes = new HashMap<>();
    }

    static final class Step {
        String key, img, remark;
        int id;
    }

    /** A course (type 1 free, 2 paid) or a work (type 3); unpublished = draft. */
    static final class Course {
        String key, userKey, title, intro, cover, sellMaterial, tips, oriSrc, oriSrcYWCC;
        int id, type, copyRight = 1, drawPrice, clicks;
        boolean published;
        long created, ago;
        List<String> categories = new ArrayList<>();
        List<Step> steps = new ArrayList<>(), drawSteps = new ArrayList<>();
        Set<String> likes = new LinkedHashSet<>(), fabulous = new LinkedHashSet<>(),
                favorites = new LinkedHashSet<>(), buyers = new LinkedHashSet<>();
    }

    /** A work uploaded to a course ("reel"). */
    static final class Reel {
        String key, courseKey, userKey, title, img;
        int id;
        long created;
        Set<String> fabulous = new LinkedHashSet<>();
    }

    static final class Drawing {
        String key, userKey, title, intro, cover;
        int id, clicks;
        boolean published;
        long created, ago;
        List<String> categories = new ArrayList<>();
        Set<String> favorites = new LinkedHashSet<>(), fabulous = new LinkedHashSet<>();
    }

    /** Comment on a course, work (target = course key) or drawing (target = drawing key). */
    static final class Comment {
        String key, target, userKey, parentKey = "", text;
        int id;
        long created;
        Set<String> fabulous = new LinkedHashSet<>();
    }

    static final class Category {
        String key, title;
        int id;
    }

    static final class Banner {
        String key, place, title, img, opKey, opUrl;
        int id, busType, opType;
    }

    static final class Button {
        String text, img;
        int infoType, open = 1;
    }

    /** Comment on a circle topic or notice. */
    static final class TComment {
        String key, userKey, parentKey = "", text;
        boolean anonymous;
        long created;
        Set<String> zan = new LinkedHashSet<>();
    }

    /** A circle topic (section 1 teacher, 2 machine, 3 cloth, 4 free talk). */
    static final class Topic {
        String key, userKey, title, content;
        int id, section, reads;
        boolean anonymous, top;
        long created, ago;
        List<String> imgs = new ArrayList<>();
        Set<String> zan = new LinkedHashSet<>(), shares = new LinkedHashSet<>();
        List<TComment> comments = new ArrayList<>();
    }

    static final class Notice {
        String key, title, msg, author, authorHead;
        int section, reads;
        long created, ago;
        List<String> imgs = new ArrayList<>();
        Set<String> zan = new LinkedHashSet<>(), shares = new LinkedHashSet<>();
        List<TComment> comments = new ArrayList<>();
    }

    static final class Tag {
        String key, title;
        Set<String> lit = new LinkedHashSet<>();
    }

    /** An item on a section's recommend board. */
    static final class Recommend {
        String key, name, img, content;
        int section, hot;
        List<String> imgs = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
        Set<String> recommended = new LinkedHashSet<>();
    }

    static final class Message {
        String key, from, to, text;
        int id;
        long created;
        boolean read;
    }

    /** Notification: type 1 comment, 2 like/zan, 3 follow, 4 system. bus 1 course, 2 drawing, 3 topic. */
    static final class Note {
        String key, to, from, busKey, text, parentText, title;
        int type, bus, msgType;
        long created;
        boolean read;
    }

    /**
     * Coin movement / order. kind 1 recharge, 2 purchase, 3 withdrawal, 4 points exchange,
     * 5 style purchase, 6 income from a sale. state 0 unpaid, 1 done, 2 under review.
     */
    static final class Order {
        String key, number, userKey, srcKey;
        int kind, state, payType;
        double amount;
        long created;
    }

    static final class Prototype {
        String key, userKey, name, img, bizImg;
        int id, sex, adult, ageType, age, state = 1;
        double backDepth, frontDepth;
        long created;
        Map<String, Double> volumn = new LinkedHashMap<>(), custom = new LinkedHashMap<>();
        Set<Integer> styles = new LinkedHashSet<>();
    }

    static final class Style {
        int id, open = 1, sold;
        String name;
    }

    /** Everything else seed.json fixes: update info, pages, points rules, templates. */
    static final class Settings {
        String lastVersion = "1.0", updateRemark = "", apk = "zuoyifu-update.apk";
        int forceUpdate;
        int exchangePoints = 100, exchangeCoins = 1, dailyLimit = 100, stylePrice = 5;
        Map<String, Integer> taskPoints = new LinkedHashMap<>();
        Map<String, String> pages = new LinkedHashMap<>();
        List<String> templates = new ArrayList<>();
        String shareDesc = "";
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Course> courses = new LinkedHashMap<>();
    final Map<String, Drawing> drawings = new LinkedHashMap<>();
    final List<Reel> reels = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Button> buttons = new ArrayList<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<String, Notice> notices = new LinkedHashMap<>();
    final Map<String, Recommend> recommends = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Prototype> prototypes = new LinkedHashMap<>();
    final List<Style> styles = new ArrayList<>();
    final List<Map<String, Object>> reprints = new ArrayList<>(), complaints = new ArrayList<>(),
            feedback = new ArrayList<>();
    /** usage statistics points as the app sent them */
    final List<UserRecordOpEquipInfoPoint> stats = new ArrayList<>();
    Settings settings = new Settings();
    /** pending SMS codes by "purpose:phone", and the last code per phone */
    final Map<String, String> sms = new HashMap<>(), lastSms = new HashMap<>();
    /** picture/file bytes by key (uploads and generated drawings) */
    final Map<String, byte[]> files = new HashMap<>();
    final Backend be;
    private int nextId = 1000;

    private Store(Backend be) {
        this.be = be;
    }

    /** Seed file layout: one list per entity kind, named as the fields below, plus "settings". */
    private static final class Seed {
        List<User> users = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<Drawing> drawings = new ArrayList<>();
        List<Reel> reels = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<Recommend> recommends = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Style> styles = new ArrayList<>();
        List<Prototype> prototypes = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        Settings settings = new Settings();
    }

    static Store load(File seedFile, Backend be) throws IOException {
        Store s = new Store(be);
        Seed seed = Backend.GSON.fromJson(new String(Files.readAllBytes(seedFile.toPath()),
                StandardCharsets.UTF_8), Seed.class);
        long now = System.currentTimeMillis();
        for (User u : seed.users) {
            u.id = s.id();
            u.pwd = u.password == null ? null : md5Hex(u.password);
            u.password = null;
            u.created = now - u.ago * 60000;
            if (u.inviteCode == null) {
                u.inviteCode = s.inviteCode();
            }
            s.users.put(u.key, u);
        }
        for (Category c : seed.categories) {
            c.id = s.id();
            s.categories.add(c);
        }
        for (Course c : seed.courses) {
            c.id = s.id();
            c.created = now - c.ago * 60000;
            c.intro = ContentApi.nz(c.intro);
            c.sellMaterial = ContentApi.nz(c.sellMaterial);
            c.tips = ContentApi.nz(c.tips);
            c.oriSrc = ContentApi.nz(c.oriSrc);
            c.oriSrcYWCC = ContentApi.nz(c.oriSrcYWCC);
            for (Step st : c.steps) {
                s.stepIds(st);
            }
            for (Step st : c.drawSteps) {
                s.stepIds(st);
            }
            s.courses.put(c.key, c);
        }
        for (Drawing d : seed.drawings) {
            d.id = s.id();
            d.created = now - d.ago * 60000;
            d.intro = ContentApi.nz(d.intro);
            s.drawings.put(d.key, d);
        }
        for (Reel r : seed.reels) {
            r.id = s.id();
            r.key = r.key == null ? newKey() : r.key;
            r.created = now;
            s.reels.add(r);
        }
        for (Comment c : seed.comments) {
            c.id = s.id();
            c.key = c.key == null ? newKey() : c.key;
            c.created = now - (seed.comments.size() - s.comments.size()) * 60000L;
            s.comments.add(c);
        }
        for (Banner b : seed.banners) {
            b.id = s.id();
            b.key = newKey();
            s.banners.add(b);
        }
        s.buttons.addAll(seed.buttons);
        for (Topic t : seed.topics) {
            t.id = s.id();
            t.created = now - t.ago * 60000;
            t.content = ContentApi.nz(t.content);
            for (TComment c : t.comments) {
                c.key = c.key == null ? newKey() : c.key;
                c.created = t.created + 60000;
            }
            s.topics.put(t.key, t);
        }
        for (Notice n : seed.notices) {
            n.created = now - n.ago * 60000;
            s.notices.put(n.key, n);
        }
        for (Recommend r : seed.recommends) {
            for (Tag t : r.tags) {
                t.key = t.key == null ? newKey() : t.key;
            }
            s.recommends.put(r.key, r);
        }
        for (Message m : seed.messages) {
            m.id = s.id();
            m.key = newKey();
            m.created = now - (seed.messages.size() - s.messages.size()) * 60000L;
            s.messages.add(m);
        }
        s.styles.addAll(seed.styles);
        for (Prototype x : seed.prototypes) {
            x.id = s.id();
            x.created = now;
            s.prototypes.put(x.key, x);
        }
        for (Order o : seed.orders) {
            Order x = s.order(s.users.get(o.userKey), o.kind, o.amount, o.state, o.srcKey);
            x.created = now - (seed.orders.size() - s.orders.size()) * 60000L;
        }
        s.settings = seed.settings;
        return s;
    }

    int id() {
        return ++nextId;
    }

    static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    void stepIds(Step st) {
        st.id = id();
        st.key = st.key == null ? newKey() : st.key;
    }

    String inviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        Random r = new Random();
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(abc.charAt(r.nextInt(abc.length())));
            }
            if (userByInvite(b.toString()) == null) {
                return b.toString();
            }
        }
    }

    static String md5Hex(String s) {
        StringBuilder b = new StringBuilder();
        for (byte x : Backend.md5(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x & 0xff));
        }
        return b.toString();
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A live (not closed) user by key, or null. */
    User user(String key) {
        User u = key == null ? null : users.get(key);
        return u == null || u.deleted ? null : u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deleted && phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByInvite(String code) {
        for (User u : users.values()) {
            if (!u.deleted && code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    /** Author lookup that also finds closed accounts (their content stays). */
    User author(String key) {
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.key = key;
            u.nickname = "已注销用户";
        }
        return u;
    }

    User newUser(String phone) {
        User u = new User();
        u.key = "u" + newKey().substring(0, 16);
        u.id = id();
        u.phone = phone;
        u.nickname = phone == null ? "微信用户" + u.id : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.inviteCode = inviteCode();
        u.created = System.currentTimeMillis();
        users.put(u.key, u);
        return u;
    }

    /** "Sends" an SMS code: no gateway exists, so it goes to stdout (and smsCode()). */
    void sendSms(String purpose, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Backend.Fail(0, "请输入正确的手机号");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        sms.put(purpose + ":" + phone, code);
        lastSms.put(phone, code);
        Backend.log("SMS to " + phone + " (" + purpose + "): code " + code);
    }

    void checkSms(String purpose, String phone, String code, boolean consume) {
        String want = sms.get(purpose + ":" + phone);
        if (want == null || code == null || !want.equals(code.trim())) {
            throw new Backend.Fail(0, "验证码错误");
        }
        if (consume) {
            sms.remove(purpose + ":" + phone);
        }
    }

    /** The entry under key; a null key or none fails with the message. */
    static <T> T found(Map<String, T> map, String key, String missing) {
        T x = key == null ? null : map.get(key);
        if (x == null) {
            throw new Backend.Fail(0, missing);
        }
        return x;
    }

    Course course(String key) {
        return found(courses, key, "内容不存在或已删除");
    }

    Drawing drawing(String key) {
        return found(drawings, key, "图纸不存在或已删除");
    }

    Comment comment(String key) {
        for (Comment c : comments) {
            if (c.key.equals(key)) {
                return c;
            }
        }
        throw new Backend.Fail(0, "评论不存在或已删除");
    }

    /** Drafts are seen by their author only. */
    static void visible(boolean published, String owner, User viewer) {
        if (!published && (viewer == null || !viewer.key.equals(owner))) {
            throw new Backend.Fail(0, "内容不存在或未发布");
        }
    }

    static void own(String owner, User me) {
        if (!me.key.equals(owner)) {
            throw new Backend.Fail(0, "无权操作他人的内容");
        }
    }

    Note note(int type, String to, String from, int bus, String busKey, String text) {
        Note n = new Note();
        n.key = newKey();
        n.type = type;
        n.to = to;
        n.from = from;
        n.bus = bus;
        n.busKey = busKey;
        n.text = text;
        n.created = System.currentTimeMillis();
        if (to != null && !to.equals(from)) {
            notes.add(n);
        }
        return n;
    }

    Order order(User u, int kind, double amount, int state, String srcKey) {
        Order o = new Order();
        o.key = newKey();
        o.number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id();
        o.userKey = u.key;
        o.kind = kind;
        o.amount = amount;
        o.state = state;
        o.srcKey = srcKey;
        o.created = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    /** Takes coins for a purchase; refuses when the balance is short. */
    void spend(User u, double coins) {
        if (u.coins + 1e-9 < coins) {
            throw new Backend.Fail(0, "福币余额不足，请先充值");
        }
        u.coins -= coins;
        u.income = Math.min(u.income, u.coins);
    }

    int taskPoints(int type) {
        Integer p = settings.taskPoints.get(String.valueOf(type));
        return p == null ? 0 : p;
    }

    /** Points for a task: newbie tasks (1-5) once ever, daily tasks (6-12) once a day, capped. */
    void award(User u, int type) {
        if (u == null || taskPoints(type) == 0) {
            return;
        }
        int p = taskPoints(type);
        if (type <= 5) {
            if (!u.newbieDone.add(type)) {
                return;
            }
        } else {
            Set<Integer> done = u.dailyDone.computeIfAbsent(today(), k -> new LinkedHashSet<>());
            int got = u.dailyPoints.getOrDefault(today(), 0);
            if (done.contains(type) || got >= settings.dailyLimit) {
                return;
            }
            done.add(type);
            p = Math.min(p, settings.dailyLimit - got);
            u.dailyPoints.put(today(), got + p);
        }
        u.points += p;
    }
}
