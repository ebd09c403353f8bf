/*
 * Builds each answer from Shop's data and state, not from outside services, so the routes noted
 * below finish payments, checks and mails in ways a real shop backend would not.
 */
package stub.backend;

import static stub.backend.Shop.B;
import static stub.backend.Shop.I;
import static stub.backend.Shop.O;
import static stub.backend.Shop.S;
import static stub.backend.Shop.arr;
import static stub.backend.Shop.check;
import static stub.backend.Shop.ints;
import static stub.backend.Shop.list;
import static stub.backend.Shop.m;
import static stub.backend.Shop.map;
import static stub.backend.Shop.where;
import static stub.backend.Shop.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stub.backend.Shop.Cart;
import stub.backend.Shop.Comment;
import stub.backend.Shop.Fail;
import stub.backend.Shop.Line;
import stub.backend.Shop.Order;
import stub.backend.Shop.User;
import stub.backend.Shop.Wish;
import stub.backend.StubBackend.Req;
import stub.backend.StubBackend.Res;

/**
 * The route table: every endpoint of the app's Retrofit interfaces (CitrusApi, MyCitrusApi,
 * MeCitrusApi, the feature APIs and the APIs of the three fixed hosts), the links the stand-in hands
 * out itself (trade-in steps, order location, payment pages) and images. One table serves every
 * host; paths are matched without the leading slash.
 */
final class Routes {

    /** A 1x1 PNG for every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private final Shop s;
    private final Views v;
    private final StubBackend.Routes t;

    Routes(Shop shop) {
        s = shop;
        v = new Views(shop);
        t = shop.routes;
        content();
        catalog();
        userLists();
        account();
        cartAndOrders();
        checkout();
        tradeIn();
        // The {name} is ignored: every image path gets the same 1x1 PNG, whereas a real image host
        // serves the picture the path names.
        t.on("GET", "img/{name}", r -> res(PNG, "image/png"));
    }

    private JsonObject body() {
        JsonElement j = s.r.json;
        return j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
    }

    private JsonObject row(String table, int id) {
        JsonObject o = s.find(table, id);
        if (o == null) throw new Fail(404, "not_found", "Nothing with id " + id);
        return o;
    }

    private static Res res(Object body, String type) {
        Res res = new Res(body);
        res.type = type;
        return res;
    }

    /** One page of a list (the request's page, per_page or perPage) with its meta in each form the app reads. */
    private <T> Map<String, Object> paged(String key, List<T> all, int per, java.util.function.Function<T, Object> f) {
        int page = Math.max(1, s.r.i("page", 1)), n = Math.max(1, s.r.i("per_page", s.r.i("perPage", per))), last = Shop.lastPage(all.size(), n);
        return m(key, map(Shop.page(all, page, n), f), "meta", m("pagination", m("total", all.size(), "per_page", n, "current_page", page, "last_page", last),
                "current_page", page, "last_page", last));
    }

    private List<Object> cards(List<JsonObject> ps) {
        return map(ps, v::card);
    }

    private List<Object> products(java.util.Collection<Integer> ids) {
        return map(ids, id -> v.product(s.product(id)));
    }

    // ---------------------------------------------------------------------------------------------
    // Main page, content, deep links

    private void content() {
        t.on("GET", "v5/main", r -> {
            List<JsonObject> all = s.products(s::buyable);
            return ok(m("banners", m("top", map(list(s.d, "banners"), v::banner)),
                    "rubrics", List.of(rubric("Sale", all, p -> I(p, "old") > 0, 1), rubric("Top rated", sorted(all, p -> -s.rating(I(p, "id"))), p -> true, 2),
                            rubric("New", sorted(all, p -> -I(p, "id")), p -> true, 3)),
                    "shares", map(list(s.d, "shares"), v::share), "news", map(list(s.d, "news"), v::news)));
        });
        t.on("GET", "main-page/videos", r -> ok(map(list(s.d, "videos"), v::video)));
        t.on("GET", "main-page/banners", r -> ok(map(list(s.d, "banners"), v::banner)));
        t.on("GET", "main-page/products", r -> ok(m("bestsellers", group(p -> I(p, "status") <= 2), "gift_ideas", group(p -> Shop.price(p) < 5000 && s.buyable(p)),
                "novelties", group(p -> I(p, "id") % 100 == 5), "soon_in_sell", group(p -> I(p, "status") == 3 || I(p, "status") == 6))));
        t.on("GET", "shares", r -> {
            List<JsonObject> all = where(list(s.d, "shares"), sh -> r.p("type", "").isEmpty() || S(sh, "type").equals(r.p("type")));
            return ok(paged("shares", all, 10, v::share));
        });
        t.on("GET", "shares/{id}", r -> ok(v.share(row("shares", r.i("id")))));
        // A promotion's page groups its products by category; a group's id is the promotion's id * 1000 + the category's.
        t.on("GET", "promo-page/{id}", r -> {
            JsonObject sh = row("shares", r.i("id"));
            Map<Integer, List<Integer>> groups = ints(sh, "products").stream().collect(Collectors.groupingBy(id -> I(s.product(id), "cat"), LinkedHashMap::new, Collectors.toList()));
            return ok(m("id", I(sh, "id"), "name", S(sh, "title"), "content", S(sh, "full"), "short_content", S(sh, "preview"), "banner", s.url(S(sh, "image")),
                    "categories", map(groups.entrySet(), g -> m("id", I(sh, "id") * 1000 + g.getKey(), "name", S(s.cats.get(g.getKey()), "name"),
                            "product_count", g.getValue().size(), "tovars", products(Shop.page(g.getValue(), 1, 4)), "currentPage", 1))));
        });
        t.on("GET", "promo-page/group-tovars/{categoryId}", r -> {
            int group = r.i("categoryId");
            return ok(paged("products", where(ints(row("shares", group / 1000), "products"), id -> I(s.product(id), "cat") == group % 1000), 4, id -> v.product(s.product(id))));
        });
        t.on("GET", "news", r -> {
            return ok(paged("news", list(s.d, "news"), 10, v::news));
        });
        t.on("GET", "news/{id}", r -> ok(v.news(row("news", r.i("id")))));
        t.on("GET", "static/{id}", r -> ok(m("title", S(row("pages", r.i("id")), "title"), "content", S(row("pages", r.i("id")), "content"))));
        t.on("GET", "v5/popup-text/{slug}", r -> {
            JsonObject popup = O(s.d.getAsJsonObject("popups"), r.p("slug"));
            if (popup.size() == 0) throw new Fail(404, "not_found", "No such popup");
            return ok(popup);
        });
        t.on("GET", "router", r -> ok(router(r)));
        t.on("GET", "api/new-year/game-availabile", r -> {
            boolean on = B(s.d.getAsJsonObject("newYear"), "available");
            User u = s.me();
            return ok(m("is_game_availabile_now", on, "is_user_can_play", on && u != null && !s.st.played.contains(u.id)));
        });
        // CitrusApi.getGift (no caller) has the path of MyCitrusApi.getPromoObject, whose shape is served.
        t.on("GET", "api/new-year/get-prize", r -> {
            User u = s.signedIn();
            if (!s.st.played.add(u.id)) return ok(m("error", true, "message", "You have already played"));
            JsonArray prizes = s.d.getAsJsonObject("newYear").getAsJsonArray("prizes"), prize = arr(prizes.get(u.id % prizes.size()));
            return ok(m("error", false, "message", "You won: " + prize.get(1).getAsString(),
                    "prize", m("is_bonus", prize.get(0).getAsBoolean(), "name", prize.get(1).getAsString(), "image", s.url(prize.get(2).getAsString()))));
        });
    }

    private List<JsonObject> sorted(List<JsonObject> ps, java.util.function.ToDoubleFunction<JsonObject> key) {
        return ps.stream().sorted(Comparator.comparingDouble(key)).toList();
    }

    private Map<String, Object> rubric(String title, List<JsonObject> ps, Predicate<JsonObject> which, int segment) {
        return m("title", title, "products", cards(ps.stream().filter(which).limit(8).toList()), "segmentId", segment);
    }

    private Map<String, Object> group(Predicate<JsonObject> which) {
        return m("products", map(s.products(which), v::product));
    }

    /** What a site link (url=<path>) opens in the app. */
    private Map<String, Object> router(Req r) {
        String url = r.p("url", "").replaceAll("^/+|/+$", "").replaceFirst("^(uk|ru)/", ""), ref = r.p("ref", "").replaceAll("\\D", "");
        String[] seg = url.split("/");
        // A site page's address may end in ".html" (the app keeps it when a query followed).
        String last = seg[seg.length - 1].replaceFirst("\\.html$", ""), type = "";
        int id = 0;
        JsonObject c = s.categoryBySlug(last), p = s.products(o -> Shop.slug(o).equals(last)).stream().findFirst().orElse(null);
        JsonObject sh = s.find("shares", last), page = s.find("pages", last);
        if (url.isEmpty()) type = "main";
        else if (p != null) type = "product_page";
        else if (c != null) type = s.top(I(c, "id")) == I(c, "id") ? "category_page" : "category_filter";
        else if (sh != null) type = ints(sh, "products").isEmpty() ? "share_page" : "action_page";
        else if (page != null) type = "static_page";
        else if (seg[0].equals("news")) type = seg.length > 1 ? "news_page" : "news";
        else if (seg[0].equals("outlet")) type = "sale_page";
        else if (List.of("shares", "profile", "orders", "wishlist", "basket", "bonuses", "coupons", "gadgetarium", "trade_in", "search").contains(seg[0])) type = seg[0];
        for (JsonObject o : new JsonObject[]{p, c, sh, page}) if (o != null && id == 0) id = I(o, "id");
        boolean filter = type.equals("category_filter");
        return m("id", id, "page_type", type, "params", m("category", filter ? v.shortCategory(c) : null, "query", r.p("query", ""),
                        "canonical", filter ? "/" + last : "", "ordering", r.p("order", ""), "prices", m("max", r.i("prices[max]"), "min", r.i("prices[min]")), "segment", r.p("segment")),
                "requestUrl", url, "slug", last, "status_code", type.isEmpty() ? 404 : 200, "url", url, "referral_key", ref.isEmpty() ? 0L : Long.parseLong(ref));
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue, product card, search, reviews

    private void catalog() {
        // ICitrusApi (i.shop.example): the top categories as a bare list.
        t.on("GET", "categories", r -> map(list(s.d, "categories"), v::category));
        t.on("GET", "v5/sub-categories/{categoryId}", r -> {
            JsonObject top = row("categories", r.i("categoryId"));
            List<JsonObject> ps = s.products(p -> s.top(I(p, "cat")) == I(top, "id"));
            return ok(m("categories", map(list(top, "children"), c -> m("id", I(c, "id"), "name", S(c, "name"), "uri", "/" + S(c, "slug"), "image", s.url(S(top, "icon")))),
                    "brands", map(where(list(s.d, "brands"), b -> ps.stream().anyMatch(p -> I(p, "brand") == I(b, "id"))),
                            b -> m("id", I(b, "id"), "name", S(b, "name"), "url", "/" + S(top, "slug") + "/" + S(b, "slug"), "img", s.url("/img/brand-" + I(b, "id") + ".png"))),
                    "rubrics", List.of(rubric("Popular in " + S(top, "name"), ps, s::buyable, I(top, "id")))));
        });
        t.on("GET", "catalog-facet/{category}", r -> {
            JsonObject c = r.i("category_id") > 0 ? s.cats.get(r.i("category_id")) : s.categoryBySlug(r.p("category"));
            if (c == null) throw new Fail(404, "not_found", "No such category");
            int id = I(c, "id");
            List<Object> tree = map(list(s.cats.get(s.top(id)), "children"), sub -> v.treeEntry(sub, "catalog-facet/" + S(sub, "slug") + "?category_id=" + I(sub, "id"),
                    I(sub, "id") == id, s.products(p -> I(p, "cat") == I(sub, "id")).size()));
            return ok(m("facetObject", v.facet("catalog-facet/" + S(c, "slug"), Map.of("category_id", "" + id), s.products(p -> I(p, "cat") == id || s.top(I(p, "cat")) == id), c, tree, List.of())));
        });
        t.on("GET", "catalog/api/multisearch-mob", r -> {
            List<JsonObject> found = search(r.p("query", ""));
            // Categories come as repeated categories[] keys (the app) or one comma-joined value (these links).
            List<String> picked = r.all("categories[]").stream().flatMap(x -> List.of(x.split(",")).stream()).toList();
            Map<String, String> fixed = Map.of("query", r.p("query", ""));
            List<Object> tree = map(found.stream().map(p -> I(p, "cat")).distinct().toList(), cat -> {
                boolean on = picked.contains("" + cat);
                List<String> next = new ArrayList<>(picked);
                if (on) next.remove("" + cat);
                else next.add("" + cat);
                return v.treeEntry(s.cats.get(cat), Views.link("catalog/api/multisearch-mob", Views.with(fixed, "categories[]", next.isEmpty() ? null : String.join(",", next))),
                        on, (int) found.stream().filter(p -> I(p, "cat") == cat).count());
            });
            List<JsonObject> shown = where(found, p -> picked.isEmpty() || picked.contains(S(p, "cat")));
            JsonObject exact = s.categoryBySlug(r.p("query", "").trim().toLowerCase().replace(' ', '-'));
            return ok(m("facetObject", v.facet("catalog/api/multisearch-mob", Views.with(fixed, "categories[]", picked.isEmpty() ? null : String.join(",", picked)), shown, null, tree, List.of()),
                    "redirectUrl", found.isEmpty() && exact != null ? "/" + S(exact, "slug") : ""));
        });
        t.on("GET", "catalog/api/autocomplete-search", r -> {
            List<JsonObject> found = search(r.p("query", ""));
            return m("query", r.p("query", ""), "total", found.size(), "results", m(
                    "suggest", found.stream().map(p -> S(p, "name").replaceFirst("^(\\S+ \\S+).*", "$1")).distinct().toList(),
                    "categories", map(found.stream().map(s::cat).distinct().toList(), c -> m("id", S(c, "id"), "name", S(c, "name"), "type", "category", "url", "/" + S(c, "slug"))),
                    "items", map(found, p -> m("id", S(p, "id"), "name", S(p, "name"), "picture", s.img(p), "type", "product", "url", "/" + Shop.slug(p),
                            "price", S(p, "price"), "oldprice", S(p, "old"), "discount_percent", Shop.salePercent(p) == 0 ? "" : "" + Shop.salePercent(p)))));
        });
        // A promotion's products (or "outlet": everything marked down), by top category as segments.
        t.on("GET", "actions/{action}", r -> {
            String slug = r.p("action"), segment = r.p("segment", ""), category = r.p("category", "");
            JsonObject sh = slug.equals("outlet") ? null : s.find("shares", slug);
            if (sh == null && !slug.equals("outlet")) throw new Fail(404, "not_found", "No such promotion");
            List<JsonObject> all = sh == null ? s.products(p -> I(p, "old") > 0) : ints(sh, "products").stream().map(s::product).toList();
            List<Object> segments = map(all.stream().map(p -> s.top(I(p, "cat"))).distinct().toList(), top -> m("id", "" + top,
                    "label", S(s.cats.get(top), "name"), "checked", segment.equals("" + top), "apiUrl", "actions/" + slug + "?view=mobile&segment=" + top));
            // The filter sheet's tree: the top categories, with the sub-categories the products are in (category=<id> narrows to one).
            Map<String, String> fixed = Views.with(Map.of("view", "mobile"), "segment", segment.isEmpty() ? null : segment);
            List<Object> tree = map(all.stream().map(p -> s.top(I(p, "cat"))).distinct().toList(), top -> m("id", top, "label", S(s.cats.get(top), "name"),
                    "children", map(all.stream().map(p -> I(p, "cat")).filter(c -> s.top(c) == top).distinct().toList(), c -> v.treeEntry(s.cats.get(c),
                            Views.link("actions/" + slug, Views.with(fixed, "category", category.equals("" + c) ? null : "" + c)), category.equals("" + c),
                            (int) all.stream().filter(p -> I(p, "cat") == c).count()))));
            String img = s.url(sh == null ? "/img/outlet.png" : S(sh, "image"));
            return ok(m("shareData", m("title", sh == null ? "Outlet" : S(sh, "title"), "content", m("preview", sh == null ? "Marked down" : S(sh, "preview"),
                            "full", sh == null ? "<p>Marked down</p>" : S(sh, "full")), "images", m("preview", m("url", img), "full", m("url", img))),
                    "facetObject", v.facet("actions/" + slug, Views.with(fixed, "category", category.isEmpty() ? null : category),
                            where(all, p -> (segment.isEmpty() || segment.equals("" + s.top(I(p, "cat")))) && (category.isEmpty() || category.equals(S(p, "cat")))), null, tree, segments)));
        });
        t.on("GET", "catalog/api/products/{productId}", r -> ok(v.detail(s.product(r.i("productId")))));
        t.on("GET", "v5/products/{productId}/similar", r -> {
            JsonObject p = s.product(r.i("productId"));
            return ok(cards(s.products(o -> I(o, "cat") == I(p, "cat") && o != p)));
        });
        // Recommended: the product's kit accessories, then other buyable products of its top category.
        t.on("GET", "v5/products/recommended", r -> {
            JsonObject p = s.product(r.i("product_id"));
            List<JsonObject> out = ints(p, "kit").stream().map(s::product).collect(Collectors.toCollection(ArrayList::new));
            out.addAll(s.products(o -> s.top(I(o, "cat")) == s.top(I(p, "cat")) && o != p && s.buyable(o)));
            return ok(cards(Shop.page(out, 1, 6)));
        });
        t.on("GET", "v5/products/{productId}/premium-block", r -> {
            JsonObject sh = s.shareOf(s.product(r.i("productId")));
            return ok(sh == null ? m("show_timer", false) : m("text_ru", S(sh, "title"), "show_timer", true, "start_date", I(sh, "from"), "end_date", I(sh, "to"),
                    "icon", s.url(S(sh, "image")), "info_url_ru", "/shares/" + S(sh, "slug")));
        });
        t.on("GET", "kits/{productId}", r -> ok(v.kits(s.product(r.i("productId")))));
        for (String kind : new String[]{"reviews", "comments"}) {
            boolean reviews = kind.equals("reviews");
            t.on("GET", "products/{productId}/" + kind, r -> ok(paged(kind, s.comments(I(s.product(r.i("productId")), "id"), reviews), 15, v::comment)));
            t.on("POST", "products/{product_id}/" + kind, r -> {
                JsonObject b = body(), params = O(b, "params");
                int product = I(s.product(r.i("product_id")), "id"), parent = I(b, "parent_id");
                check(!S(b, "text").isBlank(), "text", "Write a few words");
                check(!reviews || parent != 0 || (I(params, "mark") >= 1 && I(params, "mark") <= 5), "mark", "Give a mark from 1 to 5");
                User u = s.me();
                Comment c = s.comment(product, parent, u == null || u.name.isEmpty() ? "Guest" : u.name, S(b, "text").trim());
                c.review = reviews && parent == 0;
                c.mark = I(params, "mark");
                c.experience = I(params, "user_experience");
                c.good = S(params, "good_things");
                c.bad = S(params, "bad_things");
                return ok(v.comment(c));
            });
        }
        for (String kind : new String[]{"like", "dislike"}) {
            t.on("POST", "comments/{id}/" + kind, r -> rate(r, kind, true));
            t.on("DELETE", "comments/{id}/" + kind, r -> rate(r, kind, false));
        }
        t.on("POST", "comments/{commentId}/complain", r -> {
            Comment c = comment(r.i("commentId"));
            c.complaints.add(s.uid());
            return ok(m("comment_id", c.id));
        });
    }

    /** Products whose name or category holds every word of the query. */
    private List<JsonObject> search(String query) {
        List<String> words = List.of(query.trim().toLowerCase().split("\\s+"));
        return query.isBlank() ? List.of() : s.products(p -> {
            String text = (S(p, "name") + " " + S(s.cat(p), "name") + " " + S(s.cats.get(s.top(I(p, "cat"))), "name")).toLowerCase();
            return words.stream().allMatch(text::contains);
        });
    }

    private Comment comment(int id) {
        return s.st.comments.stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> new Fail(404, "not_found", "No such comment"));
    }

    private Object rate(Req r, String kind, boolean on) {
        Comment c = comment(r.i("id"));
        Set<Integer> set = kind.equals("like") ? c.likes : c.dislikes, other = kind.equals("like") ? c.dislikes : c.likes;
        if (on) other.remove(s.uid());
        if (on) set.add(s.uid());
        else set.remove(s.uid());
        return ok(m("comment_id", c.id));
    }

    // ---------------------------------------------------------------------------------------------
    // Favourites, compare list, price tracking, wish lists (a guest has lists of their own)

    private void userLists() {
        t.on("GET", "favorites", r -> ok(products(s.favs())));
        t.on("POST", "favorites", r -> toggle(s.favs(), r.i("product_id"), true));
        t.on("DELETE", "favorites/{id}", r -> toggle(s.favs(), r.i("id"), false));
        t.on("GET", "users/self/comparison-list/products", r -> ok(compare()));
        t.on("POST", "users/self/comparison-list/products", r -> {
            check(!r.all("product_ids[]").isEmpty(), "product_ids", "No products given");
            Object out = null;
            for (String id : r.all("product_ids[]")) out = toggle(s.compare(), Integer.parseInt(id), true);
            return out;
        });
        t.on("DELETE", "users/self/comparison-list/products/{id}", r -> toggle(s.compare(), r.i("id"), false));
        t.on("DELETE", "users/self/comparison-list/categories/{id}", r -> {
            s.compare().removeIf(id -> I(s.product(id), "cat") == r.i("id"));
            return ok(compare());
        });
        t.on("POST", "track-price", r -> {
            int id = I(s.product(I(body(), "product_id")), "id");
            s.tracked().put(id, I(body(), "price_start"));
            return ok(m("product_id", id, "product_ids", s.tracked().keySet()));
        });
        t.on("GET", "track-price", r -> ok(products(s.tracked().keySet())));
        t.on("GET", "track-price/delete", r -> {
            r.all("product_ids[]").forEach(id -> s.tracked().remove(Integer.parseInt(id)));
            return ok(m("product_ids", s.tracked().keySet()));
        });
        t.on("GET", "users/self/wish-lists", r -> ok(map(s.wishes(), w -> m("id", w.id, "title", w.title, "share_id", "w" + w.id,
                "products", map(w.products, id -> {
                    JsonObject p = s.product(id);
                    return m("id", id, "name", S(p, "name"), "price", Shop.price(p), "available", s.status(p, 1), "img", s.img(p));
                })))));
        t.on("GET", "users/self/wish-lists/{id}", r -> ok(products(wish(r.i("id")).products)));
        t.on("POST", "users/self/wish-lists", r -> {
            check(!r.p("title", "").isBlank(), "title", "Name the list");
            return ok(m("id", wishNamed(r.p("title").trim()).id));
        });
        t.on("DELETE", "users/self/wish-lists/{id}", r -> ok(m("id", s.wishes().remove(wish(r.i("id"))))));
        t.on("DELETE", "users/self/wish-lists/{wishlistId}/product/{productId}", r -> ok(m("removed", wish(r.i("wishlistId")).products.remove(r.i("productId")))));
        t.on("GET", "contacts/api/user/wishlists", r -> ok(wishCategories(r.i("product_id"))));
        // Puts the product in exactly the named lists (new names make new lists).
        t.on("POST", "contacts/api/user/wishlists", r -> {
            int id = I(s.product(r.i("product_id")), "id");
            s.wishes().forEach(w -> w.products.remove(id));
            r.all("wishlists[]").forEach(title -> wishNamed(title).products.add(id));
            return ok(wishCategories(id));
        });
    }

    private Object toggle(Set<Integer> set, int product, boolean on) {
        s.product(product);
        if (on) set.add(product);
        else set.remove(product);
        return ok(m("product_id", product, "product_ids", set));
    }

    /** The compare list, by category. */
    private Map<String, Object> compare() {
        Map<Integer, List<Integer>> byCat = s.compare().stream().collect(Collectors.groupingBy(id -> I(s.product(id), "cat"), LinkedHashMap::new, Collectors.toList()));
        return m("active_category_id", byCat.keySet().stream().findFirst().orElse(0), "categories", map(byCat.entrySet(), e -> m("id", e.getKey(),
                "name", S(s.cats.get(e.getKey()), "name"), "active_product_id", e.getValue().get(0), "products", products(e.getValue()))));
    }

    private Wish wish(int id) {
        return s.wishes().stream().filter(w -> w.id == id).findFirst().orElseThrow(() -> new Fail(404, "not_found", "No such list"));
    }

    private Wish wishNamed(String title) {
        for (Wish w : s.wishes()) if (w.title.equals(title)) return w;
        Wish w = new Wish();
        w.id = s.next();
        w.title = title;
        s.wishes().add(w);
        return w;
    }

    private List<Object> wishCategories(int product) {
        return map(s.wishes(), w -> m("id", w.id, "title", w.title, "isChecked", w.products.contains(product)));
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in, registration, profile, bonuses

    private void account() {
        // Sign-in by phone: a code is "sent" (logged) and checked by api/auth/phone; an e-mail asks for the password.
        t.on("POST", "api/auth/login", r -> {
            String identity = r.p("identity", "").trim();
            if (identity.contains("@")) {
                check(s.userByEmail(identity) != null, "identity", "No account with this e-mail");
                return ok(m("provider", "email", "identity", identity));
            }
            s.sendCode(Shop.phone(identity));
            return ok(m("provider", "phone", "identity", Shop.phone(identity)));
        });
        t.on("POST", "api/auth/phone", r -> {
            String phone = Shop.phone(r.p("identity"));
            check(s.checkCode(phone, r.p("sms_code")), "sms_code", "Wrong code");
            User u = s.user(phone);
            return ok(v.user(s.session(u != null ? u : s.newUser(phone, s.st.signups.getOrDefault(phone, "")))));
        });
        t.on("POST", "api/auth/email", r -> {
            User u = s.userByEmail(r.p("identity", "").trim());
            check(u != null && !u.password.isEmpty() && u.password.equals(r.p("password")), "password", "Wrong e-mail or password");
            return ok(v.user(s.session(u)));
        });
        // Registration by phone alone: confirmed by the code, as sign-in.
        t.on("POST", "api/v2/signup", r -> {
            String phone = Shop.phone(r.p("phone"));
            check(s.user(phone) == null, "phone", "This phone is already registered");
            s.st.signups.put(phone, r.p("name", ""));
            s.sendCode(phone);
            return ok(m("provider", "phone", "identity", phone));
        });
        t.on("POST", "api/v2/contacts/user/registration", r -> {
            String phone = Shop.phone(r.p("phone")), email = r.p("email", "").trim(), password = r.p("password");
            check(s.user(phone) == null, "phone", "This phone is already registered");
            if (password != null) {
                check(email.contains("@"), "email", "Enter an e-mail");
                check(s.userByEmail(email) == null, "email", "This e-mail is already registered");
                check(password.length() >= 6, "password", "The password needs 6 characters or more");
                check(password.equals(r.p("confirm_password")), "confirm_password", "The passwords differ");
            }
            User u = s.newUser(phone, r.p("name", ""));
            u.email = email;
            u.password = r.p("password", "");
            return ok(v.user(s.session(u)));
        });
        t.on("POST", "api/v2/contacts/confirmation/code", r -> {
            String identity = r.p("identity", "");
            if (!identity.contains("@")) s.sendCode(identity = Shop.phone(identity));
            return ok(m("identity", identity));
        });
        // Confirms a phone with its code; a signed-in user's number becomes that phone.
        t.on("POST", "api/v2/contacts/confirmation/phone", r -> {
            String phone = Shop.phone(r.p("phone"));
            check(s.checkCode(phone, r.p("code")), "code", "Wrong code");
            if (s.me() != null) s.me().phone = phone;
            return ok(m("phone", phone));
        });
        t.on("GET", "api/v2/users/self", r -> ok(v.user(s.signedIn())));
        t.on("POST", "api/v2/users/self", r -> {
            User u = s.signedIn();
            String email = r.p("email", u.email);
            check(r.p("password") == null || r.p("password").equals(r.p("confirm_password")), "confirm_password", "The passwords differ");
            check(s.userByEmail(email) == null || s.userByEmail(email) == u, "email", "This e-mail is already registered");
            u.name = r.p("name", u.name);
            u.email = email;
            u.password = r.p("password", u.password);
            u.gender = r.i("gender", u.gender);
            u.birthday = r.i("birthday", (int) u.birthday);
            u.cityId = s.find("cities", r.i("city_id", u.cityId)) == null ? u.cityId : r.i("city_id", u.cityId);
            u.children = r.i("children_qty", u.children);
            u.langI = r.i("languages[interface]", u.langI);
            u.langM = r.i("languages[mailing]", u.langM);
            if (r.p("avatar") != null) u.avatar = s.url("/img/avatar-" + u.id + ".png");
            return ok(v.user(u));
        });
        t.on("PATCH", "api/v3/contacts/emails", r -> {
            User u = s.signedIn();
            String email = r.p("email", "").trim();
            check(email.contains("@"), "email", "Enter an e-mail");
            check(s.userByEmail(email) == null || s.userByEmail(email) == u, "email", "This e-mail is already registered");
            u.email = email;
            u.emailOk = false;
            return ok(m("email", email));
        });
        // A new phone is confirmed by its code (api/v2/contacts/confirmation/phone).
        t.on("PATCH", "api/v3/contacts/phones", r -> {
            s.signedIn();
            check(s.user(Shop.phone(r.p("phone"))) == null, "phone", "This phone is already registered");
            s.sendCode(Shop.phone(r.p("phone")));
            return ok(m("phone", Shop.phone(r.p("phone"))));
        });
        t.on("PATCH", "api/v3/contacts/password", r -> {
            User u = s.signedIn();
            check(r.p("password", "").length() >= 6, "password", "The password needs 6 characters or more");
            u.password = r.p("password");
            return ok(m("changed", true));
        });
        t.on("POST", "api/v3/contacts/check-password", r -> ok(m("valid_password", !s.signedIn().password.isEmpty() && s.signedIn().password.equals(r.p("password")))));
        t.on("POST", "api/v2/contacts/auth/reset-password", r -> {
            User u = s.userByEmail(r.p("email", "").trim());
            check(u != null, "email", "No account with this e-mail");
            // Only a log line stands for the reset mail; nothing is mailed to the user.
            StubBackend.log("mail to " + u.email + ": password reset link");
            return ok(List.of(m("success", true)));
        });
        t.on("GET", "api/auth/available-welcome-bonus", r -> ok(m("isAvailableWelcomeBonus", s.user(Shop.phone(r.p("phone"))) == null)));
        t.on("GET", "logistics/api/delivery/cities", r -> ok(map(list(s.d, "cities"), v::cityInfo)));
        t.on("POST", "api/referral/set-referral-key", r -> {
            s.st.received.put("referral " + I(body(), "user_id"), body().get("referral_key"));
            return ok(m("referral_key", body().get("referral_key")));
        });
        // Loyalty status steps up at each threshold of the sum of purchases, numbered as the app reads
        // it: 1 the highest, then down. needed_amount is the next threshold (the last once all are
        // reached), spent_amount what is still to spend to reach it (0 once reached).
        t.on("GET", "loyalty/ballance", r -> {
            User u = s.signedIn();
            JsonArray steps = s.d.getAsJsonObject("bonus").getAsJsonArray("statusSteps");
            int sum = s.orders(u).stream().filter(o -> o.type != 2).mapToInt(s::toPay).sum(), status = steps.size() + 1, next = 0;
            for (JsonElement step : steps) {
                if (sum >= step.getAsInt()) status--;
                else if (next == 0) next = step.getAsInt();
            }
            return ok(m("client_status", status, "needed_amount", next == 0 ? steps.get(steps.size() - 1).getAsInt() : next,
                    "spent_amount", next == 0 ? 0 : next - sum, "total_bonuses", s.balance(u), "sum_purchases", sum));
        });
        // Bonus history: the welcome bonus, then each order's bonuses in (type 1) and out (type 2); filter 0 all, 1 in, 2 out.
        t.on("GET", "loyalty/transactions", r -> {
            User u = s.signedIn();
            List<Map<String, Object>> all = new ArrayList<>();
            // Bonuses credited stay valid for the data's days from the day they came.
            long valid = I(s.d.getAsJsonObject("bonus"), "days") * 86400L;
            all.add(m("amount", I(s.d.getAsJsonObject("bonus"), "welcome"), "date", u.created, "dateEnd", u.created + valid, "description", "Welcome bonus", "type", 1));
            for (Order o : s.orders(u)) {
                all.add(m("amount", s.bonusOf(o.lines), "date", o.created, "dateEnd", o.created + valid, "description", "Order " + o.id, "type", 1));
                if (o.bonuses > 0) all.add(m("amount", o.bonuses, "date", o.created, "description", "Paid for order " + o.id, "type", 2));
            }
            all.removeIf(x -> r.i("filter") != 0 && (int) x.get("type") != r.i("filter"));
            return ok(paged("transactions", all, 10, x -> x));
        });
        // Coupons by status (1 active, 2 not active, 3 used, 4 expired), with the count of each; a
        // coupon runs from its data's "from" to its "to" day (days from today), takes "value" UAH
        // off and is used where its "use" link leads.
        t.on("GET", "loyalty/coupons", r -> {
            s.signedIn();
            List<JsonObject> all = list(s.d, "coupons");
            Map<String, Object> out = paged("coupon_list", where(all, c -> r.i("filter") == 0 || I(c, "status") == r.i("filter")), 10, c -> m("date_end", s.now() + I(c, "to") * 86400L,
                            "date_start", s.now() + I(c, "from") * 86400L, "id", S(c, "id"), "image", s.url(S(c, "image")), "number", S(c, "number"), "status_id", I(c, "status"),
                            "text", S(c, "text"), "title", S(c, "title"), "use", S(c, "use"), "discount", I(c, "value"), "discount_type", "UAH"));
            out.put("filter_list", map(list(s.d, "couponFilters"), f -> m("count", where(all, c -> I(c, "status") == I(f, "id")).size(), "id", I(f, "id"), "name", S(f, "name"))));
            return ok(out);
        });
        t.on("GET", "loyalty/referral-coupons", r -> {
            User u = s.signedIn();
            return ok(paged("coupon_list", list(s.d, "promoCodes"), 10, c -> m("date_end", s.now() + 90 * 86400L, "date_start", s.now(), "id", S(c, "id"), "number", S(c, "code") + u.id,
                    "status_id", 1, "text", "Give it to a friend: " + I(c, "value") + " UAH off their first order.", "title", I(c, "value") + " UAH for a friend", "use", "At checkout")));
        });
        t.on("POST", "api/v2/contacts/cards/setup-url", r -> m("url", r.base() + "wallet/save/card-" + s.signedIn().id + "-" + s.signedIn().token));
        t.on("GET", "v1/qrcode", r -> m("phone", s.signedIn().phone, "token", Integer.toHexString((s.signedIn().token + s.signedIn().phone).hashCode())));
        t.on("POST", "api/manzana-notification", r -> {
            s.st.received.put("push " + S(body(), "UUID"), "opened");
            return ok(m("message", "Notification " + S(body(), "UUID") + " noted"));
        });
        // eSputnik (esputnik.com/api/): a pushed message's status.
        t.on("POST", "api/v1/messages/{messageId}/status", r -> {
            s.st.received.put("esputnik " + r.p("messageId"), S(body(), "status"));
            return m("messageId", r.p("messageId"), "status", S(body(), "status"));
        });
        // RTB House (creativecdn.com): the pixel answers with an empty body; the tag it got is logged.
        t.on("GET", "tags", r -> {
            StubBackend.log("rtb tag " + r.p("id"));
            return res("", "text/plain");
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Cart, one-click orders, pre-orders, orders, NPS, trade-point cheques, services

    private void cartAndOrders() {
        t.on("POST", "api/v2/ecommerce/baskets", r -> {
            Cart c = new Cart();
            c.id = s.next();
            s.st.carts.put(c.id, c);
            return ok(v.cart(c));
        });
        t.on("GET", "api/v2/ecommerce/baskets/{basket_id}", r -> ok(v.cart(s.cart(r.i("basket_id")))));
        t.on("POST", "api/v2/ecommerce/baskets/{basket_id}/products", r -> {
            Cart c = s.cart(r.i("basket_id"));
            JsonObject p = s.product(r.i("product_id"));
            check(s.buyable(p), "product_id", S(p, "name") + ": " + s.status(p, 1).toLowerCase());
            corporate(r.p("price_type", "ecommerce").equals("corporate"));
            s.add(c, I(p, "id"), r.p("price_type", "ecommerce"), 0);
            return ok(v.cart(c));
        });
        // A kit: the product and the chosen items sold with it, those at 5% off.
        t.on("POST", "api/v2/ecommerce/baskets/{basket_id}/kits", r -> {
            Cart c = s.cart(r.i("basket_id"));
            JsonObject p = s.product(I(body(), "product_id"));
            List<Integer> kit = ints(body(), "kit_ids");
            check(!kit.isEmpty() && ints(p, "kit").containsAll(kit), "kit_ids", "This kit is not sold with the product");
            s.add(c, I(p, "id"), "ecommerce", 0);
            kit.forEach(id -> s.add(c, id, "ecommerce", Shop.price(s.product(id)) - Shop.price(s.product(id)) * 95 / 100));
            return ok(v.cart(c));
        });
        t.on("DELETE", "api/v2/ecommerce/baskets/{basket_id}/products/{product_in_basket_id}", r -> {
            Cart c = s.cart(r.i("basket_id"));
            check(c.lines.remove(line(c, r.i("product_in_basket_id"))), "product_in_basket_id", "Not in the cart");
            return ok(v.cart(c));
        });
        t.on("PATCH", "api/v2/ecommerce/baskets/{basket_id}/products/{product_in_basket_id}", r -> {
            Cart c = s.cart(r.i("basket_id"));
            Line l = line(c, r.i("product_in_basket_id"));
            if (r.i("qty") < 1) c.lines.remove(l);
            else l.qty = Math.min(r.i("qty"), 10);
            return ok(v.cart(c));
        });
        t.on("GET", "api/v2/ecommerce/baskets/{basket_id}/check-corporate-access", r -> {
            corporate(true);
            return ok(m("basket_id", s.cart(r.i("basket_id")).id));
        });
        // The card-payment promotion covers one brand: its products are on sale, the rest can be dropped.
        t.on("GET", "ecommerce/api/basket/{basket_id}/apple-sale/product", r -> {
            JsonObject promo = s.d.getAsJsonObject("visaPromotion");
            Map<Boolean, List<Object>> split = s.cart(r.i("basket_id")).lines.stream().map(l -> s.product(l.product))
                    .collect(Collectors.partitioningBy(p -> I(p, "brand") == I(promo, "brand"), Collectors.mapping(p -> m("idd", I(p, "id"), "name", S(p, "name"), "src", s.img(p)), Collectors.toList())));
            return ok(m("idAppleSaleTypePay", I(promo, "payTypeId"), "notSaleProducts", split.get(false), "saleProducts", split.get(true), "urlAction", S(promo, "url")));
        });
        t.on("GET", "ecommerce/api/basket/{basket_id}/apple-sale/delete-not-sale", r -> {
            Cart c = s.cart(r.i("basket_id"));
            c.lines.removeIf(l -> I(s.product(l.product), "brand") != I(s.d.getAsJsonObject("visaPromotion"), "brand"));
            return ok(v.cart(c));
        });
        t.on("POST", "api/v2/orders/one-click", r -> {
            Cart c = s.cart(r.i("basket_id"));
            corporate(c.lines.stream().anyMatch(l -> l.priceType.equals("corporate")));
            String phone = Shop.phone(r.p("phone"));
            Order o = s.order(c, 3);
            o.phone = phone;
            o.name = r.p("name", o.name);
            o.email = r.p("email", o.email);
            o.paymentName = "On receipt";
            return ok(m("id", o.id, "prices", m("total", s.total(o.lines), "to_payment", s.toPay(o)), "products", map(o.lines, v::cartLine)));
        });
        t.on("POST", "api/v2/ecommerce/preorders", r -> {
            JsonObject b = body();
            Cart c = new Cart();
            ints(b, "product_ids").forEach(id -> s.add(c, I(s.product(id), "id"), "ecommerce", 0));
            String phone = Shop.phone(S(b, "phone"));
            Order o = s.order(c, 2);
            o.name = S(b, "name");
            o.phone = phone;
            o.email = S(b, "email");
            return ok(m("id", o.id, "products_count", o.lines.size(), "products", map(o.lines, v::orderLine)));
        });
        t.on("GET", "api/v2/orders/group", r -> {
            s.signedIn();
            return ok(List.of(1, 2, 3, 4));
        });
        t.on("GET", "api/v2/orders/mobile", r -> {
            User u = s.signedIn();
            List<String> groups = r.all("status_group_ids[]");
            List<Order> mine = s.st.orders.stream().filter(o -> o.user == u.id && (groups.isEmpty() || groups.contains("" + Shop.group(o))))
                    .sorted(Comparator.comparingInt(o -> -o.id)).toList();
            return ok(paged("orders", mine, 10, v::order));
        });
        t.on("GET", "api/v2/orders/mobile/{order_id}", r -> ok(v.order(s.order(r.i("order_id")))));
        t.on("POST", "api/v2/orders/{id}/cancel", r -> {
            Order o = s.order(r.i("id"));
            check(o.status == 11 || o.status == 41, "status", "The order can no longer be cancelled");
            o.status = 31;
            return ok(m("id", o.id));
        });
        t.on("POST", "api/v2/orders/nps_check", r -> ok(m("marked", s.st.nps.containsKey(I(body(), "order")))));
        t.on("POST", "api/v2/orders/nps_review", r -> {
            Order o = s.order(I(body(), "order"));
            check(I(body(), "mark") >= 0 && I(body(), "mark") <= 10, "mark", "Give a mark from 0 to 10");
            s.st.nps.put(o.id, o.mark = I(body(), "mark"));
            return ok(m("order", o.id));
        });
        t.on("POST", "forms/4946/answers", r -> {
            s.st.received.put("rate " + S(body(), "order_id|35"), S(body(), "rate|1986"));
            return m("saved", true);
        });
        // The WebView's payment page. The web view sends no user's token: the app's App-token header
        // and the order in the address are what it has, so the order is found by its id. Paying
        // marks it paid and goes back to the app's host.
        t.on("GET", "api/v2/orders/{id}/payment", r -> {
            // Opening this page with the right App-token is all it takes to mark the order paid:
            // there is no card form and no gateway step, unlike a real payment page, which
            // collects the payment first.
            if (!S(s.d, "appToken").equals(r.appToken)) return page(403, "Open the payment from the app");
            Order o = s.st.orders.stream().filter(x -> x.id == r.i("id") && s.online(x) && x.status != 31).findFirst().orElse(null);
            if (o == null) return page(404, "No order " + r.p("id") + " waits for an online payment");
            o.paid = true;
            return paid(r, "Order " + o.id + " paid: " + s.toPay(o) + " UAH");
        });
        t.on("GET", "payment/done", r -> res("<p>Payment done</p>", "text/html"));
        // Trade-point cheques (data.json) wait for payment ("3") until paid ("1") or cancelled ("2").
        t.on("GET", "api/cheque/cheque-by-phone/{phone}", r -> {
            JsonObject c = s.st.cheques.values().stream().filter(x -> S(x, "phone").equals(Shop.phone(r.p("phone"))) && S(x, "status").equals("3"))
                    .findFirst().orElseThrow(() -> new Fail(404, "not_found", "No cheque waits for payment"));
            return ok(m("created_at", "" + s.now(), "id", S(c, "id"), "id_1c", "C" + S(c, "id"), "payment_type_id", S(c, "payment_type_id"),
                    "payment_url", r.base() + "api/cheque/" + S(c, "id") + "/pay", "phone", S(c, "phone"), "price", S(c, "price")));
        });
        t.on("GET", "api/cheque/{cheque_id}/payment-status", r -> ok(m("payment_status_id", S(cheque(r), "status"))));
        t.on("PUT", "api/cheque/{cheque_id}/cancel", r -> {
            check(S(cheque(r), "status").equals("3"), "status", "The cheque is already closed");
            cheque(r).addProperty("status", "2");
            return ok(m("id", r.p("cheque_id")));
        });
        // A GET of this link marks the cheque paid at once, with no payment taken.
        t.on("GET", "api/cheque/{cheque_id}/pay", r -> {
            cheque(r).addProperty("status", "1");
            return paid(r, "Cheque " + r.p("cheque_id") + " paid: " + S(cheque(r), "price") + " UAH");
        });
        // Warranty service for each phone and laptop the user ordered, for a year from the order; its
        // dates as the text the app shows.
        t.on("GET", "api/services/mobile", r -> {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US);
            List<Object> services = new ArrayList<>();
            for (Order o : s.orders(s.signedIn())) {
                for (Line l : o.lines) {
                    JsonObject p = s.product(l.product);
                    if (o.type == 2 || s.top(I(p, "cat")) > 2) continue;
                    services.add(m("active", true, "order_id", o.id, "product_idd", l.product, "product_model", S(p, "name"), "product_name", S(p, "name"), "product_src", s.img(p),
                            "salesdoc_date_start", day.format(o.created * 1000), "salesdoc_date_end", day.format((o.created + 365 * 86400L) * 1000), "second_services", List.of(),
                            "service_description", "12-month warranty service", "service_main_id", 1, "service_main_name", "Warranty",
                            "service_main_sn", "W" + o.id + "-" + l.product, "service_main_src", s.url("/img/service.png"), "service_main_uri", "/static/2"));
                }
            }
            return m("services", services);
        });
    }

    /** Corporate prices are for staff users only (code 20003, which the app shows in its own dialog). */
    private void corporate(boolean wanted) {
        if (wanted && (s.me() == null || !s.me().staff)) throw new Fail(20003, "corporate", "The corporate price is not available to you");
    }

    private static Line line(Cart c, int pib) {
        return c.lines.stream().filter(l -> l.pib == pib).findFirst().orElseThrow(() -> new Fail(404, "product_in_basket_id", "Not in the cart"));
    }

    private JsonObject cheque(Req r) {
        JsonObject c = s.st.cheques.get(r.p("cheque_id"));
        if (c == null) throw new Fail(404, "not_found", "No such cheque");
        return c;
    }

    private static Res page(int status, String text) {
        Res res = res("<p>" + text + "</p>", "text/html");
        res.status = status;
        return res;
    }

    /** A payment page that goes back to the app's API host (the build's my host), where the app sees it done. */
    private static Res paid(Req r, String text) {
        return res("<p>" + text + "</p><script>location.replace('" + r.myBase() + "payment/done')</script>", "text/html");
    }

    // ---------------------------------------------------------------------------------------------
    // Checkout (base me)

    private void checkout() {
        String base = "pub/v1/order-types/99/";
        t.on("GET", base + "cities", r -> ok(map(list(s.d, "cities"), v::checkoutCity)));
        t.on("GET", base + "cities/popular", r -> ok(map(where(list(s.d, "cities"), c -> B(c, "popular")), v::checkoutCity)));
        t.on("GET", base + "cities/delivery/types/3/departments", r -> ok(departments(0, 3)));
        t.on("GET", base + "cities/{city_id}/delivery/types/{delivery_type}/departments", r -> ok(departments(r.i("city_id"), r.i("delivery_type"))));
        // The delivery types a city has: pick-up where it has such points, courier everywhere.
        t.on("GET", base + "cities/{city_id}/delivery/types", r -> {
            Cart c = s.cart(r.i("basketId"));
            return ok(map(where(list(s.d, "deliveryTypes"), dt -> B(dt, "address") || !departments(r.i("city_id"), I(dt, "id")).isEmpty()),
                    dt -> m("deliveryPrice", deliveryPrice(dt, c), "id", I(dt, "id"), "name", S(dt, "name"))));
        });
        t.on("GET", base + "cities/{city_id}/delivery-types/{delivery_type}/price", r -> ok(deliveryPrice(row("deliveryTypes", r.i("delivery_type")), s.cart(r.i("basketId")))));
        t.on("GET", base + "cities/{city_id}/delivery/types/{delivery_type}/streets", r -> {
            List<String> streets = new ArrayList<>();
            s.d.getAsJsonArray("streets").forEach(e -> streets.add(e.getAsString()));
            return ok(map(streets, n -> m("id", r.p("city_id") + "-" + streets.indexOf(n), "name", n, "type", "street", "type_id", "1", "updated", "2026-01-01")));
        });
        // The city's stores have the product today while it is in stock; city 0 (a user who has
        // picked none yet) gets the stores of every city, as the stores map lists them.
        t.on("GET", "pub/v2/order-types/99/cities/{city_id}/delivery-self-today", r -> {
            JsonObject p = s.product(r.i("productId"));
            return ok(m("departments", I(p, "status") > 2 ? List.of() : map(list(s.d, "departments").stream()
                    .filter(dp -> (r.i("city_id") == 0 || I(dp, "city") == r.i("city_id")) && I(dp, "type") == 3).toList(), dp -> v.department(dp, true))));
        });
        // Instalments are offered only where some credit program takes the basket's total.
        t.on("GET", "pub/v3/order-types/99/delivery/types/{deliveryTypeId}/payment/types", r -> {
            int total = s.total(s.cart(r.i("basketId")).lines);
            return ok(map(list(s.d, "paymentTypes").stream().filter(pt -> ints(pt, "delivery").contains(r.i("deliveryTypeId")) && (I(pt, "id") != 3 || !programs(total).isEmpty()))
                    .toList(), pt -> m("canUseBonuses", B(pt, "bonuses"), "id", I(pt, "id"), "name", S(pt, "name"))));
        });
        t.on("GET", "pub/v1/baskets/{product_id}/credit-programs-for-product", r -> ok(m("basket_id", 0, "creditPrograms", programs(Shop.price(s.product(r.i("product_id")))))));
        t.on("GET", base + "credit/programs", r -> ok(programs(s.total(s.cart(r.i("basketId")).lines))));
        t.on("POST", base + "credits/programs/{creditProgramId}/recalculate", r -> {
            row("creditPrograms", r.i("creditProgramId"));
            List<Object> items = new ArrayList<>();
            for (JsonElement e : body().has("items") ? body().getAsJsonArray("items") : new JsonArray()) {
                Line l = new Line();
                l.product = I(s.product(I(e.getAsJsonObject(), "id")), "id");
                l.qty = Math.max(1, I(e.getAsJsonObject(), "quantity"));
                items.add(v.checkoutProduct(l));
            }
            return m("items", items);
        });
        t.on("GET", "pub/credit/{paymentId}/application/{applicationId}", r -> ok(m("attr", m("och_count", r.i("applicationId") % 5), "form_data", m("data",
                map(list(s.d, "creditForm"), f -> {
                    List<String> values = new ArrayList<>();
                    if (f.has("values")) f.getAsJsonArray("values").forEach(e -> values.add(e.getAsString()));
                    return m("label", S(f, "label"), "placeholder", S(f, "label"), "data_name", S(f, "name"), "required", B(f, "required"), "type", S(f, "type"), "id", I(f, "id"),
                            "default_value", map(values, x -> m("id", values.indexOf(x) + 1, "text", x)));
                })))));
        t.on("GET", base + "products", r -> ok(map(s.cart(r.i("basketId")).lines, v::checkoutProduct)));
        // The signed-in user's active coupons, and the promo code asked for: by id, the data's code, or
        // a code issued to a user (the code and their id, as loyalty/referral-coupons hands it out),
        // which is for their friends, not for themselves.
        t.on("POST", "api/order-types/99/discounts", r -> {
            String code = S(body(), "promocodeId").trim();
            Cart c = s.cart(I(body(), "basketId"));
            JsonObject promo = null;
            for (JsonObject x : list(s.d, "promoCodes")) {
                String issued = code.regionMatches(true, 0, S(x, "code"), 0, S(x, "code").length()) ? code.substring(S(x, "code").length()) : "";
                User owner = issued.matches("\\d+") ? s.st.users.stream().filter(u -> issued.equals("" + u.id)).findFirst().orElse(null) : null;
                check(owner == null || owner.id != s.uid(), "promocodeId", "Your own promo code is for your friends");
                if (promo == null && (code.equalsIgnoreCase(S(x, "code")) || code.equals(S(x, "id")) || owner != null)) promo = x;
            }
            check(code.isEmpty() || promo != null, "promocodeId", "No such promo code");
            return ok(m("coupons", s.me() == null ? List.of() : map(where(list(s.d, "coupons"), x -> I(x, "status") == 1),
                            x -> m("id", list(s.d, "coupons").indexOf(x) + 1, "name", S(x, "title"), "description", S(x, "text"), "imageUrl", s.url(S(x, "image")), "value", I(x, "value"))),
                    "promoCode", promo == null ? null : m("id", I(promo, "id"), "value", I(promo, "value")),
                    "bonuses", bonuses(s.me(), s.find("paymentTypes", I(body(), "payment_id")), s.total(c.lines))));
        });
        t.on("GET", base + "config", r -> {
            // The merchant ids are fixed, and Google Pay is set to its TEST environment, in which
            // the wallet hands out test tokens and charges nothing.
            Map<String, Object> merchant = m("agent", m("id", "stub-gateway", "name", "Stub gateway"), "seller", m("id", "stub-seller", "name", "Stub shop"));
            return m("data", m("paymentSystems", m("googlePay", m("environment", "TEST", "merchant", merchant, "availablePaymentSystems", List.of("VISA", "MASTERCARD")),
                            "applePay", m("merchant", merchant, "merchantCapabilities", List.of("supports3DS"), "availablePaymentSystems", List.of("visa", "masterCard"),
                                    "currencyCode", "UAH", "countryCode", "UA")),
                    "checkoutSteps", List.of("contacts", "delivery", "payment"), "loyaltyConfig", m("canUseBonuses", true, "canUseCoupons", true, "canUsePromocodes", true)),
                    "metaData", m("seo", List.of()));
        });
        t.on("PUT", "pub-guard/v2/orders", this::createOrder);
        // Google Pay orders: the payment carries the wallet's token.
        t.on("PUT", "pub-guard/v3/orders", r -> {
            // Only checks that the token has a signedMessage field. The token is neither verified
            // nor decrypted, as a real payment processor would do before charging.
            check(O(O(body(), "payment"), "token").has("signedMessage"), "payment", "No Google Pay token");
            return createOrder(r);
        });
        t.on("GET", "pub-guard/v2/orders/{id}", r -> ok(v.createdOrder(s.order(r.i("id")))));
    }

    /** Pick-up points of a city (0: all) for a place type: own stores (3, 83, 84) or post offices (the rest). */
    private List<Object> departments(int city, int type) {
        int kind = List.of(3, 83, 84).contains(type) ? 3 : 1;
        return map(where(list(s.d, "departments"), dp -> (city == 0 || I(dp, "city") == city) && I(dp, "type") == kind), dp -> v.department(dp, false));
    }

    private Map<String, Object> deliveryPrice(JsonObject dt, Cart c) {
        int price = s.total(c.lines) >= I(dt, "freeFrom") ? 0 : I(dt, "price");
        return m("description", price == 0 ? "Free" : "Free from " + I(dt, "freeFrom") + " UAH", "price", price);
    }

    /** Credit programs open to a price, each with its monthly payments. */
    private List<Object> programs(int price) {
        return map(where(list(s.d, "creditPrograms"), p -> price >= I(p, "minPrice")), p -> {
            float percent = p.get("percent").getAsFloat();
            List<Object> payments = map(ints(p, "months"), n -> {
                int over = Math.round(price * percent / 100 * n);
                return m("count", n, "id", I(p, "id") * 100 + n, "name", n + " payments", "pricePerPayment", (price + over) / n, "type", 1, "countTitle", n + " months",
                        "monthOverpaymentPercent", percent, "overpaymentAmount", over);
            });
            return m("application", m("id", I(p, "id"), "required", percent > 0), "id", I(p, "id"), "logo", s.url("/img/credit-" + I(p, "id") + ".png"),
                    "logo_mobile", s.url("/img/credit-" + I(p, "id") + ".png"), "name", S(p, "name"), "payments", payments, "paymentCount", payments.size(), "currentPayment", payments.get(0));
        });
    }

    /** The bonuses an order of this total can take: the user's balance, at most half the products' total, for payment types with bonuses. */
    private int bonuses(User u, JsonObject pt, int total) {
        return u != null && pt != null && B(pt, "bonuses") ? Math.min(s.balance(u), total / 2) : 0;
    }

    /** Checkout: an order of the basket with its delivery (a pick-up point or an address), payment, bonuses and discount. */
    private Object createOrder(Req r) {
        JsonObject b = body(), delivery = O(b, "delivery"), payment = O(b, "payment"), location = O(delivery, "location");
        Cart c = s.cart(Integer.parseInt(S(b, "basketId").isEmpty() ? "0" : S(b, "basketId")));
        String phone = Shop.phone(S(O(b, "contacts"), "phone"));
        JsonObject dt = s.find("deliveryTypes", I(delivery, "type")), pt = s.find("paymentTypes", I(payment, "type"));
        check(dt != null, "delivery", "Choose a delivery");
        check(pt != null && ints(pt, "delivery").contains(I(dt, "id")), "payment", "Choose a payment");
        String address = !B(dt, "address") ? S(location, "name")
                : location.has("street") ? (S(O(location, "street"), "name") + " " + S(location, "house") + (S(location, "apartment").isEmpty() ? "" : ", apt " + S(location, "apartment"))).trim() : "";
        check(!address.isEmpty(), "delivery", B(dt, "address") ? "Enter the address" : "Choose a pick-up point");
        User u = s.me();
        int total = s.total(c.lines), deliveryPrice = (int) deliveryPrice(dt, c).get("price");
        int bonuses = B(b, "useBonuses") ? bonuses(u, pt, total) : 0; // before this order's own bonuses count
        Order o = s.order(c, 1);
        o.name = S(O(b, "contacts"), "name");
        o.phone = phone;
        o.email = S(O(b, "contacts"), "email");
        o.deliveryName = S(dt, "name");
        o.city = I(O(delivery, "city"), "id");
        o.address = address;
        o.deliveryPrice = deliveryPrice;
        o.payment = I(pt, "id");
        o.paymentName = S(pt, "name");
        o.bonuses = bonuses;
        o.coupon = Math.min(total, I(O(b, "discount"), "value"));
        Res res = new Res(ok(v.createdOrder(o)));
        res.headers.put("Location", r.base() + "pub-guard/v2/orders/" + o.id);
        return res;
    }

    // ---------------------------------------------------------------------------------------------
    // Trade-in (base me): category -> brand -> model -> memory, each step's apiUrl the next one

    private void tradeIn() {
        JsonObject ti = s.d.getAsJsonObject("tradeIn");
        List<JsonObject> devices = list(ti, "devices");
        t.on("GET", "pub/v2/trade-in/data", r -> {
            if (r.p("categoryId") == null) return ok(m("items", map(list(ti, "categories"), c -> m("id", I(c, "id"), "apiUrl", "pub/v2/trade-in/brands?categoryId=" + I(c, "id"), "title", S(c, "title")))));
            // A device to hand in (productTypeId 1) is valued at its price; a new one (2) costs twice that.
            JsonObject dev = devices.stream().filter(x -> I(x, "category") == r.i("categoryId") && I(x, "brand") == r.i("brandId") && S(x, "model").equals(r.p("series")))
                    .findFirst().orElseThrow(() -> new Fail(404, "not_found", "This device is not taken in trade"));
            JsonArray mem = memory(ti, r.i("modificationId"));
            float price = mem.get(2).getAsFloat() * (r.i("productTypeId") == 1 ? 1 : 2);
            return ok(m("id", mem.get(0).getAsInt(), "type", r.i("productTypeId") == 1 ? "old" : "new", "brandId", I(dev, "brand"), "categoryId", I(dev, "category"),
                    "title", S(dev, "model") + " " + mem.get(1).getAsString(), "priceTypeId", r.i("typeId"), "price", price, "image", s.url("/img/trade-in-" + mem.get(0) + ".png"),
                    "finalPrice", price));
        });
        t.on("GET", "pub/v2/trade-in/brands", r -> ok(m("items", map(devices.stream().filter(x -> I(x, "category") == r.i("categoryId")).map(x -> I(x, "brand")).distinct().toList(),
                br -> m("id", br, "title", S(devices.stream().filter(x -> I(x, "brand") == br).findFirst().get(), "brandTitle"),
                        "apiUrl", "pub/v2/trade-in/models?categoryId=" + r.i("categoryId") + "&brandId=" + br)))));
        t.on("GET", "pub/v2/trade-in/models", r -> ok(m("items", map(where(devices, x -> I(x, "category") == r.i("categoryId") && I(x, "brand") == r.i("brandId")),
                x -> m("apiUrl", Views.link("pub/v2/trade-in/memories", Map.of("model", S(x, "model"))), "title", S(x, "model"))))));
        t.on("GET", "pub/v2/trade-in/memories", r -> {
            JsonObject dev = devices.stream().filter(x -> S(x, "model").equals(r.p("model"))).findFirst().orElseThrow(() -> new Fail(404, "not_found", "No such model"));
            List<JsonElement> mems = new ArrayList<>();
            dev.getAsJsonArray("memories").forEach(mems::add);
            return ok(m("items", map(mems, e -> m("id", arr(e).get(0).getAsInt(), "apiUrl", "", "title", arr(e).get(1).getAsString()))));
        });
        t.on("GET", "pub/v2/trade-in/damage", r -> ok(m("items", map(list(ti, "damages"), dm -> {
            List<JsonElement> values = new ArrayList<>();
            dm.getAsJsonArray("values").forEach(values::add);
            return m("id", I(dm, "id"), "name", S(dm, "name"), "values", map(values, e -> m("id", arr(e).get(0).getAsInt(), "name", arr(e).get(1).getAsString(),
                    "description", arr(e).get(1).getAsString(), "percent", arr(e).get(2).getAsInt())));
        }))));
        // The discount on the new device: the old one's value less its damages, as a share of the new one's price.
        t.on("POST", "pub/v1/trade-in/result", r -> {
            float old = memory(ti, I(body(), "oldProductId")).get(2).getAsFloat(), fresh = memory(ti, I(body(), "newProductId")).get(2).getAsFloat() * 2;
            int damage = 0;
            for (JsonElement g : body().has("groups") ? body().getAsJsonArray("groups") : new JsonArray()) {
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("itemIds")) {
                    for (JsonObject dm : list(ti, "damages")) for (JsonElement e : dm.getAsJsonArray("values")) if (arr(e).get(0).getAsInt() == id.getAsInt()) damage += arr(e).get(2).getAsInt();
                }
            }
            return ok(m("percent", Math.round(Math.min(I(ti, "maxPercent"), old * Math.max(0, 100 - damage) / fresh) * 10) / 10.0));
        });
        t.on("POST", "pub/v2/trade-in/create", r -> {
            Shop.phone(S(O(body(), "client"), "phone"));
            int id = s.next();
            s.st.received.put("trade-in " + id, body());
            return ok(m("tradeInOrderId", id, "planfixId", 70000 + id, "planfixGeneral", 90000 + id));
        });
    }

    /** A trade-in memory option [id, title, price] by id. */
    private static JsonArray memory(JsonObject ti, int id) {
        for (JsonObject dev : list(ti, "devices")) for (JsonElement e : dev.getAsJsonArray("memories")) if (arr(e).get(0).getAsInt() == id) return arr(e);
        throw new Fail(404, "not_found", "No such device");
    }
}
