/*
 * Declares sign-in and session calls of two kinds. The JSON endpoints under api/ cover sign-in
 * links, password reset and passwordless login tokens, and send the version header. The OpenID
 * Connect paths under protocol/openid-connect cover authorization, token and logout, and send no
 * version header. The authorization endpoint is offered twice with the same sixteen parameters,
 * once as a form POST and once as a query-string GET.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.CreateSignInLinkRequest;
import com.welnemex.api.v4.model.CreateSignInLinkResponse;
import com.welnemex.api.v4.model.LostPasswordRequest;
import com.welnemex.api.v4.model.SignInLinkRequest;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionApi {
    @POST("api/passwordlessLoginActionToken") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<CreateSignInLinkResponse> createSignInLink(@Body CreateSignInLinkRequest createSignInLinkRequest);

    @POST("protocol/openid-connect/logout") @FormUrlEncoded
    PropellerCall<Void> logout(@Field("client_id") String clientId, @Field("refresh_token") String refreshToken);

    /**
     * This variant puts its values in the query string instead, so they appear in the URL itself.
     */
    @GET("protocol/openid-connect/logout")
    PropellerCall<Void> logoutBrowser(@Query("post_logout_redirect_uri") String postLogoutRedirectUri, @Query("id_token_hint") String idTokenHint, @Query("state") String state);

    /**
     * maxAge is the only Integer among these fields. A null value for any field drops it from the
     * form, so a request can send just the fields it needs.
     */
    @POST("protocol/openid-connect/auth") @FormUrlEncoded
    PropellerCall<Void> oidcAuthorizationForm(@Field("scope") String scope, @Field("response_type") String responseType, @Field("client_id") String clientId, @Field("redirect_uri") String redirectUri, @Field("state") String state, @Field("response_mode") String responseMode, @Field("nonce") String nonce, @Field("display") String display, @Field("prompt") String prompt, @Field("max_age") Integer maxAge, @Field("ui_locales") String uiLocales, @Field("id_token_hint") String idTokenHint, @Field("login_hint") String loginHint, @Field("acr_values") String acrValues, @Field("code_challenge") String codeChallenge, @Field("code_challenge_method") String codeChallengeMethod);

    @GET("protocol/openid-connect/auth")
    PropellerCall<Void> oidcAuthorizationQueryString(@Query("scope") String scope, @Query("response_type") String responseType, @Query("client_id") String clientId, @Query("redirect_uri") String redirectUri, @Query("state") String state, @Query("response_mode") String responseMode, @Query("nonce") String nonce, @Query("display") String display, @Query("prompt") String prompt, @Query("max_age") Integer maxAge, @Query("ui_locales") String uiLocales, @Query("id_token_hint") String idTokenHint, @Query("login_hint") String loginHint, @Query("acr_values") String acrValues, @Query("code_challenge") String codeChallenge, @Query("code_challenge_method") String codeChallengeMethod);

    /**
     * No parameters are declared, so Retrofit sends an empty body that carries the form content
     * type from this header.
     */
    @POST("protocol/openid-connect/token") @Headers("Content-Type:application/x-www-form-urlencoded")
    PropellerCall<Object> oidcToken();

    @POST("api/lostPassword") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> sendResetPassword(@Body LostPasswordRequest lostPasswordRequest);

    @POST("api/signInLink") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> sendSignInLink(@Body SignInLinkRequest signInLinkRequest);
}
