package zone.ien.utils.firebase.auth.google

import zone.ien.utils.firebase.auth.AuthProvider

/**
 * Signs in with a Google account, from the tokens Google sign-in returned.
 */
public interface GoogleAuthProvider : AuthProvider {
    /**
     * The Google account's tokens.
     */
    public val credentials: GoogleAuthCredentials
}

/**
 * The Google [idToken] and [accessToken] that Firebase's Google credential takes; at least one is
 * needed.
 */
public data class GoogleAuthCredentials(
    val idToken: String?,
    val accessToken: String? = null,
)
