package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stub.backend.StubBackend.Req;
import stub.backend.StubBackend.Res;

/**
 * The shop behind the stand-in: the catalogue and content come from data.json; what users change
 * (accounts, sessions, carts, favourites, compare lists, price tracking, orders, reviews) lives in
 * memory until reset. Answers use the app's envelope {"code","errors","data"}: code 200, or a
 * business error (another code, errors {"error_type","message"}, the form all the app's envelope
 * classes read).
 */
final class Shop {

    final StubBackend.Routes routes = new StubBackend.Routes();
    final Path source;
    final JsonObject d;
    final Map<Integer, JsonObject> products = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
    final Map<Integer, Integer> parent = new HashMap<>();
    final Random random = new Random();
    volatile String lastSmsCode = "";
    State st;
    Req r;

    Shop(Path file) throws IOException {
        source = file;
        d = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        for (JsonObject p : list(d, "products")) products.put(I(p, "id"), p);
        for (JsonObject top : list(d, "categories")) {
            cats.put(I(top, "id"), top);
            for (JsonObject c : list(top, "children")) {
                cats.put(I(c, "id"), c);
                parent.put(I(c, "id"), I(top, "id"));
            }
        }
        reset();
        new Routes(this);
    }

    /** Runs one request (one at a time; handlers read it as r); a Fail becomes a business error. */
    synchronized Object serve(Req req, StubBackend.Handler h) throws Exception {
        r = req;
        try {
            return h.handle(req);
        } catch (Fail f) {
            return error(f.code, f.type, f.getMessage());
        }
    }

    synchronized void reset() {
        st = new State();
        for (JsonObject v : list(d, "reviews")) {
            Comment c = comment(I(v, "product"), 0, S(v, "name"), S(v, "text"));
            c.review = true;
            c.mark = I(v, "mark");
            c.good = S(v, "good");
            c.bad = S(v, "bad");
        }
        for (JsonObject q : list(d, "questions")) comment(I(q, "product"), comment(I(q, "product"), 0, S(q, "name"), S(q, "text")).id, "Shop", S(q, "answer"));
        for (JsonObject c : list(d, "cheques")) {
            JsonObject cheque = c.deepCopy();
            cheque.addProperty("id", String.valueOf(next()));
            cheque.addProperty("status", "3");
            st.cheques.put(S(cheque, "id"), cheque);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // State

    static final class User {
        int id, gender, cityId = 1, children, langI = 1, langM = 1;
        long birthday, created;
        String name = "", phone = "", email = "", password = "", avatar = "", token = "";
        boolean staff, emailOk;
    }

    static final class Line {
        int pib, product, qty, discount;
        String priceType = "ecommerce";
    }

    static final class Cart {
        int id, orderId;
        final List<Line> lines = new ArrayList<>();
    }

    static final class Order {
        int id, user, type, status, payment, city, deliveryPrice, bonuses, coupon, mark;
        long created;
        boolean paid;
        List<Line> lines;
        String name = "", phone = "", email = "", address = "", paymentName = "", deliveryName = "";
    }

    static final class Comment {
        int id, product, parent, mark, experience;
        long created;
        boolean review;
        String name, text, good = "", bad = "";
        final Set<Integer> likes = new HashSet<>(), dislikes = new HashSet<>(), complaints = new HashSet<>();
    }

    static final class Wish {
        int id;
        String title;
        final Set<Integer> products = new LinkedHashSet<>();
    }

    static final class State {
        int seq = 1000;
        final List<User> users = new ArrayList<>();
        final Map<String, String> codes = new HashMap<>(), signups = new HashMap<>();
        final Map<String, Integer> tokens = new HashMap<>();
        final Map<Integer, Cart> carts = new HashMap<>();
        final Map<Integer, Set<Integer>> favs = new HashMap<>(), compare = new HashMap<>();
        final Map<Integer, Map<Integer, Integer>> track = new HashMap<>();
        final Map<Integer, List<Wish>> wishes = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        final Map<String, JsonObject> cheques = new LinkedHashMap<>();
        final Map<Integer, Integer> nps = new HashMap<>();
        final Set<Integer> played = new HashSet<>();
        /** What the app reports and nothing reads back: push statuses, ratings, referral keys, trade-in requests. */
        final Map<String, Object> received = new LinkedHashMap<>();
    }

    /** A business error: the handler stops, the app gets code != 200 with the message. */
    static final class Fail extends RuntimeException {
        final int code;
        final String type;

        Fail(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }
    }

    static void check(boolean ok, String type, String message) {
        if (!ok) throw new Fail(422, type, message);
    }

    static Map<String, Object> ok(Object data) {
        return m("code", 200, "data", data);
    }

    static Res error(int code, String type, String message) {
        return new Res(m("code", code, "errors", m("error_type", type, "message", message)));
    }

    int next() {
        return ++st.seq;
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    Comment comment(int product, int parentId, String name, String text) {
        Comment c = new Comment();
        c.id = next();
        c.product = product;
        c.parent = parentId;
        c.name = name;
        c.text = text;
        c.created = now();
        st.comments.add(c);
        return c;
    }

    // ---------------------------------------------------------------------------------------------
    // Users and sessions

    /** The signed-in user: by the bearer token, or the client_token that order calls pass. */
    User me() {
        String auth = r.auth == null ? "" : r.auth;
        Integer id = st.tokens.get(auth.startsWith("Bearer ") ? auth.substring(7) : r.p("client_token", ""));
        return id == null ? null : st.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User signedIn() {
        User u = me();
        if (u == null) throw new Fail(401, "unauthorized", "Sign in first");
        return u;
    }

    /** The key of per-user lists: the user's id, or 0 for a guest. */
    int uid() {
        User u = me();
        return u == null ? 0 : u.id;
    }

    User user(String phone) {
        return st.users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    User userByEmail(String email) {
        return st.users.stream().filter(u -> !email.isEmpty() && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** A new account; staff (data's staffPhones) may buy at corporate prices. */
    User newUser(String phone, String name) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.name = name;
        u.created = now();
        u.staff = d.getAsJsonArray("staffPhones").contains(new com.google.gson.JsonPrimitive(phone));
        st.users.add(u);
        return u;
    }

    /** A new session: a fresh token (earlier sessions stay valid). */
    User session(User u) {
        u.token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(u.id);
        st.tokens.put(u.token, u.id);
        return u;
    }

    /** Makes a 4-digit code, "sends" it (the log) and keeps it for the check. */
    void sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        st.codes.put(phone, code);
        lastSmsCode = code;
        StubBackend.log("SMS to " + phone + ": code " + code);
    }

    boolean checkCode(String phone, String code) {
        return code != null && code.equals(st.codes.get(phone)) && st.codes.remove(phone) != null;
    }

    /** A phone number as 12 digits with the country code (the app sends "380..." or "0..."). */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        digits = digits.length() == 10 ? "38" + digits : digits;
        check(digits.length() == 12, "phone", "Enter a phone number");
        return digits;
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Fail(404, "not_found", "No such product");
        return p;
    }

    List<JsonObject> products(Predicate<JsonObject> which) {
        return where(products.values(), which);
    }

    JsonObject categoryBySlug(String slug) {
        return cats.values().stream().filter(c -> S(c, "slug").equals(slug)).findFirst().orElse(null);
    }

    /** The top category of a category (itself for a top one). */
    int top(int categoryId) {
        return parent.getOrDefault(categoryId, categoryId);
    }

    JsonObject cat(JsonObject p) {
        return cats.get(I(p, "cat"));
    }

    JsonObject brand(JsonObject p) {
        return find("brands", I(p, "brand"));
    }

    /** The row of a data table with the id (or slug), or null. */
    JsonObject find(String table, Object key) {
        return list(d, table).stream().filter(o -> key.equals(key instanceof String ? S(o, "slug") : I(o, "id"))).findFirst().orElse(null);
    }

    static String slug(JsonObject p) {
        return S(p, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    String img(JsonObject p) {
        return url(p.getAsJsonArray("images").get(0).getAsString());
    }

    static int price(JsonObject p) {
        return I(p, "price");
    }

    /** The price before a sale: the old price, or the price when there is none. */
    static int basePrice(JsonObject p) {
        return Math.max(I(p, "old"), price(p));
    }

    static int corporatePrice(JsonObject p) {
        return price(p) * 95 / 100;
    }

    static int exchangePrice(JsonObject p) {
        return Math.max(0, price(p) - 1000);
    }

    int bonusPercent() {
        return I(d.getAsJsonObject("bonus"), "percent");
    }

    int bonus(JsonObject p) {
        return price(p) * bonusPercent() / 100;
    }

    static int salePercent(JsonObject p) {
        return I(p, "old") > 0 ? (I(p, "old") - price(p)) * 100 / I(p, "old") : 0;
    }

    /** [code, title] of the product's status, e.g. ["CAN_BUY", "In stock"]. */
    String status(JsonObject p, int k) {
        return d.getAsJsonObject("statuses").getAsJsonArray(S(p, "status")).get(k).getAsString();
    }

    boolean buyable(JsonObject p) {
        return status(p, 0).startsWith("CAN_");
    }

    List<Comment> comments(int product, boolean reviews) {
        List<Comment> out = where(st.comments, c -> c.product == product && c.parent == 0 && c.review == reviews);
        java.util.Collections.reverse(out);
        return out;
    }

    float rating(int product) {
        return (float) comments(product, true).stream().mapToInt(c -> c.mark).average().orElse(0);
    }

    /** The first promotion that lists the product, or null. */
    JsonObject shareOf(JsonObject p) {
        return list(d, "shares").stream().filter(s -> ints(s, "products").contains(I(p, "id"))).findFirst().orElse(null);
    }

    Set<Integer> favs() {
        return st.favs.computeIfAbsent(uid(), k -> new LinkedHashSet<>());
    }

    Set<Integer> compare() {
        return st.compare.computeIfAbsent(uid(), k -> new LinkedHashSet<>());
    }

    Map<Integer, Integer> tracked() {
        return st.track.computeIfAbsent(uid(), k -> new LinkedHashMap<>());
    }

    List<Wish> wishes() {
        return st.wishes.computeIfAbsent(uid(), k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------------------------------------
    // Carts and orders

    /** An open cart (not yet ordered). */
    Cart cart(int id) {
        Cart c = st.carts.get(id);
        if (c == null || c.orderId != 0) throw new Fail(404, "basket_id", "No such cart");
        return c;
    }

    /** A line's price per item: by its price type, less a kit discount. */
    int unit(Line l) {
        JsonObject p = product(l.product);
        return ("corporate".equals(l.priceType) ? corporatePrice(p) : "exchange".equals(l.priceType) ? exchangePrice(p) : price(p)) - l.discount;
    }

    int total(List<Line> lines) {
        return lines.stream().mapToInt(l -> unit(l) * l.qty).sum();
    }

    int bonusOf(List<Line> lines) {
        return lines.stream().mapToInt(l -> bonus(product(l.product)) * l.qty).sum();
    }

    void add(Cart c, int product, String priceType, int discount) {
        for (Line l : c.lines) {
            if (l.product == product && l.priceType.equals(priceType) && l.discount == discount) {
                l.qty++;
                return;
            }
        }
        Line l = new Line();
        l.pib = next();
        l.product = product;
        l.priceType = priceType;
        l.qty = 1;
        l.discount = discount;
        c.lines.add(l);
    }

    /** An order of a cart's lines (type 1 order, 2 pre-order, 3 one-click); the cart is closed by it. */
    Order order(Cart c, int type) {
        check(!c.lines.isEmpty(), "basket_id", "The cart is empty");
        User u = me();
        Order o = new Order();
        o.id = next();
        o.type = type;
        o.status = type == 2 ? 41 : 11;
        o.created = now();
        o.lines = new ArrayList<>(c.lines);
        if (u != null) {
            o.user = u.id;
            o.name = u.name;
            o.email = u.email;
        }
        c.orderId = o.id;
        st.orders.add(o);
        return o;
    }

    /** An order anyone may read by id (a guest's), or the signed-in user's own. */
    Order order(int id) {
        for (Order o : st.orders) if (o.id == id && (o.user == 0 || o.user == uid())) return o;
        throw new Fail(404, "not_found", "No such order");
    }

    /** Whether the order's payment type is paid online (data's "online"), on the payment page. */
    boolean online(Order o) {
        JsonObject pt = find("paymentTypes", o.payment);
        return pt != null && B(pt, "online");
    }

    int toPay(Order o) {
        return Math.max(0, total(o.lines) + o.deliveryPrice - o.bonuses - o.coupon);
    }

    /** Orders group by status: 1 in progress (11), 2 completed (22), 3 cancelled (31), 4 pre-orders (41). */
    static int group(Order o) {
        return o.status / 10;
    }

    List<Order> orders(User u) {
        return where(st.orders, o -> o.user == u.id && o.status != 31);
    }

    /** Bonuses: the welcome bonus, plus what orders earned, less what they spent. */
    int balance(User u) {
        return Math.max(0, I(d.getAsJsonObject("bonus"), "welcome") + orders(u).stream().mapToInt(o -> bonusOf(o.lines) - o.bonuses).sum());
    }

    // ---------------------------------------------------------------------------------------------
    // JSON helpers

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) out.put((String) kv[k], kv[k + 1]);
        return out;
    }

    static <T> List<T> where(Collection<T> items, Predicate<? super T> which) {
        return items.stream().filter(which).collect(Collectors.toCollection(ArrayList::new));
    }

    static <T> List<Object> map(Collection<T> items, Function<T, Object> f) {
        return items.stream().map(f).toList();
    }

    static int I(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String S(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean B(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject O(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    static JsonArray arr(JsonElement e) {
        return e.getAsJsonArray();
    }

    /** A path of the data (an image) as a URL on the host the request came to. */
    String url(String path) {
        return "https://" + r.host + path;
    }

    static <T> List<T> page(List<T> all, int page, int per) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * per));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    static int lastPage(int total, int per) {
        return Math.max(1, (total + per - 1) / per);
    }
}
