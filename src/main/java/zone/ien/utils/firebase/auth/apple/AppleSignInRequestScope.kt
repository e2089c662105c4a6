package zone.ien.utils.firebase.auth.apple

/**
 * Specifies which user details should be requested during Apple Sign-In authentication.
 *
 * Apple Sign-In allows requesting certain user information from the authenticated account,
 * such as their full name and email address. This interface provides type-safe options for
 * specifying which pieces of user information are needed.
 *
 * You can request none, one, or both pieces of information.
 */
public sealed interface AppleSignInRequestScope {

    /**
     * Request the user's full name.
     */
    public data object FullName : AppleSignInRequestScope

    /**
     * Request the user's email address.
     */
    public data object Email : AppleSignInRequestScope
}
