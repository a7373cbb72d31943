package app.navigation6

import com.asthmapolis.mobile.R

/**
 * The attribute sets the custom views read with obtainStyledAttributes. They are the ones of
 * res/values/attrs.xml, whose attribute order gives the indices the views read by position.
 */
object StyleableIds {
    @JvmField
    val drawerView: IntArray = R.styleable.DrawerView

    @JvmField
    val HelpSettingsItemView: IntArray = R.styleable.HelpSettingsItemView

    @JvmField
    val NotificationSettingsItemView: IntArray = R.styleable.NotificationSettingsItemView
}
