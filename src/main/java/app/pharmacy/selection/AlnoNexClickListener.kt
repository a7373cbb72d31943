package app.pharmacy.selection

import com.welnemex.android.ui.bottomnav.records.AlnoNex

/**
 * Implemented by whoever reacts to a pharmacy chosen from a list.
 */
interface AlnoNexClickListener {
    /**
     * This is called whenever a pharmacy is clicked on
     */
    fun onPharmacyClick(pharmacy: AlnoNex)
}
