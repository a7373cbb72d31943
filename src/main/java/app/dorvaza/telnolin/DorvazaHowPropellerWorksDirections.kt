/*
 * Builds the navigation request that moves the how-it-works walkthrough to its second step,
 * carrying four resource ids as integer arguments. Callers use the companion function, which
 * returns the private data class typed only as NavDirections. A navigation controller then reads
 * its action id and argument bundle.
 */
package app.dorvaza.telnolin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaHowPropellerWorksDirections private constructor() {
    private data class ActionGotoStep2(
        val titleId: Int = R.string.dorvazaHowPropellerWorksStep2Title,
        val descriptionId: Int = R.string.dorvazaHowPropellerWorksStep2Description,
        val imageResourceId: Int = R.drawable.ic_how_propeller_works_step2,
        val buttonTextId: Int = R.string.next
    ) : NavDirections {
        override val actionId: Int
                get() = R.id.action_goto_step2

        /**
         * A new Bundle is filled on each read, and every key is the matching property name, so a
         * destination must read these exact four keys.
         */
        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putInt("titleId", this.titleId)
                    result.putInt("descriptionId", this.descriptionId)
                    result.putInt("imageResourceId", this.imageResourceId)
                    result.putInt("buttonTextId", this.buttonTextId)
                    return result
                }
    }

    companion object {
        fun actionGotoStep2(
            titleId: Int = R.string.dorvazaHowPropellerWorksStep2Title,
            descriptionId: Int = R.string.dorvazaHowPropellerWorksStep2Description,
            imageResourceId: Int = R.drawable.ic_how_propeller_works_step2,
            buttonTextId: Int = R.string.next
        ): NavDirections = ActionGotoStep2(titleId, descriptionId, imageResourceId, buttonTextId)
    }
}
