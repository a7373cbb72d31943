/*
 * Holds two composable lambdas created once as object properties: one shows the screen title
 * string, the other a back-arrow icon whose content description is the back string, so Compose
 * slots can reuse them.
 */
package com.welnemex.android.ui.dallatro

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R

object ComposableSingletons {
    val titleLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.dallaTroScreenTitle))
    }

    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(id = R.string.back)
        )
    }
}
