// Stand-in for Firebase Auth for Android (a sign-in service; not served as a jar): each provider
// flow completes at once, in memory, through the zone.ien.firebase stand-in, so that
// Firebase.auth.currentUser reports its user, with the provider's id and scopes.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.SettableTask
import com.google.android.gms.tasks.Task
import zone.ien.firebase.Firebase
import zone.ien.firebase.auth.auth

public class FirebaseAuth private constructor() {
    public val currentUser: FirebaseUser?
        get() = Firebase.auth.currentUser?.let(::FirebaseUser)

    /** A flow started before the Activity was recreated; here only a test sets it. */
    public var pendingAuthResult: Task<AuthResult>? = null

    /**
     * Ignores activity and completes at once; Firebase opens a sign-in page and completes later.
     */
    public fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        completed(Firebase.auth.signIn(provider.providerId, provider.providerId, provider.scopes))

    public companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        public fun getInstance(): FirebaseAuth = instance
    }
}

public class FirebaseUser internal constructor(private val user: zone.ien.firebase.auth.FirebaseUser) {
    public fun startActivityForLinkWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        user.providers[provider.providerId] = provider.scopes
        return completed(user)
    }
}

public class AuthResult internal constructor(public val user: FirebaseUser?)

private fun completed(user: zone.ien.firebase.auth.FirebaseUser): Task<AuthResult> =
    SettableTask<AuthResult>().apply { setResult(AuthResult(FirebaseUser(user))) }

public class OAuthProvider private constructor(internal val providerId: String, internal val scopes: List<String>) {
    public class Builder internal constructor(private val providerId: String) {
        public var scopes: List<String> = emptyList()

        public fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    public companion object {
        @JvmStatic
        public fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
