/*
 * Declares thirteen string resources as lazy extension properties on Res.string, and registers
 * them by name in _collectCommonMainString0Resources. Each resource points to a byte slice of one
 * shared strings.commonMain.cvr file under the MD prefix. Each StringResource holds a single
 * ResourceItem with an empty qualifier set, so the same slice is used whatever locale or other
 * qualifiers are active. The collect function is how ActualResourceCollectors fills
 * Res.allStringResources, so adding a string takes both a property here and a matching put line.
 */
@file:OptIn(InternalResourceApi::class)

package zone.ien.utils.cmp_firebase.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This prefix matches the directory that Res.readBytes and Res.getUri put in front of paths, so
 * item paths resolve inside this module's resources.
 */
private const val MD: String = "composeResources/zone.ien.utils.cmp_firebase.generated.resources/"

/**
 * The id joins the "string:" kind with the key, and the key must equal the name used in the
 * collect function for lookups by name to find this resource.
 */
@ResourceContentHash(-618941338)
internal val Res.string.account_does_not_exist: StringResource by lazy {
      // The two numbers in ResourceItem are the byte offset and the length of this entry inside
      // the .cvr file: here 78 bytes starting at 10, which covers bytes 10 through 87.
      StringResource(
  id = "string:account_does_not_exist", 
    key = "account_does_not_exist",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 78),
    )
)
}

@ResourceContentHash(2072301280)
internal val Res.string.email_already_in_use: StringResource by lazy {
      // Offsets climb through the file without overlap: the previous entry covers 10..87, and this
      // one starts at 89 and runs for 116 bytes.
      StringResource(
  id = "string:email_already_in_use", 
    key = "email_already_in_use",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 89, 116),
    )
)
}

@ResourceContentHash(-2100630822)
internal val Res.string.email_badly_formatted: StringResource by lazy {
      StringResource(
  id = "string:email_badly_formatted", 
    key = "email_badly_formatted",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 206, 85),
    )
)
}

@ResourceContentHash(1764017985)
internal val Res.string.email_not_verified: StringResource by lazy {
      StringResource(
  id = "string:email_not_verified", 
    key = "email_not_verified",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 292, 82),
    )
)
}

@ResourceContentHash(-437767079)
internal val Res.string.error_wrong_platform: StringResource by lazy {
      StringResource(
  id = "string:error_wrong_platform", 
    key = "error_wrong_platform",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 375, 84),
    )
)
}

@ResourceContentHash(2087653563)
internal val Res.string.format_empty: StringResource by lazy {
      StringResource(
  id = "string:format_empty", 
    key = "format_empty",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 460, 64),
    )
)
}

@ResourceContentHash(1137716522)
internal val Res.string.password_not_match: StringResource by lazy {
      StringResource(
  id = "string:password_not_match", 
    key = "password_not_match",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 525, 82),
    )
)
}

@ResourceContentHash(-2099481237)
internal val Res.string.password_rule_failed: StringResource by lazy {
      StringResource(
  id = "string:password_rule_failed", 
    key = "password_rule_failed",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 608, 92),
    )
)
}

@ResourceContentHash(-1343491695)
internal val Res.string.success_email_sent: StringResource by lazy {
      StringResource(
  id = "string:success_email_sent", 
    key = "success_email_sent",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 701, 114),
    )
)
}

@ResourceContentHash(801638128)
internal val Res.string.unknown_error_occured: StringResource by lazy {
      // Offset 816 plus length 97 ends before 914, where the next entry starts, which keeps the
      // slices in order.
      StringResource(
  id = "string:unknown_error_occured", 
    key = "unknown_error_occured",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 816, 97),
    )
)
}

@ResourceContentHash(1086407465)
internal val Res.string.user_canceled: StringResource by lazy {
      StringResource(
  id = "string:user_canceled", 
    key = "user_canceled",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 914, 69),
    )
)
}

@ResourceContentHash(1742194113)
internal val Res.string.user_is_null: StringResource by lazy {
      StringResource(
  id = "string:user_is_null", 
    key = "user_is_null",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 984, 100),
    )
)
}

@ResourceContentHash(-447011767)
internal val Res.string.wrong_password: StringResource by lazy {
      // This is the last slice: it starts at 1085 and spans 86 bytes, so the file must be at least
      // 1171 bytes long for the read to return the whole entry.
      StringResource(
  id = "string:wrong_password", 
    key = "wrong_password",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1085, 86),
    )
)
}

/**
 * Every key is inserted exactly once. map.put replaces any earlier value under the same key, so
 * running this on a map that is already filled leaves it unchanged.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The keys are string literals and must match each StringResource's key field, or the resource
  // is registered under a different name.
  map.put("account_does_not_exist", Res.string.account_does_not_exist)
  map.put("email_already_in_use", Res.string.email_already_in_use)
  map.put("email_badly_formatted", Res.string.email_badly_formatted)
  map.put("email_not_verified", Res.string.email_not_verified)
  map.put("error_wrong_platform", Res.string.error_wrong_platform)
  map.put("format_empty", Res.string.format_empty)
  map.put("password_not_match", Res.string.password_not_match)
  map.put("password_rule_failed", Res.string.password_rule_failed)
  map.put("success_email_sent", Res.string.success_email_sent)
  map.put("unknown_error_occured", Res.string.unknown_error_occured)
  map.put("user_canceled", Res.string.user_canceled)
  map.put("user_is_null", Res.string.user_is_null)
  map.put("wrong_password", Res.string.wrong_password)
}
