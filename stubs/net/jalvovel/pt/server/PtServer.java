/*
 * A stand-in for the app's REST server (which can't be had): it serves every path of
 * app.api.PtApi on 127.0.0.1 from data held in memory. This file: the HTTP plumbing, tokens and
 * accounts. Start: PtServer.start(port) (0 = a free port), then point the app at baseUrl() through
 * the system property "pt.api.baseUrl"; stop(). By hand: PtServer.main([port]).
 */
package net.jalvovel.pt.server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.jalvovel.pt.data.ChangePasswordData;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.ForgotPasswordData;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.ProfileData;
import net.jalvovel.pt.data.RefreshTokenData;
import net.jalvovel.pt.data.RegisterData;
import net.jalvovel.pt.data.SocialOAuthData;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.UpgradeData;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.entity.Me;

public final class PtServer {
    /** Seconds an access token lives. */
    static final long EXPIRES_IN = 3600;

    final Gson gson = new Gson();
    final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Uploaded pictures, served without a token under files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();
    private long seq = 100;

    private PtServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        accountRoutes();
        ProfileRoutes.register(this);
        ScheduleRoutes.register(this);
        ClientRoutes.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static PtServer start(int port) throws IOException {
        PtServer server = new PtServer(port);
        server.http.start();
        return server;
    }

    public static PtServer start() throws IOException {
        return start(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PtServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("PT server stand-in at " + server.baseUrl()
                + " (run the app with -Dpt.api.baseUrl=" + server.baseUrl() + ")");
    }

    /**
     * A message from a client to the trainer with this email, as the clients' app would send it;
     * it arrives unread in the trainer's chat with that client.
     */
    public synchronized long clientMessage(String trainerEmail, String clientId, String text) {
        Account account = accounts.get(trainerEmail.toLowerCase());
        if (account == null) throw new IllegalArgumentException("no account " + trainerEmail);
        return account.data.addMessage(account.data.client(clientId).id, false, text);
    }

    /** The devices registered for push by the trainer with this email: id to {token, lang, tz}. */
    public synchronized Map<String, String[]> devices(String trainerEmail) {
        return new HashMap<>(accounts.get(trainerEmail.toLowerCase()).data.devices);
    }

    /** A client who joins the trainer with this email through the clients' app: a registered (not private) client. */
    public synchronized String clientJoins(String trainerEmail, String name, String phone) {
        Account account = accounts.get(trainerEmail.toLowerCase());
        if (account == null) throw new IllegalArgumentException("no account " + trainerEmail);
        TrainerData.Cl c = new TrainerData.Cl();
        c.id = "c" + nextId();
        c.name = name;
        c.phone = phone;
        c.isPrivate = false;
        account.data.clients.put(c.id, c);
        return c.id;
    }

    /** The languages (ids joined by commas) the trainer with this email saved. */
    public synchronized String langs(String trainerEmail) {
        return accounts.get(trainerEmail.toLowerCase()).data.langs;
    }

    synchronized long nextId() {
        return ++seq;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** path as in PtApi, with {name} for each path parameter; auth: needs a valid access token. */
    void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), auth, handler));
    }

    /** An error the app reads from the response: its code and a plain-text message. */
    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Err err(int code, String msg) {
        return new Err(code, msg);
    }

    /** One request: path parameters, query, body, and the caller's account when it sent a token. */
    final class Req {
        final String method;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        byte[] body;
        Account account;
        Session session;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        String p(int i) {
            return params.get(i);
        }

        long id(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw err(404, "not found");
            }
        }

        String q(String name) {
            return query.get(name);
        }

        <T> T json(Class<T> type) {
            T value;
            try {
                value = gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
            } catch (JsonSyntaxException e) {
                value = null;
            }
            if (value == null) throw err(400, "Failed Validation: body");
            return value;
        }

        /** The form parts of a multipart body, by name. */
        Map<String, Multipart.Part> parts() {
            return Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
        }

        TrainerData data() {
            return account.data;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            r.body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            int code = 200;
            Object out;
            synchronized (this) {
                try {
                    out = dispatch(r, path);
                } catch (Err e) {
                    code = e.code;
                    out = e.getMessage();
                } catch (NumberFormatException e) {
                    code = 400;
                    out = "Failed Validation: " + e.getMessage();
                } catch (RuntimeException e) {
                    code = 500;
                    out = "server error: " + e;
                }
            }
            byte[] bytes;
            String type;
            if (out == null) {
                ex.sendResponseHeaders(204, -1);
                return;
            } else if (out instanceof byte[]) {
                bytes = (byte[]) out;
                type = "image/png";
            } else if (out instanceof String) {
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private Object dispatch(Req r, String path) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(decode(m.group(i)));
            if (route.auth) authorize(r);
            return route.handler.handle(r);
        }
        throw pathKnown ? err(405, "method not allowed") : err(404, "not found");
    }

    /** "Authorization: <type> <token>" with a live access token, else 401. */
    private void authorize(Req r) {
        String header = r.ex.getRequestHeaders().getFirst("Authorization");
        String[] parts = header == null ? new String[0] : header.trim().split("\\s+");
        Session s = parts.length == 2 ? byAccess.get(parts[1]) : null;
        if (s == null || !s.type.equalsIgnoreCase(parts[0]) || s.expiresAt < System.currentTimeMillis()
                || !accounts.containsValue(s.account)) {
            throw err(401, "unauthorized");
        }
        r.session = s;
        r.account = s.account;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- accounts and tokens ----

    static final class Account {
        final String id;
        String email;
        String password;
        boolean trainer;
        final long registeredAt = System.currentTimeMillis() / 1000;
        final TrainerData data;

        Account(String id, String email, String password, boolean trainer, PtServer server) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.trainer = trainer;
            this.data = new TrainerData(server);
        }
    }

    static final class Session {
        final Account account;
        final String type = "Bearer";
        final String access = UUID.randomUUID().toString();
        final String refresh = UUID.randomUUID().toString();
        final long expiresAt = System.currentTimeMillis() + EXPIRES_IN * 1000;

        Session(Account account) {
            this.account = account;
        }
    }

    private AccessToken newSession(Account account) {
        Session s = new Session(account);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return new AccessToken(s.access, s.type, s.refresh, EXPIRES_IN);
    }

    private void endSessions(Account account) {
        byAccess.values().removeIf(s -> s.account == account);
        byRefresh.values().removeIf(s -> s.account == account);
    }

    private static String validEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw err(400, "Failed Validation: email");
        }
        return email.trim().toLowerCase();
    }

    private static void validPassword(String password) {
        if (password == null || password.length() < 6) throw err(400, "Failed Validation: password");
    }

    private Account newAccount(String email, String password, boolean trainer, String name) {
        Account a = new Account("u" + nextId(), email, password, trainer, this);
        a.data.name = name;
        accounts.put(email, a);
        return a;
    }

    private static StatusResponse ok() {
        return new StatusResponse("ok");
    }

    private void accountRoutes() {
        on("POST", "auth/token", false, r -> {
            OAuthData d = r.json(OAuthData.class);
            if (!"password".equals(d.getGrant())) throw err(400, "unsupported grant_type");
            Account a = d.getEmail() == null ? null : accounts.get(d.getEmail().trim().toLowerCase());
            if (a == null || a.password == null || !a.password.equals(d.getPassword())) {
                throw err(400, "Invalid username and password combination");
            }
            return newSession(a);
        });
        on("POST", "auth/refresh", false, r -> {
            RefreshTokenData d = r.json(RefreshTokenData.class);
            Session s = d.getToken() == null ? null : byRefresh.get(d.getToken());
            if (!"refresh_token".equals(d.getGrant()) || s == null) throw err(400, "invalid refresh token");
            byRefresh.remove(s.refresh);
            byAccess.remove(s.access);
            return newSession(s.account);
        });
        // Google and Facebook hand the app a token; the stand-in takes any non-empty one, and the
        // account is the username's (an email from Google, a user id from Facebook).
        on("POST", "auth/social", false, r -> {
            SocialOAuthData d = r.json(SocialOAuthData.class);
            if (d.getToken() == null || d.getToken().isBlank() || d.getId() == null || d.getId().isBlank()) {
                throw err(400, "Invalid username and password combination");
            }
            String key = d.getId().trim().toLowerCase();
            Account a = accounts.get(key);
            if (a == null) {
                a = newAccount(key, null, "pt".equals(d.getApp()), key.replaceFirst("@.*", ""));
            }
            return newSession(a);
        });
        // The app clears its stored token before it calls logout (LogoutRequest), so the call may
        // come without one: it is answered "ok" either way, and a token it carries is ended.
        on("POST", "auth/logout", false, r -> {
            String header = r.ex.getRequestHeaders().getFirst("Authorization");
            Session s = header == null ? null : byAccess.remove(header.replaceFirst("^\\S+\\s+", ""));
            if (s != null) byRefresh.remove(s.refresh);
            return ok();
        });
        on("POST", "account/register", false, r -> {
            RegisterData d = r.json(RegisterData.class);
            String email = validEmail(d.getEmail());
            validPassword(d.getPassword());
            if (d.getName() == null || d.getName().isBlank()) throw err(400, "Failed Validation: name");
            if (accounts.containsKey(email)) throw err(409, "email is already registered");
            Account a = newAccount(email, d.getPassword(), true, d.getName().trim());
            a.data.setLocation(d.getAddress(), d.getStreet(), d.getLat(), d.getLon(), d.getHasOnline());
            return new CreatedItemResponse<>("ok", a.id);
        });
        on("POST", "account/forgot-password", false, r -> {
            String email = validEmail(r.json(ForgotPasswordData.class).getEmail());
            if (!accounts.containsKey(email)) throw err(404, "email is not registered");
            return ok();
        });
        on("PUT", "account/password", true, r -> {
            ChangePasswordData d = r.json(ChangePasswordData.class);
            if (r.account.password != null && !r.account.password.equals(d.getCurrentPassword())) {
                throw err(400, "wrong current password");
            }
            validPassword(d.getNewPassword());
            r.account.password = d.getNewPassword();
            return ok();
        });
        on("POST", "account/upgrade", true, r -> {
            UpgradeData d = r.json(UpgradeData.class);
            if (r.account.trainer) throw err(409, "already a trainer");
            if (d.getAddress() == null || d.getAddress().isBlank()) throw err(400, "Failed Validation: address");
            r.account.trainer = true;
            r.data().setLocation(d.getAddress(), d.getStreet(), d.getLat(), d.getLon(), d.getHasOnline());
            return new CreatedItemResponse<>("ok", r.account.id);
        });
        on("DELETE", "account", true, r -> {
            accounts.remove(r.account.email);
            endSessions(r.account);
            return ok();
        });
        on("GET", "me", true, r -> new Me(r.account.id, r.account.email, r.account.password != null,
                r.account.registeredAt));
        on("PUT", "me", true, r -> {
            String email = validEmail(r.json(ProfileData.class).getEmail());
            Account other = accounts.get(email);
            if (other != null && other != r.account) throw err(409, "email is in use");
            accounts.remove(r.account.email);
            r.account.email = email;
            accounts.put(email, r.account);
            return ok();
        });
        on("GET", "files/{name}", false, r -> {
            byte[] file = files.get(r.p(0));
            if (file == null) throw err(404, "not found");
            return file;
        });
    }
}
