/*
 * Suspending source of SampleData; the implementations here differ in how the country is chosen.
 */
package com.welnemex.android.data.sample

interface SampleDataProvider {
    suspend fun getSampleData(): SampleData
}
