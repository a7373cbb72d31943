/*
 * Maps each AlnoNex enum value to the pharmacy links, selection image and accessibility text the
 * UI shows for it. getActions returns an ordered list of AlnoNexAction, each built from a label
 * string resource, an icon drawable, a URL and a short tag. The other two lookups return a single
 * resource id, or null. The Calberel refill and store-finder actions come from private builders
 * that both the list and the two is...Action checks use. Nothing is cached: every call builds new
 * objects, and the dated campaign query is recomputed each time.
 */
package app.pharmacy

import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import app.alnonex.AlnoNexAction
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds no state, so its functions can be called at any time and in any order.
 */
object PharmacyActions {

    /**
     * Shared by the CALBEREL list and the is...Action checks, so both see the same arguments.
     */
    private fun calberelRefillsAction() = AlnoNexAction(
        R.string.alnoNexActionsPrescriptionRefillsCalberel,
        R.drawable.ic_history,
        "https://www.calberel.com/pharmacy/order/express-refills.jsp?ec=WCC-Exampleco",
        "prescription_refills"
    )

    /**
     * This is the second shared Calberel builder. Its arguments must stay in step with
     * isCalberelFindStoreAction, which matches against a fresh copy.
     */
    private fun calberelFindStoreAction() = AlnoNexAction(
        R.string.alnoNexActionsFindStore,
        R.drawable.ic_location,
        "https://www.calberel.com/storelocator/find.jsp?ec=WCC-Exampleco",
        "find_store"
    )

    /**
     * Compares against a freshly built action, so any change to calberelRefillsAction's arguments
     * changes what this check matches.
     */
    fun isCalberelRefillsAction(action: AlnoNexAction): Boolean = calberelRefillsAction() == action

    /**
     * Matches only an action built from the same four arguments, as far as AlnoNexAction's
     * equality compares them. Store-finder actions from other branches share the "find_store" tag
     * but use other strings and URLs.
     */
    fun isCalberelFindStoreAction(action: AlnoNexAction): Boolean = calberelFindStoreAction() == action

    /**
     * There is no else branch, so a new AlnoNex value will not compile until every when in this
     * object handles it.
     */
    fun getActions(pharmacy: AlnoNex): List<AlnoNexAction> = when (pharmacy) {
        AlnoNex.CVS -> {
            // Campaign query appended to CVS links, stamped with today's date
            val campaignId = "?cid=od_exampleco_" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))

            // Both URLs in this list get the same query, stamped with eight digits (year, month,
            // day) from the device's current local date. A list built just before midnight and one
            // built just after therefore carry different URLs.
            listOf(
                AlnoNexAction(
                    R.string.alnoNexActionsPrescriptionRefillsCvs,
                    R.drawable.ic_history,
                    "https://www.cvs.com/pharmacy/v2/#/pharmacy$campaignId",
                    "prescription_refills"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsStoreLocator,
                    R.drawable.ic_location,
                    "https://www.cvs.com/store-locator/landing$campaignId",
                    "find_store"
                )
            )
        }
        // This branch holds two actions in fixed order, refills first and store finder second, as
        // in the other two-item branches.
        AlnoNex.KROGER -> {
            listOf(
                AlnoNexAction(
                    R.string.alnoNexActionsPrescriptionRefillsKroger,
                    R.drawable.ic_history,
                    "https://www.kroger.com/rx/landing-page",
                    "prescription_refills"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsStoreLocator,
                    R.drawable.ic_location,
                    "https://www.kroger.com/stores/search?selectedStoreFilters=Pharmacy&hash=Pharmacy",
                    "find_store"
                )
            )
        }

        // Same refills-then-store-finder order, with fixed URLs and no date stamp.
        AlnoNex.WALMART -> {
            listOf(
                AlnoNexAction(
                    R.string.alnoNexActionsPrescriptionRefillsWalmart,
                    R.drawable.ic_history,
                    "https://www.walmart.com/pharmacy/account/login/primary?targetUrl=/pharmacy/refill/user",
                    "prescription_refills"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsStoreFinder,
                    R.drawable.ic_location,
                    "https://www.walmart.com/store/finder?services=pharmacy",
                    "find_store"
                )
            )
        }

        // Calberel is the only pharmacy with more than two actions, and its first two come from
        // the shared builders.
        AlnoNex.CALBEREL -> {
            // Putting the shared builders first keeps refills at index 0 and the store finder at
            // index 1, the same positions as in the two-item lists. Chat, rewards and account home
            // follow.
            listOf(
                calberelRefillsAction(),
                calberelFindStoreAction(),
                AlnoNexAction(
                    R.string.alnoNexActionsPharmacyChat,
                    R.drawable.ic_chat,
                    "https://www.calberel.com/pharmacy/pharmacy_chat_landing.jsp?ec=WCC-Exampleco",
                    "pharmacy_chat"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsMyCalberel,
                    R.drawable.ic_star,
                    "https://www.calberel.com/balancerewards/balance-rewards.jsp?ec=WCC-Exampleco",
                    "balance_rewards"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsAccountHome,
                    R.drawable.ic_home,
                    "https://www.calberel.com/youraccount/default.jsp?ec=WCC-Exampleco",
                    "account_home"
                )
            )
        }
        // Same two-action pattern; the store-finder URL carries its own fixed service filters.
        AlnoNex.RITE_AID -> {
            listOf(
                AlnoNexAction(
                    R.string.alnoNexActionsPrescriptionRefillsRiteAid,
                    R.drawable.ic_history,
                    "https://www.riteaid.com/pharmacy/services/prescription-refills",
                    "prescription_refills"
                ),
                AlnoNexAction(
                    R.string.alnoNexActionsStoreLocator,
                    R.drawable.ic_location,
                    "https://locations.riteaid.com/locations/search.html?services=3982&services=4806",
                    "find_store"
                )
            )
        }
        // This branch has a single action and no "find_store" entry, so not every list contains
        // each tag.
        AlnoNex.EXPRESS_SCRIPTS -> listOf(
            AlnoNexAction(
                R.string.alnoNexActionsPrescriptionRefillsExpressScripts,
                R.drawable.ic_history,
                "https://www.express-scripts.com/login?" +
                        "routingPage=/consumer/site/dashboard&CID=pw:PRM:Exampleco:RefillRx:VL:1",
                "prescription_refills"
            )
        )
        // The no-selection value yields an empty list, so callers get zero actions rather than a
        // default set.
        AlnoNex.NONE -> mutableListOf()
    }

    /**
     * Gives the string resource id describing the selected pharmacy, or null for NONE so the
     * caller can skip setting a description.
     */
    fun getSelectionContentDescription(pharmacy: AlnoNex): Int? = when (pharmacy) {
        AlnoNex.CVS -> R.string.alnoNexSelectionContentDescriptionCvs
        AlnoNex.KROGER -> R.string.alnoNexSelectionContentDescriptionKroger
        AlnoNex.WALMART -> R.string.alnoNexSelectionContentDescriptionWalmart
        AlnoNex.CALBEREL -> R.string.alnoNexSelectionContentDescriptionCalberel
        AlnoNex.RITE_AID -> R.string.alnoNexSelectionContentDescriptionRiteAid
        AlnoNex.EXPRESS_SCRIPTS -> R.string.alnoNexSelectionContentDescriptionExpressScripts
        AlnoNex.NONE -> null
    }

    /**
     * Gives the selection image's drawable id. NONE again maps to null, and every other value maps
     * to exactly one resource.
     */
    fun getSelectionDrawable(pharmacy: AlnoNex): Int? = when (pharmacy) {
        AlnoNex.CVS -> R.drawable.alnonex_selection_cvs
        AlnoNex.KROGER -> R.drawable.alnonex_selection_kroger
        AlnoNex.WALMART -> R.drawable.alnonex_selection_walmart
        AlnoNex.CALBEREL -> R.drawable.alnonex_selection_calberel
        AlnoNex.RITE_AID -> R.drawable.alnonex_selection_rite_aid
        AlnoNex.EXPRESS_SCRIPTS -> R.drawable.my_pharmacy_selection_express_scripts
        AlnoNex.NONE -> null
    }
}
