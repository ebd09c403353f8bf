package com.welrelin.testing

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * For tests that run the app's own Application: Robolectric makes a new one for each test in the
 * same JVM, and each starts Koin, so the previous test's Koin is stopped after it.
 *
 *     @get:Rule val app = AppRule()
 */
class AppRule : ExternalResource() {
    override fun after() {
        stopKoin()
    }
}
