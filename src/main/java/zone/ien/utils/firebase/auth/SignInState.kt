package zone.ien.utils.firebase.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun rememberFirebaseSignInState(
    provider: AuthProvider,
    linkAccount: Boolean = false,
    authenticator: FirebaseAuthenticator? = null,
    onResult: (FirebaseAuthResult) -> Unit
): SignInState {
    // Previews can't talk to Firebase, so they get a state that does nothing.
    if (LocalInspectionMode.current) return NoOpSignInState

    val scope = rememberCoroutineScope()
    // Remembered so the fallback authenticator survives recomposition and the state isn't
    // recreated each time.
    val defaultAuth = remember { FirebaseAuthenticator() }
    val authenticator = authenticator ?: defaultAuth

    val currentProvider by rememberUpdatedState(provider)
    val currentLinkAccount by rememberUpdatedState(linkAccount)
    val currentOnResult by rememberUpdatedState(onResult)

    // Keyed on scope and authenticator only, so new provider, linkAccount or onResult values don't
    // rebuild the state. The lambda reads them through rememberUpdatedState, so each launch uses
    // the latest values.
    return remember(scope, authenticator) {
        LaunchingSignInState(scope) {
            currentOnResult(authenticator.signIn(currentProvider, currentLinkAccount))
        }
    }
}

/**
 * A sign-in that a button starts.
 */
public interface SignInState {
    /**
     * Starts a sign-in; its result goes to the onResult given when the state was remembered.
     */
    public fun launch()
}

/**
 * Runs [block] in [scope] on each launch.
 */
internal class LaunchingSignInState(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit,
) : SignInState {
    override fun launch() {
        scope.launch { block() }
    }
}

/**
 * Does nothing on launch; previews get it.
 */
internal object NoOpSignInState : SignInState {
    override fun launch() = Unit
}
