/*
 * Stands in for the app's remote backend (the *.example API hosts) on this machine: the endpoints
 * the start path calls (GET ma-animation, the settings, the api/1.0 login sessions, POST
 * publicapi/token and the confirmation code), the store list (GET v1.2/Merchants[/{id}]) and the
 * product of a scanned barcode (GET shops/{shop_code}/barcode), answered from the requests and
 * in-memory state.
 * Tests drive it through start/stop and the setters below; the start command runs main().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    /** Lottie JSON served by GET ma-animation; null means no animation is set. */
    private volatile String animation;
    private volatile int proxy;
    /** Paths (without the leading slash) answered with 500. */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Registered logins: the digits of a phone or a card number. */
    private final Set<String> users = ConcurrentHashMap.newKeySet();
    /** Last confirmation code sent to each login. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** api/1.0 session id -> login, and 2FA header value -> login. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    /** Issued access tokens -> login ("" for anonymous). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Merchants (stores) served by GET v1.2/Merchants, as the JSON array of their objects. */
    private volatile JsonArray merchants = new JsonArray();
    /** Barcode -> product JSON served by GET shops/{shop_code}/barcode?code=. */
    private final Map<String, String> barcodeProducts = new ConcurrentHashMap<>();

    public void setAnimation(String json) { animation = json; }

    public void setProxy(int value) { proxy = value; }

    public void setFailing(String path, boolean fail) {
        if (fail) failing.add(path); else failing.remove(path);
    }

    public void addUser(String login) { users.add(digits(login)); }

    public void setMerchants(String json) { merchants = gson.fromJson(json, JsonArray.class); }

    public void setBarcodeProduct(String barcode, String productJson) { barcodeProducts.put(barcode, productJson); }

    public String lastCode(String login) { return codes.get(digits(login)); }

    /** Starts a server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** The port of a base URL such as the backend.url setting. */
    public static int portOf(String url) {
        return URI.create(url).getPort();
    }

    /** The base URL the app's backend.url setting takes to reach this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(portOf(System.getProperty("backend.url", "http://127.0.0.1:8089/")));
        System.out.println("backend: listening on " + backend.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("backend: " + ex.getRequestMethod() + " /" + path);
        if (failing.contains(path)) {
            send(ex, 500, "{\"error\":\"Error\",\"error_description\":\"failing\"}");
            return;
        }
        String[] p = path.split("/");
        if (path.equals("ma-animation")) {
            JsonObject o = new JsonObject();
            o.addProperty("animationIsSet", animation != null);
            o.addProperty("animation", animation);
            send(ex, 200, o.toString());
        } else if (path.equals("settings")) {
            send(ex, 200, "{\"settings\":{\"proxy\":" + proxy + "}}");
        } else if (path.equals("api/1.0/start")) {
            String id = UUID.randomUUID().toString();
            sessions.put(id, "");
            send(ex, 200, session(id, "needLogin", null));
        } else if (path.equals("api/1.1/registration/mandatoryFields")) {
            send(ex, 200, "{\"fields\":[\"region\",\"card\"],\"optional\":[\"name\",\"surname\",\"gender\",\"birthDate\"]}");
        } else if (p.length >= 5 && path.startsWith("api/1.0/sessions/") && sessions.containsKey(p[3])) {
            sessionStep(ex, p[3], p[4], gson.fromJson(body, JsonObject.class));
        } else if (path.equals("publicapi/token")) {
            token(ex, form(body), ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRequestHeaders().getFirst("X-Meltavo-2FA"));
        } else if (path.equals("publicapi/v1.2/auth/SendConfirmationCode")) {
            String login = challenges.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Meltavo-2FA")));
            if (login == null) {
                error(ex, "Error", "Сессия подтверждения не найдена", null);
            } else {
                sendCode(login);
                send(ex, 200, "{\"result\":{\"state\":\"Success\",\"message\":\"Код отправлен\"}}");
            }
        } else if (p.length >= 3 && p[p.length - 3].equals("shops") && p[p.length - 1].equals("barcode")) {
            String product = barcodeProducts.get(String.valueOf(form(String.valueOf(ex.getRequestURI().getRawQuery())).get("code")));
            if (product == null) {
                send(ex, 404, "{}");
            } else {
                send(ex, 200, "{\"data\":" + product + "}");
            }
        } else if (path.endsWith("v1.2/Merchants")) {
            JsonObject o = new JsonObject();
            o.add("data", merchants);
            send(ex, 200, o.toString());
        } else if (p.length >= 2 && p[p.length - 2].equals("Merchants")) {
            for (JsonElement merchant : merchants) {
                if (merchant.getAsJsonObject().get("id").getAsString().equals(p[p.length - 1])) {
                    JsonObject o = new JsonObject();
                    o.add("data", merchant);
                    send(ex, 200, o.toString());
                    return;
                }
            }
            send(ex, 404, "{}");
        } else {
            send(ex, 404, "{}");
        }
    }

    /** POST api/1.0/sessions/{id}/{step}: login, phoneCode, captchaCode, retry, registration, validate. */
    private void sessionStep(HttpExchange ex, String id, String step, JsonObject req) throws IOException {
        String login = sessions.get(id);
        switch (step) {
            case "login": {
                login = digits(req.getAsJsonObject("login").get("value").getAsString());
                sessions.put(id, login);
                if (users.contains(login)) {
                    sendCode(login);
                    send(ex, 200, session(id, "needPhoneCode", login));
                } else {
                    send(ex, 200, session(id, "needRegistration", login));
                }
                break;
            }
            case "phoneCode": {
                String code = req.get("phoneCode").getAsString();
                if (!login.isEmpty() && code.equals(codes.get(login))) {
                    codes.remove(login);
                    send(ex, 200, session(id, "completed", login));
                } else {
                    send(ex, 200, session(id, "needPhoneCode", login));
                }
                break;
            }
            case "captchaCode":
            case "retry":
                sendCode(login);
                send(ex, 200, session(id, "needPhoneCode", login));
                break;
            case "registration":
            case "validate": {
                JsonObject card = req.getAsJsonObject("card");
                boolean hasRegion = req.has("region") && !req.get("region").getAsString().isEmpty();
                boolean hasCard = card != null && (card.has("number") || (card.has("assignVirtual") && card.get("assignVirtual").getAsBoolean()));
                if (step.equals("validate")) {
                    StringBuilder missing = new StringBuilder();
                    if (!hasRegion) missing.append("\"region\"");
                    if (!hasCard) missing.append(missing.length() > 0 ? "," : "").append("\"card\"");
                    send(ex, 200, missing.length() == 0 ? "{\"reason\":\"Ok\",\"fields\":[]}"
                            : "{\"reason\":\"InvalidFields\",\"fields\":[" + missing + "]}");
                } else if (hasRegion && hasCard) {
                    users.add(login);
                    sendCode(login);
                    send(ex, 200, session(id, "needPhoneCode", login));
                } else {
                    send(ex, 200, session(id, "needRegistration", login));
                }
                break;
            }
            default:
                send(ex, 404, "{}");
        }
    }

    /** POST publicapi/token: anonymous grant, then password grant by login (2FA) or by code. */
    private void token(HttpExchange ex, Map<String, String> form, String authorization, String twoFactor)
            throws IOException {
        if ("anonymous".equals(form.get("grant_type"))) {
            send(ex, 200, issue(""));
            return;
        }
        if (twoFactor != null && form.containsKey("password")) {
            String login = challenges.get(twoFactor);
            if (login != null && form.get("password").equals(codes.get(login))) {
                challenges.remove(twoFactor);
                codes.remove(login);
                send(ex, 200, issue(login));
            } else {
                error(ex, "Error", "Неправильный код подтверждения.", twoFactor);
            }
            return;
        }
        String bearer = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer ", "");
        if (!tokens.containsKey(bearer)) {
            send(ex, 401, "{\"error\":\"Error\",\"error_description\":\"Unauthorized\"}");
            return;
        }
        String login = digits(String.valueOf(form.get("username")));
        if (!users.contains(login)) {
            error(ex, "IncorrectLoginOrPassword", "Пользователь не найден", null);
            return;
        }
        String challenge = UUID.randomUUID().toString();
        challenges.put(challenge, login);
        sendCode(login);
        error(ex, "TwoFactorAuthenticationCodeRequired", "Введите код из SMS", challenge);
    }

    private String issue(String login) {
        Map<String, Object> o = new HashMap<>();
        o.put("access_token", issueAccess(login));
        o.put("token_type", "bearer");
        o.put("expires_in", 3600);
        o.put("refresh_token", UUID.randomUUID().toString());
        return gson.toJson(o);
    }

    private String session(String id, String state, String login) {
        Map<String, Object> o = new HashMap<>();
        o.put("id", id);
        o.put("state", state);
        o.put("login", login == null ? "" : login);
        boolean done = state.equals("completed");
        o.put("accessToken", done ? issueAccess(login) : "");
        o.put("refreshToken", done ? UUID.randomUUID().toString() : "");
        return gson.toJson(o);
    }

    private String issueAccess(String login) {
        String access = UUID.randomUUID().toString();
        tokens.put(access, login);
        return access;
    }

    private void sendCode(String login) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(login, code);
        System.out.println("backend: confirmation code for " + login + ": " + code);
    }

    private void error(HttpExchange ex, String type, String message, String twoFactor) throws IOException {
        if (twoFactor != null) ex.getResponseHeaders().set("X-Meltavo-2FA", twoFactor);
        Map<String, String> o = new HashMap<>();
        o.put("error", type);
        o.put("error_description", message);
        send(ex, 400, gson.toJson(o));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String digits(String s) { return s.replaceAll("[^\\d]", ""); }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
