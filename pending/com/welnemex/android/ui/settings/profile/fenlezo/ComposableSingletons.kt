/*
 * Defines three composable lambdas as mutable static fields: a title text read from a string
 * resource, a back-arrow icon with a localized description, and an InputFenleZoScreen rendered
 * from fixed sample state with no-op callbacks. The lambdas share no state and nothing in this
 * object invokes them.
 */
package com.welnemex.android.ui.settings.profile.fenlezo

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.triggers.Triggers
import com.welnemex.data.event.enums.Trigger
import app.triggers.TriggersMultiSelectUiState

/**
 * Holder for the singleton composable lambdas of the known triggers input screen.
 */
object ComposableSingletons {

    object InputFenleZoScreenKt {
        /**
         * JvmField exposes each lambda as a plain static field with no accessor, and because it is
         * a var it can be reassigned.
         */
        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.inputFenleZoScreenTitle),
            )
        }
        @JvmField
        internal var lambda2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.back),
            )
        }
        /**
         * Sample state: no bad-environment trigger checked, every trigger offered as an option,
         * and three good-environment triggers checked; finishActivity is false and the callbacks
         * ignore input, so the rendered screen never changes or closes.
         */
        @JvmField
        internal var lambda3: @Composable () -> Unit = {
            InputFenleZoScreen(
                uiState = InputFenleZoViewModel.UiState(
                    multiSelectUiState = TriggersMultiSelectUiState(
                        badEnvironmentCheckedKeys = emptyList(),
                        badEnvironmentOptions = Triggers.allTriggers(),
                        goodEnvironmentCheckedKeys = setOf(Trigger.ANIMALS, Trigger.EXERCISE, Trigger.INDOOR_ALLERGENS),
                    ),
                    finishActivity = false
                ),
                toggleTrigger = { },
                onDoneClicked = { },
                onBackPressed = { },
            )
        }
    }
}
