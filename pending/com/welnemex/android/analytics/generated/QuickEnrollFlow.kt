package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties
import java.io.Serializable

/**
 * Flow named "quick_enroll". Its single module below reuses that name, so events carry
 * "quick_enroll" at both levels.
 */
class QuickEnrollFlow : Flow(
    name = "quick_enroll"
) {

    val module = QuickEnrollModule()
    /**
     * Wraps a caller-chosen value for the country selection made on the is-this-your-country
     * screen.
     */
    data class IsThisYourCountrySelectCountryFlowTrackProperty(
    private val value: Any
) : AnalyticsPropertiesConvertible, Serializable {
    // Writes into the passed-in Properties and returns that same object. Any existing "value" key
    // is replaced.
    override fun toAnalyticsProperties(properties: Properties): Properties {
        properties.putValue("value", value)
        return properties
    }
}

    /**
     * Same shape as the class above but tied to the country list screen, so the two selections
     * remain separate types.
     */
    data class CountryListSelectCountryFlowTrackProperty(
    private val value: Any
) : AnalyticsPropertiesConvertible, Serializable {
    override fun toAnalyticsProperties(properties: Properties): Properties {
        properties.putValue("value", value)
        return properties
    }
}

    /**
     * Inner so that each screen and track can name this module and flow as their owners.
     */
    inner class QuickEnrollModule : Module(flow = this@QuickEnrollFlow, name = "quick_enroll") {

        /**
         * Screens are built in declaration order while this module is still being constructed, and
         * each one captures it.
         */
        val welcomeScreen = WelcomeScreen()
        inner class WelcomeScreen : Screen(
    name = "welcome"
) {

    private val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    private val createAccountTrack = CreateAccountTrack()
    inner class CreateAccountTrack : Track(
    name = "create_account"
) {

    // Inside the track, name resolves to the track's own name, so trackName here is
    // "create_account".
    private val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@WelcomeScreen, trackType = "click", trackName = name)
}

    private val signInTrack = SignInTrack()
    inner class SignInTrack : Track(
    name = "sign_in"
) {

    private val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@WelcomeScreen, trackType = "click", trackName = name)
}

}

        val isThisYourCountryScreen = IsThisYourCountryScreen()
        inner class IsThisYourCountryScreen : Screen(
    name = "is_this_your_country"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectCountryTrack = SelectCountryTrack()
    // Shares the name "select_country" with the track on the country list screen. Only the screen
    // passed below tells them apart.
    inner class SelectCountryTrack : Track(
    name = "select_country"
) {

    // Builds a new property on every call because the selected value varies, so nothing is cached.
    fun createSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@IsThisYourCountryScreen, trackType = "select", trackName = name, customProperty = IsThisYourCountrySelectCountryFlowTrackProperty(value))
}

    val countryListTrack = CountryListTrack()
    inner class CountryListTrack : Track(
    name = "country_list"
) {

    // Named "country_list" like the next screen, but this is a click recorded on the
    // is-this-your-country screen.
    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@IsThisYourCountryScreen, trackType = "click", trackName = name)
}

}

        val countryListScreen = CountryListScreen()
        inner class CountryListScreen : Screen(
    name = "country_list"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectCountryTrack = SelectCountryTrack()
    inner class SelectCountryTrack : Track(
    name = "select_country"
) {

    fun createSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@CountryListScreen, trackType = "select", trackName = name, customProperty = CountryListSelectCountryFlowTrackProperty(value))
}

}

        val diseaseScreen = DiseaseScreen()
        inner class DiseaseScreen : Screen(
    name = "disease"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectDiseaseTrack = SelectDiseaseTrack()
    inner class SelectDiseaseTrack : Track(
    name = "select_disease"
) {

    // Two fixed properties for one track that differ only in their custom property.
    val d1ValueProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@DiseaseScreen, trackType = "select", trackName = name, customProperty = SelectDiseaseTrackD1ValueFlowTrackProperty())
    val d2ValueProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@DiseaseScreen, trackType = "select", trackName = name, customProperty = SelectDiseaseTrackD2ValueFlowTrackProperty())
}

}

        val noCommercialProgramScreen = NoCommercialProgramScreen()
        inner class NoCommercialProgramScreen : Screen(
    name = "no_commercial_program"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val callTrack = CallTrack()
    inner class CallTrack : Track(
    name = "call"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@NoCommercialProgramScreen, trackType = "click", trackName = name)
}

    val emailTrack = EmailTrack()
    inner class EmailTrack : Track(
    name = "email"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@NoCommercialProgramScreen, trackType = "click", trackName = name)
}

}

        /**
         * Has a screen property but no tracks.
         */
        val emailPasswordScreen = EmailPasswordScreen()
        inner class EmailPasswordScreen : Screen(
    name = "email_password"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
}

        val checkYourEmailScreen = CheckYourEmailScreen()
        inner class CheckYourEmailScreen : Screen(
    name = "check_your_email"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val goToEmailTrack = GoToEmailTrack()
    inner class GoToEmailTrack : Track(
    name = "go_to_email"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@CheckYourEmailScreen, trackType = "click", trackName = name)
}

    val goToSignInTrack = GoToSignInTrack()
    inner class GoToSignInTrack : Track(
    name = "go_to_sign_in"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@CheckYourEmailScreen, trackType = "click", trackName = name)
}

}

        val termsScreen = TermsScreen()
        inner class TermsScreen : Screen(
    name = "terms"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    // The terms screen records only the finish click.
    val finishTrack = FinishTrack()
    inner class FinishTrack : Track(
    name = "finish"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, screen = this@TermsScreen, trackType = "click", trackName = name)
}

}

    }
}
