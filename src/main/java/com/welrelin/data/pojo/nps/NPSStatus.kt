/*
 * Holds a single marked flag that defaults to false.
 */
package com.welrelin.data.pojo.nps

data class NPSStatus(
    val marked: Boolean = false
)
