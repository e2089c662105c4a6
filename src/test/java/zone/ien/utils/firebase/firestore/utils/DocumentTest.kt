package zone.ien.utils.firebase.firestore.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import zone.ien.firebase.firestore.DocumentReference

class DocumentTest {
    /** For a cached write then the server's: whether each snapshot delivered was from the cache. */
    private fun deliveredFromCache(cache: Boolean): List<Boolean> {
        val document = DocumentReference("doc")
        val fromCache = mutableListOf<Boolean>()
        // With Dispatchers.Unconfined the collector starts at once, so it is subscribed before the
        // first write.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            document.getSnapshots(cache).collect { fromCache += it.metadata().isFromCache }
        }
        // Same fields twice: first a cached snapshot, then the server's, which differs only in
        // metadata.
        document.write(mapOf("n" to 1), fromCache = true)
        document.write(mapOf("n" to 1))
        listener.cancel()
        return fromCache
    }

    @Test
    fun getSnapshotsDropsCachedSnapshotsOnlyWithoutCache() {
        // With cache only the cached snapshot comes, the server's metadata-only change being
        // dropped; without it the cached one is skipped and only the server's arrives.
        assertEquals(listOf(true), deliveredFromCache(cache = true))
        assertEquals(listOf(false), deliveredFromCache(cache = false))
    }

    @Test
    fun requireFieldReturnsTheValueOrNamesTheMissingField() {
        val document = DocumentReference("user-1")
        document.write(mapOf("age" to 30L))
        val snapshot = runBlocking { document.getSnapshots().first() }

        assertEquals(30L, snapshot.requireField<Long>("age"))
        val message = assertThrows(IllegalStateException::class.java) { snapshot.requireField<String>("name") }.message!!
        assertTrue(message, "name" in message && "user-1" in message)
    }
}
