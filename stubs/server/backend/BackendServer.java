// Stand-in for the app's backend server (the endpoints the app's Retrofit services call): HTTP on 127.0.0.1, in-memory store seeded from seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend. {@code BackendServer s = BackendServer.start(port)} (static; port 0 = a free port)
 * binds 127.0.0.1; {@code s.url()} = "http://127.0.0.1:PORT/api/" (the Retrofit base URL); {@code s.lastCode(mobile)}
 * = the last SMS code "sent" (also printed as "[backend] SMS ..."); {@code s.carIn(orderNo)} and
 * {@code s.carOut(orderNo, minutes)} play the lot's gate; {@code s.stop()}. Replies are HTTP 200
 * {code,message,timestamps,data} with code 0 on success and a non-zero code on refusal; without a valid token
 * (header "Authorization: [Bearer ]TOKEN" or "token: TOKEN") HTTP 401 with code 401. Money is in fen (but an order's stop.fee, an
 * int the find-car screen prints as the fee standard: yuan per hour).
 */
public class BackendServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    final HttpServer http;
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // mobile -> {code, sms_key, expiry}
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    final Random rnd = new Random();
    final JsonObject conf;
    long seq = 10000;

    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }
    interface H { Object on(Req r); }
    record Route(String method, String[] segs, boolean open, H h) {}
    static class Req {
        String method, token; JsonObject user, body = new JsonObject();
        final Map<String, String> p = new HashMap<>(), q = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();
        String q(String k) { return q.getOrDefault(k, ""); }
        String b(String k) { return s(body, k); }
        List<String> files(String k) { return files.getOrDefault(k, List.of()); }
        long uid() { return l(user, "id"); }
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    BackendServer(int port) throws IOException {
        try (Reader rd = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            JsonObject seed = JsonParser.parseReader(rd).getAsJsonObject();
            seed.entrySet().forEach(e -> { if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(x -> t(e.getKey()).add(x.getAsJsonObject())); });
            conf = seed.getAsJsonObject("config");
        }
        for (JsonObject c : t("user_coupons")) { c.addProperty("start", now()); c.addProperty("end", now() + l(c, "days") * 86400); }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }
    public void stop() { http.stop(0); }
    /** A copy of what the store holds in one table (users, orders, ...), for a test to read. */
    public synchronized List<JsonObject> rows(String table) { return new ArrayList<>(t(table)); }
    public synchronized String lastCode(String mobile) { String[] c = sms.get(mobile); return c == null ? null : c[0]; }

    /** The lot's gate: the car of a paid order enters. */
    public synchronized void carIn(String orderNo) {
        JsonObject od = find("orders", "order_no", orderNo);
        if (od == null || !"paid".equals(s(od, "status")) || b(od, "has_came")) throw new IllegalStateException("order not waiting for its car: " + orderNo);
        od.addProperty("has_came", true); od.addProperty("car_in", now());
    }

    /** The lot's gate: the car leaves after {@code minutes}; time beyond the booking becomes a final payment. */
    public synchronized void carOut(String orderNo, int minutes) {
        JsonObject od = find("orders", "order_no", orderNo);
        if (od == null || !b(od, "has_came") || !"paid".equals(s(od, "status"))) throw new IllegalStateException("car not in: " + orderNo);
        long over = Math.max(0, minutes - l(od, "time")), fee = l(od, "charging_method") == 2 ? 0 : Math.round(over * l(od, "unit") / 60.0);
        od.addProperty("car_out", l(od, "car_in") + minutes * 60L); od.addProperty("stop_minutes", minutes);
        od.addProperty("final_amount", fee); od.addProperty("final_due", fee > 0); od.addProperty("final_paid_no", "FN" + s(od, "id"));
        od.addProperty("status", "finished"); release(od);
    }

    // ---------------------------------------------------------------- routes
    void routes() {
        // login and third-party sign-in (no token)
        open("GET", "login/send-code", r -> {
            String m = r.q("mobile");
            if (!m.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
            String code = String.format("%06d", rnd.nextInt(1000000)), key = UUID.randomUUID().toString();
            sms.put(m, new String[]{code, key, String.valueOf(now() + 300)});
            System.out.println("[backend] SMS to " + m + ": " + code);
            return o("sms_key", key, "expired_at", fmt(now() + 300));
        });
        open("POST", "auth/mobile/login", this::login);
        open("POST", "bind-mobile", this::login);
        open("GET", "auth/{service}", r -> o("appid", s(conf, service(r) + "_appid"), "scopes", r.p.get("service").equals("wechat") ? "snsapi_userinfo" : "auth_user", "state", UUID.randomUUID().toString()));
        open("GET", "auth/{service}/callback", r -> {
            String sv = service(r), openid = openid(sv, r.q("code"));
            JsonObject u = t("users").stream().filter(x -> openid.equals(s(x.getAsJsonObject("openids"), sv))).findFirst().orElse(null);
            return o("nickname", u == null ? "" : s(u, "nickname"), "avatar", u == null ? "" : s(u, "avatar"), "has_bind_mobile", u != null,
                    "token", u == null ? "" : token(u), "from", sv, "openid", openid, "unionid", "union_" + openid);
        });
        on("GET", "auth/{service}/bind", r -> {
            String sv = service(r);
            r.user.getAsJsonObject("openids").addProperty(sv, openid(sv, r.q("code")));
            r.user.getAsJsonObject("binds").addProperty(sv, true);
            return o();
        });
        on("GET", "account-binds", r -> r.user.getAsJsonObject("binds"));
        on("POST", "logout", r -> { tokens.remove(r.token); return o(); });
        open("GET", "uploads/{name}", r -> r);

        // user, texts
        on("GET", "profile", r -> profile(r.user));
        on("POST", "profile", r -> {
            String col = r.b("column"), v = r.files("value").isEmpty() ? r.b("value") : r.files("value").get(0);
            if (col.equals("nickname") && v.isBlank()) throw new Fail(1, "昵称不能为空");
            if (!Set.of("nickname", "avatar", "sex").contains(col)) throw new Fail(1, "不支持修改该项");
            if (col.equals("sex")) r.user.addProperty("sex", i(v, 0)); else r.user.addProperty(col, v.trim());
            return profile(r.user);
        });
        on("GET", "user", r -> o("nickname", s(r.user, "nickname"), "mobile", s(r.user, "mobile"), "avatar", s(r.user, "avatar"), "integral", l(r.user, "integral"),
                "balance", d(r.user, "balance"), "coupon_count", usable(r.uid(), 0).size(), "car_number", defaultCar(r.uid())));
        on("GET", "user-guide", r -> o("guide", s(conf, "guide")));
        on("GET", "about", r -> o("about", s(conf, "about")));
        on("GET", "get-systems", r -> o("tel", s(conf, "tel")));
        on("GET", "share-url", r -> o("share_url", s(conf, "share_url") + "?uid=" + r.uid()));
        on("GET", "popout", r -> o("reserve_popout", String.format(s(conf, "reserve_popout"), defaultCar(r.uid()))));
        on("POST", "register-jpush-device", r -> { r.user.add("device", r.body); return o(); });

        // cars and verification
        on("GET", "cars", r -> where("cars", "user", r.uid()).stream().sorted(Comparator.comparing(c -> !b(c, "is_default"))).map(this::carDto).collect(Collectors.toList()));
        on("POST", "cars", r -> {
            String n = r.q("car_number").trim().toUpperCase();
            if (!n.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Fail(1, "车牌号格式不正确");
            if (find("cars", "user", r.uid(), "car_number", n) != null) throw new Fail(1, "该车牌已添加");
            return carDto(add("cars", o("user", r.uid(), "car_number", n, "is_default", where("cars", "user", r.uid()).isEmpty())));
        });
        on("POST", "cars/{car}/set-default", r -> {
            JsonObject c = must("cars", "车辆", "id", r.p.get("car"), "user", r.uid());
            boolean on = !"0".equals(r.q("default"));
            if (on) where("cars", "user", r.uid()).forEach(x -> x.addProperty("is_default", false));
            c.addProperty("is_default", on);
            return carDto(c);
        });
        on("DELETE", "cars/{id}", r -> {
            JsonObject c = must("cars", "车辆", "id", r.p.get("id"), "user", r.uid());
            t("cars").remove(c);
            List<JsonObject> left = where("cars", "user", r.uid());
            if (b(c, "is_default") && !left.isEmpty()) left.get(0).addProperty("is_default", true);
            return o();
        });
        on("POST", "car-owner-verify-upload", r -> {
            if (r.files("img").isEmpty()) throw new Fail(1, "请上传行驶证照片");
            JsonObject c = find("cars", "user", r.uid(), "is_default", true);
            return o("owner_name", c != null && c.has("owner_name") ? s(c, "owner_name") : s(r.user, "nickname"), "car_number", c == null ? "" : s(c, "car_number"),
                    "frame_number", c == null ? "" : s(c, "frame_number"), "engine_number", c == null ? "" : s(c, "engine_number"), "brand_model", c == null ? "" : s(c, "brand_model"));
        });
        on("POST", "car-owner-verify/car", r -> {
            JsonObject c = must("cars", "车辆", "user", r.uid(), "car_number", r.b("car_number").trim().toUpperCase());
            if (r.b("owner_name").isBlank() || r.b("brand_model").isBlank()) throw new Fail(1, "请填写车主姓名和品牌型号");
            for (String k : List.of("owner_name", "brand_model", "frame_number", "engine_number")) c.addProperty(k, r.b(k));
            c.addProperty("verified", true);
            return o();
        });

        // wallet
        on("GET", "balance", r -> {
            List<JsonObject> l = month(where("records", "user", r.uid()), "add_time", r.q("date"));
            double use = l.stream().filter(x -> l(x, "trade_type") == 2).mapToDouble(x -> d(x, "amount")).sum();
            double inc = l.stream().filter(x -> l(x, "trade_type") == 1).mapToDouble(x -> d(x, "amount")).sum();
            return o("items", page(l, i(r.q("page"), 1), i(r.q("number"), 10)).stream().map(x -> o("record_id", l(x, "id"), "order_no", s(x, "order_no"), "amount", d(x, "amount"),
                    "trade_type", l(x, "trade_type"), "body", s(x, "body"), "fee", 0, "gateway", s(x, "gateway"), "gateway_rename", gwName(s(x, "gateway")), "type", s(x, "type"),
                    "status", 1, "add_time", fmt(l(x, "add_time")))).collect(Collectors.toList()), "balance", d(r.user, "balance"), "use", use, "income", inc);
        });
        on("POST", "wallet-charge", r -> {
            double a = d(r.body, "amount");
            if (a <= 0) throw new Fail(1, "请输入充值金额");
            JsonObject c = add("charges", o("user", r.uid(), "amount", a, "paid", false));
            c.addProperty("order_no", "CH" + s(c, "id"));
            return o("amount", a, "order_no", s(c, "order_no"));
        });
        on("POST", "payment", this::pay);

        // coupons
        on("GET", "coupons", r -> {
            boolean exp = i(r.q("is_expired"), 0) == 1;
            List<JsonObject> l = where("user_coupons", "user", r.uid()).stream().filter(c -> exp == (b(c, "used") || l(c, "end") < now())).collect(Collectors.toList());
            return page(l, i(r.q("page"), 1), i(r.q("per_page"), 20)).stream().map(this::couponDto).collect(Collectors.toList());
        });
        on("GET", "get-usable-coupon", r -> {
            List<JsonObject> l = usable(r.uid(), i(r.q("park_id"), 0));
            return o("total", l.size(), "items", page(l, 1, i(r.q("per_page"), 0)).stream().map(this::couponDto).collect(Collectors.toList()));
        });
        on("GET", "coupon-scan", r -> { JsonObject c = claimable(r, r.q("no")); return o("no", s(c, "no"), "title", s(c, "title")); });
        on("POST", "coupons", r -> {
            JsonObject c = claimable(r, r.b("id"));
            return couponDto(add("user_coupons", o("user", r.uid(), "no", s(c, "no"), "used", false, "start", now(), "end", now() + l(c, "days") * 86400)));
        });

        // orders
        on("GET", "orders", r -> {
            String st = r.q("status");
            List<JsonObject> l = mine("orders", r).stream().filter(x -> st.equals("pending") ? Set.of("pending", "paid").contains(s(x, "status"))
                    : !st.equals("finish") || !Set.of("pending", "paid").contains(s(x, "status"))).collect(Collectors.toList());
            return o("total", l.size(), "items", page(l, i(r.q("page"), 1), i(r.q("per_page"), 10)).stream().map(x -> o("order_id", l(x, "id"), "order_no", s(x, "order_no"),
                    "status", s(x, "status"), "status_rename", rename(x), "has_final_paid", b(x, "final_due"), "body", body(x), "amount", d(x, "pay_amount"), "time", l(x, "time"),
                    "payment_no", s(x, "paid_no"), "subscribe_car_number", s(x, "car_number"), "has_came", b(x, "has_came"), "expired", l(x, "expired"),
                    "charging_method", l(x, "charging_method"))).collect(Collectors.toList()));
        });
        on("GET", "orders/{id}/final", r -> {
            JsonObject x = order(r);
            if (!x.has("final_paid_no")) throw new Fail(1, "车辆尚未离场");
            return o("order_id", l(x, "id"), "order_no", s(x, "order_no"), "paid_no", s(x, "final_paid_no"), "type", "subscribe", "body", body(x) + " 超时尾款",
                    "amount", d(x, "final_amount"), "has_paid", !b(x, "final_due"), "fees", l(x, "unit"), "stop_time", String.valueOf(l(x, "stop_minutes")), "car_in_time", fmt(l(x, "car_in")),
                    "car_out_time", fmt(l(x, "car_out")), "expired", l(x, "car_out") + 86400);
        });
        on("GET", "orders/{id}", r -> detail(order(r)));
        on("POST", "orders/{id}/cancel", r -> {
            JsonObject x = order(r);
            if ("paid".equals(s(x, "status")) && !b(x, "has_came")) {
                double a = d(x, "paid_total");
                r.user.addProperty("balance", d(r.user, "balance") + a);
                record(r.uid(), s(x, "order_no"), a, 1, body(x) + " 退款", "balance", "refund");
                if (l(x, "owner") > 0) income(l(x, "owner"), s(x, "order_no"), -a, "车位 " + space(x) + " 预约退款");
                x.addProperty("status", "refunded"); x.addProperty("refund_amount", a); x.addProperty("refunded_time", now());
            } else if ("pending".equals(s(x, "status"))) x.addProperty("status", "cancelled");
            else throw new Fail(1, "订单当前不可取消");
            release(x);
            return o();
        });
        on("POST", "orders/{id}/comment", r -> {
            JsonObject x = order(r);
            int rate = i(r.b("rate"), 0);
            if (!"finished".equals(s(x, "status")) || b(x, "final_due")) throw new Fail(1, "订单完成并结清后才能评价");
            if (rate < 1 || rate > 5 || r.b("content").isBlank()) throw new Fail(1, "请填写评分和评价内容");
            JsonObject c = o("rate", String.valueOf((double) rate), "content", r.b("content"), "covers", r.files("img"), "comment_time", fmt(now()));
            x.add("comment", c); x.addProperty("status", "commented");
            add("comments", o("park_id", l(x, "park_id"), "nickname", s(r.user, "nickname"), "avatar", s(r.user, "avatar"), "content", r.b("content"), "imgs", r.files("img"),
                    "score", rate, "comment_time", s(c, "comment_time")));
            return o();
        });
        on("POST", "orders/{id}/unlock", r -> {
            JsonObject x = order(r), sp = find("spaces", "id", l(x, "space_id"));
            if (!"paid".equals(s(x, "status"))) throw new Fail(1, "订单未支付");
            if (sp == null || !b(sp, "has_lock")) throw new Fail(1, "该车位没有车位锁");
            x.addProperty("unlocked", true);
            return o();
        });
        on("GET", "find-car", r -> {
            JsonObject x = mine("orders", r).stream().filter(o -> "paid".equals(s(o, "status")) && b(o, "has_came")
                    && (r.q("car_number").isEmpty() || r.q("car_number").equalsIgnoreCase(s(o, "car_number")))
                    && (r.q("space_name").isEmpty() || r.q("space_name").equals(space(o)))).findFirst().orElseThrow(() -> new Fail(1, "没有在场的车辆"));
            JsonObject p = find("parks", "id", l(x, "park_id"));
            x.addProperty("finding", true);
            return o("order_id", l(x, "id"), "park_name", s(p, "name"), "park_id", l(p, "id"), "park_address", s(p, "address"), "car_number", s(x, "car_number"),
                    "longitude", s(p, "longitude"), "latitude", s(p, "latitude"), "maps", p.get("maps"), "park_space", spaceData(x));
        });
        on("GET", "exit-find-car/{order}", r -> { JsonObject x = order(r, r.p.get("order")); x.addProperty("finding", false); return o(); });
        on("GET", "get-find-car-status", r -> o("find_status", mine("orders", r).stream().anyMatch(x -> "paid".equals(s(x, "status")) && b(x, "has_came"))));
        on("GET", "get-final-notice", r -> o("order_id", mine("orders", r).stream().filter(x -> b(x, "final_due")).map(x -> s(x, "id")).findFirst().orElse("")));
        on("GET", "get-not-entered-notice", r -> {
            JsonObject x = mine("orders", r).stream().filter(o -> "paid".equals(s(o, "status")) && !b(o, "has_came") && !b(o, "notice_off")
                    && l(o, "end") > now() && l(o, "end") - now() <= 600).findFirst().orElse(null);
            return x == null ? o("order_no", "", "expired", 0, "notice", "")
                    : o("order_no", s(x, "order_no"), "expired", l(x, "end") - now(), "notice", "您预约的车位" + space(x) + "即将到期，是否续约30分钟？");
        });
        on("POST", "cancel-renewal-notice", r -> { order(r, r.b("no")).addProperty("notice_off", true); return o(); });
        on("POST", "subscribe/renewal", r -> {
            JsonObject x = order(r, r.b("order_no"));
            if (!"paid".equals(s(x, "status"))) throw new Fail(1, "订单不可续约");
            long a = Math.round(30 * l(x, "unit") / 60.0);
            JsonObject n = add("renewals", o("user", r.uid(), "order_id", l(x, "id"), "minutes", 30, "amount", a, "paid", false));
            n.addProperty("paid_no", "RN" + s(n, "id"));
            return subDto(x, l(n, "id"), s(n, "paid_no"), a, "renewal", 30, body(x) + " 续约30分钟", now() + 900);
        });

        // favourites, messages, complaints
        on("GET", "collects", r -> where("favorites", "user", r.uid()).stream().map(f -> {
            JsonObject p = find("parks", "id", l(f, "park_id"));
            return o("id", l(f, "id"), "park_id", l(p, "id"), "park_name", s(p, "name"), "address", s(p, "address"), "charging_standard", s(p, "fee"), "score", Math.round(score(p)));
        }).collect(Collectors.toList()));
        on("DELETE", "collects/{id}", r -> { t("favorites").remove(must("favorites", "收藏", "id", r.p.get("id"), "user", r.uid())); return o(); });
        on("GET", "parks/{park}/favorite", r -> {
            JsonObject p = must("parks", "车场", "id", r.p.get("park"));
            if (find("favorites", "user", r.uid(), "park_id", l(p, "id")) == null) add("favorites", o("user", r.uid(), "park_id", l(p, "id")));
            return o();
        });
        on("GET", "parks/{park}/remove-favorite", r -> { t("favorites").remove(must("favorites", "收藏", "user", r.uid(), "park_id", r.p.get("park"))); return o(); });
        on("GET", "messages", r -> {
            List<JsonObject> l = t("messages").stream().filter(m -> l(m, "user") == 0 || l(m, "user") == r.uid())
                    .sorted(Comparator.comparingLong(m -> -l(m, "add_time"))).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(l, i(r.q("page"), 1), i(r.q("per_page"), 10))) {
                if (!m.has("read_by")) m.add("read_by", new JsonArray());
                out.add(o("id", l(m, "id"), "title", s(m, "title"), "content", s(m, "content"), "imgur", s(m, "imgur"), "type", l(m, "type"),
                        "has_read", m.getAsJsonArray("read_by").contains(new JsonPrimitive(r.uid())), "add_time", l(m, "add_time")));
                m.getAsJsonArray("read_by").add(r.uid());
            }
            return out;
        });
        on("POST", "complaints", r -> {
            String c = r.b("content").trim();
            if (c.isEmpty() || c.length() > 200) throw new Fail(1, "投诉内容为1-200字");
            if (r.files("img").size() > 3) throw new Fail(1, "最多上传3张图片");
            add("complaints", o("user", r.uid(), "content", c, "imgurl", r.files("img"), "state", 0, "created_at", fmt(now())));
            return o();
        });
        on("GET", "complaints", r -> where("complaints", "user", r.uid()).stream().filter(c -> r.q("state").isEmpty() || r.q("state").equals(s(c, "state")))
                .map(c -> o("content", s(c, "content"), "created_at", s(c, "created_at"), "imgurl", c.get("imgurl"), "state", l(c, "state"),
                        "state_name", l(c, "state") == 0 ? "处理中" : "已处理")).collect(Collectors.toList()));

        // parks and booking
        on("GET", "get-around-parks", r -> {
            double lat = dbl(r.q("latitude")), lng = dbl(r.q("longitude"));
            String kw = r.q("keyword").trim();
            List<JsonObject> ps = t("parks").stream().filter(p -> s(p, "name").contains(kw) || s(p, "address").contains(kw)).collect(Collectors.toList());
            if (kw.isEmpty() || ps.isEmpty()) ps = t("parks");
            return ps.stream().filter(p -> km(lat, lng, p) <= 30).sorted(Comparator.comparingDouble(p -> km(lat, lng, p))).map(p -> {
                List<JsonObject> sp = spaces(p);
                long free = sp.stream().filter(x -> l(x, "status") == 1).count();
                return o("park_id", l(p, "id"), "park_name", s(p, "name"), "height_permitted", s(p, "height"), "distance", String.format(Locale.ROOT, "%.1f", km(lat, lng, p)),
                        "fee", s(p, "fee"), "longitude", s(p, "longitude"), "latitude", s(p, "latitude"), "reserved_spaces_count", String.valueOf(free),
                        "charging_pile_count", s(p, "charging_pile_count"), "car_category", s(p, "car_category"), "free_time", s(p, "free_time"),
                        "has_favorite", find("favorites", "user", r.uid(), "park_id", l(p, "id")) != null, "score", score(p),
                        "spaces_occupancy", !b(p, "online") ? 1 : free == 0 ? 2 : free * 3 < sp.size() ? 3 : 4, "fee_rules", s(p, "fee_rules"),
                        "is_reserved_type", b(p, "online") && b(p, "bookable") ? 1 : 0);
            }).collect(Collectors.toList());
        });
        on("GET", "parks/{park_id}", r -> {
            JsonObject p = must("parks", "车场", "id", r.p.get("park_id"));
            Map<String, List<JsonObject>> byArea = spaces(p).stream().collect(Collectors.groupingBy(x -> s(x, "area_code"), LinkedHashMap::new, Collectors.toList()));
            List<JsonObject> area = new ArrayList<>();
            byArea.forEach((code, sp) -> {
                JsonObject a = o("area_code", code, "name", "共享车位", "floor", l(sp.get(0), "floor"), "mode", 1, "height_limit", 0);
                for (JsonElement e : p.getAsJsonArray("areas")) if (code.equals(s(e.getAsJsonObject(), "area_code"))) a = e.getAsJsonObject();
                long own = sp.stream().filter(x -> l(x, "owner") > 0).count();
                area.add(o("area_code", code, "name", s(a, "name"), "floor", l(a, "floor"), "mode", l(a, "mode"), "height_limit", d(a, "height_limit"), "carport_count", sp.size(),
                        "fixed_count", own, "temp_count", sp.size() - own, "can_publish", own > 0 ? 1 : 0, "items", sp.stream().map(this::spaceDto).collect(Collectors.toList())));
            });
            return o("area", area, "total", spaces(p).stream().filter(x -> l(x, "status") == 1).count(), "maps", p.get("maps"),
                    "has_favorite", find("favorites", "user", r.uid(), "park_id", l(p, "id")) != null, "rates", p.get("rates"), "fee_rules", s(p, "fee_rules"));
        });
        on("GET", "parks/{park}/comment", r -> {
            JsonObject p = must("parks", "车场", "id", r.p.get("park"));
            List<JsonObject> l = where("comments", "park_id", l(p, "id"));
            Collections.reverse(l);
            return o("park_name", s(p, "name"), "park_id", l(p, "id"), "score", score(p), "list", page(l, i(r.q("page"), 1), 10).stream().map(c -> o("nickname", s(c, "nickname"),
                    "avatar", s(c, "avatar"), "content", s(c, "content"), "imgs", c.get("imgs"), "score", d(c, "score"), "comment_time", s(c, "comment_time"))).collect(Collectors.toList()));
        });
        on("GET", "get-rental-by-space/{space}", r -> price(spaceOf(r.p.get("space"))));
        on("POST", "subscribe", r -> {
            JsonObject p = must("parks", "车场", "id", r.b("park_id")), sp = spaceOf(r.b("space_id"));
            if (!b(p, "online") || !b(p, "bookable") || l(sp, "park_id") != l(p, "id")) throw new Fail(1, "该车位不可预约");
            if (l(sp, "status") != 1) throw new Fail(1, "车位已被预约");
            JsonObject car = must("cars", "车辆", "id", r.b("car_id"), "user", r.uid()), pr = price(sp);
            boolean perUse = l(pr, "charging_method") == 2;
            long time = perUse ? l(pr, "time_unit") : i(r.b("time"), 0), unit = l(pr, "payments_per_unit");
            if (time <= 0) throw new Fail(1, "请选择预约时长");
            long amount = Math.round(time * unit / 60.0), cut = 0;
            if (!r.b("coupon_id").isEmpty()) {
                JsonObject c = usable(r.uid(), l(p, "id")).stream().filter(x -> s(x, "id").equals(r.b("coupon_id"))).findFirst().orElseThrow(() -> new Fail(1, "优惠券不可用"));
                JsonObject tp = find("coupons", "no", s(c, "no"));
                if (amount < l(tp, "min")) throw new Fail(1, "未达到优惠券使用门槛");
                cut = Math.min(amount, l(tp, "amount"));
                c.addProperty("used", true);
            }
            JsonObject x = add("orders", o("user", r.uid(), "park_id", l(p, "id"), "space_id", l(sp, "id"), "car_number", s(car, "car_number"), "time", time, "unit", unit,
                    "charging_method", l(pr, "charging_method"), "amount", amount, "coupon_amount", cut, "coupon_id", r.b("coupon_id"), "pay_amount", amount - cut,
                    "paid_total", 0, "status", "pending", "has_paid", false, "has_came", false, "add_time", now(), "expired", now() + 900, "owner", l(sp, "owner")));
            x.addProperty("order_no", "SO" + s(x, "id")); x.addProperty("paid_no", "PN" + s(x, "id"));
            sp.addProperty("status", 4); sp.addProperty("held_by", l(x, "id"));
            return subDto(x, l(x, "id"), s(x, "paid_no"), amount - cut, "subscribe", time, body(x) + " 预约" + time + "分钟", l(x, "expired"));
        });
        on("GET", "reallocate", r -> {
            JsonObject x = order(r, r.q("order_no")), sp = find("spaces", "id", l(x, "space_id"));
            if (!"paid".equals(s(x, "status"))) throw new Fail(1, "订单不在预约中");
            boolean moved = sp == null || l(sp, "held_by") != l(x, "id");
            if (moved) {
                sp = spaces(find("parks", "id", l(x, "park_id"))).stream().filter(v -> l(v, "status") == 1 && l(v, "owner") == l(x, "owner")).findFirst()
                        .orElseThrow(() -> new Fail(1, "暂无可分配的车位"));
                sp.addProperty("status", 4); sp.addProperty("held_by", l(x, "id")); x.addProperty("space_id", l(sp, "id"));
            }
            return o("space_id", l(sp, "id"), "map_space_id", s(sp, "map_space_id"), "has_lock", b(sp, "has_lock"), "reallocate", moved);
        });

        // owner: register spaces, publish rentals, earnings
        on("GET", "get-parks-by-keyword", r -> t("parks").stream().filter(p -> s(p, "name").contains(r.q("keyword")))
                .map(p -> o("park_id", l(p, "id"), "park_name", s(p, "name"))).collect(Collectors.toList()));
        on("GET", "support-parks", r -> {
            List<JsonObject> l = t("parks").stream().filter(p -> b(p, "bookable") && (s(p, "name").contains(r.q("keyword")) || s(p, "address").contains(r.q("keyword"))))
                    .collect(Collectors.toList());
            return o("total", l.size(), "items", page(l, i(r.q("page"), 1), 10).stream().map(p -> o("park_id", l(p, "id"), "park_name", s(p, "name"), "address", s(p, "address")))
                    .collect(Collectors.toList()));
        });
        on("POST", "parking-lot-open-apply", r -> {
            if (r.b("nickname").isBlank() || !r.b("telephone").matches("1\\d{10}") || r.b("village_name").isBlank() || r.b("village_address").isBlank())
                throw new Fail(1, "请完整填写申请信息");
            r.body.addProperty("user", r.uid());
            add("applies", r.body);
            return o();
        });
        on("GET", "parking-space", r -> where("spaces", "owner", r.uid()).stream().map(x -> {
            JsonObject p = find("parks", "id", l(x, "park_id")), rent = x.getAsJsonObject("rent");
            return o("park_id", l(p, "id"), "park_name", s(p, "name"), "status", b(x, "has_allowed") ? "审核通过" : "审核中", "number", s(x, "number"), "address", s(p, "address"),
                    "has_opened", b(x, "has_opened"), "has_allowed", b(x, "has_allowed"), "parking_id", l(x, "id"), "rent", rent == null ? o("rent_id", 0, "price", 0, "start", "", "stop", "", "pics", List.of()) : rent);
        }).collect(Collectors.toList()));
        on("POST", "parking-space", r -> {
            JsonObject p = must("parks", "车场", "id", r.b("park_id"));
            String n = r.b("number").trim();
            if (n.isEmpty() || r.b("id_card_name").isBlank() || !r.b("id_card_number").matches("\\d{17}[\\dXx]")) throw new Fail(1, "请填写车位号和身份证信息");
            if (r.files("certificates").isEmpty()) throw new Fail(1, "请上传产权证明");
            if (find("spaces", "park_id", l(p, "id"), "number", n) != null) throw new Fail(1, "该车位已登记");
            add("spaces", o("park_id", l(p, "id"), "area_code", "S", "number", n, "map_space_id", "", "has_lock", false, "floor", 0, "longitude", s(p, "longitude"),
                    "latitude", s(p, "latitude"), "status", 1, "owner", r.uid(), "has_allowed", true, "has_opened", false, "id_card_name", r.b("id_card_name"),
                    "id_card_number", r.b("id_card_number"), "certificates", r.files("certificates"), "contracts", r.files("contracts")));
            return o();
        });
        on("POST", "parking-space-rental", r -> {
            JsonObject x = must("spaces", "车位", "id", r.b("parking_id"), "owner", r.uid()), old = x.getAsJsonObject("rent");
            long price = Math.round(dbl(r.b("price")));
            JsonElement pics = r.files("pics").isEmpty() && old != null ? old.get("pics") : G.toJsonTree(r.files("pics"));
            if (!b(x, "has_allowed")) throw new Fail(1, "车位尚未审核通过");
            if (price <= 0 || r.b("start_time").isBlank() || r.b("end_time").isBlank() || pics.getAsJsonArray().size() == 0) throw new Fail(1, "请填写价格、时段并上传车位照片");
            x.add("rent", o("rent_id", l(x, "id"), "price", price, "start", r.b("start_time"), "stop", r.b("end_time"), "pics", pics));
            x.addProperty("has_opened", "1".equals(r.b("status")));
            return o();
        });
        on("POST", "parking-space-open-rental/{parking_id}", r -> {
            JsonObject x = must("spaces", "车位", "id", r.p.get("parking_id"), "owner", r.uid());
            if ("1".equals(r.b("open")) && !x.has("rent")) throw new Fail(1, "请先发布车位共享信息");
            x.addProperty("has_opened", "1".equals(r.b("open")));
            return o();
        });
        on("GET", "rentals", r -> {
            List<JsonObject> l = t("orders").stream().filter(x -> l(x, "owner") == r.uid()).collect(Collectors.toList());
            Collections.reverse(l);
            return o("total", l.size(), "items", page(l, i(r.q("page"), 1), i(r.q("per_page"), 20)).stream().map(x -> o("record_id", l(x, "id"), "carport_number", space(x),
                    "rental_time", fmt(l(x, "add_time")), "rental_price", d(x, "unit"), "use_time", l(x, "time"), "car_number", s(x, "car_number"), "amount", d(x, "paid_total"),
                    "status", s(x, "status"), "status_rename", rename(x), "user_mobile", s(find("users", "id", l(x, "user")), "mobile"),
                    "lease_time", x.has("start") ? fmt(l(x, "start")) + " - " + fmt(l(x, "end")) : "")).collect(Collectors.toList()));
        });
        on("GET", "rental-income-record", r -> {
            List<JsonObject> l = month(where("profits", "user", r.uid()), "time", r.q("date"));
            return o("total", l.size(), "rental_amount", d(r.user, "rental_balance"), "total_rental_amount", d(r.user, "rental_total"), "items",
                    page(l, i(r.q("page"), 1), 10).stream().map(x -> o("no", s(x, "no"), "amount", d(x, "amount"), "fee", d(x, "fee"), "type", l(x, "type"), "body", s(x, "body"),
                            "time", fmt(l(x, "time")))).collect(Collectors.toList()));
        });
        on("POST", "rental-withdrawal", r -> {
            double a = d(r.body, "amount");
            String gw = r.b("gateway");
            if (a < 10000) throw new Fail(1, "提现金额不能低于100元");
            if (a > d(r.user, "rental_balance")) throw new Fail(1, "可提现余额不足");
            if (!b(r.user.getAsJsonObject("binds"), gw)) throw new Fail(1, "请先绑定收款账号");
            if (r.b("account").isBlank() || r.b("account_name").isBlank()) throw new Fail(1, "请填写收款账户和姓名");
            r.user.addProperty("rental_balance", d(r.user, "rental_balance") - a);
            JsonObject w = add("profits", o("user", r.uid(), "amount", a, "fee", 0, "type", 2, "body", "提现到" + gwName(gw) + " " + r.b("account"), "time", now()));
            w.addProperty("no", "WD" + s(w, "id"));
            return o();
        });

        // property manager
        on("GET", "role", r -> {
            JsonObject p = find("parks", "id", l(r.user, "property_park"));
            boolean m = l(r.user, "role") == 1 && p != null;
            return o("park_name", m ? s(p, "name") : "", "charging_method", m ? l(p.getAsJsonObject("rates"), "charging_method") : 1, "max_price", m ? l(p, "max_price") : 0,
                    "has_bind_property", m, "role", l(r.user, "role"));
        });
        on("GET", "park_rates", r -> {
            JsonObject p = managed(r);
            List<JsonObject> l = where("rates", "park_id", l(p, "id"));
            Collections.reverse(l);
            return o("published_spaces_count", published(p), "reserved_spaces_count", reserved(p, 0), "rates", page(l, i(r.q("page"), 1), i(r.q("per_page"), 20)).stream()
                    .map(x -> o("id", l(x, "id"), "start_period", s(x, "start_period"), "end_period", s(x, "end_period"), "is_active", l(x, "is_active"),
                            "parking_spaces_count", l(x, "parking_spaces_count"), "publisher", s(x, "publisher"), "published_at", fmt(l(x, "published_at")),
                            "reserved_spaces_count", reserved(p, l(x, "id")))).collect(Collectors.toList()));
        });
        on("POST", "park_rates", r -> {
            JsonObject p = managed(r), b = r.body;
            if (l(b, "parking_spaces_count") <= 0 || !Set.of(0L, 62L, 65L, 127L).contains(l(b, "frequency"))) throw new Fail(1, "请填写车位数量和频次");
            if (l(b, "price") <= 0 || l(b, "price") > l(p, "max_price")) throw new Fail(1, "价格须在0到" + l(p, "max_price") / 100.0 + "元之间");
            if (s(b, "start_period").isBlank() || s(b, "end_period").isBlank()) throw new Fail(1, "请选择时段");
            b.addProperty("park_id", l(p, "id")); b.addProperty("is_active", 1); b.addProperty("publisher", s(r.user, "nickname")); b.addProperty("published_at", now());
            add("rates", b);
            return o();
        });
        on("GET", "park_rates/space_statistics", r -> { JsonObject p = managed(r); return o("published_spaces_count", published(p), "reserved_spaces_count", reserved(p, 0)); });
        on("PUT", "park_rates/{id}", r -> {
            JsonObject x = must("rates", "档位", "id", r.p.get("id"), "park_id", l(managed(r), "id"));
            x.addProperty("is_active", l(r.body, "is_active") == 1 ? 1 : 0);
            return o("is_active", l(x, "is_active"));
        });
        on("GET", "park_rates/{id}", r -> {
            JsonObject x = must("rates", "档位", "id", r.p.get("id"), "park_id", l(managed(r), "id"));
            return o("id", l(x, "id"), "parking_spaces_count", l(x, "parking_spaces_count"), "frequency", l(x, "frequency"), "charging_method", l(x, "charging_method"),
                    "price", l(x, "price"), "start_period", s(x, "start_period"), "end_period", s(x, "end_period"), "is_active", l(x, "is_active"));
        });
        on("GET", "car_apts", r -> {
            JsonObject p = managed(r);
            List<JsonObject> l = where("orders", "park_id", l(p, "id"));
            Collections.reverse(l);
            return page(l, i(r.q("page"), 1), i(r.q("per_page"), 20)).stream().map(x -> o("car_number", s(x, "car_number"), "order_no", s(x, "order_no"),
                    "mobile", s(find("users", "id", l(x, "user")), "mobile"), "space_number", space(x), "amount", l(x, "pay_amount"), "charging_method", l(x, "charging_method"),
                    "apt_start_time", fmt(x.has("start") ? l(x, "start") : l(x, "add_time")), "id", l(x, "id"))).collect(Collectors.toList());
        });
    }

    // ---------------------------------------------------------------- handlers that need more than a few lines
    Object login(Req r) {
        String m = r.b("mobile");
        JsonObject u = find("users", "mobile", m);
        if ("password".equals(r.b("type"))) {
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equalsIgnoreCase(r.b("password"))) throw new Fail(1, "手机号或密码错误");
        } else {
            String[] c = sms.get(m);
            if (c == null || !c[1].equals(r.b("sms_key")) || !c[0].equals(r.b("sms_code")) || Long.parseLong(c[2]) < now()) throw new Fail(1, "验证码错误或已过期");
            sms.remove(m);
            if (u == null) u = add("users", o("mobile", m, "nickname", "用户" + m.substring(7), "avatar", "", "sex", 0, "password", "", "balance", 0, "integral", 0, "role", 0,
                    "binds", o("wechat", false, "ali_pay", false, "qq", false), "openids", o(), "rental_balance", 0, "rental_total", 0));
            if (!r.b("openid").isEmpty() && !r.b("from").isEmpty()) {
                u.getAsJsonObject("openids").addProperty(r.b("from"), r.b("openid"));
                u.getAsJsonObject("binds").addProperty(r.b("from"), true);
            }
        }
        return o("nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "has_bind_mobile", true, "token", token(u));
    }

    Object pay(Req r) {
        String gw = r.b("gateway"), no = r.b("order_no");
        JsonObject x = null, ren = null, ch = null;
        double a;
        if ("charge".equals(r.b("type"))) {
            ch = must("charges", "充值订单", "order_no", no, "user", r.uid());
            if (b(ch, "paid")) throw new Fail(1, "订单已支付");
            if (gw.equals("balance")) throw new Fail(1, "余额不能用于充值");
            a = d(ch, "amount");
        } else if ((x = find("orders", "paid_no", no, "user", r.uid())) != null) {
            if (!"pending".equals(s(x, "status"))) throw new Fail(1, "订单不是待支付状态");
            a = d(x, "pay_amount");
        } else if ((x = find("orders", "final_paid_no", no, "user", r.uid())) != null) {
            if (!b(x, "final_due")) throw new Fail(1, "尾款已结清");
            a = d(x, "final_amount");
        } else {
            ren = must("renewals", "订单", "paid_no", no, "user", r.uid());
            x = find("orders", "id", l(ren, "order_id"));
            if (b(ren, "paid") || !"paid".equals(s(x, "status"))) throw new Fail(1, "续约订单不可支付");
            a = d(ren, "amount");
        }
        String nonce = UUID.randomUUID().toString().replace("-", ""), body = ch != null ? "钱包充值" : body(x);
        switch (gw) {
            case "wx_app":
                // Here the prepay id is made up locally and the sign is a SHA-256 of order number,
                // nonce and amount. WeChat Pay neither issues nor checks such a signature, so the
                // WeChat SDK cannot complete a payment from these parameters. Returning here also
                // leaves the order, renewal or charge unchanged and unpaid.
                return o("appid", s(conf, "wechat_appid"), "partnerid", s(conf, "partner_id"), "prepayid", "wx" + no + nonce.substring(0, 8), "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", now(), "sign", sha(no + nonce + a));
            case "ali_app":
                String q = "app_id=" + s(conf, "ali_pay_appid") + "&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now() + "&biz_content="
                        + G.toJson(o("out_trade_no", no, "total_amount", String.format(Locale.ROOT, "%.2f", a / 100), "subject", body));
                // The sign is a SHA-256 hex digest of the query string, where Alipay's app payment
                // checks an RSA signature made with the merchant key, and the values are not
                // URL-encoded, so Alipay would reject this order string. As with wx_app, nothing
                // is marked paid.
                return q + "&sign=" + sha(q);
            case "balance":
                break;
            default:
                throw new Fail(1, "不支持的支付方式");
        }
        if (d(r.user, "balance") < a) throw new Fail(1, "余额不足");
        r.user.addProperty("balance", d(r.user, "balance") - a);
        x.addProperty("paid_total", d(x, "paid_total") + a);
        record(r.uid(), s(x, "order_no"), a, 2, body, gw, "subscribe");
        if (ren != null) {
            ren.addProperty("paid", true);
            x.addProperty("end", l(x, "end") + l(ren, "minutes") * 60); x.addProperty("time", l(x, "time") + l(ren, "minutes")); x.addProperty("notice_off", false);
        } else if (b(x, "final_due")) x.addProperty("final_due", false);
        else {
            x.addProperty("status", "paid"); x.addProperty("has_paid", true); x.addProperty("paid_gateway", gw); x.addProperty("paid_time", now());
            x.addProperty("start", now()); x.addProperty("end", now() + l(x, "time") * 60);
        }
        if (l(x, "owner") > 0 && !no.startsWith("FN")) income(l(x, "owner"), s(x, "order_no"), a, "车位 " + space(x) + " 共享收入");
        return o("order_no", s(x, "order_no"), "paid_amount", a, "balance", d(r.user, "balance"));
    }

    // ---------------------------------------------------------------- DTO builders and domain helpers
    JsonObject profile(JsonObject u) {
        return o("user_id", s(u, "id"), "nick_name", s(u, "nickname"), "imgurl", s(u, "avatar"), "sex", l(u, "sex"), "cellphone", s(u, "mobile"));
    }

    JsonObject carDto(JsonObject c) { return o("car_id", l(c, "id"), "car_number", s(c, "car_number"), "is_default", b(c, "is_default")); }

    String defaultCar(long uid) { JsonObject c = find("cars", "user", uid, "is_default", true); return c == null ? "" : s(c, "car_number"); }

    JsonObject couponDto(JsonObject c) {
        JsonObject tp = find("coupons", "no", s(c, "no"));
        boolean used = b(c, "used"), exp = l(c, "end") < now();
        return o("coupon_id", s(c, "id"), "start_time", fmt(l(c, "start")), "end_time", fmt(l(c, "end")), "expired_at", fmt(l(c, "end")), "title", s(tp, "title"),
                "used_amount", d(tp, "amount"), "use_min_amount", d(tp, "min"), "has_used", used, "has_expired", exp, "status", used ? "used" : exp ? "expired" : "unused",
                "status_rename", used ? "已使用" : exp ? "已过期" : "未使用", "description", s(tp, "description"), "limit", s(tp, "limit"));
    }

    List<JsonObject> usable(long uid, long parkId) {
        return where("user_coupons", "user", uid).stream().filter(c -> !b(c, "used") && l(c, "end") >= now()
                && (parkId == 0 || l(find("coupons", "no", s(c, "no")), "park_id") == 0 || l(find("coupons", "no", s(c, "no")), "park_id") == parkId)).collect(Collectors.toList());
    }

    JsonObject claimable(Req r, String no) {
        JsonObject c = find("coupons", "no", no.trim());
        if (c == null) throw new Fail(1, "无效的优惠券");
        if (find("user_coupons", "user", r.uid(), "no", s(c, "no")) != null) throw new Fail(1, "您已领取过该优惠券");
        return c;
    }

    JsonObject order(Req r) { return order(r, r.p.get("id")); }

    JsonObject order(Req r, String id) {
        return t("orders").stream().filter(x -> l(x, "user") == r.uid() && (s(x, "id").equals(id) || s(x, "order_no").equals(id))).findFirst()
                .orElseThrow(() -> new Fail(1, "订单不存在"));
    }

    List<JsonObject> mine(String table, Req r) { List<JsonObject> l = where(table, "user", r.uid()); Collections.reverse(l); return l; }

    String space(JsonObject od) { return s(find("spaces", "id", l(od, "space_id")), "number"); }

    String body(JsonObject od) { return s(find("parks", "id", l(od, "park_id")), "name") + " " + space(od); }

    String rename(JsonObject od) {
        switch (s(od, "status")) {
            case "pending": return "待支付";
            case "paid": return b(od, "has_came") ? "停车中" : "已预约";
            case "finished": return b(od, "final_due") ? "待付尾款" : "待评价";
            case "commented": return "已完成";
            case "refunded": return "已退款";
            default: return "已取消";
        }
    }

    JsonObject spaceData(JsonObject od) {
        JsonObject sp = find("spaces", "id", l(od, "space_id"));
        return o("park_space_id", l(sp, "id"), "park_space_number", s(sp, "number"), "longitude", s(sp, "longitude"), "latitude", s(sp, "latitude"),
                "has_lock", b(sp, "has_lock"), "floor", l(sp, "floor"), "map_space_id", s(sp, "map_space_id"));
    }

    JsonObject detail(JsonObject x) {
        JsonObject p = find("parks", "id", l(x, "park_id")), c = x.getAsJsonObject("comment");
        return o("order_id", l(x, "id"), "order_no", s(x, "order_no"), "park_name", s(p, "name"), "park_id", l(p, "id"), "subscribe_car_number", s(x, "car_number"),
                "add_time", fmt(l(x, "add_time")), "status", s(x, "status"), "status_rename", rename(x), "fail_reason", "", "has_came", b(x, "has_came"),
                "longitude", s(p, "longitude"), "latitude", s(p, "latitude"), "has_final_paid", b(x, "final_due"), "maps", p.get("maps"),
                "subscribe", o("subscribe_time", l(x, "time"), "subscribe_amount", d(x, "amount"), "subscribed_at", fmt(x.has("start") ? l(x, "start") : l(x, "add_time")),
                        "subscribe_unit", 60, "subscribe_unit_amount", d(x, "unit")),
                "order", o("subscribe_amount", d(x, "amount"), "amount", d(x, "unit"), "paid_no", s(x, "paid_no"), "coupon_amount", d(x, "coupon_amount"),
                        "paid_amount", d(x, "pay_amount") + d(x, "final_amount"), "has_paid", b(x, "has_paid"), "has_refund", "refunded".equals(s(x, "status")),
                        "refund", o("refund_amount", d(x, "refund_amount"), "refunded_time", fmt(l(x, "refunded_time"))), "expired", l(x, "expired"),
                        "paid_gateway", s(x, "paid_gateway"), "paid_gateway_name", gwName(s(x, "paid_gateway")), "paid_time", fmt(l(x, "paid_time"))),
                "park_space", spaceData(x), "stop", o("car_in_time", fmt(l(x, "car_in")), "fee", Math.round(d(x, "unit") / 100), "car_out_time", fmt(l(x, "car_out")),
                        "stop_use_time", l(x, "stop_minutes"), "amount", d(x, "final_amount")),
                "comment", c != null ? c : o("rate", "0", "content", "", "covers", List.of(), "comment_time", ""), "charging_method", l(x, "charging_method"));
    }

    JsonObject subDto(JsonObject x, long id, String paidNo, double amount, String type, long minutes, String body, long expired) {
        JsonObject sp = find("spaces", "id", l(x, "space_id")), rent = sp.getAsJsonObject("rent");
        return o("order_id", id, "order_no", s(x, "order_no"), "paid_no", paidNo, "amount", amount, "has_paid", false, "fees", l(x, "unit"), "apt_stop_time", String.valueOf(minutes),
                "type", type, "body", body, "expired", expired, "has_lock", b(sp, "has_lock"), "rental_period", rent == null ? "" : s(rent, "start") + "-" + s(rent, "stop"),
                "rental_user_type", l(sp, "owner") > 0 ? 2 : 1, "charging_method", l(x, "charging_method"));
    }

    /** Spaces shown in a park: the lot's own, and owners' spaces that are approved, published and switched on. */
    List<JsonObject> spaces(JsonObject p) {
        return where("spaces", "park_id", l(p, "id")).stream().filter(x -> l(x, "owner") == 0 || (b(x, "has_allowed") && b(x, "has_opened") && x.has("rent")))
                .collect(Collectors.toList());
    }

    JsonObject spaceOf(String id) {
        return t("spaces").stream().filter(x -> s(x, "id").equals(id) || (!id.isEmpty() && s(x, "map_space_id").equals(id))).findFirst()
                .filter(x -> spaces(find("parks", "id", l(x, "park_id"))).contains(x)).orElseThrow(() -> new Fail(1, "车位不存在"));
    }

    JsonObject spaceDto(JsonObject x) {
        JsonObject od = find("orders", "id", l(x, "held_by")), rent = x.getAsJsonObject("rent");
        boolean own = l(x, "owner") > 0;
        return o("space_id", l(x, "id"), "space_area_code", s(x, "area_code"), "has_lock", b(x, "has_lock"), "space_number", s(x, "number"), "space_type", 1,
                "space_category", 1, "is_reserved_type", 1, "status", l(x, "status"), "longitude", s(x, "longitude"), "latitude", s(x, "latitude"),
                "subscribe_start", od == null ? 0 : l(od, "start"), "subscribe_end", od == null ? 0 : l(od, "end"), "map_space_id", s(x, "map_space_id"), "floor", l(x, "floor"),
                "rental_period", own ? s(rent, "start") + "-" + s(rent, "stop") : "", "pack_area_code", s(x, "area_code"), "rental_user_type", own ? 2 : 1);
    }

    JsonObject price(JsonObject sp) {
        if (l(sp, "owner") == 0) return find("parks", "id", l(sp, "park_id")).getAsJsonObject("rates");
        JsonObject rent = sp.getAsJsonObject("rent");
        return o("is_workday", 0, "start_period", s(rent, "start"), "end_period", s(rent, "stop"), "down_payments", 0, "down_payments_time", 0, "time_unit", 60,
                "payments_per_unit", l(rent, "price"), "rental_user_type", 2, "charging_method", 1);
    }

    void release(JsonObject od) {
        JsonObject sp = find("spaces", "id", l(od, "space_id"));
        if (sp != null && l(sp, "held_by") == l(od, "id")) { sp.addProperty("status", 1); sp.remove("held_by"); }
        if (Set.of("cancelled", "refunded").contains(s(od, "status")) && !s(od, "coupon_id").isEmpty())
            where("user_coupons", "id", s(od, "coupon_id")).forEach(c -> c.addProperty("used", false));
    }

    /** Unpaid orders past their deadline are cancelled and their space and coupon freed. */
    void sweep() {
        for (JsonObject x : t("orders")) if ("pending".equals(s(x, "status")) && l(x, "expired") < now()) { x.addProperty("status", "cancelled"); release(x); }
    }

    void record(long uid, String no, double a, int trade, String body, String gw, String type) {
        add("records", o("user", uid, "order_no", no, "amount", a, "trade_type", trade, "body", body, "gateway", gw, "type", type, "add_time", now()));
    }

    void income(long owner, String no, double a, String body) {
        JsonObject u = find("users", "id", owner);
        u.addProperty("rental_balance", d(u, "rental_balance") + a);
        u.addProperty("rental_total", d(u, "rental_total") + a);
        add("profits", o("user", owner, "no", no, "amount", Math.abs(a), "fee", 0, "type", a < 0 ? 3 : 0, "body", body, "time", now()));
    }

    JsonObject managed(Req r) {
        JsonObject p = find("parks", "id", l(r.user, "property_park"));
        if (l(r.user, "role") != 1 || p == null) throw new Fail(1, "没有物业权限");
        return p;
    }

    long published(JsonObject p) { return where("rates", "park_id", l(p, "id"), "is_active", 1).stream().mapToLong(x -> l(x, "parking_spaces_count")).sum(); }

    /** Active bookings in the park; with a rate id, those made while that batch was active (oldest batches fill first). */
    long reserved(JsonObject p, long rateId) {
        List<JsonObject> active = where("orders", "park_id", l(p, "id")).stream().filter(x -> Set.of("pending", "paid").contains(s(x, "status"))).collect(Collectors.toList());
        if (rateId == 0) return active.size();
        long before = 0;
        for (JsonObject x : where("rates", "park_id", l(p, "id"), "is_active", 1)) {
            long n = Math.max(0, Math.min(l(x, "parking_spaces_count"), active.size() - before));
            if (l(x, "id") == rateId) return n;
            before += n;
        }
        return 0;
    }

    double score(JsonObject p) {
        return where("comments", "park_id", l(p, "id")).stream().mapToDouble(c -> d(c, "score")).average().orElse(d(p, "score"));
    }

    String service(Req r) {
        String sv = r.p.get("service");
        if (!Set.of("wechat", "ali_pay").contains(sv)) throw new Fail(1, "不支持的登录方式");
        return sv;
    }

    String openid(String service, String code) {
        if (!code.startsWith("auth-")) throw new Fail(1, "授权码无效");
        // The openid is computed here by hashing the code, where a real third-party sign-in
        // exchanges the code with WeChat or Alipay. Any code that starts with "auth-" is accepted.
        return service + "_" + sha(service + code).substring(0, 16);
    }

    String token(JsonObject u) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, l(u, "id")); return t; }

    static String gwName(String gw) {
        switch (gw) {
            case "balance": return "余额";
            case "wx_app": case "wechat": return "微信";
            case "ali_app": case "ali_pay": return "支付宝";
            default: return "";
        }
    }

    static double km(double lat, double lng, JsonObject p) {
        double la = Math.toRadians(dbl(s(p, "latitude"))), lb = Math.toRadians(lat), dl = Math.toRadians(dbl(s(p, "longitude")) - lng);
        double h = Math.pow(Math.sin((la - lb) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Rows whose epoch-second field falls in the month "yyyy-MM" or "yyyy-M" (all rows when blank), newest first. */
    static List<JsonObject> month(List<JsonObject> l, String field, String date) {
        List<JsonObject> out = new ArrayList<>();
        String[] ym = date.trim().split("-");
        for (JsonObject x : l) {
            if (ym.length == 2 && !YearMonth.from(Instant.ofEpochSecond(l(x, field)).atZone(ZoneId.systemDefault())).equals(YearMonth.of(i(ym[0], 0), i(ym[1], 1)))) continue;
            out.add(0, x);
        }
        return out;
    }

    // ---------------------------------------------------------------- transport
    void open(String m, String path, H h) { routes.add(new Route(m, path.split("/"), true, h)); }

    void on(String m, String path, H h) { routes.add(new Route(m, path.split("/"), false, h)); }

    synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env;
        byte[] out = null;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String[] segs = ex.getRequestURI().getRawPath().substring("/api/".length()).split("/", -1);
            query(ex.getRequestURI().getRawQuery(), r.q);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (ct.startsWith("multipart/")) multipart(raw, ct, r);
            else if (ct.contains("urlencoded")) { Map<String, String> f = new HashMap<>(); query(new String(raw, UTF_8), f); f.forEach(r.body::addProperty); }
            else if (raw.length > 0) {
                try { r.body = JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail(400, "请求体不是JSON对象"); }
            }
            Route rt = routes.stream().filter(x -> x.method.equals(r.method) && matches(x.segs, segs, r.p)).findFirst().orElse(null);
            if (rt == null) { status = 404; throw new Fail(404, "没有该接口: " + r.method + " " + String.join("/", segs)); }
            if (!rt.open) {
                String tk = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), Objects.toString(ex.getRequestHeaders().getFirst("token"), ""));
                r.token = tk.replaceFirst("^Bearer\\s+", "").trim();
                Long uid = tokens.get(r.token);
                if (uid == null) { status = 401; throw new Fail(401, "请先登录"); }
                r.user = find("users", "id", uid);
            }
            sweep();
            Object data = rt.h.on(r);
            if (data == r) out = uploads.get(r.p.get("name"));
            if (data == r && out == null) { status = 404; throw new Fail(404, "文件不存在"); }
            env = o("code", 0, "message", "success", "timestamps", System.currentTimeMillis(), "data", data == null ? o() : data);
        } catch (Fail f) {
            env = o("code", f.code, "message", f.getMessage(), "timestamps", System.currentTimeMillis());
        } catch (RuntimeException e) {
            status = 500;
            env = o("code", 500, "message", "服务器内部错误: " + e, "timestamps", System.currentTimeMillis());
        }
        if (out == null) { out = G.toJson(env).getBytes(UTF_8); ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8"); }
        else ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static boolean matches(String[] pat, String[] segs, Map<String, String> p) {
        if (pat.length != segs.length) return false;
        Map<String, String> got = new HashMap<>();
        for (int k = 0; k < pat.length; k++) {
            String v = URLDecoder.decode(segs[k].replace("+", "%2B"), UTF_8);
            if (pat[k].startsWith("{")) got.put(pat[k].substring(1, pat[k].length() - 1), v);
            else if (!pat[k].equals(v)) return false;
        }
        p.putAll(got);
        return true;
    }

    static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    /** Form fields go to the body; each file is kept (served under uploads/) and its URL listed under its field name, "[]" dropped. */
    void multipart(byte[] raw, String ct, Req r) {
        String boundary = "--" + ct.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int k = part.indexOf("\r\n\r\n");
            String head = k < 0 ? "" : part.substring(0, k), name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            String v = part.substring(k + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            name = name.replace("[]", "");
            if (file == null) { r.body.addProperty(name, new String(v.getBytes(ISO_8859_1), UTF_8)); continue; }
            String n = (++seq) + "-" + file.replaceAll("[^\\w.-]", "_");
            uploads.put(n, v.getBytes(ISO_8859_1));
            r.files.computeIfAbsent(name, x -> new ArrayList<>()).add(url() + "uploads/" + n);
        }
    }

    static String attr(String head, String k) { Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head); return m.find() ? m.group(1) : null; }

    // ---------------------------------------------------------------- store and JSON helpers
    List<JsonObject> t(String n) { return db.computeIfAbsent(n, k -> new ArrayList<>()); }

    List<JsonObject> where(String n, Object... kv) {
        return t(n).stream().filter(x -> {
            for (int k = 0; k < kv.length; k += 2) if (!s(x, (String) kv[k]).equals(String.valueOf(kv[k + 1]))) return false;
            return true;
        }).collect(Collectors.toList());
    }

    JsonObject find(String n, Object... kv) { List<JsonObject> l = where(n, kv); return l.isEmpty() ? null : l.get(0); }

    JsonObject must(String n, String what, Object... kv) { JsonObject x = find(n, kv); if (x == null) throw new Fail(1, what + "不存在"); return x; }

    JsonObject add(String n, JsonObject x) { if (!x.has("id")) x.addProperty("id", ++seq); t(n).add(x); return x; }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : G.toJsonTree(kv[k + 1]));
        return j;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject j, String k) { return Math.round(d(j, k)); }

    static double d(JsonObject j, String k) { return dbl(s(j, k)); }

    static boolean b(JsonObject j, String k) { return "true".equals(s(j, k)); }

    static double dbl(String v) { try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return 0; } }

    static int i(String v, int def) { try { return (int) Double.parseDouble(v.trim()); } catch (RuntimeException e) { return def; } }

    static <T> List<T> page(List<T> l, int page, int per) {
        if (per <= 0) return l;
        int from = Math.max(0, page - 1) * per;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + per));
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String fmt(long s) { return s <= 0 ? "" : F.format(Instant.ofEpochSecond(s)); }

    static String sha(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(v.getBytes(UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
