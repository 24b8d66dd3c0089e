/*
 * STAND-IN backend (see Backend): builds the app's own reply beans (com.qy.zuoyifu.bean.*) from
 * maps. A strict map (m) must name only fields the bean has, so replies and the app agree on
 * every key; a lenient map (p) carries the shared blocks (user, course, drawing, comment) that the
 * app's many bean variants repeat with differing subsets of fields, and fills what each has.
 */
package backend;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Beans {

    /** Lenient map: keys the target bean lacks are skipped. */
    static final class P extends LinkedHashMap<String, Object> {
    }

    private Beans() {
    }

    static P p(Object... kv) {
        P m = new P();
        fill(m, kv);
        return m;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        fill(m, kv);
        return m;
    }

    private static void fill(Map<String, Object> m, Object[] kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof P && kv[i] == null) {
                m.putAll((P) kv[i + 1]);
            } else {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T to(Class<T> c, Map<String, ?> m) {
        return (T) conv(c, m);
    }

    static <T> List<T> list(Class<T> c, List<?> items) {
        List<T> out = new ArrayList<>();
        for (Object o : items) {
            out.add(c.cast(conv(c, o)));
        }
        return out;
    }

    private static Object conv(Type t, Object v) {
        Class<?> raw = raw(t);
        if (v == null) {
            return null;
        }
        if (v instanceof Map && raw != Object.class && !Map.class.isAssignableFrom(raw)) {
            Object o = Backend.GSON.fromJson("{}", raw);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Field f = field(raw, (String) e.getKey());
                if (f == null) {
                    if (v instanceof P) {
                        continue;
                    }
                    throw new IllegalStateException(raw.getName() + " has no field " + e.getKey());
                }
                try {
                    f.set(o, conv(f.getGenericType(), e.getValue()));
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            return o;
        }
        if (v instanceof Collection && Collection.class.isAssignableFrom(raw)) {
            Type el = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            List<Object> out = new ArrayList<>();
            for (Object x : (Collection<?>) v) {
                out.add(conv(el, x));
            }
            return out;
        }
        if (raw.isInstance(v)) {
            return v;
        }
        return Backend.GSON.fromJson(Backend.GSON.toJsonTree(v), t);
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return Object.class;
    }

    private static Field field(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    static int b(boolean x) {
        return x ? 1 : 0;
    }

    /** Coins as the app parses them (Double.parseDouble): "12", "12.5". */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    static int follows(Store s, Store.User u) {
        int n = 0;
        for (String k : u.follows) {
            n += b(s.user(k) != null);
        }
        return n;
    }

    static int fans(Store s, Store.User u) {
        int n = 0;
        for (Store.User x : s.users.values()) {
            n += b(!x.deleted && x.follows.contains(u.key));
        }
        return n;
    }

    /** The user block, seen by viewer (may be null). */
    static P user(Backend be, Store.User u, Store.User viewer) {
        boolean followed = viewer != null && viewer.follows.contains(u.key);
        return p("ID", u.id, "Key", u.key, "UserKey", u.key, "Nickname", u.nickname,
                "HeadOri", be.url(u.head), "HeadThumb", be.url(u.head),
                "HeadOri_SrcFormat_WithoutHost", u.head, "HeadThumb_SrcFormat_WithoutHost", u.head,
                "Phone", mask(u.phone, viewer != null && viewer.key.equals(u.key)), "Area", u.area, "Sex", u.sex, "AgeAttriute", u.age, "Email", "",
                "IsFollowEd", b(followed), "MyFollowEd", b(followed), "FollowCount", follows(be.store, u),
                "FansCount", fans(be.store, u), "AuthStatus", u.authStatus, "AuthType", u.authType,
                "IsMyCurrentUser", b(viewer != null && viewer.key.equals(u.key)), "Vip", 0, "UserLevel", 1,
                "UserType", 1, "IsEnabled", 1, "DelFlag", 0, "Details", "",
                "CreatedTime", Store.time(u.created), "CreatedTimeStr", Store.time(u.created));
    }

    private static String mask(String phone, boolean own) {
        return phone == null ? "" : own || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static boolean paid(Store.Course c, Store.User viewer) {
        return viewer != null && (viewer.key.equals(c.userKey) || c.buyers.contains(viewer.key));
    }

    /** The basic block of a course or work. */
    static P course(Backend be, Store.Course c) {
        return p("ID", c.id, "Id", c.id, "Key", c.key, "Title", c.title, "Intro", c.intro, "CourseType", c.type,
                "CoverOri", be.url(c.cover), "CoverThumb", be.url(c.cover),
                "CoverOri_SrcFormat_WithoutHost", c.cover, "CoverThumb_SrcFormat_WithoutHost", c.cover,
                "UserKey", c.userKey, "States", b(c.published), "Clicks", c.clicks, "CircleReprintFlag", 0,
                "IsEnabled", 1, "DelFlag", 0, "Details", "",
                "CreatedTime", Store.time(c.created), "CreatedTimeStr", Store.time(c.created));
    }

    /** A course/work list item with counters, viewer flags, basic and author blocks. */
    static P courseItem(Backend be, Store.Course c, Store.User viewer) {
        return p("CopyRightType", c.copyRight, "SellPrice", c.drawPrice, "CourseSellPrice", c.drawPrice,
                "LikeCount", c.likes.size(), "FabulousCount", c.fabulous.size(), "FavoriteCount", c.favorites.size(),
                "MyLikeEd", mine(c.likes, viewer), "MyFabulousEd", mine(c.fabulous, viewer),
                "MyFavoriteEd", mine(c.favorites, viewer), "MyIsPayEd", b(paid(c, viewer)),
                "PayEd_People_Number", c.buyers.size(), "IsLimitTimeSell", 0,
                "CourseBasicInfo", course(be, c), "UserBasicInfo", user(be, be.store.author(c.userKey), viewer));
    }

    static int mine(java.util.Set<String> set, Store.User viewer) {
        return b(viewer != null && set.contains(viewer.key));
    }

    static P drawing(Backend be, Store.Drawing d) {
        return p("ID", d.id, "Id", d.id, "Key", d.key, "Title", d.title, "UserKey", d.userKey,
                "CoverOri", be.url(d.cover), "CoverThumb", be.url(d.cover),
                "CoverOri_SrcFormat_WithoutHost", d.cover, "CoverThumb_SrcFormat_WithoutHost", d.cover,
                "States", b(d.published), "Clicks", d.clicks, "IsEnabled", 1, "DelFlag", 0, "Details", "",
                "CreatedTime", Store.time(d.created), "CreatedTimeStr", Store.time(d.created));
    }

    static List<P> drawingCategories(Backend be, Store.Drawing d) {
        List<P> out = new ArrayList<>();
        for (Store.Category c : be.store.categories) {
            if (d.categories.contains(c.key)) {
                out.add(p("ID", c.id, "Key", c.key, "CategoryKey", c.key, "Title", c.title, "DrawPicKey", d.key,
                        "IsEnabled", 1, "DelFlag", 0, "CreatedTime", Store.time(d.created),
                        "CreatedTimeStr", Store.time(d.created)));
            }
        }
        return out;
    }

    static P drawingItem(Backend be, Store.Drawing d, Store.User viewer) {
        return p("DrawPicBasicInfo", drawing(be, d), "UserBasicInfo", user(be, be.store.author(d.userKey), viewer),
                "FavoriteCount", d.favorites.size(), "MyFavoriteEd", mine(d.favorites, viewer),
                "FabulousCount", d.fabulous.size(), "MyFabulousEd", mine(d.fabulous, viewer),
                "LikeCount", d.favorites.size(), "MyLikeEd", mine(d.favorites, viewer),
                "DrawPicCategoryList", drawingCategories(be, d));
    }

    /** Comments of a course/work/drawing: top level newest first, each with all its replies. */
    static List<P> comments(Backend be, String target, Store.User viewer) {
        List<P> out = new ArrayList<>();
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment c : be.store.comments) {
            if (c.target.equals(target)) {
                all.add(0, c);
            }
        }
        for (Store.Comment c : all) {
            if (c.parentKey.isEmpty()) {
                P top = comment(be, c, viewer, 1);
                List<P> replies = new ArrayList<>();
                replies(be, all, c.key, viewer, replies);
                top.put("CommentBasicInfoList_NextLevel", replies);
                out.add(top);
            }
        }
        return out;
    }

    private static void replies(Backend be, List<Store.Comment> all, String parent, Store.User viewer, List<P> out) {
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Comment c = all.get(i);
            if (c.parentKey.equals(parent)) {
                out.add(comment(be, c, viewer, 2));
                replies(be, all, c.key, viewer, out);
            }
        }
    }

    private static P comment(Backend be, Store.Comment c, Store.User viewer, int depth) {
        P basic = p("ID", c.id, "Id", c.id, "Key", c.key, "CourseKey", c.target, "DrawPicKey", c.target,
                "UserKey", c.userKey, "CommentMsg", c.text, "ParentKey", c.parentKey, "Depth", depth,
                "IsEnabled", 1, "DelFlag", 0, "Details", "",
                "CreatedTime", Store.time(c.created), "CreatedTimeStr", Store.time(c.created));
        return p("CommentBasicInfo", basic, "CommentParentKey", c.parentKey, "CommentDepth", depth,
                "UserBasicInfo", user(be, be.store.author(c.userKey), viewer),
                "FabulousCount", c.fabulous.size(), "MyFabulousEd", mine(c.fabulous, viewer));
    }

    /** Fields shared by the Extra1..6/Value beans. */
    static P kv(String value, Object... extras) {
        P m = p("Value", value);
        for (int i = 0; i < extras.length; i++) {
            m.put("Extra" + (i + 1), extras[i] == null ? "" : String.valueOf(extras[i]));
        }
        return m;
    }
}
