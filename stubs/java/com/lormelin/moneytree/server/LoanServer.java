/*
 * serve merges the query and a form or JSON body into one object, then hands /page/ paths to the
 * HTML builder, /files/ to uploaded bytes and the rest to the routes map, holding the instance
 * lock while state is read or changed. on() makes calls marked signedIn refuse when no user
 * matches the token; a handler returns data or a Reply, or throws a Refusal, and answer() turns
 * either into the envelope. A loan's state is not stored: state() derives it from baseState, what
 * remains and the clock shifted by passDays. Money moves only when pay/confirm is fetched, which
 * repays each order once.
 */
package com.lormelin.moneytree.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the MoneyTree loan backend, which cannot be had (DESIGN.md 5). A small working server on the
 * JDK's com.sun.net.httpserver, on 127.0.0.1, answering every call of the app's Retrofit service from state kept
 * in memory: users by phone and token, the SMS/voice codes and picture captchas it sent, submitted verification
 * forms, applications, loans, repayments, bank cards, messages and the app's current version. Products, banks,
 * form options, addresses and the HTML pages come from catalogue.json next to this file.
 * Every answer is {code, message, status, data[, pc]}: "100200" ok, "100400" refused, "100401" not signed in,
 * "100407"/"100408" picture captcha needed/wrong. The token travels in the Authorization header.
 * Used by the tests and the start command: new LoanServer().start(), port(), stop(); main() runs it alone.
 * Not part of the app: nothing in src/main names it.
 */
public class LoanServer {
    public static final String OK = "100200", REFUSED = "100400", NOT_SIGNED_IN = "100401",
            CAPTCHA_NEEDED = "100407", CAPTCHA_WRONG = "100408", CODE_WRONG = "100500";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FORM_TYPES = {"", "personal", "contact", "work", "bank"};
    private static final String[][] REQUIRED = {{}, {"firstName", "lastName", "birthday", "gender"},
            {"familyContactPhone", "otherContactPhone", "homeStateId"}, {"employmentStatus"},
            {"bvn", "receiveBankCode", "receiveBankAccount"}};
    private static final String[] USER_FIELDS = {"firstName", "middleName", "lastName", "birthday", "gender",
            "maritalStatus", "childrenNumber", "educationLevel", "faceImg", "idCardImg", "familyContactRelation",
            "familyContactFullName", "familyContactPhone", "otherContactRelation", "otherContactFullName",
            "otherContactPhone", "homeStateId", "homeCityId", "homeDetailAddr", "whatsapp", "residentialType",
            "stayDuration", "employmentStatus", "employerName", "employmentPeriod", "monthlySalary", "payday", "bvn",
            "receiveBankCode", "receiveBankName", "receiveBankAccount"};

    private final Gson gson = new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject catalogue;
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> codesSinceSignIn = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Loan> loans = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, User> bindings = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> notes = new ArrayList<>();
    private final JsonObject appVersion;
    private HttpServer http;
    private int dayOffset;
    private int serial = 1000;

    /** One borrower: the phone signs in, the token is the session, info holds the verification forms. */
    static final class User {
        String phone, token, userId, createdDate, loginFlag, bindReference, verifiedBvn = "";
        final JsonObject info = new JsonObject();
        final boolean[] verified = new boolean[5];
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, String> device = new HashMap<>();
    }

    /** One signed loan: amounts in naira, repaid grows with each repayment. */
    static final class Loan {
        String loanSn, createdDate, settleDate = "";
        User user;
        JsonObject product;
        double amount, serviceFee, interest, repaid;
        int days, baseState;
        LocalDate start, due;
        final List<JsonObject> activity = new ArrayList<>();
    }

    /** What a call sent: query, form and JSON body fields in one object, and the signed-in user if any. */
    static final class Call {
        final JsonObject in;
        final User user;

        Call(JsonObject in, User user) {
            this.in = in;
            this.user = user;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = in.get(k);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    return e.getAsString().trim();
                }
            }
            return "";
        }

        double d(String... keys) {
            try {
                return Double.parseDouble(s(keys).replace(",", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A computed answer: data, and the message and page counts when they matter. */
    static final class Reply {
        final Object data;
        final String message;
        final Object pc;

        Reply(Object data, String message, Object pc) {
            this.data = data;
            this.message = message;
            this.pc = pc;
        }
    }

    /** A refused call: its code, message and data. */
    static final class Refusal extends Exception {
        final String code;
        final Object data;

        Refusal(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    interface Handler {
        Object answer(Call call) throws Refusal;
    }

    public LoanServer() throws IOException {
        this(Paths.get("stubs/java/com/lormelin/moneytree/server/catalogue.json"));
    }

    public LoanServer(Path catalogueFile) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(catalogueFile), StandardCharsets.UTF_8)).getAsJsonObject();
        appVersion = catalogue.getAsJsonObject("appVersion").deepCopy();
        routes();
    }

    /** Starts listening on 127.0.0.1 with an ephemeral port. */
    public LoanServer start() throws IOException {
        return start(0);
    }

    public LoanServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting (ApiClient.baseUrl) points at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS/voice code sent to a phone (as the app sends it), or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The text of the last picture captcha drawn for a phone, or null. */
    public synchronized String captcha(String phone) {
        return captchas.get(phone);
    }

    /** Publishes a new app version: the update check then offers it. */
    public synchronized void publishVersion(int versionCode, String describe, boolean forced) {
        appVersion.addProperty("appVersions", String.valueOf(versionCode));
        appVersion.addProperty("appUpdateDescribe", describe);
        appVersion.addProperty("appUpdateForcedSupport", forced ? "1" : "0");
    }

    /** Sends a user a message from the lender (it lands first in the user's message list). */
    public synchronized void sendMessage(String phone, String content) {
        message(usersByPhone.get(phone), content);
    }

    /** The last repayment order made (transfer, USSD, card); fetching /page/pay/confirm?order=<it> pays it. */
    public synchronized String lastOrder() {
        String last = null;
        for (String order : orders.keySet()) {
            last = order;
        }
        return last;
    }

    /** The notes the app stored ({userId, noteType, content, createdDate}), oldest first. */
    public synchronized List<JsonObject> notes() {
        return new ArrayList<>(notes);
    }

    /** Moves the server's clock on by whole days (due dates and overdue penalties follow it). */
    public synchronized void passDays(int days) {
        dayOffset += days;
    }

    public static void main(String[] args) throws IOException {
        LoanServer server = new LoanServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LoanServer listening on " + server.url());
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            JsonObject in = new JsonObject();
            readForm(exchange.getRequestURI().getRawQuery(), in);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    in.add(e.getKey(), e.getValue());
                }
            } else {
                readForm(body, in);
            }
            if (path.startsWith("/page/")) {
                send(exchange, 200, "text/html; charset=utf-8", page(path.substring(6), in));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path);
                }
                send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
                return;
            }
            JsonObject answer = new JsonObject();
            synchronized (this) {
                answer(routes.get(path), in, exchange.getRequestHeaders().getFirst("Authorization"), answer);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(Handler handler, JsonObject in, String token, JsonObject answer) {
        String code = OK, message = "success";
        Object data = null, pc = null;
        User user = token == null ? null : usersByToken.get(token);
        try {
            if (handler == null) {
                throw new Refusal(REFUSED, "Unknown call", null);
            }
            Object result = handler.answer(new Call(in, user));
            if (result instanceof Reply) {
                Reply reply = (Reply) result;
                data = reply.data;
                pc = reply.pc;
                message = reply.message == null ? message : reply.message;
            } else {
                data = result;
            }
        } catch (Refusal refusal) {
            code = refusal.code;
            message = refusal.getMessage();
            data = refusal.data;
        }
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("status", OK.equals(code));
        answer.add("data", gson.toJsonTree(data));
        if (pc != null) {
            answer.add("pc", gson.toJsonTree(pc));
        }
    }

    private static void readForm(String text, JsonObject in) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            in.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- small helpers

    private static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        Gson gson = new Gson();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], gson.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    private static Refusal refuse(String message) {
        return new Refusal(REFUSED, message, null);
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private LocalDate today() {
        return LocalDate.now().plusDays(dayOffset);
    }

    private String now() {
        return LocalDateTime.now().plusDays(dayOffset).format(TIME);
    }

    /** A time as the list rows and the profile send it: milliseconds since 1970 (CommonUtil.format reads them). */
    private static String millis(String time) {
        return time.isEmpty() ? "" : String.valueOf(LocalDateTime.parse(time, TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private String next() {
        return String.valueOf(++serial);
    }

    private static String str(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void on(String name, boolean signedIn, Handler handler) {
        routes.put("/api/" + name, call -> {
            if (signedIn && call.user == null) {
                throw new Refusal(NOT_SIGNED_IN, "Please sign in", null);
            }
            return handler.answer(call);
        });
    }

    private JsonObject product(String id) throws Refusal {
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "id").equals(id) || str(e.getAsJsonObject(), "productSn").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw refuse("No such product");
    }

    private Loan loan(Call call) throws Refusal {
        Loan loan = loans.get(call.s("loanSn"));
        if (loan == null || loan.user != call.user) {
            throw refuse("No such loan");
        }
        return loan;
    }

    private Loan openLoan(User user, String productId) {
        for (Loan loan : loans.values()) {
            if (loan.user == user && str(loan.product, "id").equals(productId) && state(loan) != 1002 && state(loan) != 1500) {
                return loan;
            }
        }
        return null;
    }

    private String page(String name) {
        return url() + "page/" + name;
    }

    private void message(User user, String content) {
        String id = next();
        user.messages.add(0, o("id", id, "tradeCode", id, "content", content, "createdDate", now(), "readFlag", "New", "readTime", ""));
    }

    // ---- loans: the state and the amounts follow from what was signed, repaid and the date

    private int state(Loan loan) {
        if (loan.baseState == 1002) {
            return 1002;
        }
        if (remain(loan) <= 0.005) {
            return 1500;
        }
        return today().isAfter(loan.due) ? 1300 : 1200;
    }

    private double penalty(Loan loan) {
        // a cleared loan's penalty stops on the day it was cleared
        long late = ChronoUnit.DAYS.between(loan.due, loan.settleDate.isEmpty() ? today() : LocalDate.parse(loan.settleDate.substring(0, 10)));
        return late <= 0 || loan.baseState == 1002 ? 0 : Math.round(loan.amount * loan.product.get("penaltyDayRate").getAsDouble() / 100 * late);
    }

    private double remain(Loan loan) {
        return loan.baseState == 1002 ? 0 : loan.amount + loan.interest + penalty(loan) - loan.repaid;
    }

    private static String stateText(int state) {
        switch (state) {
            case 1002: return "Rejected";
            case 1300: return "Overdue";
            case 1500: return "Cleared";
            default: return "Repaying";
        }
    }

    private JsonObject fees(JsonObject product, double amount, int days) {
        double fee = "1".equals(str(product, "serviceFeeType")) ? product.get("serviceFeeAmount").getAsDouble()
                : Math.round(amount * product.get("serviceFeeRate").getAsDouble() / 100);
        double interest = Math.round(amount * product.get("dayRate").getAsDouble() / 100 * days);
        return o("loanAmount", money(amount), "loanTerm", String.valueOf(days), "serviceFee", money(fee),
                "interest", money(interest), "receivedAmount", money(amount - fee), "repaymentAmount", money(amount + interest),
                "dueDate", today().plusDays(days) + " 23:59:59", "serviceFeeType", str(product, "serviceFeeType"), "interestType", "2");
    }

    private void repay(Loan loan, double amount, String method) {
        loan.repaid += amount;
        boolean cleared = remain(loan) <= 0.005;
        if (cleared) {
            loan.settleDate = now();
        }
        loan.activity.add(o("node", "Repayment", "sort", String.valueOf(loan.activity.size() + 1), "state", "Received",
                "date", now(), "amount", money(amount), "repaymentMethod", method,
                "remainRepaymentAmount", money(Math.max(0, remain(loan))), "clearedState", cleared ? "Cleared" : ""));
        message(loan.user, "We received your repayment of " + money(amount) + " on loan " + loan.loanSn
                + (cleared ? ". The loan is cleared." : ". Left to repay: " + money(remain(loan))));
    }

    private JsonObject row(Loan loan) {
        int state = state(loan);
        JsonObject p = loan.product;
        return o("loanSn", loan.loanSn, "productId", str(p, "id"), "productSn", str(p, "productSn"),
                "productName", str(p, "productName"), "productLogo", str(p, "productLogo"), "loanState", state,
                "loanStateStr", stateText(state), "stateText", stateText(state), "loanTitle", state == 1500 ? "Cleared on" : state == 1002 ? "Your application was not approved" : "Due date",
                "reapplyState", state == 1500 ? "3" : state == 1002 ? "0" : "1", "dueDate", millis(loan.due + " 23:59:59"),
                "settleDate", millis(loan.settleDate), "loanAmount", money(loan.amount), "remainRepaymentAmount", money(Math.max(0, remain(loan))));
    }

    private JsonObject detail(Loan loan) {
        int state = state(loan);
        JsonObject p = loan.product;
        boolean open = state == 1200 || state == 1300;
        JsonObject data = row(loan);
        JsonObject info = p.deepCopy();
        info.addProperty("dayRate", p.get("dayRate").getAsString() + "%");
        info.addProperty("penaltyDayRate", p.get("penaltyDayRate").getAsString() + "%");
        info.addProperty("prepaymentStr", "1".equals(str(p, "prepayment")) ? "Early repayment allowed" : "No early repayment");
        info.addProperty("partialRepaymentStr", "1".equals(str(p, "partialRepayment")) ? "Part payments allowed" : "Full repayment only");
        for (Map.Entry<String, JsonElement> e : fees(p, loan.amount, loan.days).entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        data.addProperty("loanId", loan.loanSn);
        data.addProperty("dueDate", loan.due + " 23:59:59");
        data.addProperty("settleDate", loan.settleDate);
        data.addProperty("merchantName", str(p, "merchantName"));
        data.add("productInfo", info);
        data.addProperty("receiveBankName", str(loan.user.info, "receiveBankName"));
        data.addProperty("receiveBankAccount", str(loan.user.info, "receiveBankAccount"));
        data.addProperty("penalty", money(penalty(loan)));
        data.addProperty("waive", "0.00");
        data.addProperty("repaymentAmount", money(loan.amount + loan.interest + penalty(loan)));
        data.addProperty("partialRepayment", open && "1".equals(str(p, "partialRepayment")) ? "1" : "0");
        data.addProperty("partialRepaymentTitle", "Cannot repay it all?,Repay part of it");
        data.addProperty("remainRepayDays", String.valueOf(ChronoUnit.DAYS.between(today(), loan.due)));
        data.addProperty("loanExpireTitle", state == 1002 ? "You can apply again later" : "");
        data.addProperty("reLoan", state == 1002 || state == 1500 ? 1 : 0);
        data.add("activityList", gson.toJsonTree(loan.activity));
        return data;
    }

    // ---- users

    private JsonObject userInfo(User user) {
        JsonObject data = new JsonObject();
        for (String key : USER_FIELDS) {
            // an unset field is null: the forms read "" as a value (the salary field parses it)
            data.addProperty(key, str(user.info, key).isEmpty() ? null : str(user.info, key));
        }
        data.addProperty("mobile", user.phone);
        data.addProperty("createdDate", millis(user.createdDate));
        data.addProperty("userId", user.userId);
        data.addProperty("checkLivingState", 0);
        return data;
    }

    private boolean verified(User user) {
        return user.verified[1] && user.verified[2] && user.verified[3] && user.verified[4];
    }

    private JsonObject verifyItems(User user) {
        String[] titles = {"", "Personal information", "Contacts and address", "Work information", "Bank account"};
        JsonArray items = new JsonArray();
        boolean unlocked = true;
        for (int type = 1; type <= 4; type++) {
            int authState = user.verified[type] ? 3 : unlocked ? 2 : 1;
            unlocked &= user.verified[type];
            items.add(o("type", type, "title", titles[type], "describe", user.verified[type] ? "Verified" : "To be filled in",
                    "authState", authState));
        }
        return o("authInfo", items, "verified", verified(user));
    }

    /** Sends an SMS or voice code to a phone, asking for the picture captcha from the third code on. */
    private Object sendCode(Call call) throws Refusal {
        String phone = call.s("mobile", "phone");
        String type = call.s("verifyType", "type").isEmpty() ? "SMS" : call.s("verifyType", "type");
        if (!phone.matches("\\d{10,11}")) {
            throw refuse("Please enter a valid phone number");
        }
        int sent = codesSinceSignIn.getOrDefault(phone, 0);
        String captcha = call.s("captcha", "picNum");
        if (sent >= 2 && captcha.isEmpty()) {
            throw new Refusal(CAPTCHA_NEEDED, "Please enter the picture code", type);
        }
        if (!captcha.isEmpty() && !captcha.equalsIgnoreCase(String.valueOf(captchas.remove(phone)))) {
            throw new Refusal(CAPTCHA_WRONG, "The picture code is wrong", type);
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < catalogue.get("codeLength").getAsInt(); i++) {
            code.append(random.nextInt(10));
        }
        codes.put(phone, code.toString());
        codesSinceSignIn.put(phone, sent + 1);
        System.out.println("LoanServer: " + type + " code " + code + " sent to " + phone);
        return new Reply(type, "The code has been sent", null);
    }

    /** A PNG of the captcha's digits drawn as bars (no fonts needed), as a data URI. */
    private String captchaImage(String text) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{2, 0, 8, 2}, {10, 2, 2, 8}, {10, 12, 2, 8}, {2, 20, 8, 2}, {0, 12, 2, 8}, {0, 2, 2, 8}, {2, 10, 8, 2}};
        BufferedImage image = new BufferedImage(20 * text.length() + 8, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new java.awt.Color(0x33, 0x33, 0x33));
        for (int i = 0; i < text.length(); i++) {
            for (int bar = 0; bar < 7; bar++) {
                if ((segments[text.charAt(i) - '0'] >> bar & 1) == 1) {
                    g.fillRect(6 + 20 * i + bars[bar][0], 4 + bars[bar][1], bars[bar][2], bars[bar][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    // ---- the calls

    private void routes() {
        // Start and sign-in
        on("getPrivacyUrl", false, call -> o("url", page("privacy"), "privacyUrl", page("privacy"),
                "permissionUrl", page("permission"), "termsUrl", page("terms")));
        on("getLoginElement", false, call -> o("loginElement", catalogue.get("loginElement"), "termsUrl", page("terms"),
                "privacyUrl", page("privacy")));
        on("verifyPhone", false, call -> {
            String phone = call.s("mobile", "phone");
            for (JsonElement e : catalogue.getAsJsonArray("voicePhones")) {
                if (phone.endsWith(e.getAsString())) {
                    return 1;
                }
            }
            return 0;
        });
        on("sendCaptcha", false, this::sendCode);
        on("getCaptcha", false, call -> {
            String phone = call.s("mobile", "phone");
            String text = String.format("%04d", random.nextInt(10000));
            captchas.put(phone, text);
            return o("src", captchaImage(text));
        });
        on("login", false, call -> {
            String phone = call.s("mobile", "phone");
            String code = call.s("code", "verifyCode", "smsCode");
            if (code.isEmpty() || !code.equals(codes.get(phone))) {
                throw refuse("The verification code is wrong");
            }
            codes.remove(phone);
            codesSinceSignIn.remove(phone);
            User user = usersByPhone.get(phone);
            if (user == null) {
                user = new User();
                user.phone = phone;
                user.userId = next();
                user.createdDate = now();
                user.loginFlag = "REGISTER";
                usersByPhone.put(phone, user);
                message(user, catalogue.get("welcome").getAsString());
            } else {
                user.loginFlag = "LOGIN";
                usersByToken.remove(user.token);
            }
            user.token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(user.token, user);
            return o("token", user.token, "loginFlag", user.loginFlag, "userId", user.userId, "mobile", phone);
        });
        on("submitLoginSupply", true, call -> {
            for (Map.Entry<String, JsonElement> e : call.in.entrySet()) {
                call.user.device.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return true;
        });
        on("sendMobileCode", true, call -> {
            usersByToken.remove(call.user.token);
            call.user.token = null;
            return new Reply(true, "Logout Successful", null);
        });

        // Home
        on("getProducts", false, call -> {
            String category = call.s("productCategory"), name = call.s("productNameMoneytree", "productName").toLowerCase();
            boolean borrowed = "1".equals(call.s("borrowed"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : catalogue.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                boolean has = false;
                for (Loan loan : loans.values()) {
                    has |= loan.user == call.user && loan.product == p;
                }
                if ((category.isEmpty() || p.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(category)))
                        && str(p, "productName").toLowerCase().contains(name) && (!borrowed || has)) {
                    list.add(p);
                }
            }
            String sort = call.s("scs");
            if (!sort.isEmpty()) {
                String key = sort.startsWith("day_rate") ? "dayRate" : sort.startsWith("pass_rate") ? "passRate" : "applications";
                Comparator<JsonObject> order = Comparator.comparingDouble(p -> p.has(key) ? p.get(key).getAsDouble() : 0);
                list.sort(sort.contains("desc") ? order.reversed() : order);
            }
            int page = Math.max(1, (int) call.d("p")), size = call.d("s") > 0 ? (int) call.d("s") : 10;
            JsonArray rows = new JsonArray();
            for (JsonObject p : list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))) {
                Loan open = call.user == null ? null : openLoan(call.user, str(p, "id"));
                JsonArray terms = p.getAsJsonArray("loanTerms");
                rows.add(o("id", str(p, "id"), "productSn", str(p, "productSn"), "productName", str(p, "productName"),
                        "productLogo", str(p, "productLogo"), "productType", p.get("productType").getAsInt(),
                        "loanLimit", p.get("minLoanAmount").getAsInt() + "-" + p.get("maxLoanAmount").getAsInt(),
                        "dayRate", str(p, "dayRate") + "%", "loanTerm", (terms.size() > 1 ? terms.get(0).getAsInt() + "-" : "") + terms.get(terms.size() - 1).getAsInt() + " days",
                        "applyState", open == null ? "1" : "0", "stateText", open == null ? "Apply" : stateText(state(open)),
                        "productLabel", str(p, "productLabel"), "expireDate", "", "dueDate", open == null ? "" : open.due.toString(),
                        "applyH5Url", p.get("productType").getAsInt() == 1 ? page("download") : ""));
            }
            return new Reply(rows, null, o("total", list.size(), "maxPages", (list.size() + size - 1) / size));
        });
        on("getUnreadMessage", true, call -> {
            for (JsonObject m : call.user.messages) {
                if ("New".equals(str(m, "readFlag"))) {
                    return 1;
                }
            }
            return 0;
        });
        on("getAnnouncement", false, call -> o("content", catalogue.get("announcement").getAsString()));
        on("getBanners", false, call -> catalogue.get("banners"));
        on("getProfile", false, call -> o("url", page("help")));
        on("getAppVersion", false, call -> {
            JsonObject data = appVersion.deepCopy();
            data.addProperty("versionAppUrl", page("download") + "?app=moneytree");
            data.addProperty("appDownloadUrl", page("download") + "?app=moneytree");
            return data;
        });
        on("applyProduct", true, call -> {
            JsonObject p = product(call.s("productId"));
            p.addProperty("applications", p.has("applications") ? p.get("applications").getAsInt() + 1 : 1);
            Loan open = openLoan(call.user, str(p, "id"));
            if (open != null) {
                return new Reply(false, "You still have loan " + open.loanSn + " with " + str(p, "productName") + " to repay", null);
            }
            return new Reply(true, verified(call.user) ? "You can apply now" : "Please finish your verification", null);
        });
        on("submitNote", true, call -> {
            notes.add(o("userId", call.user.userId, "noteType", call.s("noteType"), "content", call.s("content"), "createdDate", now()));
            return true;
        });

        // Verification
        on("getAuthInfo", true, call -> verifyItems(call.user));
        on("getOptions", false, call -> {
            JsonObject data = new JsonObject();
            for (String key : call.s("keys", "key", "type", "codes").split(",")) {
                JsonArray list = new JsonArray();
                if (catalogue.getAsJsonObject("options").has(key.trim())) {
                    for (JsonElement e : catalogue.getAsJsonObject("options").getAsJsonArray(key.trim())) {
                        JsonObject option = e.getAsJsonObject().deepCopy();
                        option.addProperty("code", key.trim());
                        option.addProperty("name", str(option, "en_name"));
                        option.addProperty("mo_name", str(option, "en_name"));
                        option.addProperty("builtin", 1);
                        list.add(option);
                    }
                }
                data.add(key.trim(), list);
            }
            return data;
        });
        on("getAddress", false, call -> catalogue.get("addresses"));
        on("getProductDetail", true, call -> userInfo(call.user));
        on("checkProductBank", true, call -> userInfo(call.user));
        Handler upload = call -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(call.s("file").replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw refuse("The picture could not be read");
            }
            if (bytes.length == 0) {
                throw refuse("The picture could not be read");
            }
            String path = "/files/" + call.user.userId + "-" + next() + ".jpg";
            files.put(path, bytes);
            return path;
        };
        Handler save = call -> {
            int type = (int) call.d("type");
            if (type < 1 || type > 4) {
                throw refuse("Unknown form");
            }
            for (String key : REQUIRED[type]) {
                if (call.s(key).isEmpty()) {
                    throw refuse("Please fill in " + key);
                }
            }
            if (type == 4 && !call.s("bvn").equals(call.user.verifiedBvn) && !call.user.verifiedBvn.isEmpty()) {
                throw refuse("The BVN was not verified");
            }
            for (Map.Entry<String, JsonElement> e : call.in.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("type") && !e.getKey().equals("productId")) {
                    call.user.info.addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
            if (type == 4 && !call.s("repayAuthCode").isEmpty()) {
                for (JsonObject card : call.user.cards) {
                    card.addProperty("checked", str(card, "authCode").equals(call.s("repayAuthCode")) ? 1 : 0);
                }
            }
            if (type == 1 && str(call.user.info, "birthday").length() == 10) {
                // the personal form cuts the birthday it reads back with substring(0, 11)
                call.user.info.addProperty("birthday", str(call.user.info, "birthday") + " 00:00:00");
            }
            call.user.verified[type] = true;
            // the bank form opens the credit score page whose address comes back here
            return new Reply(type == 4 ? page("credit") : "", "Your " + FORM_TYPES[type] + " information is saved", null);
        };
        // The personal screen uploads its two photos {file} through the first two and saves its form through the third.
        for (String name : new String[]{"savePersonalInfo", "submitContactInfo", "submitWorkInfo", "submitBankForm"}) {
            on(name, true, call -> call.in.has("file") ? upload.answer(call) : save.answer(call));
        }

        // Bank account, BVN and repayment card
        on("getProductBanks", true, call -> {
            JsonArray banks = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject().deepCopy();
                bank.addProperty("bankNameMoneytree", str(bank, "bankName"));
                banks.add(bank);
            }
            return banks;
        });
        on("getProductInfo", true, call -> {
            boolean needed = product(call.s("productId")).get("repayCard").getAsBoolean();
            return o("bindState", needed ? "1" : "0", "requiredState", needed ? "1" : "0", "cardList", call.user.cards);
        });
        on("submitBankCard", true, call -> {
            product(call.s("productId"));
            String reference = "BC" + next();
            call.user.bindReference = reference;
            bindings.put(reference, call.user);
            return o("authorizationUrl", page("bindcard") + "?reference=" + reference, "reference", reference);
        });
        on("getBindCardState", true, call -> {
            String reference = call.s("reference").isEmpty() ? call.user.bindReference : call.s("reference");
            boolean pending = reference != null && bindings.get(reference) == call.user;
            return o("state", pending ? 0 : 1, "interval", "3", "reference", reference == null ? "" : reference);
        });
        on("addBankInfo", true, call -> {
            if (!call.s("bvn").matches("\\d{11}")) {
                throw refuse("A BVN has 11 digits");
            }
            if (!call.s("bankAccount", "receiveBankAccount").matches("\\d{10}")) {
                throw refuse("A bank account number has 10 digits");
            }
            return o("bvn", call.s("bvn"), "matched", true);
        });
        on("changeBankInfo", true, call -> {
            if (!call.s("bvn").matches("\\d{11}")) {
                throw refuse("A BVN has 11 digits");
            }
            boolean known = call.s("bvn").equals(call.user.verifiedBvn);
            call.user.info.addProperty("pendingBvn", call.s("bvn"));
            return o("sendBvnCodeState", known ? "0" : "1", "mobile", call.user.phone);
        });
        on("verifyBvnCode", true, call -> {
            String phone = call.s("mobile", "phone").isEmpty() ? call.user.phone : call.s("mobile", "phone");
            String code = call.s("code", "otp", "verifyCode", "otpCode");
            if (code.isEmpty() || !code.equals(codes.get(phone))) {
                throw new Refusal(CODE_WRONG, "The code is wrong", null);
            }
            codes.remove(phone);
            call.user.verifiedBvn = str(call.user.info, "pendingBvn");
            return true;
        });

        // Loan choice and signing
        on("postProductInfo", false, call -> {
            JsonObject p = product(call.s("productId"));
            // the rates go bare: the detail screen adds the "%" itself
            JsonObject data = p.deepCopy();
            data.addProperty("prepaymentStr", "1".equals(str(p, "prepayment")) ? "Early repayment allowed" : "No early repayment");
            data.addProperty("partialRepaymentStr", "1".equals(str(p, "partialRepayment")) ? "Part payments allowed" : "Full repayment only");
            return data;
        });
        on("getLoanLimit", true, call -> {
            JsonObject p = product(call.s("productId"));
            boolean cleared = false;
            for (Loan loan : loans.values()) {
                cleared |= loan.user == call.user && loan.product == p && state(loan) == 1500;
            }
            JsonArray terms = new JsonArray();
            for (JsonElement days : p.getAsJsonArray("loanTerms")) {
                boolean enable = cleared || terms.size() == 0;
                terms.add(o("days", days.getAsInt(), "checked", terms.size() == 0 ? 1 : 0, "enable", enable ? 1 : 0));
            }
            return o("minLoanAmount", p.get("minLoanAmount").getAsInt(), "maxLoanAmount", p.get("maxLoanAmount").getAsInt(),
                    "amountStep", str(p, "amountStep"), "loanTerm", terms);
        });
        on("calculateLoan", true, call -> {
            JsonObject p = product(call.s("productId"));
            return fees(p, call.d("loanAmount", "amount"), (int) call.d("loanDays", "days", "loanTerm"));
        });
        on("getSignNotice", true, call -> {
            JsonObject p = product(call.s("productId"));
            return "By signing you borrow from " + str(p, "merchantName") + " at " + str(p, "dayRate")
                    + "% a day and agree to repay by the due date.";
        });
        on("signLoan", true, call -> {
            JsonObject p = product(call.s("productId"));
            double amount = call.d("loanAmount", "amount");
            int days = (int) call.d("loanDays", "days", "loanTerm");
            if (!verified(call.user)) {
                throw refuse("Please finish your verification first");
            }
            if (openLoan(call.user, str(p, "id")) != null) {
                throw refuse("You still have a loan with this product to repay");
            }
            if (amount < p.get("minLoanAmount").getAsDouble() || amount > p.get("maxLoanAmount").getAsDouble()
                    || amount % p.get("amountStep").getAsDouble() != 0 || !p.getAsJsonArray("loanTerms").contains(new com.google.gson.JsonPrimitive(days))) {
                throw refuse("This amount or term is not offered");
            }
            Loan loan = new Loan();
            loan.loanSn = "L" + today().toString().replace("-", "") + next();
            loan.user = call.user;
            loan.product = p;
            loan.amount = amount;
            loan.days = days;
            JsonObject fees = fees(p, amount, days);
            loan.serviceFee = fees.get("serviceFee").getAsDouble();
            loan.interest = fees.get("interest").getAsDouble();
            loan.start = today();
            loan.due = today().plusDays(days);
            loan.createdDate = now();
            loan.baseState = "reject".equals(str(p, "review")) ? 1002 : 1200;
            for (Map.Entry<String, JsonElement> e : call.in.entrySet()) {
                call.user.device.put("sign." + e.getKey(), e.getValue().toString());
            }
            loan.activity.add(o("node", "Loan signed", "sort", "1", "state", "Approved", "date", now(), "amount", money(amount),
                    "repaymentMethod", "", "remainRepaymentAmount", "", "clearedState", ""));
            if (loan.baseState == 1200) {
                loan.activity.add(o("node", "Paid to your account", "sort", "2", "state", "Paid", "date", now(),
                        "amount", money(amount - loan.serviceFee), "repaymentMethod", "", "remainRepaymentAmount",
                        money(remain(loan)), "clearedState", ""));
            }
            loans.put(loan.loanSn, loan);
            message(call.user, loan.baseState == 1002 ? "Your application to " + str(p, "productName") + " was not approved."
                    : "Loan " + loan.loanSn + " of " + money(amount) + " was approved and paid to your account. Due date: " + loan.due);
            return o("loanSn", loan.loanSn, "productId", str(p, "id"), "loanState", loan.baseState);
        });

        // Loans and repayment
        on("submitInfo", true, call -> {
            String type = call.s("type"), wanted = call.s("loanState");
            List<JsonObject> list = new ArrayList<>();
            for (Loan loan : loans.values()) {
                int state = state(loan);
                boolean in = type.equals("pending") ? state == 1002 : type.equals("outstanding") ? state == 1200 || state == 1300
                        : type.equals("paid") ? state == 1500 : wanted.isEmpty() || wanted.equals(String.valueOf(state));
                if (loan.user == call.user && in) {
                    list.add(0, row(loan));
                }
            }
            int page = Math.max(1, (int) call.d("p")), size = call.d("s") > 0 ? (int) call.d("s") : 10;
            return new Reply(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)), null,
                    o("total", list.size(), "maxPages", (list.size() + size - 1) / size));
        });
        on("getLoanSummary", true, call -> {
            double sum = 0, remain = 0;
            for (Loan loan : loans.values()) {
                if (loan.user == call.user && loan.baseState != 1002) {
                    sum += loan.amount;
                    remain += Math.max(0, remain(loan));
                }
            }
            return o("loanSum", money(sum), "remainRepaymentAmount", money(remain));
        });
        on("getRepayDetail", true, call -> detail(loan(call)));
        on("checkRepay", true, call -> {
            Loan loan = loan(call);
            double amount = call.d("repayAmount", "repaymentAmount");
            if (state(loan) != 1200 && state(loan) != 1300) {
                throw refuse("This loan has nothing to repay");
            }
            if (amount <= 0 || amount > remain(loan) + 0.005) {
                throw refuse("The amount must be between 0 and " + money(remain(loan)));
            }
            return "";
        });
        on("getRepayPart", true, call -> {
            Loan loan = loan(call);
            if (!"1".equals(str(loan.product, "partialRepayment"))) {
                throw refuse("This product takes full repayment only");
            }
            double remain = Math.max(0, remain(loan));
            return o("minRepaymentAmount", Math.min(remain, Math.ceil(remain / 5 / 100) * 100), "maxRepaymentAmount", remain,
                    "amountStep", "100");
        });
        on("getOrderDetail", true, call -> {
            loan(call);
            JsonArray ussd = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject();
                ussd.add(o("img", str(bank, "bankLogo"), "bank", str(bank, "bankName"), "typeDesc", str(bank, "ussd"),
                        "type", str(bank, "bankCode"), "checked", 0));
            }
            JsonObject account = catalogue.getAsJsonObject("transferAccount");
            JsonArray methods = new JsonArray();
            methods.add(o("repaymentMethod", 1, "repaymentMethodTitle", "Bank card", "ussdList", new JsonArray()));
            methods.add(o("repaymentMethod", 2, "repaymentMethodTitle", "USSD", "ussdList", ussd));
            methods.add(o("repaymentMethod", 3, "repaymentMethodTitle", "Bank transfer", "ussdList", new JsonArray(),
                    "accountNumber", str(account, "accountNumber"), "bankName", str(account, "bankName"),
                    "bankNameMoneytree", str(account, "bankName"), "accountName", str(account, "accountName")));
            return o("repaymentMethodArray", methods);
        });
        on("submitRepayment", true, call -> {
            Loan loan = loan(call);
            double amount = call.d("repaymentAmount", "repayAmount");
            if (call.s("repaymentMethod").isEmpty()) {
                return routes.get("/api/checkRepay").answer(call);
            }
            if (state(loan) != 1200 && state(loan) != 1300 || amount <= 0 || amount > remain(loan) + 0.005) {
                throw refuse("The amount must be between 0 and " + money(Math.max(0, remain(loan))));
            }
            String order = "R" + next();
            String method = call.s("repaymentMethod");
            orders.put(order, o("order", order, "loanSn", loan.loanSn, "amount", amount, "method", method,
                    "ussdType", call.s("ussdType"), "paid", false));
            JsonObject account = catalogue.getAsJsonObject("transferAccount");
            String ussd = "";
            for (JsonElement e : catalogue.getAsJsonArray("banks")) {
                if (str(e.getAsJsonObject(), "bankCode").equals(call.s("ussdType"))) {
                    ussd = str(e.getAsJsonObject(), "ussd").replace("#", "*000*" + (long) amount + "*" + order.substring(1) + "#");
                }
            }
            return o("order", order, "cardRepayUrl", page("pay") + "?order=" + order, "repaymentAmount", money(amount),
                    "bankName", str(account, "bankName"), "bankNameMoneytree", str(account, "bankName"),
                    "accountNumber", str(account, "accountNumber"), "accountName", str(account, "accountName"),
                    "ussdCode", ussd, "reference", order);
        });

        // Messages, settings, about
        on("getMessages", true, call -> {
            List<JsonObject> list = call.user.messages;
            int page = Math.max(1, (int) call.d("p")), size = call.d("s") > 0 ? (int) call.d("s") : 10;
            return new Reply(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))),
                    null, o("total", list.size(), "maxPages", (list.size() + size - 1) / size));
        });
        on("getMessageDetail", true, call -> {
            String id = call.s("messageId", "id", "tradeCode");
            for (JsonObject m : call.user.messages) {
                if (str(m, "id").equals(id)) {
                    if ("New".equals(str(m, "readFlag"))) {
                        m.addProperty("readFlag", "Read");
                        m.addProperty("readTime", now());
                    }
                    return m;
                }
            }
            throw refuse("No such message");
        });
        on("getAboutUs", false, call -> catalogue.get("aboutUs"));
        on("getHotline", false, call -> catalogue.getAsJsonObject("aboutUs").get("supportHotline"));
    }

    // ---- pages the app opens in its web views

    private byte[] page(String name, JsonObject in) {
        JsonObject pages = catalogue.getAsJsonObject("pages");
        String html;
        synchronized (this) {
            Call call = new Call(in, null);
            html = pages.has(name) ? str(pages, name) : "<h1>Not found</h1>";
            if (name.equals("download")) {
                String product = "MoneyTree";
                try {
                    product = str(product(call.s("productId")), "productName");
                } catch (Refusal ignored) {
                    // the app's own download page names no product
                }
                html = html.replace("{product}", product);
            } else if (name.equals("bindcard")) {
                StringBuilder banks = new StringBuilder();
                for (JsonElement e : catalogue.getAsJsonArray("banks")) {
                    banks.append("<option value=\"").append(str(e.getAsJsonObject(), "bankCode")).append("\">")
                            .append(str(e.getAsJsonObject(), "bankName")).append("</option>");
                }
                html = html.replace("{reference}", call.s("reference")).replace("{banks}", banks);
            } else if (name.equals("bindcard/confirm")) {
                User user = bindings.remove(call.s("reference"));
                if (user == null) {
                    html = "<h1>This card link has expired</h1>";
                } else {
                    JsonObject bank = catalogue.getAsJsonArray("banks").get(0).getAsJsonObject();
                    for (JsonElement e : catalogue.getAsJsonArray("banks")) {
                        if (str(e.getAsJsonObject(), "bankCode").equals(call.s("bankCode"))) {
                            bank = e.getAsJsonObject();
                        }
                    }
                    String account = call.s("bankAccount").isEmpty() ? "0000" + next() : call.s("bankAccount");
                    String masked = "******" + account.substring(Math.max(0, account.length() - 4));
                    user.cards.add(o("authCode", "AUTH_" + call.s("reference"), "bankAccount", masked,
                            "bankName", str(bank, "bankName"), "bankNameMoneytree", str(bank, "bankName"),
                            "bankLogo", str(bank, "bankLogo"), "checked", user.cards.isEmpty() ? 1 : 0));
                    html = html.replace("{card}", str(bank, "bankName") + " " + masked);
                }
            } else if (name.startsWith("pay")) {
                JsonObject order = orders.get(call.s("order"));
                Loan loan = order == null ? null : loans.get(str(order, "loanSn"));
                if (loan == null) {
                    return "<h1>No such payment</h1>".getBytes(StandardCharsets.UTF_8);
                }
                String card = loan.user.cards.isEmpty() ? "entered on this page" : str(loan.user.cards.get(0), "bankAccount");
                if (name.equals("pay/confirm") && !order.get("paid").getAsBoolean()) {
                    double amount = Math.min(order.get("amount").getAsDouble(), remain(loan));
                    order.addProperty("paid", true);
                    repay(loan, amount, new String[]{"", "Bank card", "USSD", "Bank transfer"}[Math.max(0, Math.min(3, (int) new Call(order, null).d("method")))]);
                }
                html = html.replace("{amount}", money(order.get("amount").getAsDouble())).replace("{loanSn}", loan.loanSn)
                        .replace("{card}", card).replace("{order}", str(order, "order")).replace("{remain}", money(Math.max(0, remain(loan))));
            }
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>MoneyTree</title></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
