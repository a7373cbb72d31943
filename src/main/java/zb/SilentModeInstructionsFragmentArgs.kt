/*
 * Carries the three int arguments of the silent mode instructions screen. toBundle and fromBundle
 * use identical keys, so fromBundle(args.toBundle()) yields an equal instance.
 */
package zb

import android.os.Bundle
import androidx.navigation.NavArgs

data class SilentModeInstructionsFragmentArgs(
  val onPressCount: Int,
  val offPressCount: Int,
  val sensorImage: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("onPressCount", this.onPressCount)
    result.putInt("offPressCount", this.offPressCount)
    result.putInt("sensorImage", this.sensorImage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SilentModeInstructionsFragmentArgs {
      bundle.setClassLoader(SilentModeInstructionsFragmentArgs::class.java.getClassLoader())
      val __onPressCount : Int
      // The containsKey check is needed because getInt yields 0 for a missing key. Each required
      // key that is absent throws IllegalArgumentException instead of silently becoming 0.
      if (bundle.containsKey("onPressCount")) {
        __onPressCount = bundle.getInt("onPressCount")
      } else {
        throw IllegalArgumentException("Required argument \"onPressCount\" is missing and does not have an android:defaultValue")
      }
      val __offPressCount : Int
      if (bundle.containsKey("offPressCount")) {
        __offPressCount = bundle.getInt("offPressCount")
      } else {
        throw IllegalArgumentException("Required argument \"offPressCount\" is missing and does not have an android:defaultValue")
      }
      val __sensorImage : Int
      if (bundle.containsKey("sensorImage")) {
        __sensorImage = bundle.getInt("sensorImage")
      } else {
        throw IllegalArgumentException("Required argument \"sensorImage\" is missing and does not have an android:defaultValue")
      }
      return SilentModeInstructionsFragmentArgs(__onPressCount, __offPressCount, __sensorImage)
    }
  }
}
