package zone.ien.utils.firebase.auth

import zone.ien.firebase.auth.FirebaseUser

/**
 * What a sign-in with an [AuthProvider] came to.
 */
public sealed interface FirebaseAuthResult {
    /**
     * Signed in, or linked, as [user].
     */
    public data class Success(val user: FirebaseUser?) : FirebaseAuthResult

    /**
     * The sign-in failed with [exception].
     */
    public data class Failure(val exception: Throwable) : FirebaseAuthResult
}
