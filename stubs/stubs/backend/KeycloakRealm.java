// Stand-in for the app's REST backend and its Keycloak token server, written from the app's calls:
// the Keycloak realm "ph" (OIDC discovery, token endpoint, logout, sign-in link, lost password).
package stubs.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendServer.Response;

/** Realm endpoints under /auth/realms/ph. */
final class KeycloakRealm {

    static final String REALM = "/auth/realms/ph";
    static final int ACCESS_SECONDS = 300;
    static final int APP_ACCESS_SECONDS = 3600;

    private final BackendServer server;
    private final BackendState state;
    /** Authorization codes not yet redeemed: what each was issued for. */
    private final Map<String, Map<String, List<String>>> codes = new ConcurrentHashMap<>();

    KeycloakRealm(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("GET", REALM + "/.well-known/openid-configuration", this::discovery);
        server.route("POST", REALM + "/protocol/openid-connect/token", this::token);
        server.route("POST", REALM + "/protocol/openid-connect/logout", this::logout);
        server.route("POST", REALM + "/api/signInLink", this::signInLink);
        server.route("POST", REALM + "/api/lostPassword", this::lostPassword);
        server.route("GET", REALM + "/login-actions/action-token", this::redeemSignInLink);
        server.route("GET", "/l/{code}", this::shortLink);
    }

    private Response discovery(Request r) {
        String base = server.url() + REALM;
        JsonObject o = new JsonObject();
        o.addProperty("issuer", issuer(server));
        o.addProperty("authorization_endpoint", base + "/protocol/openid-connect/auth");
        o.addProperty("token_endpoint", base + "/protocol/openid-connect/token");
        o.addProperty("end_session_endpoint", base + "/protocol/openid-connect/logout");
        o.addProperty("userinfo_endpoint", base + "/protocol/openid-connect/userinfo");
        o.addProperty("jwks_uri", base + "/protocol/openid-connect/certs");
        o.add("grant_types_supported", BackendState.strings(List.of("authorization_code", "password", "client_credentials", "refresh_token")));
        o.add("response_types_supported", BackendState.strings(List.of("code", "id_token", "code id_token")));
        o.add("subject_types_supported", BackendState.strings(List.of("public")));
        o.add("id_token_signing_alg_values_supported", BackendState.strings(List.of("HS256")));
        o.add("scopes_supported", BackendState.strings(List.of("openid", "email", "profile")));
        o.add("token_endpoint_auth_methods_supported", BackendState.strings(List.of("client_secret_basic", "client_secret_post")));
        return Response.ok(o);
    }

    /**
     * The realm's issuer name, in tokens and discovery alike. AppAuth accepts only an https issuer
     * in an ID token (OIDC Core 2), so the name says https while the stand-in serves plain http.
     */
    static String issuer(BackendServer server) {
        return server.url().replaceFirst("^http:", "https:") + REALM;
    }

    private static Response oauthError(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Response.json(status, o);
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Client id from Basic auth or form; checks the secret of a confidential client. Null when unknown/wrong. */
    private String authenticateClient(Request r, Map<String, List<String>> form) {
        String clientId = first(form, "client_id");
        String secret = first(form, "client_secret");
        String auth = r.header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            if (colon > 0) {
                clientId = BackendServer.decode(decoded.substring(0, colon));
                secret = BackendServer.decode(decoded.substring(colon + 1));
            }
        }
        if (clientId == null || !state.clients.containsKey(clientId)) return null;
        String expected = state.clients.get(clientId);
        if (expected != null && !expected.equals(secret)) return null;
        return clientId;
    }

    private Response token(Request r) {
        Map<String, List<String>> form = r.form();
        String grant = first(form, "grant_type");
        String clientId = authenticateClient(r, form);
        if (clientId == null) return oauthError(401, "unauthorized_client", "Invalid client or client credentials");
        if (grant == null) return oauthError(400, "invalid_request", "Missing form parameter: grant_type");
        switch (grant) {
            case "client_credentials": {
                if (state.clients.get(clientId) == null) {
                    return oauthError(401, "unauthorized_client", "Public client not allowed to retrieve service account");
                }
                BackendState.Token t = state.issueAccess(null, clientId, APP_ACCESS_SECONDS);
                return Response.ok(tokenResponse(t, null, first(form, "scope")));
            }
            case "password": {
                String username = first(form, "username");
                String password = first(form, "password");
                String userId = state.userIdByEmail(username);
                BackendState.UserRec u = userId == null ? null : state.users.get(userId);
                if (u == null || u.password == null || !u.password.equals(password)) {
                    return oauthError(401, "invalid_grant", "Invalid user credentials");
                }
                BackendState.Token access = state.issueAccess(userId, clientId, ACCESS_SECONDS);
                // An openid scope adds the ID token (with ph_uid) in tokenResponse.
                return Response.ok(tokenResponse(access, state.issueRefresh(userId, clientId), first(form, "scope")));
            }
            case "authorization_code": {
                // Redeemed once, by the client it was issued to, with the same redirect_uri and the
                // PKCE verifier of the request's challenge.
                String code = first(form, "code");
                Map<String, List<String>> issued = code == null ? null : codes.remove(code);
                if (issued == null) return oauthError(400, "invalid_grant", "Code not valid");
                if (!clientId.equals(first(issued, "client_id"))) return oauthError(400, "invalid_grant", "Code was issued to another client");
                if (!String.valueOf(first(issued, "redirect_uri")).equals(first(form, "redirect_uri"))) {
                    return oauthError(400, "invalid_grant", "Incorrect redirect_uri");
                }
                String challenge = first(issued, "code_challenge");
                if (challenge != null) {
                    String verifier = first(form, "code_verifier");
                    if (verifier == null) return oauthError(400, "invalid_grant", "PKCE code verifier not specified");
                    String computed = verifier;
                    if ("S256".equals(first(issued, "code_challenge_method"))) {
                        try {
                            computed = Base64.getUrlEncoder().withoutPadding().encodeToString(java.security.MessageDigest
                                    .getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
                        } catch (java.security.NoSuchAlgorithmException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    if (!computed.equals(challenge)) return oauthError(400, "invalid_grant", "PKCE verification failed");
                }
                String userId = first(issued, "user_id");
                return Response.ok(tokenResponse(state.issueAccess(userId, clientId, ACCESS_SECONDS),
                        state.issueRefresh(userId, clientId), first(issued, "scope"), first(issued, "nonce")));
            }
            case "refresh_token": {
                String refresh = first(form, "refresh_token");
                BackendState.Token old = refresh == null ? null : state.refreshTokens.get(refresh);
                if (old == null || old.expired() || !old.clientId.equals(clientId)) {
                    return oauthError(400, "invalid_grant", "Invalid refresh token");
                }
                state.refreshTokens.remove(refresh);
                return Response.ok(tokenResponse(state.issueAccess(old.userId, clientId, ACCESS_SECONDS),
                        state.issueRefresh(old.userId, clientId), first(form, "scope")));
            }
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
        }
    }

    private JsonObject tokenResponse(BackendState.Token access, BackendState.Token refresh, String scope) {
        return tokenResponse(access, refresh, scope, null);
    }

    /** A nonce (from the authorization request of a code grant) goes into the ID token, as OIDC requires. */
    private JsonObject tokenResponse(BackendState.Token access, BackendState.Token refresh, String scope, String nonce) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access.value);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", (access.expiresAt - System.currentTimeMillis() + 999) / 1000);
        if (refresh != null) {
            o.addProperty("refresh_token", refresh.value);
            o.addProperty("refresh_expires_in", (refresh.expiresAt - System.currentTimeMillis()) / 1000);
        }
        o.addProperty("scope", scope == null ? "profile email" : scope);
        // OpenID scope on a user's token: an ID token whose ph_uid claim names the user, as the realm's
        // mapper adds it (the app reads the claim; AppAuth checks issuer, audience and times, not the signature).
        if (access.userId != null && scope != null && scope.contains("openid")) {
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", server.url() + REALM);
            claims.addProperty("sub", access.userId);
            claims.addProperty("aud", access.clientId);
            claims.addProperty("iat", now);
            claims.addProperty("exp", access.expiresAt / 1000);
            claims.addProperty("ph_uid", access.userId);
            if (nonce != null) claims.addProperty("nonce", nonce);
            java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
            java.nio.charset.Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
            o.addProperty("id_token", b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(utf8)) + "."
                    + b64.encodeToString(claims.toString().getBytes(utf8)) + "."
                    + b64.encodeToString(access.value.getBytes(utf8)));
        }
        return o;
    }

    /**
     * The authorization endpoint once the user (by e-mail) has signed in at the identity provider:
     * checks the request (code flow, known client) and answers with the redirect carrying a new code.
     */
    String authorize(String email, String authorizationRequestUrl) {
        java.net.URI uri = java.net.URI.create(authorizationRequestUrl);
        if (!uri.getPath().equals(REALM + "/protocol/openid-connect/auth")) {
            throw new IllegalArgumentException("not this realm's authorization endpoint: " + uri.getPath());
        }
        Map<String, List<String>> request = new java.util.LinkedHashMap<>();
        Request.parseForm(uri.getRawQuery(), request);
        String redirectUri = first(request, "redirect_uri");
        if (!"code".equals(first(request, "response_type")) || redirectUri == null
                || !state.clients.containsKey(first(request, "client_id"))) {
            throw new IllegalArgumentException("invalid authorization request " + authorizationRequestUrl);
        }
        String userId = state.userIdByEmail(email);
        if (userId == null) throw new IllegalArgumentException("no user " + email);
        request.put("user_id", List.of(userId));
        String code = BackendState.randomToken(24);
        codes.put(code, request);
        String stateParam = first(request, "state");
        return redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code
                + (stateParam == null ? "" : "&state=" + java.net.URLEncoder.encode(stateParam, StandardCharsets.UTF_8));
    }

    /** Keycloak logout: revokes the refresh token and the user's access tokens of that client. */
    private Response logout(Request r) {
        Map<String, List<String>> form = r.form();
        String refresh = first(form, "refresh_token");
        String clientId = first(form, "client_id");
        BackendState.Token t = refresh == null ? null : state.refreshTokens.get(refresh);
        if (t == null) return oauthError(400, "invalid_grant", "Invalid refresh token");
        if (clientId != null && !clientId.equals(t.clientId)) return oauthError(400, "invalid_grant", "Token client mismatch");
        state.refreshTokens.remove(refresh);
        state.accessTokens.values().removeIf(a -> t.userId != null && t.userId.equals(a.userId) && t.clientId.equals(a.clientId));
        return Response.noContent();
    }

    /** Passwordless sign-in: records the request and, for a held user, makes a link with a key. */
    private Response signInLink(Request r) {
        server.requireApp(r);
        JsonObject body = r.json();
        String email = BackendState.str(body, "email");
        if (email == null) throw new ApiError(400, "email.required", "email is required", "email");
        String userId = state.userIdByEmail(email);
        if (userId != null) {
            String key = BackendState.randomToken(24);
            state.loginKeys.put(key, userId);
            String link = server.url() + REALM + "/login-actions/action-token?key=" + key;
            String code = BackendState.randomToken(6);
            state.shortLinks.put(code, link);
            state.signInLinks.put(email.toLowerCase(), new String[]{server.url() + "/l/" + code, link});
        }
        // Known or not, the answer is the same (no account probing).
        return Response.json(201, null);
    }

    private Response shortLink(Request r) {
        String link = state.shortLinks.get(r.param("code"));
        if (link == null) throw new ApiError(404, "link.notfound", "unknown link", null);
        return new Response(301, null).header("Location", link);
    }

    /** Redeems a sign-in link once: answers with a token response whose tokens carry ph_uid. */
    private Response redeemSignInLink(Request r) {
        String key = r.q("key");
        String clientId = r.q("client_id");
        String userId = key == null ? null : state.loginKeys.remove(key);
        if (userId == null) throw new ApiError(400, "api.logintoken.invalid", "the sign-in link is invalid or used", "key");
        if (clientId == null || !state.clients.containsKey(clientId)) {
            throw new ApiError(400, "api.logintoken.notsupported", "unknown client " + clientId, "client_id");
        }
        BackendState.Token access = state.issueAccess(userId, clientId, ACCESS_SECONDS);
        JsonObject o = tokenResponse(access, state.issueRefresh(userId, clientId), "openid");
        o.addProperty("id_token", access.value);
        return Response.ok(o);
    }

    private Response lostPassword(Request r) {
        server.requireApp(r);
        JsonObject body = r.json();
        if (BackendState.str(body, "email") == null) throw new ApiError(400, "email.required", "email is required", "email");
        JsonObject rec = body.deepCopy();
        rec.addProperty("userId", state.userIdByEmail(BackendState.str(body, "email")));
        state.lostPasswordRequests.add(rec);
        return new Response(200, null);
    }
}
