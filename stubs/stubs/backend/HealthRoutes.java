// Stand-in for the app's REST backend and its Keycloak token server, written from the app's calls:
// cards, events, metrics (computed from the held events and plan), questionnaires, report, content
// library and spirometry sessions.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendServer.Response;
import stubs.backend.BackendState.UserRec;

import static stubs.backend.BackendState.parseDate;
import static stubs.backend.BackendState.str;

final class HealthRoutes {

    private static final String U = "/api/users/{userId}";
    static final int EVENT_PAGE = 25;

    private final BackendServer server;
    private final BackendState state;

    HealthRoutes(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("GET", U + "/cards", this::cards);
        server.route("PUT", U + "/cards/{cardId}/dismiss", r -> {
            JsonObject c = card(r);
            if (c.has("dismissable") && !c.get("dismissable").getAsBoolean()) {
                throw new ApiError(400, "card.notdismissable", "the card cannot be dismissed", "cardId");
            }
            c.addProperty("dismissedDate", BackendState.now());
            return Response.noContent();
        });
        server.route("PUT", U + "/cards/{cardId}/answer", r -> {
            JsonObject c = card(r);
            c.add("answer", r.json());
            c.addProperty("answeredDate", BackendState.now());
            return Response.noContent();
        });
        server.route("GET", U + "/events", this::events);
        server.route("POST", U + "/events", r -> {
            String userId = user(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", state.addEvent(userId, r.json(), "manual"));
            return Response.json(201, o);
        });
        server.route("GET", U + "/events/{eventId}", r -> Response.ok(event(r).deepCopy()));
        server.route("PUT", U + "/events/{eventId}", r -> replaceEvent(r, false));
        server.route("PATCH", U + "/events/{eventId}", r -> replaceEvent(r, true));
        server.route("DELETE", U + "/events/{eventId}", r -> {
            event(r);
            state.user(r.param("userId")).events.remove(r.param("eventId"));
            return Response.noContent();
        });
        server.route("GET", U + "/metrics", this::metrics);
        server.route("POST", U + "/questionnaire/response", this::questionnaire);
        server.route("GET", U + "/report", this::report);
        server.route("GET", U + "/content/library", r -> {
            user(r);
            String lang = r.q("language") != null ? r.q("language") : str(state.user(r.param("userId")).json, "language");
            JsonArray data = new JsonArray();
            for (JsonObject e : state.content.getOrDefault(lang, state.content.getOrDefault("en-US", List.of()))) data.add(e.deepCopy());
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Response.ok(o);
        });
        server.route("POST", U + "/zalsarenSessions", r -> {
            String userId = user(r);
            JsonObject s = r.json().deepCopy();
            if (!s.has("date")) throw new ApiError(400, "date.required", "date is required", "date");
            parseDate(str(s, "date"));
            s.addProperty("id", BackendState.newId());
            s.addProperty("userId", userId);
            s.addProperty("createdDate", BackendState.now());
            state.user(userId).zalsarenSessions.add(s);
            return Response.json(201, s.deepCopy());
        });
        server.route("GET", U + "/zalsarenSessions", r -> {
            List<JsonObject> all = new ArrayList<>(state.user(user(r)).zalsarenSessions);
            return Response.ok(page(state, all, r.q("pagingToken"), r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize"))));
        });
        server.route("GET", U + "/zalsarenSessions/{sessionId}", r -> {
            for (JsonObject s : state.user(user(r)).zalsarenSessions) {
                if (r.param("sessionId").equals(str(s, "id"))) return Response.ok(s.deepCopy());
            }
            throw new ApiError(404, "zalsarenSession.notfound", "no such session", "zalsarenSessionId");
        });
    }

    private String user(Request r) {
        server.requireUserFor(r, r.param("userId"));
        return r.param("userId");
    }

    /** One page of a list: {data, nextPage, previousPage}; tokens are opaque and held here. */
    static JsonObject page(BackendState state, List<JsonObject> all, String pagingToken, int size) {
        int offset = 0;
        if (pagingToken != null) {
            Map<String, Object> t = state.pagingTokens.get(pagingToken);
            if (t == null) throw new ApiError(400, "pagingToken.invalid", "unknown paging token", "pagingToken");
            offset = (Integer) t.get("offset");
        }
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) data.add(all.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("nextPage", null);
        o.add("previousPage", null);
        if (offset + size < all.size()) o.addProperty("nextPage", token(state, offset + size, null));
        if (offset > 0) o.addProperty("previousPage", token(state, Math.max(0, offset - size), null));
        return o;
    }

    static String token(BackendState state, int offset, Map<String, List<String>> query) {
        String t = BackendState.randomToken(12);
        Map<String, Object> m = new HashMap<>();
        m.put("offset", offset);
        if (query != null) m.put("query", query);
        state.pagingTokens.put(t, m);
        return t;
    }

    // ------------------------------------------------------------ cards

    private Response cards(Request r) {
        UserRec u = state.user(user(r));
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject c : u.cards.values()) if (!c.has("dismissedDate") && !c.has("answeredDate")) live.add(c);
        live.sort((a, b) -> Integer.compare(b.get("priority").getAsInt(), a.get("priority").getAsInt()));
        JsonArray data = new JsonArray();
        for (JsonObject c : live) data.add(c.deepCopy());
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Response.ok(o);
    }

    private JsonObject card(Request r) {
        JsonObject c = state.user(user(r)).cards.get(r.param("cardId"));
        if (c == null || c.has("dismissedDate") || c.has("answeredDate")) {
            throw new ApiError(404, "card.notfound", "no such card", "cardId");
        }
        return c;
    }

    // ------------------------------------------------------------ events

    private JsonObject event(Request r) {
        JsonObject e = state.user(user(r)).events.get(r.param("eventId"));
        if (e == null) throw new ApiError(404, "event.notfound", "no such event", "eventId");
        return e;
    }

    private Response replaceEvent(Request r, boolean patch) {
        JsonObject e = event(r);
        JsonObject body = r.json();
        if ("sensor".equals(str(e, "source")) && body.has("date") && !body.get("date").equals(e.get("date"))) {
            throw new ApiError(400, "event.sensor.date", "the date of a sensor event cannot change", "date");
        }
        if (body.has("date")) parseDate(str(body, "date"));
        for (String keep : new String[]{"id", "userId", "source", "allowEdit"}) body.remove(keep);
        if (!patch) {
            // PUT replaces the content fields and keeps the server's ones.
            for (String f : new ArrayList<>(e.keySet())) {
                if (!List.of("id", "userId", "source", "allowEdit", "type", "date").contains(f)) e.remove(f);
            }
        }
        for (Map.Entry<String, JsonElement> f : body.entrySet()) e.add(f.getKey(), f.getValue().deepCopy());
        state.attachMedication(e);
        if (!e.has("symptoms")) e.add("symptoms", new JsonArray());
        if (!e.has("triggers")) e.add("triggers", new JsonArray());
        return Response.noContent();
    }

    private Response events(Request r) {
        String userId = user(r);
        Map<String, List<String>> query = r.query;
        int offset = 0;
        String pagingToken = r.q("pagingToken");
        if (pagingToken != null) {
            Map<String, Object> t = state.pagingTokens.get(pagingToken);
            if (t == null) throw new ApiError(400, "pagingToken.invalid", "unknown paging token", "pagingToken");
            offset = (Integer) t.get("offset");
            @SuppressWarnings("unchecked")
            Map<String, List<String>> q = (Map<String, List<String>>) t.get("query");
            query = q;
        }
        Request filters = new Request(server, "GET", r.path, null, r.headers, null);
        filters.query.putAll(query);
        OffsetDateTime start = parseDate(filters.q("startDate"));
        OffsetDateTime end = parseDate(filters.q("endDate"));
        String type = filters.q("type");
        List<String> meds = filters.qs("medicationIds");
        List<String> symptoms = filters.qs("symptoms");
        List<String> triggers = filters.qs("triggers");
        String source = filters.q("source");
        String night = filters.q("nightEvent");
        String preemptive = filters.q("preemptive");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : state.user(userId).events.values()) {
            OffsetDateTime d = parseDate(str(e, "date"));
            if (start != null && d.isBefore(start)) continue;
            if (end != null && !d.isBefore(end)) continue;
            if (type != null && !type.equals(str(e, "type"))) continue;
            if (!meds.isEmpty() && !meds.contains(str(e, "medicationId"))) continue;
            if (source != null && !source.equals(str(e, "source"))) continue;
            if (night != null && Boolean.parseBoolean(night) != bool(e, "nightEvent")) continue;
            if (preemptive != null && Boolean.parseBoolean(preemptive) != bool(e, "preemptive")) continue;
            if (!symptoms.isEmpty() && !anyOf(e, "symptoms", symptoms)) continue;
            if (!triggers.isEmpty() && !anyOf(e, "triggers", triggers)) continue;
            hits.add(e);
        }
        hits.sort((a, b) -> parseDate(str(b, "date")).compareTo(parseDate(str(a, "date"))));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(hits.size(), offset + EVENT_PAGE); i++) data.add(hits.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("nextPage", null);
        o.add("previousPage", null);
        if (offset + EVENT_PAGE < hits.size()) o.addProperty("nextPage", token(state, offset + EVENT_PAGE, query));
        if (offset > 0) o.addProperty("previousPage", token(state, Math.max(0, offset - EVENT_PAGE), query));
        return Response.ok(o);
    }

    private static boolean bool(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }

    private static boolean anyOf(JsonObject e, String field, List<String> wanted) {
        if (!e.has(field) || !e.get(field).isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray(field)) if (wanted.contains(x.getAsString())) return true;
        return false;
    }

    // ------------------------------------------------------------ metrics

    private ZoneId zone(UserRec u) {
        try {
            String tz = str(u.json, "timeZone");
            return tz == null ? ZoneId.of("UTC") : ZoneId.of(tz);
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    private Response metrics(Request r) {
        String userId = user(r);
        UserRec u = state.user(userId);
        ZoneId zone = zone(u);
        String period = r.q("period") == null ? "daily" : r.q("period");
        List<String> names = r.qs("name");
        List<String> tags = r.qs("tag");
        String medicationId = r.q("medicationId");
        OffsetDateTime end = parseDate(r.q("endDate"));
        OffsetDateTime start = parseDate(r.q("startDate"));
        if (r.q("pagingToken") != null) {
            Map<String, Object> t = state.pagingTokens.get(r.q("pagingToken"));
            if (t == null) throw new ApiError(400, "pagingToken.invalid", "unknown paging token", "pagingToken");
            end = (OffsetDateTime) t.get("end");
            start = (OffsetDateTime) t.get("start");
        }
        LocalDate endDay = (end == null ? ZonedDateTime.now(zone) : end.atZoneSameInstant(zone)).toLocalDate();
        if (end != null && end.atZoneSameInstant(zone).toLocalTime().equals(java.time.LocalTime.MIDNIGHT)) endDay = endDay.minusDays(1);
        LocalDate startDay;
        switch (period) {
            case "daily":
                startDay = start == null ? endDay.minusDays(6) : start.atZoneSameInstant(zone).toLocalDate();
                break;
            case "weekly":
                startDay = start == null ? endDay.minusWeeks(3).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                        : start.atZoneSameInstant(zone).toLocalDate();
                break;
            case "monthly":
                startDay = start == null ? endDay.minusMonths(2).withDayOfMonth(1) : start.atZoneSameInstant(zone).toLocalDate();
                break;
            case "last30Days":
                startDay = endDay.minusDays(29);
                break;
            case "series":
                startDay = start == null ? LocalDate.of(1970, 1, 1) : start.atZoneSameInstant(zone).toLocalDate();
                break;
            default:
                throw new ApiError(400, "period.invalid", "unknown period " + period, "period");
        }
        if (startDay.isAfter(endDay)) throw new ApiError(400, "startDate.invalid", "startDate after endDate", "startDate");

        JsonArray data = new JsonArray();
        switch (period) {
            case "daily":
                // Oldest first, as the charts read the days.
                for (LocalDate d = startDay; !d.isAfter(endDay); d = d.plusDays(1)) {
                    data.add(entry(d, zone, usageValues(u, zone, d, d, medicationId), names));
                }
                break;
            case "weekly":
                for (LocalDate w = endDay.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)); !w.plusDays(6).isBefore(startDay); w = w.minusWeeks(1)) {
                    data.add(entry(w, zone, usageValues(u, zone, w, w.plusDays(6), medicationId), names));
                }
                break;
            case "monthly":
                for (LocalDate m = endDay.withDayOfMonth(1); !m.plusMonths(1).minusDays(1).isBefore(startDay); m = m.minusMonths(1)) {
                    data.add(entry(m, zone, usageValues(u, zone, m, m.plusMonths(1).minusDays(1), medicationId), names));
                }
                break;
            case "last30Days":
                data.add(entry(endDay, zone, trendValues(u, zone, startDay, endDay, tags), names));
                break;
            case "series":
                for (JsonObject q : u.questionnaires) {
                    OffsetDateTime d = parseDate(str(q, "date"));
                    LocalDate day = d.atZoneSameInstant(zone).toLocalDate();
                    if (day.isBefore(startDay) || day.isAfter(endDay)) continue;
                    JsonObject values = new JsonObject();
                    String key = "actAdult".equals(str(q, "type")) ? "actAdult" : "actChild".equals(str(q, "type")) ? "actChild" : "cat";
                    values.add(key, q.get("score"));
                    JsonObject e = new JsonObject();
                    e.addProperty("date", BackendState.iso(d));
                    e.add("values", filter(values, names));
                    data.add(e);
                }
                break;
            default:
                break;
        }
        JsonObject o = new JsonObject();
        o.addProperty("period", period);
        o.addProperty("startDate", BackendState.iso(startDay.atStartOfDay(zone).toOffsetDateTime()));
        o.addProperty("endDate", BackendState.iso(endDay.plusDays(1).atStartOfDay(zone).toOffsetDateTime()));
        o.add("data", data);
        o.add("previousPage", null);
        o.add("nextPage", null);
        // A range asked with a startDate comes whole in one page. Without one, the next page is the
        // equally long range before this one, while older events exist.
        if (List.of("daily", "weekly", "monthly").contains(period) && r.q("startDate") == null
                && hasEventsBefore(u, startDay.atStartOfDay(zone).toOffsetDateTime())) {
            long days = ChronoUnit.DAYS.between(startDay, endDay) + 1;
            Map<String, Object> t = new HashMap<>();
            t.put("offset", 0);
            t.put("end", startDay.atStartOfDay(zone).toOffsetDateTime());
            t.put("start", startDay.minusDays(days).atStartOfDay(zone).toOffsetDateTime());
            String tok = BackendState.randomToken(12);
            state.pagingTokens.put(tok, t);
            o.addProperty("nextPage", tok);
        }
        return Response.ok(o);
    }

    private static boolean hasEventsBefore(UserRec u, OffsetDateTime t) {
        for (JsonObject e : u.events.values()) if (parseDate(str(e, "date")).isBefore(t)) return true;
        return false;
    }

    private static JsonObject entry(LocalDate day, ZoneId zone, JsonObject values, List<String> names) {
        JsonObject e = new JsonObject();
        e.addProperty("date", BackendState.iso(day.atStartOfDay(zone).toOffsetDateTime()));
        e.add("values", filter(values, names));
        return e;
    }

    private static JsonObject filter(JsonObject values, List<String> names) {
        if (names.isEmpty()) return values;
        JsonObject o = new JsonObject();
        for (String n : names) if (values.has(n)) o.add(n, values.get(n));
        return o;
    }

    private List<JsonObject> eventsIn(UserRec u, ZoneId zone, LocalDate from, LocalDate to, String medicationId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : u.events.values()) {
            LocalDate d = parseDate(str(e, "date")).atZoneSameInstant(zone).toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            if (medicationId != null && !medicationId.equals(str(e, "medicationId"))) continue;
            out.add(e);
        }
        return out;
    }

    private static int doses(JsonObject e) {
        for (String f : new String[]{"unitDoses", "doses"}) {
            if (e.has(f) && !e.get(f).isJsonNull()) return e.get(f).getAsInt();
        }
        return 1;
    }

    /** Daily/weekly/monthly usage values over [from, to] from the held events and the plan. */
    private JsonObject usageValues(UserRec u, ZoneId zone, LocalDate from, LocalDate to, String medicationId) {
        int rescue = 0, rescueSensor = 0, rescueManual = 0, night = 0, nightSensor = 0, nightManual = 0, preemptive = 0;
        int controllerEvents = 0, controllerDoses = 0, controllerDosesSensor = 0, asNeededDoses = 0;
        for (JsonObject e : eventsIn(u, zone, from, to, medicationId)) {
            boolean sensor = "sensor".equals(str(e, "source"));
            String type = str(e, "type");
            if ("rescue".equals(type)) {
                rescue++;
                asNeededDoses += doses(e);
                if (sensor) rescueSensor++; else rescueManual++;
                if (bool(e, "nightEvent")) {
                    night++;
                    if (sensor) nightSensor++; else nightManual++;
                }
                if (bool(e, "preemptive")) preemptive++;
            } else if ("controller".equals(type)) {
                controllerEvents++;
                controllerDoses += doses(e);
                if (sensor) controllerDosesSensor += doses(e);
            }
        }
        // Prescribed controller doses: each day of the range that the medication was in effect.
        int prescribed = 0;
        for (JsonObject pm : u.plan.values()) {
            if (!"controller".equals(str(pm.getAsJsonObject("medication"), "type"))) continue;
            if (medicationId != null && !medicationId.equals(str(pm, "medicationId"))) continue;
            int perDay = 0;
            for (JsonElement t : pm.getAsJsonArray("usageList")) perDay += t.getAsJsonObject().get("unitDoses").getAsInt();
            JsonObject p = pm.getAsJsonObject("effectivePeriod");
            OffsetDateTime ps = parseDate(str(p, "start"));
            OffsetDateTime pe = parseDate(str(p, "end"));
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                OffsetDateTime dayStart = d.atStartOfDay(zone).toOffsetDateTime();
                OffsetDateTime dayEnd = d.plusDays(1).atStartOfDay(zone).toOffsetDateTime();
                if (ps != null && !ps.isBefore(dayEnd)) continue;
                if (pe != null && !pe.isAfter(dayStart)) continue;
                prescribed += perDay;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("eventsRescue", rescue);
        v.addProperty("eventsRescueSensor", rescueSensor);
        v.addProperty("eventsRescueManual", rescueManual);
        v.addProperty("eventsRescueNight", night);
        v.addProperty("eventsRescueNightSensor", nightSensor);
        v.addProperty("eventsRescueNightManual", nightManual);
        v.addProperty("eventsRescuePreemptive", preemptive);
        v.addProperty("eventsControllerAdministered", controllerEvents);
        v.addProperty("unitDosesControllerAdministered", controllerDoses);
        v.addProperty("unitDosesControllerAdministeredActual", controllerDosesSensor);
        v.addProperty("unitDosesControllerPrescribed", prescribed);
        v.addProperty("unitDosesAsNeededAdministered", asNeededDoses);
        if (prescribed > 0) {
            v.addProperty("adherencePercent", Math.min(100, controllerDoses * 100 / prescribed));
            v.addProperty("adherencePercentActual", Math.min(100, controllerDosesSensor * 100 / prescribed));
        }
        return v;
    }

    /** last30Days trends: rescue use by time of day and weekday, symptoms and triggers named in events. */
    private JsonObject trendValues(UserRec u, ZoneId zone, LocalDate from, LocalDate to, List<String> tags) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String k : new String[]{"Morning", "Afternoon", "Evening", "Night"}) counts.put("trendTimeOfDay" + k, 0);
        for (DayOfWeek d : DayOfWeek.values()) {
            String n = d.name().charAt(0) + d.name().substring(1).toLowerCase(Locale.ROOT);
            counts.put("trendDayOfWeek" + n, 0);
        }
        for (JsonObject e : eventsIn(u, zone, from, to, null)) {
            ZonedDateTime t = parseDate(str(e, "date")).atZoneSameInstant(zone);
            if ("rescue".equals(str(e, "type"))) {
                int h = t.getHour();
                String part = h >= 5 && h < 12 ? "Morning" : h >= 12 && h < 17 ? "Afternoon" : h >= 17 && h < 21 ? "Evening" : "Night";
                counts.merge("trendTimeOfDay" + part, 1, Integer::sum);
                String n = t.getDayOfWeek().name();
                counts.merge("trendDayOfWeek" + n.charAt(0) + n.substring(1).toLowerCase(Locale.ROOT), 1, Integer::sum);
            }
            for (String[] f : new String[][]{{"symptoms", "trendSymptom"}, {"triggers", "trendTrigger"}}) {
                if (!e.has(f[0]) || !e.get(f[0]).isJsonArray()) continue;
                for (JsonElement x : e.getAsJsonArray(f[0])) {
                    String s = x.getAsString();
                    counts.merge(f[1] + Character.toUpperCase(s.charAt(0)) + s.substring(1), 1, Integer::sum);
                }
            }
        }
        JsonObject v = new JsonObject();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            if (!tags.isEmpty() && !tagged(c.getKey(), tags)) continue;
            v.addProperty(c.getKey(), c.getValue());
        }
        return v;
    }

    private static boolean tagged(String name, List<String> tags) {
        for (String t : tags) {
            if (t.equals("trend")) return true;
            if (t.equals("trendTime") && name.startsWith("trendTimeOfDay")) return true;
            if (t.equals("trendDay") && name.startsWith("trendDayOfWeek")) return true;
            if (t.equals("trendSymptom") && name.startsWith("trendSymptom")) return true;
            if (t.equals("trendTrigger") && name.startsWith("trendTrigger")) return true;
        }
        return false;
    }

    // ------------------------------------------------------------ questionnaire, report

    private Response questionnaire(Request r) {
        String userId = user(r);
        JsonObject body = r.json().deepCopy();
        String type = str(body, "type");
        if (!List.of("actAdult", "actChild", "cat").contains(String.valueOf(type))) {
            throw new ApiError(400, "type.invalid", "type must be actAdult, actChild or cat", "type");
        }
        if (!body.has("answers") || !body.get("answers").isJsonArray()) {
            throw new ApiError(400, "answers.required", "answers are required", "answers");
        }
        if (!body.has("date") || body.get("date").isJsonNull()) body.addProperty("date", BackendState.now());
        parseDate(str(body, "date"));
        if (!body.has("score") || body.get("score").isJsonNull()) {
            int score = 0;
            for (JsonElement a : body.getAsJsonArray("answers")) {
                JsonElement v = a.isJsonObject() ? a.getAsJsonObject().get("value") : a;
                if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) score += v.getAsInt();
            }
            body.addProperty("score", score);
        }
        String id = BackendState.newId();
        body.addProperty("id", id);
        state.user(userId).questionnaires.add(body);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return Response.json(201, o);
    }

    private Response report(Request r) {
        String userId = user(r);
        UserRec u = state.user(userId);
        ZoneId zone = zone(u);
        LocalDate end = LocalDate.now(zone);
        LocalDate start = end.minusDays(29);
        JsonArray rescueUsage = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject v = usageValues(u, zone, d, d, null);
            JsonObject values = new JsonObject();
            values.add("eventsRescue", v.get("eventsRescue"));
            values.add("eventsRescueNight", v.get("eventsRescueNight"));
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.add("values", values);
            rescueUsage.add(day);
        }
        JsonObject summary = new JsonObject();
        summary.add("rescueUsage", rescueUsage);
        JsonObject data = new JsonObject();
        data.add("patient", state.userJson(userId));
        data.addProperty("locale", str(u.json, "language"));
        data.add("dailySummary", summary);
        JsonObject o = new JsonObject();
        String id = BackendState.newId();
        o.addProperty("id", id);
        o.addProperty("userId", userId);
        o.addProperty("createdDate", BackendState.now());
        o.addProperty("startDate", BackendState.iso(start.atStartOfDay(zone).toOffsetDateTime()));
        o.addProperty("endDate", BackendState.iso(end.plusDays(1).atStartOfDay(zone).toOffsetDateTime()));
        o.addProperty("reportLength", 30);
        // The app reads the generated report's address (ReportResponse.uri) and opens it with ACTION_VIEW.
        o.addProperty("uri", server.url() + "/reports/" + id + ".pdf");
        o.add("data", data);
        return Response.ok(o);
    }
}
