/*
 * Return type that makes PropellerCallAdapterFactory wrap calls in PropellerRetrofitCall.
 */
package com.welnemex.api.common.call;

public interface PropellerCall<T> extends Call<T> {}
