/*
 * Declares on Res, for each kind of Compose resource, a map from resource name to resource; as
 * expect declarations, they need each platform's source set to supply the actual maps.
 */
package zone.ien.utils.cmp_firebase.generated.resources

/**
 * The library's resources of each kind, by name.
 */
public expect val Res.allDrawableResources: Map<String, org.jetbrains.compose.resources.DrawableResource>

public expect val Res.allStringResources: Map<String, org.jetbrains.compose.resources.StringResource>

public expect val Res.allStringArrayResources: Map<String, org.jetbrains.compose.resources.StringArrayResource>

public expect val Res.allPluralStringResources: Map<String, org.jetbrains.compose.resources.PluralStringResource>

public expect val Res.allFontResources: Map<String, org.jetbrains.compose.resources.FontResource>
