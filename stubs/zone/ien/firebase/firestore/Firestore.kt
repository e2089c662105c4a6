// Stand-in for the maker's Firebase wrapper (zone.ien.firebase.firestore): an in-memory document,
// not Firestore.
package zone.ien.firebase.firestore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

public class SnapshotMetadata internal constructor(public val isFromCache: Boolean)

public class DocumentSnapshot internal constructor(
    private val documentId: String,
    internal val fields: Map<String, Any?>,
    private val metadata: SnapshotMetadata,
) {
    public fun id(): String = documentId

    public fun get(field: String): Any? = fields[field]

    public fun metadata(): SnapshotMetadata = metadata
}

public class DocumentReference(private val id: String) {
    /**
     * Data stays in this reference; Firestore shares it among references to one path.
     */
    internal val writes = MutableSharedFlow<DocumentSnapshot>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)

    /** Writes [fields], served from the local cache when [fromCache] is true. */
    public fun write(fields: Map<String, Any?>, fromCache: Boolean = false) {
        writes.tryEmit(DocumentSnapshot(id, fields, SnapshotMetadata(fromCache)))
    }
}

/**
 * The latest snapshot, then one a write. A snapshot whose fields equal the previous one's changed
 * only its metadata, and comes only when [includeMetadataChanges] is true.
 */
public fun DocumentReference.snapshots(includeMetadataChanges: Boolean): Flow<DocumentSnapshot> =
    if (includeMetadataChanges) writes else writes.distinctUntilChanged { old, new -> old.fields == new.fields }
