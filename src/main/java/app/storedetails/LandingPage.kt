/*
 * Holds landing-page and error fields, all seven nullable strings.
 */
package app.storedetails

data class LandingPage(val landingUrl: String?, val template: String?, val uploadLimit: String?,
                  val token: String?, val error: String?, val errCode: String?, val errMsg: String?) {
}
