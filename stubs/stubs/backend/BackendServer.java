// Stand-in for the app's REST backend (v4 and v3 API, pharmacy API) and its Keycloak token server,
// written from the app's calls (Retrofit interfaces, request/response models, AppAuth use). It keeps
// its state in memory and computes every answer from what was sent and what it holds.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: HTTP plumbing, routing, request log, authentication of bearer tokens, and the seeding
 * API that tests use (delegating to {@link BackendState}).
 *
 * <p>How the app reaches it: propellerApiUrl = {@link #url()} (v4 under url()+"/api/", v3 paths
 * "api/..." under url()+"/"), keycloakUrl = url()+"/" (realm under "auth/realms/ph/"), pharmacy base
 * URL = any prefix, e.g. url()+"/calberel/".
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;
    final BackendState state = new BackendState(this);
    private final List<Route> routes = new ArrayList<>();
    private final KeycloakRealm realm;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    public BackendServer() {
        this(0);
    }

    public BackendServer(int port) {
        this.requestedPort = port;
        realm = new KeycloakRealm(this);
        realm.register();
        new AccountRoutes(this).register();
        new HealthRoutes(this).register();
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized BackendServer start() {
        if (server != null) return this;
        try {
            // HTTPS, as the app's servers speak it (AppAuth's default connections allow nothing else), with
            // the test key store (src/test/resources/stubs/backend/backend.p12, trusted by the test JVM).
            java.net.URL keys = BackendServer.class.getResource("backend.p12");
            if (keys != null) {
                KeyStore store = KeyStore.getInstance("PKCS12");
                try (java.io.InputStream in = keys.openStream()) {
                    store.load(in, "backend".toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, "backend".toCharArray());
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                server = https;
            } else {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
            }
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Base URL, e.g. https://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        if (server == null) throw new IllegalStateException("not started");
        return (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Starts the stand-in on its own: {@code main(port [appClientId appClientSecret userClientId])}. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = new BackendServer(port).start();
        if (args.length > 2) s.addClient(args[1], args[2]);
        if (args.length > 3) s.addClient(args[3], null);
        System.out.println("Backend stand-in listening on " + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seeding API (tests)

    /** Registers a Keycloak client; a null secret makes it a public client (password grant). */
    public void addClient(String clientId, String secret) {
        state.addClient(clientId, secret);
    }

    /** Adds a group (v4 config, v3 config, group medications/sensors); returns its id. */
    public String addGroup(String name, String country, String language) {
        return state.addGroup(name, country, language);
    }

    /**
     * Adds a medication to the catalogue and to the given groups' lists. {@code type} is
     * "controller" or "rescue"; {@code sensorModels} the sensor models it takes (e.g. "ble1").
     */
    public void addCatalogMedication(String medicationId, String name, String type, String formFactor,
                                     List<String> sensorModels, String... groups) {
        state.addCatalogMedication(medicationId, name, type, formFactor, sensorModels, groups);
    }

    /** Adds a sensor model (with its family) that a group offers (groups/{id}/sensors). */
    /** A consent of a group (type: dataConsent, privacyPolicy, termsAndConditions, optionalConsent). */
    public void addGroupConsent(String group, String type, String filename, String title, String text, boolean required) {
        state.addGroupConsent(group, type, filename, title, text, required);
    }

    public void addGroupSensor(String group, String sensorModel, String familyId, String familyName) {
        state.addGroupSensor(group, sensorModel, familyId, familyName);
    }

    /** Adds a user with a password (role: patient, caregiver, prospect...); returns the new id. */
    public String addUser(String email, String password, String role, String group) {
        return state.addUser(email, password, role, group);
    }

    /** Same, role patient, group of the first group added (or none). */
    public String addUser(String email, String password) {
        return state.addUser(email, password, "patient", null);
    }

    /** Sets any top-level field of a held user (e.g. "timeZone", "disease", "birthDate"). */
    public void setUserField(String userId, String field, JsonElement value) {
        state.setUserField(userId, field, value);
    }

    /** The caregiver follows the patient (accessLevel "view" or "modify"). */
    public void addFollowing(String caregiverId, String patientId, String accessLevel) {
        state.addFollowing(caregiverId, patientId, accessLevel);
    }

    /** Adds a card to the user's feed; {@code data} may be null. Returns the card id. */
    public String addCard(String userId, String type, int priority, JsonObject data) {
        return state.addCard(userId, type, priority, data);
    }

    /** Sets any top-level field of a held card (e.g. "header", "body", "action", "info"). */
    public void setCardField(String userId, String cardId, String field, JsonElement value) {
        state.setCardField(userId, cardId, field, value);
    }

    /** Sets any field of a sensor in a user's plan (e.g. "lastLocation", as a synced sensor has it). */
    public void setPlanSensorField(String userId, String medicationId, String mac, String field, JsonElement value) {
        state.setPlanSensorField(userId, medicationId, mac, field, value);
    }

    /** Puts a catalogue medication in the user's plan (usage: unit doses at hour:minute pairs). */
    public void addMedication(String userId, String medicationId, int unitDoses, int[][] hoursMinutes, String sensorMac) {
        state.addPlanMedication(userId, medicationId, unitDoses, hoursMinutes, sensorMac);
    }

    /** Adds an event as the app would post it (type rescue/controller/symptom, ISO date). Returns id. */
    public String addEvent(String userId, JsonObject event) {
        return state.addEvent(userId, event, "manual");
    }

    /** Adds a sponsor offering medications for a country and disease (GET sponsors, quotes). */
    public void addSponsor(String id, String displayName, String programFlow, String country, String disease,
                           List<String> medicationIds) {
        state.addSponsor(id, displayName, programFlow, country, disease, medicationIds);
    }

    /** Marks a sensor MAC as known to the backend (users/search/sensor, users/{mac}/). */
    public void addSensor(String mac, String model, String familyId) {
        state.addSensor(mac, model, familyId);
    }

    /** Adds a pharmacy store (store locator). */
    public String addStore(String name, double latitude, double longitude, String address, String phone) {
        return state.addStore(name, latitude, longitude, address, phone);
    }

    /** Sets any field of a held store (e.g. "storeOpenTime"; JsonNull for a store whose hours aren't known). */
    public void setStoreField(String storeNumber, String field, JsonElement value) {
        state.setStoreField(storeNumber, field, value);
    }

    /** Adds a content-library entry (users/{id}/content/library). */
    public void addContentEntry(String language, JsonObject entry) {
        state.addContentEntry(language, entry);
    }

    /** Adds an AOK insuree (KVNR) and doctors for the AOK endpoints. */
    public void addInsuree(String kvnr, String firstNameInitial, String lastNameInitial) {
        state.addInsuree(kvnr, firstNameInitial, lastNameInitial);
    }

    public void addDoctor(JsonObject doctor) {
        state.addDoctor(doctor);
    }

    /** The user's held JSON (as GET users/{id} would give it), or null. */
    public JsonObject user(String userId) {
        synchronized (state) {
            return state.users.containsKey(userId) ? state.userJson(userId) : null;
        }
    }

    public String userIdByEmail(String email) {
        return state.userIdByEmail(email);
    }

    /** The user's held events (each as GET users/{id}/events/{eventId} gives it). */
    public List<JsonObject> events(String userId) {
        return state.eventsOf(userId);
    }

    /** The last sign-in link and short link sent to an e-mail: [shortLink, link] or null. */
    public String[] signInLink(String email) {
        return state.signInLinks.get(email.toLowerCase());
    }

    /**
     * The browser part of an SSO sign-in: the user with this e-mail signs in at the identity provider
     * that an authorization request (its full URL) names, and the realm answers with its redirect,
     * redirect_uri?code=...&state=... (the code is then redeemed at the token endpoint).
     */
    public String authorizeAtIdentityProvider(String email, String authorizationRequestUrl) {
        return realm.authorize(email, authorizationRequestUrl);
    }

    /** The access token last issued for a user (to call the API directly from tests). */
    public String lastAccessToken(String userId) {
        return state.lastAccessToken.get(userId);
    }

    /** Every request received, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Requests received on a path (exact, without query; e.g. "/api/users/me"), oldest first. */
    public List<Received> received(String path) {
        List<Received> out = new ArrayList<>();
        synchronized (received) {
            for (Received r : received) if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    /** Body of the last request with that method and path, parsed as JSON (or null). */
    public JsonElement lastBody(String method, String path) {
        List<Received> list = received(path);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).method.equals(method)) return list.get(i).json();
        }
        return null;
    }

    /** One received request. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;
        public int status;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public JsonElement json() {
            if (body == null || body.isEmpty()) return null;
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " -> " + status;
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /**
     * Adds a route; {@code pathPattern} like "/api/users/{userId}/events/{eventId}"; a leading "*"
     * matches any prefix (used for the pharmacy base URL).
     */
    void route(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder rx = new StringBuilder();
        String p = pathPattern;
        if (p.startsWith("*")) {
            rx.append(".*");
            p = p.substring(1);
        }
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(p);
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(p.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Response response;
        Received rec;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            rec = new Received(method, decode(path), query, headers, body);
            received.add(rec);
            Request request = new Request(this, method, rec.path, query, headers, body);
            response = dispatch(request);
        } catch (RuntimeException e) {
            rec = null;
            response = Response.error(500, "internal.error", String.valueOf(e), null);
        }
        if (rec != null) rec.status = response.status;
        byte[] out = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        response.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (response.body != null && !response.headers.containsKey("Content-Type")) {
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        boolean noBody = out.length == 0 || response.status == 204 || response.status == 304;
        ex.sendResponseHeaders(response.status, noBody ? -1 : out.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Response dispatch(Request request) {
        boolean pathMatched = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!r.method.equals(request.method)) continue;
            request.params.clear();
            for (int i = 0; i < r.names.size(); i++) request.params.put(r.names.get(i), m.group(i + 1));
            try {
                synchronized (state) {
                    return r.handler.handle(request);
                }
            } catch (ApiError e) {
                return e.response;
            } catch (Exception e) {
                return Response.error(500, "internal.error", String.valueOf(e), null);
            }
        }
        return pathMatched
                ? Response.error(405, "method.not.allowed", request.method + " " + request.path, null)
                : Response.error(404, "not.found", request.path, null);
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- request / response

    static final class Request {
        final BackendServer server;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headers;
        final String body;
        final Map<String, String> params = new LinkedHashMap<>();

        Request(BackendServer server, String method, String path, String rawQuery, Map<String, String> headers, String body) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            parseForm(rawQuery, query);
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** All values of a query parameter; comma-separated values are split too. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            List<String> v = query.get(name);
            if (v != null) for (String s : v) for (String part : s.split(",")) if (!part.isEmpty()) out.add(part);
            return out;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        Map<String, List<String>> form() {
            Map<String, List<String>> f = new LinkedHashMap<>();
            parseForm(body, f);
            return f;
        }

        /** The JSON body as an object; 400 if it is not one. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body == null ? "" : body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new ApiError(400, "body.invalid", "a JSON object is required", null);
        }

        boolean isV3() {
            String v = header("x-ph-api-version");
            return v != null && v.startsWith("3");
        }
    }

    static final class Response {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, body == null ? null : GSON.toJson(body));
        }

        static Response ok(JsonElement body) {
            return json(200, body == null ? JsonNull.INSTANCE : body);
        }

        static Response noContent() {
            return new Response(204, null);
        }

        static Response error(int status, String id, String description, String field) {
            JsonObject el = new JsonObject();
            el.addProperty("id", id);
            el.addProperty("description", description);
            if (field != null) el.addProperty("field", field);
            JsonArray arr = new JsonArray();
            arr.add(el);
            JsonObject o = new JsonObject();
            o.add("elements", arr);
            return json(status, o);
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error in the app's shape. */
    static final class ApiError extends RuntimeException {
        final Response response;

        ApiError(int status, String id, String description, String field) {
            super(id);
            this.response = Response.error(status, id, description, field);
        }

        ApiError(Response response) {
            super("error " + response.status);
            this.response = response;
        }
    }

    // ---------------------------------------------------------------- authentication

    private BackendState.Token bearer(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "unauthorized", "a bearer token is required", null);
        }
        BackendState.Token t = state.accessTokens.get(auth.substring(7).trim());
        if (t == null || t.expired()) throw new ApiError(401, "unauthorized", "the token is unknown or expired", null);
        return t;
    }

    /** The signed-in user's id (user token required). */
    String requireUser(Request r) {
        BackendState.Token t = bearer(r);
        if (t.userId == null) throw new ApiError(403, "forbidden", "a user token is required", null);
        return t.userId;
    }

    /** Checks a user token that may act on {@code userId} (itself or a followed user); 403/404 otherwise. */
    String requireUserFor(Request r, String userId) {
        String me = requireUser(r);
        if (!state.users.containsKey(userId)) throw new ApiError(404, "user.notfound", "no user " + userId, "userId");
        if (!me.equals(userId) && !state.follows(me, userId)) {
            throw new ApiError(403, "forbidden", "no access to user " + userId, "userId");
        }
        return me;
    }

    /** App token (client_credentials) required. */
    void requireApp(Request r) {
        BackendState.Token t = bearer(r);
        if (t.userId != null) throw new ApiError(403, "forbidden", "an application token is required", null);
    }

    /** Any valid token (app or user). */
    void requireAny(Request r) {
        bearer(r);
    }
}
