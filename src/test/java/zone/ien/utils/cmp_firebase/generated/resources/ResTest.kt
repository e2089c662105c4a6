/*
 * Checks every string resource against the common strings file: each key, resolved through one
 * composition, must give the text whose Base64 form follows "string|key|" on that key's line.
 */
package zone.ien.utils.cmp_firebase.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Test
import zone.ien.utils.firebase.compose
import java.util.Base64

class ResTest {
    @Test
    fun everyStringResolvesToTheTextOfItsOwnLine() {
        val lines = runBlocking { Res.readBytes("values/strings.commonMain.cvr") }.decodeToString().lines()
        val texts = mutableMapOf<String, String>()
        compose { Res.allStringResources.forEach { (key, resource) -> texts[key] = stringResource(resource) } }

        assertEquals(13, texts.size)
        for ((key, text) in texts) {
            val encoded = Base64.getEncoder().encodeToString(text.encodeToByteArray())
            // single also fails the test when that key's line is missing or repeated.
            assertEquals(key, "string|$key|$encoded", lines.single { it.startsWith("string|$key|") })
        }
    }
}
