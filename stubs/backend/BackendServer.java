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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An in-memory HTTP backend. Its one root handler routes each request by path and method to
 * handlers that read and change the maps below. The public setters seed that state, and the
 * getters read back what the app sent. Fields are concurrent collections or volatile because the
 * HttpServer runs handlers on its own thread while tests call the setters from theirs.
 */
public final class BackendServer {

    /**
     * One Gson instance parses every request body and every JSON string given to the setters, and
     * writes the token and error bodies.
     */
    private final Gson gson = new Gson();
    /**
     * Source of the six-digit confirmation codes and of the random part of virtual card numbers.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Set only by start(), so url() and stop() need an instance that start() returned.
     */
    private HttpServer server;

    /** Lottie JSON served by GET ma-animation; null means no animation is set. */
    private volatile String animation;
    /**
     * Written as a bare number into the settings answer {"settings":{"proxy":N}}. It is 0 until
     * setProxy is called.
     */
    private volatile int proxy;
    /** The next password grant asks for a reCAPTCHA answer first (CaptchaResponseRequired). */
    private volatile boolean captcha;
    /** Paths (without the leading slash) answered with 500. */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Registered logins: the digits of a phone or a card number. */
    private final Set<String> users = ConcurrentHashMap.newKeySet();
    /** Last confirmation code sent to each login. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Passwords set by the password recovery (v1.2/ResetPassword/Confirm), by login. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    /**
     * Keys are the login's digits, so "12-34 56" and "123456" read the same entry. The result is
     * null until the recovery flow or setPassword stores one.
     */
    public String password(String login) { return passwords.get(digits(login)); }

    /**
     * BeginRegistration signs a registered login in only when its password equals the one stored
     * here.
     */
    public void setPassword(String login, String password) { passwords.put(digits(login), password); }

    /** FCM tokens the app registered (POST v1.2/Pushes), by device id. */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    /**
     * Keyed by the X-DeviceId header of POST v1.2/Pushes. A request without that header is stored
     * under the text "null", because String.valueOf turns the missing header into that key.
     */
    public String pushToken(String deviceId) { return pushTokens.get(deviceId); }

    /** Terms of the loyalty programme (HTML) served by GET term. */
    private volatile String terms = "";

    /**
     * Sent as the raw body of GET term. send() labels it text/html when it starts with "<" and
     * JSON otherwise.
     */
    public void setTerms(String html) { terms = html; }

    /** Access tokens whose user accepted the offer (v1.2/User/AcceptTenderOffer). */
    private final Set<String> offerAccepted = ConcurrentHashMap.newKeySet();

    /**
     * An accepted offer is recorded per access token, not per login, so a new token of the same
     * user reads false.
     */
    public boolean offerAccepted(String accessToken) { return offerAccepted.contains(accessToken); }

    /** Logins whose phone number the sign-up confirmed by SMS code (v1.2/User/PhoneNumber/Confirm). */
    private final Set<String> phoneConfirmed = ConcurrentHashMap.newKeySet();
    /** api/1.0 session id -> login, and 2FA header value -> login. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /**
     * Filled by the password grant in token(), which hands the key to the app in the 2FA response
     * header. The entry is removed once the SMS code for it is accepted, so each challenge works
     * once.
     */
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    /** Issued access tokens -> login ("" for anonymous). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Merchants (stores) served by GET v1.2/Merchants, as the JSON array of their objects. */
    private volatile JsonArray merchants = new JsonArray();
    /** Barcode -> product JSON served by GET shops/{shop_code}/barcode?code=. */
    private final Map<String, String> barcodeProducts = new ConcurrentHashMap<>();

    /** Main screens: FAQ (GET faq-all), chat-bot answers (GET active-chat-bot-tags), notifications by id, purchases. */
    private volatile JsonArray faqs = new JsonArray();
    /**
     * Served as the data array of GET active-chat-bot-tags, as the last setter call left it.
     */
    private volatile JsonArray chatBotTags = new JsonArray();
    /**
     * A skip-list map keeps the notifications sorted by id, so GET v1.2/Notification lists them in
     * ascending id order.
     */
    private final Map<Long, JsonObject> notifications = new ConcurrentSkipListMap<>();
    /**
     * history() iterates the cheques while addCheque may append; a copy-on-write list lets both
     * run without locking.
     */
    private final List<JsonObject> cheques = new CopyOnWriteArrayList<>();

    /**
     * Replaces the whole FAQ list. The JSON must be an array.
     */
    public void setFaqs(String json) { faqs = gson.fromJson(json, JsonArray.class); }

    public void setChatBotTags(String json) { chatBotTags = gson.fromJson(json, JsonArray.class); }

    /**
     * The notification needs a numeric "id". Adding one with an id already present replaces the
     * earlier one.
     */
    public void addNotification(String json) {
        JsonObject o = gson.fromJson(json, JsonObject.class);
        notifications.put(o.get("id").getAsLong(), o);
    }

    /**
     * history() later reads the cheque's "dateTime" (ISO date first) and its "data.chequeNumber",
     * so both must be present.
     */
    public void addCheque(String json) { cheques.add(gson.fromJson(json, JsonObject.class)); }

    /** Pushes sent about a notification: push id (the message's "ref") -> notification id. */
    private final Map<Long, Long> pushes = new ConcurrentHashMap<>();

    /** Sends a push about the notification and returns its id (GET v1.2/Pushes/{id} reads it). */
    public long push(long notificationId) {
        // Push ids come from the same counter as carts, cart items, ratings and card ids, so they
        // are unique across all of these but not consecutive among pushes.
        long id = nextId.getAndIncrement();
        pushes.put(id, notificationId);
        return id;
    }

    /** Scan & Go: the open cart of each card number, and the SBP payment state of each cart id. */
    private final Map<String, JsonObject> carts = new ConcurrentHashMap<>();
    /**
     * Cart id -> IN_PROGRESS once a payment link is issued, then whatever setSbpResult stores.
     * sbp-status answers NO_INFO for ids with no entry.
     */
    private final Map<Integer, String> sbpPayments = new ConcurrentHashMap<>();
    /**
     * Shared id counter, starting at 1, for pushes, Scan & Go carts and their items, ratings and
     * the card ids of v1.2/Cards.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** The bank app's answer to a cart's SBP payment link: SUCCESS or DECLINED. */
    public void setSbpResult(int cartId, String status) { sbpPayments.put(cartId, status); }

    /** Profile of each login: the questionnaire's groups, the answers, the current and the new e-mail. */
    private volatile JsonArray questions = new JsonArray();
    /**
     * Login -> question id -> the answer object as the app posted it to v1.2/User/Answers. The
     * anonymous login "" has its own bucket.
     */
    private final Map<String, Map<Long, JsonObject>> answers = new ConcurrentHashMap<>();
    private final Map<String, String> emails = new ConcurrentHashMap<>();
    private final Map<String, String> newEmails = new ConcurrentHashMap<>();

    /**
     * The questionnaire groups, each with a "questions" array whose items need an "id" and may
     * carry "regexp", "regexpErrorMessage" and "isRequired".
     */
    public void setQuestions(String json) { questions = gson.fromJson(json, JsonArray.class); }

    public void setEmail(String login, String email) { emails.put(digits(login), email); }

    /** Sign-up and account: the profile (GET v1.2/User) and the card number issued to each login. */
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    private final Map<String, String> cards = new ConcurrentHashMap<>();

    /**
     * The profile is served as-is by GET v1.2/User to any token issued to this login.
     */
    public void setUser(String login, String json) { profiles.put(digits(login), gson.fromJson(json, JsonObject.class)); }

    public String card(String login) { return cards.get(digits(login)); }

    /**
     * Both sides are reduced to digits, so a formatted card number still matches the digits-only
     * lookups in cardHolder and userCards.
     */
    public void setCard(String login, String number) { cards.put(digits(login), digits(number)); }

    /** Regions the registration form offers (GET api/1.0/registration/availableRegions): [{code, name}]. */
    private volatile JsonArray regions = new JsonArray();

    /**
     * Embedded unchanged as the "regions" array of GET api/1.0/registration/availableRegions.
     */
    public void setRegions(String json) { regions = gson.fromJson(json, JsonArray.class); }

    /** Who referred each login (PUT v1.2/User/Referrer with the referrer's card number). */
    private final Map<String, String> referrers = new ConcurrentHashMap<>();

    /**
     * The referrer is the login that holds the card number given to v1.2/User/Referrer, not the
     * card number itself.
     */
    public String referrer(String login) { return referrers.get(digits(login)); }

    /**
     * Reads the "value" of the answer stored for the login's question, as v1.2/User/Answers saved
     * it.
     */
    public String answer(String login, long questionId) { return answers.getOrDefault(digits(login), Map.of()).get(questionId).get("value").getAsString(); }

    /** Home content: loyalty offers (v1.2/Offer), partner offers (offers), balances by login, the referral program, delivery banners by shop code. */
    private volatile JsonArray offers = new JsonArray();
    private volatile JsonArray partnerOffers = new JsonArray();
    private volatile JsonObject referralProgram;
    private final Map<String, JsonArray> balances = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> deliveryBanners = new ConcurrentHashMap<>();

    /**
     * Only offers whose "begin" and "end" strings bracket the current instant are served by GET
     * v1.2/Offer.
     */
    public void setOffers(String json) { offers = gson.fromJson(json, JsonArray.class); }

    /**
     * GET offers serves only the items whose "active" field is 1, so each item needs that field.
     */
    public void setPartnerOffers(String json) { partnerOffers = gson.fromJson(json, JsonArray.class); }

    /**
     * Until this is called, GET referral-info answers 404 with null data.
     */
    public void setReferralProgram(String json) { referralProgram = gson.fromJson(json, JsonObject.class); }

    /** Bonus currencies of the programme (GET api/bonuses), as the JSON array of their objects. */
    private volatile JsonArray bonuses = new JsonArray();

    public void setBonuses(String json) { bonuses = gson.fromJson(json, JsonArray.class); }

    /** The description of one bonus (GET api/bonuses/{id}): header, image and its units. */
    private final Map<String, JsonObject> bonusDetails = new ConcurrentHashMap<>();

    /**
     * The id is matched as text against the last segment of GET api/bonuses/{id}.
     */
    public void setBonusDetail(String id, String json) { bonusDetails.put(id, gson.fromJson(json, JsonObject.class)); }

    /**
     * Served as the data array of publicapi/v1.2/User/Balance to any token of this login. Logins
     * with none set get an empty array.
     */
    public void setBalances(String login, String json) { balances.put(digits(login), gson.fromJson(json, JsonArray.class)); }

    /** Ratings sent: of products (rating), promos (rating-sale), stores (rating-shop) and the app (rating/app). */
    private final Map<String, List<JsonObject>> ratings = new ConcurrentHashMap<>();

    /** Home banners (banners-v2) and promo goods (products; a promo with region_id shows in that region only). */
    private volatile JsonArray banners = new JsonArray();
    private volatile JsonArray promos = new JsonArray();

    public void setBanners(String json) { banners = gson.fromJson(json, JsonArray.class); }

    /**
     * A promo without "region_id" is shown in every region. One with it is shown only when the
     * request's region_id query value is the same text.
     */
    public void setPromos(String json) { promos = gson.fromJson(json, JsonArray.class); }

    /** Home stories with their screens (GET stories serves the active ones), and the bonus actions' windows (GET action-currency: academy and chips). */
    private volatile JsonArray stories = new JsonArray();
    private volatile JsonObject actionCurrency = new JsonObject();

    /**
     * GET stories serves only items whose "active" field is 1.
     */
    public void setStories(String json) { stories = gson.fromJson(json, JsonArray.class); }

    public void setActionCurrency(String json) { actionCurrency = gson.fromJson(json, JsonObject.class); }

    /** Fortune wheel: the receipts each user id has entered (a try each). */
    private final Map<String, Set<String>> wheelReceipts = new ConcurrentHashMap<>();

    /**
     * Keyed by the shop code that delivery-banner-active receives as its shop_id query value.
     */
    public void setDeliveryBanner(String shopCode, String json) { deliveryBanners.put(shopCode, gson.fromJson(json, JsonObject.class)); }

    /**
     * Passing null makes ma-animation answer animationIsSet false.
     */
    public void setAnimation(String json) { animation = json; }

    public void setProxy(int value) { proxy = value; }

    /**
     * One-shot: token() clears the flag when it answers with the reCAPTCHA error, so only the next
     * password grant is refused.
     */
    public void setCaptcha(boolean ask) { captcha = ask; }

    /**
     * The path is compared after handle() strips leading slashes and without the query, so
     * register "v1.2/Offer", not "/v1.2/Offer?x=1". A failing path gets 500 before any routing.
     */
    public void setFailing(String path, boolean fail) {
        if (fail) failing.add(path); else failing.remove(path);
    }

    /**
     * Registered logins are what the password grant, the password recovery and the api/1.0 login
     * step check. They are stored as digits.
     */
    public void addUser(String login) { users.add(digits(login)); }

    public void setMerchants(String json) { merchants = gson.fromJson(json, JsonArray.class); }

    /**
     * The product JSON is embedded unparsed in the barcode answer. It is also parsed by product
     * search and Scan & Go, which read its "id", "name", optional "price_for" and
     * "pricelist.price".
     */
    public void setBarcodeProduct(String barcode, String productJson) { barcodeProducts.put(barcode, productJson); }

    /** Shop code -> catalog tree: categories with "subcategories", these with "types", these with "products". */
    private final Map<String, JsonArray> shopCatalogs = new ConcurrentHashMap<>();

    /**
     * The tree is walked by shopCatalog: each level's items need an "id"; products need "name" and
     * "pricelist.price" for sorting.
     */
    public void setShopCatalog(String shopCode, String categoriesJson) { shopCatalogs.put(shopCode, gson.fromJson(categoriesJson, JsonArray.class)); }

    /**
     * The last code sendCode made for the login. It is null once a flow consumed it or if none was
     * sent.
     */
    public String lastCode(String login) { return codes.get(digits(login)); }

    /** Starts a server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        // Binds the loopback interface only. Port 0 lets the system choose a free port, and the
        // backlog of 0 means the system default.
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A single context on "/" sends every path to handle(), which does its own routing.
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** The port of a base URL such as the backend.url setting. */
    public static int portOf(String url) {
        // URI.getPort gives -1 when the URL has no explicit port, and InetSocketAddress rejects
        // -1. So the backend.url setting needs a port.
        return URI.create(url).getPort();
    }

    /** The base URL the app's backend.url setting takes to reach this server. */
    public String url() {
        // Reads the port actually bound, so the URL is right after start(0) picked a free port.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Without the backend.url system property, the server listens on port 8089.
        BackendServer backend = start(portOf(System.getProperty("backend.url", "http://127.0.0.1:8089/")));
        System.out.println("backend: listening on " + backend.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        // getPath excludes the query and is decoded. Stripping every leading slash makes
        // "//settings" and "/settings" both route as "settings".
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        // The body is read in full before routing, even for GET, so every handler receives it as a
        // string. A request without a body gives "".
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("backend: " + ex.getRequestMethod() + " /" + path);
        // Checked ahead of every route, so even paths that would otherwise 404 can be made to
        // fail.
        if (failing.contains(path)) {
            send(ex, 500, "{\"error\":\"Error\",\"error_description\":\"failing\"}");
            return;
        }
        // Segments for routes with ids. For example, "api/1.0/sessions/abc/login" gives p[3] =
        // "abc" (the session) and p[4] = "login" (the step).
        String[] p = path.split("/");
        if (path.equals("ma-animation")) {
            JsonObject o = new JsonObject();
            // animationIsSet tells the app whether the "animation" property carries the Lottie
            // JSON string.
            o.addProperty("animationIsSet", animation != null);
            o.addProperty("animation", animation);
            send(ex, 200, o.toString());
        } else if (path.equals("settings") || path.equals("api/settings")) {
            send(ex, 200, "{\"settings\":{\"proxy\":" + proxy + "}}");
        } else if (path.equals("api/1.0/start")) {
            // Each start opens a session not yet tied to a login (""). Only ids made here pass the
            // containsKey check of the sessions route.
            String id = UUID.randomUUID().toString();
            sessions.put(id, "");
            send(ex, 200, session(id, "needLogin", null));
        } else if (path.equals("api/1.1/registration/mandatoryFields")) {
            // A fixed answer: region and card are mandatory, and the personal fields are optional.
            send(ex, 200, "{\"fields\":[\"region\",\"card\"],\"optional\":[\"name\",\"surname\",\"gender\",\"birthDate\"]}");
        } else if (path.equals("api/1.0/registration/availableRegions")) {
            send(ex, 200, "{\"regions\":" + regions + "}");
        } else if (p.length >= 5 && path.startsWith("api/1.0/sessions/") && sessions.containsKey(p[3])) {
            sessionStep(ex, p[3], p[4], gson.fromJson(body, JsonObject.class));
        } else if (path.equals("publicapi/token") || path.equals("token")) {
            // The form-encoded body carries grant_type, username and password. The Authorization
            // header holds the earlier token and the 2FA header names the pending challenge.
            token(ex, form(body), ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRequestHeaders().getFirst("X-Meltavo-2FA"));
        } else if (path.equals("publicapi/v1.2/auth/SendConfirmationCode")) {
            // A request without the 2FA header looks up the text "null", which is never a
            // challenge key, so it gets the error.
            String login = challenges.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Meltavo-2FA")));
            if (login == null) {
                error(ex, "Error", "Сессия подтверждения не найдена", null);
            } else {
                sendCode(login);
                send(ex, 200, "{\"result\":{\"state\":\"Success\",\"message\":\"Код отправлен\"}}");
            }
        } else if (catalogLevel(p) >= 0) {
            // catalogLevel runs before the barcode route. A path needs a "categories" segment two
            // after "shops" to match, so shops/{code}/barcode passes on to the next branch.
            shopCatalog(ex, p, catalogLevel(p));
        } else if (p.length >= 3 && p[p.length - 3].equals("shops") && p[p.length - 1].equals("barcode")) {
            // Without a query the text "null" parses to no pairs, so the code is looked up as
            // "null" and misses, giving 404.
            String product = barcodeProducts.get(String.valueOf(form(String.valueOf(ex.getRequestURI().getRawQuery())).get("code")));
            if (product == null) {
                send(ex, 404, "{}");
            } else {
                send(ex, 200, "{\"data\":" + product + "}");
            }
        } else if (path.endsWith("v1.2/ResetPassword") || path.endsWith("v1.2/ResetPassword/Start")
                || path.endsWith("v1.2/ResetPassword/Confirm")) {
            // The last path segment is the step: "ResetPassword", "Start" or "Confirm". Any prefix
            // before v1.2 is accepted.
            resetPassword(ex, path.substring(path.lastIndexOf('/') + 1), gson.fromJson(body, JsonObject.class));
        } else if (path.endsWith("v1.2/Registration/BeginRegistration")) {
            String login = digits(gson.fromJson(body, JsonObject.class).get("login").getAsString());
            String password = gson.fromJson(body, JsonObject.class).get("password").getAsString();
            // A registered login with a non-empty password is a sign-in. With an empty password,
            // even a registered login goes on to the registration branch below.
            if (users.contains(login) && !password.isEmpty()) {
                // A registered user signing in with the password: the user's tokens, or an error.
                if (password.equals(passwords.get(login))) send(ex, 200, "{\"data\":{\"state\":\"RegistrationAlreadyCompleted\",\"authResult\":" + issue(login) + "}}");
                else error(ex, "IncorrectLoginOrPassword", "Неверный логин или пароль", null);
                return;
            }
            // The registration token is a real access token for the login, so the following
            // v1.2/User calls of the sign-up authenticate as that login. The same value is
            // returned as both authToken and access_token.
            String registration = issueAccess(login);
            sendCode(login);
            send(ex, 200, "{\"data\":{\"state\":\"Success\",\"authToken\":\"" + registration
                    + "\",\"authResult\":{\"access_token\":\"" + registration + "\"}}}");
        } else if (path.endsWith("v1/Registration/RegisterAnonym")) {
            // Anonymous tokens map to the empty login, which user() treats as a separate,
            // unregistered account.
            send(ex, 200, "{\"data\":{\"authResult\":" + issue("") + "}}");
        } else if (path.equals("term")) {
            send(ex, 200, terms);
        } else if (path.equals("faq-all")) {
            send(ex, 200, "{\"data\":" + faqs + "}");
        } else if (path.equals("active-chat-bot-tags")) {
            send(ex, 200, "{\"data\":" + chatBotTags + "}");
        } else if (path.equals("v1.2/Notification")) {
            // Listed in ascending id order, as the skip-list map iterates.
            JsonArray list = new JsonArray();
            notifications.values().forEach(list::add);
            send(ex, 200, "{\"data\":" + list + "}");
        } else if (p.length == 3 && path.startsWith("v1.2/Notification/") && ex.getRequestMethod().equals("DELETE")) {
            // Deletes by the numeric id segment, answering 404 when no such notification exists. A
            // non-numeric id makes Long.parseLong throw.
            send(ex, notifications.remove(Long.parseLong(p[2])) == null ? 404 : 200, "{}");
        } else if (p.length == 4 && (path.startsWith("v1.2/Notification/") && p[3].equals("Read")
                || path.startsWith("v1.2/Pushes/") && p[3].equals("state"))) {
            JsonObject n = notifications.get(Long.parseLong(p[2]));
            if (n != null) n.addProperty("isReaded", form(body).getOrDefault("state", "Read").equals("Read"));
            send(ex, n == null ? 404 : 200, "{}");
        } else if (p.length == 3 && path.startsWith("v1.2/Pushes/") && ex.getRequestMethod().equals("GET")) {
            // An unknown push id maps to -1, which misses unless a notification has id -1. The
            // answer is then 404 with an empty data object.
            JsonObject n = notifications.get(pushes.getOrDefault(Long.parseLong(p[2]), -1L));
            JsonObject o = new JsonObject();
            if (n != null) {
                // Renames the notification's fields to the push format: id -> notificationId and
                // body -> content, with imageId as is.
                o.add("notificationId", n.get("id"));
                o.add("content", n.get("body"));
                o.add("imageId", n.get("imageId"));
            }
            send(ex, n == null ? 404 : 200, "{\"data\":" + o + "}");
        } else if (path.equals("v1.2/Pushes") && ex.getRequestMethod().equals("POST")) {
            // The body's "token" is required. A later registration from the same device id
            // replaces the earlier token.
            pushTokens.put(String.valueOf(ex.getRequestHeaders().getFirst("X-DeviceId")), gson.fromJson(body, JsonObject.class).get("token").getAsString());
            send(ex, 200, "{\"result\":{\"state\":\"Success\"}}");
        } else if (p.length >= 2 && p[0].equals("carts")) {
            // Everything under carts/ goes to scanAndGo with the parsed query, whatever the
            // method.
            scanAndGo(ex, p, form(String.valueOf(ex.getRequestURI().getRawQuery())), body);
        } else if (path.equals("api/bonuses")) {
            send(ex, 200, "{\"data\":" + bonuses + "}");
        } else if (p.length == 3 && path.startsWith("api/bonuses/")) {
            JsonObject detail = bonusDetails.get(p[2]);
            send(ex, detail == null ? 404 : 200, "{\"data\":" + detail + "}");
        } else if (path.equals("publicapi/v1.2/User/Balance")) {
            // The publicapi path is routed to the same Balance case that v1.2/User/Balance
            // reaches.
            user(ex, "Balance", body);
        } else if (path.startsWith("v1.2/User/")) {
            // The rest of the path is the call name, which may itself hold a slash, e.g.
            // "PhoneNumber/Confirm" or "Deregistration/SendConfirmCode".
            user(ex, path.substring("v1.2/User/".length()), body);
        } else if (path.equals("v1.2/Cards") || path.equals("v1.2/Cards/Set") || p.length == 4 && path.startsWith("v1.2/Cards/") && p[3].equals("QrCode")) {
            userCards(ex, p, body);
        } else if (path.equals("v1.2/User") || path.endsWith("v1.2/Cards/EmitVirtual") || path.endsWith("v1.2/Registration/TryFinishRegistration")) {
            // The last segment selects the user() case: "User", "EmitVirtual" or
            // "TryFinishRegistration".
            user(ex, path.substring(path.lastIndexOf('/') + 1), body);
        } else if (path.equals("v1.2/Offer")) {
            JsonArray active = new JsonArray();
            // Instant.toString is ISO-8601 UTC ending in Z. Comparing the strings as text works
            // only if "begin" and "end" are written in that same form, since equal-length ISO
            // instants sort the same as text and as time.
            String now = java.time.Instant.now().toString();
            for (JsonElement offer : offers) {
                JsonObject o = offer.getAsJsonObject();
                if (o.get("begin").getAsString().compareTo(now) <= 0 && o.get("end").getAsString().compareTo(now) >= 0) active.add(o);
            }
            send(ex, 200, "{\"data\":" + active + "}");
        } else if (path.equals("offers")) {
            JsonArray active = new JsonArray();
            partnerOffers.forEach(o -> { if (o.getAsJsonObject().get("active").getAsInt() == 1) active.add(o); });
            send(ex, 200, "{\"data\":" + active + "}");
        } else if (path.equals("referral-info")) {
            // With no programme set, the answer is 404 whose data is null.
            send(ex, referralProgram == null ? 404 : 200, "{\"data\":" + referralProgram + "}");
        } else if (path.equals("delivery-banner-active")) {
            JsonObject banner = deliveryBanners.get(String.valueOf(form(String.valueOf(ex.getRequestURI().getRawQuery())).get("shop_id")));
            send(ex, banner == null ? 404 : 200, "{\"data\":" + banner + "}");
        } else if (path.equals("rating") && ex.getRequestMethod().equals("GET")) {
            Map<String, String> q = form(String.valueOf(ex.getRequestURI().getRawQuery()));
            // date_from arrives as MM/dd/yyyy and is turned into yyyy-MM-dd. As the shorter prefix
            // it sorts at or before any created_at "yyyy-MM-dd HH:mm:ss" of the same day, so
            // ratings made on that day are included.
            String from = LocalDate.parse(q.get("date_from"), DateTimeFormatter.ofPattern("MM/dd/yyyy")).toString();
            JsonArray rated = new JsonArray();
            for (JsonObject r : ratings.getOrDefault("rating", List.of())) {
                if (r.get("user_id").getAsString().equals(q.get("user_id")) && r.get("created_at").getAsString().compareTo(from) >= 0) rated.add(r);
            }
            send(ex, 200, rated.toString());
        } else if (path.equals("get-check-shop-info")) {
            // true while the user has not rated the store of this receipt (POST rating-shop)
            Map<String, String> q = form(String.valueOf(ex.getRequestURI().getRawQuery()));
            // The store counts as rated only by a rating-shop entry carrying both user_id and
            // receipt_id that match the query.
            boolean rated = ratings.getOrDefault("rating-shop", List.of()).stream().anyMatch(r -> r.has("user_id") && r.has("receipt_id")
                    && r.get("user_id").getAsString().equals(q.get("user_id")) && r.get("receipt_id").getAsString().equals(q.get("receipt_id")));
            // The body is a bare JSON boolean: true while the user may still rate the store of
            // this receipt.
            send(ex, 200, String.valueOf(!rated));
        } else if (path.equals("rating") || path.equals("rating-sale") || path.equals("rating-shop") || path.equals("rating/app")) {
            // Each posted rating is kept per path, with a server id from nextId and a local-time
            // created_at. GET rating later reads only the "rating" list.
            JsonObject r = gson.fromJson(body, JsonObject.class);
            r.addProperty("id", nextId.getAndIncrement());
            r.addProperty("created_at", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            ratings.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(r);
            send(ex, 200, "{}");
        } else if (p.length == 3 && p[0].equals("search") && p[2].equals("products")) {
            // A case-insensitive substring search over the barcode products' names. Without a name
            // query the text "null" is searched.
            String name = String.valueOf(form(String.valueOf(ex.getRequestURI().getRawQuery())).get("name")).toLowerCase();
            JsonArray found = new JsonArray();
            for (String product : barcodeProducts.values()) {
                JsonObject o = gson.fromJson(product, JsonObject.class);
                if (o.get("name").getAsString().toLowerCase().contains(name)) found.add(o);
            }
            send(ex, 200, "{\"data\":" + found + "}");
        } else if (path.equals("banners-v2")) {
            send(ex, 200, "{\"data\":" + banners + "}");
        } else if (path.equals("products")) {
            String region = form(String.valueOf(ex.getRequestURI().getRawQuery())).get("region_id");
            JsonArray shown = new JsonArray();
            // Without region_id, region is null and equals(null) is false, so only promos with no
            // region are shown.
            promos.forEach(o -> { if (!o.getAsJsonObject().has("region_id") || o.getAsJsonObject().get("region_id").getAsString().equals(region)) shown.add(o); });
            send(ex, 200, "{\"data\":" + shown + "}");
        } else if (path.equals("stories")) {
            JsonArray active = new JsonArray();
            stories.forEach(o -> { if (o.getAsJsonObject().get("active").getAsInt() == 1) active.add(o); });
            send(ex, 200, "{\"data\":" + active + "}");
        } else if (path.equals("action-currency")) {
            send(ex, 200, "{\"data\":" + actionCurrency + "}");
        } else if (path.equals("wheel/receipt")) {
            JsonObject r = gson.fromJson(body, JsonObject.class);
            // The receipts go into a set, so entering the same receipt again adds no extra try.
            Set<String> entered = wheelReceipts.computeIfAbsent(r.get("user_id").getAsString(), k -> ConcurrentHashMap.newKeySet());
            r.getAsJsonArray("receipt_id").forEach(id -> entered.add(id.getAsString()));
            send(ex, 200, "{}");
        } else if (p.length == 3 && path.startsWith("wheel/score/")) {
            // Tries are the count of distinct receipts the user id entered. The score is always 0
            // here.
            send(ex, 200, "{\"wheel_score\":0,\"tries\":" + wheelReceipts.getOrDefault(p[2], Set.of()).size() + "}");
        } else if (path.equals("v1.2/History")) {
            history(ex, form(String.valueOf(ex.getRequestURI().getRawQuery())));
        } else if (path.endsWith("v1.2/Merchants")) {
            // Serves the whole merchant list under "data", whatever prefix the path has.
            JsonObject o = new JsonObject();
            o.add("data", merchants);
            send(ex, 200, o.toString());
        } else if (p.length >= 2 && p[p.length - 2].equals("Merchants")) {
            // Finds a single merchant by comparing its "id", as text, with the last path segment.
            for (JsonElement merchant : merchants) {
                if (merchant.getAsJsonObject().get("id").getAsString().equals(p[p.length - 1])) {
                    JsonObject o = new JsonObject();
                    o.add("data", merchant);
                    send(ex, 200, o.toString());
                    return;
                }
            }
            send(ex, 404, "{}");
        } else if (path.startsWith("sync/") || path.startsWith("catalog/")) {
            deliveryCatalog(ex, path, form(String.valueOf(ex.getRequestURI().getRawQuery())));
        } else if (path.startsWith("order/")) {
            deliveryOrders(ex, path, form(String.valueOf(ex.getRequestURI().getRawQuery())), body);
        } else if (path.startsWith("cart/") || path.startsWith("cards/")) {
            deliveryCart(ex, path, form(String.valueOf(ex.getRequestURI().getRawQuery())), body);
        } else if (path.equals("payment/form")) {
            payment(ex, form(String.valueOf(ex.getRequestURI().getRawQuery())));
        } else if (path.equals("settings-wheel")) {
            // wheelSettings is a raw JSON string spliced in unparsed, so setWheel must be given
            // valid JSON.
            send(ex, 200, "{\"settings\":" + wheelSettings + "}");
        } else if (path.equals("get-all-coupons")) {
            send(ex, 200, wheelCoupons.toString());
        } else if (path.endsWith("v1.2/Coupons")) {
            JsonObject o = new JsonObject();
            o.add("data", issuedCoupons);
            send(ex, 200, o.toString());
        } else if (path.equals("auth/request-delivery") || path.equals("auth/send-fcm-token")) {
            deliveryAuth(ex, path, gson.fromJson(body, JsonObject.class));
        } else if (path.startsWith("address/")) {
            deliveryAddresses(ex, path, form(String.valueOf(ex.getRequestURI().getRawQuery())), body);
        } else {
            // Any path no branch matched gets 404 with an empty object.
            send(ex, 404, "{}");
        }
    }

    // ---- Delivery addresses (di): each delivery user's saved addresses; the zones a test sets.
    private final Map<String, JsonArray> addresses = new ConcurrentHashMap<>();
    /**
     * Replaced whole by setPolygons. zoneAt scans it on every check-point and add-address.
     */
    private volatile JsonArray polygons = new JsonArray();

    /** A saved address of the delivery user (ClientAddress JSON: id, street, building, store_id, main_address, in_zone...). */
    public void addDeliveryAddress(String deliveryToken, String json) { addresses.computeIfAbsent(deliveryToken, k -> new JsonArray()).add(gson.fromJson(json, JsonObject.class)); }

    /** The delivery user's saved addresses, as the app last set them. */
    public JsonArray deliveryAddresses(String deliveryToken) { return addresses.get(deliveryToken); }

    /** Polygons as the API's JSON array: [{id (the store serving its zones), zones: [{index, time, poly: "[[lng,lat],...]"}]}]. */
    public void setPolygons(String json) { polygons = gson.fromJson(json, JsonArray.class); }

    /** address/get-addresses, add-address, set-main-address, delete-address, check-point, get-polygons. */
    private void deliveryAddresses(HttpExchange ex, String path, Map<String, String> q, String body) throws IOException {
        // The delivery token is read from the JSON body, else from the query. With neither, "null"
        // becomes the key.
        JsonObject request = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        String token = request.has("delivery_token") ? request.get("delivery_token").getAsString() : String.valueOf(q.get("delivery_token"));
        // The list is created even for reads, so any token that calls here gets a stored empty
        // address list.
        JsonArray list = addresses.computeIfAbsent(token, k -> new JsonArray());
        JsonObject result = new JsonObject();
        if (path.equals("address/get-addresses")) {
            result.add("addresses", list);
        } else if (path.equals("address/get-polygons")) {
            send(ex, 200, polygons.toString());
            return;
        } else if (path.equals("address/check-point")) {
            // "coordinates" is "lng,lat": the first number is passed as the longitude and the
            // second as the latitude.
            String[] point = String.valueOf(q.get("coordinates")).split(",");
            JsonObject zone = zoneAt(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
            result.addProperty("in_zone", zone != null);
            // delivery_time is added only when the zone has a "time".
            if (zone != null && zone.has("time")) result.addProperty("delivery_time", zone.get("time").getAsString());
        } else if (path.equals("address/delete-address")) {
            boolean removed = false;
            // Walking backwards keeps indexes valid while removing. Every address with the id
            // goes, and is_ok is true if at least one did.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("id").getAsString().equals(request.get("address_id").getAsString())) removed = list.remove(i) != null;
            }
            result.addProperty("is_ok", removed);
        } else if (path.equals("address/add-address") || path.equals("address/set-main-address")) {
            JsonObject address = request.getAsJsonObject("address");
            if (!address.has("id")) address.addProperty("id", UUID.randomUUID().toString());
            // The first saved address of a user becomes main even when it comes through
            // add-address.
            boolean main = path.endsWith("set-main-address") || list.size() == 0;
            String[] point = address.has("coordinates") ? address.get("coordinates").getAsString().split(",") : null;
            JsonObject zone = point == null ? null : zoneAt(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
            address.addProperty("in_zone", zone != null);
            // An address in a zone is served by that zone's store, the id of the polygon holding it.
            if (zone != null && !address.has("store_id")) {
                for (JsonElement polygon : polygons) {
                    if (polygon.getAsJsonObject().getAsJsonArray("zones").contains(zone)) address.add("store_id", polygon.getAsJsonObject().get("id"));
                }
            }
            // A saved address with the same id is dropped, so an edit moves it to the end. When
            // the new address is main, every other saved one loses main.
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject saved = list.get(i).getAsJsonObject();
                if (saved.get("id").getAsString().equals(address.get("id").getAsString())) list.remove(i);
                else if (main) saved.addProperty("main_address", false);
            }
            address.addProperty("main_address", main);
            list.add(address);
            result.add("address", address);
        } else {
            send(ex, 404, "{}");
            return;
        }
        send(ex, 200, result.toString());
    }

    /** The zone whose polygon (ring of [lng, lat] points) holds the point, by ray casting; null if none. */
    private JsonObject zoneAt(double lng, double lat) {
        // Zones are checked in polygon order, then zone order, and the first that holds the point
        // wins. Each zone's ring is parsed from its "poly" string on every call.
        for (JsonElement polygon : polygons) {
            for (JsonElement z : polygon.getAsJsonObject().getAsJsonArray("zones")) {
                JsonArray ring = gson.fromJson(z.getAsJsonObject().get("poly").getAsString(), JsonArray.class);
                boolean inside = false;
                for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                    double xi = ring.get(i).getAsJsonArray().get(0).getAsDouble(), yi = ring.get(i).getAsJsonArray().get(1).getAsDouble();
                    double xj = ring.get(j).getAsJsonArray().get(0).getAsDouble(), yj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
                    // An edge counts when it straddles the point's latitude and crosses to the
                    // right of the point, and an odd count means inside. The straddle test
                    // guarantees yj != yi, so the division is safe. Example: a square ring
                    // (0,0),(2,0),(2,2),(0,2) and point (1,1): only edge (2,0)-(2,2) crosses right
                    // of it, at x=2, so the point is inside.
                    if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside;
                }
                if (inside) return z.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- Fortune wheel and coupons (testsB): the wheel's settings and coupon kinds, coupons issued to the user.
    private volatile String wheelSettings = "{}";
    /**
     * Coupon kinds served raw as the body of get-all-coupons.
     */
    private volatile JsonArray wheelCoupons = new JsonArray();
    /**
     * A plain JsonArray, so its writers go through the synchronized issueCoupon.
     */
    private final JsonArray issuedCoupons = new JsonArray();

    /** Settings (dates_wheel, date_from, date_to...) and the coupon kinds ({emissionId, name, emissionType...}) of the wheel. */
    public void setWheel(String settingsJson, String couponsJson) {
        wheelSettings = settingsJson;
        wheelCoupons = gson.fromJson(couponsJson, JsonArray.class);
    }

    /** A coupon of an emission issued to the user, in a state ("Issued", "Used"...). */
    public synchronized void issueCoupon(long emissionId, String state, String code) {
        JsonObject c = new JsonObject();
        // Ids are 1, 2, 3… in issue order, derived from the current size.
        c.addProperty("id", issuedCoupons.size() + 1);
        c.addProperty("emissionId", emissionId);
        c.addProperty("couponState", state);
        c.addProperty("code", code);
        issuedCoupons.add(c);
    }

    // ---- Delivery sign-in (testsB): a delivery token per loyalty token (or per device token), FCM tokens per user.
    private final Map<String, String> deliveryTokens = new ConcurrentHashMap<>();
    /**
     * Delivery token -> the last FCM token the app sent for it.
     */
    private final Map<String, String> fcmTokens = new ConcurrentHashMap<>();

    /** The delivery token that the user signed in with this loyalty access token is given. */
    public String deliveryToken(String meltavoToken) { return deliveryTokens.computeIfAbsent("meltavo:" + meltavoToken, k -> UUID.randomUUID().toString()); }

    /** The FCM token the app last sent for this delivery token. */
    public String fcmToken(String deliveryToken) { return fcmTokens.get(deliveryToken); }

    /** POST auth/request-delivery {delivery_token, meltavo_token}; POST auth/send-fcm-token {delivery_token, fcm, old_fcm}. */
    private void deliveryAuth(HttpExchange ex, String path, JsonObject req) throws IOException {
        String token = req.has("delivery_token") ? req.get("delivery_token").getAsString() : "";
        if (path.equals("auth/request-delivery")) {
            // With a loyalty token the key follows that token. Without one it follows the app's
            // own delivery token, so repeat sign-ins return the same token.
            String key = req.has("meltavo_token") ? "meltavo:" + req.get("meltavo_token").getAsString() : "device:" + token;
            send(ex, 200, "{\"delivery_token\":\"" + deliveryTokens.computeIfAbsent(key, k -> UUID.randomUUID().toString()) + "\"}");
        } else if (!deliveryTokens.containsValue(token)) {
            send(ex, 401, "{\"message\":\"Unauthorized\"}");
        } else {
            fcmTokens.put(token, req.get("fcm").getAsString());
            send(ex, 200, "{}");
        }
    }

    // ---- Delivery orders (testsB): each delivery user's orders, newest first, as the order API's JSON objects.
    private final Map<String, JsonArray> deliveryOrders = new ConcurrentHashMap<>();

    /** An order of the user with this delivery token (order_id, order_number, order_status, time_of_order...). */
    public void addDeliveryOrder(String deliveryToken, String orderJson) {
        // The new order is put first and the earlier ones follow, so lists stay newest first. The
        // stored order is parsed from the JSON string, so it does not share objects with the
        // caller's.
        JsonArray orders = deliveryOrders.computeIfAbsent(deliveryToken, k -> new JsonArray());
        JsonArray updated = new JsonArray();
        updated.add(gson.fromJson(orderJson, JsonObject.class));
        updated.addAll(orders);
        deliveryOrders.put(deliveryToken, updated);
    }

    /**
     * GET order/get-orders (order_status: "a,b," filters), get-order, cancel-order, get-active-order (a cart that holds
     * goods becomes a new order awaiting payment), get-replacement-products; POST pay-order, send-order-id,
     * complete-order (the order's goods go back into the cart), remove-product, replace-product.
     */
    private void deliveryOrders(HttpExchange ex, String path, Map<String, String> q, String body) throws IOException {
        JsonObject req = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        // The query wins over the body for the token. For the order id, the query comes first,
        // then the body's order_id, then its orderId.
        String token = q.containsKey("delivery_token") ? q.get("delivery_token") : string(req, "delivery_token");
        String orderId = q.containsKey("order_id") ? q.get("order_id") : req.has("order_id") ? string(req, "order_id") : string(req, "orderId");
        // The cart is turned into an order first, so the app's checkout reads the order it just
        // placed as the active one.
        if (path.equals("order/get-active-order") && !deliveryCart(token).isEmpty()) placeOrder(token);
        JsonArray orders = deliveryOrders.getOrDefault(token, new JsonArray());
        JsonObject order = null;
        for (JsonElement o : orders) {
            boolean active = !o.getAsJsonObject().get("order_status").getAsString().matches("order_is_(canceled|completed)");
            // For get-active-order the first order not canceled or completed is chosen; with
            // newest-first order that is the newest active one. Other calls pick the order whose
            // order_id matches.
            if (path.equals("order/get-active-order") ? active && order == null
                    : o.getAsJsonObject().get("order_id").getAsString().equals(orderId)) order = o.getAsJsonObject();
        }
        if (path.equals("order/get-orders")) {
            // Commas on both ends let a whole status be matched. For example, "a,b," becomes
            // ",a,b,,", which contains ",a," but not ",ab,". An empty filter becomes ",," and
            // shows every order.
            String statuses = "," + q.getOrDefault("order_status", "") + ",";
            JsonArray shown = new JsonArray();
            for (JsonElement o : orders) {
                if (statuses.equals(",,") || statuses.contains("," + o.getAsJsonObject().get("order_status").getAsString() + ",")) shown.add(o);
            }
            JsonObject result = new JsonObject();
            result.add("orders", shown);
            send(ex, 200, result.toString());
        } else if (order == null) {
            send(ex, 404, "{\"message\":\"Заказ не найден\"}");
        } else if (path.equals("order/cancel-order")) {
            // Cancelling needs reject_order_is_available true. It is cleared after the cancel, so
            // a second cancel of the same order gets 400.
            if (!order.has("reject_order_is_available") || !order.get("reject_order_is_available").getAsBoolean()) {
                send(ex, 400, "{\"message\":\"Заказ уже нельзя отменить\"}");
                return;
            }
            order.addProperty("order_status", "order_is_canceled");
            order.addProperty("reject_order_is_available", false);
            send(ex, 200, "{}");
        } else if (path.equals("order/get-order") || path.equals("order/get-active-order")) {
            send(ex, 200, order.toString());
        } else if (path.equals("order/pay-order")) {
            // The bank's payment: a form on this server (payment/form) and, for the SberPay app, a link to it.
            String payment = UUID.randomUUID().toString();
            // The stored order is the same object as in the user's list, so paying it through
            // payment() changes the order the list serves.
            payments.put(payment, order);
            JsonObject result = new JsonObject();
            result.addProperty("formUrl", url() + "payment/form?id=" + payment);
            // The bank app's link is added only for osType "android". It carries the app's
            // deepLink as the link back.
            if ("android".equals(string(req, "osType"))) result.addProperty("appUrl", "sberpay://invoicing?bankInvoiceId=" + payment + "&backUrl=" + string(req, "deepLink"));
            send(ex, 200, result.toString());
        } else if (path.equals("order/send-order-id")) {
            order.addProperty("bank_order_id", string(req, "orderId"));
            send(ex, 200, "{}");
        } else if (path.equals("order/complete-order")) {
            // Re-ordering: goods not marked deleted, and all combos, are merged back into the
            // cart, adding to counts already there.
            for (JsonElement p : order.getAsJsonObject("cart").getAsJsonArray("products")) {
                if (!p.getAsJsonObject().has("is_deleted")) putInCart(token, "product", string(p.getAsJsonObject(), "id"), p.getAsJsonObject().get("count").getAsInt());
            }
            for (JsonElement c : order.getAsJsonObject("cart").getAsJsonArray("combos")) putInCart(token, "combo", string(c.getAsJsonObject(), "id"), c.getAsJsonObject().get("count").getAsInt());
            send(ex, 200, "{}");
        } else if (path.equals("order/remove-product")) {
            // A removed product is only marked is_deleted, so it stays visible in the order while
            // sum() leaves it out of the totals.
            for (JsonElement p : order.getAsJsonObject("cart").getAsJsonArray("products")) {
                if (string(p.getAsJsonObject(), "id").equals(string(req, "product_id"))) p.getAsJsonObject().addProperty("is_deleted", true);
            }
            send(ex, 200, orderTotals(order).toString());
        } else if (path.equals("order/get-replacement-products") || path.equals("order/replace-product")) {
            // GET passes no request, which makes replacement() list candidates instead of
            // replacing. The replaced id comes from the query, else from the body.
            replacement(ex, order, path.endsWith("replace-product") ? req : null, q.getOrDefault("product_replace_id", string(req, "product_replace_id")));
        } else {
            send(ex, 404, "{}");
        }
    }

    // ---- Delivery cart, orders and bank cards: each delivery user's cart (type:id -> count), promo code and
    // written-off points; the promo codes and points a test sets; bank cards bound per delivery token; payments.
    private final Map<String, Map<String, Integer>> deliveryCarts = new ConcurrentHashMap<>();
    private final Map<String, String> cartPromos = new ConcurrentHashMap<>();
    private final Map<String, Integer> cartBonuses = new ConcurrentHashMap<>();
    /**
     * Promo code -> percent off, as addPromoCode sets it. A cart can only take codes present here.
     */
    private final Map<String, Double> promoCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> deliveryPoints = new ConcurrentHashMap<>();
    /**
     * Delivery token -> the bank card bindings added through cards/add-card.
     */
    private final Map<String, JsonArray> bankCards = new ConcurrentHashMap<>();
    /**
     * Payment id -> the order it pays. Entries go when the order is paid.
     */
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    /**
     * Order numbers start at 5001 and grow by one per placed order, giving ids "o5001", "o5002"…
     */
    private final AtomicInteger nextOrder = new AtomicInteger(5001);

    /** A promo code the cart accepts, with its discount in percent. */
    public void addPromoCode(String code, double percent) { promoCodes.put(code, percent); }

    /** Bonus points the user with this delivery token may write off. */
    public void setDeliveryPoints(String deliveryToken, int points) { deliveryPoints.put(deliveryToken, points); }

    /** The store staff ask the user to replace a product of the order that they could not collect. */
    public void askReplacement(String deliveryToken, String orderNumber, String productId) {
        // Every order of the user with that number is marked. The current status is saved so that
        // replace-product can restore it.
        for (JsonElement o : deliveryOrders.getOrDefault(deliveryToken, new JsonArray())) {
            JsonObject order = o.getAsJsonObject();
            if (!string(order, "order_number").equals(orderNumber)) continue;
            order.getAsJsonObject("cart").getAsJsonArray("products").forEach(p -> {
                if (string(p.getAsJsonObject(), "id").equals(productId)) p.getAsJsonObject().addProperty("need_to_replace", true);
            });
            order.addProperty("status_before_replace", string(order, "order_status"));
            order.addProperty("order_status", "order_replace");
            order.addProperty("replacement_needed", true);
            order.addProperty("replacement_time", 600);
        }
    }

    private Map<String, Integer> deliveryCart(String token) {
        // A sorted map keeps cart lines in key order, so combos ("combo:…") list before products
        // ("product:…") and in a stable order.
        return deliveryCarts.computeIfAbsent(token, k -> new java.util.concurrent.ConcurrentSkipListMap<>());
    }

    private void putInCart(String token, String type, String id, int count) {
        // Counts add up, so putting back goods already in the cart raises their count. A count of
        // 0 or less changes nothing.
        if (count > 0) deliveryCart(token).merge(type + ":" + id, count, Integer::sum);
    }

    /**
     * POST cart/drop-to-cart {type, id, count} (the new count, at most the stock; 0 removes), set-promo, set-bonus,
     * delete-cart-items (an item, or with no id the whole cart); GET cart/get-cart. Each answers the whole cart.
     * GET cards/get-cards, POST cards/add-card, cards/delete-card?binding_id.
     */
    private void deliveryCart(HttpExchange ex, String path, Map<String, String> q, String body) throws IOException {
        JsonObject req = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        String token = q.containsKey("delivery_token") ? q.get("delivery_token") : string(req, "delivery_token");
        Map<String, Integer> cart = deliveryCart(token);
        switch (path) {
            case "cart/get-cart": break;
            case "cart/drop-to-cart": {
                String key = string(req, "type") + ":" + string(req, "id");
                // A combo is looked up among combos and anything else among the catalog goods.
                // Unknown goods get 404 and leave the cart unchanged.
                JsonObject goods = key.startsWith("combo:") ? find(combos, string(req, "id")) : find(deliveryGoods, string(req, "id"));
                if (goods == null) {
                    send(ex, 404, "{\"message\":\"Товар не найден\"}");
                    return;
                }
                // The asked count is capped by a combo's max_count, or by the stock of the store
                // serving the main address. For example, asking for 5 with a stock of 3 stores 3.
                // A stock of 0 or an ask of 0 removes the line.
                int count = Math.min(req.get("count").getAsInt(), key.startsWith("combo:") ? goods.get("max_count").getAsInt() : stock(storeOf(mainAddress(token)), string(goods, "id")));
                if (count > 0) cart.put(key, count); else cart.remove(key);
                break;
            }
            case "cart/set-promo":
                // An unknown promo code is ignored and the cart is answered as it was.
                if (promoCodes.containsKey(string(req, "promo"))) cartPromos.put(token, string(req, "promo"));
                break;
            case "cart/set-bonus":
                // The points are clamped between 0 and the user's balance. For example, asking for
                // 500 with 300 points uses 300, and a negative ask uses 0.
                cartBonuses.put(token, Math.max(0, Math.min(Integer.parseInt(string(req, "discount_points_used")), deliveryPoints.getOrDefault(token, 0))));
                break;
            case "cart/delete-cart-items":
                if (req.has("id")) cart.remove(string(req, "type") + ":" + string(req, "id")); else cart.clear();
                break;
            case "cards/get-cards": {
                JsonObject cards = new JsonObject();
                cards.addProperty("errorCode", "0");
                cards.add("bindings", bankCards.getOrDefault(token, new JsonArray()));
                send(ex, 200, cards.toString());
                return;
            }
            case "cards/add-card": {
                String pan = digits(string(req, "pan"));
                // Non-digits are stripped from the card number first, so "1234 5678 …" passes if
                // 16 digits remain. Expiry must be four digits and CVV three. Failures still
                // answer 200, with errorCode 5.
                if (pan.length() != 16 || !string(req, "expiry").matches("\\d{4}") || !string(req, "cvv").matches("\\d{3}")) {
                    send(ex, 200, "{\"errorCode\":\"5\",\"errorMessage\":\"Проверьте данные карты\"}");
                    return;
                }
                JsonObject binding = new JsonObject();
                binding.addProperty("bindingId", UUID.randomUUID().toString());
                binding.addProperty("maskedPan", "**** " + pan.substring(12));
                binding.addProperty("expiryDate", string(req, "expiry"));
                binding.addProperty("paymentWay", "CARD");
                // The first digit of the card number picks the paymentSystem label, with the last
                // label as the fallback for any other digit.
                binding.addProperty("paymentSystem", pan.startsWith("4") ? "VISA" : pan.startsWith("5") ? "MASTERCARD" : pan.startsWith("2") ? "MIR" : "JCB");
                bankCards.computeIfAbsent(token, k -> new JsonArray()).add(binding);
                send(ex, 200, "{\"errorCode\":\"0\",\"bindings\":" + bankCards.get(token) + "}");
                return;
            }
            case "cards/delete-card": {
                boolean removed = false;
                // The binding id is searched among the cards of every delivery token, not only the
                // caller's.
                for (JsonArray list : bankCards.values()) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (string(list.get(i).getAsJsonObject(), "bindingId").equals(q.get("binding_id"))) removed = list.remove(i) != null;
                    }
                }
                send(ex, 200, removed ? "{\"errorCode\":\"0\"}" : "{\"errorCode\":\"2\",\"errorMessage\":\"Карта не найдена\"}");
                return;
            }
            default: send(ex, 404, "{}"); return;
        }
        // Every cart call answers with the whole cart. The scratch array only collects order
        // products, which is needed when placing an order.
        send(ex, 200, cartJson(token, new JsonArray()).toString());
    }

    /** The cart as the cart API's JSON: its lines priced at the user's store, the promo, points and totals; its goods as order products. */
    private JsonObject cartJson(String token, JsonArray products) {
        // A user without a main address gets the placeholder from mainAddress, and storeOf then
        // falls back to a store with stocks.
        JsonObject address = mainAddress(token);
        String store = storeOf(address);
        JsonArray lines = new JsonArray();
        JsonArray cartCombos = new JsonArray();
        for (Map.Entry<String, Integer> item : deliveryCart(token).entrySet()) {
            String id = item.getKey().substring(item.getKey().indexOf(':') + 1);
            JsonObject line = new JsonObject();
            if (item.getKey().startsWith("combo:")) {
                JsonObject combo = find(combos, id);
                line.addProperty("id", id);
                // A combo line's sum is its price times its count, written as a string like the
                // product lines' end_summ.
                line.addProperty("end_summ", String.valueOf(combo.get("price").getAsDouble() * item.getValue()));
                line.addProperty("count", item.getValue());
                line.addProperty("display_name", string(combo, "full_name"));
                cartCombos.add(line);
            } else {
                JsonObject product = orderProduct(find(deliveryGoods, id), store, item.getValue());
                // The product is also gathered into the caller's array, so placeOrder gets the
                // priced goods without a second pass.
                products.add(product);
                line.addProperty("id", id);
                line.addProperty("end_summ", product.get("end_summ").getAsString());
                line.addProperty("count", item.getValue());
                line.add("display_name", product.get("display_name"));
                line.add("main_image", product.get("main_image"));
                lines.add(line);
            }
        }
        JsonObject items = new JsonObject();
        items.add("products_list", lines);
        items.add("combos", cartCombos);
        JsonObject o = new JsonObject();
        o.addProperty("shop_is_closed", false);
        o.addProperty("is_available", true);
        o.addProperty("min_summ", 0);
        o.addProperty("delivery_cost", 0);
        o.addProperty("is_overweight", false);
        o.addProperty("weight", 0);
        o.add("cart", items);
        JsonObject points = new JsonObject();
        points.addProperty("count", deliveryPoints.getOrDefault(token, 0));
        points.addProperty("max_for_use", deliveryPoints.getOrDefault(token, 0));
        o.add("points", points);
        o.add("address", address);
        // Finds the sign-in key that produced this delivery token and drops the prefix up to ':'.
        // A loyalty access token then gives its login through tokens, while a device key normally
        // finds none and no phone is added.
        String login = tokens.get(deliveryTokens.entrySet().stream().filter(e -> e.getValue().equals(token)).map(e -> e.getKey().substring(e.getKey().indexOf(':') + 1)).findFirst().orElse(""));
        if (login != null && !login.isEmpty()) o.addProperty("phone", login);
        o.add("math", math(sum(products) + sum(cartCombos), cartPromos.get(token), cartBonuses.getOrDefault(token, 0)));
        return o;
    }

    /** The order's sums: the goods' end_summ, less the promo's percent and the points, plus delivery (free here). */
    private JsonObject math(double goods, String promo, int bonus) {
        JsonObject m = new JsonObject();
        // The discount is rounded to kopecks. For example, goods 1234.5 at 10% gives round(12345)
        // / 100 = 123.45.
        double sale = promo == null ? 0 : Math.round(goods * promoCodes.get(promo)) / 100.0;
        m.addProperty("is_promo", promo != null);
        if (promo != null) {
            m.addProperty("promo_name", promo);
            m.addProperty("promo_percent", promoCodes.get(promo));
            m.addProperty("promo_sale_summ", sale);
        }
        m.addProperty("delivery_price", 0);
        // Points cannot exceed what is left after the promo, and the cast drops the fraction. For
        // example, 2000 points on 1234.5 − 123.45 = 1111.05 uses 1111, which leaves
        // total_summ_with_sales ≈ 0.05.
        int points = (int) Math.min(bonus, goods - sale);
        m.addProperty("bonus_to_use", points);
        m.addProperty("total_summ", goods);
        m.addProperty("total_summ_with_sales", goods - sale - points);
        return m;
    }

    private static double sum(JsonArray lines) {
        double sum = 0;
        for (JsonElement l : lines) {
            // Lines marked is_deleted by remove-product are skipped. A string end_summ still reads
            // as a number through getAsDouble.
            if (!l.getAsJsonObject().has("is_deleted")) sum += l.getAsJsonObject().get("end_summ").getAsDouble();
        }
        return sum;
    }

    /** The cart becomes the user's newest order, awaiting payment; the cart empties. */
    private void placeOrder(String token) {
        // The cart's JSON is built first, pricing the goods at the user's store as of now; those
        // prices are frozen into the order.
        JsonArray products = new JsonArray();
        JsonObject cart = cartJson(token, products);
        JsonObject order = new JsonObject();
        int n = nextOrder.getAndIncrement();
        order.addProperty("order_id", "o" + n);
        order.addProperty("order_number", "6480-" + n);
        order.addProperty("order_status", "order_pending_payment");
        order.addProperty("time_of_order", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        order.add("address", cart.get("address"));
        order.addProperty("reject_order_is_available", true);
        // string() gives "" when the cart found no login for the phone.
        order.addProperty("phone", string(cart, "phone"));
        JsonObject info = new JsonObject();
        info.add("order_number", order.get("order_number"));
        info.add("time_of_order", order.get("time_of_order"));
        info.add("address", cart.get("address"));
        order.add("order_info", info);
        JsonObject items = new JsonObject();
        items.add("products", products);
        items.add("combos", cart.getAsJsonObject("cart").get("combos"));
        order.add("cart", items);
        order.add("math", cart.get("math"));
        order.add("weight", cart.get("weight"));
        order.add("total_summ_with_sales", cart.getAsJsonObject("math").get("total_summ_with_sales"));
        // Stored through addDeliveryOrder, which puts it first in the list and stores a parsed
        // copy.
        addDeliveryOrder(token, order.toString());
        // Only after the order exists are the cart, its promo and its points cleared, so the next
        // get-active-order does not place it again.
        deliveryCart(token).clear();
        cartPromos.remove(token);
        cartBonuses.remove(token);
    }

    /** The order's sums again, after its goods changed (the promo and points as they were given). */
    private JsonObject orderTotals(JsonObject order) {
        JsonObject math = order.getAsJsonObject("math");
        JsonObject cart = order.getAsJsonObject("cart");
        double goods = sum(cart.getAsJsonArray("products")) + sum(cart.getAsJsonArray("combos"));
        // The promo the order used is taken again by name, and the points as bonus_to_use already
        // capped them. They are capped again against the new, smaller sum.
        JsonObject updated = math(goods, math.get("is_promo").getAsBoolean() ? string(math, "promo_name") : null, math.get("bonus_to_use").getAsInt());
        order.add("math", updated);
        order.add("total_summ_with_sales", updated.get("total_summ_with_sales"));
        return order;
    }

    /**
     * GET get-replacement-products: goods of the same categories as the product to replace (the one named, else the
     * one the store asked to replace) that the store has and prices, not in the order yet. POST replace-product
     * {product_id, count}: that product takes the replaced one's place.
     */
    private void replacement(HttpExchange ex, JsonObject order, JsonObject req, String replaceId) throws IOException {
        JsonArray products = order.getAsJsonObject("cart").getAsJsonArray("products");
        JsonObject replaced = null;
        for (JsonElement p : products) {
            JsonObject product = p.getAsJsonObject();
            boolean asked = product.has("need_to_replace") && product.get("need_to_replace").getAsBoolean();
            // The first product the store asked to replace is taken, unless a later asked product
            // has the named id. For example, with asked A and B and replaceId B, the result is B;
            // with no id, it is A.
            if (asked && (replaced == null || string(product, "id").equals(replaceId))) replaced = product;
        }
        if (replaced == null) {
            send(ex, 400, "{\"message\":\"Замена не требуется\"}");
            return;
        }
        // Candidates and their prices come from the store serving the order's address, not the
        // user's current main address.
        String store = storeOf(order.getAsJsonObject("address"));
        if (req == null) {
            JsonArray found = new JsonArray();
            JsonArray categories = find(deliveryGoods, string(replaced, "id")).getAsJsonArray("category_ids");
            for (JsonElement g : deliveryGoods) {
                JsonObject goods = g.getAsJsonObject();
                boolean inOrder = false;
                // Every product of the order counts as already in it, even ones marked deleted, so
                // none of them is offered again.
                for (JsonElement p : products) inOrder |= string(p.getAsJsonObject(), "id").equals(string(goods, "id"));
                boolean related = false;
                for (JsonElement c : goods.getAsJsonArray("category_ids")) related |= categories.contains(c);
                // Candidates share at least one category with the replaced goods, are in stock and
                // have a price at the store. They are listed with count 0.
                if (related && !inOrder && stock(store, string(goods, "id")) > 0 && price(store, string(goods, "id")) != null) found.add(orderProduct(goods, store, 0));
            }
            send(ex, 200, "{\"products_list\":" + found + "}");
            return;
        }
        JsonObject goods = find(deliveryGoods, string(req, "product_id"));
        int count = req.get("count").getAsInt();
        // The count must be between 1 and the store's stock, or the replacement is refused with
        // 400.
        if (goods == null || count <= 0 || count > stock(store, string(goods, "id"))) {
            send(ex, 400, "{\"message\":\"Товар для замены недоступен\"}");
            return;
        }
        // The new product takes the replaced one's position. It has no need_to_replace, so the
        // order's status goes back to what it was before the request.
        products.set(products.asList().indexOf(replaced), orderProduct(goods, store, count));
        order.addProperty("replacement_needed", false);
        order.addProperty("order_status", string(order, "status_before_replace"));
        send(ex, 200, orderTotals(order).toString());
    }

    /** A product of the sync goods as the order API's JSON, priced at the store: count × (sale price, else price). */
    private JsonObject orderProduct(JsonObject goods, String store, int count) {
        JsonObject p = new JsonObject();
        for (String field : new String[]{"id", "item_code", "display_name", "full_name", "main_image", "full_description", "type"}) {
            if (goods.has(field)) p.add(field, goods.get(field));
        }
        // The unit is copied only when it is one of the three unit strings in this pattern.
        if (string(goods, "unit").matches("г|шт|ед")) p.add("unit", goods.get("unit"));
        JsonObject price = price(store, string(goods, "id"));
        p.addProperty("count", count);
        p.addProperty("max_count", stock(store, string(goods, "id")));
        if (price != null) p.add("pricelist", price);
        // A sale price wins over price_for_unit. Goods with no price at the store cost 0.
        double unit = price == null ? 0 : (price.has("with_sale") ? price.get("with_sale") : price.get("price_for_unit")).getAsDouble();
        // Rounded to two decimals. For example, a unit of 49.9 × 3 gives 149.7.
        p.addProperty("end_summ", Math.round(unit * count * 100) / 100.0);
        return p;
    }

    /** The store of a delivery address (the user's main one, or an order's), else the first store with stocks. */
    private String storeOf(JsonObject address) {
        // Without a store_id, the first key of storeStocks is used; a ConcurrentHashMap does not
        // define which one that is when several stores are set. With no stocks at all, the store
        // is "".
        return address.has("store_id") ? string(address, "store_id") : storeStocks.keySet().stream().findFirst().orElse("");
    }

    private JsonObject mainAddress(String token) {
        for (JsonElement a : addresses.getOrDefault(token, new JsonArray())) {
            // Each saved address must carry "main_address", since getAsBoolean is read from every
            // one until a main one is found.
            if (a.getAsJsonObject().get("main_address").getAsBoolean()) return a.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("in_zone", false);
        return none;
    }

    private int stock(String store, String goodsId) {
        // Element 0 of a store's pair holds the stocks. An unknown store reads as empty arrays, so
        // every goods item has stock 0.
        JsonObject s = find(storeStocks.getOrDefault(store, new JsonArray[]{new JsonArray(), new JsonArray()})[0], goodsId, "goods_id");
        return s == null ? 0 : s.get("max_count").getAsInt();
    }

    private JsonObject price(String store, String goodsId) {
        // Element 1 holds the prices. Goods without a price give null, which orderProduct prices
        // at 0 and replacement() skips.
        return find(storeStocks.getOrDefault(store, new JsonArray[]{new JsonArray(), new JsonArray()})[1], goodsId, "goods_id");
    }

    private static JsonObject find(JsonArray list, String id) { return find(list, id, "id"); }

    /**
     * Returns the first match. string() reads a missing key as "", so searching for "" matches the
     * first element that lacks the key.
     */
    private static JsonObject find(JsonArray list, String id, String key) {
        for (JsonElement e : list) {
            if (string(e.getAsJsonObject(), key).equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject o, String key) {
        // A missing key and JSON null both give "". Numbers come back as text, e.g. 42 as "42".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** GET payment/form?id: the bank's payment page for the order's sum; POST (its button) pays the order. */
    private void payment(HttpExchange ex, Map<String, String> q) throws IOException {
        // The page's form has no action, so its POST goes back to the same URL and keeps the id
        // query.
        JsonObject order = payments.get(String.valueOf(q.get("id")));
        if (order == null) {
            send(ex, 404, "{}");
        } else if (ex.getRequestMethod().equals("POST")) {
            order.addProperty("order_status", "order_received");
            order.addProperty("paid", true);
            // Removes each payment entry for this order, so the form cannot pay it twice.
            payments.values().removeIf(order::equals);
            send(ex, 200, "<html><body><h1>Оплата прошла</h1><p>Заказ " + string(order, "order_number") + " оплачен</p></body></html>");
        } else {
            send(ex, 200, "<html><body><h1>Оплата заказа " + string(order, "order_number") + "</h1><p>К оплате: "
                    + order.getAsJsonObject("math").get("total_summ_with_sales").getAsDouble() + " ₽</p>"
                    + "<form method=\"post\"><input name=\"pan\"><button type=\"submit\">Оплатить</button></form></body></html>");
        }
    }

    // ---- Delivery catalog (testsB): the catalog a test sets, per-store stocks and prices, combos.
    private volatile JsonArray deliveryCategories = new JsonArray();
    private volatile JsonArray deliveryGoods = new JsonArray();
    private final Map<String, JsonArray[]> storeStocks = new ConcurrentHashMap<>();
    private volatile JsonArray combos = new JsonArray();
    /**
     * Serves as the sync timestamp. Each catalog or stock change raises it, which makes the next
     * sync send the full lists again.
     */
    private volatile int catalogVersion = 1;

    /** Categories and goods as the sync API's JSON arrays; a new version for the next sync. */
    public void setDeliveryCatalog(String categoriesJson, String goodsJson) {
        deliveryCategories = gson.fromJson(categoriesJson, JsonArray.class);
        deliveryGoods = gson.fromJson(goodsJson, JsonArray.class);
        // The new version makes every client that synced before get the new lists.
        catalogVersion++;
    }

    /** Stocks ({goods_id, max_count}) and prices ({goods_id, price_for_unit, ...}) of one store. */
    public void setStoreStock(String storeId, String stocksJson, String pricesJson) {
        // Stored as the pair [stocks, prices] that stock() and price() index by 0 and 1.
        storeStocks.put(storeId, new JsonArray[]{gson.fromJson(stocksJson, JsonArray.class), gson.fromJson(pricesJson, JsonArray.class)});
        catalogVersion++;
    }

    /**
     * Combos are not versioned. catalog/combos always serves the current list.
     */
    public void setCombos(String json) { combos = gson.fromJson(json, JsonArray.class); }

    /** GET sync/{categories,goods,stocks,pricelist}: what changed since the timestamp; catalog/*: the main screen. */
    private void deliveryCatalog(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String version = String.valueOf(catalogVersion);
        // Sync does not send a diff: any timestamp other than the current version, including a
        // missing one ("null"), gets the full lists. For example, with version 3 the app sending
        // "2" gets everything and sending "3" gets empty arrays.
        boolean changed = !version.equals(q.get("timestamp"));
        // Without store_id the lookup key is "null", which gives empty stocks and prices.
        JsonArray[] store = storeStocks.getOrDefault(String.valueOf(q.get("store_id")), new JsonArray[]{new JsonArray(), new JsonArray()});
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", version);
        switch (path) {
            case "sync/categories": o.add("categories", changed ? deliveryCategories : new JsonArray()); break;
            case "sync/goods": o.add("goods", changed ? deliveryGoods : new JsonArray()); break;
            case "sync/stocks": o.addProperty("store_id", q.get("store_id")); o.add("stocks", changed ? store[0] : new JsonArray()); break;
            case "sync/pricelist": o.addProperty("store_id", q.get("store_id")); o.add("prices", changed ? store[1] : new JsonArray()); break;
            case "catalog/categories-and-combos": {
                JsonArray top = new JsonArray();
                for (JsonElement c : deliveryCategories) {
                    // Only categories without parent_id count as top level, and only their ids are
                    // listed.
                    if (!c.getAsJsonObject().has("parent_id")) top.add(c.getAsJsonObject().get("id"));
                }
                o = new JsonObject();
                o.addProperty("shop_is_closed", false);
                o.add("categories", top);
                break;
            }
            case "catalog/get-categories": {
                JsonArray groups = new JsonArray();
                for (JsonElement c : deliveryCategories) {
                    if (c.getAsJsonObject().has("parent_id")) continue;
                    JsonObject g = new JsonObject();
                    g.add("id", c.getAsJsonObject().get("id"));
                    g.add("name", c.getAsJsonObject().get("full_name"));
                    g.add("category_id", c.getAsJsonObject().get("id"));
                    groups.add(g);
                }
                o = new JsonObject();
                o.add("categories_list", groups);
                break;
            }
            case "catalog/combos":
                o = new JsonObject();
                o.addProperty("shop_is_closed", false);
                o.add("combos", combos);
                // LocalTime.toString prints HH:mm when seconds are zero and HH:mm:ss otherwise.
                // Taking the first five characters gives HH:mm in both cases.
                o.addProperty("current_time", java.time.LocalTime.now().withNano(0).toString().substring(0, 5));
                break;
            default: send(ex, 404, "{}"); return;
        }
        send(ex, 200, o.toString());
    }

    /** A day given as MM/dd/yyyy (receipts history) or yyyy-MM-dd[ HH:mm:ss] (fortune wheel). */
    private static LocalDate day(String s) {
        // A slash selects the US pattern. Otherwise the first ten characters are read as an ISO
        // date, so a trailing time is ignored.
        return s.contains("/") ? LocalDate.parse(s, DateTimeFormatter.ofPattern("MM/dd/yyyy")) : LocalDate.parse(s.substring(0, 10));
    }

    /** Scan & Go carts: GET active|check|exit by card (exit, the QR at the till, leads on to paying), items added/changed/removed, SBP link and status; a paid cart is closed. */
    private void scanAndGo(HttpExchange ex, String[] p, Map<String, String> q, String body) throws IOException {
        String method = ex.getRequestMethod();
        JsonObject cart = null;
        if (p.length == 2) {
            String card = q.get("user_card");
            if (p[1].equals("active")) {
                // The first active call for a card opens its cart, with an id from nextId and the
                // shop_id query, which must be an integer. Later calls get the same cart until it
                // is paid.
                cart = carts.computeIfAbsent(card, c -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", nextId.getAndIncrement());
                    o.addProperty("shop_id", Integer.parseInt(q.get("shop_id")));
                    o.add("cart_items", new JsonArray());
                    return o;
                });
            } else if (p[1].equals("check")) {
                // check and exit only find a cart that already exists; with none they answer 404.
                // Any other two-segment path also ends in 404.
                cart = carts.get(card);
            } else if (p[1].equals("exit")) {
                cart = carts.get(card);
            }
        } else {
            // Longer paths name the cart by id, which must be an integer.
            int id = Integer.parseInt(p[1]);
            cart = carts.values().stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
            if (cart != null && p[2].equals("sbp-link")) {
                // A receipt e-mail is required before a payment link is issued.
                if (q.getOrDefault("email", "").isEmpty()) {
                    send(ex, 422, "{\"message\":\"Укажите e-mail для чека\"}");
                    return;
                }
                sbpPayments.put(id, "IN_PROGRESS");
                // The link carries the cart's sum as last computed; each cart answer recomputes
                // it.
                send(ex, 200, "{\"payment_link\":\"https://qr.nspk.example/cart" + id + "?sum=" + cart.get("sum") + "\"}");
                return;
            } else if (p[2].equals("sbp-status")) {
                // A paid cart is closed: the next visit opens a new one.
                if ("SUCCESS".equals(sbpPayments.get(id))) carts.values().removeIf(c -> c.get("id").getAsInt() == id);
                send(ex, 200, "{\"paymentStatus\":\"" + sbpPayments.getOrDefault(id, "NO_INFO") + "\"}");
                return;
            } else if (cart != null && !cartItem(ex, cart, p, method, gson.fromJson(body, JsonObject.class))) {
                return;
            }
        }
        if (cart == null) {
            send(ex, 404, "{\"message\":\"Корзина не найдена\"}");
            return;
        }
        double sum = 0;
        // The sum is price times count over the items. For example, 59.9 × 2 + 100 × 1 gives
        // 219.8. discount_sum equals sum, since no discount is applied.
        for (JsonElement item : cart.getAsJsonArray("cart_items")) {
            sum += item.getAsJsonObject().get("price").getAsDouble() * item.getAsJsonObject().get("count").getAsInt();
        }
        cart.addProperty("sum", sum);
        cart.addProperty("discount_sum", sum);
        send(ex, 200, "{\"data\":" + cart + "}");
    }

    /** POST carts/{cart}/items (a barcode of a known product), PUT .../items/{item} (count), DELETE .../items/{item}. */
    private boolean cartItem(HttpExchange ex, JsonObject cart, String[] p, String method, JsonObject req) throws IOException {
        JsonArray items = cart.getAsJsonArray("cart_items");
        if (method.equals("POST")) {
            String product = barcodeProducts.get(req.get("barcode").getAsString());
            if (product == null) {
                send(ex, 404, "{\"message\":\"Товар не найден\"}");
                return false;
            }
            JsonObject found = gson.fromJson(product, JsonObject.class);
            for (JsonElement item : items) {
                // Scanning a product already in the cart raises that line's count by one instead
                // of adding a second line.
                if (item.getAsJsonObject().get("product_id").equals(found.get("id"))) {
                    item.getAsJsonObject().addProperty("count", item.getAsJsonObject().get("count").getAsInt() + 1);
                    return true;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId.getAndIncrement());
            item.add("cart_id", cart.get("id"));
            item.add("product_id", found.get("id"));
            item.add("name", found.get("name"));
            // A product without "price_for" gets a default per-piece unit.
            item.addProperty("price_for", found.has("price_for") ? found.get("price_for").getAsString() : "шт");
            item.addProperty("price", found.getAsJsonObject("pricelist").get("price").getAsDouble());
            item.addProperty("count", 1);
            items.add(item);
            return true;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsString().equals(p[p.length - 1])) {
                // DELETE is tested first, so a DELETE without a body never reads "count". A PUT
                // with a count of 0 or less also removes the item.
                if (method.equals("DELETE") || req.get("count").getAsInt() <= 0) items.remove(i);
                else items.get(i).getAsJsonObject().add("count", req.get("count"));
                return true;
            }
        }
        send(ex, 404, "{\"message\":\"Товар не найден в корзине\"}");
        return false;
    }

    /** Plastic cards that a user may bind with v1.2/Cards/Set: number -> its code (the CVC on the card). */
    private final Map<String, String> plasticCards = new ConcurrentHashMap<>();
    /** Card number -> the card's id in v1.2/Cards and v1.2/Cards/{id}/QrCode. */
    private final Map<String, Integer> cardIds = new ConcurrentHashMap<>();

    public void addPlasticCard(String number, String code) { plasticCards.put(digits(number), code); }

    /** GET v1.2/Cards (the user's cards), POST v1.2/Cards/Set {cardNumber, cvcCode}, GET v1.2/Cards/{id}/QrCode. */
    private void userCards(HttpExchange ex, String[] p, String body) throws IOException {
        // The bearer prefix is stripped case-insensitively. A missing header gives "null", which
        // is no token, so the call gets 401.
        String bearer = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("(?i)^bearer ", "");
        String login = tokens.get(bearer);
        // Anonymous tokens map to "", so they get 401 here as well.
        if (login == null || login.isEmpty()) {
            send(ex, 401, "{\"result\":{\"state\":\"Error\",\"message\":\"Пользователь не авторизован\"}}");
            return;
        }
        String number = cards.get(login);
        if (p.length == 3) {
            JsonObject req = gson.fromJson(body, JsonObject.class);
            String given = req.has("cardNumber") ? digits(req.get("cardNumber").getAsString()) : "";
            String code = req.has("cvcCode") ? req.get("cvcCode").getAsString() : "";
            // The code must equal the one set for this card number. A number with no entry gives
            // null, which no code equals.
            if (!code.equals(plasticCards.get(given))) {
                send(ex, 200, "{\"result\":{\"state\":\"Error\",\"message\":\"Неверный номер карты или код\"}}");
            } else if (cards.containsValue(given)) {
                send(ex, 200, "{\"result\":{\"state\":\"Error\",\"message\":\"Карта уже привязана\"}}");
            } else {
                cards.put(login, given);
                send(ex, 200, "{\"result\":{\"state\":\"Success\"}}");
            }
            return;
        }
        int id = number == null ? 0 : cardIds.computeIfAbsent(number, n -> nextId.getAndIncrement());
        if (p.length == 2) {
            JsonArray list = new JsonArray();
            // A login has at most one card, so the list holds zero or one entry.
            if (number != null) {
                JsonObject card = new JsonObject();
                card.addProperty("id", id);
                card.addProperty("state", "Activated");
                card.addProperty("number", number);
                card.addProperty("barCode", number);
                card.addProperty("block", false);
                list.add(card);
            }
            send(ex, 200, "{\"data\":" + list + "}");
        } else if (number == null || !p[2].equals(String.valueOf(id))) {
            send(ex, 404, "{\"result\":{\"state\":\"Error\",\"message\":\"Карта не найдена\"}}");
        } else {
            JsonObject qr = new JsonObject();
            qr.addProperty("codeGeneratedDate", java.time.Instant.now().toString());
            // The code is the card number and a random suffix, different on every call. lifeTime
            // is 300.
            qr.addProperty("code", number + ":" + UUID.randomUUID());
            qr.addProperty("lifeTime", 300);
            send(ex, 200, "{\"data\":" + qr + "}");
        }
    }

    /** v1.2/User/...: the questionnaire and its answers, the e-mail and its confirmation, deregistration by SMS code. */
    private void user(HttpExchange ex, String call, String body) throws IOException {
        String bearer = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("(?i)^bearer ", "");
        // Unknown or missing tokens act as the anonymous login "". Calls that need a real user
        // check for that themselves.
        String login = tokens.getOrDefault(bearer, "");
        Map<Long, JsonObject> given = answers.computeIfAbsent(login, l -> new ConcurrentHashMap<>());
        switch (call) {
            case "Actions":
                // The three sign-up steps: phone confirmed, required questions answered, card
                // assigned.
                send(ex, 200, "{\"data\":{\"actions\":[{\"userActionType\":\"ChangePhone\",\"isDone\":"
                        + phoneConfirmed.contains(login) + "},{\"userActionType\":\"Questions\",\"isDone\":" + answered(given)
                        + "},{\"userActionType\":\"AssignCard\",\"isDone\":" + cards.containsKey(login) + "}]}}");
                break;
            case "User":
                send(ex, profiles.containsKey(login) ? 200 : 404, "{\"data\":" + profiles.get(login) + "}");
                break;
            case "EmitVirtual":
                // The anonymous login and logins that already hold a card are refused. Otherwise a
                // 13-digit virtual number is given: "2" then the random number zero-padded to 12
                // digits, e.g. 123456 gives "2000000123456".
                if (login.isEmpty() || cards.putIfAbsent(login, String.format("2%012d", random.nextInt(1000000000))) != null) {
                    send(ex, 200, "{\"result\":{\"state\":\"Error\",\"message\":\"Нельзя выдать виртуальную карту. У Вас уже есть виртуальная карта.\"}}");
                } else {
                    send(ex, 200, "{\"result\":{\"state\":\"Success\"}}");
                }
                break;
            case "TryFinishRegistration":
                // Registration completes only once all three steps of Actions are done. The login
                // then becomes a registered user with fresh tokens.
                if (phoneConfirmed.contains(login) && answered(given) && cards.containsKey(login)) {
                    users.add(login);
                    JsonObject done = gson.fromJson(issue(login), JsonObject.class);
                    done.addProperty("registrationCompleted", true);
                    send(ex, 200, "{\"data\":" + done + "}");
                } else {
                    send(ex, 200, "{\"data\":null,\"result\":{\"state\":\"Error\",\"message\":\"Регистрация не завершена\"}}");
                }
                break;
            case "PhoneNumber/SendConfirmCode":
                sendCode(login);
                send(ex, 200, "{}");
                break;
            case "PhoneNumber/Confirm":
                // The code must be the last one sent to this login, and a match consumes it. A
                // wrong code leaves the code valid for another try.
                if (!login.isEmpty() && gson.fromJson(body, JsonObject.class).get("confirmCode").getAsString().equals(codes.get(login))) {
                    codes.remove(login);
                    phoneConfirmed.add(login);
                    send(ex, 200, "{\"data\":" + issue(login) + "}");
                } else {
                    send(ex, 200, "{\"data\":null,\"result\":{\"state\":\"Error\",\"message\":\"Неверный код подтверждения\"}}");
                }
                break;
            case "Referrer": {
                // The JSON element is turned to text before its digits are taken, so a card number
                // sent as a string or as a number both work. A missing code gives no digits and
                // finds no holder.
                String code = digits(String.valueOf(gson.fromJson(body, JsonObject.class).get("code")));
                String referrer = cardHolder(code);
                // Referring oneself is refused, as are anonymous callers and unknown card numbers.
                if (login.isEmpty() || referrer == null || referrer.equals(login)) {
                    send(ex, 200, "{\"result\":{\"state\":\"Error\",\"message\":\"Реферальный код не найден\"}}");
                } else {
                    referrers.put(login, referrer);
                    send(ex, 200, "{\"result\":{\"state\":\"Success\"}}");
                }
                break;
            }
            case "AcceptTenderOffer":
                // Any token this server issued may accept the offer, including an anonymous one.
                if (tokens.containsKey(bearer)) offerAccepted.add(bearer);
                send(ex, tokens.containsKey(bearer) ? 200 : 401, "{}");
                break;
            case "Balance":
                send(ex, 200, "{\"data\":" + balances.getOrDefault(login, new JsonArray()) + "}");
                break;
            case "Questions": {
                // Answers are attached to a deep copy, so the stored questionnaire never carries
                // one user's answers to another.
                JsonArray groups = questions.deepCopy();
                for (JsonElement group : groups) {
                    for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                        JsonObject answer = given.get(question.getAsJsonObject().get("id").getAsLong());
                        if (answer != null) question.getAsJsonObject().add("answer", answer);
                    }
                }
                send(ex, 200, "{\"data\":" + groups + "}");
                break;
            }
            case "Answers": {
                JsonArray errors = new JsonArray();
                for (JsonElement a : gson.fromJson(body, JsonArray.class)) {
                    JsonObject answer = a.getAsJsonObject();
                    for (JsonElement group : questions) {
                        for (JsonElement q : group.getAsJsonObject().getAsJsonArray("questions")) {
                            JsonObject question = q.getAsJsonObject();
                            if (question.get("id").getAsLong() != answer.get("questionId").getAsLong()) continue;
                            String value = answer.has("value") ? answer.get("value").getAsString() : "";
                            // String.matches needs the whole value to match the question's regexp.
                            // A failing answer is reported with the question's error message and
                            // is not stored.
                            if (question.has("regexp") && !value.matches(question.get("regexp").getAsString())) {
                                JsonObject error = new JsonObject();
                                error.add("idQuestion", question.get("id"));
                                JsonArray messages = new JsonArray();
                                messages.add(question.get("regexpErrorMessage"));
                                error.add("errors", messages);
                                errors.add(error);
                            } else {
                                // A valid answer replaces any earlier answer to the same question.
                                // Answers to unknown question ids are dropped silently.
                                given.put(question.get("id").getAsLong(), answer);
                            }
                        }
                    }
                }
                send(ex, 200, "{\"data\":{\"errors\":" + errors + "}}");
                break;
            }
            case "Email":
                if (ex.getRequestMethod().equals("POST")) {
                    // The new e-mail waits here until Email/Confirm accepts the code sent now.
                    newEmails.put(login, form(body).get("email"));
                    sendCode(login);
                    send(ex, 200, "{\"data\":{\"codeLength\":\"6\"}}");
                } else {
                    JsonObject o = new JsonObject();
                    o.addProperty("confirmCodeLength", 6);
                    o.addProperty("currentEmail", emails.get(login));
                    if (newEmails.containsKey(login)) o.add("newEmail", gson.toJsonTree(Map.of("email", newEmails.get(login))));
                    send(ex, 200, "{\"data\":" + o + "}");
                }
                break;
            case "Email/SendConfirmCode":
                sendCode(login);
                // A code is sent even without a pending e-mail, but the answer is then 400.
                send(ex, newEmails.containsKey(login) ? 200 : 400, "{}");
                break;
            case "Email/Confirm":
                // On a match, the pending e-mail becomes the current one, and both the code and
                // the pending entry are consumed.
                if (newEmails.containsKey(login) && form(body).get("confirmCode").equals(codes.get(login))) {
                    codes.remove(login);
                    emails.put(login, newEmails.remove(login));
                    send(ex, 200, "{}");
                } else {
                    send(ex, 400, "{\"result\":{\"state\":\"Error\",\"message\":\"Неверный код\"}}");
                }
                break;
            case "Deregistration/SendConfirmCode":
                sendCode(login);
                send(ex, 200, "{\"data\":{\"confirmCodeLength\":6}}");
                break;
            case "Deregistration/Confirm": {
                JsonObject req = gson.fromJson(body, JsonObject.class);
                // Deregistration needs the last code and a non-empty reason. The login stops being
                // registered, and its answers and e-mail are dropped.
                if (req.get("confirmCode").getAsString().equals(codes.get(login)) && !req.get("reason").getAsString().isEmpty()) {
                    codes.remove(login);
                    users.remove(login);
                    answers.remove(login);
                    emails.remove(login);
                    send(ex, 200, "{\"data\":{}}");
                } else {
                    send(ex, 400, "{\"result\":{\"state\":\"Error\",\"message\":\"Неверный код\"}}");
                }
                break;
            }
            default:
                send(ex, 404, "{}");
        }
    }

    /** Whether the login has answered every required question of the questionnaire. */
    private boolean answered(Map<Long, JsonObject> given) {
        for (JsonElement group : questions) {
            for (JsonElement q : group.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                // Only questions marked isRequired count. An empty questionnaire counts as
                // answered.
                if (question.has("isRequired") && question.get("isRequired").getAsBoolean() && !given.containsKey(question.get("id").getAsLong())) return false;
            }
        }
        return true;
    }

    /** GET v1.2/History: purchases, newest first, by cheque number or by dates (MM/dd/yyyy), paged by filter.from/count. */
    private void history(HttpExchange ex, Map<String, String> q) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cheque : cheques) {
            // The date is the first ten characters of "dateTime", read as ISO. The filters compare
            // whole days, inclusive at both ends.
            LocalDate date = LocalDate.parse(cheque.get("dateTime").getAsString().substring(0, 10));
            String number = cheque.getAsJsonObject("data").get("chequeNumber").getAsString();
            if (q.containsKey("filter.chequeNumber") && !q.get("filter.chequeNumber").equals(number)) continue;
            if (q.containsKey("filter.fromDate") && date.isBefore(day(q.get("filter.fromDate")))) continue;
            if (q.containsKey("filter.toDate") && date.isAfter(day(q.get("filter.toDate")))) continue;
            rows.add(cheque);
        }
        // Sorting by the dateTime text puts the newest first when all cheques use the same ISO
        // format.
        rows.sort(Comparator.comparing((JsonObject c) -> c.get("dateTime").getAsString()).reversed());
        // The start is clamped to the row count, so a page past the end is empty but allCount
        // still tells the total. For example, 25 rows with from=20 and count=20 give 5 rows and
        // allCount 25.
        int from = Math.min(rows.size(), Integer.parseInt(q.getOrDefault("filter.from", "0")));
        int count = Integer.parseInt(q.getOrDefault("filter.count", "20"));
        JsonArray page = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + count)).forEach(page::add);
        JsonObject data = new JsonObject();
        data.addProperty("allCount", rows.size());
        data.add("rows", page);
        JsonObject o = new JsonObject();
        o.add("data", data);
        send(ex, 200, o.toString());
    }

    /** Password recovery: ResetPassword (is the phone registered?), Start (SMS code), Confirm (code -> new password, tokens). */
    private void resetPassword(HttpExchange ex, String step, JsonObject req) throws IOException {
        // The first step names the phone "identifier"; Start and Confirm name it
        // "notifierIdentity".
        String login = digits(req.get(step.equals("ResetPassword") ? "identifier" : "notifierIdentity").getAsString());
        if (!users.contains(login)) {
            send(ex, 200, "{\"data\":null,\"result\":{\"state\":\"Error\",\"message\":\"Пользователь не найден\"}}");
        } else if (step.equals("ResetPassword")) {
            send(ex, 200, "{\"data\":{\"identifiers\":[{\"identifier\":\"" + login + "\",\"identiferType\":\"Phone\"}]}}");
        } else if (step.equals("Start")) {
            sendCode(login);
            send(ex, 200, "{\"result\":{\"state\":\"Success\",\"message\":\"Код отправлен\"}}");
        } else if (req.get("confirmCode").getAsString().equals(codes.get(login))) {
            codes.remove(login);
            passwords.put(login, req.get("newPassword").getAsString());
            send(ex, 200, "{\"data\":" + issue(login) + "}");
        } else {
            error(ex, "InvalidConfirmCode", "Неверный код подтверждения", null);
        }
    }

    /** POST api/1.0/sessions/{id}/{step}: login, phoneCode, captchaCode, retry, registration, validate. */
    private void sessionStep(HttpExchange ex, String id, String step, JsonObject req) throws IOException {
        String login = sessions.get(id);
        switch (step) {
            case "login": {
                String value = digits(req.getAsJsonObject("login").get("value").getAsString());
                // A card login is resolved to the login that holds the card. A phone login is
                // taken as it is.
                login = req.getAsJsonObject("login").get("type").getAsString().equals("cardNumber") ? cardHolder(value) : value;
                if (login == null) {
                    // A card no account holds: one issued but not activated yet is signed up by phone.
                    send(ex, 400, "{\"reason\":\"" + (plasticCards.containsKey(value) ? "cardNotActivated" : "cardNotExists") + "\",\"fields\":[]}");
                    break;
                }
                sessions.put(id, login);
                // A registered login is sent a code. A new login is asked to register first.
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
                // Without a prior login step the session's login is "", so the code is never
                // accepted.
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
                // A region must be present and non-empty. A card counts when it has a number or
                // asks for a virtual one.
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
                    // A card whose number is present but empty gets a random virtual number, the
                    // same as assignVirtual.
                    cards.put(login, card.has("number") && !card.get("number").getAsString().isEmpty() ? digits(card.get("number").getAsString())
                            : String.format("2%012d", random.nextInt(1000000000)));
                    // The session then waits for the SMS code, and the phoneCode step completes it
                    // with tokens.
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
        // The second step of the password grant: the 2FA header names the challenge, and the
        // password field holds the SMS code.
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
        // The password grant needs a token this server issued, for example the anonymous one from
        // the first grant.
        if (!tokens.containsKey(bearer)) {
            send(ex, 401, "{\"error\":\"Error\",\"error_description\":\"Unauthorized\"}");
            return;
        }
        if (captcha) {
            captcha = false;
            error(ex, "CaptchaResponseRequired", "Подтвердите, что вы не робот", null);
            return;
        }
        String login = digits(String.valueOf(form.get("username")));
        if (!users.contains(login)) {
            error(ex, "IncorrectLoginOrPassword", "Пользователь не найден", null);
            return;
        }
        // The first step ends in a 400 carrying a new challenge in the 2FA header. The app must
        // repeat the grant with that header and the SMS code.
        String challenge = UUID.randomUUID().toString();
        challenges.put(challenge, login);
        sendCode(login);
        error(ex, "TwoFactorAuthenticationCodeRequired", "Введите код из SMS", challenge);
    }

    /** The login whose account holds the card number, or null. */
    private String cardHolder(String number) {
        // A linear scan that returns the first login whose card digits equal the number, or null.
        return cards.entrySet().stream().filter(c -> c.getValue().equals(number)).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private String issue(String login) {
        Map<String, Object> o = new HashMap<>();
        o.put("access_token", issueAccess(login));
        o.put("token_type", "bearer");
        o.put("expires_in", 3600);
        // The refresh token is random and not stored, so nothing here accepts it later.
        o.put("refresh_token", UUID.randomUUID().toString());
        return gson.toJson(o);
    }

    private String session(String id, String state, String login) {
        Map<String, Object> o = new HashMap<>();
        o.put("id", id);
        o.put("state", state);
        o.put("login", login == null ? "" : login);
        boolean done = state.equals("completed");
        // Tokens are issued only when the session completes; earlier states carry empty strings.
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
        // Six digits, zero-padded, e.g. 4271 gives "004271". Each call replaces the login's
        // previous code, so only the latest works. The code is printed so it can be read from the
        // console, like lastCode.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(login, code);
        System.out.println("backend: confirmation code for " + login + ": " + code);
    }

    private void error(HttpExchange ex, String type, String message, String twoFactor) throws IOException {
        // Only challenge errors carry the 2FA header. Every error here is a 400 with error and
        // error_description.
        if (twoFactor != null) ex.getResponseHeaders().set("X-Meltavo-2FA", twoFactor);
        Map<String, String> o = new HashMap<>();
        o.put("error", type);
        o.put("error_description", message);
        send(ex, 400, gson.toJson(o));
    }

    /** Index of "categories" in shops/{code}/categories[/{cat}[/{sub}[/{type}]]], or -1. */
    private static int catalogLevel(String[] p) {
        for (int i = 2; i < p.length; i++) {
            // Starting at 2 keeps p[i - 2] in range. At most four segments from "categories" on
            // allow category, subcategory and type. For example, shops/12/categories/5/7 gives p =
            // [shops, 12, categories, 5, 7] and returns 2.
            if (p[i].equals("categories") && p[i - 2].equals("shops") && p.length - i <= 4) return i;
        }
        return -1;
    }

    /** The children of the node the path names (without their own children); a type's products paged and sorted. */
    private void shopCatalog(HttpExchange ex, String[] p, int at) throws IOException {
        // The segment just before "categories" is the shop code. An unknown shop has an empty
        // tree.
        JsonArray level = shopCatalogs.getOrDefault(p[at - 1], new JsonArray());
        String[] childKeys = {"subcategories", "types", "products"};
        for (int depth = 0; at + 1 + depth < p.length; depth++) {
            JsonObject node = null;
            for (JsonElement e : level) {
                if (e.getAsJsonObject().get("id").getAsString().equals(p[at + 1 + depth])) node = e.getAsJsonObject();
            }
            if (node == null) { send(ex, 404, "{}"); return; }
            // Each named id steps one level down: categories hold "subcategories", these hold
            // "types" and these hold "products". An unknown id at any level gives 404.
            level = node.has(childKeys[depth]) ? node.getAsJsonArray(childKeys[depth]) : new JsonArray();
        }
        // Four segments from "categories" means a type is named, so its products are answered as a
        // sorted page.
        if (p.length - at == 4) {
            Map<String, String> q = form(String.valueOf(ex.getRequestURI().getRawQuery()));
            List<JsonObject> products = new ArrayList<>();
            level.forEach(e -> products.add(e.getAsJsonObject()));
            // sort=name sorts by name. Anything else sorts by pricelist price, ascending unless
            // sort_order is desc.
            Comparator<JsonObject> order = "name".equals(q.get("sort"))
                    ? Comparator.comparing(o -> o.get("name").getAsString())
                    : Comparator.comparingDouble(o -> o.getAsJsonObject("pricelist").get("price").getAsDouble());
            products.sort("desc".equals(q.get("sort_order")) ? order.reversed() : order);
            int perPage = Math.max(1, Integer.parseInt(q.getOrDefault("per_page", "20")));
            int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
            // Page size and page are at least 1, and last_page rounds up. For example, 45 products
            // at 20 per page give last_page 3, and page 3 spans from 41 to 45.
            int lastPage = Math.max(1, (products.size() + perPage - 1) / perPage);
            JsonArray data = new JsonArray();
            products.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(data::add);
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            meta.addProperty("from", (page - 1) * perPage + 1);
            meta.addProperty("last_page", lastPage);
            meta.addProperty("path", ex.getRequestURI().getPath());
            meta.addProperty("per_page", perPage);
            meta.addProperty("to", (page - 1) * perPage + data.size());
            meta.addProperty("total", products.size());
            JsonObject links = new JsonObject();
            links.addProperty("first", "?page=1");
            links.addProperty("last", "?page=" + lastPage);
            JsonObject page0 = new JsonObject();
            page0.add("data", data);
            page0.add("links", links);
            page0.add("meta", meta);
            send(ex, 200, gson.toJson(page0));
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject child = e.getAsJsonObject().deepCopy();
            child.remove("subcategories");
            child.remove("types");
            // Subcategories and types come with a preview of their products (the first ten).
            if (p.length - at >= 2) {
                JsonArray preview = new JsonArray();
                collectProducts(e.getAsJsonObject(), preview);
                child.add("products", preview);
            }
            out.add(child);
        }
        send(ex, 200, "{\"data\":" + out + "}");
    }

    private static void collectProducts(JsonObject node, JsonArray into) {
        // The walk is depth-first and adds nothing once ten products are in, but it still walks
        // the remaining types.
        if (node.has("products")) node.getAsJsonArray("products").forEach(e -> { if (into.size() < 10) into.add(e); });
        if (node.has("types")) node.getAsJsonArray("types").forEach(t -> collectProducts(t.getAsJsonObject(), into));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        // A pair without "=" or with an empty name is skipped. A repeated name keeps its last
        // value, and "+" decodes to a space. The text "null" from a missing query yields an empty
        // map.
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /**
     * Drops every non-digit, e.g. "12-34 56" gives "123456". Logins, card numbers and bank card
     * numbers are all compared in this form.
     */
    private static String digits(String s) { return s.replaceAll("[^\\d]", ""); }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        // Bodies starting with "<" are labelled HTML (the payment pages and HTML terms).
        // Everything else is labelled JSON.
        ex.getResponseHeaders().set("Content-Type", (json.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        // The length is counted in UTF-8 bytes, not characters, since the Cyrillic messages take
        // two bytes per letter.
        ex.sendResponseHeaders(code, bytes.length);
        // Closing the response body in try-with-resources ends the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
