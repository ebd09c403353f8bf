/*
 * Turns the shop's JSON data (s.d) and stored state (s.st) into nested maps, built with Shop's m
 * helper, for product cards and details, carts, orders, users, places, promotions, news and
 * banners; prices, bonuses, favourites, comments and the current request all come from the Shop
 * passed to the constructor. The facet method reads sort, brand, price and paging parameters from
 * that request, filters and orders the given products, and pages them. Its links come from with
 * and link, which rebuild the list's path with its fixed parameters plus the current choices.
 */
package stub.backend;

import static stub.backend.Shop.B;
import static stub.backend.Shop.I;
import static stub.backend.Shop.S;
import static stub.backend.Shop.arr;
import static stub.backend.Shop.ints;
import static stub.backend.Shop.list;
import static stub.backend.Shop.m;
import static stub.backend.Shop.map;
import static stub.backend.Shop.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stub.backend.Shop.Cart;
import stub.backend.Shop.Comment;
import stub.backend.Shop.Line;
import stub.backend.Shop.Order;
import stub.backend.Shop.User;

/**
 * The JSON the app's models read (their @SerializedName keys), made from the data and the state.
 * Keys whose value would equal the model's Kotlin default (false, 0, "", empty) are left out of
 * models that Gson builds with their no-argument constructor; the others get every field.
 */
final class Views {

    private final Shop s;

    Views(Shop shop) {
        s = shop;
    }

    // ---------------------------------------------------------------------------------------------
    // Products, in the shapes of the screens that show them

    private static Map<String, Object> prices(JsonObject p) {
        return m("corporatePrice", Shop.corporatePrice(p), "forExchange", Shop.exchangePrice(p), "old", I(p, "old"), "price", Shop.price(p));
    }

    private static Map<String, Object> sale(JsonObject p) {
        return m("percent", Shop.salePercent(p), "value", Math.max(0, I(p, "old") - Shop.price(p)));
    }

    Map<String, Object> video(JsonObject v) {
        return m("code", S(v, "code"), "title", S(v, "title"), "url", s.url(S(v, "url")));
    }

    private List<Object> videos(JsonObject p) {
        return map(where(list(s.d, "videos"), v -> S(v, "code").equals(S(p, "video"))), this::video);
    }

    private static List<String[]> props(JsonObject p) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("props")) out.add(new String[]{arr(e).get(0).getAsString(), arr(e).get(1).getAsString()});
        return out;
    }

    Map<String, Object> shortCategory(JsonObject c) {
        return m("id", I(c, "id"), "name", S(c, "name"), "slug", S(c, "slug"));
    }

    /** CatalogProduct, MainPageProduct and SimilarProduct (list cards). */
    Map<String, Object> card(JsonObject p) {
        int id = I(p, "id");
        JsonObject sh = s.shareOf(p);
        List<String[]> props = props(p);
        return m("bonus", m("percent", s.bonusPercent(), "value", s.bonus(p)), "brand", m("id", I(p, "brand"), "name", S(s.brand(p), "name")),
                "category", shortCategory(s.cat(p)), "hasVideo", p.has("video"), "id", id, "isCompared", s.compare().contains(id),
                "isLiked", s.favs().contains(id), "isFavorite", s.favs().contains(id),
                "mainShare", sh == null ? null : m("endDate", (long) I(sh, "to"), "id", I(sh, "id"), "name", S(sh, "title"), "startDate", (long) I(sh, "from")),
                "name", S(p, "name"), "notifyOfAvailability", I(p, "status") == 106, "preview", m("name", S(p, "name"), "src", s.img(p)),
                "prices", prices(p), "properties", map(props, a -> m("compare", true, "id", props.indexOf(a) + 1, "main", props.indexOf(a) < 2, "name", a[0], "value", a[1])),
                "reviews", m("commentsCount", s.comments(id, true).size(), "rating", s.rating(id)), "sale", sale(p),
                "status", m("description", s.status(p, 1), "id", I(p, "status"), "type", s.status(p, 0)), "url", "/" + Shop.slug(p));
    }

    private List<Object> properties(JsonObject p) {
        List<String[]> props = props(p);
        return map(props, a -> m("name", a[0], "value", a[1], "main", props.indexOf(a) < 2, "compare", true));
    }

    /** Product (favourites, compare, promotions, price tracking). */
    Map<String, Object> product(JsonObject p) {
        int id = I(p, "id");
        JsonObject c = s.cat(p), b = s.brand(p);
        return m("idd", id, "name", S(p, "name"), "cardImage", m("url", s.img(p)),
                "category", m("id", I(c, "id"), "image", s.url(S(s.cats.get(s.top(I(c, "id"))), "icon")), "name", S(c, "name"), "uri", "/" + S(c, "slug"), "slug", S(c, "slug")),
                "base_price", Shop.basePrice(p), "price", Shop.price(p), "corporate_price", Shop.corporatePrice(p), "exchange_price", Shop.exchangePrice(p),
                "bonus", s.bonus(p), "statusInfo", m("id", I(p, "status"), "code", s.status(p, 0), "title", s.status(p, 1)),
                "is_liked", s.favs().contains(id), "in_favorites", s.favs().contains(id), "in_wishes", s.wishes().stream().anyMatch(w -> w.products.contains(id)),
                "is_compared", s.compare().contains(id), "properties", properties(p), "videoReview", videos(p), "sale", sale(p), "rating", s.rating(id),
                "brand", m("id", I(b, "id"), "name", S(b, "name"), "slug", S(b, "slug"), "logo", s.url("/img/brand-" + I(b, "id") + ".png")), "brandName", S(b, "name"));
    }

    /** DetailProduct (the product card): the Product keys it shares, and its own. */
    Map<String, Object> detail(JsonObject p) {
        int id = I(p, "id");
        List<Object> props = properties(p), images = map(arrList(p.getAsJsonArray("images")), s::url);
        List<Integer> kit = ints(p, "kit");
        Map<String, Object> out = product(p);
        out.putAll(m("pid", id, "category", S(s.cat(p), "name"), "brand", S(s.brand(p), "name"), "in_track_price", s.tracked().containsKey(id),
                "citrus_exchange_price", Shop.exchangePrice(p), "in_stock", s.status(p, 0).equals("CAN_BUY"), "statusId", I(p, "status"),
                "statusName", s.status(p, 1), "statusBuy", s.status(p, 0), "images", images, "big_images", images, "main_properties", props.subList(0, 2),
                "avg_rate", s.rating(id), "review", "<p>" + S(p, "name") + "</p>", "short_review", S(p, "name"), "url", "/" + Shop.slug(p),
                "properties_tree", m("grouped", List.of(m("name", "Specifications", "ordering", 1,
                        "property", map(props(p), a -> m("name", a[0], "values", List.of(m("value", a[1], "link", ""))))))),
                "videos", videos(p), "counters", counters(id), "bonus_percent", s.bonusPercent(), "has_kit", !kit.isEmpty(),
                "comments", map(Shop.page(s.comments(id, false), 1, 3), this::comment), "reviews", map(Shop.page(s.comments(id, true), 1, 3), this::comment),
                "kitsData", kit.isEmpty() ? null : kits(p), "category_info", shortCategory(s.cat(p)), "previewUrl", s.img(p),
                "discountPercent", Shop.salePercent(p), "currency", "UAH", "files", files(p), "image_360", frames360(p)));
        return out;
    }

    /** The frames of the product's 360° view (data's "frames360", a count), in turning order. */
    private List<Object> frames360(JsonObject p) {
        List<Object> out = new ArrayList<>();
        for (int n = 1; n <= I(p, "frames360"); n++) out.add(m("name", S(p, "name") + " " + n, "src", s.url("/img/p" + I(p, "id") + "-360-" + n + ".png"), "order", n));
        return out;
    }

    /** The product's downloads (manuals and the like), each as [name, extension, size]. */
    private List<Object> files(JsonObject p) {
        List<Object> out = new ArrayList<>();
        if (p.has("files")) for (JsonElement e : p.getAsJsonArray("files")) {
            JsonArray f = arr(e);
            String ext = f.get(1).getAsString();
            out.add(m("name", f.get(0).getAsString(), "extension", ext, "size", f.get(2).getAsString(), "type", m("id", "1", "name", "Manual"),
                    "url", s.url("/files/" + I(p, "id") + "-" + out.size() + "." + ext),
                    "properties", m("ios", false, "android", false, "instruction", "", "last_stable", "", "updates", "")));
        }
        return out;
    }

    private static List<String> arrList(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    Map<String, Object> counters(int id) {
        long answers = s.st.comments.stream().filter(c -> c.parent != 0 && c.product == id).count();
        return m("answers", answers, "reviews", s.comments(id, true).size(), "comments", s.comments(id, false).size());
    }

    /** ProductKits: the product and each kit it is sold in (kit items at 5% off). */
    Map<String, Object> kits(JsonObject p) {
        return m("kits", map(ints(p, "kit"), k -> List.of(kitItem(s.product(k), 95))), "main-product", kitItem(p, 100));
    }

    private Map<String, Object> kitItem(JsonObject p, int percent) {
        int price = Shop.price(p) * percent / 100;
        return m("cardImage", m("url", s.img(p)), "idd", I(p, "id"), "marketingName", S(p, "name"), "price", price, "priceBase", Shop.price(p),
                "sale", Shop.price(p) - price, "url", "/" + Shop.slug(p));
    }

    /** data.pojo.product.Category (the top categories of the main page): one with sub-categories opens them, a leaf its product list. */
    Map<String, Object> category(JsonObject c) {
        int top = s.top(I(c, "id"));
        return m("id", I(c, "id"), "title", S(c, "name"), "url", "/" + S(c, "slug"), "icon", s.url(S(s.cats.get(top), "icon")),
                "url_type", list(c, "children").isEmpty() ? "filter_router" : "filter_sub_category", "category_id", S(c, "id"));
    }

    Map<String, Object> comment(Comment c) {
        int uid = s.uid();
        List<Comment> answers = where(s.st.comments, a -> a.parent == c.id);
        return m("id", c.id, "created_at", (int) c.created, "is_complained", c.complaints.contains(uid), "is_disliked", c.dislikes.contains(uid),
                "is_liked", c.likes.contains(uid), "text", c.text,
                "counters", m("answers", answers.size(), "complains", c.complaints.size(), "dislikes", c.dislikes.size(), "likes", c.likes.size(), "comments", answers.size()),
                "user_data", m("name", c.name, "avatar", ""),
                "params", c.review ? m("user_experience", c.experience, "bad_things", c.bad, "good_things", c.good, "mark", c.mark) : null,
                "top_answer", answers.isEmpty() ? null : comment(answers.get(0)));
    }

    // ---------------------------------------------------------------------------------------------
    // Cart, checkout and orders

    Map<String, Object> cart(Cart c) {
        return m("id", c.id, "order_id", c.orderId, "products_count", c.lines.stream().mapToInt(l -> l.qty).sum(),
                "total_price", s.total(c.lines), "total_bonus", s.bonusOf(c.lines),
                "total_base_price", c.lines.stream().mapToInt(l -> Shop.basePrice(s.product(l.product)) * l.qty).sum(),
                "has_corporate", c.lines.stream().anyMatch(l -> l.priceType.equals("corporate")), "products", map(c.lines, this::cartLine));
    }

    Map<String, Object> cartLine(Line l) {
        JsonObject p = s.product(l.product);
        int unit = s.unit(l), base = Shop.basePrice(p);
        return m("id", l.product, "product_in_basket_id", l.pib, "name", S(p, "name"), "category_id", I(p, "cat"), "image", s.img(p), "quantity", l.qty,
                "prices", m("base", base, "final", unit, "total", unit * l.qty), "price_type", l.priceType, "bonuses", m("total", s.bonus(p) * l.qty),
                "discounts", m("total_delta", (base - unit) * l.qty), "final_price", unit, "base_price", base, "total_price", unit * l.qty,
                "in_favorite", s.favs().contains(l.product), "currency", "UAH", "category", shortCategory(s.cat(p)));
    }

    Map<String, Object> checkoutProduct(Line l) {
        JsonObject p = s.product(l.product);
        return m("brand", m("name", S(s.brand(p), "name")), "category", m("id", I(p, "cat"), "name", S(s.cat(p), "name")), "category_slug", S(s.cat(p), "slug"),
                "count", l.qty, "id", String.valueOf(l.product), "name", S(p, "name"), "preview", m("src", s.img(p)), "price", s.unit(l),
                "prices", m("exchange", Shop.exchangePrice(p), "old", Shop.basePrice(p), "price", s.unit(l)), "quantity", l.qty,
                "slug", Shop.slug(p), "url", "/" + Shop.slug(p), "currency", "UAH");
    }

    /** OrderProduct, MeOrder.Product and OrderJson.Product (one line of an order). */
    Map<String, Object> orderLine(Line l) {
        JsonObject p = s.product(l.product);
        return m("id", l.product, "name", S(p, "name"), "image_url", s.img(p), "prices", m("base", Shop.basePrice(p), "final", s.unit(l), "total_per_position", s.unit(l) * l.qty),
                "qty", l.qty, "bonuses", m("per_item", s.bonus(p), "total_per_position", s.bonus(p) * l.qty), "status", m("code", s.status(p, 0), "title", s.status(p, 1)),
                "rating", s.rating(l.product), "isAddedToCart", false, "isAddedToPreorder", false, "inProgress", false);
    }

    /** MeOrder and OrderJson (the order lists); an online payment shows a pay button until paid. */
    Map<String, Object> order(Order o) {
        String status = arr(s.d.getAsJsonObject("orderStatuses").get(String.valueOf(Shop.group(o)))).get(1).getAsString();
        List<Object> history = new ArrayList<>();
        history.add(m("title", "Created", "icon", m("url", s.url("/img/status-1.png"), "alt", "created"), "active", true, "datetime", o.created));
        if (s.online(o)) history.add(m("title", "Paid", "icon", m("url", s.url("/img/status-2.png"), "alt", "paid"), "active", o.paid, "datetime", o.created));
        history.add(m("title", status, "icon", m("url", s.url("/img/status-3.png"), "alt", "status"), "active", o.status != 11, "datetime", o.created));
        return m("id", o.id, "created_at", o.created, "mark", o.mark,
                "status", m("id", o.status, "group_id", Shop.group(o), "name", status, "is_cancelable", o.status == 11 || o.status == 41),
                "can_repeat", o.status != 11, "payment_method", m("id", o.payment, "name", o.paymentName),
                "payment_button_type", s.online(o) && !o.paid && o.status == 11 ? 0 : 1, "products_count", o.lines.stream().mapToInt(l -> l.qty).sum(),
                "products", map(o.lines, this::orderLine), "prices", m("total", s.total(o.lines), "to_payment", s.toPay(o)), "total_bonus", s.bonusOf(o.lines),
                "type", o.type, "delivery", m("city", o.city == 0 ? "" : S(s.find("cities", o.city), "name"), "service", o.deliveryName, "address", o.address),
                "statuses_history", history, "spending_bonus", o.bonuses, "sum_discounted", o.coupon, "id_1c", 500000 + o.id,
                "referral_url", s.url("/r/" + o.id));
    }

    /** CreatedOrder (checkout's answer, and what its Location gives). */
    Map<String, Object> createdOrder(Order o) {
        return m("bonusesForPurchase", s.bonusOf(o.lines), "couponDiscount", o.coupon, "deliveryPrice", o.deliveryPrice, "orderId", o.id,
                "purchasedProducts", map(o.lines, this::checkoutProduct),
                "redirectUrl", s.online(o) && !o.paid ? s.r.myBase() + "api/v2/orders/" + o.id + "/payment" : "", "totalPrice", s.toPay(o),
                "usedBonuses", o.bonuses, "deliveryPriceDescription", o.deliveryPrice == 0 ? "Free" : o.deliveryPrice + " UAH", "referral_url", s.url("/r/" + o.id));
    }

    // ---------------------------------------------------------------------------------------------
    // Users, places, content

    Map<String, Object> user(User u) {
        int b = s.balance(u);
        return m("id", u.id, "name", u.name, "birthday", u.birthday, "phones", List.of(m("phone", u.phone, "is_confirmed", true)),
                "emails", u.email.isEmpty() ? List.of() : List.of(m("email", u.email, "is_confirmed", u.emailOk)), "phone", u.phone, "email", u.email,
                "is_staff", u.staff, "api_token", u.token, "jwt_token", "jwt." + u.token, "country", "UA", "avatar", u.avatar,
                "bonuses", m("bonuses", b, "total", b), "childrens_qty", u.children, "city", cityInfo(s.find("cities", u.cityId)), "gender", u.gender,
                "languages", m("interface", u.langI, "mailing", u.langM));
    }

    Map<String, Object> cityInfo(JsonObject c) {
        return m("id", I(c, "id"), "NameUA", S(c, "name"), "NameRU", S(c, "name_ru"), "Ref", "city-" + I(c, "id"), "CityID", I(c, "id"),
                "store", B(c, "store"), "catalog_city_id", I(c, "id"));
    }

    Map<String, Object> checkoutCity(JsonObject c) {
        return m("id", I(c, "id"), "name", S(c, "name"), "name_ru", S(c, "name_ru"), "is_store", B(c, "store"));
    }

    Map<String, Object> department(JsonObject dep, boolean today) {
        return m("id", S(dep, "id"), "latitude", dep.get("lat").getAsDouble(), "longitude", dep.get("lng").getAsDouble(),
                "logo", s.url("/img/place-" + I(dep, "type") + ".png"), "name", S(dep, "name"), "phone", S(dep, "phone"),
                "workTime", map(pairs(s.d.getAsJsonArray("workTime")), a -> m("day", a[0], "time", a[1])), "isDeliverySelfToday", today,
                "deliveryTypeId", I(dep, "type"), "deliveryPrice", "0");
    }

    private static List<String[]> pairs(JsonArray a) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : a) out.add(new String[]{arr(e).get(0).getAsString(), arr(e).get(1).getAsString()});
        return out;
    }

    Map<String, Object> share(JsonObject sh) {
        String img = s.url(S(sh, "image"));
        return m("id", I(sh, "id"), "title", S(sh, "title"), "content", m("full", S(sh, "full"), "preview", S(sh, "preview")),
                "type", m("id", S(sh, "type"), "title", S(sh, "typeTitle")), "url", "/shares/" + S(sh, "slug"),
                "active_from", I(sh, "from"), "active_to", I(sh, "to"), "images", m("preview", m("url", img), "full", m("url", img)),
                "label", m("type", "text", "text", S(sh, "label")), "product_ids", ints(sh, "products"), "promo_pages_id", I(sh, "id"),
                "products", map(ints(sh, "products"), id -> product(s.product(id))), "slug", S(sh, "slug"), "is_action", !ints(sh, "products").isEmpty());
    }

    Map<String, Object> news(JsonObject n) {
        String img = s.url("/img/news-" + I(n, "id") + ".png");
        return m("id", I(n, "id"), "title", S(n, "title"), "created_at", I(n, "created"), "images", m("preview", m("url", img), "full", m("url", img)),
                "content", m("preview", S(n, "preview"), "full", S(n, "full")), "product_ids", ints(n, "products"), "url", "/news/" + S(n, "slug"));
    }

    /** A banner: a promotion opens its page by slug, any other its full address on the shop's site, which the app's router resolves. */
    Map<String, Object> banner(JsonObject b) {
        boolean share = S(b, "type").equals("share");
        return m("id", I(b, "id"), "name", S(b, "name"), "img", s.url(S(b, "img")), "target_entity_id", I(b, "target"), "target_entity_type", S(b, "type"),
                "url", S(s.d, "site") + (share ? "shares/" : "") + S(b, "slug"), "isAction", share, "slug", S(b, "slug"));
    }

    // ---------------------------------------------------------------------------------------------
    // Product lists with filters (category, search, promotion)

    /**
     * The FacetObject of a list: this page's products, sorting, a brand filter, the price range,
     * and a link for each choice. Links are relative paths of the list's own route with its fixed
     * parameters, so paging and filtering come back here.
     */
    Map<String, Object> facet(String path, Map<String, String> fixed, List<JsonObject> all, JsonObject category, List<Object> tree, List<Object> segments) {
        StubBackend.Req q = s.r;
        String order = q.p("order", "popularity"), brand = q.p("brand", "");
        int min = q.i("prices[min]", 0), max = q.i("prices[max]", 0), per = q.i("perPage", q.i("per_page", 12)), page = Math.max(1, q.i("page", 1));
        Map<String, String> cur = new LinkedHashMap<>(fixed);
        if (!order.equals("popularity")) cur.put("order", order);
        if (!brand.isEmpty()) cur.put("brand", brand);
        Map<String, String> priced = with(cur, "prices[min]", min > 0 ? "" + min : null);
        priced = with(priced, "prices[max]", max > 0 ? "" + max : null);

        List<JsonObject> byBrand = where(all, p -> brand.isEmpty() || S(s.brand(p), "slug").equals(brand));
        int lo = byBrand.stream().mapToInt(Shop::price).min().orElse(0), hi = byBrand.stream().mapToInt(Shop::price).max().orElse(0);
        List<JsonObject> items = byBrand.stream().filter(p -> (min == 0 || Shop.price(p) >= min) && (max == 0 || Shop.price(p) <= max))
                .sorted(order.equals("price-asc") ? Comparator.comparingInt(Shop::price) : order.equals("price-desc") ? Comparator.comparingInt(p -> -Shop.price(p))
                        : order.equals("novelty") ? Comparator.comparingInt(p -> -I(p, "id")) : Comparator.comparingInt(p -> -s.comments(I(p, "id"), true).size()))
                .toList();
        Map<String, String> base = priced;
        List<Object> sorts = map(List.of("popularity|Popular", "price-asc|Cheapest first", "price-desc|Most expensive first", "novelty|New"), o -> {
            String slug = o.split("\\|")[0];
            return m("apiUrl", link(path, with(base, "order", slug)), "title", o.split("\\|")[1], "checked", slug.equals(order), "default", slug.equals("popularity"), "slug", slug);
        });
        List<Object> brands = map(where(list(s.d, "brands"), b -> all.stream().anyMatch(p -> I(p, "brand") == I(b, "id"))), b -> {
            boolean on = S(b, "slug").equals(brand);
            return m("apiUrl", link(path, with(base, "brand", on ? null : S(b, "slug"))), "attributeLabel", "Brand", "checked", on,
                    "count", all.stream().filter(p -> I(p, "brand") == I(b, "id")).count(), "id", I(b, "id"), "label", S(b, "name"), "order", I(b, "id"),
                    "seoLabel", S(b, "name"), "slug", S(b, "slug"), "url", "/" + S(b, "slug"));
        });
        List<Object> active = new ArrayList<>();
        if (!brand.isEmpty()) active.add(m("label", "Brand", "type", "brand", "apiUrl", link(path, with(base, "brand", null))));
        if (min > 0 || max > 0) active.add(m("label", "Price", "type", "price", "apiUrl", link(path, cur)));
        int left = items.size() - page * per;
        return m("items", map(Shop.page(items, page, per), this::card), "sort", sorts, "segments", segments,
                "pages", m("currentPage", page, "itemCount", Shop.page(items, page, per).size(),
                        "nextPage", left <= 0 ? null : m("apiUrl", link(path, with(base, "page", "" + (page + 1))), "count", Math.min(per, left)),
                        "offset", (page - 1) * per, "totalCount", items.size()),
                "categoriesTree", tree, "prices", m("apiUrl", link(path, cur), "filter", m("max", hi, "min", lo), "select", m("max", max > 0 ? max : hi, "min", min > 0 ? min : lo)),
                "attributes", brands.isEmpty() ? List.of() : List.of(m("checked", !brand.isEmpty(), "items", brands, "label", "Brand", "order", 1, "slug", "brand")),
                "currentUrl", link(path, priced), "category", category == null ? null : shortCategory(category),
                "activeFilter", m("reset", m("url", link(path, fixed)), "default", active));
    }

    /** The parameters with one set (or removed, for null). */
    static Map<String, String> with(Map<String, String> params, String key, String value) {
        Map<String, String> out = new LinkedHashMap<>(params);
        if (value == null) out.remove(key);
        else out.put(key, value);
        return out;
    }

    static String link(String path, Map<String, String> params) {
        return path + "?" + params.entrySet().stream().map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), java.nio.charset.StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    /** One entry of a filter's category tree. */
    Map<String, Object> treeEntry(JsonObject c, String apiUrl, boolean checked, int count) {
        return m("apiUrl", apiUrl, "checked", checked, "count", count, "id", I(c, "id"), "label", S(c, "name"), "order", I(c, "id"), "slug", S(c, "slug"),
                "url", "/" + S(c, "slug"), "visibleItemsCount", count, "cfSelected", checked, "name", S(c, "name"), "productCount", count);
    }
}
