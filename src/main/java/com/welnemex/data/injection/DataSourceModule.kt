package com.welnemex.data.injection

import com.welnemex.data.calberel.CalberelApiWebService
import com.welnemex.data.calberel.CalberelDataSource

class DataSourceModule {

  /**
   * Builds a new CalberelDataSource around the given service on every call.
   */
  @JvmName("providesCalberelDataSource\$data_release")
  internal fun providesCalberelDataSource(service: CalberelApiWebService): CalberelDataSource {
    return CalberelDataSource(service)
  }

}
