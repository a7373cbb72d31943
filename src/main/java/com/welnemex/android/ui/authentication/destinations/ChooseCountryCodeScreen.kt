/*
 * Shows a scrolling picker of country dialing codes: a header with a title and a cancel button, a
 * subheader, then one tappable row per country. The selected country is always drawn first as its
 * own row. The rest of the list follows in its given order, each row preceded by a divider.
 * Tapping a row passes that row's CountryCodeInfo to onCountryCodeSelected, and cancel calls
 * onCancel. The screen holds no state beyond the scroll position, so the caller owns the selection
 * and must recompose with a new selectedCountryCodeInfo to move it.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.resources.compose.PropellerDivider
import com.welnemex.resources.compose.PHListItem
import ui.theme.Theme

@Composable
fun ChooseCountryCodeScreen(
    countryCodeInfoList: List<CountryCodeInfo>,
    selectedCountryCodeInfo: CountryCodeInfo,
    onCountryCodeSelected: (CountryCodeInfo) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered across recompositions, so the list keeps its position when
    // the selection or the list changes.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState(), reverseScrolling = false),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        /** Header section with title */
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .semantics { heading() }
                .fillMaxWidth()
                .padding(
                    start = Theme.spacing.standard,
                    top = Theme.spacing.micro
                )
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                Text(
                    stringResource(R.string.loginScreenChooseCountryPhoneCodeHeader),
                    style = Theme.typography.headline,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                TextButton(
                    onClick = { onCancel() },
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Text(stringResource(R.string.cancelLabel))
                }
            }

            /** Subheader text */
            Row {
                Text(
                    stringResource(R.string.loginScreenCountryCodeSubheader),
                    style = Theme.typography.subhead,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The selected entry is rendered ahead of the loop as the top row, and it is the only row
        // flagged isFirstLastInCard = true.
        val selectedLabel = countryCodeLabel(selectedCountryCodeInfo)
        val selectionAction: () -> Unit = { onCountryCodeSelected(selectedCountryCodeInfo) }
        PHListItem(
            title = selectedLabel,
            isFirstLastInCard = true,
            onClick = selectionAction,
            icon = {
                Image(
                    painter = painterResource(id = selectedCountryCodeInfo.flagResource),
                    contentDescription = null,
                )
            }
        )

        // A divider goes before every row, so one always separates a row from the one above it,
        // including the pinned selected row. With an empty list only the selected row is shown.
        countryCodeInfoList.forEach { countryCodeInfo ->
            if (countryCodeInfo !== selectedCountryCodeInfo) {
                val label = countryCodeLabel(countryCodeInfo)
                PropellerDivider(
                    modifier = Modifier.padding(horizontal = Theme.spacing.listItemIndent)
                )
                val selectCountryAction: () -> Unit = { onCountryCodeSelected(countryCodeInfo) }
                PHListItem(
                    title = label,
                    isFirstLastInCard = false,
                    onClick = selectCountryAction,
                    icon = {
                        Image(
                            painter = painterResource(id = countryCodeInfo.flagResource),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Builds the row title from the localized country name and the dial code. For example, a name
 * resource resolving to "Canada" with dial code "+1" gives "Canada (+1)". It must be composable
 * because stringResource reads the current configuration.
 */
@Composable
private fun countryCodeLabel(countryCodeInfo: CountryCodeInfo) =
    "${stringResource(countryCodeInfo.nameResource)} (${countryCodeInfo.dialCode})"
