// Stand-in for the app's REST backend and its Keycloak token server, written from the app's calls:
// the in-memory state it holds (clients, users, tokens, groups, medications, plans, cards, events...).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All data the stand-in holds. Guarded by its own monitor (the server takes it per request). */
final class BackendState {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer server;

    BackendState(BackendServer server) {
        this.server = server;
    }

    // ------------------------------------------------------------ records

    static final class Token {
        final String value;
        final String userId;   // null for an application (client_credentials) token
        final String clientId;
        final long expiresAt;  // epoch millis

        Token(String value, String userId, String clientId, long expiresAt) {
            this.value = value;
            this.userId = userId;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    static final class UserRec {
        final JsonObject json;
        String password;
        final List<JsonObject> deviceTokens = new ArrayList<>();
        final Map<String, JsonObject> plan = new LinkedHashMap<>();      // medicationId -> plan medication
        final Map<String, JsonObject> cards = new LinkedHashMap<>();     // cardId -> card
        final Map<String, JsonObject> events = new LinkedHashMap<>();    // eventId -> event
        final List<JsonObject> questionnaires = new ArrayList<>();
        final List<JsonObject> externalIds = new ArrayList<>();
        final List<JsonObject> zalsarenSessions = new ArrayList<>();
        final List<JsonObject> refillReminders = new ArrayList<>();

        UserRec(JsonObject json) {
            this.json = json;
        }
    }

    static final class GroupRec {
        final String id;
        final String name;
        final String country;
        final String language;
        final List<String> medicationIds = new ArrayList<>();
        final List<JsonObject> sensors = new ArrayList<>();
        final List<JsonObject> consents = new ArrayList<>();

        GroupRec(String id, String name, String country, String language) {
            this.id = id;
            this.name = name;
            this.country = country;
            this.language = language;
        }
    }

    final Map<String, String> clients = new HashMap<>();              // clientId -> secret (null: public)
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, String> lastAccessToken = new HashMap<>();      // userId -> token
    final Map<String, UserRec> users = new LinkedHashMap<>();
    final Map<String, GroupRec> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> catalog = new LinkedHashMap<>();    // medicationId -> medication
    final List<JsonObject> sponsors = new ArrayList<>();
    final Map<String, JsonObject> sensors = new LinkedHashMap<>();    // MAC (upper case) -> {mac, model, family}
    final List<JsonObject> stores = new ArrayList<>();
    final Map<String, List<JsonObject>> content = new LinkedHashMap<>();
    final List<JsonObject> insurees = new ArrayList<>();
    final List<JsonObject> doctors = new ArrayList<>();
    final Map<String, JsonObject> quotes = new LinkedHashMap<>();
    final Map<String, JsonObject> carts = new LinkedHashMap<>();
    final List<JsonObject> heartbeats = new ArrayList<>();
    final List<JsonObject> sensorMessages = new ArrayList<>();
    final List<JsonObject> optOuts = new ArrayList<>();
    final Map<String, String[]> signInLinks = new HashMap<>();        // email -> [shortLink, link]
    final Map<String, String> loginKeys = new HashMap<>();            // key -> userId
    final Map<String, String> shortLinks = new HashMap<>();           // code -> link
    final List<JsonObject> lostPasswordRequests = new ArrayList<>();
    final Map<String, Map<String, Object>> pagingTokens = new HashMap<>();

    // ------------------------------------------------------------ helpers

    static String newId() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static final java.time.format.DateTimeFormatter ISO =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    /** ISO-8601 with seconds and millis, e.g. 2025-01-02T08:30:00.000Z. */
    static String iso(OffsetDateTime t) {
        return t.format(ISO);
    }

    static String now() {
        return iso(OffsetDateTime.now(ZoneOffset.UTC));
    }

    /** Parses the date forms the app sends (ISO offset date-time, instant, local date); null if none. */
    static OffsetDateTime parseDate(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return OffsetDateTime.parse(s);
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Instant.parse(s).atOffset(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
        }
        try {
            return LocalDate.parse(s).atStartOfDay().atOffset(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Instant.ofEpochMilli(Long.parseLong(s)).atOffset(ZoneOffset.UTC);
        } catch (NumberFormatException ignored) {
        }
        throw new BackendServer.ApiError(400, "date.invalid", "not a date: " + s, null);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        if (values != null) for (String v : values) a.add(v);
        return a;
    }

    /** Deep merge of a PATCH body: objects merge field by field, everything else replaces. */
    static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    UserRec user(String userId) {
        UserRec u = users.get(userId);
        if (u == null) throw new BackendServer.ApiError(404, "user.notfound", "no user " + userId, "userId");
        return u;
    }

    String userIdByEmail(String email) {
        if (email == null) return null;
        synchronized (this) {
            for (Map.Entry<String, UserRec> e : users.entrySet()) {
                String m = str(e.getValue().json, "email");
                String un = str(e.getValue().json, "username");
                if (email.equalsIgnoreCase(m) || email.equalsIgnoreCase(un)) return e.getKey();
            }
        }
        return null;
    }

    GroupRec group(String idOrName) {
        if (idOrName == null) return null;
        GroupRec g = groups.get(idOrName);
        if (g != null) return g;
        for (GroupRec x : groups.values()) if (x.name.equalsIgnoreCase(idOrName)) return x;
        return null;
    }

    JsonObject groupInfo(GroupRec g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("displayName", g.name);
        return o;
    }

    boolean follows(String followerId, String patientId) {
        UserRec f = users.get(followerId);
        if (f == null || !f.json.has("following")) return false;
        for (JsonElement e : f.json.getAsJsonArray("following")) {
            if (patientId.equals(str(e.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    // ------------------------------------------------------------ tokens

    synchronized Token issueAccess(String userId, String clientId, int seconds) {
        String jti = randomToken(16);
        JsonObject claims = new JsonObject();
        claims.addProperty("jti", jti);
        claims.addProperty("iss", KeycloakRealm.issuer(server));
        claims.addProperty("aud", clientId);
        claims.addProperty("azp", clientId);
        claims.addProperty("typ", "Bearer");
        long nowS = System.currentTimeMillis() / 1000;
        claims.addProperty("iat", nowS);
        claims.addProperty("exp", nowS + seconds);
        if (userId != null) {
            claims.addProperty("sub", userId);
            claims.addProperty("ph_uid", userId);
            String email = str(users.get(userId).json, "email");
            if (email != null) claims.addProperty("email", email);
        } else {
            claims.addProperty("sub", "service-account-" + clientId);
        }
        // The app reads ph_uid from the token (sign-in link flow), so tokens are JWT-shaped; the
        // stand-in still checks them only by lookup in its own table.
        String value = jwt(claims);
        Token t = new Token(value, userId, clientId, System.currentTimeMillis() + seconds * 1000L);
        accessTokens.put(value, t);
        if (userId != null) lastAccessToken.put(userId, value);
        return t;
    }

    static String jwt(JsonObject claims) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String header = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes());
        String payload = enc.encodeToString(BackendServer.GSON.toJson(claims).getBytes());
        // The third segment is 32 random bytes, not the HMAC-SHA256 over header and payload that
        // the HS256 header announces and that a real signed JWT carries. Any JWT library that
        // verifies the signature would therefore reject these tokens. In this stub they are
        // accepted only by lookup in accessTokens.
        return header + "." + payload + "." + randomToken(32);
    }

    synchronized Token issueRefresh(String userId, String clientId) {
        String value = randomToken(32);
        Token t = new Token(value, userId, clientId, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        refreshTokens.put(value, t);
        return t;
    }

    // ------------------------------------------------------------ seeding

    synchronized void addClient(String clientId, String secret) {
        clients.put(clientId, secret);
    }

    synchronized String addGroup(String name, String country, String language) {
        String id = newId();
        groups.put(id, new GroupRec(id, name, country, language));
        return id;
    }

    synchronized void addCatalogMedication(String id, String name, String type, String formFactor,
                                           List<String> sensorModels, String... groupNames) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("shortName", name);
        m.addProperty("type", type);
        m.addProperty("formFactor", formFactor);
        m.add("diseases", strings(List.of("asthma", "copd")));
        m.add("sensors", strings(sensorModels));
        JsonArray ingredients = new JsonArray();
        JsonObject ing = new JsonObject();
        ing.addProperty("name", name);
        ingredients.add(ing);
        m.add("activeIngredients", ingredients);
        catalog.put(id, m);
        for (String g : groupNames) {
            GroupRec rec = group(g);
            if (rec == null) throw new IllegalArgumentException("no group " + g);
            rec.medicationIds.add(id);
        }
    }

    synchronized void addGroupConsent(String groupName, String type, String filename, String title, String text,
                                      boolean acceptanceRequired) {
        GroupRec rec = group(groupName);
        if (rec == null) throw new IllegalArgumentException("no group " + groupName);
        JsonObject c = new JsonObject();
        c.addProperty("filename", filename);
        c.addProperty("language", rec.language);
        c.addProperty("title", title);
        c.addProperty("text", text);
        c.addProperty("type", type);
        c.addProperty("acceptanceRequired", acceptanceRequired);
        rec.consents.add(c);
    }

    synchronized void addGroupSensor(String groupName, String model, String familyId, String familyName) {
        GroupRec rec = group(groupName);
        if (rec == null) throw new IllegalArgumentException("no group " + groupName);
        JsonObject s = new JsonObject();
        s.addProperty("id", model);
        JsonObject fam = new JsonObject();
        fam.addProperty("id", familyId);
        fam.addProperty("name", familyName);
        s.add("family", fam);
        rec.sensors.add(s);
    }

    synchronized String addUser(String email, String password, String role, String groupName) {
        if (userIdByEmail(email) != null) throw new IllegalArgumentException("duplicate e-mail " + email);
        JsonObject u = new JsonObject();
        String id = newId();
        u.addProperty("id", id);
        u.addProperty("role", role);
        u.addProperty("email", email);
        u.addProperty("username", email);
        u.addProperty("createdDate", now());
        u.addProperty("language", "en-US");
        u.addProperty("timeZone", "UTC");
        GroupRec g = groupName != null ? group(groupName) : groups.values().stream().findFirst().orElse(null);
        if (g != null) u.add("group", groupInfo(g));
        UserRec rec = new UserRec(u);
        rec.password = password;
        users.put(id, rec);
        return id;
    }

    synchronized void setUserField(String userId, String field, JsonElement value) {
        user(userId).json.add(field, value);
    }

    synchronized void setCardField(String userId, String cardId, String field, JsonElement value) {
        user(userId).cards.get(cardId).add(field, value);
    }

    synchronized void setStoreField(String storeNumber, String field, JsonElement value) {
        for (JsonObject s : stores) if (storeNumber.equals(str(s, "storeNumber"))) s.add(field, value);
    }

    synchronized void setPlanSensorField(String userId, String medicationId, String mac, String field, JsonElement value) {
        for (JsonElement s : user(userId).plan.get(medicationId).getAsJsonArray("sensors")) {
            if (mac.equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) s.getAsJsonObject().add(field, value);
        }
    }

    synchronized void addFollowing(String caregiverId, String patientId, String accessLevel) {
        UserRec c = user(caregiverId);
        UserRec p = user(patientId);
        JsonObject f = new JsonObject();
        f.addProperty("id", patientId);
        f.addProperty("accessLevel", accessLevel);
        f.addProperty("givenName", str(p.json, "givenName"));
        f.addProperty("familyName", str(p.json, "familyName"));
        f.addProperty("role", str(p.json, "role"));
        if (!c.json.has("following")) c.json.add("following", new JsonArray());
        c.json.getAsJsonArray("following").add(f);
        JsonObject b = new JsonObject();
        b.addProperty("id", caregiverId);
        b.addProperty("accessLevel", accessLevel);
        b.addProperty("givenName", str(c.json, "givenName"));
        b.addProperty("familyName", str(c.json, "familyName"));
        b.addProperty("role", str(c.json, "role"));
        if (!p.json.has("followers")) p.json.add("followers", new JsonArray());
        p.json.getAsJsonArray("followers").add(b);
    }

    synchronized String addCard(String userId, String type, int priority, JsonObject data) {
        UserRec u = user(userId);
        JsonObject c = new JsonObject();
        String id = newId();
        c.addProperty("id", id);
        c.addProperty("type", type);
        c.addProperty("analyticsKey", type);
        c.addProperty("date", now());
        c.addProperty("dismissable", true);
        c.addProperty("priority", priority);
        if (data != null) c.add("data", data);
        JsonObject cu = new JsonObject();
        cu.addProperty("id", userId);
        cu.addProperty("givenName", str(u.json, "givenName"));
        cu.addProperty("familyName", str(u.json, "familyName"));
        c.add("user", cu);
        u.cards.put(id, c);
        return id;
    }

    synchronized void addPlanMedication(String userId, String medicationId, int unitDoses, int[][] hm, String mac) {
        JsonObject body = new JsonObject();
        body.addProperty("medicationId", medicationId);
        if (hm != null && hm.length > 0) {
            JsonArray usage = new JsonArray();
            for (int[] t : hm) usage.add(usageTime(unitDoses, t[0], t[1]));
            body.add("usageList", usage);
        }
        if (mac != null) body.add("sensors", strings(List.of(mac)));
        putPlanMedication(user(userId), body);
    }

    static JsonObject usageTime(int unitDoses, int hour, int minute) {
        JsonObject u = new JsonObject();
        u.addProperty("unitDoses", unitDoses);
        u.addProperty("hour", hour);
        u.addProperty("minute", minute);
        return u;
    }

    /** Adds (or replaces) a plan medication from a PlanAddMedicationRequest-shaped body. */
    JsonObject putPlanMedication(UserRec u, JsonObject body) {
        String medId = str(body, "medicationId");
        if (medId == null) throw new BackendServer.ApiError(400, "medicationId.required", "medicationId is required", "medicationId");
        JsonObject med = catalog.get(medId);
        if (med == null) throw new BackendServer.ApiError(400, "medicationId.invalid", "unknown medication " + medId, "medicationId");
        JsonObject pm = new JsonObject();
        pm.addProperty("medicationId", medId);
        pm.add("medication", med.deepCopy());
        pm.addProperty("isRemovable", true);
        pm.add("usageList", body.has("usageList") && !body.get("usageList").isJsonNull()
                ? body.get("usageList").deepCopy() : new JsonArray());
        JsonObject period = body.has("effectivePeriod") && body.get("effectivePeriod").isJsonObject()
                ? body.getAsJsonObject("effectivePeriod").deepCopy() : new JsonObject();
        if (!period.has("start")) period.addProperty("start", now());
        pm.add("effectivePeriod", period);
        pm.add("sensors", new JsonArray());
        if (body.has("sensors") && body.get("sensors").isJsonArray()) {
            for (JsonElement mac : body.getAsJsonArray("sensors")) {
                pm.getAsJsonArray("sensors").add(newPlanSensor(mac.getAsString(), med));
            }
        }
        pm.addProperty("status", planStatus(pm));
        u.plan.put(medId, pm);
        return pm;
    }

    JsonObject newPlanSensor(String mac, JsonObject med) {
        JsonObject known = sensors.get(mac.toUpperCase());
        JsonObject s = new JsonObject();
        s.addProperty("mac", mac);
        String model = known != null ? str(known, "model") : null;
        if (model == null && med != null && med.has("sensors") && med.getAsJsonArray("sensors").size() > 0) {
            model = med.getAsJsonArray("sensors").get(0).getAsString();
        }
        s.addProperty("model", model);
        s.addProperty("silent", false);
        s.addProperty("forceSilent", false);
        s.addProperty("isRemovable", true);
        s.add("capabilities", strings(List.of("chime", "findMe")));
        return s;
    }

    /** active / intended (start in the future) / stopped (end in the past). */
    static String planStatus(JsonObject pm) {
        JsonObject p = pm.getAsJsonObject("effectivePeriod");
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime start = p == null ? null : parseDate(str(p, "start"));
        OffsetDateTime end = p == null ? null : parseDate(str(p, "end"));
        if (end != null && !end.isAfter(now)) return "stopped";
        if (start != null && start.isAfter(now)) return "intended";
        return "active";
    }

    synchronized String addEvent(String userId, JsonObject event, String defaultSource) {
        UserRec u = user(userId);
        JsonObject e = event.deepCopy();
        String id = newId();
        e.addProperty("id", id);
        e.addProperty("userId", userId);
        if (!e.has("source") || e.get("source").isJsonNull()) e.addProperty("source", defaultSource);
        if (!e.has("type")) throw new BackendServer.ApiError(400, "type.required", "type is required", "type");
        if (!e.has("date") || e.get("date").isJsonNull()) e.addProperty("date", now());
        parseDate(str(e, "date"));
        attachMedication(e);
        e.addProperty("allowEdit", true);
        if (!e.has("symptoms")) e.add("symptoms", new JsonArray());
        if (!e.has("triggers")) e.add("triggers", new JsonArray());
        u.events.put(id, e);
        return id;
    }

    void attachMedication(JsonObject e) {
        String medId = str(e, "medicationId");
        if (medId != null) {
            JsonObject med = catalog.get(medId);
            if (med == null) throw new BackendServer.ApiError(400, "medicationId.invalid", "unknown medication " + medId, "medicationId");
            e.add("medication", med.deepCopy());
        }
    }

    synchronized List<JsonObject> eventsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : user(userId).events.values()) out.add(e.deepCopy());
        return out;
    }

    synchronized void addSponsor(String id, String displayName, String programFlow, String country, String disease,
                                 List<String> medicationIds) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", id);
        s.addProperty("displayName", displayName);
        s.addProperty("programFlow", programFlow);
        s.addProperty("type", "pharma");
        s.addProperty("country", country);
        s.addProperty("disease", disease);
        s.add("sponsoredMedicationIds", strings(medicationIds));
        sponsors.add(s);
    }

    synchronized void addSensor(String mac, String model, String familyId) {
        JsonObject s = new JsonObject();
        s.addProperty("mac", mac);
        s.addProperty("model", model);
        s.addProperty("family", familyId);
        sensors.put(mac.toUpperCase(), s);
    }

    synchronized String addStore(String name, double lat, double lng, String address, String phone) {
        JsonObject s = new JsonObject();
        String id = String.valueOf(stores.size() + 1001);
        s.addProperty("storeNumber", id);
        s.addProperty("name", name);
        s.addProperty("latitude", lat);
        s.addProperty("longitude", lng);
        // shaped like the app's CalberelStore (address and phone are objects); fixed opening times
        JsonObject a = new JsonObject();
        a.addProperty("street", address);
        a.addProperty("city", "");
        a.addProperty("state", "");
        a.addProperty("zip", "");
        a.addProperty("postalCode", "");
        s.add("address", a);
        JsonObject p = new JsonObject();
        p.addProperty("number", phone);
        s.add("phone", p);
        s.addProperty("storeOpenTime", "08AM");
        s.addProperty("storeCloseTime", "10PM");
        s.addProperty("pharmacyOpenTime", "09AM");
        s.addProperty("pharmacyCloseTime", "09PM");
        stores.add(s);
        return id;
    }

    synchronized void addContentEntry(String language, JsonObject entry) {
        JsonObject e = entry.deepCopy();
        if (!e.has("id")) e.addProperty("id", newId());
        content.computeIfAbsent(language, k -> new ArrayList<>()).add(e);
    }

    synchronized void addInsuree(String kvnr, String first, String last) {
        JsonObject o = new JsonObject();
        o.addProperty("kvnr", kvnr);
        o.addProperty("firstNameInitial", first);
        o.addProperty("lastNameInitial", last);
        insurees.add(o);
    }

    synchronized void addDoctor(JsonObject doctor) {
        doctors.add(doctor.deepCopy());
    }

    // ------------------------------------------------------------ projections

    /** The user as GET users/me and users/{id} give it: held fields + plan + event dates. */
    JsonObject userJson(String userId) {
        UserRec u = user(userId);
        JsonObject o = u.json.deepCopy();
        JsonArray meds = new JsonArray();
        for (JsonObject pm : u.plan.values()) {
            pm.addProperty("status", planStatus(pm));
            meds.add(pm.deepCopy());
        }
        JsonObject plan = new JsonObject();
        plan.add("medications", meds);
        o.add("plan", plan);
        o.add("event", eventDates(u, null));
        JsonObject sync = eventDates(u, "sensor");
        if (sync.size() > 0) o.add("sync", sync);
        if (!o.has("externalIds")) o.add("externalIds", new JsonArray());
        for (JsonObject x : u.externalIds) o.getAsJsonArray("externalIds").add(x.deepCopy());
        return o;
    }

    /** first/last (and per type) event dates, optionally of one source only. */
    private JsonObject eventDates(UserRec u, String source) {
        JsonObject o = new JsonObject();
        for (JsonObject e : u.events.values()) {
            if (source != null && !source.equals(str(e, "source"))) continue;
            OffsetDateTime d = parseDate(str(e, "date"));
            String type = str(e, "type");
            widen(o, "first", "last", d);
            if ("rescue".equals(type)) widen(o, "firstRescue", "lastRescue", d);
            if ("controller".equals(type)) widen(o, "firstController", "lastController", d);
        }
        return o;
    }

    private static void widen(JsonObject o, String firstKey, String lastKey, OffsetDateTime d) {
        OffsetDateTime first = o.has(firstKey) ? OffsetDateTime.parse(o.get(firstKey).getAsString()) : null;
        OffsetDateTime last = o.has(lastKey) ? OffsetDateTime.parse(o.get(lastKey).getAsString()) : null;
        if (first == null || d.isBefore(first)) o.add(firstKey, new JsonPrimitive(iso(d)));
        if (last == null || d.isAfter(last)) o.add(lastKey, new JsonPrimitive(iso(d)));
    }
}
