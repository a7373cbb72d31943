package zalsaren

import com.welnemex.repository.zalsaren.appmodel.Spirometer
import com.welnemex.repository.zalsaren.appmodel.ZalsarenSessionResult
import org.threeten.bp.OffsetDateTime

/**
 * One spirometry session as it is queued for upload: when it ended, the spirometer used and the
 * results of its blows. Travels as JSON through the upload worker's input data.
 */
data class ZalsarenSession(
    val date: OffsetDateTime,
    val spirometer: Spirometer,
    val results: List<ZalsarenSessionResult>
)
