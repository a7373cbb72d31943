/*
 * Gives the single navigation action from provider search to the selected providers screen. It
 * carries an optional DoctorInfo, which the action's arguments getter puts into a fresh Bundle on
 * each read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.asthmapolis.mobile.R
import java.io.Serializable

public class ProviderSearchFragmentDirections private constructor() {
  public companion object {
    /**
     * Unlike EnterKvnrFragmentDirections.toSelectedProviders, doctorInfo has no default here, so
     * callers must pass it, even as null.
     */
    public fun toSelectedProviders(doctorInfo: DoctorInfo?): NavDirections =
        ActionProviderSearchFragmentToSelectedProvidersFragment(doctorInfo)
  }

  private data class ActionProviderSearchFragmentToSelectedProvidersFragment(
    val doctorInfo: DoctorInfo? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_providerSearchFragment_to_selectedProvidersFragment

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DoctorInfo::class.java)) {
          bundle.putParcelable("doctorInfo", doctorInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DoctorInfo::class.java)) {
          bundle.putSerializable("doctorInfo", doctorInfo as Serializable?)
        }

        return bundle
      }
  }
}
