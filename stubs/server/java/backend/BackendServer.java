// Replacement of the app's backend for local runs and tests, on 127.0.0.1 only: the POST endpoints under
// app2/ (flat JSON answers), the H5 pages under h5/, placeholder images under img/ and a download under
// files/. Started in-process with start(int), or alone with main(String[]).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store store;

    private BackendServer(int port) throws IOException {
        store = new Store("http://127.0.0.1:" + port);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/app2/", this::api);
        http.createContext("/", this::file);
        http.start();
        Store.log("listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server with fresh state (the seeded orders get ids 1001, 1002, ... in file order). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** Runs alone on the port given (default 18090) until killed. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18090);
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to the phone and not used yet, or null. */
    public String smsCode(String phoneNo) {
        synchronized (store) {
            return store.smsCodes.get(phoneNo);
        }
    }

    /** Adds an unbound order as a merchant would (its amount is the sum of the products') and returns its QR text. */
    public String addOrder(String shopName, String sellerName, int orderType, String remark, Product... products) {
        Store.Order o = new Store.Order();
        o.shopName = shopName;
        o.sellerName = sellerName;
        o.orderType = orderType;
        o.remark = remark;
        o.products = Arrays.asList(products);
        synchronized (store) {
            return store.add(o, LocalDateTime.now());
        }
    }

    /** Registers a customer; a null password leaves havePass "0". */
    public void addCustomer(String phoneNo, String password) {
        synchronized (store) {
            store.customers.computeIfAbsent(phoneNo, store::register).passHash = password == null ? null : Store.hash(password);
        }
    }

    /** The phone number of the order's buyer, or null while unbound. */
    public String orderOwner(String salesOrderId) {
        synchronized (store) {
            Store.Customer c = store.orders.get(salesOrderId).buyer;
            return c == null ? null : c.phoneNo;
        }
    }

    /** 0 unpaid, 1 paid, 2 invalid. */
    public int orderStatus(String salesOrderId) {
        synchronized (store) {
            return store.orders.get(salesOrderId).orderStatus;
        }
    }

    /** Whether the buyer deleted the order. */
    public boolean orderDeleted(String salesOrderId) {
        synchronized (store) {
            return store.orders.get(salesOrderId).deleted;
        }
    }

    public boolean passwordMatches(String phoneNo, String password) {
        synchronized (store) {
            Store.Customer c = store.customers.get(phoneNo);
            return c != null && Store.hash(password).equals(c.passHash);
        }
    }

    public int unreadCount(String phoneNo) {
        synchronized (store) {
            return (int) store.messages.stream().filter(m -> m.to.phoneNo.equals(phoneNo) && !m.read).count();
        }
    }

    /** Drops every token of the phone, so its next call answers EA0001. */
    public void expireTokens(String phoneNo) {
        synchronized (store) {
            store.sessions.values().removeIf(s -> s.customer().phoneNo.equals(phoneNo));
        }
    }

    /** Lifetime of tokens, counted from their issue (30 days unless set). */
    public void setTokenLifetime(Duration lifetime) {
        synchronized (store) {
            store.tokenLifetime = lifetime;
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, Object> out = result("SUCCESS", "成功");
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement in = body.isEmpty() ? null : JsonParser.parseString(body);
            String name = ex.getRequestURI().getPath().substring("/app2/".length());
            if (!store.call(name, ex.getRequestHeaders().getFirst("snInfo"), in != null && in.isJsonObject() ? in.getAsJsonObject() : new JsonObject(), out)) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
        } catch (Store.Fail f) {
            out = result(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = result("FAIL", "系统错误");
            out.put("responseCode", "FAIL");
            out.put("responseMsg", "系统错误: " + e);
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> result(String code, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("responseCode", "SUCCESS");
        out.put("responseMsg", "");
        out.put("resultCode", code);
        out.put("resultMsg", message);
        out.put("resultTime", LocalDateTime.now().format(Store.TIME));
        return out;
    }

    /** GET h5/{page} (an .html resource), img/{png} and files/{name} from the class path. */
    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = path.startsWith("/h5/") ? "text/html;charset=UTF-8"
                : path.startsWith("/img/") ? "image/png" : path.startsWith("/files/") ? "application/octet-stream" : null;
        try (InputStream in = type == null ? null
                : BackendServer.class.getResourceAsStream(path.substring(1) + (path.startsWith("/h5/") ? ".html" : ""))) {
            if (in == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, type, in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A product line of an order; image paths are relative to the server, e.g. "/img/product-1.png". */
    public static final class Product {
        final String productName, unitName;
        final BigDecimal unitPrice, quantity;
        final List<String> productImgs;

        public Product(String productName, String unitPrice, String quantity, String unitName, String... productImgs) {
            this.productName = productName;
            this.unitPrice = new BigDecimal(unitPrice);
            this.quantity = new BigDecimal(quantity);
            this.unitName = unitName;
            this.productImgs = Arrays.asList(productImgs);
        }
    }
}
