/*
 * A Provider that returns a new RegisterFcmTokenWorker.Enqueuer on each get(), while create()
 * returns one shared factory from a holder class.
 */
package com.welnemex.android.workers;

import javax.inject.Provider;

public final class RegisterFcmTokenWorkerFactory implements Provider<RegisterFcmTokenWorker.Enqueuer> {
  @Override
  public RegisterFcmTokenWorker.Enqueuer get() {
    return newInstance();
  }

  public static RegisterFcmTokenWorkerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The Enqueuer takes no dependencies, so callers can use newInstance directly without a factory.
   */
  public static RegisterFcmTokenWorker.Enqueuer newInstance() {
    return new RegisterFcmTokenWorker.Enqueuer();
  }

  private static final class InstanceHolder {
    private static final RegisterFcmTokenWorkerFactory INSTANCE = new RegisterFcmTokenWorkerFactory();
  }
}
