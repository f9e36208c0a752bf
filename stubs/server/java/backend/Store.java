// State and rules of the replacement of the app's backend for local runs and tests: customers, SMS codes,
// tokens, the merchants' orders (seeded from seed.json), messages and ads. Every access locks this object.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Map<String, Customer> customers = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    Duration tokenLifetime = Duration.ofDays(30);
    private final List<JsonObject> ads;
    private final String base;
    private final SecureRandom random = new SecureRandom();

    Store(String base) throws IOException {
        this.base = base;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(r, Seed.class);
            ads = seed.ads;
            for (Order o : seed.orders) add(o, LocalDateTime.now().minusDays(o.daysAgo));
        }
    }

    /** Answers endpoint app2/{name} into out; false if there is no such endpoint. */
    synchronized boolean call(String name, String snInfo, JsonObject in, Map<String, Object> out) {
        switch (name) {
            case "buyerPhoneLogin" -> {
                String phone = required(in, "phoneNo");
                checkCode(phone, str(in, "code"));
                login(customers.computeIfAbsent(phone, this::register), out);
                return true;
            }
            case "buyerPassLogin" -> {
                Customer c = registered(required(in, "phoneNo"));
                String hash = hash(decrypt(in, "pass", "YOUR_AES_KEY_HERE"));
                if (c.passHash == null) throw new Fail("EC0002", "该账号未设置密码，请使用验证码登录");
                if (!c.passHash.equals(hash)) throw new Fail("EC0002", "密码错误");
                login(c, out);
                return true;
            }
            case "customer/oneClickLogin" -> {
                String token = required(in, "onceToken");
                if (!token.startsWith("oneclick:") || token.length() == 9) throw new Fail("EC0004", "一键登录失败，请使用其他方式登录");
                login(customers.computeIfAbsent(token.substring(9), this::register), out);
                return true;
            }
            case "customer/getVerificationCode" -> {
                String phone = required(in, "phoneNo"), code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phone, code);
                log("SMS to " + phone + ": " + code);
                return true;
            }
            case "customer/forgotPass" -> {
                Customer c = registered(required(in, "phoneNo"));
                String hash = hash(decrypt(in, "pass", "AES_KEY_PLACEHOLDER"));
                checkCode(c.phoneNo, str(in, "code"));
                c.passHash = hash;
                return true;
            }
            default -> {
                return auth(name, snInfo, in, out);
            }
        }
    }

    private boolean auth(String name, String snInfo, JsonObject in, Map<String, Object> out) {
        Session s = snInfo == null ? null : sessions.get(snInfo);
        if (s == null || !s.issued().plus(tokenLifetime).isAfter(Instant.now()))
            throw new Fail("EA0001", "用户登录信息已过期请重新登录");
        Customer me = s.customer();
        switch (name) {
            case "customer/refreshLoginToken" -> {
                sessions.remove(snInfo);
                login(me, out);
            }
            case "customer/setPass", "customer/updatePass" -> me.passHash = hash(decrypt(in, "pass", "AES_KEY_16_CHARS"));
            case "customer/updPass" -> {
                if (!hash(decrypt(in, "oldPass", "AES_KEY_16_CHARS")).equals(me.passHash)) throw new Fail("EC0002", "原密码错误");
                me.passHash = hash(decrypt(in, "newPass", "AES_KEY_16_CHARS"));
            }
            case "customer/homeUserInfo" -> {
                out.put("customerId", me.customerId);
                out.put("phoneNo", me.phoneNo);
                out.put("nickName", me.nickName);
            }
            case "customer/updateCustomerInfo" -> me.nickName = required(in, "nickName");
            case "ad/adList" -> out.put("adInfos", ads.stream().map(a -> {
                JsonObject ad = a.deepCopy();
                ad.addProperty("urlImg", base + a.get("urlImg").getAsString());
                ad.addProperty("urlPath", base + a.get("urlPath").getAsString());
                return ad;
            }).toList());
            case "salesOrder/salesOrderToday" -> {
                List<Order> today = orders.values().stream()
                        .filter(o -> o.buyer == me && !o.deleted && o.salesOrderTime.toLocalDate().equals(LocalDate.now())).toList();
                out.put("orderCount", today.size());
                out.put("orderAmount", today.stream().map(o -> o.amount).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2));
            }
            case "salesOrder/salesOrderList2C" -> {
                String status = str(in, "orderStatus"), type = str(in, "orderType"), start = str(in, "startTime"), end = str(in, "endTime");
                List<Order> mine = orders.values().stream()
                        .filter(o -> o.buyer == me && !o.deleted)
                        .filter(o -> empty(status) || o.orderStatus == Integer.parseInt(status))
                        .filter(o -> empty(type) || o.orderType == Integer.parseInt(type))
                        .filter(o -> empty(start) || !o.salesOrderTime.isBefore(LocalDateTime.parse(start, TIME)))
                        .filter(o -> empty(end) || !o.salesOrderTime.isAfter(LocalDateTime.parse(end, TIME)))
                        .sorted(Comparator.comparing((Order o) -> o.salesOrderTime).thenComparingInt(o -> Integer.parseInt(o.salesOrderId)).reversed())
                        .toList();
                out.put("pages", Math.max(1, (mine.size() + pageSize(in) - 1) / pageSize(in)));
                out.put("salesOrderDtos", page(mine, in).stream().map(o -> row(o, new LinkedHashMap<>())).toList());
            }
            case "salesOrder/salesOrderByQRCode" -> {
                Order o = find(str(in, "salesOrderId"));
                if (o != null && o.buyer == null) {
                    o.buyer = me;
                    message(me, "新账单", "您有一笔来自" + o.shopName + "的新账单，金额" + o.amount + "元");
                }
                detail(o, me, out);
            }
            case "salesOrder/salesOrderInfo2C" -> detail(find(str(in, "salesOrderId")), me, out);
            case "salesOrder/delSalesOrder2C" -> own(find(str(in, "salesOrderId")), me).deleted = true;
            case "salesOrder/salesOrderPay" -> {
                Order o = own(find(str(in, "salesOrderId")), me);
                if (o.orderStatus != 0) throw new Fail("ED0002", o.orderStatus == 1 ? "该账单已付款" : "该账单已失效");
                o.orderStatus = 1;
                o.paidTime = LocalDateTime.now().withNano(0);
                String what = o.orderType == 1 ? "还款" : "付款";
                message(me, what + "成功", "您已向" + o.shopName + what + o.amount + "元");
                out.put("shopName", o.shopName);
                out.put("payeeTime", o.paidTime.format(TIME));
                out.put("amount", o.amount.toPlainString());
                out.put("salesOrderNo", o.salesOrderNo);
            }
            case "message/updateBuyerMessageReadStatus" -> {
                messages.stream().filter(m -> m.to == me).forEach(m -> m.read = true);
                messages(me, new JsonObject(), out);
            }
            case "message/getMessageInfo2C" -> messages(me, in, out);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** Registers the merchant's order, unbound, and returns the QR text the app's scanner reads. */
    String add(Order o, LocalDateTime time) {
        o.salesOrderId = String.valueOf(1001 + orders.size());
        o.salesOrderTime = time.withNano(0);
        o.salesOrderNo = "XS" + time.format(DateTimeFormatter.BASIC_ISO_DATE) + o.salesOrderId;
        o.amount = o.products.stream().map(Store::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        orders.put(o.salesOrderId, o);
        // The scanner strips "scheme://host/" to find its route, so the QR text names no port.
        String qr = "http://127.0.0.1/appbuy/#/codeDetail?salesOrderId=" + o.salesOrderId;
        log("order " + o.salesOrderId + " of " + o.shopName + ", " + o.amount + ": " + qr);
        return qr;
    }

    Customer register(String phoneNo) {
        Customer c = new Customer();
        c.customerId = String.valueOf(10001 + customers.size());
        c.phoneNo = phoneNo;
        c.nickName = "用户" + phoneNo.substring(Math.max(0, phoneNo.length() - 4));
        return c;
    }

    static String hash(String pass) {
        return HexFormat.of().formatHex(sha256(pass));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void login(Customer c, Map<String, Object> out) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, new Session(c, Instant.now()));
        out.put("snInfo", token);
        out.put("havePass", c.passHash == null ? "0" : "1");
    }

    private Customer registered(String phoneNo) {
        Customer c = customers.get(phoneNo);
        if (c == null) throw new Fail("EC0001", "该手机号未注册");
        return c;
    }

    private void checkCode(String phoneNo, String code) {
        if (code == null || !code.equals(smsCodes.get(phoneNo))) throw new Fail("EC0003", "验证码错误");
        smsCodes.remove(phoneNo);
    }

    private Order find(String id) {
        return id == null ? null : orders.values().stream()
                .filter(o -> id.equals(o.salesOrderId) || id.equals(o.salesOrderNo)).findFirst().orElse(null);
    }

    private static Order own(Order o, Customer me) {
        if (o == null || o.buyer != me || o.deleted) throw new Fail("ED0001", "账单不存在");
        return o;
    }

    private void message(Customer to, String title, String content) {
        Message m = new Message();
        m.messageId = String.valueOf(messages.size() + 1);
        m.to = to;
        m.title = title;
        m.content = content;
        m.createTime = LocalDateTime.now().withNano(0);
        messages.add(m);
    }

    private void messages(Customer me, JsonObject in, Map<String, Object> out) {
        List<Message> mine = new ArrayList<>(messages.stream().filter(m -> m.to == me).toList());
        Collections.reverse(mine);
        out.put("unReadCount", mine.stream().filter(m -> !m.read).count());
        out.put("messages", page(mine, in).stream().map(m -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("messageId", m.messageId);
            row.put("title", m.title);
            row.put("content", m.content);
            row.put("createTime", m.createTime.format(TIME));
            row.put("readStatus", m.read ? 1 : 0);
            return row;
        }).toList());
    }

    private static int pageSize(JsonObject in) {
        return Math.max(1, number(in, "pageSize", 20));
    }

    /** The requested page: pageNum counts from 1. */
    private static <T> List<T> page(List<T> all, JsonObject in) {
        int from = (Math.max(1, number(in, "pageNum", 1)) - 1) * pageSize(in);
        return all.subList(Math.min(all.size(), from), Math.min(all.size(), from + pageSize(in)));
    }

    private static Map<String, Object> row(Order o, Map<String, Object> out) {
        out.put("salesOrderId", o.salesOrderId);
        out.put("salesOrderNo", o.salesOrderNo);
        out.put("salesOrderTime", o.salesOrderTime.format(TIME));
        out.put("productName", String.join("、", o.products.stream().map(p -> p.productName).toList()));
        out.put("shopName", o.shopName);
        out.put("amount", o.amount);
        out.put("orderStatus", o.orderStatus);
        out.put("remark", o.remark);
        out.put("orderType", o.orderType);
        return out;
    }

    private void detail(Order o, Customer me, Map<String, Object> out) {
        if (o == null || o.buyer == null || o.deleted) {
            out.put("deleteStatus", 1);
            return;
        }
        row(o, out);
        out.put("sellerName", o.sellerName);
        out.put("deleteStatus", o.buyer == me ? 0 : 2);
        if (o.paidTime != null) {
            out.put("payMethod", 0);
            out.put("sellOrCreditTime", o.paidTime.format(TIME));
            out.put("sellOrCreditAmount", o.amount);
        }
        out.put("orderProductDtoList", o.products.stream().map(p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productName", p.productName);
            row.put("amount", amount(p));
            row.put("unitPrice", p.unitPrice.setScale(2, RoundingMode.HALF_UP));
            row.put("quantity", p.quantity);
            row.put("unitName", p.unitName);
            row.put("productImgs", p.productImgs.stream().map(url -> Map.of("url", base + url)).toList());
            return row;
        }).toList());
    }

    private static BigDecimal amount(BackendServer.Product p) {
        return p.unitPrice.setScale(2, RoundingMode.HALF_UP).multiply(p.quantity).setScale(2, RoundingMode.HALF_UP);
    }

    private static String decrypt(JsonObject in, String field, String key) {
        String value = required(in, field);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(key), 16), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail("EB0002", "密码格式错误");
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject in, String field) {
        JsonElement e = in.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject in, String field) {
        String value = str(in, field);
        if (empty(value)) throw new Fail("EB0001", "缺少参数" + field);
        return value;
    }

    private static int number(JsonObject in, String field, int absent) {
        String value = str(in, field);
        return empty(value) ? absent : Integer.parseInt(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A business error: answered with this resultCode and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static final class Customer {
        String customerId, phoneNo, nickName, passHash;
    }

    record Session(Customer customer, Instant issued) {
    }

    /** A merchant's order; the non-transient fields come from seed.json or the Java API. */
    static final class Order {
        String shopName, sellerName, remark;
        int orderType, orderStatus, daysAgo;
        List<BackendServer.Product> products;
        transient String salesOrderId, salesOrderNo;
        transient Customer buyer;
        transient LocalDateTime salesOrderTime, paidTime;
        transient BigDecimal amount;
        transient boolean deleted;
    }

    static final class Message {
        String messageId, title, content;
        Customer to;
        LocalDateTime createTime;
        boolean read;
    }

    private static final class Seed {
        List<JsonObject> ads;
        List<Order> orders;
    }
}
