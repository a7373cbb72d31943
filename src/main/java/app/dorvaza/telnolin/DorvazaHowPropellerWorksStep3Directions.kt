/*
 * Builds the navigation request for the walkthrough's third step. It has the same shape as the
 * step 2 directions, but with step 3 text and image defaults and a finish button label in place of
 * next.
 */
package app.dorvaza.telnolin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaHowPropellerWorksStep3Directions private constructor() {
    private data class ActionGotoStep3(
        val titleId: Int = R.string.dorvazaHowPropellerWorksStep3Title,
        val descriptionId: Int = R.string.dorvazaHowPropellerWorksStep3Description,
        val imageResourceId: Int = R.drawable.ic_how_propeller_works_step3,
        val buttonTextId: Int = R.string.finish
    ) : NavDirections {
        override val actionId: Int
                get() = R.id.action_goto_step3

        /**
         * A fresh Bundle is filled on every read, keyed by the property names.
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
        /**
         * With no arguments, the request carries the step 3 title, description and image and the
         * finish label. Any id passed in replaces only that one value in the bundle.
         */
        fun actionGotoStep3(
            titleId: Int = R.string.dorvazaHowPropellerWorksStep3Title,
            descriptionId: Int = R.string.dorvazaHowPropellerWorksStep3Description,
            imageResourceId: Int = R.drawable.ic_how_propeller_works_step3,
            buttonTextId: Int = R.string.finish
        ): NavDirections = ActionGotoStep3(titleId, descriptionId, imageResourceId, buttonTextId)
    }
}
