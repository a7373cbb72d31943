/*
 * Card event holding only three Int resource ids: title, body and button.
 */
package com.welnemex.android.ui.home.card.event

import java.io.Serializable

data class ContactSupportEvent(
    val titleResourceId: Int,
    val bodyResourceId: Int,
    val buttonResourceId: Int
) : ICardEvent, Serializable
