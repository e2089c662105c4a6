package zone.ien.utils.firebase.firestore.utils

import zone.ien.firebase.firestore.DocumentSnapshot

/**
 * A missing field throws IllegalStateException naming the field and the document id.
 */
inline fun <reified T : Any> DocumentSnapshot.requireField(field: String): T {
    // A missing field is an error; the present value is cast unchecked to the requested type.
    return (get(field) ?: error("필수 필드가 없습니다: $field (${id()})")) as T
}
