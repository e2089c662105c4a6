/*
 * Hosts a composition with no UI for tests and the example: the applier's root is Unit and it
 * ignores every node operation, so only remembered values and effects matter.
 */
package zone.ien.utils.firebase

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers

/**
 * Plays the host's part: composes [content] once; its effects run at once on the calling thread.
 */
fun compose(content: @Composable () -> Unit) {
    val applier = object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }
    // Content composes inside setContent, before compose returns; LocalDensity is given as 1 so
    // content that reads it finds a value.
    Composition(applier, Recomposer(Dispatchers.Unconfined)).setContent {
        CompositionLocalProvider(LocalDensity provides Density(1f), content = content)
    }
}
