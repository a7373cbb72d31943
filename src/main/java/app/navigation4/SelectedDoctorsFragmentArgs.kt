/*
 * Holds one optional DoctorInfo argument and rebuilds it from a Bundle. fromBundle sets the class
 * loader, yields null when the key is absent and otherwise casts the stored value, throwing only
 * when DoctorInfo is neither Parcelable nor Serializable.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.repository.aok.appmodel.DoctorInfo
import java.io.Serializable

data class SelectedDoctorsFragmentArgs(
  val doctorInfo: DoctorInfo? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectedDoctorsFragmentArgs {
      bundle.classLoader = SelectedDoctorsFragmentArgs::class.java.classLoader
      val doctorInfo : DoctorInfo?
      if (bundle.containsKey("doctorInfo")) {
        if (Parcelable::class.java.isAssignableFrom(DoctorInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(DoctorInfo::class.java)) {
          // A key stored with null, as the directions classes do for a null doctorInfo, reads back
          // as null here.
          doctorInfo = bundle.get("doctorInfo") as DoctorInfo?
        } else{
          throw UnsupportedOperationException(DoctorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        doctorInfo = null
      }
      return  SelectedDoctorsFragmentArgs(doctorInfo)
    }
  }
}
