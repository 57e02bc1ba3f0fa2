/*
 * Backend replacement: a small in-memory stand-in for the HTTP API that BestLikerApi calls (the
 * real server cannot be had here). JDK HttpServer + Gson on 127.0.0.1 with an ephemeral port;
 * start it, then point the app at url() with the system property api.base.url. Every answer is
 * computed from what earlier calls did: accounts and tokens, coins, linked networks, tasks drawn
 * from other users' orders, orders priced from their counts, paging, cancel with refund, promo
 * codes.
 */
package com.norvaria.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendStub {
    /** Coins a new account starts with, coins an order costs per unit, coins a done task earns. */
    static final int START_COINS = 100, UNIT_PRICE = 2, REWARD = 1, PROMO_BONUS = 10;
    /** Networks whose tasks are given only once they are linked; YouTube is linked on the site only. */
    static final Set<Integer> LINKED_IN_APP = new HashSet<>(Arrays.asList(1, 2, 6));
    static final Map<String, Integer> SN = new HashMap<>();
    static {
        SN.put("vk", 1);
        SN.put("instagram", 2);
        SN.put("yt", 4);
        SN.put("tw", 5);
        SN.put("telegram", 6);
    }

    static final class User {
        int id, coins = START_COINS, bonus, acts;
        String email, password, apiKey, promocode, redeemed, telegramCode;
        final Set<Integer> linked = new HashSet<>(), asked = new HashSet<>();
    }

    static final class Order {
        int id, total, ready, refund, price;
        User owner;
        String social, type, url, speed, location, gender, insurance, status = "active";
        final Set<Integer> doneBy = new HashSet<>();
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Map<String, String>> estimates = new HashMap<>();
    /** Task handed out: orid -> {order id, user id}. */
    private final Map<String, int[]> issued = new HashMap<>();
    private final Map<String, Integer> signups = new HashMap<>();
    /** Every request's path and query as received, for a caller to see what went into URLs. */
    public final List<String> requestUris = Collections.synchronizedList(new ArrayList<>());

    public BackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static final class Reply extends RuntimeException {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            synchronized (this) {
                body = route(exchange);
            }
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requestUris.add(exchange.getRequestURI().toString());
        Map<String, String> q = parseForm(exchange.getRequestURI().getRawQuery());
        Map<String, String> b = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : q;
        User me = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", ""));
        if (path.startsWith("/tg/")) return linkTelegram(path.substring(4));
        switch (path) {
            case "/app-api/apiuser/register": return register(b);
            case "/app-api/apiuser/check-exists": {
                User user = byEmail(b.get("email"));
                return user != null && user.password.equals(b.get("password"));
            }
            case "/app-api/apiuser/recordreg":
                signups.merge(q.get("source"), 1, Integer::sum);
                return map("source", q.get("source"), "count", signups.get(q.get("source")));
            case "/app-api/apiuser/recovery": return byEmail(b.get("email")) != null;
            case "/oauth2/token": return token(b);
        }
        if (path.startsWith("/api/")) return orderCall(path.substring(5), b);
        if (me == null) throw new Reply(401, map("error", "unauthorized"));
        switch (path) {
            case "/app-api/apiuser/profile": return map("user", profile(me));
            case "/app-api/query/get-tasks": return tasks(me, Integer.parseInt(q.get("sn")), Integer.parseInt(q.get("type")));
            case "/app-api/query/check-task": return checkTask(me, q.get("oid"), q.get("orid"));
            case "/app-api/apiuser/linkvk": return link(me, 1, b, "VkAuthForm[addr]", "vkauthform-likeurl");
            case "/app-api/apiuser/linkig": return link(me, 2, b, "InstaAuthViaLinkForm[addr]", "instaauthvialinkform-likeurl");
            case "/app-api/apiuser/linktg":
                me.telegramCode = UUID.randomUUID().toString();
                return map("link", url() + "tg/" + me.telegramCode);
            case "/app-api/apiuser/orders": return myOrders(me, Integer.parseInt(q.get("perpage")), Integer.parseInt(q.get("page")));
            case "/app-api/apiuser/promocode": return map("promocode", Collections.singletonList(promo(me, b.get("promocode"))));
        }
        throw new Reply(404, map("error", "not found: " + path));
    }

    private String register(Map<String, String> b) {
        String email = trim(b.get("email")), password = trim(b.get("password"));
        if (email.isEmpty() || password.isEmpty()) throw new Reply(422, map("message", "Почта и пароль обязательны"));
        if (byEmail(email) != null) throw new Reply(422, map("message", "Эта почта уже занята"));
        User user = new User();
        user.id = users.size() + 1;
        user.email = email;
        user.password = password;
        user.apiKey = UUID.randomUUID().toString().replace("-", "");
        user.promocode = "BL" + (1000 + user.id);
        users.add(user);
        return "ok";
    }

    private Object token(Map<String, String> b) {
        User user = byEmail(b.get("username"));
        if (!"password".equals(b.get("grant_type")) || trim(b.get("client_id")).isEmpty()
                || user == null || !user.password.equals(b.get("password"))) {
            throw new Reply(400, map("error", "invalid_grant"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return map("access_token", token, "expires_in", 86400, "token_type", "Bearer", "refresh_token", UUID.randomUUID().toString());
    }

    private Map<String, Object> profile(User user) {
        return map("id", String.valueOf(user.id), "email", user.email, "acts", String.valueOf(user.acts),
                "cbalance", String.valueOf(user.coins), "bbalance", String.valueOf(user.bonus),
                "api_key", user.apiKey, "promocode", user.promocode);
    }

    /** Task kind of an order as the app's earn-coins buttons number them for that network. */
    static int taskType(String social, String type) {
        switch (social + ":" + type) {
            case "vk:like": case "vk:likes": case "instagram:like": case "yt:like":
            case "telegram:subscribe": case "telegram:subscribe_nobottelegram":
                return 1;
            case "vk:subscribe": case "instagram:subscribe": case "yt:subscribe": case "tw:like": case "telegram:join":
                return 2;
            case "vk:join": case "tw:subscribe":
                return 3;
            case "yt:dislike":
                return 5;
            default:
                return 0;
        }
    }

    private Object tasks(User me, int sn, int type) {
        if (sn == 4 || (LINKED_IN_APP.contains(sn) && !me.linked.contains(sn))) {
            return map("status", "fail", "msg", "Социальная сеть не привязана к аккаунту", "code", 3);
        }
        List<Object> tasks = new ArrayList<>();
        for (Order order : orders) {
            if (order.owner != me && "active".equals(order.status) && SN.get(order.social) == sn
                    && taskType(order.social, order.type) == type && !order.doneBy.contains(me.id) && tasks.size() < 10) {
                String orid = UUID.randomUUID().toString();
                issued.put(orid, new int[] {order.id, me.id});
                tasks.add(map("oid", String.valueOf(order.id), "link", order.url, "orid", orid));
            }
        }
        return map("status", "ok", "count", tasks.size(), "ttl", "600", "tasks", tasks);
    }

    private Object checkTask(User me, String oid, String orid) {
        int[] task = issued.get(orid);
        if (task == null || task[1] != me.id || !String.valueOf(task[0]).equals(oid)) throw new Reply(404, map("error", "Задание не найдено"));
        Order order = orders.get(task[0] - 1);
        if (!"active".equals(order.status) || !order.doneBy.add(me.id)) throw new Reply(409, map("error", "Задание уже выполнено или закрыто"));
        issued.remove(orid);
        order.ready++;
        if (order.ready >= order.total) order.status = "done";
        me.coins += REWARD;
        me.acts++;
        return map("status", "ok", "coins", REWARD);
    }

    private Object link(User me, int sn, Map<String, String> b, String field, String answer) {
        if (b.containsKey(field)) {
            if (trim(b.get(field)).isEmpty()) throw new Reply(422, map("error", "Укажите адрес страницы"));
            me.asked.add(sn);
            return map(answer, Collections.singletonList(url() + "like/" + sn + "/" + me.id));
        }
        if ("1".equals(b.get("afterlike")) && me.asked.contains(sn)) me.linked.add(sn);
        if (!me.linked.contains(sn)) throw new Reply(400, map("status", "fail"));
        return map("status", "ok");
    }

    private Object linkTelegram(String code) {
        for (User user : users) {
            if (code.equals(user.telegramCode)) {
                user.linked.add(6);
                return map("status", "ok");
            }
        }
        throw new Reply(404, map("status", "fail"));
    }

    private Object orderCall(String name, Map<String, String> b) {
        User me = null;
        for (User user : users) if (user.apiKey.equals(b.get("api_key"))) me = user;
        if (me == null) return fail("api_key", "Неверный ключ API");
        switch (name) {
            case "create_order": {
                Object order = newOrder(me, b, count(b.get("likes_total")));
                return order instanceof Order ? place(me, (Order) order) : order;
            }
            case "estimate": {
                int posts = count(b.get("posts")), max = count(b.get("likes_max")), min = count(b.get("likes_min"));
                if (!"likes".equals(b.get("type"))) return fail("url", "Оценка только для лайков на записи");
                if (posts <= 0) return fail("likes_total", "Укажите число записей");
                if (max <= 0 || (min > 0 && min > max)) return fail("likes_total", "Укажите лайков на запись: от и до, от не больше до");
                Object checked = newOrder(me, b, posts * max);
                if (!(checked instanceof Order)) return checked;
                Order order = (Order) checked;
                String id = UUID.randomUUID().toString();
                Map<String, String> estimate = new HashMap<>(b);
                estimate.put("likes_total", String.valueOf(order.total));
                estimates.put(id, estimate);
                return map("status", "ok", "estimate", map("id", id, "likes_total", String.valueOf(order.total),
                        "price", String.valueOf(order.price), "url", order.url));
            }
            case "create_mass_order": {
                Map<String, String> estimate = estimates.get(b.get("estimate_id"));
                if (estimate == null || !me.apiKey.equals(estimate.get("api_key"))) return fail("id", "Оценка не найдена");
                Object order = newOrder(me, estimate, count(estimate.get("likes_total")));
                if (!(order instanceof Order)) return order;
                estimates.remove(b.get("estimate_id"));
                return place(me, (Order) order);
            }
            case "cancel_order": {
                int id = count(b.get("id"));
                if (id <= 0 || id > orders.size() || orders.get(id - 1).owner != me || !"active".equals(orders.get(id - 1).status)) {
                    return fail("id", "Этот заказ нельзя отменить");
                }
                Order order = orders.get(id - 1);
                order.refund = order.total - order.ready;
                order.status = "canceled";
                me.coins += order.refund * UNIT_PRICE;
                return map("status", "ok");
            }
        }
        throw new Reply(404, map("error", "not found: " + name));
    }

    /** A checked Order, not yet placed, or the failure answer. */
    private Object newOrder(User me, Map<String, String> b, int total) {
        String social = trim(b.get("social")), type = trim(b.get("type")), url = trim(b.get("url"));
        if (url.isEmpty()) return fail("url", "Необходимо заполнить «Ссылка»");
        if (!SN.containsKey(social) || taskType(social, type) == 0) return fail("url", "Неизвестный тип заказа");
        if (total <= 0) return fail("likes_total", "Количество должно быть целым числом больше нуля");
        if (total * UNIT_PRICE > me.coins) return fail("likes_total", "Недостаточно монет: нужно " + total * UNIT_PRICE);
        Order order = new Order();
        order.owner = me;
        order.social = social;
        order.type = type;
        order.url = url;
        order.total = total;
        order.price = total * UNIT_PRICE;
        order.speed = b.get("speed");
        order.location = b.get("location");
        order.gender = b.get("gender");
        order.insurance = b.get("insurance");
        return order;
    }

    private Object place(User me, Order order) {
        order.id = orders.size() + 1;
        orders.add(order);
        me.coins -= order.price;
        return map("status", "ok", "order", map("id", String.valueOf(order.id), "likes_total", String.valueOf(order.total),
                "price", String.valueOf(order.price), "url", order.url));
    }

    private Object myOrders(User me, int perpage, int page) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) if (order.owner == me) mine.add(0, order);
        List<Object> rows = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * perpage); i < Math.min(mine.size(), page * perpage); i++) {
            Order o = mine.get(i);
            rows.add(map("id", o.id, "status", o.status, "social", o.social, "type", o.type, "speed", o.speed,
                    "location", o.location, "gender", o.gender, "likes_total", o.total, "likes_ready", o.ready,
                    "likes_refund", String.valueOf(o.refund), "price", String.valueOf(o.price), "url", o.url,
                    "insurance", o.insurance));
        }
        return map("total", mine.size(), "orders", rows);
    }

    private String promo(User me, String code) {
        code = trim(code);
        if (code.isEmpty()) return "Введите промокод";
        if (code.equalsIgnoreCase(me.promocode)) return "Нельзя ввести свой промокод";
        User owner = null;
        for (User user : users) if (code.equalsIgnoreCase(user.promocode)) owner = user;
        if (owner == null) return "Промокод не найден";
        if (me.redeemed != null) return "Вы уже вводили промокод " + me.redeemed;
        me.redeemed = owner.promocode;
        me.coins += PROMO_BONUS;
        me.bonus += PROMO_BONUS;
        return "Промокод принят: +" + PROMO_BONUS + " монет";
    }

    private Object fail(String field, String message) {
        return map("status", "fail", "info", map(field, message));
    }

    private User byEmail(String email) {
        for (User user : users) if (user.email.equalsIgnoreCase(trim(email))) return user;
        return null;
    }

    private static int count(String text) {
        try {
            return Integer.parseInt(trim(text));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private Map<String, String> readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            Map<String, String> body = gson.fromJson(text, new TypeToken<Map<String, String>>() {}.getType());
            return body == null ? new HashMap<>() : body;
        }
        return parseForm(text);
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }
}
