/*
 * Builds a debug settings screen as one scrolling list: the server URL, a search field, a toggle
 * row for every feature flag, then the debug action groups. The search text lives in state owned
 * by the top-level composable. Search shows it and sends edits back through a callback, and each
 * change rebuilds the list so the action groups are filtered again. Flag rows read each flag from
 * the store's flow and write back the opposite of the value last received. Action rows run their
 * action when tapped and can show a live subtitle, with an On/Off icon.
 */
package com.welnemex.android.ui.settings.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp
import com.asthmapolis.mobile.R
import com.welnemex.android.util.featureflags.FeatureFlag
import app.debug.DebugActionGroup
import app.featureflags.FeatureFlagStore
import ui.theme.Theme

@Composable
fun DebugSettingsScreen(
    featureFlagProvider: FeatureFlagStore,
    debugActionGroups: List<DebugActionGroup>,
    serverUrl: String,
    onBackClick: () -> Unit
) {
    // Held with remember, so the query survives recomposition but resets when the screen leaves
    // composition; each edit recomposes the list builder below and reruns the action filtering.
    var searchInput by remember { mutableStateOf(TextFieldValue()) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Debug", color = MaterialTheme.colors.onPrimary) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(painterResource(R.drawable.ic_back), contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.primary
            )
        }
    ) { scaffoldPadding ->
        Surface(modifier = Modifier.padding(scaffoldPadding)) {
            LazyColumn {
                item {
                    ServerUrl(serverUrl)
                }
                item {
                    Search(searchInput) { searchInput = it }
                }
                item {
                    Header("Feature flags")
                }
                // Feature flags are always listed in full; the search query only narrows the debug
                // actions further down.
                items(FeatureFlag.all) { flag ->
                    val isEnabled by remember {
                        // The flow is obtained once per item and collected with an initial value
                        // of false, so a flag shows Off until the store's flow first emits.
                        featureFlagProvider.observeFlag(flag)
                    }.collectAsState(initial = false)
                    FeatureFlagRow(flag, isEnabled) {
                        // Writes the inverse of the last collected value; the row only changes
                        // once the observed flow emits the new state.
                        featureFlagProvider.setEnabled(flag, !isEnabled)
                    }
                }
                // This loop runs inside the LazyColumn builder, so each group adds its own header
                // and rows to the same list, after the flags.
                debugActionGroups.forEach { actionGroup ->
                    // A blank search shows every action; otherwise match case-insensitively
                    val filteredActions = actionGroup.actions.filter {
                        // Lowering both sides with the current locale makes the match
                        // case-insensitive; for example the query "CACHE" becomes "cache" and
                        // matches an action named "Clear Cache", while a query of only spaces is
                        // blank and keeps every action.
                        val query = searchInput.text.toLowerCase(LocaleList.current)
                        val action = it.actionName.toLowerCase(LocaleList.current)
                        query.isBlank() || action.contains(query)
                    }

                    // A group with no matching actions adds neither header nor rows, so no empty
                    // header is left behind.
                    if (filteredActions.isNotEmpty()) {
                        item {
                            GroupHeader(actionGroup)
                        }
                        items(filteredActions) { action ->
                            ActionRow(action)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun GroupHeader(group: DebugActionGroup) {
    // Group titles reuse the section header style so they look the same as the "Feature flags"
    // heading.
    Header(group.groupName)
}

@Composable
private fun Header(text: String) {
    // Start and end padding come from the theme; the 24dp top padding separates each heading from
    // the rows above it.
    Text(
        text = text,
        modifier = Modifier.padding(
            start = Theme.spacing.headerStart,
            end = Theme.spacing.headerEnd,
            top = 24.dp
        ),
        style = Theme.typography.headlineBold
    )
}

@Composable
private fun Search(
    input: TextFieldValue,
    onChange: (TextFieldValue) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The field holds no state of its own: it shows the value passed in, and every keystroke goes
    // through onChange to the caller's state.
    OutlinedTextField(
        value = input,
        placeholder = { Text("Search") },
        onValueChange = onChange,
        maxLines = 1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        trailingIcon = {
            if (input.text.isNotEmpty()) {
                // The clear button appears only when there is text; resetting to an empty
                // TextFieldValue also resets the cursor, and the blank query shows every action
                // again.
                IconButton(onClick = {
                    onChange(TextFieldValue())
                }) {
                    Icon(painterResource(R.drawable.ic_cross), contentDescription = null)
                }
            }
        }
    )
}

@Composable
private fun ServerUrl(serverUrl: String) {
    // The URL is pushed to the right edge and drawn in monospace so the address is easy to read in
    // full.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = serverUrl,
            fontFamily = FontFamily.Monospace,
            style = Theme.typography.caption
        )
    }
}

@Composable
private fun FeatureFlagRow(
    featureFlag: FeatureFlag,
    isEnabled: Boolean,
    onEnableToggle: () -> Unit
) {
    // The whole row is the click target and keeps a minimum height from the theme, so tapping the
    // title or the status line both toggle the flag.
    Column(
        modifier = Modifier
            .clickable(onClick = onEnableToggle)
            .fillMaxWidth()
            .defaultMinSize(minHeight = Theme.spacing.rowMinHeight)
            .padding(horizontal = Theme.spacing.medium, vertical = Theme.spacing.small)
    ) {
        Text(text = featureFlag.title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The state is shown twice, as a green check or red cross and as an On/Off label.
            if (isEnabled) {
                Icon(
                    painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = Theme.spacing.small),
                    tint = Color.Green
                )
                Text(text = "On")
            } else {
                Icon(
                    painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = Theme.spacing.small),
                    tint = Color.Red
                )
                Text(text = "Off")
            }
        }
    }
}

@Composable
private fun ActionRow(item: DebugAction) {
    Column(
        modifier = Modifier
            .clickable { item.invoke() }
            .fillMaxWidth()
            .defaultMinSize(minHeight = Theme.spacing.rowMinHeight)
            .padding(horizontal = Theme.spacing.medium, vertical = Theme.spacing.small)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = item.actionName,
                style = Theme.typography.body
            )
            // Keeps a gap between the action name and its icon when the name is long.
            Spacer(Modifier.width(Theme.spacing.iconSpacing))
            // Each icon value draws one icon; NONE draws a 24dp spacer, the same as the default
            // Material icon size, so rows without an icon keep the same layout.
            when (item.icon) {
                DebugAction.Icon.CLEAR -> Icon(Icons.Default.Clear, contentDescription = null)
                DebugAction.Icon.LINK -> Icon(painterResource(R.drawable.ic_launch), contentDescription = null)
                DebugAction.Icon.FILTER -> Icon(painterResource(R.drawable.ic_filter), contentDescription = null)
                DebugAction.Icon.NOTIFICATION -> Icon(painterResource(R.drawable.ic_notification), contentDescription = null)
                DebugAction.Icon.NONE -> Spacer(Modifier.size(24.dp))
            }
        }

        if (item.subtitleFlow != null) {
            // Collection starts from an empty string, so the subtitle line is blank until the flow
            // emits.
            val subtitleState = item.subtitleFlow.collectAsState(initial = "")
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the exact strings "On" and "Off" get an icon; for example "Off" shows a red
                // cross before the text, while any other value, such as "3 items", shows only its
                // text.
                when (subtitleState.value) {
                    "On" -> Icon(
                        painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = Theme.spacing.small),
                        tint = Color.Green,
                    )
                    "Off" -> Icon(
                        painterResource(R.drawable.ic_cross),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = Theme.spacing.small),
                        tint = Color.Red)
                }
                Text(
                    text = subtitleState.value,
                    style = Theme.typography.caption
                )
            }
        }
    }
}
