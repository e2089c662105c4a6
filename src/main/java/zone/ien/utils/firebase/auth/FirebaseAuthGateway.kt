package zone.ien.utils.firebase.auth

import zone.ien.firebase.Firebase
import zone.ien.firebase.auth.AuthCredential
import zone.ien.firebase.auth.FirebaseUser
import zone.ien.firebase.auth.auth

/**
 * The Firebase Auth calls that signing in needs.
 */
public interface FirebaseAuthGateway {
    /**
     * The user signed in now, or null.
     */
    public val currentUser: FirebaseUser?

    /**
     * Signs in with [credential]; returns the signed-in user.
     */
    public suspend fun signIn(credential: AuthCredential): FirebaseUser?

    /**
     * Links [credential] to [user]; returns the user.
     */
    public suspend fun link(user: FirebaseUser, credential: AuthCredential): FirebaseUser?
}

/**
 * The gateway that talks to [Firebase.auth]; used when none is passed.
 */
public object DefaultFirebaseAuthGateway : FirebaseAuthGateway {
    /**
     * Read from Firebase.auth on every access, so a sign-out or a new sign-in shows at once.
     */
    override val currentUser: FirebaseUser?
        get() = Firebase.auth.currentUser

    /**
     * Exceptions from Firebase are not caught here; FirebaseAuthenticator turns them into a
     * Failure.
     */
    override suspend fun signIn(credential: AuthCredential): FirebaseUser? =
        Firebase.auth.signInWithCredential(credential)

    override suspend fun link(user: FirebaseUser, credential: AuthCredential): FirebaseUser? =
        user.linkWithCredential(credential)
}
