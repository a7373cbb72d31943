package auth

/**
 * Host contract of the authentication screens: the Activity that hosts them leaves sign-in for
 * the main screen once the user is signed in.
 */
interface AuthenticationRedirect {
    fun redirectToMain()
}
