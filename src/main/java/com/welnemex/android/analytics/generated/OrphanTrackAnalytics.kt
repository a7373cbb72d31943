/*
 * Describes a track event that belongs to no screen. The outer deeplink track creates its inner
 * track on construction, and that inner track builds a fresh OrphanTrackProperty on each call,
 * with the "click" action and a caller-given value.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties
import java.io.Serializable

class OrphanTrackAnalytics {
  class DeeplinkOrphanTrack : Track("deeplink") {


    val deeplinkTrack: DeeplinkTrack = DeeplinkTrack()

    inner class DeeplinkTrack : Track("deeplink") {
      fun buildProperty(value: Any): TrackProperty.OrphanTrackProperty  {
        return TrackProperty.OrphanTrackProperty("click", trackName,
                value = DeeplinkOrphanTrackProperty(value))

      }
    }
  }

  /**
   * Wraps one value of any type. It writes that value under the "value" key of the given
   * Properties and returns the same map.
   */
  data class DeeplinkOrphanTrackProperty(val value: Any) : AnalyticsPropertiesConvertible,
          Serializable {
    override fun addProperties(properties: Properties): Properties {
      properties.putValue("value", value)
      return properties
    }
  }
}
