/*
 * Builds one lookup map per resource kind, keyed by resource name, and exposes each map as an
 * actual extension property on Res. Each map is built once, on first access, through a lazy
 * delegate. Only the string map is filled, by calling _collectCommonMainString0Resources. The
 * drawable, string-array, plural and font maps stay empty, so every lookup in them returns null.
 * The public getters return the cached lazy maps, so callers get the same instance on every read.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package zone.ien.utils.cmp_firebase.generated.resources

/**
 * The default lazy mode is synchronized, so concurrent first reads still build the map only once.
 */
private val allDrawableResourcesLazy: Map<String, org.jetbrains.compose.resources.DrawableResource> by lazy {
  val map = mutableMapOf<String, org.jetbrains.compose.resources.DrawableResource>()
  return@lazy map
}

/**
 * Filling this map reads each Res.string property, which runs each property's own lazy
 * initializer, so the first lookup creates all thirteen StringResource objects.
 */
private val allStringResourcesLazy: Map<String, org.jetbrains.compose.resources.StringResource> by lazy {
  val map = mutableMapOf<String, org.jetbrains.compose.resources.StringResource>()
  _collectCommonMainString0Resources(map)
  return@lazy map
}

private val allStringArrayResourcesLazy: Map<String, org.jetbrains.compose.resources.StringArrayResource> by lazy {
  val map = mutableMapOf<String, org.jetbrains.compose.resources.StringArrayResource>()
  return@lazy map
}

private val allPluralStringResourcesLazy: Map<String, org.jetbrains.compose.resources.PluralStringResource> by lazy {
  val map = mutableMapOf<String, org.jetbrains.compose.resources.PluralStringResource>()
  return@lazy map
}

private val allFontResourcesLazy: Map<String, org.jetbrains.compose.resources.FontResource> by lazy {
  val map = mutableMapOf<String, org.jetbrains.compose.resources.FontResource>()
  return@lazy map
}

/**
 * These getters add no logic of their own: they return the lazily built map, typed as a read-only
 * Map.
 */
public actual val Res.allDrawableResources: Map<String, org.jetbrains.compose.resources.DrawableResource>
  get() = allDrawableResourcesLazy

public actual val Res.allStringResources: Map<String,
    org.jetbrains.compose.resources.StringResource>
  get() = allStringResourcesLazy

public actual val Res.allStringArrayResources: Map<String,
    org.jetbrains.compose.resources.StringArrayResource>
  get() = allStringArrayResourcesLazy

public actual val Res.allPluralStringResources: Map<String,
    org.jetbrains.compose.resources.PluralStringResource>
  get() = allPluralStringResourcesLazy

public actual val Res.allFontResources: Map<String, org.jetbrains.compose.resources.FontResource>
  get() = allFontResourcesLazy
