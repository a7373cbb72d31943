/*
 * Builds the navigation actions that leave the setup overview. One is an argument-free action to
 * the user info step, and the other carries an EvviTix to the how-it-works destination. The second
 * is a private data class whose arguments getter creates a fresh Bundle on each read and picks the
 * storage form by checking the EvviTix class at runtime.
 */
package app.landarel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import java.io.Serializable

class DorvazaSetupOverviewDirections {
    companion object {
        fun toSetupUserInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinStartFragment_to_dorvazaTelnoLinUserInfoFragment)

        fun toHowPropellerWorks(evviTix: EvviTix): NavDirections =
            SetupOverviewToHowItWorksAction(evviTix)
    }

    private data class SetupOverviewToHowItWorksAction(
       private val evviTix: EvviTix
    ): NavDirections {
        override val actionId: Int = R.id.action_setupOverviewFragment_to_howPropellerWorksActivity

        // evviTix is stored as Parcelable or Serializable, whichever its type implements
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EvviTix::class.java)) {
                    // The key "evviTix" must match the argument name the destination reads.
                    result.putParcelable("evviTix", this.evviTix as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EvviTix::class.java)) {
                    result.putSerializable("evviTix", this.evviTix  as Serializable)
                } else {
                    // Reached only when EvviTix implements neither interface. The exception is
                    // raised when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException(
                        EvviTix::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun toString(): String =
            "ActionSetupOverviewFragmentToHowPropellerWorksActivity(evviTix=" + evviTix + ")"
    }
}
