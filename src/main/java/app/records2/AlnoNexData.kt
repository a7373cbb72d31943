/*
 * Maps a pharmacy value and whether the user is a caregiver to the title, body text and icon
 * resources for the records screen's pharmacy card. `create` picks the title from the caregiver
 * flag alone, then picks the body and icon per pharmacy. The pharmacy itself is kept in the result
 * so the fragment can store it on the card's tag and hand it back when the card is tapped.
 */
package app.records2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.records.AlnoNex

/**
 * The resource fields are Android resource ids, not text or images, so they must be resolved
 * against a Context before display.
 */
data class AlnoNexData(
        val pharmacy: AlnoNex,
        @StringRes val title: Int,
        @StringRes val body: Int,
        @DrawableRes val icon: Int
) {
    companion object {
        fun create(pharmacy: AlnoNex, isCaregiver: Boolean): AlnoNexData {
            // The title depends only on the caregiver flag and is shared by every branch below,
            // NONE included. For example, a caregiver with CVS gets the caregiver title plus the
            // CVS body and icon.
            val title = if(isCaregiver) R.string.recordsAlnoNexTitleCaregiver else R.string.recordsAlnoNexTitle

            // This when has no else branch, so a new AlnoNex value will not compile until it
            // gets a mapping here.
            return when (pharmacy) {
                AlnoNex.KROGER -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyKroger,
                        R.drawable.ic_records_alnonex_kroger
                )
                AlnoNex.CVS -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyCvs,
                        R.drawable.ic_records_alnonex_cvs
                )
                AlnoNex.RITE_AID -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyRiteAid,
                        R.drawable.ic_records_alnonex_rite_aid
                )
                AlnoNex.WALMART -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyWalmart,
                        R.drawable.ic_records_alnonex_walmart
                )
                AlnoNex.CALBEREL -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyCalberel,
                        R.drawable.ic_records_alnonex_calberel
                )
                AlnoNex.EXPRESS_SCRIPTS -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyExpressScripts,
                        R.drawable.ic_records_alnonex_express_scripts
                )
                // NONE has its own body text but uses a general pharmacy drawable instead of a
                // pharmacy-specific icon.
                AlnoNex.NONE -> AlnoNexData(
                        pharmacy,
                        title,
                        R.string.recordsAlnoNexBodyNone,
                        R.drawable.ic_pharmacy_large
                )
            }
        }
    }
}
