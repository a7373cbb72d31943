/*
 * A Provider that builds a new AppHeartbeatDataGatheringScheduler on every get() call. create()
 * hands out one shared factory held in a nested holder class.
 */
package com.welnemex.android.workers;

import javax.inject.Provider;

public final class AppHeartbeatDataGatheringWorkerFactory implements Provider<AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler> {
  @Override
  public AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler get() {
    return newInstance();
  }

  public static AppHeartbeatDataGatheringWorkerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler newInstance(
      ) {
    return new AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler(
        );
  }

  /**
   * The holder class is initialised only when INSTANCE is first accessed, so the factory is
   * created lazily, and class initialisation runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AppHeartbeatDataGatheringWorkerFactory INSTANCE = new AppHeartbeatDataGatheringWorkerFactory();
  }
}
