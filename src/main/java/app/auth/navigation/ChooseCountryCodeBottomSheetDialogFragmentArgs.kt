/*
 * Carries the one required argument, the selected country, to the country picker dialog and
 * rebuilds it from a navigation Bundle. fromBundle throws IllegalArgumentException when the key is
 * missing or holds null, so every built instance holds a country.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.data.authentication.CountryCodeInfo
import java.io.Serializable

public data class ChooseCountryCodeBottomSheetDialogFragmentArgs(
  public val selectedCountry: CountryCodeInfo
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseCountryCodeBottomSheetDialogFragmentArgs {
      // The class loader must be set before any read, or the Bundle cannot unmarshal the app's own
      // Parcelable or Serializable class.
      bundle.setClassLoader(ChooseCountryCodeBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __result: ChooseCountryCodeBottomSheetDialogFragmentArgs
      if (bundle.containsKey("selectedCountry")) {
        // This test looks at the class, not the stored value. If CountryCodeInfo fails it, the
        // call throws UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(CountryCodeInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
          val selectedCountry = bundle.get("selectedCountry")
          if (selectedCountry == null) {
            throw IllegalArgumentException("Argument \"selectedCountry\" is marked as non-null but was passed a null value.")
          } else {
            // The cast throws ClassCastException if the key holds a value of another type.
            __result = ChooseCountryCodeBottomSheetDialogFragmentArgs(selectedCountry as
                CountryCodeInfo)
          }
        } else {
          throw UnsupportedOperationException(CountryCodeInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCountry\" is missing and does not have an android:defaultValue")
      }
      return __result
    }
  }
}
