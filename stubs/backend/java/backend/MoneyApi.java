/*
 * STAND-IN backend (see Backend): FortunePayRestService (coins: balance, history, recharge orders,
 * withdrawals), PayCenterCoreRestService (pay strings for Alipay/WeChat: no payment provider
 * exists here, so orders stay unpaid), UserIntegralRestService (points from tasks, exchange for
 * coins) and PrototypeToolRestService (body measurements, prototypes, styles and their drawings,
 * which are drawn here as simple pattern outlines scaled from the measurements).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qy.zuoyifu.bean.LiangTiDataBean;
import com.qy.zuoyifu.bean.LiangTiShuJuBean;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.MyFubiRechargeDetailBean;
import com.qy.zuoyifu.bean.PayWX;
import com.qy.zuoyifu.bean.PayZFB;
import com.qy.zuoyifu.bean.PrototypeStyleListSummarySVM;
import com.qy.zuoyifu.bean.PrototypeStyleSVM;
import com.qy.zuoyifu.bean.PrototypeUserSVM;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskSummary;
import com.qy.zuoyifu.bean.UserIntegralExchangeFortuneRule;
import com.qy.zuoyifu.bean.YuanXingBean;
import com.qy.zuoyifu.post.DeleteUserPrototype;
import com.qy.zuoyifu.post.FortunePutForward;
import com.qy.zuoyifu.post.FortuneRecharge;
import com.qy.zuoyifu.post.GetLiangTiTu;
import com.qy.zuoyifu.post.GetUserIntegralExchangeFortuneOp;
import com.qy.zuoyifu.post.OrderPaySrcCheck;
import com.qy.zuoyifu.post.Order_PaySys_Pre;
import com.qy.zuoyifu.post.PostLiangTiData;
import com.qy.zuoyifu.post.PostSecondLiangTiData;
import com.qy.zuoyifu.post.ProtoTypeStylePay;
import com.qy.zuoyifu.post.PrototypeShareAfterOk;
import com.qy.zuoyifu.post.PrototypeStyleSummaryInputParamSVM;
import com.qy.zuoyifu.post.UpdUserIntegral;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Beans.m;
import static backend.Beans.num;
import static backend.Beans.p;

final class MoneyApi {

    private static final String[] KINDS = {"", "充值", "购买", "提现", "积分兑换", "购买款式", "收入"};
    private static final String[] STATES = {"待支付", "已完成", "审核中"};
    private static final String PUBLIC_KEY = Store.newKey() + Store.newKey();

    private MoneyApi() {
    }

    static void register(Backend be) {
        Store s = be.store;
        String f = "FortunePayRestService.svc/";
        be.route("GET", f + "FortuneCurrent", r -> Beans.to(MyFuBiBean.class, m("Value", num(r.me().coins))));
        be.route("GET", f + "FortuneHistory", r -> history(be, r.me(), 0));
        be.route("POST", f + "FortuneRecharge", r -> {
            Store.User me = r.me();
            FortuneRecharge b = r.body(FortuneRecharge.class);
            if (b.getPrice_formated() < 1) {
                throw new Backend.Fail(0, "充值金额错误");
            }
            if (b.getPay_type() != 2 && b.getPay_type() != 3) {
                throw new Backend.Fail(0, "请选择支付方式");
            }
            Store.Order o = s.order(me, 1, Math.round(b.getPrice_formated()) / 100.0, 0, null);
            o.payType = b.getPay_type();
            return Beans.to(MyFuBiBean.class, m("Value", o.key, "Extra1", o.number));
        });
        be.route("GET", f + "FortunePutForwardPrepareOpAble", r -> {
            Store.User me = withdrawer(r.me());
            return Beans.to(MyFuBiBean.class, m("Value", num(Math.min(me.income, me.coins)), "Extra6", me.zfb));
        });
        be.route("POST", f + "FortunePutForward", r -> {
            Store.User me = withdrawer(r.me());
            FortunePutForward b = r.body(FortunePutForward.class);
            double amount = b.getPrice_formated() / 100.0;
            if (amount < 100) {
                throw new Backend.Fail(0, "提现金额不能低于100元");
            }
            if (amount > Math.min(me.income, me.coins) + 1e-9) {
                throw new Backend.Fail(0, "超过可提现金额");
            }
            if (b.getDest_pay_type() == 3 && me.wx == null) {
                throw new Backend.Fail(0, "请先绑定微信账号");
            }
            if (b.getDest_pay_type() != 2 && b.getDest_pay_type() != 3) {
                throw new Backend.Fail(0, "请选择提现方式");
            }
            me.coins -= amount;
            me.income -= amount;
            Store.Order o = s.order(me, 3, -amount, 2, null);
            o.payType = b.getDest_pay_type();
            s.note(4, me.key, null, 0, null, "您的提现申请（" + num(amount) + "元）已提交，请耐心等待。").title = "提现申请";
            return Beans.to(MyFuBiBean.class, m("Value", num(Math.min(me.income, me.coins))));
        });

        String pc = "PayCenterCoreRestService.svc/";
        be.route("POST", pc + "Order_PaySys_ZFB_Pre", r -> Beans.to(PayZFB.class,
                m("OrderInfo", alipay(unpaid(s, r, r.body(Order_PaySys_Pre.class).getOrderkey())))));
        be.route("POST", pc + "Order_PaySys_Pre", r -> alipay(unpaid(s, r, r.body(Order_PaySys_Pre.class).getOrderkey())));
        be.route("POST", pc + "Order_PaySys_WX_Pre", r -> {
            Store.Order o = unpaid(s, r, r.body(Order_PaySys_Pre.class).getOrderkey());
            Map<String, Object> w = new LinkedHashMap<>();
            // The appid and partnerid are fixed values, and the sign is an upper-case MD5 of the
            // fields in insertion order with no merchant key. WeChat Pay instead sorts the fields
            // by name and appends the merchant's API key before hashing.
            w.put("appid", "wx0000standin");
            w.put("noncestr", Store.newKey());
            w.put("packagee", "Sign=WXPay");
            w.put("partnerid", "1000000000");
            w.put("prepayid", "wx" + o.number);
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sign = new StringBuilder();
            w.forEach((k, v) -> sign.append(k).append('=').append(v).append('&'));
            w.put("sign", Store.md5Hex(sign.toString()).toUpperCase(Locale.ROOT));
            return Beans.to(PayWX.class, w);
        });
        be.route("POST", pc + "OrderPaySrcCheck", r -> {
            OrderPaySrcCheck b = r.body(OrderPaySrcCheck.class);
            if (order(s, r, b.getOrderkey()).state != 1) {
                throw new Backend.Fail(0, "订单未支付");
            }
            return "已支付";
        });
        be.route("POST", pc + "UserFast_FortuneRecharge_Test_one_fen", r -> s.order(r.me(), 1, 0.01, 0, null).key);
        be.route("GET", pc + "GetOrderPayMustPublicKey", r -> PUBLIC_KEY);

        String g = "UserIntegralRestService.svc/";
        be.route("GET", g + "GetUserIntegralExchangeFortuneRule", r -> Beans.to(UserIntegralExchangeFortuneRule.class,
                m("Value", String.valueOf(s.settings.exchangePoints), "Extra1", String.valueOf(s.settings.exchangeCoins))));
        be.route("GET", g + "GetUserIntegralCommVal", r -> String.valueOf(s.taskPoints(r.qi("intType"))));
        be.route("POST", g + "UpdUserIntegral", r -> {
            // Only "opening the app" is reported by the client; the other tasks count server-side.
            if (r.body(UpdUserIntegral.class).getInttype() == 6) {
                s.award(r.me(), 6);
            }
            return "ok";
        });
        be.route("GET", g + "GetEveryDayTaskUserIntergalInfo", r -> {
            Store.User me = r.me();
            List<Object> daily = new ArrayList<>(), newbie = new ArrayList<>();
            java.util.Set<Integer> today = me.dailyDone.getOrDefault(Store.today(), new java.util.HashSet<>());
            for (int t = 1; t <= 12; t++) {
                boolean done = t <= 5 ? me.newbieDone.contains(t) : today.contains(t);
                (t <= 5 ? newbie : daily).add(m("IntType", t, "CommSingleVal", s.taskPoints(t), "IsGetAlready", Beans.b(done)));
            }
            return Beans.to(UserIntegralEveryDayTaskSummary.class, m("CurrentIntegral", me.points,
                    "DailyIntegralEveryDayMaxLimit", s.settings.dailyLimit,
                    "TodayGetsIntegral", me.dailyPoints.getOrDefault(Store.today(), 0),
                    "DailyTaskList", daily, "NewHandUserTaskList", newbie));
        });
        be.route("POST", g + "GetUserIntegralExchangeFortuneOp", r -> {
            Store.User me = r.me();
            int coins = r.body(GetUserIntegralExchangeFortuneOp.class).getExchange_fortune_count();
            if (coins < 1) {
                throw new Backend.Fail(0, "兑换数量错误");
            }
            int cost = (int) Math.ceil(coins * (double) s.settings.exchangePoints / s.settings.exchangeCoins);
            if (me.points < cost) {
                throw new Backend.Fail(0, "积分不足，兑换" + coins + "福币需要" + cost + "积分");
            }
            me.points -= cost;
            me.coins += coins;
            s.order(me, 4, coins, 1, null);
            return "兑换成功";
        });

        String t = "PrototypeToolRestService.svc/";
        be.route("POST", t + "GetPrototypeVolumnDataBasic", r -> {
            GetLiangTiTu b = r.body(GetLiangTiTu.class);
            return Beans.to(LiangTiDataBean.class, m("VolumnDataInfo", basic(b)));
        });
        be.route("POST", t + "PrototypeVolumnDataSubmit", r -> {
            r.me();
            PostLiangTiData b = r.psvm(PostLiangTiData.class);
            Map<String, Double> v = values(b.getVolumnData(), "");
            return Beans.to(LiangTiShuJuBean.class, m("Value", "files/" + draw(s, "body", v, b.getSextype()),
                    "Extra1", "files/" + draw(s, "upper", v, b.getSextype())));
        });
        be.route("POST", t + "PrototypeVolumnDataUserSubmit", r -> {
            Store.User me = r.me();
            PostSecondLiangTiData b = r.psvm(PostSecondLiangTiData.class);
            String name = Backend.required(b.getName(), "请输入名称");
            Store.Prototype x;
            if (b.getMyKey() != null && !b.getMyKey().isEmpty()) {
                x = prototype(s, me, b.getMyKey());
            } else {
                x = new Store.Prototype();
                x.id = s.id();
                x.key = Store.newKey();
                x.userKey = me.key;
                x.created = System.currentTimeMillis();
                s.prototypes.put(x.key, x);
            }
            x.name = name;
            x.sex = b.getSextype();
            x.adult = b.getAdulttype();
            x.ageType = b.getAgetype();
            x.age = b.getAge();
            x.backDepth = b.getBackDepth();
            x.frontDepth = b.getFrontDepth();
            x.img = imgKey(be, b.getVolumnDataImgUrl());
            x.bizImg = imgKey(be, b.getVolumnDataBusinessImgUrl());
            x.volumn = values(b.getVolumnData(), "");
            x.custom = values(b.getCustomData(), "Custom");
            x.state = 1;
            return x.key;
        });
        be.route("GET", t + "GetPrototypeUserList", r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.Prototype x : UserApi.newest(s.prototypes.values())) {
                if (x.userKey.equals(me.key)) {
                    out.add(prototypeP(be, x));
                }
            }
            return Beans.list(YuanXingBean.class, out);
        });
        be.route("POST", t + "DeleteUserPrototype", r -> {
            s.prototypes.remove(prototype(s, r.me(), r.body(DeleteUserPrototype.class).getPrototypekey()).key);
            return "删除成功";
        });
        be.route("POST", t + "PrototypeShareAfterOk", r -> {
            PrototypeShareAfterOk b = r.body(PrototypeShareAfterOk.class);
            Backend.log("prototype shared by " + r.me().key + " type " + b.getSharetype());
            return "分享成功";
        });
        be.route("GET", t + "GetPrototypeStyleList", r -> {
            Store.User me = r.me();
            Store.Prototype x = prototype(s, me, r.q("prototypekey"));
            List<Object> out = new ArrayList<>();
            for (Store.Style st : s.styles) {
                out.add(m("StyleId", st.id, "StyleName", st.name, "OpenState", st.open, "BuyEdCount", st.sold,
                        "BuyState", x.styles.contains(st.id) ? 2 : 1, "BuyPrice", s.settings.stylePrice));
            }
            return Beans.list(PrototypeStyleListSummarySVM.class, out);
        });
        be.route("POST", t + "PrototypeStylePay", r -> {
            Store.User me = r.me();
            ProtoTypeStylePay b = r.body(ProtoTypeStylePay.class);
            Store.Prototype x = prototype(s, me, b.getPrototypekey());
            Store.Style st = style(s, b.getStyleId());
            if (x.styles.contains(st.id)) {
                throw new Backend.Fail(0, "您已购买过该款式");
            }
            if (b.getPrice_formated() != s.settings.stylePrice * 100) {
                throw new Backend.Fail(0, "价格已变动，请刷新后重试");
            }
            s.spend(me, s.settings.stylePrice);
            x.styles.add(st.id);
            st.sold++;
            s.order(me, 5, -s.settings.stylePrice, 1, x.key);
            return "购买成功";
        });
        be.route("GET", t + "CreateNewPrototypeStyle", r -> {
            Store.Prototype x = bought(s, r.me(), r.q("prototypekey"), r.qi("styleId"));
            return Beans.to(PrototypeUserSVM.class, prototypeP(be, x));
        });
        be.route("POST", t + "PrototypeStyleVolumnDataUserSubmit", r -> {
            Store.User me = r.me();
            PrototypeStyleSummaryInputParamSVM b = r.psvm(PrototypeStyleSummaryInputParamSVM.class);
            Store.Prototype x = bought(s, me, b.getPrototypeLtsjKey(), b.getStyleId());
            String kind = new String[]{"", "upper", "upper", "pants", "skirt", "skirt", "pants"}[b.getStyleId()];
            return Beans.to(PrototypeStyleSVM.class, m("StyleImgUrl", be.url(draw(s, kind + b.getStyleId(), x.volumn, x.sex)),
                    "StyleRefImgUrl", be.url(x.img), "PrototypeLTSJEntityKey", x.key, "PrototypeUserKey", me.key,
                    "StyleType", b.getStyleId(), "IsEnabled", 1));
        });
    }

    /** Coin history (kind 0 = all) as the app's order rows. */
    static List<MyFubiRechargeDetailBean> history(Backend be, Store.User u, int kind) {
        List<Object> out = new ArrayList<>();
        for (Store.Order o : UserApi.newest(be.store.orders)) {
            if (o.userKey.equals(u.key) && (kind == 0 || o.kind == kind)) {
                out.add(m("OrderKey", o.key, "OrderNumber", o.number, "OrderBussinessType", o.kind,
                        "OrderBussinessType_Custom", KINDS[o.kind], "OrderDateTimeStrFmtEd", Store.time(o.created),
                        "OrderState", o.state, "OrderState_Custom", STATES[o.state], "OrderPriceRaw", num(Math.abs(o.amount)),
                        "OrderPriceRaw_Custom", num(Math.abs(o.amount)),
                        "Show_OrderPriceRaw_Custom", (o.amount < 0 ? "-" : "+") + num(Math.abs(o.amount)),
                        "Show_OrderPrice_ZHENGFU_Custom", o.amount < 0 ? 2 : 1));
            }
        }
        return Beans.list(MyFubiRechargeDetailBean.class, out);
    }

    /** Withdrawal needs a real name (else State 400) and an Alipay account (else 401). */
    private static Store.User withdrawer(Store.User me) {
        if (me.realName == null || me.realName.isEmpty()) {
            throw new Backend.Fail(400, "请先完成实名认证");
        }
        if (me.zfb == null || me.zfb.isEmpty()) {
            throw new Backend.Fail(401, "请先绑定支付宝账号");
        }
        return me;
    }

    private static Store.Order order(Store s, Backend.Req r, String key) {
        Store.User me = r.me();
        for (Store.Order o : s.orders) {
            if (o.key.equals(key) && o.userKey.equals(me.key)) {
                return o;
            }
        }
        throw new Backend.Fail(0, "订单不存在");
    }

    private static Store.Order unpaid(Store s, Backend.Req r, String key) {
        Store.Order o = order(s, r, key);
        if (o.kind != 1 || o.state != 0) {
            throw new Backend.Fail(0, "订单状态错误");
        }
        return o;
    }

    /** An Alipay app-pay order string; the Alipay side (not here) would have to confirm it. */
    private static String alipay(Store.Order o) throws IOException {
        // The order string has a fixed app_id and sign_type but no sign value, unlike an Alipay
        // app-pay order string, which also carries a signature made with the merchant's private
        // key.
        String biz = "{\"out_trade_no\":\"" + o.number + "\",\"total_amount\":\"" + String.format("%.2f", o.amount)
                + "\",\"subject\":\"福币充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        return "app_id=2000000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.time(o.created) + ":00", "UTF-8") + "&version=1.0";
    }

    private static Store.Prototype prototype(Store s, Store.User me, String key) {
        Store.Prototype x = key == null ? null : s.prototypes.get(key);
        if (x == null || !x.userKey.equals(me.key)) {
            throw new Backend.Fail(0, "量体数据不存在");
        }
        return x;
    }

    private static Store.Style style(Store s, int id) {
        for (Store.Style st : s.styles) {
            if (st.id == id) {
                if (st.open == 0) {
                    throw new Backend.Fail(0, "该款式暂未开放");
                }
                return st;
            }
        }
        throw new Backend.Fail(0, "款式不存在");
    }

    private static Store.Prototype bought(Store s, Store.User me, String key, int styleId) {
        Store.Prototype x = prototype(s, me, key);
        if (!x.styles.contains(style(s, styleId).id)) {
            throw new Backend.Fail(0, "请先购买该款式");
        }
        return x;
    }

    private static String imgKey(Backend be, String path) {
        String k = be.keyOf(path);
        return k.startsWith("files/") ? k.substring(6) : k;
    }

    /** A measurement object's numbers by bean field name ("neckCircum" -> "NeckCircum", prefixed). */
    private static Map<String, Double> values(Object data, String prefix) {
        Map<String, Double> out = new LinkedHashMap<>();
        if (data != null) {
            JsonObject o = Backend.GSON.toJsonTree(data).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                out.put(prefix + Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue().getAsDouble());
            }
        }
        return out;
    }

    private static Beans.P prototypeP(Backend be, Store.Prototype x) {
        Beans.P m = p("Key", x.key, "ID", x.id, "UserKey", x.userKey, "PrototypeName", x.name, "SexType", x.sex,
                "AdultType", x.adult, "AgeType", x.ageType, "Age", x.age, "FrontDepth", x.frontDepth,
                "BackDepth", x.backDepth, "IsEnabled", x.state, "VolumnDataImgUrl", be.url(x.img),
                "VolumnDataImgUrl_SrcFormat_WithoutHost", x.img, "VolumnDataBusinessImgUrl", be.url(x.bizImg),
                "VolumnDataBusinessImgUrl_SrcFormat_WithoutHost", x.bizImg,
                "CreatedTime", Store.time(x.created), "CreatedTimeStr", Store.time(x.created));
        m.putAll(x.volumn);
        m.putAll(x.custom);
        return m;
    }

    /**
     * Basic body measures from sex, adult/child, age, height, bust and waist, by plain proportions
     * (a stand-in for the real service's size tables), each with a +-8% range.
     */
    private static Map<String, Object> basic(GetLiangTiTu b) {
        boolean male = b.getSextype() == 1;
        boolean child = b.getAdulttype() == 2;
        double h = b.getHeight();
        double bust = b.getBust();
        double waist = b.getWaist();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Height", h);
        m.put("Bust", bust);
        m.put("Waist", waist);
        m.put("Hipline", r1(child ? bust + 2 : male ? bust - 2 : bust + 4));
        m.put("NeckCircum", r1(bust * (male ? 0.42 : 0.4)));
        m.put("HeadCircum", r1(child ? Math.min(54, 48 + b.getAge() * 0.5) : male ? 57 : 55));
        m.put("WristCircum", r1(bust * 0.19));
        m.put("ShoulderSum", r1(h * (male ? 0.26 : 0.24)));
        m.put("BackLng", r1(h * 0.238));
        m.put("WholeArmLng", r1(h * 0.32));
        m.put("Sleeve", r1(h * 0.32 + 3));
        m.put("UpperCrotchLng", r1(h * 0.16));
        m.put("OstFoot", r1((child ? bust + 2 : male ? bust - 2 : bust + 4) * 0.42));
        m.put("ChestWidth", r1(bust * 0.4 - 1));
        m.put("BackWidth", r1(bust * 0.42 - 1));
        for (String k : new ArrayList<>(m.keySet())) {
            double v = (Double) m.get(k);
            if (!k.equals("Height")) {
                m.put(k + "Min", r1(v * 0.92));
                m.put(k + "Max", r1(v * 1.08));
            }
        }
        double drop = bust - waist;
        m.put("ShapeType", drop >= 19 ? 1.0 : drop >= 14 ? 2.0 : drop >= 9 ? 3.0 : 4.0);
        m.put("SexType", b.getSextype());
        m.put("AdultType", b.getAdulttype());
        m.put("AgeType", b.getAgetype());
        m.put("Age", b.getAge());
        return m;
    }

    private static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static double v(Map<String, Double> m, String k, double dflt) {
        Double x = m.get(k);
        return x == null || x <= 0 ? dflt : x;
    }

    /**
     * Draws a pattern outline (1 cm = 4 px) from the measures: "body" the bodice block with
     * waist and hip lines, "upper" a shirt front, "skirt" / "pants" the lower pieces. Returns its
     * file key.
     */
    private static String draw(Store s, String kind, Map<String, Double> m, int sex) throws IOException {
        double bust = v(m, "Bust", 88), waist = v(m, "Waist", 70), hip = v(m, "Hipline", 92);
        double back = v(m, "BackLng", 38), shoulder = v(m, "ShoulderSum", 39), neck = v(m, "NeckCircum", 35);
        double crotch = v(m, "UpperCrotchLng", 26), height = v(m, "Height", 165);
        int k = 4;
        BufferedImage img = new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 480, 480);
        g.setColor(new Color(0xE0E0E0));
        for (int x = 0; x < 480; x += 20) {
            g.drawLine(x, 0, x, 480);
            g.drawLine(0, x, 480, x);
        }
        g.setColor(sex == 1 ? new Color(0x2060C0) : new Color(0xC03070));
        g.setStroke(new BasicStroke(2f));
        Path2D p = new Path2D.Double();
        double x0 = 40, y0 = 40;
        if (kind.startsWith("skirt") || kind.startsWith("pants")) {
            double len = kind.startsWith("pants") ? height * 0.6 : height * 0.35;
            double top = waist / 4 + 1, bottom = kind.startsWith("pants") ? hip / 4 : hip / 4 + (kind.endsWith("5") ? 8 : 2);
            p.moveTo(x0, y0);
            p.lineTo(x0 + top * k, y0);
            p.quadTo(x0 + (hip / 4 + 1) * k, y0 + crotch * k * 0.6, x0 + (hip / 4 + 1) * k, y0 + crotch * k);
            if (kind.startsWith("pants")) {
                p.lineTo(x0 + (hip / 4 + 4) * k, y0 + crotch * k);
            }
            p.lineTo(x0 + bottom * k, y0 + Math.min(len, 100) * k);
            p.lineTo(x0, y0 + Math.min(len, 100) * k);
            p.closePath();
        } else {
            double w = bust / 4 + (kind.equals("upper") ? 3 : 1.5), nw = neck / 5, sh = shoulder / 2;
            double len = kind.equals("upper") ? back + crotch : back + 18;
            p.moveTo(x0, y0 + nw * k);
            p.quadTo(x0 + nw * k, y0 + nw * k, x0 + nw * k, y0);
            p.lineTo(x0 + sh * k, y0 + 4 * k);
            p.quadTo(x0 + (sh - 2) * k, y0 + bust / 6 * k + 10 * k, x0 + w * k, y0 + (bust / 6 + 10) * k);
            p.lineTo(x0 + (waist / 4 + 2.5) * k, y0 + back * k);
            p.lineTo(x0 + (hip / 4 + 1) * k, y0 + Math.min(len, 100) * k);
            p.lineTo(x0, y0 + Math.min(len, 100) * k);
            p.closePath();
            g.drawLine((int) x0, (int) (y0 + back * k), (int) (x0 + (waist / 4 + 2.5) * k), (int) (y0 + back * k));
        }
        g.draw(p);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        String key = "proto/" + Store.newKey() + "-" + kind + ".png";
        s.files.put(key, out.toByteArray());
        return key;
    }
}
