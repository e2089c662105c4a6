package zone.ien.utils.firebase.auth

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import zone.ien.firebase.Firebase
import zone.ien.firebase.auth.auth
import zone.ien.utils.firebase.auth.google.GoogleAuthCredentials
import zone.ien.utils.firebase.auth.google.GoogleAuthProvider
import zone.ien.utils.firebase.compose

class SignInStateTest {
    private val results = mutableListOf<FirebaseAuthResult>()

    @After
    fun signOut() = Firebase.auth.signOut()

    private fun stateFor(provider: AuthProvider, linkAccount: Boolean = false, inspection: Boolean = false): SignInState {
        var state: SignInState? = null
        compose {
            CompositionLocalProvider(LocalInspectionMode provides inspection) {
                state = rememberFirebaseSignInState(provider, linkAccount) { results += it }
            }
        }
        return state!!
    }

    private fun google(idToken: String?, accessToken: String? = null) =
        GoogleAuthProvider(GoogleAuthCredentials(idToken, accessToken))

    @Test
    fun signsInWithGoogleTokens() {
        stateFor(google("id-token")).launch()

        // The result is read right after launch, so this relies on the sign-in finishing before
        // launch returns; the stub's suspend calls never suspend.
        val user = (results.single() as FirebaseAuthResult.Success).user!!
        assertEquals("id-token", user.uid)
        assertSame(user, Firebase.auth.currentUser)
    }

    @Test
    fun linkAccountLinksToTheSignedInUserOnlyWhenAsked() {
        stateFor(google("first")).launch()
        val first = Firebase.auth.currentUser

        // With a user signed in and linkAccount set, google.com is linked to first instead of a
        // new user being made; the access token alone is enough.
        stateFor(google(null, "access-token"), linkAccount = true).launch()

        assertEquals(FirebaseAuthResult.Success(first), results.last())
        assertSame(first, Firebase.auth.currentUser)

        stateFor(google("second")).launch()
        assertEquals("second", Firebase.auth.currentUser!!.uid)
    }

    @Test
    fun refusedOrUnknownProvidersReachOnResultAsFailures() {
        // The stub refuses a Google credential with neither token, and an anonymous provider is no
        // Google one; both must reach the callback as Failure.
        stateFor(google(null)).launch()
        stateFor(object : AuthProvider {}).launch()

        assertEquals(2, results.count { it is FirebaseAuthResult.Failure })
        assertNull(Firebase.auth.currentUser)
    }

    @Test
    fun inspectionModeDoesNothing() {
        val state = stateFor(google("id-token"), inspection = true)
        state.launch()

        assertSame(NoOpSignInState, state)
        assertTrue(results.isEmpty())
        assertNull(Firebase.auth.currentUser)
    }
}
