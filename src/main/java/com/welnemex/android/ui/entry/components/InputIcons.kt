package com.welnemex.android.ui.entry.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.asthmapolis.mobile.R

/**
 * The trailing icons of the date, time and location inputs. They are decorative, so they carry
 * no content description.
 */
internal class InputIcons private constructor() {
    companion object Instance {
        @Composable
        fun DateIcon() {
            Icon(painter = painterResource(R.drawable.ic_date), contentDescription = null)
        }

        @Composable
        fun TimeIcon() {
            Icon(painter = painterResource(R.drawable.ic_time), contentDescription = null)
        }

        @Composable
        fun LocationIcon() {
            Icon(painter = painterResource(R.drawable.ic_location), contentDescription = null)
        }
    }
}
