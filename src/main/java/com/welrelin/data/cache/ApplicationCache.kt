/*
 * Keeps one mutable main page reference in memory, starting as null.
 */
package com.welrelin.data.cache

import com.welrelin.data.pojo.main.MainPage

class ApplicationCache {
    var mainPage: MainPage? = null
}
