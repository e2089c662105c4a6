package zone.ien.utils.firebase.auth

import zone.ien.firebase.auth.AuthCredential
import zone.ien.utils.firebase.auth.google.GoogleAuthProvider
import zone.ien.firebase.auth.GoogleAuthProvider as FirebaseGoogleAuthProvider

/**
 * Signs in to Firebase with an [AuthProvider], through [gateway].
 */
public class FirebaseAuthenticator(
    private val gateway: FirebaseAuthGateway = DefaultFirebaseAuthGateway,
) {
    /**
     * Links [provider] to the signed-in user when [linkAccount] is true and a user is signed in,
     * else signs in with it. Any exception comes back as [FirebaseAuthResult.Failure].
     */
    public suspend fun signIn(provider: AuthProvider, linkAccount: Boolean): FirebaseAuthResult {
        return try {
            // The credential is built before any gateway call, so an unsupported provider or a
            // Google provider with no tokens fails without touching the current user.
            val credential = provider.toCredential()
            val currentUser = gateway.currentUser
            // With linkAccount but no one signed in, this falls back to a plain sign-in instead of
            // failing.
            val user = if (linkAccount && currentUser != null) {
                gateway.link(currentUser, credential)
            } else {
                gateway.signIn(credential)
            }
            FirebaseAuthResult.Success(user)
        } catch (exception: Throwable) {
            FirebaseAuthResult.Failure(exception)
        }
    }
}

/**
 * Only GoogleAuthProvider is mapped; any other provider throws here, and signIn reports that as a
 * Failure.
 */
private fun AuthProvider.toCredential(): AuthCredential = when (this) {
    is GoogleAuthProvider -> FirebaseGoogleAuthProvider.credential(credentials.idToken, credentials.accessToken)
    else -> throw IllegalArgumentException("Unsupported provider: $this")
}
