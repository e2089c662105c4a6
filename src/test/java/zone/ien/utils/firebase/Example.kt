package zone.ien.utils.firebase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.stringResource
import zone.ien.firebase.firestore.DocumentReference
import zone.ien.utils.cmp_firebase.generated.resources.Res
import zone.ien.utils.cmp_firebase.generated.resources.allStringResources
import zone.ien.utils.firebase.auth.FirebaseAuthResult
import zone.ien.utils.firebase.auth.SignInState
import zone.ien.utils.firebase.auth.google.GoogleAuthCredentials
import zone.ien.utils.firebase.auth.google.GoogleAuthProvider
import zone.ien.utils.firebase.auth.rememberFirebaseSignInState
import zone.ien.utils.firebase.firestore.utils.getSnapshots
import zone.ien.utils.firebase.firestore.utils.requireField
import kotlin.system.exitProcess

/**
 * Arguments: a Google id token, a string key, a document's fields (a=1,b=2), the fields to require.
 */
fun main(args: Array<String>) {
    // Fewer than four arguments throw ArrayIndexOutOfBoundsException here.
    val (idToken, key, fields, required) = args
    var signIn: SignInState? = null
    compose {
        signIn = rememberFirebaseSignInState(GoogleAuthProvider(GoogleAuthCredentials(idToken))) {
            println("sign-in: " + ((it as? FirebaseAuthResult.Success)?.user?.uid ?: it))
        }
        println("$key: " + stringResource(Res.allStringResources.getValue(key)))
    }
    // compose returns only after composing, so signIn is set by now.
    signIn!!.launch()

    val document = DocumentReference("example")
    // "a=1,b=2" becomes a to "1" and b to "2", every value a String; an item with no '=' maps to
    // itself, so "x" gives x to "x".
    document.write(fields.split(',').associate { it.substringBefore('=') to it.substringAfter('=') })
    val snapshot = runBlocking { document.getSnapshots().first() }
    for (field in required.split(',')) {
        println("$field: " + runCatching { snapshot.requireField<String>(field) }.fold({ it }, { it }))
    }
    exitProcess(0)
}
