/*
 * Entry point for this module's bundled resources. readBytes and getUri put the module's
 * composeResources directory in front of a relative path and then call the library. The nested
 * empty objects act as receivers for per-kind resource extension properties.
 */
@file:OptIn(InternalResourceApi::class)

package zone.ien.utils.cmp_firebase.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  /**
   * For example, "values/strings.commonMain.cvr" is read from
   * composeResources/zone.ien.utils.cmp_firebase.generated.resources/values/strings.commonMain.cvr.
   */
  public suspend fun readBytes(path: String): ByteArray = 
      readResourceBytes("composeResources/zone.ien.utils.cmp_firebase.generated.resources/$path")

  public fun getUri(path: String): String = getResourceUri("composeResources/zone.ien.utils.cmp_firebase.generated.resources/$path")

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
