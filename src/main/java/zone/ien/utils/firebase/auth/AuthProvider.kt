package zone.ien.utils.firebase.auth

/**
 * A way of signing in that [FirebaseAuthenticator] turns into a Firebase credential.
 */
public interface AuthProvider
