package com.welrelin.util.logging

/**
 * The same exception as the common data layer's, (message, code, field), so a check for either
 * name catches an error thrown under the other.
 */
typealias ApiException = com.welrelin.common.data.models.ApiException
