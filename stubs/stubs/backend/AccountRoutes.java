// Stand-in for the app's REST backend and its Keycloak token server, written from the app's calls:
// users, device tokens, medication plan, groups, sponsors, sensors, quotes, carts, AOK, external
// ids, the v3 calls (heartbeats, sensor messages, profile search) and the pharmacy API.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendServer.Response;
import stubs.backend.BackendState.GroupRec;
import stubs.backend.BackendState.UserRec;

import static stubs.backend.BackendState.str;

final class AccountRoutes {

    private static final String V4 = "/api";

    private final BackendServer server;
    private final BackendState state;

    AccountRoutes(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // users
        server.route("GET", V4 + "/users/me", r -> Response.ok(state.userJson(server.requireUser(r))));
        server.route("POST", V4 + "/users", this::createUser);
        server.route("GET", V4 + "/users/search/sensor", this::searchSensor);
        server.route("GET", V4 + "/users/{mac}/", this::userByMac);
        server.route("GET", V4 + "/users/{userId}", r -> {
            server.requireUserFor(r, r.param("userId"));
            return Response.ok(state.userJson(r.param("userId")));
        });
        server.route("PATCH", V4 + "/users/{userId}", this::patchUser);
        server.route("POST", V4 + "/users/{userId}/deviceTokens", this::addDeviceToken);
        server.route("DELETE", V4 + "/users/{userId}/deviceTokens/{deviceToken}", this::deleteDeviceToken);
        // plan
        String med = V4 + "/users/{userId}/plan/medication";
        server.route("POST", med, this::addPlanMedication);
        server.route("PATCH", med + "/{medicationId}", this::patchPlanMedication);
        server.route("DELETE", med + "/{medicationId}", r -> {
            planMedication(r);
            state.user(r.param("userId")).plan.remove(r.param("medicationId"));
            return Response.noContent();
        });
        server.route("POST", med + "/{medicationId}/nextRefillReminder", this::nextRefillReminder);
        server.route("POST", med + "/{medicationId}/sensor", this::addPlanSensor);
        server.route("PATCH", med + "/{medicationId}/sensor/{mac}", r -> {
            JsonObject s = planSensor(r);
            JsonObject body = r.json();
            body.remove("mac");
            BackendState.merge(s, body);
            return Response.noContent();
        });
        server.route("DELETE", med + "/{medicationId}/sensor/{mac}", r -> {
            JsonObject s = planSensor(r);
            planMedication(r).getAsJsonArray("sensors").remove(s);
            return Response.noContent();
        });
        server.route("PUT", med + "/{medicationId}/sensor/{mac}/ready", r -> {
            planSensor(r).addProperty("readyDate", BackendState.now());
            return Response.noContent();
        });
        // external ids
        server.route("POST", V4 + "/users/{userId}/externalId", this::addExternalId);
        server.route("DELETE", V4 + "/users/{userId}/externalId", this::deleteExternalId);
        server.route("GET", V4 + "/users/{userId}/externalIds", this::getExternalIds);
        // groups (v4 and v3 share paths; the API version header tells them apart)
        server.route("GET", V4 + "/groups/{idOrName}/config", this::groupConfig);
        server.route("GET", V4 + "/groups/{idOrName}/config/medications", r -> Response.ok(groupMedications(group(r), null)));
        server.route("GET", V4 + "/groups/{idOrName}/medications", r -> {
            server.requireAny(r);
            return Response.ok(groupMedications(group(r), r.q("mac")));
        });
        server.route("GET", V4 + "/groups/{idOrName}/sensors", r -> {
            server.requireAny(r);
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonObject s : group(r).sensors) a.add(s.deepCopy());
            o.add("sensors", a);
            return Response.ok(o);
        });
        server.route("GET", V4 + "/sponsors", this::sponsors);
        // The enrollment discovery file (served beside the API here): for every environment, the API
        // and the group of each country, one entry per group held.
        server.route("GET", "/envConfig.json", r -> {
            JsonArray servers = new JsonArray();
            synchronized (state) {
                for (BackendState.GroupRec g : state.groups.values()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("country", g.country);
                    entry.addProperty("group", g.name);
                    entry.addProperty("url", server.url());
                    servers.add(entry);
                }
            }
            JsonObject o = new JsonObject();
            for (String environment : new String[]{"dev", "test", "demo", "prod", "sandbox"}) o.add(environment, servers.deepCopy());
            return Response.ok(o);
        });
        // quotes and carts
        server.route("POST", V4 + "/quotes", this::createQuotes);
        server.route("PATCH", V4 + "/quotes/{quoteId}", this::patchQuote);
        server.route("POST", V4 + "/carts", this::createCart);
        server.route("GET", V4 + "/carts/{cartId}", r -> Response.ok(cart(r).deepCopy()));
        server.route("POST", V4 + "/carts/{cartId}/quote", this::addCartQuote);
        server.route("DELETE", V4 + "/carts/{cartId}/quote/{quoteId}", r -> {
            JsonObject cart = cart(r);
            JsonArray qs = cart.getAsJsonArray("quotes");
            for (Iterator<JsonElement> it = qs.iterator(); it.hasNext(); ) {
                if (r.param("quoteId").equals(str(it.next().getAsJsonObject(), "id"))) {
                    it.remove();
                    return Response.noContent();
                }
            }
            throw new ApiError(404, "quote.notfound", "quote not in cart", "quoteId");
        });
        server.route("POST", V4 + "/carts/{cartId}/order", this::placeOrder);
        // AOK
        server.route("GET", V4 + "/aok/insuree/participation", this::participation);
        server.route("GET", V4 + "/aok/doctor/search", this::doctorSearch);
        server.route("GET", V4 + "/aok/doctor/searchExact", r -> {
            server.requireAny(r);
            for (JsonObject d : state.doctors) {
                if (r.q("lanr") != null && r.q("lanr").equals(str(d, "lanr"))
                        && (r.q("bsnr") == null || r.q("bsnr").equals(str(d, "bsnr")))) {
                    return Response.ok(d.deepCopy());
                }
            }
            throw new ApiError(404, "doctor.notfound", "no doctor with that LANR/BSNR", "lanr");
        });
        // v3
        server.route("POST", V4 + "/heartbeats", this::heartbeat);
        server.route("POST", V4 + "/sensor/message", this::sensorMessages);
        server.route("GET", V4 + "/users/search/profile", this::searchProfile);
        // pharmacy (any prefix)
        server.route("POST", "*/api/stores/search/v2", this::storeSearch);
        server.route("POST", "*/api/stores/details/v1", this::storeDetails);
        server.route("POST", "*/api/util/mweb5url", this::refillUrl);
        server.route("POST", "*/calberel/v1/optout", r -> {
            state.optOuts.add(r.json());
            return Response.noContent();
        });
    }

    // ------------------------------------------------------------ users

    private Response createUser(Request r) {
        server.requireApp(r);
        JsonObject body = r.json();
        String role = str(body, "role");
        if (role == null || !List.of("prospect", "patient", "caregiver").contains(role)) {
            throw new ApiError(400, "role.invalid", "role must be prospect, patient or caregiver", "role");
        }
        String email = str(body, "email");
        String username = str(body, "username");
        if (email == null && username == null) throw new ApiError(400, "email.required", "email is required", "email");
        if (state.userIdByEmail(email) != null || state.userIdByEmail(username) != null) {
            throw new ApiError(400, "email.string.duplicate", "e-mail already registered", "email");
        }
        GroupRec group = null;
        JsonElement g = body.get("group");
        if (g != null && !g.isJsonNull()) {
            String key = g.isJsonObject() ? (str(g.getAsJsonObject(), "id") != null ? str(g.getAsJsonObject(), "id")
                    : str(g.getAsJsonObject(), "name")) : g.getAsString();
            group = state.group(key);
            if (group == null) throw new ApiError(400, "group.invalid", "unknown group " + key, "group");
        }
        String id = state.addUser(email != null ? email : username, str(body, "password"), role,
                group != null ? group.id : null);
        UserRec u = state.user(id);
        if (group == null) u.json.remove("group");
        JsonObject copy = body.deepCopy();
        copy.remove("password");
        copy.remove("id");
        copy.remove("group");
        copy.remove("oidcIdToken");
        BackendState.merge(u.json, copy);
        if (username == null) u.json.addProperty("username", email);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return Response.json(201, o);
    }

    private Response patchUser(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        JsonObject body = r.json();
        String email = str(body, "email");
        if (email != null) {
            String other = state.userIdByEmail(email);
            if (other != null && !other.equals(userId)) {
                throw new ApiError(400, "email.string.duplicate", "e-mail already registered", "email");
            }
        }
        body.remove("id");
        body.remove("role");
        BackendState.merge(state.user(userId).json, body);
        return Response.noContent();
    }

    private Response userByMac(Request r) {
        server.requireUser(r);
        String mac = r.param("mac");
        for (String userId : state.users.keySet()) {
            for (JsonObject pm : state.users.get(userId).plan.values()) {
                for (JsonElement s : pm.getAsJsonArray("sensors")) {
                    if (mac.equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) return Response.ok(state.userJson(userId));
                }
            }
        }
        throw new ApiError(404, "user.notfound", "no user with sensor " + mac, "mac");
    }

    private Response addDeviceToken(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        JsonObject body = r.json();
        if (str(body, "token") == null) throw new ApiError(400, "token.required", "token is required", "token");
        List<JsonObject> tokens = state.user(userId).deviceTokens;
        tokens.removeIf(t -> str(t, "token").equals(str(body, "token")));
        tokens.add(body);
        return Response.json(201, null);
    }

    private Response deleteDeviceToken(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        if (!state.user(userId).deviceTokens.removeIf(t -> r.param("deviceToken").equals(str(t, "token")))) {
            throw new ApiError(404, "deviceToken.notfound", "unknown device token", "deviceToken");
        }
        return Response.noContent();
    }

    private Response searchProfile(Request r) {
        String email = r.q("email");
        String id = state.userIdByEmail(email);
        JsonObject o = new JsonObject();
        // v3 (the enrollment e-mail check): only whether the address is still free for a new account.
        if (r.isV3()) {
            o.addProperty("available", id == null);
            return Response.ok(o);
        }
        JsonArray data = new JsonArray();
        if (id != null) {
            JsonObject u = state.userJson(id);
            JsonObject p = new JsonObject();
            for (String f : new String[]{"id", "email", "givenName", "familyName", "role"}) p.add(f, u.get(f));
            data.add(p);
        }
        o.add("data", data);
        return Response.ok(o);
    }

    // ------------------------------------------------------------ plan

    private JsonObject planMedication(Request r) {
        server.requireUserFor(r, r.param("userId"));
        JsonObject pm = state.user(r.param("userId")).plan.get(r.param("medicationId"));
        if (pm == null) throw new ApiError(404, "medication.notfound", "medication not in plan", "medicationId");
        return pm;
    }

    private JsonObject planSensor(Request r) {
        JsonObject pm = planMedication(r);
        for (JsonElement s : pm.getAsJsonArray("sensors")) {
            if (r.param("mac").equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) return s.getAsJsonObject();
        }
        throw new ApiError(404, "sensor.notfound", "sensor not in plan", "mac");
    }

    private Response addPlanMedication(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        JsonObject body = r.json();
        UserRec u = state.user(userId);
        JsonObject existing = u.plan.get(str(body, "medicationId"));
        if (existing != null && !"stopped".equals(BackendState.planStatus(existing))) {
            throw new ApiError(400, "medication.duplicate", "medication already in plan", "medicationId");
        }
        checkSensorsFree(body.get("sensors"), userId, str(body, "medicationId"));
        state.putPlanMedication(u, body);
        return Response.json(201, null);
    }

    private void checkSensorsFree(JsonElement macs, String userId, String medicationId) {
        if (macs == null || !macs.isJsonArray()) return;
        for (JsonElement mac : macs.getAsJsonArray()) {
            for (String otherId : state.users.keySet()) {
                for (JsonObject pm : state.users.get(otherId).plan.values()) {
                    if (otherId.equals(userId) && str(pm, "medicationId").equals(medicationId)) continue;
                    for (JsonElement s : pm.getAsJsonArray("sensors")) {
                        if (mac.getAsString().equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) {
                            throw new ApiError(400, "sensor.inuse", "sensor already paired", "mac");
                        }
                    }
                }
            }
        }
    }

    private Response patchPlanMedication(Request r) {
        JsonObject pm = planMedication(r);
        JsonObject body = r.json();
        if (body.has("usageList") && !body.get("usageList").isJsonNull()) pm.add("usageList", body.get("usageList").deepCopy());
        if (body.has("effectivePeriod") && body.get("effectivePeriod").isJsonObject()) {
            JsonObject p = body.getAsJsonObject("effectivePeriod").deepCopy();
            if (!p.has("start") || p.get("start").isJsonNull()) p.add("start", pm.getAsJsonObject("effectivePeriod").get("start"));
            pm.add("effectivePeriod", p);
        }
        if (body.has("sensors") && body.get("sensors").isJsonArray()) {
            checkSensorsFree(body.get("sensors"), r.param("userId"), r.param("medicationId"));
            JsonArray old = pm.getAsJsonArray("sensors");
            JsonArray now = new JsonArray();
            for (JsonElement mac : body.getAsJsonArray("sensors")) {
                JsonObject keep = null;
                for (JsonElement s : old) if (mac.getAsString().equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) keep = s.getAsJsonObject();
                now.add(keep != null ? keep : state.newPlanSensor(mac.getAsString(), pm.getAsJsonObject("medication")));
            }
            pm.add("sensors", now);
        }
        pm.addProperty("status", BackendState.planStatus(pm));
        return Response.noContent();
    }

    private Response nextRefillReminder(Request r) {
        JsonObject pm = planMedication(r);
        JsonObject rec = r.json().deepCopy();
        rec.addProperty("medicationId", str(pm, "medicationId"));
        state.user(r.param("userId")).refillReminders.add(rec);
        pm.add("nextRefillReminder", r.json());
        return Response.json(201, null);
    }

    private Response addPlanSensor(Request r) {
        JsonObject pm = planMedication(r);
        String mac = str(r.json(), "mac");
        if (mac == null) throw new ApiError(400, "mac.required", "mac is required", "mac");
        JsonArray one = new JsonArray();
        one.add(mac);
        checkSensorsFree(one, "", "");
        pm.getAsJsonArray("sensors").add(state.newPlanSensor(mac, pm.getAsJsonObject("medication")));
        return Response.json(201, null);
    }

    // ------------------------------------------------------------ external ids

    private Response addExternalId(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        JsonObject body = r.json();
        List<JsonObject> ids = state.user(userId).externalIds;
        ids.removeIf(x -> same(x, body, "domain") && same(x, body, "key"));
        ids.add(body);
        return Response.json(201, null);
    }

    private static boolean same(JsonObject a, JsonObject b, String f) {
        String x = str(a, f), y = str(b, f);
        return x == null ? y == null : x.equals(y);
    }

    private Response deleteExternalId(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        boolean removed = state.user(userId).externalIds.removeIf(x ->
                matches(x, "domain", r.q("domain")) && matches(x, "key", r.q("key")) && matches(x, "value", r.q("value")));
        if (!removed) throw new ApiError(404, "externalId.notfound", "no such external id", null);
        return Response.noContent();
    }

    private static boolean matches(JsonObject o, String f, String v) {
        return v == null || v.equals(str(o, f));
    }

    private Response getExternalIds(Request r) {
        String userId = r.param("userId");
        server.requireUserFor(r, userId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject x : state.user(userId).externalIds) {
            if (matches(x, "domain", r.q("domain")) && matches(x, "key", r.q("key"))) all.add(x);
        }
        return Response.ok(HealthRoutes.page(state, all, r.q("pagingToken"), r.q("pageSize") == null ? 50 : Integer.parseInt(r.q("pageSize"))));
    }

    // ------------------------------------------------------------ groups, sponsors, sensors

    private GroupRec group(Request r) {
        GroupRec g = state.group(r.param("idOrName"));
        if (g == null) throw new ApiError(404, "group.notfound", "no group " + r.param("idOrName"), "idOrName");
        return g;
    }

    private JsonArray medications(GroupRec g, String sensorModel) {
        JsonArray a = new JsonArray();
        for (String id : g.medicationIds) {
            JsonObject m = state.catalog.get(id);
            if (sensorModel != null && !m.getAsJsonArray("sensors").toString().contains("\"" + sensorModel + "\"")) continue;
            a.add(m.deepCopy());
        }
        return a;
    }

    private JsonObject groupMedications(GroupRec g, String mac) {
        String model = null;
        if (mac != null) {
            JsonObject s = state.sensors.get(mac.toUpperCase());
            if (s == null) throw new ApiError(404, "sensor.notfound", "unknown sensor " + mac, "mac");
            model = str(s, "model");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.add("medications", medications(g, model));
        o.add("strictDoseMedicationList", new JsonArray());
        return o;
    }

    private Response groupConfig(Request r) {
        GroupRec g = group(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("country", g.country);
        o.addProperty("language", g.language);
        o.addProperty("supportEmail", "support@" + g.name.toLowerCase(Locale.ROOT) + ".example");
        o.addProperty("supportPhone", "+10000000000");
        if (r.isV3()) {
            // v3 GroupConfig (no auth on the v3 client)
            o.addProperty("displayName", g.name);
            o.add("diseases", BackendState.strings(List.of("asthma", "copd")));
            o.add("medications", medications(g, null));
            o.add("strictDoseMedicationList", new JsonArray());
            o.addProperty("selfEnrollmentEnabled", true);
            o.addProperty("actRequired", false);
            o.addProperty("catRequired", false);
            o.addProperty("timeZoneRequired", false);
            o.addProperty("mailingAddressRequired", false);
            o.addProperty("hubAllowed", false);
            o.addProperty("silenceSensors", false);
            o.addProperty("deviceEncryptionAndPasscode", false);
            o.addProperty("demoModeEnabled", false);
            return Response.ok(o);
        }
        server.requireAny(r);
        o.addProperty("consentBaseUrl", server.url() + "/consents/" + g.name + "/");
        o.add("consentLanguages", BackendState.strings(List.of(g.language)));
        JsonArray consents = new JsonArray();
        for (JsonObject c : g.consents) consents.add(c.deepCopy());
        o.add("consents", consents);
        o.addProperty("consentsRequired", !g.consents.isEmpty());
        o.addProperty("minimumConsentAge", 18);
        o.addProperty("orderTriggerStrategy", "none");
        o.add("externalIdPrompts", new JsonObject());
        JsonObject params = new JsonObject();
        String[][] flags = {{"enableAsthma", "true"}, {"enableCopd", "true"}, {"enableSelfEnrollment", "true"},
                {"enableExternalIdPrompts", "false"}, {"enableHubs", "false"}, {"enablePractitionerEnrollment", "false"},
                {"enableRTM", "false"}, {"hubOnly", "false"}, {"requireAct", "false"}, {"requireCat", "false"},
                {"requireEthnicity", "false"}, {"requireGender", "false"}, {"requireMailingAddress", "false"},
                {"requireRace", "false"}, {"requireTimeZone", "false"}, {"silenceSensors", "false"}};
        for (String[] f : flags) {
            JsonObject p = new JsonObject();
            p.addProperty("value", Boolean.parseBoolean(f[1]));
            p.addProperty("deprecated", false);
            params.add(f[0], p);
        }
        o.add("parameters", params);
        return Response.ok(o);
    }

    private Response sponsors(Request r) {
        server.requireApp(r);
        String country = r.q("country");
        String disease = r.q("disease");
        JsonArray data = new JsonArray();
        for (JsonObject s : state.sponsors) {
            if (country != null && str(s, "country") != null && !country.equalsIgnoreCase(str(s, "country"))) continue;
            if (disease != null && str(s, "disease") != null && !disease.equalsIgnoreCase(str(s, "disease"))) continue;
            JsonObject d = new JsonObject();
            d.add("id", s.get("id"));
            d.add("displayName", s.get("displayName"));
            d.add("programFlow", s.get("programFlow"));
            d.add("sponsoredMedicationIds", s.get("sponsoredMedicationIds").deepCopy());
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Response.ok(o);
    }

    private boolean macInAnyPlan(String mac) {
        for (UserRec u : state.users.values()) {
            for (JsonObject pm : u.plan.values()) {
                for (JsonElement s : pm.getAsJsonArray("sensors")) {
                    if (mac.equalsIgnoreCase(str(s.getAsJsonObject(), "mac"))) return true;
                }
            }
        }
        return false;
    }

    private Response searchSensor(Request r) {
        server.requireAny(r);
        String mac = r.q("mac");
        if (mac == null) throw new ApiError(400, "mac.required", "mac is required", "mac");
        JsonObject s = state.sensors.get(mac.toUpperCase());
        JsonObject o = new JsonObject();
        o.addProperty("mac", mac);
        boolean known = s != null;
        o.addProperty("available", known && !macInAnyPlan(mac));
        String medId = r.q("medicationId");
        JsonObject med = medId == null ? null : state.catalog.get(medId);
        o.addProperty("compatible", known && (medId == null
                || (med != null && med.getAsJsonArray("sensors").toString().contains("\"" + str(s, "model") + "\""))));
        String family = r.q("sensorFamily");
        o.addProperty("belongsToFamily", known && (family == null || family.equalsIgnoreCase(str(s, "family"))));
        return Response.ok(o);
    }

    // ------------------------------------------------------------ quotes, carts

    private JsonObject sponsorModel(JsonObject s) {
        JsonObject m = new JsonObject();
        m.add("name", s.get("name"));
        m.add("displayName", s.get("displayName"));
        m.add("type", s.get("type"));
        m.addProperty("consentBaseUrl", server.url() + "/consents/" + str(s, "name") + "/");
        m.add("consentLanguages", BackendState.strings(List.of("en-US")));
        m.add("consents", new JsonArray());
        return m;
    }

    private Response createQuotes(Request r) {
        String userId = server.requireUser(r);
        JsonObject body = r.json();
        List<String> medIds = new ArrayList<>();
        if ("offers".equals(str(body, "type")) && body.has("medicationIds")) {
            for (JsonElement e : body.getAsJsonArray("medicationIds")) medIds.add(e.getAsString());
        } else if ("userId".equals(str(body, "type"))) {
            medIds.addAll(state.user(userId).plan.keySet());
        } else {
            throw new ApiError(400, "type.invalid", "type must be offers or userId", "type");
        }
        JsonArray data = new JsonArray();
        for (String medId : medIds) {
            JsonObject med = state.catalog.get(medId);
            if (med == null) throw new ApiError(400, "medicationId.invalid", "unknown medication " + medId, "medicationIds");
            for (JsonObject s : state.sponsors) {
                if (!s.getAsJsonArray("sponsoredMedicationIds").toString().contains("\"" + medId + "\"")) continue;
                JsonObject q = new JsonObject();
                String id = BackendState.newId();
                q.addProperty("id", id);
                q.addProperty("userId", userId);
                q.addProperty("medicationId", medId);
                q.addProperty("status", "pending");
                q.add("sponsor", sponsorModel(s));
                JsonArray models = med.getAsJsonArray("sensors");
                if (models.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", models.get(0).getAsString());
                    JsonObject fam = new JsonObject();
                    String familyId = str(med, "formFactor") == null ? "mdi" : str(med, "formFactor");
                    // The API names sensor families "sensor_family_<form factor>".
                    fam.addProperty("id", "sensor_family_" + familyId);
                    fam.addProperty("name", familyId.toUpperCase(Locale.ROOT));
                    item.add("family", fam);
                    q.add("item", item);
                }
                state.quotes.put(id, q);
                data.add(q.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Response.json(201, o);
    }

    private Response patchQuote(Request r) {
        String userId = server.requireUser(r);
        JsonObject q = state.quotes.get(r.param("quoteId"));
        if (q == null || !userId.equals(str(q, "userId"))) throw new ApiError(404, "quote.notfound", "no such quote", "quoteId");
        JsonObject body = r.json();
        String action = str(body, "action");
        if (!"accept".equals(action) && !"decline".equals(action)) {
            throw new ApiError(400, "action.invalid", "action must be accept or decline", "action");
        }
        q.addProperty("status", "accept".equals(action) ? "accepted" : "declined");
        if (body.has("consents")) q.add("consents", body.get("consents").deepCopy());
        return Response.noContent();
    }

    private JsonObject cart(Request r) {
        String userId = server.requireUser(r);
        JsonObject c = state.carts.get(r.param("cartId"));
        if (c == null || !userId.equals(str(c, "userId"))) throw new ApiError(404, "cart.notfound", "no such cart", "cartId");
        return c;
    }

    private Response createCart(Request r) {
        String userId = server.requireUser(r);
        JsonObject c = new JsonObject();
        String id = BackendState.newId();
        c.addProperty("id", id);
        c.addProperty("userId", userId);
        c.addProperty("status", "open");
        c.add("quotes", new JsonArray());
        if (r.body != null && !r.body.isEmpty()) c.add("request", r.json());
        state.carts.put(id, c);
        state.user(userId).json.addProperty("activeCartId", id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return Response.json(201, o);
    }

    private Response addCartQuote(Request r) {
        JsonObject c = cart(r);
        JsonObject body = r.json();
        String quoteId = str(body, "quoteId") != null ? str(body, "quoteId") : str(body, "id");
        JsonObject q = quoteId == null ? null : state.quotes.get(quoteId);
        if (q == null) throw new ApiError(400, "quoteId.invalid", "unknown quote " + quoteId, "quoteId");
        c.getAsJsonArray("quotes").add(q.deepCopy());
        return Response.json(201, null);
    }

    private Response placeOrder(Request r) {
        JsonObject c = cart(r);
        if (c.getAsJsonArray("quotes").size() == 0) throw new ApiError(400, "cart.empty", "the cart has no quotes", "cartId");
        if ("ordered".equals(str(c, "status"))) throw new ApiError(400, "cart.ordered", "already ordered", "cartId");
        c.addProperty("status", "ordered");
        c.addProperty("orderDate", BackendState.now());
        if (r.body != null && !r.body.isEmpty()) c.add("order", r.json());
        state.user(str(c, "userId")).json.remove("activeCartId");
        return Response.json(201, null);
    }

    // ------------------------------------------------------------ AOK

    /** KVNR: a letter and nine digits; the last is a check digit over the letter's number and 8 digits. */
    static boolean kvnrValid(String kvnr) {
        if (kvnr == null || !kvnr.matches("[A-Z][0-9]{9}")) return false;
        String digits = String.format("%02d", kvnr.charAt(0) - 'A' + 1) + kvnr.substring(1, 9);
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int p = (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 2);
            sum += p / 10 + p % 10;
        }
        return sum % 10 == kvnr.charAt(9) - '0';
    }

    private Response participation(Request r) {
        server.requireAny(r);
        String kvnr = r.q("kvnr");
        if (!kvnrValid(kvnr)) throw new ApiError(400, "kvnr.checksum.invalid", "invalid KVNR", "kvnr");
        boolean participates = false;
        for (JsonObject i : state.insurees) {
            if (kvnr.equals(str(i, "kvnr"))
                    && matches(i, "firstNameInitial", r.q("firstNameInitial"))
                    && matches(i, "lastNameInitial", r.q("lastNameInitial"))) participates = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("participates", participates);
        return Response.ok(o);
    }

    private Response doctorSearch(Request r) {
        server.requireAny(r);
        String term = r.q("searchTerm") == null ? "" : r.q("searchTerm").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject d : state.doctors) {
            if (d.toString().toLowerCase(Locale.ROOT).contains(term)) data.add(d.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("searchLength", data.size());
        return Response.ok(o);
    }

    // ------------------------------------------------------------ v3 uploads

    private Response heartbeat(Request r) {
        JsonObject body = r.json();
        String id = BackendState.newId();
        body.addProperty("id", id);
        body.addProperty("serverDate", BackendState.now());
        state.heartbeats.add(body);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("success", true);
        // The app reads the seconds until the next heartbeat is due (SendAppHeartbeatResponse.timeout).
        JsonObject o = new JsonObject();
        o.addProperty("timeout", 300);
        o.add("data", d);
        return Response.json(201, o);
    }

    private Response sensorMessages(Request r) {
        JsonObject body = r.json();
        JsonArray data = new JsonArray();
        JsonArray msgs = body.has("data") && body.get("data").isJsonArray() ? body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement m : msgs) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            String id = BackendState.newId();
            msg.addProperty("id", id);
            if (body.has("transmitDevice")) msg.add("transmitDevice", body.get("transmitDevice").deepCopy());
            state.sensorMessages.add(msg);
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("success", true);
            d.addProperty("uniqueId", str(m.getAsJsonObject(), "uniqueId"));
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Response.json(201, o);
    }

    // ------------------------------------------------------------ pharmacy

    private Response storeSearch(Request r) {
        JsonObject body = r.json();
        double lat = num(body, "latitude", "lat");
        double lng = num(body, "longitude", "lng");
        double radius = body.has("radius") ? body.get("radius").getAsDouble() : 25;
        // pages count from 0, as the app's store pager sends them
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        int size = body.has("size") ? body.get("size").getAsInt() : 10;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : state.stores) {
            double d = miles(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d > radius) continue;
            JsonObject h = new JsonObject();
            h.add("store", s.deepCopy());
            h.add("latitude", s.get("latitude"));
            h.add("longitude", s.get("longitude"));
            h.addProperty("distance", Math.round(d * 100) / 100.0);
            hits.add(h);
        }
        hits.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray results = new JsonArray();
        for (int i = page * size; i < Math.min(hits.size(), (page + 1) * size); i++) results.add(hits.get(i));
        JsonObject paging = new JsonObject();
        paging.addProperty("hasMoreResults", (page + 1) * size < hits.size());
        paging.addProperty("page", page);
        paging.addProperty("totalResults", hits.size());
        JsonObject o = new JsonObject();
        o.add("storeResults", results);
        o.add("pagingSummary", paging);
        return Response.ok(o);
    }

    private static double num(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsDouble();
        throw new ApiError(400, names[0] + ".required", names[0] + " is required", names[0]);
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Response storeDetails(Request r) {
        JsonObject body = r.json();
        String number = str(body, "storeNo") != null ? str(body, "storeNo") : str(body, "storeNumber");
        for (JsonObject s : state.stores) {
            if (str(s, "storeNumber").equals(number)) {
                JsonObject o = new JsonObject();
                o.add("pharmacyInfo", hours(str(s, "pharmacyOpenTime"), str(s, "pharmacyCloseTime")));
                // a store whose own hours aren't known sends no storeInfo
                if (str(s, "storeOpenTime") != null) o.add("storeInfo", hours(str(s, "storeOpenTime"), str(s, "storeCloseTime")));
                return Response.ok(o);
            }
        }
        throw new ApiError(404, "store.notfound", "no store " + number, "storeNo");
    }

    /** {avail, hours:[{day, open, close}]}: the same times every day. */
    private static JsonObject hours(String open, String close) {
        JsonObject day = new JsonObject();
        day.addProperty("day", "Mon-Sun");
        day.addProperty("open", open);
        day.addProperty("close", close);
        JsonArray list = new JsonArray();
        list.add(day);
        JsonObject o = new JsonObject();
        o.addProperty("avail", true);
        o.add("hours", list);
        return o;
    }

    private Response refillUrl(Request r) {
        JsonObject body = r.json();
        JsonObject o = new JsonObject();
        String token = BackendState.randomToken(12);
        o.addProperty("landingUrl", server.url() + "/calberel/refill?token=" + token);
        o.addProperty("token", token);
        // the page template the request named (the app requires one in the answer)
        o.addProperty("template", body.has("template") ? body.get("template").getAsString() : "");
        o.add("request", body);
        return Response.ok(o);
    }
}
