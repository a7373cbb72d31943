/*
 * Two-state status with singleton Loading and Idle cases, carrying no data.
 */
package app.network

sealed class Status2 {
    object Loading : Status2()
    object Idle : Status2()
}
