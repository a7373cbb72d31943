/*
 * A Provider that builds a ZalsarenUploadScheduler around a DataJsonHelper. It asks the wrapped
 * provider for a helper on every get() call. Unlike the dependency-free factories, create()
 * returns a new factory each time because each one holds its own helper provider.
 */
package com.welnemex.android.workers;

import com.welnemex.data.DataJsonHelper;

import javax.inject.Provider;

public final class SubmitZalsarenWorkerFactory implements Provider<SubmitZalsarenWorker.ZalsarenUploadScheduler> {
  private final Provider<DataJsonHelper> helperProvider;

  public SubmitZalsarenWorkerFactory(Provider<DataJsonHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SubmitZalsarenWorker.ZalsarenUploadScheduler get() {
    // The helper is fetched per call, so whether schedulers share a helper depends on the scope of
    // the provider passed in.
    return newInstance(helperProvider.get());
  }

  public static SubmitZalsarenWorkerFactory create(Provider<DataJsonHelper> helperProvider) {
    return new SubmitZalsarenWorkerFactory(helperProvider);
  }

  public static SubmitZalsarenWorker.ZalsarenUploadScheduler newInstance(
      DataJsonHelper helper) {
    return new SubmitZalsarenWorker.ZalsarenUploadScheduler(helper);
  }
}
