/*
 * Return type that makes PropellerCallAdapterFactory wrap calls in KeycloakRetrofitCall.
 */
package com.welnemex.api.common.call;

public interface KeycloakCall<T> extends Call<T> {}
