/*
 * Gives the navigation actions that leave the Kvnr entry screen. toAokFlowAction reuses the
 * flow-wide contact support action. toSelectedProviders wraps an optional DoctorInfo in a private
 * action, whose arguments are built into a new Bundle on each read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation6.AokFlowDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.asthmapolis.mobile.R
import java.io.Serializable

public class EnterKvnrFragmentDirections private constructor() {
  public companion object {
    public fun toAokFlowAction(aokFlow: AokFlow, userId: String?): NavDirections =
        AokFlowDirections.contactSupport(aokFlow, userId)

    public fun toSelectedProviders(doctorInfo: DoctorInfo? = null): NavDirections =
        ActionEnterKvnrFragmentToSelectedProvidersFragment(doctorInfo)
  }

  private data class ActionEnterKvnrFragmentToSelectedProvidersFragment(
    val doctorInfo: DoctorInfo? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterKvnrFragment_to_selectedProvidersFragment

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Picks the Bundle writer by DoctorInfo's type, checking Parcelable before Serializable;
        // if it is neither, the key is left out. A null doctorInfo is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(DoctorInfo::class.java)) {
          bundle.putParcelable("doctorInfo", doctorInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DoctorInfo::class.java)) {
          bundle.putSerializable("doctorInfo", doctorInfo as Serializable?)
        }

        return bundle
      }
  }
}
