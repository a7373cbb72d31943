/*
 * Defines the fixed set of reports section headers, each pairing a title string resource with a
 * body string resource.
 */
package reports

import com.asthmapolis.mobile.R

/**
 * Because the class is sealed, only the three objects below exist, so a when over them can be
 * exhaustive.
 */
sealed class ReportsSectionHeader(val titleResource: Int, val bodyResource: Int) {
    object ForYou : ReportsSectionHeader(
        R.string.reportsFragmentForYouHeader,
        R.string.reportsFragmentForYouBody
    )

    object ForYourDoctor : ReportsSectionHeader(
        R.string.reportsFragmentForYourDoctorHeader,
        R.string.reportsFragmentForYourDoctorBody
    )

    object SampleReport : ReportsSectionHeader(
        R.string.reportsFragmentSampleReportHeader,
        R.string.reportsFragmentSampleReportBody
    )
}
