// Stands in for the app's backend (the real one is not available): every endpoint of
// httppager/ApiService that the app calls, answering {code, msg, result} from in-memory state
// seeded by stubs/server/seed.json.
package com.garderia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small replacement of the app's backend; see main() and start(). */
public final class ApiServer {
    /** Code the app's ReTrofitClientUtils treats as "not logged in". */
    static final String NO_LOGIN = "401";
    /** Code LoginActivity reads as "bind WeChat" (login_v2) or "bind a phone" (wx_login_v2). */
    static final String BIND = "1008";
    static final String FAIL = "1001";
    static final int PORT = 8360;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern REL = Pattern.compile("@([+-]\\d+)([dDhm])");
    private static final Random RND = new Random();
    private static final Object LOCK = new Object();
    private static final Map<String, Handler> GET = new HashMap<>(), POST = new HashMap<>();

    private static HttpServer server;
    private static String base;
    private static JsonObject db;
    private static int seq;
    private static String lastPrepay;
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, String> sms = new HashMap<>();
    private static final Map<String, JsonObject> prepays = new HashMap<>();
    private static final Map<String, Integer> searches = new HashMap<>();
    private static final Set<String> popupsShown = new HashSet<>();
    private static final Set<String> stopped = new HashSet<>();
    private static final Map<String, Req> lastRequests = new HashMap<>();

    private ApiServer() {
    }

    // ------------------------------------------------------------------ entry points

    public static void main(String[] args) throws IOException {
        System.out.println("api server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : PORT));
    }

    /** Starts the server once per JVM on port 8360; returns its base URL. */
    public static String start() throws IOException {
        return HOME != ApiServer.class ? (String) delegate("start") : start(PORT);
    }

    private static synchronized String start(int port) throws IOException {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            reset();
            InetAddress lo = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(lo, port), 0);
            server.createContext("/", ApiServer::exchange);
            server.start();
            base = "http://" + lo.getHostAddress() + ":" + port + "/";
        }
        return base;
    }

    /** Drops all state (users, tokens, codes, orders...) and reloads the seed. */
    public static void reset() throws IOException {
        if (HOME != ApiServer.class) {
            delegate("reset");
            return;
        }
        synchronized (LOCK) {
            try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)) {
                db = JsonParser.parseReader(in).getAsJsonObject();
            }
            relativeTimes(db);
            seq = 10000;
            lastPrepay = null;
            tokens.clear();
            sms.clear();
            prepays.clear();
            searches.clear();
            popupsShown.clear();
            stopped.clear();
            lastRequests.clear();
        }
    }

    /** A parameter of the last request to a route ("" if absent, null if none came). */
    public static String lastParam(String path, String name) {
        if (HOME != ApiServer.class) {
            return (String) delegate("lastParam", path, name);
        }
        synchronized (LOCK) {
            Req r = lastRequests.get(path);
            return r == null ? null : r.p(name);
        }
    }

    /** Makes a route answer HTTP 503, as a stopped service does, until reset. */
    public static void stop(String path) {
        if (HOME != ApiServer.class) {
            delegate("stop", path);
            return;
        }
        synchronized (LOCK) {
            stopped.add(path);
        }
    }

    /** The last SMS code sent to a phone (null if none). */
    public static String smsCode(String phone) {
        if (HOME != ApiServer.class) {
            return (String) delegate("smsCode", phone);
        }
        synchronized (LOCK) {
            return sms.get(phone);
        }
    }

    /** Logs a registered phone in without SMS; returns the token the app stores. */
    public static String tokenFor(String phone) {
        if (HOME != ApiServer.class) {
            return (String) delegate("tokenFor", phone);
        }
        synchronized (LOCK) {
            return token(byPhone(phone));
        }
    }

    public static void setBalance(String phone, double order, double plus) {
        if (HOME != ApiServer.class) {
            delegate("setBalance", phone, order, plus);
            return;
        }
        synchronized (LOCK) {
            JsonObject u = byPhone(phone);
            u.addProperty("balance_order", order);
            u.addProperty("balance_plus", plus);
        }
    }

    /** prepayid of the last WeChat payment asked for. */
    public static String lastPrepayId() {
        if (HOME != ApiServer.class) {
            return (String) delegate("lastPrepayId");
        }
        synchronized (LOCK) {
            return lastPrepay;
        }
    }

    /** What WeChat's notification does: marks the order of this prepayid paid. */
    public static boolean pay(String prepayId) {
        if (HOME != ApiServer.class) {
            return (Boolean) delegate("pay", prepayId);
        }
        synchronized (LOCK) {
            JsonObject o = prepays.get(prepayId);
            if (o == null) {
                return false;
            }
            boolean gift = o.has("address");
            if (n(o, "status") != (gift ? 1 : 0)) {
                return false;
            }
            o.addProperty("status", gift ? 3 : 1);
            o.addProperty("paid_at", now());
            JsonObject p = find(gift ? "gift_products" : "shop_products", "id", s(o, "product_id"));
            String k = gift ? "stock" : "sold";
            p.addProperty(k, n(p, k) + (gift ? -1 : n(o, "num")));
            if (gift) {
                o.addProperty("company", "顺丰速运");
                o.addProperty("waybill", "SF" + (1000000000L + RND.nextInt(900000000)));
            }
            return true;
        }
    }

    /**
     * The copy of this class on the JVM's class path. Robolectric loads another copy in each
     * sandbox; those hand every public call to this one, so the JVM has one server and one state.
     */
    private static final Class<?> HOME = home();

    private static Class<?> home() {
        try {
            return Class.forName(ApiServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return ApiServer.class;
        }
    }

    private static Object delegate(String name, Object... args) {
        try {
            for (java.lang.reflect.Method m : HOME.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ routes

    interface Handler {
        Object run(Req r);
    }

    static {
        POST.put("/api/auth/send_sms", ApiServer::sendSms);
        POST.put("/api/auth/login_v2", r -> login(r, false));
        POST.put("/api/auth/wx_login_v2", r -> login(r, true));
        GET.put("/api/user/re_login", r -> {
            me(r);
            tokens.remove(r.token);
            r.msg = "已退出登录";
            return null;
        });
        POST.put("/api/check_version", ApiServer::checkVersion);
        GET.put("/api/home/v2/main", ApiServer::home);
        GET.put("/api/home/popup", ApiServer::popup);
        GET.put("/api/home/categories", r -> categories(r.p("category_id")));
        GET.put("/api/items/category", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : all("categories")) {
                if (!c.has("special")) {
                    a.add(o("id", n(c, "id"), "name", s(c, "name"), "logo", s(c, "logo")));
                }
            }
            return a;
        });
        GET.put("/api/pdd/categories", r -> db.get("pdd_categories"));
        GET.put("/api/jd/categories", r -> db.get("jd_categories"));
        GET.put("/api/jd/banners", r -> banners("jd"));
        GET.put("/api/items/timelist", r -> slots());
        GET.put("/api/items/tqglist", ApiServer::flashList);
        GET.put("/api/items/itemlist", r -> products(r, "tb", p -> (r.p("category_id").isEmpty()
                || r.p("category_id").equals(s(p, "category_id"))) && activity(p, r.i("activity_type", 1)), r.p("order")));
        GET.put("/api/items/new_itemlist", ApiServer::moduleItems);
        GET.put("/api/home/hot", r -> products(r, "tb", p -> true, "month_sales_des"));
        GET.put("/api/search", r -> {
            String kw = r.p("keyword");
            if (!kw.isEmpty()) {
                searches.merge(kw, 1, Integer::sum);
            }
            boolean coupon = "2".equals(r.p("mode")) || yes(r.p("has_coupon"));
            return products(r, "tb", p -> match(p, kw) && (!coupon || d(p, "coupon_money") > 0), r.p("sort"));
        });
        GET.put("/api/pdd/products", r -> channelProducts(r, "pdd", "0:,3:price_des,4:price_asc,5:month_sales_des,6:month_sales_asc"));
        GET.put("/api/jd/products", r -> channelProducts(r, "jd", "0:,1:price_des,2:price_asc,7:month_sales_des,8:month_sales_asc"));
        GET.put("/api/items/detail", r -> detail(r, null));
        GET.put("/api/pdd/products/info", r -> detail(r, "pdd"));
        GET.put("/api/jd/products/info", r -> detail(r, "jd"));
        GET.put("/api/hot_words", r -> hotWords());
        GET.put("/api/albums", ApiServer::albums);
        GET.put("/api/album_info", ApiServer::album);
        GET.put("/api/moments", ApiServer::moments);
        GET.put("/api/materials", ApiServer::materials);
        POST.put("/api/scan", ApiServer::scan);
        POST.put("/api/items/promotion", r -> {
            JsonObject u = me(r);
            if (product(r.p("item_id"), null) == null) {
                throw fail("商品不存在或已下架");
            }
            // The poster is drawn around the chosen picture: its file name follows the "~".
            String pic = r.p("pic");
            return o("url", "$HOST/img/poster-" + r.p("item_id") + "-" + s(u, "recommend_code") + "~" + pic.substring(pic.lastIndexOf('/') + 1));
        });
        POST.put("/api/trans_comment", ApiServer::transComment);

        GET.put("/api/user/v2/info", r -> o("user", userView(me(r))));
        POST.put("/api/user/update", ApiServer::update);
        GET.put("/api/user/tb_oauth", r -> o("tb_oauth_url", "$HOST/page/tb_oauth?uid=" + s(me(r), "id")));
        GET.put("/api/user/invite_poster", r -> {
            String code = s(me(r), "recommend_code");
            JsonArray posters = new JsonArray();
            for (int i = 1; i <= n(cfg(), "invite_posters"); i++) {
                posters.add("$HOST/img/invite" + i + "-" + code + ".png");
            }
            return o("posters", posters, "invite_url", "$HOST/page/invite?code=" + code);
        });
        GET.put("/api/plus/home", ApiServer::plusHome);
        GET.put("/api/user/collects", ApiServer::collects);
        POST.put("/api/user/collect", r -> {
            JsonObject u = me(r);
            String id = r.p("item_id");
            if (product(id, null) == null) {
                throw fail("商品不存在或已下架");
            }
            JsonArray c = arr(u, "collects");
            if (!c.contains(new JsonPrimitive(id))) {
                c.add(id);
            }
            r.msg = "收藏成功";
            return null;
        });
        POST.put("/api/user/cancel_collect", r -> {
            JsonArray c = arr(me(r), "collects");
            for (String id : r.all("items[]")) {
                c.remove(new JsonPrimitive(id));
            }
            r.msg = "已取消收藏";
            return null;
        });
        GET.put("/api/user/trace", ApiServer::trace);
        POST.put("/api/user/flush_trace", r -> {
            me(r).add("trace", new JsonArray());
            return new JsonArray();
        });
        GET.put("/api/user/orders", ApiServer::rebateOrders);
        GET.put("/api/user/teams", ApiServer::teams);
        GET.put("/api/user/notices", ApiServer::notices);
        GET.put("/api/user/report", ApiServer::report);
        GET.put("/api/user/report_daily", r -> dayMonth("当日", period(me(r), LocalDate.parse(r.p("date")).toString())));
        GET.put("/api/user/report_monthly", r -> dayMonth("当月", period(me(r), YearMonth.parse(r.p("month")).toString())));
        GET.put("/api/user/account_flows", r -> o("data", page(r, newest(list(me(r), "flows"), "created_at"), 20)));
        GET.put("/api/user/tx_details", r -> o("data", page(r, newest(list(me(r), "tx"), "created_at"), 20)));
        POST.put("/api/user/tixian", ApiServer::tixian);
        GET.put("/api/user/kaquan", ApiServer::kaquan);
        GET.put("/api/meituan/list", ApiServer::meituanList);
        POST.put("/api/meituan/send", ApiServer::meituanSend);
        GET.put("/api/user/addresses", r -> {
            List<JsonObject> l = list(me(r), "addresses");
            l.sort(Comparator.comparingInt(a -> -n(a, "is_default")));
            return o("data", page(r, l, 20));
        });
        POST.put("/api/user/addresses/edit", ApiServer::editAddress);
        POST.put("/api/user/addresses/delete", ApiServer::deleteAddress);

        GET.put("/api/small/home", ApiServer::smallHome);
        GET.put("/api/small/provinces", r -> db.get("regions"));
        GET.put("/api/small/shops", ApiServer::shops);
        GET.put("/api/small/shops/info", ApiServer::shopInfo);
        GET.put("/api/small/products", r -> {
            JsonObject u = user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : all("shop_products")) {
                if (s(p, "shop_id").equals(r.p("shop_id"))) {
                    l.add(shopProduct(p, u));
                }
            }
            return o("data", page(r, l, 10));
        });
        GET.put("/api/small/products/info", r -> shopProduct(need(find("shop_products", "id", r.p("id")), "商品不存在"), user(r)));
        GET.put("/api/esmall/products", r -> o("data", onlineProducts(user(r))));
        POST.put("/api/small/orders/create", ApiServer::createShopOrder);
        POST.put("/api/small/orders/pay", r -> payRequest(r, "small_orders", 0));
        GET.put("/api/small/orders", ApiServer::shopOrders);
        GET.put("/api/small/orders/info", ApiServer::shopOrderInfo);
        POST.put("/api/small/orders/verify", ApiServer::verify);
        POST.put("/api/small/orders/refund", r -> {
            JsonObject o = need(own(me(r), "small_orders", r.p("order_id")), "订单不存在");
            if (shopStatus(o) != 1) {
                throw fail("该订单不能退款");
            }
            o.addProperty("status", 5);
            o.addProperty("refunded_at", now());
            r.msg = "退款成功，款项将原路退回";
            return null;
        });

        GET.put("/api/gift/types", r -> db.get("gift_types"));
        GET.put("/api/gift/products", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : all("gift_products")) {
                if (r.i("type", 0) == 0 || r.i("type", 0) == n(p, "type")) {
                    l.add(giftCard(p));
                }
            }
            return o("data", page(r, l, 10));
        });
        GET.put("/api/gift/products/info", r -> {
            JsonObject p = need(find("gift_products", "id", r.p("id")), "礼包不存在");
            return o("title", s(p, "title"), "cover_image", cover(p, "gift"), "images", images(p, "gift", "images", "", "-2"),
                    "detail_images", images(p, "gift", "detail_images", "-d1", "-d2"), "price", money(d(p, "price")),
                    "remark", s(p, "remark"), "stock", n(p, "stock"));
        });
        POST.put("/api/gift/orders/create", ApiServer::createGiftOrder);
        POST.put("/api/gift/orders/pay", r -> payRequest(r, "gift_orders", 1));
        GET.put("/api/gift/orders", ApiServer::giftOrders);
        GET.put("/api/gift/orders/wuliu", ApiServer::wuliu);
        GET.put("/api/gift/orders/info", r -> {
            JsonObject o = need(own(me(r), "gift_orders", r.p("order_id")), "订单不存在"), a = o.getAsJsonObject("address"), v = giftView(o);
            v.addProperty("name", s(a, "name"));
            v.addProperty("phone", s(a, "phone"));
            v.addProperty("address", s(a, "province") + s(a, "city") + s(a, "area") + s(a, "detail_address"));
            return v;
        });
        // WeChat Pay sends its payment result to the merchant's notify URL as a signed XML POST.
        // This route takes a plain GET that carries only the prepayid and checks no signature.
        GET.put("/wxpay/notify", r -> {
            if (!pay(r.p("prepayid"))) {
                throw fail("订单不存在或已支付");
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ login and profile

    private static Object sendSms(Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format("%06d", RND.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("sms code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return o("has_user", byPhone(phone) != null);
    }

    private static Object login(Req r, boolean wx) {
        String union = r.p("union_id"), phone = r.p("phone");
        JsonObject u = union.isEmpty() ? null : find("users", "union_id", union);
        if (!wx || u == null) {
            if (wx && union.isEmpty()) {
                throw fail("微信授权失败");
            }
            if (wx && phone.isEmpty()) {
                throw new Api(BIND, "请绑定手机号");
            }
            if (phone.isEmpty() || !r.p("validate_code").equals(sms.get(phone))) {
                throw fail("验证码错误");
            }
            JsonObject other = u;
            u = byPhone(phone);
            JsonObject parent = null;
            if (u == null) {
                if (r.p("recommend_code").isEmpty()) {
                    throw fail("请输入邀请码");
                }
                parent = need(find("users", "recommend_code", r.p("recommend_code").toUpperCase()), "邀请码不存在");
            }
            if (other != null && other != u || u != null && !union.isEmpty() && !s(u, "union_id").isEmpty() && !s(u, "union_id").equals(union)) {
                throw fail("该微信或手机号已绑定其他账号");
            }
            if (union.isEmpty() && "1".equals(r.p("has_wx")) && (u == null || s(u, "union_id").isEmpty())) {
                throw new Api(BIND, "请绑定微信");
            }
            if (u == null) {
                u = register(phone, parent, r);
            }
            if (!union.isEmpty()) {
                u.addProperty("union_id", union);
                u.addProperty("openid", r.p("openid"));
            }
            sms.remove(phone);
        }
        r.msg = "登录成功";
        return o("token", token(u));
    }

    private static JsonObject register(String phone, JsonObject parent, Req r) {
        int id = ++seq;
        String code;
        do {
            code = rand(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        } while (find("users", "recommend_code", code) != null);
        String nick = r.p("nickname"), avatar = r.p("avatar_url");
        JsonObject u = o("id", id, "phone", phone, "name", nick.isEmpty() ? "豚友" + phone.substring(7) : nick,
                "avatar", avatar.isEmpty() ? "$HOST/img/avatar" + id + ".png" : avatar, "sex", "2".equals(r.p("gender")) ? 2 : 1,
                "type", 1, "recommend_code", code, "recommender", n(parent, "id"), "register_time", now(),
                "balance_order", 0, "balance_plus", 0);
        arr(u, "notices").add(o("title", "欢迎加入", "text", "注册成功，你的邀请码是" + code, "created_at", now()));
        arr(db, "users").add(u);
        return u;
    }

    private static String token(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, n(u, "id"));
        return t;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject lv = level(u), nx = next(u), parent = find("users", "id", s(u, "recommender"));
        String today = LocalDate.now().toString();
        double total = 0, todayPre = 0, todayAllowance = 0;
        for (JsonObject o : rebates(u)) {
            if (n(o, "status") != 3) {
                total += d(o, "total_pre_amount");
                todayPre += s(o, "create_time").startsWith(today) ? d(o, "total_pre_amount") : 0;
            }
        }
        for (JsonObject[] a : allowances(u)) {
            todayAllowance += s(a[1], "earning_time").startsWith(today) ? allowance(a[1]) : 0;
        }
        int unread = 0;
        for (JsonObject m : systemNotices(u)) {
            unread += s(m, "created_at").compareTo(s(u, "read_at")) > 0 ? 1 : 0;
        }
        double bo = d(u, "balance_order"), bp = d(u, "balance_plus");
        return o("id", n(u, "id"), "name", s(u, "name"), "real_name", s(u, "real_name"), "type", n(u, "type"),
                "type_txt", s(lv, "txt"), "type_text", s(lv, "txt") + "会员", "expire_time", s(u, "expire_time"),
                "avatar", s(u, "avatar"), "recommend_code", s(u, "recommend_code"), "sex", n(u, "sex"), "phone", s(u, "phone"),
                "wx_account", s(u, "wx_account"), "ali_account", s(u, "ali_account"), "taobao_token", s(u, "relation_id"),
                "team_num", team(u, false).size(),
                "promote_txt", nx == null ? "" : "升级" + s(nx, "txt") + "会员，佣金比例提升至" + Math.round(d(nx, "rate") * 100) + "%",
                "level_btn_text", nx == null ? "" : "立即升级", "level_btn_color", "#FFFFFF", "level_btn_bg_color", "#F72353",
                "total_pre_income", money(total), "today_pre_income", money(todayPre),
                "today_arrive_manage_amount", money(todayAllowance), "balance_amount", money(bo + bp),
                "balance_order_amount", money(bo), "balance_plus_amount", money(bp),
                "base_order_amount", money(d(cfg(), "base_order_amount")), "base_plus_amount", money(d(cfg(), "base_plus_amount")),
                "min_tixian_amount", money(d(cfg(), "min_tixian_amount")), "collect_count", String.valueOf(arr(u, "collects").size()),
                "customer_service", s(cfg(), "customer_service"),
                "recommender", parent == null ? "" : s(parent, "wx_account").isEmpty() ? s(parent, "name") : s(parent, "wx_account"),
                "unread_notice_count", String.valueOf(unread), "is_waiter", waiterShop(u) != null,
                "abount_us", s(cfg(), "about_us"), "gk_id", n(u, "gk_id"));
    }

    private static Object update(Req r) {
        JsonObject u = me(r);
        int changed = 0;
        for (String k : new String[]{"wx_account", "name", "avatar", "real_name", "ali_account"}) {
            if (r.q.containsKey(k)) {
                u.addProperty(k, r.p(k));
                changed++;
            }
        }
        if (changed == 0) {
            throw fail("没有可修改的内容");
        }
        r.msg = "修改成功";
        return null;
    }

    private static Object checkVersion(Req r) {
        JsonObject v = db.getAsJsonObject("version");
        String[] a = r.p("version").split("\\."), b = s(v, "current_version").split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && cmp == 0; i++) {
            cmp = Integer.compare(i < a.length ? r.num(a[i]) : 0, i < b.length ? r.num(b[i]) : 0);
        }
        return o("current_version", s(v, "current_version"), "remark", s(v, "remark"),
                "download_url", s(v, "download_url"), "need_update", cmp < 0);
    }

    // ------------------------------------------------------------------ home, products, lists

    private static Object home(Req r) {
        JsonObject u = user(r);
        JsonArray modules = new JsonArray(), flash = new JsonArray();
        for (JsonObject m : all("modules")) {
            modules.add(o("id", s(m, "id"), "title", s(m, "title"), "img_url", s(m, "logo"), "logo", s(m, "logo"), "need_login", 0,
                    "target", o("routeName", "Module", "params", o("id", s(m, "id"), "title", s(m, "title"),
                            "show_sort", n(m, "show_sort"), "bg_color", s(m, "bg_color"), "show_category", n(m, "show_category")))));
        }
        JsonArray slots = slots();
        String time = "";
        for (JsonElement e : slots) {
            time = n(e.getAsJsonObject(), "status") == 1 || time.isEmpty() ? s(e.getAsJsonObject(), "time") : time;
        }
        for (JsonObject f : all("flash_sales")) {
            if (s(f, "time").equals(time)) {
                flash.add(flashItem(f, u, slots));
            }
        }
        JsonObject b = db.getAsJsonObject("banners");
        return o("banner_list", b.get("home"), "channels", b.get("channels"), "mid_banner", b.get("mid"),
                "top_banner", b.get("top"), "module_list", modules, "time_list", slots, "flash_sale_list", flash);
    }

    private static Object popup(Req r) {
        String key = LocalDate.now() + "/" + (r.p("device_value").isEmpty() ? String.valueOf(r.token) : r.p("device_value"));
        return popupsShown.add(key) ? db.getAsJsonObject("banners").get("popup") : null;
    }

    private static JsonElement banners(String k) {
        return db.getAsJsonObject("banners").get(k);
    }

    private static JsonArray categories(String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : all("categories")) {
            if (parent.isEmpty()) {
                a.add(o("id", n(c, "id"), "name", s(c, "name"), "logo", s(c, "logo")));
            } else if (parent.equals(s(c, "id"))) {
                return arr(c, "children");
            }
        }
        return a;
    }

    /** Today's flash-sale slots: 2 = started, 1 = the current one, 0 = still to come. */
    private static JsonArray slots() {
        JsonArray a = new JsonArray();
        int cur = -1, i = 0;
        for (JsonElement t : db.getAsJsonArray("flash_times")) {
            cur = LocalTime.parse(t.getAsString()).isAfter(LocalTime.now()) ? cur : i;
            i++;
        }
        i = 0;
        for (JsonElement t : db.getAsJsonArray("flash_times")) {
            int st = i == cur ? 1 : i < cur ? 2 : 0;
            a.add(o("time", t.getAsString(), "status", st, "desc", new String[]{"即将开始", "抢购中", "已开抢"}[st]));
            i++;
        }
        return a;
    }

    private static Object flashList(Req r) {
        JsonObject u = user(r);
        JsonArray slots = slots();
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject f : all("flash_sales")) {
            if (s(f, "time").equals(r.p("time"))) {
                a.add(flashItem(f, u, slots));
            }
        }
        return o("data", page(r, a, 20));
    }

    private static JsonObject flashItem(JsonObject f, JsonObject u, JsonArray slots) {
        JsonObject p = product(s(f, "item_id"), null), c = card(p, u);
        int st = 0;
        for (JsonElement e : slots) {
            st = s(e.getAsJsonObject(), "time").equals(s(f, "time")) ? n(e.getAsJsonObject(), "status") : st;
        }
        JsonObject cat = find("categories", "id", s(p, "category_id"));
        c.addProperty("category_name", s(cat, "name"));
        c.addProperty("time", s(f, "time"));
        c.addProperty("status", st);
        c.addProperty("total_amount", n(f, "total_amount"));
        c.addProperty("sold_num", n(f, "sold_num"));
        c.addProperty("coupon_money_text", d(p, "coupon_money") > 0 ? money(d(p, "coupon_money")) + "元券" : "");
        return c;
    }

    private static Object moduleItems(Req r) {
        JsonObject m = need(find("modules", "id", r.p("channel_id")), "频道不存在");
        int type = r.i("activity_type", 1);
        Object res = products(r, "tb", p -> (contains(arr(p, "channels"), s(m, "id")) || type != 1 && activity(p, type))
                && (r.p("category_id").isEmpty() || r.p("category_id").equals(s(p, "category_id"))), r.p("order"));
        JsonArray head = new JsonArray();
        for (JsonElement id : arr(m, "header_items")) {
            head.add(card(product(id.getAsString(), null), user(r)));
        }
        return o("header_items", head, "items", ((JsonObject) res).get("list"), "channel", o("title_url", s(m, "title_url"),
                "aspect_ratio", s(m, "aspect_ratio"), "bg_color", s(m, "bg_color"), "show_category", n(m, "show_category"),
                "show_sort", n(m, "show_sort")));
    }

    /** PDD and JD lists: sort is the platform's number, mapped to the app's order names; has_coupon 2 = with coupon, 1 = all. */
    private static Object channelProducts(Req r, String src, String sorts) {
        String order = "";
        for (String kv : sorts.split(",")) {
            order = kv.startsWith(r.p("sort") + ":") ? kv.substring(kv.indexOf(':') + 1) : order;
        }
        String cat = r.p("cat_id"), kw = r.p("keyword");
        boolean coupon = "2".equals(r.p("has_coupon"));
        return products(r, src, p -> (cat.isEmpty() || "0".equals(cat) || cat.equals(s(p, "cat_id")))
                && match(p, kw) && (!coupon || d(p, "coupon_money") > 0), order);
    }

    /** One page of product cards; order is "price_asc", "month_sales_des", "total_sales_asc"... */
    private static Object products(Req r, String src, Predicate<JsonObject> filter, String order) {
        JsonObject u = user(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : all("products")) {
            if (s(p, "source").equals(src) && filter.test(p)) {
                l.add(p);
            }
        }
        Comparator<JsonObject> by = order.startsWith("price") ? Comparator.comparingDouble(ApiServer::disc)
                : order.contains("sales") ? Comparator.comparingInt(p -> n(p, "month_sales")) : null;
        if (by != null) {
            l.sort(order.endsWith("_des") ? by.reversed() : by);
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject p : l) {
            cards.add(card(p, u));
        }
        return o("list", page(r, cards, 20));
    }

    private static boolean match(JsonObject p, String kw) {
        String k = kw.toLowerCase();
        StringBuilder text = new StringBuilder(s(p, "title") + s(p, "short_title") + s(p, "shop_name"));
        for (JsonObject c : all("categories")) {
            for (JsonObject sub : list(c, "children")) {
                text.append(s(sub, "id").equals(s(p, "sub_id")) ? s(sub, "name") : "");
            }
        }
        return text.toString().toLowerCase().contains(k);
    }

    private static boolean activity(JsonObject p, int type) {
        return type == 1 || contains(arr(p, "activity_types"), String.valueOf(type));
    }

    private static JsonObject card(JsonObject p, JsonObject u) {
        return o("item_id", s(p, "item_id"), "activity_id", s(p, "activity_id"), "title", s(p, "title"),
                "short_title", shortTitle(p), "cover_image", cover(p, "p"), "shop_name", s(p, "shop_name"),
                "mall_icon", mallIcon(p), "mall_id", n(p, "mall_id"), "price", money(d(p, "price")), "discount_price", money(disc(p)),
                "coupon_money", money(d(p, "coupon_money")), "month_sales", n(p, "month_sales"), "tk_rate", d(p, "tk_rate"),
                "fl_commission", earn(commission(p), u, false), "fl_commission_for_upgrade", earn(commission(p), u, true));
    }

    private static Object detail(Req r, String src) {
        JsonObject p = need(product(r.p("id"), src), "商品不存在或已下架"), u = user(r);
        String id = s(p, "item_id");
        if (u != null) {
            JsonArray t = new JsonArray();
            t.add(o("info_id", id, "time", now()));
            for (JsonObject e : list(u, "trace")) {
                if (!s(e, "info_id").equals(id) && t.size() < 100) {
                    t.add(e);
                }
            }
            u.add("trace", t);
        }
        boolean tb = "tb".equals(s(p, "source"));
        String code = s(u, "recommend_code"), rid = s(u, "relation_id"), dsr = s(p, "dsr").isEmpty() ? "4.8,4.8,4.8" : s(p, "dsr");
        String share = "$HOST/page/item?id=" + id + "&code=" + code, click = "$HOST/page/buy?id=" + id + "&rid=" + rid + "&code=" + code;
        double coupon = d(p, "coupon_money");
        JsonObject lv = level(u), nx = next(u);
        JsonObject baseInfo = o("item_id", id, "mall_id", n(p, "mall_id"), "title", s(p, "title"), "cover_image", cover(p, "p"),
                "images", images(p, "p", "images", "", "-2", "-3"), "detail_images", images(p, "p", "detail_images", "-d1", "-d2"),
                "price", money(d(p, "price")), "month_sales", n(p, "month_sales"), "recommend", s(p, "recommend"),
                "shop_name", s(p, "shop_name"), "shop_logo", "$HOST/img/shop-" + s(p, "shop_name").hashCode() + ".png",
                "dsr_info", o("descriptionMatch", dsr.split(",")[0], "serviceAttitude", dsr.split(",")[1], "deliverySpeed", dsr.split(",")[2]));
        JsonObject ext = o("share_url", share, "click_url", click, "coupon_click_url", coupon > 0 ? click + "&coupon=1" : click,
                "is_collected", u != null && contains(arr(u, "collects"), id), "invication_code", code,
                "user_type", n(u, "type"), "relation_id", rid, "tkl", tb ? tkl(p, u) : "",
                "fl_commission", earn(commission(p), u, false), "coupon_money", money(coupon), "coupon_explain_money", (int) coupon,
                "coupon_start_time", LocalDate.now().minusDays(1).toString(), "coupon_end_time", LocalDate.now().plusDays(7).toString(),
                "tk_rate", d(p, "tk_rate"), "discount_price", money(disc(p)), "activity_id", s(p, "activity_id"),
                "comment", s(p, "comment").isEmpty() ? s(p, "recommend") : s(p, "comment"),
                "content", s(p, "title") + "\n【原价】¥" + money(d(p, "price")) + "\n【券后价】¥" + money(disc(p)) + "\n【下单链接】" + share,
                "show_tb_oauth", tb && u != null && rid.isEmpty(), "tb_oauth_url", u == null ? "" : "$HOST/page/tb_oauth?uid=" + s(u, "id"),
                "level_up_text", nx == null ? "" : "升级" + s(nx, "txt") + "会员，本单多赚¥" + money(commission(p) * (d(nx, "rate") - d(lv, "rate"))),
                "level_btn_text", nx == null ? "" : "去升级", "level_btn_color", "#FFFFFF", "level_btn_bg_color", "#F72353",
                "level_up_target", nx == null ? null : o("routeName", "Web", "params", o("title", "会员权益", "url", "$HOST/page/plus",
                        "open_share", false, "scheme_able", false)));
        return o("base_info", baseInfo, "extend_info", ext);
    }

    private static String tkl(JsonObject p, JsonObject u) {
        return "￥" + Long.toString(Math.abs((s(p, "item_id") + s(u, "relation_id")).hashCode()) + 36L * 36 * 36 * 36 * 36 * 36, 36) + "￥";
    }

    private static Object transComment(Req r) {
        JsonObject u = me(r), p = need(product(r.p("id"), null), "商品不存在或已下架");
        String link = "tb".equals(s(p, "source")) ? "复制这条信息" + tkl(p, u) + "打开手机淘宝领券下单"
                : "下单链接：$HOST/page/buy?id=" + s(p, "item_id") + "&code=" + s(u, "recommend_code");
        return r.p("text") + "\n" + link;
    }

    private static JsonArray hotWords() {
        List<String> words = new ArrayList<>();
        for (JsonElement w : db.getAsJsonArray("hot_words")) {
            words.add(w.getAsString());
        }
        for (String k : searches.keySet()) {
            if (!words.contains(k)) {
                words.add(k);
            }
        }
        List<String> ranked = new ArrayList<>(words);
        ranked.sort(Comparator.comparingInt(w -> -searches.getOrDefault(w, 0)));
        JsonArray a = new JsonArray();
        for (String w : ranked.subList(0, Math.min(10, ranked.size()))) {
            a.add(w);
        }
        return a;
    }

    private static Object albums(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : all("albums")) {
            l.add(o("id", n(a, "id"), "title", s(a, "title"), "cover", "$HOST/img/album" + s(a, "id") + ".png",
                    "web_url", "$HOST/page/album?id=" + s(a, "id")));
        }
        return o("data", page(r, l, 20));
    }

    private static Object album(Req r) {
        JsonObject a = need(find("albums", "id", r.p("album")), "专辑不存在"), u = user(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : arr(a, "items")) {
            l.add(card(product(id.getAsString(), null), u));
        }
        String cover = "$HOST/img/album" + s(a, "id") + ".png";
        return o("info", o("cover", cover, "share_data", o("url", "$HOST/page/album?id=" + s(a, "id") + "&code=" + s(u, "recommend_code"),
                "description", s(a, "title"), "image", cover)), "data", page(r, l, 20));
    }

    private static Object moments(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : all("moments")) {
            if (!s(m, "type").equals(r.p("type"))) {
                continue;
            }
            JsonObject p = product(s(m, "item_id"), null);
            JsonArray pics = arr(m, "pics").size() > 0 || p == null ? arr(m, "pics") : images(p, "p", "images", "", "-2", "-3");
            l.add(o("name", s(m, "name"), "avatar", "$HOST/img/avatar-" + s(m, "name").hashCode() + ".png", "description", s(m, "description"),
                    "comment", s(m, "comment"), "show_time", s(m, "show_time"), "pics", pics,
                    "item_type", p == null ? 0 : "pdd".equals(s(p, "source")) ? 2 : "jd".equals(s(p, "source")) ? 3 : 1,
                    "item_id", p == null ? "" : s(p, "item_id"), "activity_id", s(p, "activity_id"),
                    "mall_id", p == null ? "" : s(p, "mall_id"), "mall_icon", p == null ? "" : mallIcon(p),
                    "coupon_money", money(d(p, "coupon_money"))));
        }
        return o("data", page(r, newest(l, "show_time"), 20));
    }

    private static Object materials(Req r) {
        JsonObject m = db.getAsJsonObject("materials"), u = user(r);
        return o("baiduyun", s(m, "baiduyun"), "qrcode", "$HOST/img/qr-" + (u == null ? "app" : s(u, "recommend_code")) + ".png",
                "materials", m.get("items"));
    }

    private static Object scan(Req r) {
        String c = r.p("content");
        for (JsonObject p : all("products")) {
            if (c.equals(s(p, "item_id")) || c.contains("id=" + s(p, "item_id"))) {
                return o("target", o("routeName", "Detail", "params", o("id", s(p, "item_id"), "activity_id", s(p, "activity_id"))));
            }
        }
        if (c.isEmpty()) {
            throw fail("未识别到二维码内容");
        }
        String url = c.matches("https?://.*") ? c : "$HOST/page/scan?content=" + encode(c);
        return o("target", o("routeName", "Web", "params", o("url", url, "title", "扫码结果")));
    }

    // ------------------------------------------------------------------ member area

    private static Object plusHome(Req r) {
        JsonObject u = me(r), lv = level(u), nx = next(u);
        int has = team(u, false).size(), gk = n(u, "gk_id");
        JsonArray benefits = new JsonArray();
        for (JsonObject b : all("benefits")) {
            if (n(b, "level") <= n(u, "type")) {
                benefits.add(o("name", s(b, "name"), "sub_title", s(b, "sub_title"), "icon", s(b, "icon"), "url", s(b, "url")));
            }
        }
        String code = s(u, "recommend_code");
        return o("id", n(u, "id"), "name", s(u, "name"), "avatar", s(u, "avatar"), "type", n(u, "type"), "type_txt", s(lv, "txt"),
                "upgradeTitle", nx == null ? "已是最高等级" : "升级" + s(nx, "txt") + "会员", "limit_count", nx == null ? has : n(nx, "invites"),
                "has_count", has, "has_count_text", "已邀请" + has + "人",
                "expire_time", s(u, "expire_time").isEmpty() ? "长期有效" : s(u, "expire_time") + "到期",
                "benefitDetails", benefits, "specialDetails", new JsonArray(), "operator_prices", new JsonArray(),
                "can_charge_operator", false, "benefit_btn_text", "查看" + s(lv, "txt") + "权益",
                "benefit_target", o("routeName", "Web", "params", o("url", "$HOST/page/plus?type=" + n(u, "type"), "title", s(lv, "txt") + "会员权益",
                        "shareData", o("url", "$HOST/page/invite?code=" + code, "description", s(u, "name") + "邀请你加入",
                                "image", "$HOST/img/invite1-" + code + ".png"))),
                "is_gold_key_user", gk > 0 ? "1" : "0", "gk_text", gk > 0 ? "金钥匙编号：" + gk : "");
    }

    private static Object smallHome(Req r) {
        JsonObject u = user(r);
        JsonArray types = new JsonArray(), gifts = new JsonArray();
        for (JsonObject t : all("shop_types")) {
            types.add(o("id", n(t, "id"), "name", s(t, "name"), "logo", "$HOST/img/type" + s(t, "id") + ".png"));
        }
        for (JsonObject g : all("gift_products")) {
            if (gifts.size() < 4) {
                gifts.add(giftCard(g));
            }
        }
        return o("banners", banners("small"), "mid_banners", banners("small_mid"), "shop_types", types,
                "gift_products", gifts, "online_products", onlineProducts(u), "userinfo", u == null ? null : userView(u));
    }

    private static JsonArray onlineProducts(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject p : all("online_products")) {
            a.add(o("title", s(p, "title"), "cover", "$HOST/img/online" + s(p, "id") + ".png", "price", money(d(p, "price")),
                    "original_price", money(d(p, "original_price")), "tags", arr(p, "tags"), "we_app_info", p.get("we_app_info"),
                    "fl_commission", earn(d(p, "commission"), u, false), "fl_commission_for_upgrade", earn(d(p, "commission"), u, true)));
        }
        return a;
    }

    private static JsonObject giftCard(JsonObject g) {
        return o("id", n(g, "id"), "title", s(g, "title"), "cover_image", cover(g, "gift"), "price", money(d(g, "price")),
                "remark", s(g, "remark"));
    }

    private static Object kaquan(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject k : list(me(r), "kaquan")) {
            if (s(k, "end_use").compareTo(LocalDate.now().toString()) >= 0) {
                a.add(k);
            }
        }
        return a;
    }

    private static Object meituanList(Req r) {
        JsonArray mt = new JsonArray(), dp = new JsonArray();
        for (JsonObject c : all("meituan")) {
            JsonObject v = c.deepCopy();
            v.addProperty("coupon_logo", "$HOST/img/mt" + s(c, "id") + ".png");
            v.addProperty("expire_day_text", "领取后" + s(c, "expire_day") + "天内有效");
            v.addProperty("price_limit_text", "满" + s(c, "price_limit") + "元可用");
            (n(c, "platform") == 1 ? mt : dp).add(v);
        }
        return o("mt_list", mt, "dp_list", dp);
    }

    private static Object meituanSend(Req r) {
        JsonObject u = me(r), c = need(find("meituan", "id", r.p("coupon_id")), "优惠券不存在");
        for (JsonObject k : list(u, "kaquan")) {
            if (s(k, "coupon_id").equals(s(c, "id")) && s(k, "end_use").compareTo(LocalDate.now().toString()) >= 0) {
                throw fail("您已领取过该券，请到卡券包使用");
            }
        }
        int min = n(c, "min_price"), max = Math.max(min, n(c, "max_price"));
        JsonObject k = o("coupon_id", n(c, "id"), "coupon_logo", "$HOST/img/mt" + s(c, "id") + ".png", "coupon_name", s(c, "coupon_name"),
                "price_limit", s(c, "price_limit"), "discount_amount", String.valueOf(min + RND.nextInt(max - min + 1)),
                "platform", n(c, "platform"), "end_use", LocalDate.now().plusDays(n(c, "expire_day")).toString());
        arr(u, "kaquan").add(k);
        r.msg = "领取成功，已放入卡券包";
        return k;
    }

    // ------------------------------------------------------------------ favourites, footprints, orders, team

    private static Object collects(Req r) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray c = arr(me(r), "collects");
        for (int i = c.size() - 1; i >= 0; i--) {
            JsonObject p = product(c.get(i).getAsString(), null);
            if (p != null) {
                l.add(o("item_id", s(p, "item_id"), "type", 0, "item_info", o("short_title", shortTitle(p), "cover_image", cover(p, "p"),
                        "price", money(disc(p)))));
            }
        }
        return o("data", page(r, l, 10));
    }

    private static Object trace(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : list(me(r), "trace")) {
            JsonObject p = product(s(t, "info_id"), null);
            if (p != null) {
                a.add(o("info_id", s(p, "item_id"), "extra", o("cover_image", cover(p, "p"), "coupon_money", money(d(p, "coupon_money")),
                        "discount_price", money(disc(p)))));
            }
        }
        return a;
    }

    private static List<JsonObject> rebates(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all("rebate_orders")) {
            if (s(o, "user").equals(s(u, "id"))) {
                l.add(o);
            }
        }
        return l;
    }

    private static Object rebateOrders(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rebates(me(r))) {
            if (r.p("type").equals(s(o, "type")) && (r.i("status", 0) == 0 || r.i("status", 0) == n(o, "status"))) {
                l.add(o("trade_id", s(o, "trade_id"), "item_title", s(o, "item_title"), "item_image", "$HOST/img/order-" + s(o, "trade_id") + ".png",
                        "pay_amount", money(d(o, "pay_amount")), "total_pre_amount", money(d(o, "total_pre_amount")),
                        "create_time", s(o, "create_time"), "earning_time", s(o, "earning_time")));
            }
        }
        return o("data", page(r, newest(l, "create_time"), 20));
    }

    /** Direct invitees, or with indirect also those of the direct ones. */
    private static List<JsonObject> team(JsonObject u, boolean indirect) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : all("users")) {
            JsonObject parent = find("users", "id", s(m, "recommender"));
            if (s(m, "recommender").equals(s(u, "id")) || indirect && parent != null && s(parent, "recommender").equals(s(u, "id"))) {
                l.add(m);
            }
        }
        return l;
    }

    /** Settled orders of direct invitees, each as {member, order}. */
    private static List<JsonObject[]> allowances(JsonObject u) {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject m : team(u, false)) {
            for (JsonObject o : rebates(m)) {
                if (n(o, "status") == 2) {
                    l.add(new JsonObject[]{m, o});
                }
            }
        }
        return l;
    }

    private static double allowance(JsonObject order) {
        return d(order, "total_pre_amount") * d(cfg(), "allowance_rate");
    }

    private static Object teams(Req r) {
        JsonObject u = me(r);
        String search = r.p("search"), ym = YearMonth.now().minusMonths(1).toString();
        int market = r.i("market", 1), type = r.i("type", 0), order = r.i("order", 1);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : team(u, true)) {
            boolean active = !rebates(m).isEmpty(), direct = s(m, "recommender").equals(s(u, "id"));
            boolean in = r.q.containsKey("search") || !r.q.containsKey("market")
                    ? (s(m, "name") + s(m, "phone") + s(m, "recommend_code")).contains(search)
                    : (market == 3 ? !active : active && direct == (market == 1)) && (type == 0 || type == n(m, "type"));
            if (in) {
                l.add(m);
            }
        }
        Comparator<JsonObject> by = order >= 3 ? Comparator.comparingInt(m -> team(m, false).size()) : Comparator.comparing(m -> s(m, "register_time"));
        l.sort(order % 2 == 1 ? by.reversed() : by);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : l) {
            double total = 0, last = 0;
            for (JsonObject o : rebates(m)) {
                total += n(o, "status") == 3 ? 0 : d(o, "total_pre_amount");
                last += n(o, "status") != 3 && s(o, "create_time").startsWith(ym) ? d(o, "total_pre_amount") : 0;
            }
            JsonObject parent = find("users", "id", s(m, "recommender"));
            views.add(o("name", s(m, "name"), "avatar", s(m, "avatar"), "recommend_code", s(m, "recommend_code"),
                    "wx_account", s(m, "wx_account"), "register_time", s(m, "register_time"), "type_txt", s(level(m), "txt") + "会员",
                    "remark", rebates(m).isEmpty() ? "未激活，提醒TA完成首单" : "", "parent_name", s(parent, "name"), "team_num", team(m, false).size(),
                    "is_active", rebates(m).isEmpty() ? 0 : 1, "last_month_pre_income", money(last), "total_pre_income", money(total)));
        }
        return o("totalCount", views.size(), "data", page(r, views, 20));
    }

    private static List<JsonObject> systemNotices(JsonObject u) {
        List<JsonObject> l = all("notices");
        l.addAll(list(u, "notices"));
        return l;
    }

    private static Object notices(Req r) {
        JsonObject u = me(r);
        String type = r.p("type");
        List<JsonObject> l = new ArrayList<>();
        if ("1".equals(type)) {
            for (JsonObject m : systemNotices(u)) {
                l.add(o("title", s(m, "title"), "created_at", s(m, "created_at"), "content", o("title", s(m, "text"))));
            }
            u.addProperty("read_at", now());
        } else if ("4".equals(type)) {
            for (JsonObject[] a : allowances(u)) {
                l.add(o("title", "管理津贴到账", "created_at", s(a[1], "earning_time"), "content", o("title", s(a[0], "name"),
                        "avatar", s(a[0], "avatar"), "amount", money(d(a[1], "pay_amount")), "commission", money(allowance(a[1])),
                        "order_no", s(a[1], "trade_id"), "order_type", platform(a[1]))));
            }
        } else {
            for (JsonObject o : rebates(u)) {
                if ((n(o, "status") == 3) == "3".equals(type)) {
                    l.add(o("title", "3".equals(type) ? "订单失效，佣金已扣除" : "你有一笔新的销售佣金", "created_at", s(o, "create_time"),
                            "content", o("title", s(o, "item_title"), "avatar", "$HOST/img/order-" + s(o, "trade_id") + ".png",
                                    "amount", money(d(o, "pay_amount")), "commission", money(d(o, "total_pre_amount")),
                                    "order_no", s(o, "trade_id"), "order_type", platform(o))));
                }
            }
        }
        return o("data", page(r, newest(l, "created_at"), 20));
    }

    private static String platform(JsonObject order) {
        return n(order, "type") == 2 ? "拼多多" : n(order, "type") == 5 ? "京东" : "淘宝";
    }

    private static Object report(Req r) {
        JsonObject u = me(r);
        String day = LocalDate.now().minusDays(1).toString(), month = YearMonth.now().minusMonths(1).toString();
        double notSettled = 0, arrived = 0, withdrawn = 0;
        for (JsonObject o : rebates(u)) {
            notSettled += n(o, "status") == 1 ? d(o, "total_pre_amount") : 0;
            arrived += n(o, "status") == 2 ? d(o, "total_pre_amount") : 0;
        }
        for (JsonObject[] a : allowances(u)) {
            arrived += allowance(a[1]);
        }
        for (JsonObject t : list(u, "tx")) {
            withdrawn += n(t, "status") == 2 ? 0 : d(t, "chg_amount");
        }
        JsonObject v = userView(u);
        return o("balance_amount", v.get("balance_amount"), "balance_order_amount", v.get("balance_order_amount"),
                "balance_plus_amount", v.get("balance_plus_amount"), "base_order_amount", v.get("base_order_amount"),
                "base_plus_amount", v.get("base_plus_amount"), "min_tixian_amount", v.get("min_tixian_amount"),
                "total_arrive_amount", money(arrived), "withdraw_amount", money(withdrawn), "not_settle_amount", money(notSettled),
                "day_report", dayMonth("昨日", period(u, day)), "month_report", dayMonth("上月", period(u, month)));
    }

    /** Estimated income, order count, amount paid and allowance of a day or month ("2024-05" or "2024-05-01"). */
    private static double[] period(JsonObject u, String when) {
        double[] v = new double[4];
        for (JsonObject o : rebates(u)) {
            if (n(o, "status") != 3 && s(o, "create_time").startsWith(when)) {
                v[0] += d(o, "total_pre_amount");
                v[1]++;
                v[2] += d(o, "pay_amount");
            }
        }
        for (JsonObject[] a : allowances(u)) {
            v[3] += s(a[1], "earning_time").startsWith(when) ? allowance(a[1]) : 0;
        }
        return v;
    }

    private static JsonArray dayMonth(String when, double[] v) {
        JsonArray a = new JsonArray();
        a.add(o("text", when + "预估收入", "amount", money(v[0] + v[3])));
        a.add(o("text", "付款笔数", "amount", String.valueOf((int) v[1])));
        a.add(o("text", "成交金额", "amount", money(v[2])));
        a.add(o("text", "管理津贴", "amount", money(v[3])));
        return a;
    }

    private static Object tixian(Req r) {
        JsonObject u = me(r);
        int type = r.i("type", 0);
        String key = type == 1 ? "balance_order" : type == 2 ? "balance_plus" : null;
        if (key == null) {
            throw fail("提现类型不正确");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.p("amount"));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的提现金额");
        }
        double min = d(cfg(), "min_tixian_amount");
        if (amount <= 0 || amount > d(u, key)) {
            throw fail("余额不足无法提现");
        } else if (amount < min) {
            throw fail("单笔提现不能少于" + money(min) + "元");
        } else if (r.p("real_name").isEmpty() || r.p("ali_account").isEmpty()) {
            throw fail("请填写姓名和支付宝账号");
        }
        u.addProperty(key, BigDecimal.valueOf(d(u, key)).subtract(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.HALF_UP));
        u.addProperty("real_name", r.p("real_name"));
        u.addProperty("ali_account", r.p("ali_account"));
        arr(u, "tx").add(o("created_at", now(), "chg_amount", money(amount), "status", 0, "type", type));
        arr(u, "flows").add(o("created_at", now(), "chg_amount", "-" + money(amount), "remark", (type == 1 ? "销售佣金" : "管理津贴") + "提现"));
        r.msg = "提现申请已提交";
        return null;
    }

    // ------------------------------------------------------------------ addresses

    private static Object editAddress(Req r) {
        JsonObject u = me(r);
        if (r.p("name").isEmpty() || !r.p("phone").matches("1\\d{10}") || r.p("detail_address").isEmpty()) {
            throw fail("请填写收货人、正确的手机号和详细地址");
        }
        JsonObject a = r.i("id", 0) == 0 ? null : need(find(list(u, "addresses"), "id", r.p("id")), "地址不存在");
        if (a == null) {
            a = o("id", ++seq);
            arr(u, "addresses").add(a);
        }
        for (String k : new String[]{"name", "phone", "detail_address", "province", "city", "area"}) {
            if (!r.p(k).isEmpty() || !a.has(k)) {
                a.addProperty(k, region(r.p(k)));
            }
        }
        a.addProperty("is_default", r.i("is_default", 0) == 1 ? 1 : 0);
        boolean any = false;
        for (JsonObject x : list(u, "addresses")) {
            x.addProperty("is_default", x != a && n(a, "is_default") == 1 ? 0 : n(x, "is_default"));
            any |= n(x, "is_default") == 1;
        }
        if (!any) {
            arr(u, "addresses").get(0).getAsJsonObject().addProperty("is_default", 1);
        }
        r.msg = "保存成功";
        return a;
    }

    private static Map<String, String> regionNames;

    /** The name of a region code of the app's address picker (its res/raw table), else the value itself. */
    private static String region(String v) {
        if (regionNames == null) {
            regionNames = new HashMap<>();
            try (Reader in = Files.newBufferedReader(Paths.get("src/main/res/raw/address_picker_view_region.json"), StandardCharsets.UTF_8)) {
                regionNames(JsonParser.parseReader(in).getAsJsonArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regionNames.getOrDefault(v, v);
    }

    private static void regionNames(JsonArray regions) {
        for (JsonElement e : regions) {
            regionNames.put(s(e.getAsJsonObject(), "code"), s(e.getAsJsonObject(), "name"));
            if (e.getAsJsonObject().has("children")) {
                regionNames(arr(e.getAsJsonObject(), "children"));
            }
        }
    }

    private static Object deleteAddress(Req r) {
        JsonObject u = me(r), a = need(find(list(u, "addresses"), "id", r.p("address_id")), "地址不存在");
        arr(u, "addresses").remove(a);
        if (n(a, "is_default") == 1 && arr(u, "addresses").size() > 0) {
            arr(u, "addresses").get(0).getAsJsonObject().addProperty("is_default", 1);
        }
        r.msg = "删除成功";
        return null;
    }

    // ------------------------------------------------------------------ shops and their orders

    private static Object shops(Req r) {
        JsonObject u = user(r);
        double lat = r.d("lat"), lng = r.d("lng");
        boolean here = lat != 0 && lng != 0;
        String city = r.p("city"), kw = r.p("search");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sh : all("shops")) {
            boolean inCity = here || city.isEmpty() || s(sh, "city").contains(city) || city.contains(s(sh, "city"));
            if (inCity && (r.p("type").isEmpty() || r.p("type").equals(s(sh, "type"))) && (s(sh, "name") + s(sh, "desc")).contains(kw)) {
                JsonObject first = null;
                for (JsonObject p : all("shop_products")) {
                    first = first == null && s(p, "shop_id").equals(s(sh, "id")) ? p : first;
                }
                JsonObject sp = first == null ? null : shopProduct(first, u);
                l.add(o("id", n(sh, "id"), "name", s(sh, "name"), "logo", "$HOST/img/shop" + s(sh, "id") + ".png", "desc", s(sh, "desc"),
                        "distance", here ? String.valueOf(Math.round(distance(lat, lng, d(sh, "lat"), d(sh, "lng")))) : "",
                        "product", sp == null ? null : o("title", sp.get("title"), "cover_image", sp.get("cover_image"),
                                "price", sp.get("price"), "original_price", sp.get("original_price"),
                                "fl_commission", sp.get("fl_commission"), "fl_commission_for_upgrade", sp.get("fl_commission_for_upgrade"))));
            }
        }
        if (here) {
            l.sort(Comparator.comparingDouble(x -> Double.parseDouble(s(x, "distance"))));
        }
        return o("data", page(r, l, 20));
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object shopInfo(Req r) {
        JsonObject sh = need(find("shops", "id", r.p("id")), "店铺不存在");
        return o("name", s(sh, "name"), "logo", "$HOST/img/shop" + s(sh, "id") + ".png",
                "images", images(sh, "shop", "images", "-1", "-2", "-3"), "full_addr", s(sh, "full_addr"), "lat", s(sh, "lat"),
                "lng", s(sh, "lng"), "open_time", arr(sh, "open_time"), "tel", arr(sh, "tel"), "desc", s(sh, "desc"));
    }

    private static JsonObject shopProduct(JsonObject p, JsonObject u) {
        JsonObject sh = find("shops", "id", s(p, "shop_id")), lv = level(u), nx = next(u);
        StringBuilder content = new StringBuilder();
        for (JsonObject c : list(p, "content")) {
            content.append(content.length() > 0 ? "+" : "").append(s(c, "name"));
        }
        return o("id", s(p, "id"), "shop_name", s(sh, "name"), "title", s(p, "title"), "cover_image", cover(p, "sp"),
                "images", images(p, "sp", "images", "", "-2", "-3"), "price", money(d(p, "price")), "original_price", money(d(p, "original_price")),
                "sold", n(p, "sold"), "start_time", s(p, "start_time"), "end_time", s(p, "end_time"), "rule_desc", arr(p, "rule_desc"),
                "content", arr(p, "content"), "content_str", content.toString(),
                "fl_commission", earn(d(p, "commission"), u, false), "fl_commission_for_upgrade", earn(d(p, "commission"), u, true),
                "level_up_text", nx == null ? "" : "升级" + s(nx, "txt") + "会员，本单多赚¥" + money(d(p, "commission") * (d(nx, "rate") - d(lv, "rate"))),
                "level_btn_text", nx == null ? "" : "去升级", "level_btn_color", "#FFFFFF", "level_btn_bg_color", "#F72353");
    }

    private static Object createShopOrder(Req r) {
        JsonObject u = me(r), p = need(find("shop_products", "id", r.p("product_id")), "商品不存在");
        int num = r.i("product_num", 1);
        if (num < 1) {
            throw fail("购买数量不正确");
        } else if (at(s(p, "end_time")).isBefore(LocalDateTime.now())) {
            throw fail("该商品已过期");
        }
        int id = ++seq;
        String code;
        do {
            code = rand(12, "0123456789");
        } while (find("small_orders", "order_no", code) != null);
        arr(db, "small_orders").add(o("id", id, "no", orderNo(id), "order_no", code, "user", n(u, "id"), "product_id", s(p, "id"),
                "shop_id", s(p, "shop_id"), "num", num, "pay_amount", money(d(p, "price") * num), "status", 0, "created_at", now()));
        r.msg = "下单成功";
        return o("order_id", id);
    }

    /** Starts a WeChat payment of an unpaid order; it stays unpaid until pay(prepayid). */
    private static Object payRequest(Req r, String orders, int unpaid) {
        JsonObject o = need(own(me(r), orders, r.p("order_id")), "订单不存在");
        if (!"WECHAT".equals(r.p("pay_method"))) {
            throw fail("暂不支持该支付方式");
        } else if (n(o, "status") != unpaid) {
            throw fail("订单已支付或已取消");
        }
        // WeChat Pay's unified order call issues the prepayid. Here it is made up from the current
        // time and random hex, and the order is kept under it in prepays until pay() is called.
        String pid = "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddHHmmss")) + hex(10);
        prepays.put(pid, o);
        lastPrepay = pid;
        Map<String, String> m = new TreeMap<>();
        m.put("appid", s(cfg(), "wx_appid"));
        m.put("partnerid", s(cfg(), "wx_partnerid"));
        m.put("prepayid", pid);
        m.put("package", "Sign=WXPay");
        m.put("noncestr", hex(16));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sign = new StringBuilder();
        JsonObject res = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) {
            sign.append(e.getKey()).append('=').append(e.getValue()).append('&');
            res.addProperty(e.getKey(), e.getValue());
        }
        res.addProperty("sign", md5(sign + "key=" + s(cfg(), "wx_key")).toUpperCase());
        return res;
    }

    /** 0 unpaid, 1 paid and unused, 3 used, 5 refunded, 7 expired. */
    private static int shopStatus(JsonObject o) {
        JsonObject p = find("shop_products", "id", s(o, "product_id"));
        return n(o, "status") == 1 && at(s(p, "end_time")).isBefore(LocalDateTime.now()) ? 7 : n(o, "status");
    }

    private static final Map<Integer, String> SHOP_STATUS = new HashMap<>();

    static {
        String[] t = {"待付款", "待使用", "", "已使用", "", "已退款", "", "已过期"};
        for (int i = 0; i < t.length; i++) {
            SHOP_STATUS.put(i, t[i]);
        }
    }

    private static Object shopOrders(Req r) {
        JsonObject u = me(r), shop = waiterShop(u);
        int st = r.i("status", 1);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all("small_orders")) {
            int cur = shopStatus(o);
            boolean in = st == 3 ? shop != null && s(o, "shop_id").equals(s(shop, "id")) && cur == 3
                    : s(o, "user").equals(s(u, "id")) && (st == 1 ? cur <= 1 : cur >= 3);
            if (in) {
                JsonObject p = find("shop_products", "id", s(o, "product_id"));
                l.add(o("id", s(o, "id"), "product_name", s(p, "title"), "product_cover", cover(p, "sp"),
                        "shop_name", s(find("shops", "id", s(o, "shop_id")), "name"), "created_at", s(o, "created_at"),
                        "status", cur, "status_text", SHOP_STATUS.get(cur)));
            }
        }
        return o("data", page(r, newest(l, "created_at"), 20));
    }

    private static Object shopOrderInfo(Req r) {
        JsonObject u = me(r), shop = waiterShop(u);
        JsonObject o = r.p("order_no").isEmpty() ? find("small_orders", "id", r.p("id")) : find("small_orders", "order_no", r.p("order_no"));
        if (o == null || !s(o, "user").equals(s(u, "id")) && (shop == null || !s(shop, "id").equals(s(o, "shop_id")))) {
            throw fail("订单不存在");
        }
        JsonObject p = find("shop_products", "id", s(o, "product_id")), sh = find("shops", "id", s(o, "shop_id"));
        JsonObject buyer = find("users", "id", s(o, "user"));
        int st = shopStatus(o);
        return o("no", s(o, "no"), "order_no", s(o, "order_no"), "status", String.valueOf(st), "can_refund", st == 1 ? "1" : "0",
                "product_name", s(p, "title"), "product_cover", cover(p, "sp"), "pay_amount", s(o, "pay_amount"),
                "my_commission", money(d(p, "commission") * d(level(buyer), "rate") * n(o, "num")), "created_at", s(o, "created_at"),
                "paid_at", s(o, "paid_at"), "start_time", s(p, "start_time"), "end_time", s(p, "end_time"), "rule_desc", arr(p, "rule_desc"),
                "content", arr(p, "content"), "shop_name", s(sh, "name"), "shop_logo", "$HOST/img/shop" + s(sh, "id") + ".png",
                "shop_address", s(sh, "full_addr"), "shop_lat", s(sh, "lat"), "shop_lng", s(sh, "lng"), "shop_tel", arr(sh, "tel"));
    }

    private static Object verify(Req r) {
        JsonObject shop = waiterShop(me(r)), o = find("small_orders", "order_no", r.p("order_no"));
        if (shop == null) {
            throw fail("您不是核销员");
        } else if (o == null || !s(o, "shop_id").equals(s(shop, "id"))) {
            throw fail("核销码无效");
        } else if (shopStatus(o) != 1) {
            throw fail("该订单" + (shopStatus(o) == 0 ? "未支付" : SHOP_STATUS.get(shopStatus(o))) + "，不能核销");
        }
        o.addProperty("status", 3);
        o.addProperty("verified_at", now());
        r.msg = "验证成功";
        return null;
    }

    private static JsonObject waiterShop(JsonObject u) {
        for (JsonObject sh : all("shops")) {
            if (u != null && contains(arr(sh, "waiters"), s(u, "id"))) {
                return sh;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ gift packs

    private static Object createGiftOrder(Req r) {
        JsonObject u = me(r), p = need(find("gift_products", "id", r.p("product_id")), "礼包不存在");
        JsonObject a = need(find(list(u, "addresses"), "id", r.p("address_id")), "请选择收货地址");
        if (n(p, "stock") <= 0) {
            throw fail("库存不足");
        }
        int id = ++seq;
        arr(db, "gift_orders").add(o("id", id, "no", orderNo(id), "user", n(u, "id"), "product_id", s(p, "id"), "title", s(p, "title"),
                "pay_amount", money(d(p, "price")), "desc", s(p, "remark"), "address", a.deepCopy(), "status", 1, "created_at", now()));
        r.msg = "下单成功";
        return o("order_id", id);
    }

    /** 1 unpaid, 3 shipped, 4 signed (two days after payment). */
    private static int giftStatus(JsonObject o) {
        return n(o, "status") == 3 && at(s(o, "paid_at")).plusHours(48).isBefore(LocalDateTime.now()) ? 4 : n(o, "status");
    }

    private static Object giftOrders(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all("gift_orders")) {
            if (s(o, "user").equals(s(me(r), "id")) && (r.i("status", 0) == 0 || r.i("status", 0) == giftStatus(o))) {
                l.add(giftView(o));
            }
        }
        return o("data", page(r, newest(l, "created_at"), 20));
    }

    private static JsonObject giftView(JsonObject o) {
        int st = giftStatus(o);
        return o("id", n(o, "id"), "no", s(o, "no"), "title", s(o, "title"), "cover", cover(find("gift_products", "id", s(o, "product_id")), "gift"),
                "desc", s(o, "desc"), "pay_amount", s(o, "pay_amount"), "status", st,
                "status_text", st == 1 ? "待付款" : st == 3 ? "待收货" : "已完成", "created_at", s(o, "created_at"));
    }

    private static Object wuliu(Req r) {
        JsonObject o = need(own(me(r), "gift_orders", r.p("order_id")), "订单不存在");
        if (giftStatus(o) < 3) {
            throw fail("订单尚未发货");
        }
        String[] steps = {"0:商家已发货，等待快递揽收", "6:快递员已揽件", "20:运输中，已到达转运中心", "36:派送中，请保持电话畅通", "48:已签收，感谢使用"};
        List<JsonObject> l = new ArrayList<>();
        for (String st : steps) {
            LocalDateTime t = at(s(o, "paid_at")).plusHours(Integer.parseInt(st.split(":")[0]));
            if (!t.isAfter(LocalDateTime.now())) {
                l.add(o("datetime", t.format(TIME), "remark", st.split(":")[1], "last", false));
            }
        }
        return o("company", s(o, "company"), "no", s(o, "waybill"), "status", giftStatus(o) == 4 ? 1 : 0,
                "list", newest(l, "datetime"));
    }

    // ------------------------------------------------------------------ pages and pictures

    private static String page(String name, Req r) {
        if ("tb_oauth".equals(name)) {
            JsonObject u = find("users", "id", r.p("uid"));
            if (u != null) {
                u.addProperty("relation_id", "R" + s(u, "id") + hex(4));
            }
            name = u == null ? "用户不存在" : "授权成功";
        }
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + name + "</h3><p>" + r.q + "</p></body></html>";
    }

    private static byte[] png(String name) throws IOException {
        boolean tall = name.startsWith("poster") || name.startsWith("invite");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(360, tall ? 640 : 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        g.setColor(java.awt.Color.getHSBColor(hue, 0.35f, 0.97f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.getHSBColor(hue, 0.6f, 0.8f));
        g.fillOval(90, img.getHeight() / 2 - 90, 180, 180);
        int pic = name.indexOf('~');
        if (pic > 0 && name.endsWith(".png")) {
            g.drawImage(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png(name.substring(pic + 1)))), 30, 20, 300, 300, null);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ domain helpers

    private static JsonObject cfg() {
        return db.getAsJsonObject("config");
    }

    private static JsonObject product(String id, String src) {
        for (JsonObject p : all("products")) {
            if (s(p, "item_id").equals(id) && (src == null || src.equals(s(p, "source")))) {
                return p;
            }
        }
        return null;
    }

    private static double disc(JsonObject p) {
        return Math.max(0, d(p, "price") - d(p, "coupon_money"));
    }

    /** What the platform pays for one sale; the user gets their level's share of it. */
    private static double commission(JsonObject p) {
        return disc(p) * d(p, "tk_rate") / 100;
    }

    private static String earn(double commission, JsonObject u, boolean upgrade) {
        JsonObject lv = upgrade ? next(u) : level(u);
        return lv == null ? "" : (upgrade ? "升级赚¥" : "预估赚¥") + money(commission * d(lv, "rate"));
    }

    private static JsonObject level(JsonObject u) {
        return find("levels", "type", u == null ? "1" : s(u, "type"));
    }

    private static JsonObject next(JsonObject u) {
        return find("levels", "type", String.valueOf((u == null ? 1 : n(u, "type")) + 1));
    }

    private static String shortTitle(JsonObject p) {
        return s(p, "short_title").isEmpty() ? s(p, "title") : s(p, "short_title");
    }

    private static String mallIcon(JsonObject p) {
        return "$HOST/img/mall-" + ("tb".equals(s(p, "source")) && n(p, "mall_id") == 2 ? "tmall" : s(p, "source")) + ".png";
    }

    private static String cover(JsonObject p, String kind) {
        return images(p, kind, "images", "").get(0).getAsString();
    }

    /** The object's own list of pictures, or generated ones named after it. */
    private static JsonArray images(JsonObject p, String kind, String key, String... suffixes) {
        if (arr(p, key).size() > 0) {
            return arr(p, key);
        }
        JsonArray a = new JsonArray();
        for (String sfx : suffixes) {
            a.add("$HOST/img/" + kind + (p.has("item_id") ? s(p, "item_id") : s(p, "id")) + sfx + ".png");
        }
        return a;
    }

    private static JsonObject byPhone(String phone) {
        return find("users", "phone", phone);
    }

    private static JsonObject user(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : find("users", "id", id);
    }

    private static JsonObject me(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            throw new Api(NO_LOGIN, "请先登录");
        }
        return u;
    }

    private static JsonObject own(JsonObject u, String orders, String id) {
        JsonObject o = find(orders, "id", id);
        return o != null && s(o, "user").equals(s(u, "id")) ? o : null;
    }

    private static String orderNo(int id) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id;
    }

    private static boolean yes(String v) {
        return "true".equals(v) || "2".equals(v);
    }

    // ------------------------------------------------------------------ JSON and text helpers

    static final class Api extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Api(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Api fail(String msg) {
        return new Api(FAIL, msg);
    }

    private static <T> T need(T v, String msg) {
        if (v == null) {
            throw fail(msg);
        }
        return v;
    }

    /** One request: query or form fields (a key may repeat), the token, and the msg to answer. */
    static final class Req {
        final Map<String, List<String>> q = new HashMap<>();
        String token;
        String msg = "成功";

        String p(String k) {
            List<String> v = q.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        List<String> all(String k) {
            return q.getOrDefault(k, new ArrayList<>());
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int num(String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        void parse(String raw) throws IOException {
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                if (!kv.isEmpty()) {
                    int eq = kv.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                    q.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private static void exchange(HttpExchange x) throws IOException {
        try {
            Req r = new Req();
            r.parse(x.getRequestURI().getRawQuery());
            if ("POST".equals(x.getRequestMethod())) {
                try (InputStream in = x.getRequestBody()) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int len; (len = in.read(buf)) > 0; ) {
                        b.write(buf, 0, len);
                    }
                    r.parse(new String(b.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            r.token = x.getRequestHeaders().getFirst("authorization");
            String path = x.getRequestURI().getPath(), host = x.getRequestHeaders().getFirst("Host");
            String type = "application/json; charset=utf-8";
            int status = 200;
            byte[] out;
            if (path.startsWith("/img/")) {
                out = png(path.substring(5));
                type = "image/png";
            } else if (path.startsWith("/page/")) {
                synchronized (LOCK) {
                    out = page(path.substring(6), r).getBytes(StandardCharsets.UTF_8);
                }
                type = "text/html; charset=utf-8";
            } else {
                Handler h = ("POST".equals(x.getRequestMethod()) ? POST : GET).get(path);
                JsonObject env;
                if (h == null) {
                    status = 404;
                    env = o("code", "404", "msg", "no such endpoint: " + path, "result", null);
                } else {
                    synchronized (LOCK) {
                        try {
                            lastRequests.put(path, r);
                            if (stopped.contains(path)) {
                                status = 503;
                                throw new Api("503", "Service Unavailable");
                            }
                            Object res = h.run(r);
                            env = o("code", "200", "msg", r.msg, "result", res);
                        } catch (Api e) {
                            env = o("code", e.code, "msg", e.getMessage(), "result", null);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            env = o("code", "500", "msg", String.valueOf(e), "result", null);
                        }
                    }
                }
                out = GSON.toJson(env).replace("$HOST", "http://" + (host != null ? host : x.getLocalAddress().getHostString()
                        + ":" + x.getLocalAddress().getPort())).getBytes(StandardCharsets.UTF_8);
            }
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
        } finally {
            x.close();
        }
    }

    /** Builds an object from key, value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) {
                a.add(json(e));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int n(JsonObject o, String k) {
        return (int) d(o, k);
    }

    /** The array under k, added empty if missing. */
    private static JsonArray arr(JsonObject o, String k) {
        if (o == null) {
            return new JsonArray();
        } else if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static List<JsonObject> all(String k) {
        return list(db, k);
    }

    private static JsonObject find(String k, String field, Object value) {
        return find(all(k), field, value);
    }

    private static JsonObject find(List<JsonObject> l, String field, Object value) {
        for (JsonObject x : l) {
            if (s(x, field).equals(String.valueOf(value))) {
                return x;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> newest(List<JsonObject> l, String timeKey) {
        l.sort(Comparator.comparing((JsonObject x) -> s(x, timeKey)).reversed());
        return l;
    }

    /** Page "page" (from 1) of "page_size" items, def when the request has no size. */
    private static JsonArray page(Req r, List<JsonObject> l, int def) {
        int size = r.i("page_size", def), from = (Math.max(1, r.i("page", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(l.size(), from + size); i++) {
            a.add(l.get(i));
        }
        return a;
    }

    private static String money(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static LocalDateTime at(String time) {
        return time.length() == 10 ? LocalDate.parse(time).atTime(23, 59, 59) : LocalDateTime.parse(time, TIME);
    }

    /** Seed values "@-3d", "@+30D" (date only), "@-2h", "@-45m" become times relative to now. */
    private static void relativeTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive()) {
                    a.set(i, relative(a.get(i)));
                } else {
                    relativeTimes(a.get(i));
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getValue().isJsonPrimitive()) {
                    en.setValue(relative(en.getValue()));
                } else {
                    relativeTimes(en.getValue());
                }
            }
        }
    }

    private static JsonElement relative(JsonElement v) {
        Matcher m = REL.matcher(v.getAsString());
        if (!m.matches()) {
            return v;
        }
        long k = Long.parseLong(m.group(1));
        LocalDateTime t = m.group(2).equalsIgnoreCase("d") ? LocalDateTime.now().plusDays(k)
                : "h".equals(m.group(2)) ? LocalDateTime.now().plusHours(k) : LocalDateTime.now().plusMinutes(k);
        return new JsonPrimitive("D".equals(m.group(2)) ? t.toLocalDate().toString() : t.format(TIME));
    }

    private static String hex(int len) {
        return rand(len, "0123456789abcdef");
    }

    private static String rand(int len, String alphabet) {
        StringBuilder b = new StringBuilder();
        while (b.length() < len) {
            b.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        }
        return b.toString();
    }

    private static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
