package zone.ien.utils.firebase.auth.apple

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.tasks.SettableTask
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zone.ien.firebase.Firebase
import zone.ien.firebase.auth.FirebaseUser
import zone.ien.firebase.auth.auth
import zone.ien.utils.firebase.auth.SignInState
import zone.ien.utils.firebase.compose

@RunWith(RobolectricTestRunner::class)
class FirebaseAppleSignInStateTest {
    private val results = mutableListOf<Result<FirebaseUser?>>()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun reset() {
        Firebase.auth.signOut()
        FirebaseAuth.getInstance().pendingAuthResult = null
    }

    private fun launch(context: Context, linkAccount: Boolean = false) {
        var state: SignInState? = null
        compose {
            CompositionLocalProvider(LocalContext provides context) {
                state = rememberFirebaseAppleSignInState(
                    listOf(AppleSignInRequestScope.Email, AppleSignInRequestScope.FullName),
                    linkAccount,
                ) { results += it }
            }
        }
        state!!.launch()
    }

    @Test
    fun signsInWithAppleThroughTheActivity() {
        // A ContextWrapper around the Activity still succeeds, so the state has to find the
        // Activity through the wrapper.
        launch(ContextWrapper(activity))

        val user = results.single().getOrThrow()!!
        assertSame(Firebase.auth.currentUser, user)
        // The stub records the scopes asked for under "apple.com"; Email and FullName come through
        // as "email" and "name".
        assertEquals(mapOf("apple.com" to listOf("email", "name")), user.providers)
    }

    @Test
    fun linkAccountLinksToTheSignedInUser() {
        launch(activity)
        launch(activity, linkAccount = true)

        assertSame(results[0].getOrThrow(), results[1].getOrThrow())
    }

    @Test
    fun pendingResultIsAwaitedInsteadOfANewFlow() {
        val pending = SettableTask<AuthResult>()
        FirebaseAuth.getInstance().pendingAuthResult = pending

        launch(activity)
        // A pending flow is awaited in place of a new one: nothing arrives until the task
        // completes, and its null user then comes as success(null) with no one signed in.
        assertTrue(results.isEmpty())
        pending.setResult(AuthResult(null))

        assertEquals(Result.success(null), results.single())
        assertNull(Firebase.auth.currentUser)
    }

    @Test
    fun missingActivityAndFailedTasksReachOnResultAsFailures() {
        val failure = IllegalStateException("flow failed")
        FirebaseAuth.getInstance().pendingAuthResult = SettableTask<AuthResult>().apply { setException(failure) }

        // The Application context holds no Activity, so the first launch fails with "Activity is
        // null"; the second launch awaits the failed pending task and gets this same exception.
        launch(RuntimeEnvironment.getApplication())
        launch(activity)

        assertEquals("Activity is null", results[0].exceptionOrNull()?.message)
        assertSame(failure, results[1].exceptionOrNull())
    }
}
