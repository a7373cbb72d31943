/*
 * Pairs the user an edit-info card opens for with its visibility.
 */
package app.records2

import com.welnemex.datautil.UserId

data class AokEditInfoData(
        val aokUser: UserId,
        val shouldShow: Boolean
)
