/*
 * Pairs two nullable strings with no defaults, so callers must pass both.
 */
package com.welrelin.data.pojo.compare

data class CompareValues(
  var value1: String?,
  var value2: String?
)
