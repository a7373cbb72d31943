/*
 * Wraps a single ScoreCode as an asthma control score that trend views can pass around.
 */
package app.trends

import com.welnemex.data.user.model.enums.ScoreCode

data class AsthmaControlScoreData(val scoreCode: ScoreCode) {
}
