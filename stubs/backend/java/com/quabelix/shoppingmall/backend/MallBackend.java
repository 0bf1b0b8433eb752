/*
 * Stand-in for the shop's backend (the real one can't be had): a small HTTP server on loopback that
 * answers the app's mobile/Api/* calls with real behaviour over its own data, seeded from
 * mall-data.json, and serves the placeholder images it names. Test code only; not part of the app.
 */
package com.quabelix.shoppingmall.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.quabelix.shoppingmall.backend.MallData.Ad;
import com.quabelix.shoppingmall.backend.MallData.Address;
import com.quabelix.shoppingmall.backend.MallData.Article;
import com.quabelix.shoppingmall.backend.MallData.Brand;
import com.quabelix.shoppingmall.backend.MallData.CartLine;
import com.quabelix.shoppingmall.backend.MallData.Category;
import com.quabelix.shoppingmall.backend.MallData.Collect;
import com.quabelix.shoppingmall.backend.MallData.Comment;
import com.quabelix.shoppingmall.backend.MallData.Goods;
import com.quabelix.shoppingmall.backend.MallData.Order;
import com.quabelix.shoppingmall.backend.MallData.OrderGoods;
import com.quabelix.shoppingmall.backend.MallData.Shipping;
import com.quabelix.shoppingmall.backend.MallData.SpecItem;
import com.quabelix.shoppingmall.backend.MallData.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers POST {base}mobile/Api/{name} with HTTP 200 and {"status":200,"message":..,"data":..}; a
 * refusal is HTTP 200 with another status (400, 401, 404) and a message, which is what the app's
 * BaseApiRequest turns into a shown message. GET {base}images/{name}.png is a generated solid PNG,
 * uploaded avatars are served back at the path edit_head_pic returns. Lists page by 10, pages from 1.
 */
public class MallBackend {

    static final int PAGE_SIZE = 10;
    private static final String API = "/mobile/Api/";
    private static final String BASE = "${base}";
    private static MallBackend shared;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private MallData data;
    private int uploadCount;

    private MallBackend(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static MallBackend start(int port) throws IOException {
        return new MallBackend(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
    }

    /**
     * One server for the whole run (started on a free port at the first call) with system property
     * shop.baseUrl set to it, which is where the app's ApiConfig reads its base URL once.
     */
    public static synchronized MallBackend shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("shop.baseUrl", shared.baseUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        MallBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** Reloads the seed data and forgets uploads and the call log. */
    public synchronized void reset() {
        try {
            data = MallData.load(gson);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        uploads.clear();
        calls.clear();
        uploadCount = 0;
    }

    // ---------------------------------------------------------------- state for tests (copies)

    /** Endpoint names called since the last reset, in order (e.g. "do_login", "getcartlist"). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The user with this user_id or mobile, or null. */
    public synchronized User user(String idOrMobile) {
        return copy(first(data.users, u -> u.user_id.equals(idOrMobile) || u.mobile.equals(idOrMobile)), User.class);
    }

    public synchronized List<CartLine> cart(String userId) {
        return copies(cartLines(userId), CartLine.class);
    }

    /** Goods ids the user has collected, oldest first. */
    public synchronized List<String> favourites(String userId) {
        return data.collects.stream().filter(c -> c.user_id.equals(userId)).map(c -> c.goods_id).collect(Collectors.toList());
    }

    /** All orders of the user, newest first. */
    public synchronized List<Order> orders(String userId) {
        return copies(sorted(filter(data.orders, o -> o.user_id.equals(userId)),
                Comparator.comparingLong((Order o) -> -o.add_time).thenComparing(o -> -Integer.parseInt(o.order_id))), Order.class);
    }

    public synchronized Order order(String orderId) {
        return copy(first(data.orders, o -> o.order_id.equals(orderId)), Order.class);
    }

    public synchronized List<Address> addresses(String userId) {
        return copies(filter(data.addresses, a -> a.user_id.equals(userId)), Address.class);
    }

    public synchronized List<Comment> comments(String goodsId) {
        return copies(filter(data.comments, c -> c.goods_id.equals(goodsId)), Comment.class);
    }

    /** Changes the shop's data in place, as the shop's staff would between two requests. */
    public synchronized void edit(Consumer<MallData> change) {
        change.accept(data);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(API)) {
                JsonObject reply = call(path.substring(API.length()), ex.getRequestHeaders().getFirst("Content-Type"), body);
                int code = 200;
                if (reply == null) {
                    code = 404;
                    reply = envelope(404, "Unknown endpoint " + path, null);
                }
                send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = file(path.substring(1));
                if (file == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), file);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** Uploaded files, generated PNGs for images/*.png, and a placeholder (not a playable video) for media/*. */
    private synchronized byte[] file(String path) {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        if (path.startsWith("images/") && path.endsWith(".png")) {
            return pictures.computeIfAbsent(path, p -> png(0x404040 + (p.hashCode() & 0x7f7f7f), 64));
        }
        if (path.startsWith("media/")) {
            return ("placeholder video " + path).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A size x size PNG of one colour. */
    static byte[] png(int rgb, int size) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", header);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] bytes) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = bytes.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.write(t);
        out.write(bytes);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(bytes);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---------------------------------------------------------------- dispatch

    /** A refusal: the reply carries this status and message. */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized JsonObject call(String name, String contentType, byte[] body) {
        calls.add(name);
        try {
            if (name.equals("edit_head_pic")) {
                return editHeadPic(contentType, body);
            }
            JsonObject req = parse(body);
            switch (name) {
                case "do_login": return doLogin(req);
                case "user_reg": return userReg(req);
                case "password": return password(req);
                case "edit_phone": return editPhone(req);
                case "address_list": return addressList(req);
                case "add_address": return addAddress(req);
                case "edit_address": return editAddress(req);
                case "del_address": return delAddress(req);
                case "get_goods_collect": return goodsCollect(req);
                case "collect": return collect(req);
                case "d_collect": return dCollect(req);
                case "ad": return ad(req);
                case "category": return category(req);
                case "get_cat": return getCat();
                case "get_brand": return getBrand();
                case "screen": return screen(req);
                case "news": return ok("ok", goodsList(page(sorted(filter(onSale(), g -> g.is_new == 1), NEWEST), page(req, "more")), null));
                case "flash_sale": return ok("ok", goodsList(page(sorted(filter(onSale(), g -> g.flash_price != null), BY_ID), page(req, "more")), null));
                case "goods_search": return goodsSearch(req);
                case "integralMall": return integralMall(req);
                case "goods_info": return goodsInfo(req);
                case "addcart": return addCart(req);
                case "getcartlist": return ok("ok", cartJson(user(req, "user_id"), false));
                case "cart": return updateCart(req);
                case "del_cart": return delCart(req);
                case "cart2": return cart2(req);
                case "cart3": return cart3(req);
                case "cart4": return pay(req, true);
                case "cart5": return pay(req, false);
                case "waitsend": return orderList(req);
                case "del_wc_order": return delOrder(req);
                case "order_confirm": return confirmOrder(req);
                case "add_comment": return addComment(req);
                case "news_list": return newsList(req);
                case "news_content": return newsContent(req);
                default: return null;
            }
        } catch (Refusal r) {
            return envelope(r.status, r.getMessage(), null);
        }
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Refusal(400, "Bad request body");
    }

    private JsonObject ok(String message, Object payload) {
        return envelope(200, message, payload);
    }

    private JsonObject envelope(int status, String message, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (payload != null) {
            o.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static int num(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int page(JsonObject req, String key) {
        return Math.max(1, num(req, key, 1));
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static <T> List<T> sorted(List<T> list, Comparator<T> c) {
        List<T> copy = new ArrayList<>(list);
        copy.sort(c);
        return copy;
    }

    private static <T> T first(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static <T> int nextId(List<T> list, Function<T, Object> id) {
        int max = 0;
        for (T t : list) {
            max = Math.max(max, Integer.parseInt(String.valueOf(id.apply(t))));
        }
        return max + 1;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String expand(String s) {
        if (s == null) return "";
        return s.startsWith(BASE) ? baseUrl + s.substring(BASE.length()) : s;
    }

    private <T> T copy(T t, Class<T> type) {
        return t == null ? null : gson.fromJson(gson.toJson(t), type);
    }

    private <T> List<T> copies(List<T> list, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (T t : list) out.add(copy(t, type));
        return out;
    }

    /** The user named by this key of the request; refused when missing or unknown. */
    private User user(JsonObject req, String key) {
        String id = str(req, key);
        User u = first(data.users, x -> x.user_id.equals(id));
        if (u == null) throw new Refusal(401, "Please log in first");
        return u;
    }

    private User userByMobile(String mobile) {
        return first(data.users, u -> u.mobile.equals(mobile));
    }

    private Goods goods(JsonObject req) {
        String id = str(req, "goods_id");
        Goods g = first(data.goods, x -> x.goods_id.equals(id));
        if (g == null || g.is_on_sale != 1) throw new Refusal(404, "Goods not found");
        return g;
    }

    private Goods goodsOf(String id) {
        return first(data.goods, x -> x.goods_id.equals(id));
    }

    private List<Goods> onSale() {
        return filter(data.goods, g -> g.is_on_sale == 1);
    }

    private static final Comparator<Goods> BY_ID = Comparator.comparingInt(g -> Integer.parseInt(g.goods_id));
    private static final Comparator<Goods> NEWEST = Comparator.comparingInt((Goods g) -> -g.on_time).thenComparing(BY_ID);
    private static final Comparator<Goods> CHEAPEST = Comparator.comparingDouble((Goods g) -> g.shop_price).thenComparing(BY_ID);
    private static final Comparator<Goods> BEST_SELLING = Comparator.comparingInt((Goods g) -> -g.sales_sum).thenComparing(BY_ID);

    // ---------------------------------------------------------------- users

    private JsonObject userJson(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        Address a = defaultAddress(u);
        o.addProperty("address_id", a == null ? 0 : Integer.parseInt(a.address_id));
        return o;
    }

    private JsonObject doLogin(JsonObject req) {
        String name = str(req, "username");
        String password = str(req, "password");
        if (name.isEmpty() || password.isEmpty()) throw new Refusal(400, "Please enter your phone number and password");
        User u = first(data.users, x -> x.mobile.equals(name) || name.equals(x.email) || name.equals(x.username));
        if (u == null) throw new Refusal(404, "This account does not exist");
        if (!u.password.equals(password)) throw new Refusal(401, "Wrong password");
        u.last_login = (int) now();
        return ok("Login successful", userJson(u));
    }

    private JsonObject userReg(JsonObject req) {
        String mobile = str(req, "mobile").isEmpty() ? str(req, "username") : str(req, "mobile");
        String password = str(req, "password");
        if (mobile.isEmpty()) throw new Refusal(400, "Please enter your phone number");
        if (password.isEmpty()) throw new Refusal(400, "Please enter a password");
        if (!password.equals(str(req, "password2"))) throw new Refusal(400, "The two passwords do not match");
        if (userByMobile(mobile) != null) throw new Refusal(400, "This phone number is already registered");
        User u = new User();
        u.user_id = String.valueOf(nextId(data.users, x -> x.user_id));
        u.username = mobile;
        u.mobile = mobile;
        u.password = password;
        u.email = str(req, "email");
        u.nickname = mobile;
        u.head_pic = "images/avatar_default.png";
        u.user_money = "0.00";
        u.frozen_money = "0.00";
        u.distribut_money = "0.00";
        u.discount = "1.00";
        u.total_amount = "0.00";
        u.level = 1;
        u.reg_time = (int) now();
        u.last_login = u.reg_time;
        data.users.add(u);
        return ok("Registration successful", userJson(u));
    }

    private JsonObject password(JsonObject req) {
        User u = user(req, "user_id");
        if (!u.password.equals(str(req, "old_password"))) throw new Refusal(400, "The old password is wrong");
        String password = str(req, "new_password");
        if (password.isEmpty()) throw new Refusal(400, "Please enter a new password");
        if (!password.equals(str(req, "confirm_password"))) throw new Refusal(400, "The two new passwords do not match");
        u.password = password;
        return ok("Password changed", null);
    }

    private JsonObject editPhone(JsonObject req) {
        User u = user(req, "user_id");
        String mobile = str(req, "mobile");
        if (!u.mobile.equals(str(req, "old_mobile"))) throw new Refusal(400, "The old phone number is wrong");
        if (mobile.isEmpty()) throw new Refusal(400, "Please enter the new phone number");
        User other = userByMobile(mobile);
        if (other != null && other != u) throw new Refusal(400, "This phone number is already registered");
        u.mobile = mobile;
        return ok("Phone number changed", null);
    }

    /** Multipart parts user_id (text) and head_pic (file); the reply's data is the new image path. */
    private JsonObject editHeadPic(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(contentType, body, parts, fileNames);
        JsonObject req = new JsonObject();
        if (parts.containsKey("user_id")) req.addProperty("user_id", new String(parts.get("user_id"), StandardCharsets.UTF_8));
        User u = user(req, "user_id");
        byte[] picture = parts.get("head_pic");
        if (picture == null || picture.length == 0) throw new Refusal(400, "Please choose a picture");
        String fileName = fileNames.getOrDefault("head_pic", "").toLowerCase(Locale.ROOT);
        String ext = fileName.matches(".*\\.(png|jpe?g|gif)") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "jpg";
        String path = "images/upload/head_" + u.user_id + "_" + (++uploadCount) + "." + ext;
        uploads.put(path, picture);
        u.head_pic = path;
        return ok("Avatar changed", new JsonPrimitive(path));
    }

    private static void multipart(String contentType, byte[] body, Map<String, byte[]> parts, Map<String, String> fileNames) {
        Matcher b = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (b == null || !b.find()) throw new Refusal(400, "Expected multipart/form-data");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
        Pattern file = Pattern.compile("filename=\"([^\"]*)\"");
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher n = name.matcher(headers);
            if (n.find()) {
                parts.put(n.group(1), Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)));
                Matcher f = file.matcher(headers);
                if (f.find()) fileNames.put(n.group(1), f.group(1));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- addresses

    private List<Address> addressesOf(User u) {
        return sorted(filter(data.addresses, a -> a.user_id.equals(u.user_id)),
                Comparator.comparingInt((Address a) -> -a.is_default).thenComparingInt(a -> Integer.parseInt(a.address_id)));
    }

    private Address defaultAddress(User u) {
        List<Address> list = addressesOf(u);
        return list.isEmpty() ? null : list.get(0);
    }

    private Address address(User u, String id) {
        Address a = first(data.addresses, x -> x.user_id.equals(u.user_id) && x.address_id.equals(id));
        if (a == null) throw new Refusal(404, "Address not found");
        return a;
    }

    private void makeDefault(User u, Address a) {
        for (Address x : data.addresses) {
            if (x.user_id.equals(u.user_id)) x.is_default = x == a ? 1 : 0;
        }
    }

    private JsonObject addressList(JsonObject req) {
        return ok("ok", addressesOf(user(req, "user_id")));
    }

    private static void fillAddress(Address a, JsonObject req) {
        a.consignee = str(req, "consignee");
        a.mobile = str(req, "mobile");
        a.address = str(req, "address");
        if (a.consignee.isEmpty() || a.mobile.isEmpty() || a.address.isEmpty()) {
            throw new Refusal(400, "Please fill in the consignee, phone number and address");
        }
    }

    private JsonObject addAddress(JsonObject req) {
        User u = user(req, "user_id");
        Address a = new Address();
        fillAddress(a, req);
        a.address_id = String.valueOf(nextId(data.addresses, x -> x.address_id));
        a.user_id = u.user_id;
        a.zipcode = "";
        boolean none = addressesOf(u).isEmpty();
        data.addresses.add(a);
        if (none || num(req, "is_default", 0) == 1) makeDefault(u, a);
        return ok("Address added", null);
    }

    private JsonObject editAddress(JsonObject req) {
        User u = user(req, "user_id");
        Address a = address(u, str(req, "id"));
        fillAddress(copy(a, Address.class), req);
        fillAddress(a, req);
        if (num(req, "is_default", 0) == 1) {
            makeDefault(u, a);
        } else {
            a.is_default = 0;
        }
        return ok("Address saved", null);
    }

    private JsonObject delAddress(JsonObject req) {
        User u = user(req, "user_id");
        Address a = address(u, str(req, "id"));
        data.addresses.remove(a);
        Address rest = defaultAddress(u);
        if (a.is_default == 1 && rest != null) makeDefault(u, rest);
        return ok("Address deleted", null);
    }

    // ---------------------------------------------------------------- favourites

    private Collect collectOf(User u, Goods g) {
        return first(data.collects, c -> c.user_id.equals(u.user_id) && c.goods_id.equals(g.goods_id));
    }

    private JsonObject collect(JsonObject req) {
        User u = user(req, "user_id");
        Goods g = goods(req);
        if (collectOf(u, g) != null) throw new Refusal(400, "This goods is already in your favourites");
        Collect c = new Collect();
        c.collect_id = nextId(data.collects, x -> x.collect_id);
        c.user_id = u.user_id;
        c.goods_id = g.goods_id;
        c.add_time = now();
        data.collects.add(c);
        return ok("Added to favourites", null);
    }

    private JsonObject dCollect(JsonObject req) {
        User u = user(req, "user_id");
        Collect c = collectOf(u, goods(req));
        if (c == null) throw new Refusal(400, "This goods is not in your favourites");
        data.collects.remove(c);
        return ok("Removed from favourites", null);
    }

    private JsonObject goodsCollect(JsonObject req) {
        User u = user(req, "uid");
        List<Collect> list = sorted(filter(data.collects, c -> c.user_id.equals(u.user_id)),
                Comparator.comparingLong((Collect c) -> -c.add_time).thenComparingInt(c -> -c.collect_id));
        JsonArray out = new JsonArray();
        for (Collect c : page(list, page(req, "page"))) {
            Goods g = goodsOf(c.goods_id);
            JsonObject o = new JsonObject();
            o.addProperty("collect_id", c.collect_id);
            o.addProperty("goods_id", g.goods_id);
            o.addProperty("goods_name", g.goods_name);
            o.addProperty("shop_price", money(g.shop_price));
            o.addProperty("original_img", g.original_img);
            o.addProperty("cat_id", g.cat_id);
            o.addProperty("add_time", c.add_time);
            o.addProperty("is_on_sale", g.is_on_sale);
            o.addProperty("store_count", stock(g, ""));
            out.add(o);
        }
        return ok("ok", out);
    }

    // ---------------------------------------------------------------- ads, categories, brands, goods lists

    private JsonObject ad(JsonObject req) {
        String type = str(req, "type");
        JsonArray out = new JsonArray();
        for (Ad a : sorted(filter(data.ads, x -> x.type.equals(type)), Comparator.comparingInt((Ad x) -> x.orderby).thenComparingInt(x -> x.ad_id))) {
            JsonObject o = new JsonObject();
            o.addProperty("ad_id", a.ad_id);
            o.addProperty("ad_name", a.ad_name);
            o.addProperty("ad_code", expand(a.ad_code));
            o.addProperty("ad_link", a.ad_link);
            o.addProperty("default_image", 0);
            o.addProperty("enabled", 1);
            o.addProperty("pid", 0);
            o.addProperty("start_time", 0);
            o.addProperty("end_time", 0);
            out.add(o);
        }
        return ok("ok", out);
    }

    private List<Category> shownCategories() {
        return sorted(filter(data.categories, c -> c.is_show == 1), Comparator.comparingInt((Category c) -> c.sort_order).thenComparingInt(c -> c.id));
    }

    /**
     * {} gives the categories; {"catid","page"} the goods of a category (newest first); {"list","page"}
     * all goods sorted: "1" newest first, "2" cheapest first, "3" best selling first (other values as "1").
     */
    private JsonObject category(JsonObject req) {
        if (req.has("catid")) {
            String cat = str(req, "catid");
            return ok("ok", goodsList(page(sorted(filter(onSale(), g -> String.valueOf(g.cat_id).equals(cat)), NEWEST), page(req, "page")), null));
        }
        if (req.has("list")) {
            String list = str(req, "list");
            Comparator<Goods> order = "2".equals(list) ? CHEAPEST : "3".equals(list) ? BEST_SELLING : NEWEST;
            return ok("ok", goodsList(page(sorted(onSale(), order), page(req, "page")), null));
        }
        JsonArray out = new JsonArray();
        for (Category c : shownCategories()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("mobile_name", c.mobile_name);
            o.addProperty("parent_id", c.parent_id);
            o.addProperty("is_show", c.is_show);
            o.addProperty("sort_order", c.sort_order);
            o.addProperty("image", c.image);
            o.addProperty("url", "");
            out.add(o);
        }
        return ok("ok", out);
    }

    private JsonObject getCat() {
        JsonArray out = new JsonArray();
        for (Category c : shownCategories()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(c.id));
            o.addProperty("mobile_name", c.mobile_name);
            o.addProperty("name", c.mobile_name);
            o.addProperty("parent_id", c.parent_id);
            o.addProperty("parent_id_path", "0_" + c.id);
            o.addProperty("level", 1);
            o.addProperty("is_show", c.is_show);
            o.addProperty("image", c.image);
            out.add(o);
        }
        return ok("ok", out);
    }

    private JsonObject getBrand() {
        JsonArray out = new JsonArray();
        for (Brand b : sorted(data.brands, Comparator.comparingInt((Brand x) -> x.id))) {
            Category c = first(data.categories, x -> x.id == b.cat_id);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(b.id));
            o.addProperty("name", b.name);
            o.addProperty("desc", b.desc);
            o.addProperty("image", b.logo);
            o.addProperty("cat_id", b.cat_id);
            o.addProperty("cat_name", c == null ? "" : c.mobile_name);
            out.add(o);
        }
        return ok("ok", out);
    }

    private static Double price(JsonObject req, String key) {
        String s = str(req, key);
        if (s.isEmpty()) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Please enter a valid price");
        }
    }

    /** Goods filtered by shop_price range, category and brand (each optional), newest first. */
    private JsonObject screen(JsonObject req) {
        Double min = price(req, "min");
        Double max = price(req, "max");
        String cat = str(req, "cat_id");
        String brand = str(req, "brand_id");
        List<Goods> list = filter(onSale(), g -> (min == null || g.shop_price >= min) && (max == null || g.shop_price <= max)
                && (cat.isEmpty() || String.valueOf(g.cat_id).equals(cat))
                && (brand.isEmpty() || String.valueOf(g.brand_id).equals(brand)));
        return ok("ok", goodsList(page(sorted(list, NEWEST), page(req, "page")), null));
    }

    /** q matched (ignoring case) in name or keywords, newest first; all goods for no q; paged only when "page" is sent. */
    private JsonObject goodsSearch(JsonObject req) {
        String q = str(req, "q").toLowerCase(Locale.ROOT);
        List<Goods> list = sorted(filter(onSale(), g -> g.goods_name.toLowerCase(Locale.ROOT).contains(q)
                || (g.keywords != null && g.keywords.toLowerCase(Locale.ROOT).contains(q))), NEWEST);
        return ok("ok", goodsList(req.has("page") ? page(list, page(req, "page")) : list, null));
    }

    /** Goods offered for points: rank "integral" fewest points first, otherwise ("num") most exchanged first. */
    private JsonObject integralMall(JsonObject req) {
        Comparator<Goods> order = "integral".equals(str(req, "rank"))
                ? Comparator.comparingInt((Goods g) -> g.exchange_integral).thenComparing(BY_ID) : BEST_SELLING;
        return ok("ok", goodsList(page(sorted(filter(onSale(), g -> g.exchange_integral > 0), order), page(req, "page")), null));
    }

    private int stock(Goods g, String specKey) {
        if (!g.spec_price.isEmpty()) {
            if (specKey != null && !specKey.isEmpty()) {
                MallData.SpecPrice p = g.spec_price.get(specKey);
                return p == null ? 0 : p.store_count;
            }
            return g.spec_price.values().stream().mapToInt(p -> p.store_count).sum();
        }
        return g.store_count;
    }

    /** The price a cart line pays: the spec's price, else the sale price, else the shop price. */
    private static double unitPrice(Goods g, String specKey) {
        if (specKey != null && !specKey.isEmpty() && g.spec_price.containsKey(specKey)) return g.spec_price.get(specKey).price;
        return g.flash_price != null ? g.flash_price : g.shop_price;
    }

    private static String specName(Goods g, String specKey) {
        if (specKey == null || specKey.isEmpty()) return "";
        List<String> ids = Arrays.asList(specKey.split("_"));
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, List<SpecItem>> group : g.spec.entrySet()) {
            for (SpecItem item : group.getValue()) {
                if (ids.contains(item.item_id)) names.add(group.getKey() + ":" + item.item);
            }
        }
        return String.join(" ", names);
    }

    private JsonObject goodsJson(Goods g, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", g.goods_id);
        o.addProperty("goods_sn", g.goods_sn);
        o.addProperty("goods_name", g.goods_name);
        o.addProperty("cat_id", g.cat_id);
        o.addProperty("shop_price", g.shop_price);
        o.addProperty("price", g.flash_price != null ? g.flash_price : g.shop_price);
        o.addProperty("market_price", money(g.market_price));
        o.addProperty("original_img", g.original_img);
        o.addProperty("store_count", stock(g, ""));
        o.addProperty("comment_count", (int) data.comments.stream().filter(c -> c.goods_id.equals(g.goods_id)).count());
        o.addProperty("click_count", g.click_count);
        o.addProperty("is_on_sale", g.is_on_sale);
        o.addProperty("on_time", g.on_time);
        o.addProperty("sort", g.sort);
        o.addProperty("keywords", g.keywords);
        o.addProperty("goods_remark", g.goods_remark);
        o.addProperty("exchange_integral", String.valueOf(g.exchange_integral));
        o.addProperty("collect", u != null && collectOf(u, g) != null ? 1 : 0);
        o.addProperty("default_image", 0);
        o.addProperty("type", 1);
        return o;
    }

    private JsonArray goodsList(List<Goods> list, User u) {
        JsonArray out = new JsonArray();
        for (Goods g : list) out.add(goodsJson(g, u));
        return out;
    }

    private JsonObject goodsInfo(JsonObject req) {
        Goods g = goods(req);
        String uid = str(req, "user_id");
        User u = first(data.users, x -> x.user_id.equals(uid));
        g.click_count++;
        JsonObject goods = goodsJson(g, u);
        goods.addProperty("goods_content", g.goods_content);
        JsonObject filterSpec = new JsonObject();
        for (Map.Entry<String, List<SpecItem>> group : g.spec.entrySet()) {
            filterSpec.add(group.getKey(), gson.toJsonTree(group.getValue()));
        }
        JsonObject prices = new JsonObject();
        for (Map.Entry<String, MallData.SpecPrice> p : g.spec_price.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", p.getKey());
            o.addProperty("price", money(p.getValue().price));
            o.addProperty("store_count", String.valueOf(p.getValue().store_count));
            prices.add(p.getKey(), o);
        }
        JsonArray images = new JsonArray();
        for (int i = 0; i < g.images.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("img_id", Integer.parseInt(g.goods_id) * 100 + i + 1);
            o.addProperty("image_url", g.images.get(i));
            o.addProperty("default_img", 0);
            o.addProperty("goods_id", Integer.parseInt(g.goods_id));
            images.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("goods", goods);
        out.add("filter_spec", filterSpec);
        out.add("spec_goods_price", prices);
        out.add("goods_images_list", images);
        return ok("ok", out);
    }

    // ---------------------------------------------------------------- cart

    private List<CartLine> cartLines(String userId) {
        return sorted(filter(data.carts, c -> c.user_id.equals(userId)),
                Comparator.comparingLong((CartLine c) -> c.add_time).thenComparingInt(c -> Integer.parseInt(c.id)));
    }

    private CartLine cartLine(User u, String id) {
        CartLine line = first(data.carts, c -> c.user_id.equals(u.user_id) && c.id.equals(id));
        if (line == null) throw new Refusal(404, "Cart item not found");
        return line;
    }

    /** cartList (all lines, or only the selected ones) and total_price over the selected lines. */
    private JsonObject cartJson(User u, boolean selectedOnly) {
        JsonArray list = new JsonArray();
        int count = 0;
        double total = 0;
        for (CartLine line : cartLines(u.user_id)) {
            if (selectedOnly && line.selected == 0) continue;
            Goods g = goodsOf(line.goods_id);
            double price = unitPrice(g, line.spec_key);
            JsonObject o = new JsonObject();
            o.addProperty("id", line.id);
            o.addProperty("user_id", line.user_id);
            o.addProperty("goods_id", g.goods_id);
            o.addProperty("goods_sn", g.goods_sn);
            o.addProperty("goods_name", g.goods_name);
            o.addProperty("goods_num", String.valueOf(line.goods_num));
            o.addProperty("goods_price", money(price));
            o.addProperty("market_price", money(g.market_price));
            o.addProperty("goods_fee", money(price * line.goods_num));
            o.addProperty("goods_img", g.original_img);
            o.addProperty("spec_key", line.spec_key);
            o.addProperty("spec_key_name", specName(g, line.spec_key));
            o.addProperty("store_count", String.valueOf(stock(g, line.spec_key)));
            o.addProperty("selected", line.selected);
            o.addProperty("add_time", line.add_time);
            list.add(o);
            if (line.selected != 0) {
                count += line.goods_num;
                total += price * line.goods_num;
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("num", String.valueOf(count));
        price.addProperty("cut_fee", "0");
        price.addProperty("total_fee", money(total));
        JsonObject out = new JsonObject();
        out.add("cartList", list);
        out.add("total_price", price);
        return out;
    }

    /** goods_spec {group name: item_id} picks the combination; without it, the first one in stock. */
    private JsonObject addCart(JsonObject req) {
        User u = user(req, "user_id");
        Goods g = goods(req);
        int count = num(req, "goods_num", 1);
        if (count < 1) throw new Refusal(400, "Please choose a quantity");
        String key = "";
        if (!g.spec.isEmpty()) {
            JsonObject spec = obj(req, "goods_spec");
            if (spec.size() > 0) {
                List<String> ids = new ArrayList<>();
                for (String group : g.spec.keySet()) {
                    if (str(spec, group).isEmpty()) throw new Refusal(400, "Please choose " + group);
                    ids.add(str(spec, group));
                }
                key = String.join("_", ids);
                if (!g.spec_price.containsKey(key)) throw new Refusal(400, "This spec is not available");
            } else {
                key = g.spec_price.entrySet().stream().filter(e -> e.getValue().store_count > 0).map(Map.Entry::getKey)
                        .findFirst().orElse(g.spec_price.keySet().iterator().next());
            }
        }
        String specKey = key;
        CartLine line = first(data.carts, c -> c.user_id.equals(u.user_id) && c.goods_id.equals(g.goods_id) && c.spec_key.equals(specKey));
        int wanted = count + (line == null ? 0 : line.goods_num);
        if (wanted > stock(g, key)) throw new Refusal(400, "Inventory shortage");
        if (line == null) {
            line = new CartLine();
            line.id = String.valueOf(nextId(data.carts, c -> c.id));
            line.user_id = u.user_id;
            line.goods_id = g.goods_id;
            line.spec_key = key;
            line.selected = 1;
            line.add_time = now();
            data.carts.add(line);
        }
        line.goods_num = wanted;
        return ok("Added to cart", null);
    }

    /** goods_num {cart id: count} and cart_select {cart id: 0|1}; answers the whole cart. */
    private JsonObject updateCart(JsonObject req) {
        User u = user(req, "user_id");
        JsonObject nums = obj(req, "goods_num");
        JsonObject select = obj(req, "cart_select");
        for (String id : nums.keySet()) {
            CartLine line = cartLine(u, id);
            int count = num(nums, id, 0);
            if (count < 1) throw new Refusal(400, "Please choose a quantity");
            if (count > stock(goodsOf(line.goods_id), line.spec_key)) throw new Refusal(400, "Inventory shortage");
        }
        for (String id : select.keySet()) cartLine(u, id);
        for (String id : nums.keySet()) cartLine(u, id).goods_num = num(nums, id, 1);
        for (String id : select.keySet()) cartLine(u, id).selected = num(select, id, 0) == 0 ? 0 : 1;
        return ok("ok", cartJson(u, false));
    }

    private JsonObject delCart(JsonObject req) {
        User u = user(req, "user_id");
        data.carts.remove(cartLine(u, str(req, "id")));
        return ok("Deleted", null);
    }

    private List<CartLine> selectedLines(User u) {
        List<CartLine> lines = filter(cartLines(u.user_id), c -> c.selected != 0);
        if (lines.isEmpty()) throw new Refusal(400, "Please select the goods to buy");
        return lines;
    }

    /** The given address, else the default one. */
    private Address orderAddress(User u, String id) {
        if (!id.isEmpty()) return address(u, id);
        Address a = defaultAddress(u);
        if (a == null) throw new Refusal(400, "Please add a shipping address first");
        return a;
    }

    /** Order preview: address, shipping, the selected lines and their total. */
    private JsonObject cart2(JsonObject req) {
        User u = user(req, "user_id");
        selectedLines(u);
        Address a = orderAddress(u, str(req, "address_id"));
        Shipping s = data.shipping.get(0);
        JsonObject out = cartJson(u, true);
        out.add("address", gson.toJsonTree(a));
        JsonObject shipping = new JsonObject();
        shipping.addProperty("code", s.code);
        shipping.addProperty("name", s.name);
        shipping.addProperty("freight", (int) s.freight);
        shipping.addProperty("status", 1);
        out.add("shippingList", shipping);
        return ok("ok", out);
    }

    /** act "1" turns the selected lines into an order waiting for payment; otherwise only prices them. */
    private JsonObject cart3(JsonObject req) {
        User u = user(req, "user_id");
        List<CartLine> lines = selectedLines(u);
        Address a = orderAddress(u, str(req, "address_id"));
        String code = str(req, "shipping_code");
        Shipping s = first(data.shipping, x -> x.code.equals(code));
        if (s == null) throw new Refusal(400, "Please choose a shipping method");
        double goodsFee = 0;
        for (CartLine line : lines) {
            Goods g = goodsOf(line.goods_id);
            if (g.is_on_sale != 1 || line.goods_num > stock(g, line.spec_key)) {
                throw new Refusal(400, "Inventory shortage: " + g.goods_name);
            }
            goodsFee += unitPrice(g, line.spec_key) * line.goods_num;
        }
        JsonObject out = new JsonObject();
        out.addProperty("goodsFee", money(goodsFee));
        out.addProperty("postFee", money(s.freight));
        out.addProperty("couponFee", "0.00");
        out.addProperty("balance", "0.00");
        out.addProperty("poStringsFee", "0.00");
        out.addProperty("order_prom_id", "0");
        out.addProperty("order_prom_amount", "0.00");
        out.addProperty("payables", money(goodsFee + s.freight));
        if (!"1".equals(str(req, "act"))) {
            return ok("ok", out);
        }
        Order o = new Order();
        o.order_id = String.valueOf(nextId(data.orders, x -> x.order_id));
        o.order_sn = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + o.order_id;
        o.user_id = u.user_id;
        o.state = "waitpay";
        o.address_id = a.address_id;
        o.consignee = a.consignee;
        o.mobile = a.mobile;
        o.address = a.address;
        o.shipping_code = s.code;
        o.shipping_name = s.name;
        o.add_time = now();
        for (CartLine line : lines) {
            Goods g = goodsOf(line.goods_id);
            OrderGoods og = new OrderGoods();
            og.goods_id = g.goods_id;
            og.goods_name = g.goods_name;
            og.goods_num = line.goods_num;
            og.goods_price = unitPrice(g, line.spec_key);
            og.market_price = g.market_price;
            og.spec_key = line.spec_key;
            og.spec_key_name = specName(g, line.spec_key);
            og.original_img = g.original_img;
            o.goods.add(og);
            if (line.spec_key.isEmpty()) {
                g.store_count -= line.goods_num;
            } else {
                g.spec_price.get(line.spec_key).store_count -= line.goods_num;
            }
            g.sales_sum += line.goods_num;
            data.carts.remove(line);
        }
        data.orders.add(o);
        out.addProperty("order_id", o.order_id);
        return ok("Order submitted", out);
    }

    // ---------------------------------------------------------------- orders

    private Order order(User u, String id) {
        Order o = first(data.orders, x -> (x.order_id.equals(id) || x.order_sn.equals(id)) && (u == null || x.user_id.equals(u.user_id)));
        if (o == null) throw new Refusal(404, "Order not found");
        return o;
    }

    /** cart4 {user_id, order_id} and cart5 {order_id}: either one pays an order waiting for payment. */
    private JsonObject pay(JsonObject req, boolean withUser) {
        Order o = order(withUser ? user(req, "user_id") : null, str(req, "order_id"));
        if ("waitpay".equals(o.state)) {
            o.state = "waitsend";
            o.pay_time = now();
            return ok("Payment successful", null);
        }
        if ("waitsend".equals(o.state)) return ok("The order is paid", null);
        throw new Refusal(400, "This order can't be paid");
    }

    private JsonObject orderList(JsonObject req) {
        User u = user(req, "user_id");
        String type = str(req, "type");
        if (!Arrays.asList("waitpay", "waitsend", "waitreceive", "finished").contains(type)) {
            throw new Refusal(400, "Unknown order type");
        }
        List<Order> list = sorted(filter(data.orders, o -> o.user_id.equals(u.user_id) && o.state.equals(type)),
                Comparator.comparingLong((Order o) -> -o.add_time).thenComparing(o -> -Integer.parseInt(o.order_id)));
        JsonArray out = new JsonArray();
        for (Order o : page(list, page(req, "page"))) {
            double total = 0;
            int count = 0;
            JsonArray goods = new JsonArray();
            for (OrderGoods og : o.goods) {
                JsonObject g = new JsonObject();
                g.addProperty("goods_id", og.goods_id);
                g.addProperty("goods_name", og.goods_name);
                g.addProperty("goods_num", String.valueOf(og.goods_num));
                g.addProperty("goods_price", money(og.goods_price));
                g.addProperty("shop_price", og.goods_price);
                g.addProperty("market_price", money(og.market_price));
                g.addProperty("original_img", og.original_img);
                g.addProperty("spec_key_name", og.spec_key_name);
                g.addProperty("total", money(og.goods_price * og.goods_num));
                g.addProperty("order_id", o.order_id);
                goods.add(g);
                total += og.goods_price * og.goods_num;
                count += og.goods_num;
            }
            JsonObject j = new JsonObject();
            j.addProperty("order_id", o.order_id);
            j.addProperty("order_sn", o.order_sn);
            j.addProperty("user_id", o.user_id);
            j.addProperty("total_amount", money(total));
            j.addProperty("order_status", "finished".equals(o.state) ? "2" : "waitpay".equals(o.state) ? "0" : "1");
            j.addProperty("count_goods_num", String.valueOf(count));
            j.add("goods_list", goods);
            out.add(j);
        }
        return ok("ok", out);
    }

    /** {user_id, order_sn}; an order id is taken there too. */
    private JsonObject delOrder(JsonObject req) {
        data.orders.remove(order(user(req, "user_id"), str(req, "order_sn")));
        return ok("Order deleted", null);
    }

    /** Confirming receipt of a shipped order finishes it. */
    private JsonObject confirmOrder(JsonObject req) {
        Order o = order(user(req, "user_id"), str(req, "order_id"));
        if ("finished".equals(o.state)) throw new Refusal(400, "Receipt already confirmed");
        if (!"waitreceive".equals(o.state)) throw new Refusal(400, "This order has not been shipped yet");
        o.state = "finished";
        return ok("Receipt confirmed", null);
    }

    private JsonObject addComment(JsonObject req) {
        User u = user(req, "user_id");
        Order o = order(u, str(req, "order_id"));
        String goodsId = str(req, "goods_id");
        if (o.goods.stream().noneMatch(g -> g.goods_id.equals(goodsId))) throw new Refusal(404, "This goods is not in the order");
        int rank = num(req, "goods_rank", 0);
        if (rank < 1 || rank > 5) throw new Refusal(400, "Please rate the goods");
        String content = str(req, "content");
        if (content.isEmpty()) throw new Refusal(400, "Please write a review");
        Comment c = new Comment();
        c.comment_id = nextId(data.comments, x -> x.comment_id);
        c.goods_id = goodsId;
        c.order_id = o.order_id;
        c.user_id = u.user_id;
        c.username = str(req, "username").isEmpty() ? u.mobile : str(req, "username");
        c.content = content;
        c.goods_rank = rank;
        c.add_time = now();
        c.ip_address = str(req, "ip_address");
        data.comments.add(c);
        return ok("Review submitted", null);
    }

    // ---------------------------------------------------------------- news and videos

    private JsonObject articleJson(Article a, boolean content) {
        JsonObject o = new JsonObject();
        o.addProperty("article_id", a.article_id);
        o.addProperty("cat_id", a.cat_id);
        o.addProperty("title", a.title);
        o.addProperty("author", a.author);
        o.addProperty("description", a.description);
        o.addProperty("thumb", a.thumb);
        o.addProperty("link", expand(a.link));
        o.addProperty("publish_time", a.publish_time);
        o.addProperty("add_time", a.publish_time);
        o.addProperty("click", a.click);
        o.addProperty("is_open", 1);
        if (content) o.addProperty("content", a.content);
        return o;
    }

    private JsonObject newsList(JsonObject req) {
        String cat = str(req, "cat_id");
        List<Article> list = sorted(filter(data.articles, a -> a.cat_id.equals(cat)),
                Comparator.comparingLong((Article a) -> -a.publish_time).thenComparing(a -> a.article_id));
        JsonArray out = new JsonArray();
        for (Article a : page(list, page(req, "page"))) out.add(articleJson(a, false));
        return ok("ok", out);
    }

    private JsonObject newsContent(JsonObject req) {
        String id = str(req, "article_id");
        Article a = first(data.articles, x -> x.article_id.equals(id));
        if (a == null) throw new Refusal(404, "Article not found");
        a.click++;
        return ok("ok", articleJson(a, true));
    }
}
