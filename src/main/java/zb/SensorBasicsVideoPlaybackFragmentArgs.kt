/*
 * Rebuilds the video playback screen's four arguments from a Bundle, using the same keys that
 * SensorBasicsFragmentDirections.actionToOpenVideoPlayer writes. Every key is required, and a
 * missing one throws IllegalArgumentException.
 */
package zb

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs

data class SensorBasicsVideoPlaybackFragmentArgs(
  @StringRes
  val videoTitle: Int,
  @StringRes
  val videoDescription: Int,
  val videoUrl: String,
  @StringRes
  val videoContentDescriptionRes: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SensorBasicsVideoPlaybackFragmentArgs {
      bundle.setClassLoader(SensorBasicsVideoPlaybackFragmentArgs::class.java.getClassLoader())
      val __videoTitle : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, which would be
      // indistinguishable from a stored 0.
      if (bundle.containsKey("videoTitle")) {
        __videoTitle = bundle.getInt("videoTitle")
      } else {
        throw IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue")
      }
      val __videoDescription : Int
      if (bundle.containsKey("videoDescription")) {
        __videoDescription = bundle.getInt("videoDescription")
      } else {
        throw IllegalArgumentException("Required argument \"videoDescription\" is missing and does not have an android:defaultValue")
      }
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        // A present key mapped to null is also rejected, since putString accepts null but videoUrl
        // is non-null.
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      val __videoContentDescriptionRes : Int
      if (bundle.containsKey("videoContentDescriptionRes")) {
        __videoContentDescriptionRes = bundle.getInt("videoContentDescriptionRes")
      } else {
        throw IllegalArgumentException("Required argument \"videoContentDescriptionRes\" is missing and does not have an android:defaultValue")
      }
      return SensorBasicsVideoPlaybackFragmentArgs(__videoTitle, __videoDescription, __videoUrl,
          __videoContentDescriptionRes)
    }
  }
}
