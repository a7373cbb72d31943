/*
 * Retrofit call-adapter factory for service methods returning PropellerCall or KeycloakCall. get
 * takes the return type's type argument as the body type to convert, then builds an adapter that
 * wraps each Retrofit call in the matching implementation with Retrofit's callback executor.
 */
package com.welnemex.api.common.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class PropellerCallAdapterFactory extends CallAdapter.Factory {

  public static CallAdapter.Factory create() {
    return new PropellerCallAdapterFactory();
  }

  @Override public CallAdapter<?, ?> get(final Type type, Annotation[] annotations,
      final Retrofit retrofit) {
    Class<?> rawType = getRawType(type);
    if (rawType == PropellerCall.class || rawType == KeycloakCall.class) {
      // A raw PropellerCall or KeycloakCall has no body type, so it is rejected when Retrofit
      // builds the method.
      if (!(type instanceof ParameterizedType)) {
        throw new IllegalStateException(
            "PropellerCall must have generic type (e.g., PropellerCall<ResponseObject>)");
      }
      final Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
      final Executor callbackExecutor = retrofit.callbackExecutor();
      return new CallAdapter<Object, Object>() {
        @Override public Type responseType() {
          return responseType;
        }

        @Override public Object adapt(retrofit2.Call<Object> call) {
          if (rawType == KeycloakCall.class) {
            return new KeycloakRetrofitCall<>(call, callbackExecutor);
          } else {
            return new PropellerRetrofitCall<>(call, callbackExecutor);
          }
        }
      };
    }
    // Null tells Retrofit that other factories should handle this type.
    return null;
  }
}
