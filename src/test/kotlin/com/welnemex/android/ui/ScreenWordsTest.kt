/*
 * Inflates each listed layout under the app theme into a frame of 1080 by 1920 pixels, measures it
 * and lays it out, then walks the whole view tree. It keeps the visible views of these kinds:
 * buttons, drawer views, views whose class name ends in ItemView and the four settings rows, plus
 * every text and image in the gate layouts. Any of them with zero size, or with nothing to show,
 * is reported by its layout and view entry names. The single test expects that list to be empty,
 * so one failure names every blank view at once.
 */
package com.welnemex.android.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.component.DrawerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Screens whose words no code sets: drawn as a phone draws them, their buttons, rows
 * and images show a word or an image of non-zero size, and the gates their texts too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenWordsTest {

    /**
     * For these layouts only the clickable kinds of view are checked; unlike gates, a plain
     * TextView or ImageView here may be empty.
     */
    private val screens = listOf(
        R.layout.empty_state_nested_scroll, R.layout.fragment_inapp_enrollment_user_agreements,
        R.layout.fragment_inapp_enrollment_email_password_entry, R.layout.fragment_inapp_enrollment_no_commercial_program,
        R.layout.fragment_aok_enter_kvnr, R.layout.fragment_zalsaren_patient_info,
        R.layout.fragment_take_home_enrollment_user_information, R.layout.fragment_take_home_enrollment_choose_reminder_type,
        R.layout.sensor_order_enrollment_shipping_details_fragment, R.layout.fragment_medication_choose_dose_time,
        R.layout.sensor_sync_sensor_sync_success_fragment, R.layout.bluetooth_troubleshooting_share_data_fragment,
        R.layout.fragment_bluetooth_is_off, R.layout.help_settings_fragment, R.layout.notification_settings_fragment,
        R.layout.profile_settings_fragment, R.layout.fragment_sensor_basics_start, R.layout.view_bottom_sheet_settings,
    )
    /** Gates whose every text and image is the layout's own. */
    private val gates = listOf(
        R.layout.fragment_prep_for_success_bluetooth_off, R.layout.fragment_prep_for_success_enable_location,
        R.layout.fragment_prep_for_success_location_permission, R.layout.fragment_troubleshooting_guide_contact_support,
    )

    /**
     * These rows are matched by id whatever their class, so a row built from a plain layout is
     * still checked.
     */
    private val settingsRows = setOf(R.id.feedback, R.id.help, R.id.notification, R.id.profile)

    /**
     * A view counts as visible only if it and every View ancestor are VISIBLE; a GONE or INVISIBLE
     * container hides its whole subtree.
     */
    private fun visible(view: View): Boolean =
        view.visibility == View.VISIBLE && (view.parent as? View)?.let(::visible) ?: true

    /**
     * A ViewGroup with no background shows only if some visible child shows, recursively. For
     * example, a row holding an empty TextView and a GONE icon fails. Views of any other kind pass
     * on size alone.
     */
    private fun shows(view: View): Boolean = view.width > 0 && view.height > 0 && when (view) {
        is TextView -> view.text.isNotBlank() || !view.hint.isNullOrBlank()
        is ImageView -> view.drawable != null
        is ViewGroup -> view.background != null || (0 until view.childCount).any { visible(view.getChildAt(it)) && shows(view.getChildAt(it)) }
        else -> true
    }

    private fun draw(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Futurama)
        val parent = FrameLayout(context)
        parent.addView(LayoutInflater.from(context).inflate(layout, parent, false))
        // Exact specs give every layout the same phone-sized window, so widths and heights are
        // real numbers before shows reads them.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 1920)
        return parent
    }

    /**
     * Walks the tree depth first, parent before children; a DrawerView's children are not visited,
     * so a drawer is checked as one unit.
     */
    private fun views(view: View): List<View> = listOf(view) +
        if (view is ViewGroup && view !is DrawerView) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun buttonsRowsAndGatesShowAWordOrAnImage() {
        val blank = (screens + gates).flatMap { layout ->
            views(draw(layout)).filter(::visible).filter {
                // A Button is itself a TextView, so a button passes shows only with non-blank text
                // or a hint.
                it is Button || it is DrawerView || it.javaClass.simpleName.endsWith("ItemView") || it.id in settingsRows ||
                    (layout in gates && (it is TextView || it is ImageView))
            }.filterNot(::shows).map { resources(layout) + "/" + resources(it.id) }
        }
        assertEquals(emptyList<String>(), blank)
    }

    /**
     * Views with NO_ID print as a dash, because getResourceEntryName would throw for that id.
     */
    private fun resources(id: Int) =
        if (id == View.NO_ID) "-" else RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)
}
