/*
 * Gives Compose code a sign-in state that runs Apple sign-in on Android through Firebase Auth's
 * OAuth provider flow, with the outcome delivered to a callback. The composable takes the Activity
 * from the composition's context and builds an apple.com provider from the requested scopes. The
 * block it hands to LaunchingSignInState then either resumes a pending result, links to the
 * signed-in user or signs in anew, and ends by reporting the current user.
 */
package zone.ien.utils.firebase.auth.apple

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.tasks.await
import zone.ien.firebase.Firebase
import zone.ien.firebase.auth.FirebaseUser
import zone.ien.firebase.auth.auth
import zone.ien.utils.firebase.auth.FirebaseAuthGateway
import zone.ien.utils.firebase.auth.LaunchingSignInState
import zone.ien.utils.firebase.auth.NoOpSignInState
import zone.ien.utils.firebase.auth.SignInState

/**
 * On Android, Apple sign-in runs through Firebase Auth's OAuth provider flow.
 */
@Composable
public actual fun rememberFirebaseAppleSignInState(
    requestScopes: List<AppleSignInRequestScope>,
    linkAccount: Boolean,
    gateway: FirebaseAuthGateway,
    onResult: (Result<FirebaseUser?>) -> Unit,
): SignInState {
    // Previews get a no-op state, so no Firebase or Activity call is made there.
    if (LocalInspectionMode.current) return NoOpSignInState

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // These let the remembered state read the latest scopes, link flag and callback without being
    // rebuilt; only coroutineScope and gateway key the remember.
    val currentRequestScopes by rememberUpdatedState(requestScopes)
    val currentLinkAccount by rememberUpdatedState(linkAccount)
    val currentOnResult by rememberUpdatedState(onResult)

    return remember(coroutineScope, gateway) {
        LaunchingSignInState(coroutineScope) {
            // The provider flow must be started from an Activity, and LocalContext may be a
            // wrapper around one.
            val activity = findActivity(context)
            if (activity == null) {
                currentOnResult(Result.failure(IllegalStateException("Activity is null")))
                return@LaunchingSignInState
            }

            try {
                val auth = FirebaseAuth.getInstance()
                val provider = OAuthProvider.newBuilder("apple.com").apply {
                    // For example, [Email, FullName] becomes ["email", "name"].
                    scopes = currentRequestScopes.map { scope ->
                        when (scope) {
                            AppleSignInRequestScope.Email -> "email"
                            AppleSignInRequestScope.FullName -> "name"
                        }
                    }
                }

                // A pending result exists when a provider flow was already under way, so it is
                // awaited instead of starting a second one.
                val pendingAuthResult = auth.pendingAuthResult
                if (pendingAuthResult != null) {
                    pendingAuthResult.await()
                } else {
                    val currentUser = auth.currentUser
                    // Linking needs both the flag and a signed-in user; with the flag set but no
                    // user, this falls back to a plain sign-in.
                    if (currentLinkAccount && currentUser != null) {
                        currentUser.startActivityForLinkWithProvider(activity, provider.build()).await()
                    } else {
                        auth.startActivityForSignInWithProvider(activity, provider.build()).await()
                    }
                }
            } catch (exception: Throwable) {
                // A failure at any step is reported once, and the success report below is skipped.
                currentOnResult(Result.failure(exception))
                return@LaunchingSignInState
            }

            try {
                // The awaited result is discarded and the user is read afresh, which may be null.
                currentOnResult(Result.success(Firebase.auth.currentUser))
            } catch (throwable: Throwable) {
                currentOnResult(Result.failure(throwable))
            }
        }
    }
}

/**
 * Unwraps the baseContext chain. A ContextThemeWrapper around an Activity yields that Activity,
 * while an Application ends at a base context that is neither kind and yields null.
 */
private tailrec fun findActivity(context: Context): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
