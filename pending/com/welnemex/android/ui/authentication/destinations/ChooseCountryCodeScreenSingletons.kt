/*
 * Holds two fixed composable lambdas for the country code screen: a label read from a string
 * resource for a RowScope slot, and a ChooseCountryCodeScreen call given every CountryCodeInfo
 * value, with US selected and empty handlers.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo

// Shared composable lambdas of the country code screen and its preview.
object ChooseCountryCodeScreenSingletons {
    /**
     * The RowScope receiver means this label can only be invoked inside a Row-scoped content slot.
     */
    val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.loginScreenCancelButtonText)
        )
    }

    // Preview content listing all supported country codes.
    val `lambda-2`: @Composable() (() -> Unit) = {
        ChooseCountryCodeScreen(
            countryCodeInfoList = CountryCodeInfo.values().asList(),
            selectedCountryCodeInfo = CountryCodeInfo.US,
            onCountryCodeSelected = {

            },
            onCancel = {

            }
        )
    }
}
