/*
 * Holds a nullable name and a nullable unsynced flag; toString labels the flag isUnsync.
 */
package app.trends

data class TrendGraphDayData(val name: String?, val unsynced: Boolean?) {
    override fun toString(): String {
        return "TrendGraphDayData(name=$name, isUnsync=$unsynced)"
    }

}
