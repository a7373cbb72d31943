/*
 * Starts an entry screen built with Compose, whose first destination is chosen by the caller.
 * Callers build the launching intent with createIntent, which packs the user ids and start
 * destination into extras through the same args class that onCreate reads back with navArgs. When
 * those args cannot be read, the activity still runs its framework setup but shows no content.
 * Otherwise the content opens at the chosen destination, and navigating up finishes the activity.
 */
package com.welnemex.android.ui.entry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.Screen
import entryargs.EntryActivityArgs
import com.welnemex.android.ui.BaseActivity2
import ui.extensions.requireArgs
import com.welnemex.datautil.UserId
import com.welnemex.resources.compose.theme.PropellerTheme

class EntryActivity : BaseActivity2() {

    enum class StartDestination {
        AsNeeded,
        Routine,
        SymptomsOnly
    }

    override val isAnalyticsEnabled: Boolean = false

    override fun screen(): Screen = object : Screen("placeholder") {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        lateinit var authenticatedUserId: UserId
        // These locals are filled inside the requireArgs block, so they may only be read after it
        // succeeds; reading one earlier throws an uninitialized-property exception.
        lateinit var startDestination: StartDestination
        // Reads the navigation arguments from the intent extras; a null result means they are missing
        if (requireArgs {
                val args by navArgs<EntryActivityArgs>()
                patientId = args.patientId
                authenticatedUserId = args.authenticatedUserId
                startDestination = args.startDestination
            } == null
        ) {
            // super.onCreate must still run on this early exit, since Android requires every
            // onCreate to call it.
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)

        setContent {
            PropellerTheme {
                // onNavigateUp closes this activity rather than navigating back within it.
                EntryContent(destination = startDestination, onNavigateUp = { finish() })
            }
        }
    }


    companion object {

        fun createArgs(
            authenticatedUserId: UserId,
            patientId: UserId,
            startDestination: StartDestination
        ): Bundle {
            // createIntent puts this bundle into its intent's extras, so the keys written here are
            // the ones navArgs reads back in onCreate.
            return EntryActivityArgs(
                authenticatedUserId = authenticatedUserId,
                patientId = patientId,
                startDestination = startDestination
            ).toBundle()
        }


        fun createIntent(
            context: Context,
            authenticatedUserId: UserId,
            patientId: UserId,
            startDestination: StartDestination
        ): Intent {
            val intent = Intent(context, EntryActivity::class.java)
            val args = createArgs(
                authenticatedUserId = authenticatedUserId,
                patientId = patientId,
                startDestination = startDestination
            )
            intent.putExtras(args)
            return intent
        }

    }
}

/**
 * Back-arrow icon whose content description is the localized back label, kept as a ready-made
 * composable slot for use within the module.
 */
internal val backIconContent: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.back))
}
