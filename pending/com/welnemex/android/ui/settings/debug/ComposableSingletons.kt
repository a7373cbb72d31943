/*
 * Holds fixed composable lambdas for a debug settings screen: text labels, a back-arrow icon, a
 * clear icon, a lazy-list section header, and a full screen filled with two groups of example
 * actions. Each value is a @JvmField property of a single object, so it is created once and the
 * same instance is reused wherever it is passed. The last lambda shows how actions use the
 * DebugAction defaults: an omitted icon becomes NONE and an omitted subtitleFlow stays null.
 */
package com.welnemex.android.ui.settings.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.settings.debug.DebugAction.Icon.CLEAR
import com.welnemex.android.ui.settings.debug.DebugAction.Icon.FILTER
import com.welnemex.android.ui.settings.debug.DebugAction.Icon.LINK
import com.welnemex.android.ui.settings.debug.DebugAction.Icon.NONE
import com.welnemex.android.ui.settings.debug.DebugAction.Icon.NOTIFICATION
import app.debug.DebugActionGroup
import kotlinx.coroutines.flow.flowOf

/**
 * Every property is set when the object is first accessed, and none holds changing state, so
 * reusing an instance cannot carry data from one use to another.
 */
internal object ComposableSingletons {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Text("Sample App")
    }

    /**
     * The content description comes from a string resource, so it follows the device locale,
     * unlike the fixed text in `lambda-5`.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(R.string.back)
        )
    }

    /**
     * The LazyItemScope receiver means this lambda can only be used where a lazy list builds an
     * item.
     */
    @JvmField
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        showHeader("Feature Flags")
    }

    /**
     * The text label is a fixed string and is not localized.
     */
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        Text("Search")
    }

    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        Icon(
            Icons.Default.Clear,
            "Clear search"
        )
    }

    // Sample content for the debug settings screen
    @JvmField
    val `lambda-6`: @Composable () -> Unit = {
        debugSettingsScreen(
            featureFlagProvider = RandomFeatureFlagProvider(),
            debugActionGroups = listOf(
                DebugActionGroup(
                    groupTitle = "Basic Actions",
                    debugActions = listOf(
                        DebugAction(
                            actionName = "First Action",
                            invoke = {}
                        ),
                        DebugAction(
                            actionName = "Second Action",
                            icon = LINK,
                            invoke = {}
                        ),
                        DebugAction(
                            actionName = "Third Action",
                            icon = CLEAR,
                            invoke = {}
                        ),
                        DebugAction(
                            actionName = "Fourth Action",
                            icon = FILTER,
                            invoke = {}
                        )
                    )
                ),
                DebugActionGroup(
                    groupTitle = "Other Actions",
                    debugActions = listOf(
                        DebugAction(
                            actionName = "Notification Action",
                            icon = NOTIFICATION,
                            invoke = {}
                        ),
                        DebugAction(
                            actionName = "Test Hook Cards",
                            icon = NONE,
                            subtitleFlow = flowOf("On"),
                            invoke = {
                            }
                        )
                    )
                )
            ),
            sessionSyncUrl = "https://dev.example",
            onNavigationIconPress = {}
        )
    }
}
