package zone.ien.utils.firebase.auth.apple

import androidx.compose.runtime.Composable
import zone.ien.firebase.auth.FirebaseUser
import zone.ien.utils.firebase.auth.DefaultFirebaseAuthGateway
import zone.ien.utils.firebase.auth.FirebaseAuthGateway
import zone.ien.utils.firebase.auth.SignInState

/**
 * Remembers a [SignInState] whose launch signs in with Apple, asking for [requestScopes], or links
 * Apple to the signed-in user when [linkAccount] is true and a user is signed in. [onResult] gets
 * the signed-in user or the failure.
 */
@Composable
public expect fun rememberFirebaseAppleSignInState(
    requestScopes: List<AppleSignInRequestScope>,
    linkAccount: Boolean = false,
    gateway: FirebaseAuthGateway = DefaultFirebaseAuthGateway,
    onResult: (Result<FirebaseUser?>) -> Unit,
): SignInState
