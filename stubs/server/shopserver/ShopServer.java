/*
 * Stand-in of the shop's server for this app's runs and tests; it is not the real shop server.
 * It serves every path that the app's web/ presenters post to, plus /api/admission/isAdmission,
 * /api/shops/lists, the upload path /api/public/updateimg and GET /uploads/<name>, from an in-memory
 * store seeded from the classpath resource shop-data.json (stubs/data). It binds 127.0.0.1, routes on
 * the URL path alone and answers {"code":int,"msg":String,"data":...}, code 1 on success.
 * The payment paths are a billing stand-in: they answer with a payment string, and nothing ever
 * becomes paid. SMS code, third-party login binding and push registration just answer success.
 *
 * Pages: promotions 12 rows (Activity_Promotion_List); the merchant's lists (find/lists and the
 * business lists) 20 rows (Activity_Release_List, Activity_Return_List); every other list 10 rows.
 * Times: posts and purchase requests carry Unix seconds (ctime, sdate, edate), which the app's
 * adapters convert; purchase/lists and purchase/query give sdate/edate as "yyyy-MM-dd"; orders,
 * refunds and everything else carry "yyyy-MM-dd HH:mm:ss" text. Ladder prices are
 * {min_num, max_num (0: no limit), price}.
 * Run: java shopserver.ShopServer [port] (default 8080).
 */
package shopserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShopServer {
    private static final int PAGE = 10, PROMOTION_PAGE = 12, MERCHANT_PAGE = 20;
    private static final BigDecimal PROMOTION = new BigDecimal("0.8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Comparator<JsonObject> BY_SALES = Comparator.comparingInt((JsonObject g) -> n(g, "sales_sum")).reversed();
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> s(o, "ctime")).reversed();
    private static final Comparator<JsonObject> LAST_ID = Comparator.comparingInt((JsonObject o) -> n(o, "id")).reversed();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonObject db;
    private final HttpServer http;
    private final ExecutorService pool;
    private int serial;

    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in shop server: " + server.url());
        new CountDownLatch(1).await();
    }

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getClassLoader().getResourceAsStream("shop-data.json")) {
            if (in == null) throw new IOException("shop-data.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        prepare();
        homeRoutes();
        shopRoutes();
        purchaseRoutes();
        cartRoutes();
        orderRoutes();
        userRoutes();
        merchantRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- HTTP

    private interface Handler {
        JsonElement handle(Req r);
    }

    /** failData: the data sent with code 0 (JSON text), for presenters that parse data before they check code; null sends msg. */
    private record Route(String failData, Handler handler) {
    }

    private record Upload(String name, byte[] bytes) {
    }

    /** Answers code 0 with this message. */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String msg = "成功";

        /** The parameter, trimmed; "" when absent or "null" (the app sends null values as "null" or ""). */
        String str(String k) {
            String v = params.get(k);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        String need(String k) {
            if (str(k).isEmpty()) throw new Fail("缺少参数 " + k);
            return str(k);
        }

        int num(String k) {
            return integer(need(k), k);
        }

        int page() {
            return str("page").isEmpty() ? 1 : Math.max(1, num("page"));
        }

        JsonElement ok(String message) {
            msg = message;
            return new JsonPrimitive(message);
        }
    }

    private void on(String path, String failData, Handler handler) {
        routes.put(path, new Route(failData, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring("/uploads/".length()));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, type == null ? "application/octet-stream" : type, file);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                reply(ex, 404, 0, "no such path: " + path, JsonNull.INSTANCE);
                return;
            }
            Req r = parse(ex);
            int code = 1;
            JsonElement data;
            synchronized (this) {
                try {
                    data = route.handler().handle(r);
                } catch (Fail f) {
                    code = 0;
                    r.msg = f.getMessage();
                    data = route.failData() == null ? new JsonPrimitive(r.msg) : JsonParser.parseString(route.failData());
                }
            }
            reply(ex, 200, code, r.msg, data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, 0, "server error: " + e, JsonNull.INSTANCE);
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, JsonElement data) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(obj("code", code, "msg", msg, "data", data)).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static final Pattern BOUNDARY = Pattern.compile("multipart/form-data.*boundary=\"?([^\";]+)");
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Query string plus an x-www-form-urlencoded (UTF-8) or multipart/form-data body. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = ex.getRequestBody().readAllBytes();
        Matcher multipart = BOUNDARY.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!multipart.find()) {
            form(new String(body, UTF_8), r);
            return r;
        }
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + multipart.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = PART_NAME.matcher(head), file = PART_FILE.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(ISO_8859_1);
            if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), bytes));
            else r.params.put(name.group(1), new String(bytes, UTF_8));
        }
        return r;
    }

    private static void form(String text, Req r) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) r.params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    // ---------------------------------------------------------------- JSON and value helpers

    private JsonArray t(String table) {
        return db.getAsJsonArray(table);
    }

    private Stream<JsonObject> all(String table) {
        return rows(t(table)).stream();
    }

    private JsonObject user() {
        return db.getAsJsonObject("user");
    }

    private JsonObject admission() {
        return db.getAsJsonObject("admission");
    }

    private static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    /** Sets key, value pairs on o (values: text, numbers, booleans, JSON, null) and returns it. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** A field as text; "" when absent or null. */
    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String k) {
        return s(o, k).isEmpty() ? 0 : Integer.parseInt(s(o, k));
    }

    private static BigDecimal dec(JsonObject o, String k) {
        return s(o, k).isEmpty() ? BigDecimal.ZERO : new BigDecimal(s(o, k));
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String v, String name) {
        try {
            if (new BigDecimal(v).signum() >= 0) return new BigDecimal(v);
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(name + " 不是有效金额");
    }

    private static int integer(String v, String name) {
        try {
            if (Integer.parseInt(v.trim()) >= 0) return Integer.parseInt(v.trim());
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(name + " 应为非负整数");
    }

    private static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(String.valueOf(value))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject row(String table, String id, String what) {
        JsonObject o = find(t(table), "id", id);
        if (o == null) throw new Fail(what + "不存在");
        return o;
    }

    /** A copy of these fields; absent ones are null. */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.add(k, o == null || !o.has(k) ? JsonNull.INSTANCE : o.get(k).deepCopy());
        return c;
    }

    private static JsonArray array(Stream<?> items) {
        return GSON.toJsonTree(items.toList()).getAsJsonArray();
    }

    private static JsonArray page(Stream<JsonObject> items, Req r, int size) {
        return array(items.skip((long) (r.page() - 1) * size).limit(size));
    }

    /** Comma-separated ids (the app joins checked ids with ","). */
    private static Set<String> ids(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty() && !x.equals("null"))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** "0" means "no filter" for ids sent by the app. */
    private static String filterId(String v) {
        return v.equals("0") ? "" : v;
    }

    private static int removeIds(JsonArray a, Set<String> ids, Predicate<JsonObject> allowed) {
        int removed = 0;
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (ids.contains(s(o, "id")) && allowed.test(o)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    private static int nextId(JsonArray a) {
        return rows(a).stream().mapToInt(o -> n(o, "id")).max().orElse(0) + 1;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private String tradeNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", ++serial % 1000);
    }

    private static LocalDate epochDay(String seconds) {
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** "2025-06-01" (also "5-6-1"), "06-01" (this year) or Unix seconds. */
    private static LocalDate parseDay(String text) {
        if (text.matches("\\d{9,}")) return epochDay(text);
        Matcher m = Pattern.compile("(?:(\\d{1,4})-)?(\\d{1,2})-(\\d{1,2})").matcher(text);
        try {
            if (m.lookingAt()) {
                int year = m.group(1) == null ? LocalDate.now().getYear() : Integer.parseInt(m.group(1));
                return LocalDate.of(year, Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
        } catch (DateTimeException ignored) {
        }
        throw new Fail("日期格式不对：" + text);
    }

    /** Date filter of the lists: "" passes all; "MM-dd" (the date picker without a year) matches that day of any year. */
    private static boolean onDay(String filter, JsonObject o, String k) {
        if (filter.isEmpty()) return true;
        String v = s(o, k);
        if (v.length() < 10) return false;
        LocalDate f = parseDay(filter), d = v.matches("\\d{9,}") ? epochDay(v) : LocalDate.parse(v.substring(0, 10));
        return d.getMonthValue() == f.getMonthValue() && d.getDayOfMonth() == f.getDayOfMonth()
                && (filter.matches("\\d{1,2}-\\d{1,2}") || d.getYear() == f.getYear());
    }

    // ---------------------------------------------------------------- domain helpers

    private JsonObject goods(String id) {
        return find(t("goods"), "id", id);
    }

    private Stream<JsonObject> onSale() {
        return all("goods").filter(g -> n(g, "is_on_sale") == 1);
    }

    private static JsonObject spec(JsonObject g, String id) {
        return g == null ? null : find(g.getAsJsonArray("specs"), "id", id);
    }

    private JsonObject category(String id) {
        return find(t("categories"), "id", id);
    }

    private JsonObject shopOf(JsonObject o) {
        return find(t("shops"), "id", s(o, "shop_id"));
    }

    private String ownShopId() {
        return s(user(), "shop_id");
    }

    private boolean own(JsonObject o) {
        return s(o, "shop_id").equals(ownShopId());
    }

    /** Unit price for this count: the promotion price of a promoted spec, else its ladder price when it has ladders, else its price. */
    private static BigDecimal unitPrice(JsonObject spec, int count) {
        if (n(spec, "is_prom") == 1) return dec(spec, "prom_price");
        if (n(spec, "is_step") == 1) {
            for (JsonObject l : rows(spec.getAsJsonArray("ladder_lists"))) {
                if (count >= n(l, "min_num") && (n(l, "max_num") == 0 || count <= n(l, "max_num"))) return dec(l, "price");
            }
        }
        return dec(spec, "price");
    }

    /** Fills a cart or order line's names, image, unit price and shop from its goods and spec, while they exist. */
    private void snapshot(JsonObject line) {
        JsonObject g = goods(s(line, "goods_id")), sp = spec(g, s(line, "spec_id"));
        if (sp != null) put(line, "goods_name", s(g, "goods_name"), "goods_img", s(g, "goods_img"), "spec_name", s(sp, "name"),
                "price", money(unitPrice(sp, n(line, "quantity"))), "shop_id", n(g, "shop_id"));
    }

    /** Why a cart row cannot be bought now, or null. */
    private String unsellable(JsonObject line, int count) {
        JsonObject g = goods(s(line, "goods_id")), sp = spec(g, s(line, "spec_id"));
        if (g == null) return "商品已删除";
        if (n(g, "is_on_sale") != 1) return "商品已下架";
        if (sp == null) return "规格已删除";
        return count > n(sp, "stock") ? "库存不足" : null;
    }

    /** min_price, max_price and shop_price (the lowest) from the spec prices. */
    private static void prices(JsonObject g) {
        List<BigDecimal> p = rows(g.getAsJsonArray("specs")).stream().map(x -> dec(x, "price")).sorted().toList();
        if (!p.isEmpty()) put(g, "min_price", money(p.get(0)), "max_price", money(p.get(p.size() - 1)), "shop_price", money(p.get(0)));
    }

    private static BigDecimal sum(List<JsonObject> lines) {
        return lines.stream().map(l -> dec(l, "price").multiply(BigDecimal.valueOf(n(l, "quantity")))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static void totals(JsonObject order) {
        List<JsonObject> lines = rows(order.getAsJsonArray("goods"));
        put(order, "postage", "0.00", "price", money(sum(lines)), "goods_sum", lines.stream().mapToInt(l -> n(l, "quantity")).sum());
    }

    private static void completeSpec(JsonObject sp, JsonObject g) {
        put(sp, "goods_id", n(g, "id"), "is_step", n(sp, "is_step"), "is_show", sp.has("is_show") ? n(sp, "is_show") : 1, "is_prom", n(sp, "is_prom"));
        if (!sp.has("prom_price")) put(sp, "prom_price", s(sp, "price"));
        if (!sp.has("ladder_lists")) put(sp, "ladder_lists", new JsonArray());
    }

    /** Completes the seed rows: shop regions, derived goods fields, order, cart and refund snapshots, group-buy goods. */
    private void prepare() {
        for (JsonObject shop : rows(t("shops"))) {
            JsonObject d = find(t("regions"), "code", s(shop, "rid")), c = find(t("regions"), "code", s(d, "parent_code")),
                    p = find(t("regions"), "code", s(c, "parent_code"));
            put(shop, "pid", n(p, "code"), "cid", n(c, "code"), "pname", s(p, "name"), "cname", s(c, "name"), "rname", s(d, "name"));
        }
        for (JsonObject g : rows(t("goods"))) {
            put(g, "parent_cat_id", n(category(s(g, "cat_id")), "parent_id"));
            if (!g.has("gallery")) put(g, "gallery", List.of(s(g, "goods_img")));
            if (!g.has("goods_content")) put(g, "goods_content", "<p>" + s(g, "goods_name") + "</p>");
            for (JsonObject sp : rows(g.getAsJsonArray("specs"))) completeSpec(sp, g);
            prices(g);
        }
        for (JsonObject o : rows(t("orders"))) {
            JsonObject a = find(t("addresses"), "id", s(o, "address_id"));
            for (String k : List.of("name", "mobile", "pname", "cname", "rname", "address")) put(o, k, s(a, k));
            for (JsonObject l : rows(o.getAsJsonArray("goods"))) snapshot(l);
            totals(o);
            put(o, "user_id", n(user(), "id"), "is_close", n(o, "is_close"), "payment_id", n(o, "payment_id"), "express_id", n(o, "express_id"),
                    "express_company", s(find(t("express"), "id", s(o, "express_id")), "name"), "express_no", s(o, "express_no"));
        }
        // a promoted goods sells each spec at its promotion price, 20% off, as the promotion list shows it
        for (JsonObject p : rows(t("promotions"))) {
            for (JsonObject sp : rows(goods(s(p, "gid")).getAsJsonArray("specs"))) put(sp, "is_prom", 1, "prom_price", money(dec(sp, "price").multiply(PROMOTION)));
        }
        for (JsonObject c : rows(t("cart"))) snapshot(c);
        for (JsonObject rf : rows(t("refunds"))) {
            JsonObject[] found = orderLine(s(rf, "order_goods_id"));
            refundDetails(put(rf, "refund_comment", s(rf, "refund_comment"), "refund_voucher", s(rf, "refund_voucher"), "shop_comment", ""), found[0], found[1]);
        }
        for (JsonObject b : rows(t("bulks"))) {
            JsonObject g = goods(s(b, "goods_id"));
            put(b, "shop_id", n(g, "shop_id"), "goods_name", s(g, "goods_name"), "goods_img", s(g, "goods_img"),
                    "goods_spec", s(g.getAsJsonArray("specs").get(0).getAsJsonObject(), "name"), "goods_remark", "拼团专享",
                    "description", "满" + n(b, "num") + "人成团", "price_orig", s(g, "shop_price"), "order_id", 0, "quantity", 0, "add_id", "");
        }
    }

    /** {order, line} of an order line id, or null. */
    private JsonObject[] orderLine(String lineId) {
        for (JsonObject o : rows(t("orders"))) {
            JsonObject line = find(o.getAsJsonArray("goods"), "id", lineId);
            if (line != null) return new JsonObject[] {o, line};
        }
        return null;
    }

    private static void refundDetails(JsonObject rf, JsonObject order, JsonObject line) {
        put(rf, "order_id", n(order, "id"), "trade_sn_pay", s(order, "trade_sn"), "shop_id", n(order, "shop_id"), "name", s(order, "name"),
                "mobile", s(order, "mobile"), "refund_money", money(sum(List.of(line))));
        for (String k : List.of("goods_id", "goods_name", "goods_img", "spec_name", "price", "quantity")) rf.add(k, line.get(k).deepCopy());
    }

    private JsonObject goodsRow(JsonObject g) {
        return put(pick(g, "id", "goods_name", "goods_img", "shop_price", "market_price", "min_price", "max_price", "sales_sum", "cat_id",
                        "shop_id", "is_on_sale", "ctime"), "shop_name", s(shopOf(g), "shop_name"),
                "stock", rows(g.getAsJsonArray("specs")).stream().mapToInt(x -> n(x, "stock")).sum());
    }

    private boolean followed(String shopId) {
        for (JsonElement e : t("follows")) if (e.getAsString().equals(shopId)) return true;
        return false;
    }

    private void follow(String shopId, boolean on) {
        JsonObject shop = row("shops", shopId, "店铺");
        if (followed(shopId) == on) return;
        if (on) t("follows").add(n(shop, "id"));
        else for (Iterator<JsonElement> it = t("follows").iterator(); it.hasNext(); ) if (it.next().getAsString().equals(shopId)) it.remove();
        put(shop, "follownum", n(shop, "follownum") + (on ? 1 : -1));
    }

    private JsonElement toggleFollow(Req r, String shopId) {
        boolean on = !followed(shopId);
        follow(shopId, on);
        return r.ok(on ? "关注成功" : "已取消关注");
    }

    /** A shop row of the store list: follow is a boolean and goods holds up to four goods. */
    private JsonObject storeRow(JsonObject shop) {
        return put(pick(shop, "id", "shop_name", "logo", "follownum", "pname", "cname", "rname"), "follow", followed(s(shop, "id")),
                "goods", array(onSale().filter(g -> s(g, "shop_id").equals(s(shop, "id"))).limit(4).map(g -> pick(g, "id", "goods_name", "goods_img", "shop_price"))));
    }

    /** A released post: follow is 1 or 0 and img a list of paths. */
    private JsonObject postRow(JsonObject p) {
        JsonObject shop = shopOf(p);
        return put(p.deepCopy(), "shop_name", s(shop, "shop_name"), "logo", s(shop, "logo"), "follow", followed(s(p, "shop_id")) ? 1 : 0);
    }

    private static Stream<JsonObject> sortGoods(Stream<JsonObject> goods, String type) {
        return switch (type) {
            case "hot", "sales" -> goods.sorted(BY_SALES);
            case "price" -> goods.sorted(Comparator.comparing(g -> dec(g, "min_price")));
            case "new" -> goods.sorted(NEWEST);
            default -> goods;
        };
    }

    /** The given address, or the default one when no id is given. */
    private JsonObject address(String id) {
        if (!id.isEmpty()) return row("addresses", id, "收货地址");
        return all("addresses").min(Comparator.comparingInt(a -> -n(a, "is_default"))).orElseThrow(() -> new Fail("请先添加收货地址"));
    }

    /** Province, city and district rows of the province, city and region codes, checked against each other. */
    private JsonObject[] places(Req r) {
        JsonObject p = find(t("regions"), "code", r.need("province")), c = find(t("regions"), "code", r.need("city")),
                d = find(t("regions"), "code", r.need("region"));
        if (p == null || c == null || d == null || !s(c, "parent_code").equals(s(p, "code")) || !s(d, "parent_code").equals(s(c, "code"))) {
            throw new Fail("地区不存在");
        }
        return new JsonObject[] {p, c, d};
    }

    // ---------------------------------------------------------------- home, catalogue, goods

    private void homeRoutes() {
        on("/api/index/index", "{\"banner\":[],\"ad\":[],\"hot\":[],\"rec\":[]}", r -> obj("banner", t("banners").deepCopy(), "ad", t("ads").deepCopy(),
                "hot", array(onSale().filter(g -> n(g, "is_hot") == 1).map(this::goodsRow)),
                "rec", array(onSale().filter(g -> n(g, "is_rec") == 1).map(this::goodsRow))));
        on("/api/type/rec", "[]", r -> array(all("categories").filter(c -> n(c, "is_rec") == 1)));
        on("/api/type/index", "[]", r -> array(all("categories").filter(c -> n(c, "parent_id") == 0)));
        on("/api/type/lists", "[]", r -> {
            String parent = r.need("parentId");
            if (category(parent) == null) throw new Fail("分类不存在");
            return array(all("categories").filter(c -> s(c, "parent_id").equals(parent)));
        });
        // type rec/hot, categoryId (a category or its parent), parentId, salesSum (sort by sales); an empty page is "[]", else {list}
        on("/api/goods/lists", null, r -> {
            String type = r.str("type"), cat = filterId(r.str("categoryId")), parent = filterId(r.str("parentId"));
            if (!cat.isEmpty() && category(cat) == null || !parent.isEmpty() && category(parent) == null) throw new Fail("分类不存在");
            Stream<JsonObject> goods = onSale().filter(g -> !type.equals("rec") || n(g, "is_rec") == 1)
                    .filter(g -> !type.equals("hot") || n(g, "is_hot") == 1)
                    .filter(g -> cat.isEmpty() || s(g, "cat_id").equals(cat) || s(g, "parent_cat_id").equals(cat))
                    .filter(g -> parent.isEmpty() || s(g, "parent_cat_id").equals(parent));
            if (type.equals("hot") || !filterId(r.str("salesSum")).isEmpty()) goods = goods.sorted(BY_SALES);
            JsonArray list = page(goods.map(this::goodsRow), r, PAGE);
            return list.isEmpty() ? list : obj("list", list);
        });
        // the goods with img [{id, img}], shop, rec (same top category), price_list (specs), appr (count); records a visit in history
        on("/api/goods/info", null, r -> {
            JsonObject g = goods(r.need("id"));
            if (g == null) throw new Fail("商品不存在");
            List<JsonElement> gallery = g.getAsJsonArray("gallery").asList();
            JsonObject seen = find(t("history"), "goods_id", s(g, "id"));
            if (seen == null) t("history").add(seen = obj("id", nextId(t("history")), "goods_id", n(g, "id")));
            put(seen, "ctime", now());
            return put(goodsRow(g), "goods_content", s(g, "goods_content"),
                    "img", array(gallery.stream().map(path -> obj("id", gallery.indexOf(path) + 1, "img", path))),
                    "shop", put(pick(shopOf(g), "id", "shop_name", "logo", "mobile", "im_uid", "follownum", "pname", "cname"), "follow", followed(s(g, "shop_id"))),
                    "rec", array(onSale().filter(x -> x != g && s(x, "parent_cat_id").equals(s(g, "parent_cat_id"))).limit(6).map(this::goodsRow)),
                    "price_list", g.getAsJsonArray("specs").deepCopy(),
                    "appr", all("appraisals").filter(a -> s(a, "goods_id").equals(s(g, "id"))).count(),
                    "is_collect", find(t("collections"), "goods_id", s(g, "id")) == null ? 0 : 1);
        });
        // type 1 good, 2 medium, 3 bad, 4 with images, else all; an empty page is "[]", else {appr_lists, counts}
        on("/api/goods/appraise", null, r -> {
            String id = r.need("goods_id"), type = r.str("type");
            if (goods(id) == null) throw new Fail("商品不存在");
            List<JsonObject> mine = all("appraisals").filter(a -> s(a, "goods_id").equals(id)).toList();
            JsonArray list = page(mine.stream().filter(a -> type.equals("4") ? !s(a, "img").isEmpty() : !type.matches("[123]") || s(a, "level").equals(type))
                    .sorted(LAST_ID), r, PAGE);
            return list.isEmpty() ? list : obj("appr_lists", list, "all_num", mine.size(),
                    "good_num", mine.stream().filter(a -> s(a, "level").equals("1")).count(),
                    "medium_num", mine.stream().filter(a -> s(a, "level").equals("2")).count(),
                    "bad_num", mine.stream().filter(a -> s(a, "level").equals("3")).count());
        });
        on("/api/public/hotsearch", "[]", r -> t("hotwords").deepCopy());
        // keyword in the goods name, its category's name or its shop's name; type hot/sales, price, new sorts
        on("/api/public/search", "[]", r -> {
            String word = r.need("keyword");
            return page(sortGoods(onSale().filter(g -> s(g, "goods_name").contains(word) || s(category(s(g, "cat_id")), "name").contains(word)
                    || s(shopOf(g), "shop_name").contains(word)), r.str("type")).map(this::goodsRow), r, PAGE);
        });
        // promotions of goods on sale; prom_price is the promotion price of the goods price
        on("/api/promotion/index", "[]", r -> page(all("promotions").filter(p -> goods(s(p, "gid")) != null && n(goods(s(p, "gid")), "is_on_sale") == 1)
                .map(p -> {
                    JsonObject g = goods(s(p, "gid"));
                    return put(p.deepCopy(), "goods_name", s(g, "goods_name"), "goods_img", s(g, "goods_img"), "shop_price", s(g, "shop_price"),
                            "sales_sum", n(g, "sales_sum"), "prom_price", money(dec(g, "shop_price").multiply(PROMOTION)));
                }), r, PROMOTION_PAGE));
        // no parent_code: provinces; rows carry id = code
        on("/api/public/city", "[]", r -> {
            String parent = r.str("parent_code").isEmpty() ? "0" : r.str("parent_code");
            if (!parent.equals("0") && find(t("regions"), "code", parent) == null) throw new Fail("地区不存在");
            return array(all("regions").filter(x -> s(x, "parent_code").equals(parent)).map(x -> put(x.deepCopy(), "id", x.get("code"))));
        });
        on("/api/cart/lookAround", null, r -> obj("list", page(onSale().filter(g -> find(t("cart"), "goods_id", s(g, "id")) == null)
                .sorted(BY_SALES).map(this::goodsRow), r, PAGE)));
    }

    // ---------------------------------------------------------------- shops, follows, posts, group-buys

    private void shopRoutes() {
        on("/api/shops/lists", "[]", r -> page(all("shops").map(this::storeRow), r, PAGE));
        on("/api/shops/info", "{}", r -> {
            JsonObject shop = row("shops", r.need("shop_id"), "店铺");
            return put(shop.deepCopy(), "follow", followed(s(shop, "id")), "goods_num", onSale().filter(g -> s(g, "shop_id").equals(s(shop, "id"))).count());
        });
        on("/api/shops/goods", "[]", r -> {
            JsonObject shop = row("shops", r.need("shop_id"), "店铺");
            return page(sortGoods(onSale().filter(g -> s(g, "shop_id").equals(s(shop, "id"))), r.str("type")).map(this::goodsRow), r, PAGE);
        });
        on("/api/follow/add", null, r -> {
            follow(r.need("id"), true);
            return r.ok("关注成功");
        });
        on("/api/follow/cancel", null, r -> {
            if (!followed(r.need("id"))) throw new Fail("尚未关注该店铺");
            follow(r.need("id"), false);
            return r.ok("已取消关注");
        });
        on("/api/follow/operation", null, r -> toggleFollow(r, r.need("id")));
        on("/api/find/isFollow", null, r -> toggleFollow(r, r.need("shopId")));
        on("/api/follow/lists", "[]", r -> page(all("shops").filter(x -> followed(s(x, "id"))).map(this::storeRow), r, PAGE));
        on("/api/find/index", "[]", r -> page(all("posts").sorted(NEWEST).map(this::postRow), r, PAGE));
        // the merchant's posts, newest first: shopId (default: the user's shop), ctime a day filter
        on("/api/find/lists", null, r -> {
            String shop = s(row("shops", r.str("shopId").isEmpty() ? ownShopId() : r.str("shopId"), "店铺"), "id"), day = r.str("ctime");
            return page(all("posts").filter(p -> s(p, "shop_id").equals(shop) && onDay(day, p, "ctime")).sorted(NEWEST).map(this::postRow), r, MERCHANT_PAGE);
        });
        on("/api/find/release", null, r -> {
            JsonObject shop = row("shops", r.str("shopId").isEmpty() ? ownShopId() : r.str("shopId"), "店铺");
            t("posts").add(obj("id", nextId(t("posts")), "shop_id", n(shop, "id"), "content", r.need("content"), "img", ids(r.str("img")), "ctime", nowSeconds()));
            return r.ok("发布成功");
        });
        on("/api/find/delNews", null, r -> {
            if (removeIds(t("posts"), ids(r.need("idStr")), p -> true) == 0) throw new Fail("动态不存在");
            return r.ok("删除成功");
        });
        on("/api/bulk/lists", "{\"lists\":[]}", r -> obj("lists", page(all("bulks"), r, PAGE)));
        on("/api/collage/lists", "[]", r -> page(all("bulks"), r, PAGE));
        // the group-buy with the joined count and order, and the address used (by default the default address)
        on("/api/bulk/info", null, r -> {
            JsonObject b = row("bulks", r.need("act_id"), "拼团");
            JsonObject a = s(b, "add_id").isEmpty() ? all("addresses").filter(x -> n(x, "is_default") == 1).findFirst().orElse(null)
                    : find(t("addresses"), "id", s(b, "add_id"));
            return put(b.deepCopy(), "add_id", s(a, "id"), "pid", s(a, "province"), "cid", s(a, "city"), "rid", s(a, "region"), "pname", s(a, "pname"),
                    "cname", s(a, "cname"), "rname", s(a, "rname"), "address", s(a, "address"), "mobile", s(a, "mobile"),
                    "pay_money_pre", money(dec(b, "price_pre").multiply(BigDecimal.valueOf(Math.max(1, n(b, "quantity"))))));
        });
        // joins the group-buy: records count, address and order, answers the deposit to pay (never paid here)
        on("/api/bulk/pay", null, r -> {
            JsonObject b = row("bulks", r.need("act_id"), "拼团");
            if (n(b, "is_finish") == 1) throw new Fail("拼团已结束");
            int count = r.num("num");
            if (count < 1 || count > n(b, "max_num")) throw new Fail("购买数量应在1到" + n(b, "max_num") + "之间");
            String order = filterId(r.str("order_id"));
            put(b, "order_id", order.isEmpty() ? n(b, "id") * 1000 + ++serial : integer(order, "order_id"), "quantity", count,
                    "add_id", s(address(r.str("add_id")), "id"), "trade_sn", tradeNo("B"));
            return obj("trade_sn", s(b, "trade_sn"), "pay_money_pre", money(dec(b, "price_pre").multiply(BigDecimal.valueOf(count))));
        });
    }

    // ---------------------------------------------------------------- purchase requests

    /** complete, cancel, or for a running request notbeginn / overdue / process by its dates. */
    private static String stage(JsonObject p) {
        if (!s(p, "status").equals("process")) return s(p, "status");
        return nowSeconds() < Long.parseLong(s(p, "sdate")) ? "notbeginn" : nowSeconds() > Long.parseLong(s(p, "edate")) ? "overdue" : "process";
    }

    private JsonObject purchaseView(JsonObject p) {
        return put(p.deepCopy(), "sdate", epochDay(s(p, "sdate")).toString(), "edate", epochDay(s(p, "edate")).toString(), "status", stage(p));
    }

    private JsonObject ownPurchase(String id) {
        JsonObject p = row("purchases", id, "采购信息");
        if (!s(p, "user_id").equals(s(user(), "id"))) throw new Fail("只能操作自己发布的采购");
        return p;
    }

    private void purchaseRoutes() {
        // running requests; catId a category id or name; numType 1/2 quantity down/up, timeType 2 oldest first, else newest first
        on("/api/purchase/index", "[]", r -> {
            String cat = filterId(r.str("catId")), name = category(cat) == null ? cat : s(category(cat), "name");
            Comparator<JsonObject> order = Comparator.comparingLong(p -> Long.parseLong(s(p, "ctime")));
            if (r.str("numType").equals("1")) order = Comparator.comparingInt((JsonObject p) -> n(p, "quantity")).reversed();
            else if (r.str("numType").equals("2")) order = Comparator.comparingInt(p -> n(p, "quantity"));
            else if (!r.str("timeType").equals("2")) order = order.reversed();
            return page(all("purchases").filter(p -> stage(p).equals("process") && s(p, "cat_id").contains(name)).sorted(order), r, PAGE);
        });
        // the user's requests by stage
        on("/api/purchase/lists", "{\"complete\":[],\"cancel\":[],\"notbeginn\":[],\"overdue\":[],\"process\":[]}", r -> {
            JsonObject d = obj("complete", List.of(), "cancel", List.of(), "notbeginn", List.of(), "overdue", List.of(), "process", List.of());
            all("purchases").filter(p -> s(p, "user_id").equals(s(user(), "id"))).sorted(NEWEST).forEach(p -> d.getAsJsonArray(stage(p)).add(purchaseView(p)));
            return d;
        });
        on("/api/purchase/query", "{}", r -> purchaseView(row("purchases", r.need("id"), "采购信息")));
        // publishes a new request, or edits the user's request given by id
        on("/api/purchase/release", "false", r -> {
            String[] texts = {"title", "name", "mobile", "description", "cat_id", "datatype"};
            for (String k : texts) r.need(k);
            BigDecimal min = decimal(r.need("min_price"), "min_price"), max = decimal(r.need("max_price"), "max_price");
            if (min.compareTo(max) > 0) throw new Fail("最低价不能高于最高价");
            int quantity = r.num("quantity");
            LocalDate start = parseDay(r.need("sdate")), end = parseDay(r.need("edate"));
            if (end.isBefore(start)) throw new Fail("结束日期不能早于开始日期");
            JsonObject p = r.str("id").isEmpty() ? null : ownPurchase(r.str("id"));
            if (p == null) t("purchases").add(p = obj("id", nextId(t("purchases")), "user_id", n(user(), "id"), "ctime", nowSeconds(), "status", "process", "provider", ""));
            for (String k : texts) put(p, k, r.str(k));
            ZoneId zone = ZoneId.systemDefault();
            put(p, "min_price", money(min), "max_price", money(max), "quantity", String.valueOf(quantity),
                    "sdate", start.atStartOfDay(zone).toEpochSecond(), "edate", end.atTime(23, 59, 59).atZone(zone).toEpochSecond());
            r.msg = "发布成功";
            return new JsonPrimitive(true);
        });
        on("/api/purchase/cancel", null, r -> {
            JsonObject p = ownPurchase(r.need("id"));
            if (!List.of("process", "notbeginn", "overdue").contains(stage(p))) throw new Fail("该采购已结束");
            put(p, "status", "cancel");
            return r.ok("已取消");
        });
        on("/api/purchase/succes", null, r -> {
            JsonObject p = ownPurchase(r.need("id"));
            String provider = r.need("provider");
            if (!stage(p).equals("process")) throw new Fail("该采购不在进行中");
            put(p, "status", "complete", "provider", provider);
            return r.ok("采购成功");
        });
    }

    // ---------------------------------------------------------------- cart and checkout

    /**
     * Lines of one goods: relate "12,13" with counts "1,2", relate "12_1,13_2" (spec_count pairs, as relateid_num),
     * or relate empty with one count per spec in spec order ("0,2"). Zero counts are skipped.
     */
    private List<JsonObject> lines(JsonObject g, String relate, String counts) {
        if (g == null) throw new Fail("商品不存在");
        if (n(g, "is_on_sale") != 1) throw new Fail("商品已下架");
        List<String> rel = new ArrayList<>(ids(relate)), qty = Arrays.stream(counts.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        List<JsonObject> specs = rows(g.getAsJsonArray("specs")), out = new ArrayList<>();
        List<String[]> pairs = new ArrayList<>();
        if (rel.isEmpty()) for (int i = 0; i < qty.size() && i < specs.size(); i++) pairs.add(new String[] {s(specs.get(i), "id"), qty.get(i)});
        for (int i = 0; i < rel.size(); i++) {
            String[] pair = rel.get(i).split("[_:]");
            pairs.add(pair.length == 2 ? pair : new String[] {rel.get(i), i < qty.size() ? qty.get(i) : ""});
        }
        for (String[] pair : pairs) {
            int count = integer(pair[1], "数量");
            JsonObject sp = spec(g, pair[0]);
            if (sp == null) throw new Fail("规格不存在");
            if (count > n(sp, "stock")) throw new Fail(s(sp, "name") + " 库存不足");
            JsonObject line = obj("goods_id", n(g, "id"), "spec_id", n(sp, "id"), "quantity", count);
            snapshot(line);
            if (count > 0) out.add(line);
        }
        if (out.isEmpty()) throw new Fail("请选择购买数量");
        return out;
    }

    /** Copies of these cart rows, each still sellable, with cart_id. */
    private List<JsonObject> cartLines(String csv) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(csv)) {
            JsonObject c = row("cart", id, "购物车记录");
            String why = unsellable(c, n(c, "quantity"));
            if (why != null) throw new Fail(s(c, "goods_name") + " " + why);
            snapshot(c);
            JsonObject line = put(c.deepCopy(), "cart_id", n(c, "id"));
            line.remove("id");
            out.add(line);
        }
        if (out.isEmpty()) throw new Fail("缺少参数 cartId");
        return out;
    }

    private static Map<String, List<JsonObject>> byShop(List<JsonObject> lines) {
        return lines.stream().collect(Collectors.groupingBy(l -> s(l, "shop_id"), LinkedHashMap::new, Collectors.toList()));
    }

    private static int count(List<JsonObject> lines) {
        return lines.stream().mapToInt(l -> n(l, "quantity")).sum();
    }

    /** The order confirmation: shopinfo (one row per shop with its good lines), address and totals. */
    private JsonObject confirmation(List<JsonObject> lines, JsonObject address) {
        List<JsonObject> shops = new ArrayList<>();
        byShop(lines).forEach((shopId, list) -> shops.add(put(pick(find(t("shops"), "id", shopId), "shop_name", "logo"), "shop_id", Integer.parseInt(shopId),
                "good", list, "goods_price", money(sum(list)), "goods_num", count(list), "postage", "0.00")));
        return obj("shopinfo", shops, "address", address.deepCopy(), "allPrice", money(sum(lines)), "goods_num", count(lines), "postage", "0.00");
    }

    /** One unpaid order per shop under one trade number; answers {trade_sn, orderPrice}. */
    private JsonObject createOrders(List<JsonObject> lines, JsonObject a, String remarks) {
        String trade = tradeNo("T");
        int lineId = all("orders").flatMap(o -> rows(o.getAsJsonArray("goods")).stream()).mapToInt(l -> n(l, "id")).max().orElse(0);
        for (Map.Entry<String, List<JsonObject>> e : byShop(lines).entrySet()) {
            JsonArray goods = new JsonArray();
            for (JsonObject l : e.getValue()) goods.add(put(pick(l, "goods_id", "spec_id", "quantity", "goods_name", "goods_img", "spec_name", "price", "shop_id"), "id", ++lineId));
            JsonObject o = obj("id", nextId(t("orders")), "trade_sn", trade, "trade_sn_shop", tradeNo("S"), "shop_id", Integer.parseInt(e.getKey()),
                    "user_id", n(user(), "id"), "status", "unpay", "is_close", 0, "address_id", n(a, "id"), "name", s(a, "name"), "mobile", s(a, "mobile"),
                    "pname", s(a, "pname"), "cname", s(a, "cname"), "rname", s(a, "rname"), "address", s(a, "address"), "user_comment", remarks,
                    "payment_id", 0, "express_id", 0, "express_company", "", "express_no", "", "ctime", now(), "goods", goods);
            totals(o);
            t("orders").add(o);
        }
        return obj("trade_sn", trade, "orderPrice", money(sum(lines)));
    }

    /** The unpaid orders of a trade or shop-order number, as order lines for sum(). */
    private List<JsonObject> unpaid(String code) {
        List<JsonObject> orders = all("orders").filter(o -> s(o, "trade_sn").equals(code) || s(o, "trade_sn_shop").equals(code)).toList();
        if (orders.isEmpty()) throw new Fail("订单不存在");
        if (orders.stream().anyMatch(o -> !s(o, "status").equals("unpay") || n(o, "is_close") == 1)) throw new Fail("订单已支付或已关闭");
        return orders.stream().map(o -> put(pick(o, "price"), "quantity", 1)).toList();
    }

    private String payable(String code, String amount) {
        BigDecimal total = sum(unpaid(code));
        if (!amount.isEmpty() && decimal(amount, "order_total_money").compareTo(total) != 0) throw new Fail("订单金额不符");
        return money(total);
    }

    private void cartRoutes() {
        // an empty cart is "[]"; otherwise {sell, notSell}; notSell rows carry a reason
        on("/api/cart/index", null, r -> {
            List<JsonObject> sell = new ArrayList<>(), notSell = new ArrayList<>();
            for (JsonObject c : rows(t("cart"))) {
                String why = unsellable(c, n(c, "quantity"));
                if (why == null) snapshot(c);
                JsonObject o = put(c.deepCopy(), "shop_name", s(shopOf(c), "shop_name"), "logo", s(shopOf(c), "logo"));
                if (why == null) sell.add(put(o, "stock", n(spec(goods(s(c, "goods_id")), s(c, "spec_id")), "stock")));
                else notSell.add(put(o, "reason", why));
            }
            return sell.isEmpty() && notSell.isEmpty() ? new JsonArray() : obj("sell", sell, "notSell", notSell);
        });
        on("/api/cart/addToCart", null, r -> {
            List<JsonObject> add = lines(goods(r.need("goodsId")), r.str("relateId"), r.need("quantity"));
            for (JsonObject l : add) {
                JsonObject c = find(t("cart"), "spec_id", s(l, "spec_id"));
                if (c != null && unsellable(c, n(c, "quantity") + n(l, "quantity")) != null) throw new Fail(s(l, "spec_name") + " 库存不足");
            }
            for (JsonObject l : add) {
                JsonObject c = find(t("cart"), "spec_id", s(l, "spec_id"));
                if (c == null) t("cart").add(put(l, "id", nextId(t("cart"))));
                else snapshot(put(c, "quantity", n(c, "quantity") + n(l, "quantity")));
            }
            return r.ok("已加入购物车");
        });
        on("/api/cart/deleteCartId", null, r -> {
            if (removeIds(t("cart"), ids(r.need("cartId")), c -> true) == 0) throw new Fail("购物车记录不存在");
            return r.ok("删除成功");
        });
        // sets a row's count; price is that row's total, allPrice the total of all sellable rows
        on("/api/cart/fillinOperation", null, r -> {
            JsonObject c = row("cart", r.need("cartId"), "购物车记录");
            int count = r.num("num");
            if (count < 1) throw new Fail("数量至少为1");
            if (unsellable(c, count) != null) throw new Fail(unsellable(c, count));
            snapshot(put(c, "quantity", count));
            return obj("price", money(sum(List.of(c))), "allPrice", money(sum(all("cart").filter(x -> unsellable(x, n(x, "quantity")) == null).toList())));
        });
        on("/api/cart/orderTotalPrice", null, r -> new JsonPrimitive(money(sum(cartLines(r.need("cartIdStr"))))));
        on("/api/cart/firmOrder", "{\"shopinfo\":[]}", r -> confirmation(cartLines(r.need("cartId")), address(r.str("addressId"))));
        on("/api/cart/onlyFirmOrder", "{\"shopinfo\":[]}",
                r -> confirmation(lines(goods(r.need("goodsId")), r.need("relateid_num"), ""), address(r.str("addressId"))));
        on("/api/cart/createOrder", null, r -> {
            List<JsonObject> lines = cartLines(r.need("cartId"));
            JsonObject d = createOrders(lines, address(r.str("addressId")), r.str("remarks"));
            removeIds(t("cart"), lines.stream().map(l -> s(l, "cart_id")).collect(Collectors.toSet()), c -> true);
            return d;
        });
        on("/api/cart/onlyCreateOrder", null,
                r -> createOrders(lines(goods(r.need("goodsId")), r.need("relateid_num"), ""), address(r.str("addressId")), r.str("remarks")));
        on("/api/cart/paymentPage", null, r -> {
            String code = r.str("tradeSn").isEmpty() ? r.need("tradeSnShop") : r.str("tradeSn");
            return obj("tradeSn", code, "tradeSnShop", r.str("tradeSnShop"), "allPrice", money(sum(unpaid(code))));
        });
        // Billing stand-in: answers payment strings; no order ever becomes paid.
        on("/api/psms/Alipay/pay", null, r -> new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + r.need("order_code")
                + "&total_amount=" + payable(r.need("order_code"), r.str("order_total_money")) + "&sign=stand-in"));
        // Like the Alipay string above, which has a fixed sign and no biz_content, these fields
        // cannot start a real payment. Here appid, partnerid, prepayid and sign are fixed text,
        // while the WeChat app pays only with values that a merchant server gets from WeChat Pay's
        // unified order and then signs. Only package, Sign=WXPay, is the value a real request also
        // carries.
        on("/api/psms/Wxpay/wxpay", null, r -> {
            payable(r.need("order_code"), r.str("order_total_money"));
            return obj("appid", "wx-stand-in", "noncestr", Long.toHexString(System.nanoTime()), "package", "Sign=WXPay", "partnerid", "stand-in",
                    "prepayid", "prepay-" + r.need("order_code"), "sign", "stand-in", "timestamp", String.valueOf(nowSeconds()));
        });
        on("/api/psms/Wxpay/payMent", null, r -> {
            unpaid(r.need("order_code"));
            throw new Fail("订单尚未支付");
        });
    }

    // ---------------------------------------------------------------- orders, refunds, collections, history

    private JsonObject order(String id) {
        return row("orders", id, "订单");
    }

    private static boolean finished(JsonObject o) {
        return n(o, "is_close") == 1 || List.of("complete", "evaluate").contains(s(o, "status"));
    }

    /** Order detail: missing times are null, utime is the latest time, kuaidi_state "" / "0" on the way / "3" signed, plus shop. */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        String latest = "";
        for (String k : List.of("ctime", "pay_time", "kuaidi_time", "confirm_time", "utime")) {
            if (!v.has(k)) v.add(k, JsonNull.INSTANCE);
            if (s(o, k).compareTo(latest) > 0) latest = s(o, k);
        }
        return put(v, "utime", latest, "kuaidi_state", s(o, "kuaidi_time").isEmpty() ? "" : s(o, "confirm_time").isEmpty() ? "0" : "3",
                "shop", pick(shopOf(o), "id", "shop_name", "logo", "mobile", "im_uid"));
    }

    /** Collection or history rows, newest first: the goods row with the record's id, goods_id and ctime. */
    private Stream<JsonObject> goodsRecords(String table) {
        return all(table).sorted(NEWEST).filter(x -> goods(s(x, "goods_id")) != null)
                .map(x -> put(goodsRow(goods(s(x, "goods_id"))), "goods_id", x.get("goods_id"), "id", x.get("id"), "ctime", x.get("ctime")));
    }

    private void orderRoutes() {
        on("/api/order/info", "{\"goods\":[]}", r -> orderView(order(r.need("order_id"))));
        on("/api/order/logistics", "{\"kuaidi\":{\"data\":[]}}", r -> {
            JsonObject o = orderView(order(r.need("order_id")));
            if (s(o, "kuaidi_time").isEmpty()) throw new Fail("订单尚未发货");
            List<JsonObject> steps = new ArrayList<>();
            if (!s(o, "confirm_time").isEmpty()) steps.add(obj("time", s(o, "confirm_time"), "context", "已签收，感谢使用" + s(o, "express_company")));
            steps.add(obj("time", s(o, "kuaidi_time"), "context", "快件运输中，正发往" + s(o, "cname")));
            steps.add(obj("time", s(o, "kuaidi_time"), "context", "卖家已发货，" + s(o, "express_company") + "已揽收"));
            return put(pick(o, "id", "express_company", "express_no", "kuaidi_state", "goods_sum"),
                    "goods_img", s(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_img"),
                    "kuaidi", obj("data", steps, "state", s(o, "kuaidi_state"), "com", s(find(t("express"), "id", s(o, "express_id")), "code"), "nu", s(o, "express_no")));
        });
        on("/api/order/cancel", null, r -> {
            JsonObject o = order(r.need("order_id"));
            if (!s(o, "status").equals("unpay") || n(o, "is_close") == 1) throw new Fail("只有待付款的订单可以取消");
            put(o, "is_close", 1, "utime", now());
            return r.ok("订单已取消");
        });
        on("/api/order/confirm", null, r -> {
            JsonObject o = order(r.need("order_id"));
            if (!s(o, "status").equals("waiting")) throw new Fail("订单不是待收货状态");
            put(o, "status", "complete", "confirm_time", now());
            return r.ok("已确认收货");
        });
        on("/api/order/delete", null, r -> {
            JsonObject o = order(r.need("order_id"));
            if (!finished(o)) throw new Fail("订单未完成，不能删除");
            removeIds(t("orders"), Set.of(s(o, "id")), x -> true);
            return r.ok("删除成功");
        });
        on("/api/order/deliver", null, r -> {
            JsonObject o = order(r.need("order_id"));
            if (!s(o, "status").equals("success") || n(o, "is_close") == 1) throw new Fail("订单不是待发货状态");
            put(o, "remind", 1);
            return r.ok("已提醒卖家发货");
        });
        // goodsApprLists: a JSON list, item i for goods line i: {goods_id?, state1|level, comment|content, imageList|img}
        on("/api/order/addappr", null, r -> {
            JsonObject o = order(r.need("order_id"));
            if (!s(o, "status").equals("complete") || n(o, "is_close") == 1) throw new Fail("订单不是待评价状态");
            JsonObject scores = obj("goods_num", r.num("goods_num"), "service_num", r.num("service_num"), "shipping_num", r.num("shipping_num"));
            List<JsonObject> items = new ArrayList<>(), lines = rows(o.getAsJsonArray("goods"));
            try {
                for (JsonElement e : JsonParser.parseString(r.need("goodsApprLists")).getAsJsonArray()) items.add(e.getAsJsonObject());
            } catch (RuntimeException e) {
                throw new Fail("goodsApprLists 格式不对");
            }
            for (int i = 0; i < items.size(); i++) {
                JsonObject it = items.get(i), line = lines.get(Math.min(i, lines.size() - 1));
                String images = it.has("imageList") && it.get("imageList").isJsonArray()
                        ? it.getAsJsonArray("imageList").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(",")) : s(it, "img");
                t("appraisals").add(obj("id", nextId(t("appraisals")), "goods_id", integer(it.has("goods_id") ? s(it, "goods_id") : s(line, "goods_id"), "goods_id"),
                        "user_nickname", s(user(), "user_nickname"), "level", !s(it, "state1").isEmpty() ? s(it, "state1") : s(it, "level").isEmpty() ? "1" : s(it, "level"),
                        "content", it.has("comment") ? s(it, "comment") : s(it, "content"), "img", images, "ctime", now()));
            }
            scores.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            put(o, "status", "evaluate");
            return r.ok("评价成功");
        });
        // goods_id: an order line id, else the goods id within the user's paid orders (latest first)
        on("/api/order/refundsub", null, r -> {
            String id = r.need("goods_id");
            JsonObject[] found = orderLine(id);
            if (found == null) {
                found = all("orders").filter(o -> !s(o, "status").equals("unpay")).sorted(LAST_ID)
                        .flatMap(o -> rows(o.getAsJsonArray("goods")).stream().filter(l -> s(l, "goods_id").equals(id)).map(l -> new JsonObject[] {o, l}))
                        .findFirst().orElseThrow(() -> new Fail("订单商品不存在"));
            }
            if (s(found[0], "status").equals("unpay")) throw new Fail("订单尚未付款");
            String line = s(found[1], "id");
            if (all("refunds").anyMatch(x -> s(x, "order_goods_id").equals(line) && s(x, "status").equals("0"))) throw new Fail("已提交过退款申请");
            JsonObject rf = obj("id", nextId(t("refunds")), "order_goods_id", n(found[1], "id"), "type", r.need("type"), "refund_reason", r.need("refund_reason"),
                    "refund_comment", r.str("refund_comment"), "refund_voucher", r.str("refund_voucher"), "status", "0", "shop_comment", "", "apply_time", now());
            refundDetails(rf, found[0], found[1]);
            t("refunds").add(rf);
            return r.ok("申请已提交");
        });
        on("/api/collect/collection", null, r -> {
            JsonObject g = goods(r.need("goods_id"));
            if (g == null) throw new Fail("商品不存在");
            JsonObject c = find(t("collections"), "goods_id", s(g, "id"));
            if (c != null) {
                removeIds(t("collections"), Set.of(s(c, "id")), x -> true);
                return r.ok("已取消收藏");
            }
            t("collections").add(obj("id", nextId(t("collections")), "goods_id", n(g, "id"), "ctime", now()));
            return r.ok("收藏成功");
        });
        on("/api/collect/lists", "[]", r -> page(goodsRecords("collections"), r, PAGE));
        on("/api/collect/delete", null, r -> {
            if (removeIds(t("collections"), ids(r.need("id")), x -> true) == 0) throw new Fail("收藏不存在");
            return r.ok("删除成功");
        });
        on("/api/history/lists", "[]", r -> page(goodsRecords("history"), r, PAGE));
        on("/api/history/delete", null, r -> {
            if (removeIds(t("history"), ids(r.need("id")), x -> true) == 0) throw new Fail("浏览记录不存在");
            return r.ok("删除成功");
        });
    }

    // ---------------------------------------------------------------- user, admission

    private void userRoutes() {
        on("/api/user/index", "{}", r -> user().deepCopy());
        on("/public/api/user/profile/userInfo", null, r -> {
            for (String k : List.of("user_nickname", "sex", "birthday", "avatar")) if (!r.str(k).isEmpty()) put(user(), k, r.str(k));
            return r.ok("修改成功");
        });
        // adds an address, or edits the one given by id; is_default 1 makes it the only default
        on("/api/user/addupdata", null, r -> {
            JsonObject[] place = places(r);
            String name = r.need("name"), mobile = r.need("mobile"), text = r.need("address");
            JsonObject a = r.str("id").isEmpty() ? null : row("addresses", r.str("id"), "收货地址");
            if (a == null) t("addresses").add(a = obj("id", nextId(t("addresses")), "is_default", 0));
            if (r.str("is_default").equals("1") || t("addresses").size() == 1) {
                for (JsonObject x : rows(t("addresses"))) put(x, "is_default", 0);
                put(a, "is_default", 1);
            }
            put(a, "name", name, "mobile", mobile, "address", text, "province", n(place[0], "code"), "city", n(place[1], "code"), "region", n(place[2], "code"),
                    "pname", s(place[0], "name"), "cname", s(place[1], "name"), "rname", s(place[2], "name"));
            return r.ok("保存成功");
        });
        on("/api/user/adddelete", null, r -> {
            if (removeIds(t("addresses"), ids(r.need("id")), x -> true) == 0) throw new Fail("收货地址不存在");
            return r.ok("删除成功");
        });
        on("/api/opinion/submit", null, r -> {
            t("opinions").add(obj("id", nextId(t("opinions")), "opinion", r.str("opinion"), "content", r.need("content"), "contact", r.str("contact"), "ctime", now()));
            return r.ok("感谢您的反馈");
        });
        // plain stand-ins: SMS code, third-party login binding, push registration
        on("/public/api/user/verification_code/send", null, r -> r.ok("验证码已发送"));
        on("/public/api/user/Thirdlogin/bindMobile", null, r -> obj("user_token", s(user(), "token")));
        on("/public/api/user/Jpush/saveRegistrationId", null, r -> r.ok("已保存"));
        // status "-3" none, "-1" under review, "0" shop page, "1" approved
        on("/api/admission/isAdmission", "{\"verify_reply\":\"\",\"status\":\"\"}", r -> admission().deepCopy());
        // stores the application and puts it under review ("-1")
        on("/api/admission/index", "false", r -> {
            String[] texts = {"shop_name", "mobile", "shop_keeper", "address", "business_licence"};
            for (String k : texts) r.need(k);
            JsonObject[] place = places(r);
            for (String k : texts) put(admission(), k, r.str(k));
            put(admission(), "scope", r.str("scope"), "pid", n(place[0], "code"), "cid", n(place[1], "code"), "rid", n(place[2], "code"),
                    "pname", s(place[0], "name"), "cname", s(place[1], "name"), "rname", s(place[2], "name"), "status", "-1", "verify_reply", "", "ctime", now());
            r.msg = "提交成功";
            return new JsonPrimitive(true);
        });
    }

    // ---------------------------------------------------------------- merchant (the user's own shop)

    private JsonObject ownGoods(String id) {
        JsonObject g = goods(id);
        if (g == null || !own(g)) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject ownOrder(String id) {
        JsonObject o = order(id);
        if (!own(o)) throw new Fail("订单不存在");
        return o;
    }

    private JsonObject ownRefund(String id) {
        JsonObject rf = row("refunds", id, "退款申请");
        if (!own(rf)) throw new Fail("退款申请不存在");
        return rf;
    }

    /** The user's goods holding this spec id, or null. */
    private JsonObject goodsOfSpec(String specId) {
        return all("goods").filter(x -> own(x) && spec(x, specId) != null).findFirst().orElse(null);
    }

    /** Ladder prices [{min_num, max_num, price}] checked, from GoosAll.DataBean rows. */
    private static JsonArray ladders(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null && !list.isJsonNull()) for (JsonObject l : rows(list.getAsJsonArray())) {
            out.add(obj("min_num", String.valueOf(integer(s(l, "min_num"), "min_num")), "max_num", String.valueOf(s(l, "max_num").isEmpty() ? 0 : integer(s(l, "max_num"), "max_num")),
                    "price", money(decimal(s(l, "price"), "price"))));
        }
        return out;
    }

    private JsonElement refundDecision(Req r, String status, String message) {
        JsonObject rf = ownRefund(r.need("ref_id"));
        if (!s(rf, "status").equals("0")) throw new Fail("该申请已处理");
        put(rf, "status", status, "handle_time", now());
        if (status.equals("2")) put(rf, "shop_comment", r.str("comment"));
        return r.ok(message);
    }

    private void merchantRoutes() {
        // the user's shop, with the submitted admission's details and status; hisnum: visits of its goods, total: its goods
        on("/api/business/shopinfo", null, r -> {
            JsonObject shop = find(t("shops"), "id", ownShopId()), d = new JsonObject();
            for (String k : List.of("shop_name", "logo", "address", "shop_keeper", "mobile", "business_licence", "status", "pname", "cname", "rname", "follownum")) {
                put(d, k, s(admission().has(k) ? admission() : shop, k));
            }
            return put(d, "id", s(shop, "id"), "hisnum", String.valueOf(all("history").filter(h -> own(goods(s(h, "goods_id")))).count()),
                    "total", String.valueOf(all("goods").filter(this::own).count()));
        });
        // goods_spec_json: GoosAll rows [{name, is_step, price, stock, ladder_price_list:[{min_num, max_num, price}]}]
        on("/api/business/goodsadd", null, r -> {
            String name = r.need("goods_name"), path = r.need("cat_id_path"), img = r.need("goods_img");
            JsonObject cat = category(path.substring(path.lastIndexOf('-') + 1).trim());
            if (cat == null || n(cat, "parent_id") == 0) throw new Fail("请选择二级分类");
            BigDecimal price = decimal(r.need("price"), "price");
            JsonObject g = obj("id", nextId(t("goods")));
            int specId = all("goods").flatMap(x -> rows(x.getAsJsonArray("specs")).stream()).mapToInt(x -> n(x, "id")).max().orElse(0);
            JsonArray specs = new JsonArray();
            try {
                for (JsonElement e : r.str("goods_spec_json").isEmpty() ? new JsonArray() : JsonParser.parseString(r.str("goods_spec_json")).getAsJsonArray()) {
                    JsonObject in = e.getAsJsonObject();
                    JsonArray ladder = s(in, "is_step").equals("1") ? ladders(in.get("ladder_price_list")) : new JsonArray();
                    JsonObject sp = obj("id", ++specId, "name", s(in, "name").isEmpty() ? "默认规格" : s(in, "name"),
                            "price", money(s(in, "price").isEmpty() ? price : decimal(s(in, "price"), "price")),
                            "stock", s(in, "stock").isEmpty() ? 0 : integer(s(in, "stock"), "stock"), "is_step", ladder.isEmpty() ? 0 : 1, "ladder_lists", ladder);
                    completeSpec(sp, g);
                    specs.add(sp);
                }
            } catch (IllegalStateException | JsonParseException e) {
                throw new Fail("goods_spec_json 格式不对");
            }
            if (specs.isEmpty()) throw new Fail("请至少添加一个规格");
            List<String> gallery = new ArrayList<>(List.of(img));
            gallery.addAll(ids(r.str("goods_gallery")));
            put(g, "goods_name", name, "cat_id", n(cat, "id"), "parent_cat_id", n(cat, "parent_id"), "shop_id", Integer.parseInt(ownShopId()), "goods_img", img,
                    "gallery", gallery, "market_price", money(r.str("market_price").isEmpty() ? price : decimal(r.str("market_price"), "market_price")),
                    "goods_content", r.str("goods_content"), "sales_sum", 0, "is_rec", 0, "is_hot", 0, "is_on_sale", 1, "ctime", now(), "specs", specs);
            prices(g);
            if (!r.str("min_price").isEmpty()) put(g, "min_price", money(decimal(r.str("min_price"), "min_price")));
            if (!r.str("max_price").isEmpty()) put(g, "max_price", money(decimal(r.str("max_price"), "max_price")));
            t("goods").add(g);
            r.msg = "添加成功";
            return g.get("id");
        });
        // the user's goods, newest first: goods_name part of the name, datetime a day filter
        on("/api/business/goodslists", null, r -> {
            String name = r.str("goods_name"), day = r.str("datetime");
            return page(all("goods").filter(g -> own(g) && s(g, "goods_name").contains(name) && onDay(day, g, "ctime")).sorted(NEWEST)
                    .map(g -> put(goodsRow(g), "spec_num", g.getAsJsonArray("specs").size())), r, MERCHANT_PAGE);
        });
        on("/api/business/goodsdelete", null, r -> {
            if (removeIds(t("goods"), ids(r.need("goods_ids")), this::own) == 0) throw new Fail("商品不存在");
            return r.ok("删除成功");
        });
        on("/api/business/upshelves", null, r -> {
            JsonObject g = ownGoods(r.need("goods_id"));
            put(g, "is_on_sale", 1 - n(g, "is_on_sale"));
            return r.ok(n(g, "is_on_sale") == 1 ? "已上架" : "已下架");
        });
        on("/api/business/speclists", null, r -> ownGoods(r.need("goods_id")).getAsJsonArray("specs").deepCopy());
        on("/api/business/specinfo", null, r -> {
            JsonObject g = goodsOfSpec(r.need("spec_id")), sp = spec(g, r.need("spec_id")), d = new JsonObject();
            if (sp == null) throw new Fail("规格不存在");
            for (String k : List.of("name", "id", "goods_id", "is_step", "price", "stock", "is_show", "is_prom", "prom_price")) put(d, k, s(sp, k));
            return put(d, "goods_name", s(g, "goods_name"), "goods_img", s(g, "goods_img"), "sales_sum", s(g, "sales_sum"),
                    "cat_name", s(category(s(g, "cat_id")), "name"), "price_lists", sp.getAsJsonArray("ladder_lists").deepCopy());
        });
        // id: goods id (optional); spec_json: ladder prices [{min_num, max_num, price}] or a GoosAll row
        on("/api/business/specedit", null, r -> {
            JsonObject g = r.str("id").isEmpty() ? goodsOfSpec(r.need("spec_id")) : ownGoods(r.str("id")), sp = spec(g, r.need("spec_id"));
            if (sp == null) throw new Fail("规格不存在");
            int stock = r.num("stock");
            BigDecimal price = r.str("price").isEmpty() ? null : decimal(r.str("price"), "price");
            JsonArray ladder = null;
            String name = "";
            if (!r.str("spec_json").isEmpty()) {
                try {
                    JsonElement json = JsonParser.parseString(r.str("spec_json"));
                    if (json.isJsonObject()) {
                        name = s(json.getAsJsonObject(), "name");
                        json = json.getAsJsonObject().get("ladder_price_list");
                    }
                    ladder = ladders(json);
                } catch (IllegalStateException | JsonParseException e) {
                    throw new Fail("spec_json 格式不对");
                }
            }
            put(sp, "stock", stock);
            if (price != null) put(sp, "price", money(price));
            if (price != null) put(sp, "prom_price", money(n(sp, "is_prom") == 1 ? price.multiply(PROMOTION) : price));
            if (!name.isEmpty()) put(sp, "name", name);
            if (ladder != null) put(sp, "ladder_lists", ladder, "is_step", ladder.isEmpty() ? 0 : 1);
            prices(g);
            return r.ok("修改成功");
        });
        on("/api/business/specdelete", null, r -> {
            JsonObject g = ownGoods(r.need("goods_id"));
            Set<String> ids = ids(r.need("spec_ids"));
            if (rows(g.getAsJsonArray("specs")).stream().allMatch(x -> ids.contains(s(x, "id")))) throw new Fail("至少保留一个规格");
            if (removeIds(g.getAsJsonArray("specs"), ids, x -> true) == 0) throw new Fail("规格不存在");
            prices(g);
            return r.ok("删除成功");
        });
        // the shop's orders, newest first: trade_sn part of either order number, paytime a day filter
        on("/api/business/orderlists", null, r -> {
            String sn = r.str("trade_sn"), day = r.str("paytime");
            return page(all("orders").filter(o -> own(o) && (s(o, "trade_sn").contains(sn) || s(o, "trade_sn_shop").contains(sn)) && onDay(day, o, "pay_time"))
                    .sorted(LAST_ID).map(o -> pick(orderView(o), "id", "trade_sn", "trade_sn_shop", "status", "is_close", "price", "goods_sum", "name", "mobile", "ctime", "pay_time")),
                    r, MERCHANT_PAGE);
        });
        on("/api/business/orderinfo", null, r -> {
            JsonObject d = orderView(ownOrder(r.need("order_id")));
            return put(d, "goods_lists", d.get("goods"));
        });
        // ships an order: sets the express company and number; a paid order ("success") becomes "waiting"
        on("/api/business/orderedit", null, r -> {
            JsonObject o = ownOrder(r.need("order_id"));
            if (n(o, "is_close") == 1 || !List.of("success", "waiting").contains(s(o, "status"))) throw new Fail("该订单不能发货");
            JsonObject express = row("express", r.need("express_id"), "快递公司");
            put(o, "express_id", n(express, "id"), "express_company", s(express, "name"), "express_no", r.need("express_no"));
            if (s(o, "status").equals("success")) put(o, "status", "waiting", "kuaidi_time", now());
            return r.ok("发货成功");
        });
        on("/api/business/orderdelete", null, r -> {
            Set<String> ids = ids(r.need("order_ids"));
            for (String id : ids) if (!finished(ownOrder(id))) throw new Fail("订单 " + id + " 未完成，不能删除");
            removeIds(t("orders"), ids, x -> true);
            return r.ok("删除成功");
        });
        // refunds of the shop's orders, newest first: trade_sn_pay part of the order number, apply_time a day filter
        on("/api/business/refundlists", null, r -> {
            String sn = r.str("trade_sn_pay"), day = r.str("apply_time");
            return page(all("refunds").filter(x -> own(x) && s(x, "trade_sn_pay").contains(sn) && onDay(day, x, "apply_time")).sorted(LAST_ID), r, MERCHANT_PAGE);
        });
        on("/api/business/refundinfo", null, r -> {
            JsonObject rf = ownRefund(r.need("ref_id")), o = find(t("orders"), "id", s(rf, "order_id"));
            return put(rf.deepCopy(), "trade_sn_shop", s(o, "trade_sn_shop"), "pname", s(o, "pname"), "cname", s(o, "cname"), "rname", s(o, "rname"),
                    "address", s(o, "address"), "pay_time", s(o, "pay_time"), "order_status", s(o, "status"));
        });
        on("/api/business/refundagree", null, r -> refundDecision(r, "1", "已同意退款"));
        on("/api/business/refundrefuse", null, r -> refundDecision(r, "2", "已拒绝退款"));
        on("/api/business/refunddelete", null, r -> {
            if (removeIds(t("refunds"), ids(r.need("ref_ids")), this::own) == 0) throw new Fail("退款申请不存在");
            return r.ok("删除成功");
        });
        on("/api/business/kuaidilists", null, r -> page(all("express").filter(e -> s(e, "name").contains(r.str("name"))), r, MERCHANT_PAGE));
        // stores the file (field file) and answers its URL on this server
        on("/api/public/updateimg", null, r -> {
            Upload file = r.files.get("file");
            if (file == null || file.bytes().length == 0) throw new Fail("缺少文件 file");
            Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(file.name());
            String name = "upload" + (uploads.size() + 1) + "_type" + r.str("type").replaceAll("\\W", "") + (ext.find() ? ext.group().toLowerCase() : ".jpg");
            uploads.put(name, file.bytes());
            r.msg = "上传成功";
            return new JsonPrimitive(url() + "/uploads/" + name);
        });
    }
}
