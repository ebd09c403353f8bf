/*
 * Wraps one success flag, false by default, which stays private with no public getter.
 */
package com.welrelin.data.pojo.auth

data class DataIdentity(private val success : Boolean = false)
