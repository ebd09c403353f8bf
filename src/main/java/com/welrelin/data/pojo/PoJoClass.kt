/*
 * Empty abstract base that response classes such as MultiSearchResponse extend.
 */
package com.welrelin.data.pojo

abstract class PoJoClass
