package zone.ien.utils.firebase.firestore.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import zone.ien.firebase.firestore.DocumentReference
import zone.ien.firebase.firestore.DocumentSnapshot
import zone.ien.firebase.firestore.snapshots

/**
 * With cache false, snapshots served from the local cache are dropped, so only server-backed
 * snapshots reach collectors.
 */
fun DocumentReference.getSnapshots(
    cache: Boolean = true,
): Flow<DocumentSnapshot> = snapshots(!cache).filter { !it.metadata().isFromCache || cache }
