/*
 * Supplies NetworkUtils for injection, built by the module from coroutine dispatchers, a coroutine
 * scope and Android's ConnectivityManager. get() resolves the three providers in that order and
 * delegates to the static provide, which calls provideNetworkUtils and throws NullPointerException
 * on a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkUtils from AppModule.provideNetworkUtils with dispatchers, externalScope, connectivityManager. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class NetworkUtilsFactory implements Factory<com.welnemex.android.util.NetworkUtils> {
  private final AppModule module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  /**
   * Passed to the module as its externalScope argument; which scope instance arrives is decided by
   * the component that builds this factory.
   */
  private final Provider<kotlinx.coroutines.CoroutineScope> externalScopeProvider;

  private final Provider<android.net.ConnectivityManager> connectivityManagerProvider;

  public NetworkUtilsFactory(AppModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<kotlinx.coroutines.CoroutineScope> externalScopeProvider, Provider<android.net.ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public com.welnemex.android.util.NetworkUtils get() {
    // The dispatchers, the scope and the connectivity manager are obtained in that order on each
    // call.
    return provide(module, dispatchersProvider.get(), externalScopeProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkUtilsFactory create(AppModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<kotlinx.coroutines.CoroutineScope> externalScopeProvider, Provider<android.net.ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtilsFactory(module, dispatchersProvider, externalScopeProvider, connectivityManagerProvider);
  }

  public static com.welnemex.android.util.NetworkUtils provide(AppModule instance, coroutines.CoroutineDispatchers dispatchers, kotlinx.coroutines.CoroutineScope externalScope, android.net.ConnectivityManager connectivityManager) {
    // The three values go to the module unchanged, and a null NetworkUtils is turned into a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dispatchers, externalScope, connectivityManager));
  }
}
