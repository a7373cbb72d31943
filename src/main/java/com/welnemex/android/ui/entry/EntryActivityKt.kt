/*
 * Runs an entry flow inside a Compose Scaffold. EntryContent turns the given StartDestination into
 * one of three start routes, and a NavHost maps six string routes to screens. The top app bar
 * watches the nav controller's current back stack entry, so its title and action button follow
 * whichever route is showing. Route strings are written separately in the NavHost, in the
 * as-needed click handlers and in both when blocks of the bar, so a renamed route must change in
 * every one of them. A back press first pops the internal stack and calls the caller's
 * onNavigateUp only after that.
 */
package com.welnemex.android.ui.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.entry.screens.AddAsNeededDoseScreen
import com.welnemex.resources.compose.ActionTextButton
import com.welnemex.resources.compose.LargeSpacer

/**
 * The top bar and the NavHost must share this one navController for the title to track the shown
 * screen. It defaults to one remembered for this composition, and a caller may pass its own.
 */
@Composable
internal fun EntryContent(destination: EntryActivity.StartDestination, onNavigateUp: () -> Unit, modifier: Modifier = Modifier, navController: NavHostController = rememberNavController()) {
    Scaffold(modifier, topBar = {
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination
        EntryTopAppBar(onNavigateUp = {
            // Leave the entry flow only when there is no screen left to go back to
            if (!navController.navigateUp()) {
                onNavigateUp()
            }
        }, currentDestination)
    }, backgroundColor = MaterialTheme.colors.surface) { innerPadding ->
        NavHost(
            navController,
            startDestination = when (destination) {
                // This when is used as an expression with no else, so adding a StartDestination
                // value fails to compile until it gets a route. For example, Routine starts on
                // "routine" with nothing beneath it, so the first back press finds no screen to
                // pop and leaves the flow.
                EntryActivity.StartDestination.AsNeeded -> "as-needed"
                EntryActivity.StartDestination.Routine -> "routine"
                EntryActivity.StartDestination.SymptomsOnly -> "symptoms-only"
            }
        ) {
            composable(route = "as-needed") {
                // Only this screen navigates further. Each handler pushes a selection route on top
                // of "as-needed", so going back from any selection screen returns here rather than
                // exiting.
                AddAsNeededDoseScreen(
                    modifier = Modifier.padding(innerPadding),
                    onMedicationClicked = { navController.navigate("select-medication")},
                    onSymptomsClicked = { navController.navigate("select-symptoms")},
                    onTriggersClicked = { navController.navigate("select-triggers")},
                )
            }

            composable(route = "routine") {
                // Every destination receives the Scaffold's innerPadding so its content is not
                // drawn under the top app bar.
                TempAddRoutineDoseScreen(Modifier.padding(innerPadding))
            }

            composable(route = "symptoms-only") {
                TempSymptomsOnlyScreen(Modifier.padding(innerPadding))
            }

            composable(route = "select-medication") {
                TempMedicationsScreen(Modifier.padding(innerPadding))
            }

            composable(route = "select-symptoms") {
                TempSymptomsScreen(Modifier.padding(innerPadding))
            }

            composable(route = "select-triggers") {
                TempTriggersScreen(Modifier.padding(innerPadding))
            }
        }
    }
}

@Composable
private fun EntryTopAppBar(onNavigateUp: () -> Unit, currentNavDestination: NavDestination?) {
    // A null destination, as before the graph is set, or any unmatched route falls to
    // R.string.empty.
    val appBarTitle = when (currentNavDestination?.route) {
        "as-needed" -> R.string.entryAsNeededTitle
        "routine" -> R.string.entryRoutineTitle
        "symptoms-only" -> R.string.entrySymptomsOnlyTitle
        "select-symptoms" -> R.string.entrySelectSymptomsTitle
        "select-medication" -> R.string.entrySelectMedicationTitle
        "select-triggers" -> R.string.entrySelectTriggersTitle
        else -> R.string.empty
    }

    // The three start routes get a Save action and the three selection routes get Done. Because
    // the actions when is a statement with no else, an unmatched route shows no action at all.
    TopAppBar(
        title = {
            Text(stringResource(appBarTitle))
        },
        navigationIcon = {
            IconButton(onNavigateUp) {
                backIconContent()
            }
        },
        actions = {
            when (currentNavDestination?.route) {
                "as-needed" -> ActionTextButton(text = stringResource(R.string.save)) {
                }

                "routine" -> ActionTextButton(text = stringResource(R.string.save)) {
                }

                "symptoms-only" -> ActionTextButton(text = stringResource(R.string.save)) {
                }

                "select-symptoms" -> ActionTextButton(text = stringResource(R.string.done)) {
                }

                "select-medication" -> ActionTextButton(text = stringResource(R.string.done)) {
                }

                "select-triggers" -> ActionTextButton(text = stringResource(R.string.done)) {
                }
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
    )
}

/**
 * Stacks three fixed medication rows at the top start, then a LargeSpacer and one centred line.
 */
@Composable
private fun TempAddRoutineDoseScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Medication 1")
            Text("Medication 2")
            Text("Medication 3")
        }
        LargeSpacer()
        // fillMaxWidth is what lets TextAlign.Center take effect. The parent Column aligns
        // children to the start, so a wrap-content Text would have no spare width to centre
        // within.
        Text("Date / Time / Location", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}

/**
 * Shows a single text line in a top-start Column that takes the caller's modifier.
 */
@Composable
private fun TempMedicationsScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Hello medications")
    }
}

/**
 * Same layout as the medications screen, with its own single line.
 */
@Composable
private fun TempSymptomsOnlyScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Hello Symptoms-only entry")
    }
}

/**
 * One top-start text line, padded by the modifier passed from the NavHost.
 */
@Composable
private fun TempSymptomsScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Hello symptoms")
    }
}

/**
 * One top-start text line for the "select-triggers" route, padded like the other screens.
 */
@Composable
private fun TempTriggersScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Hello triggers")
    }
}
