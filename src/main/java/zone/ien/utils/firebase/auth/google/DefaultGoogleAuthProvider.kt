package zone.ien.utils.firebase.auth.google

/**
 * Private, so callers only see it as GoogleAuthProvider; it just holds the credentials.
 */
private class DefaultGoogleAuthProvider(
    override val credentials: GoogleAuthCredentials
) : GoogleAuthProvider

/**
 * Makes a [GoogleAuthProvider] that signs in with [credentials].
 */
public fun GoogleAuthProvider(credentials: GoogleAuthCredentials): GoogleAuthProvider =
    DefaultGoogleAuthProvider(credentials)
