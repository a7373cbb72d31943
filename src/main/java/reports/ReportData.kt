/*
 * Pairs an optional disease with an optional report URI string, and either may be null.
 */
package reports

import com.welnemex.data.user.model.enums.Disease

data class ReportData(
    val disease: Disease?,
    val reportUri: String?
)
