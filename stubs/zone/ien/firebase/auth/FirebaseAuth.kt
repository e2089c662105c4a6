// Stand-in for the maker's Firebase wrapper (zone.ien.firebase.auth): an in-memory sign-in service,
// not Firebase. Signing in makes a user from the credential's token and makes it current; linking
// adds the provider to the user.
package zone.ien.firebase.auth

import zone.ien.firebase.Firebase

public class AuthCredential internal constructor(internal val providerId: String, internal val account: String)

public object GoogleAuthProvider {
    /** Refused, as Firebase refuses it, with neither token. */
    public fun credential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(
        "google.com",
        idToken ?: accessToken ?: throw IllegalArgumentException("A Google credential needs an id token or an access token"),
    )
}

public class FirebaseUser internal constructor(public val uid: String) {
    /** The id of each provider linked to this user, with the scopes asked of it. */
    public val providers: MutableMap<String, List<String>> = mutableMapOf()

    public suspend fun linkWithCredential(credential: AuthCredential): FirebaseUser = apply {
        providers[credential.providerId] = emptyList()
    }
}

public class FirebaseAuth internal constructor() {
    public var currentUser: FirebaseUser? = null
        private set

    public suspend fun signInWithCredential(credential: AuthCredential): FirebaseUser =
        signIn(credential.account, credential.providerId, emptyList())

    public fun signOut() {
        currentUser = null
    }

    internal fun signIn(uid: String, providerId: String, scopes: List<String>): FirebaseUser =
        FirebaseUser(uid).also {
            it.providers[providerId] = scopes
            currentUser = it
        }
}

private val instance = FirebaseAuth()

public val Firebase.auth: FirebaseAuth
    get() = instance
