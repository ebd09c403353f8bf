package com.welrelin.testing

import org.junit.rules.ExternalResource
import stub.backend.StubBackend

/**
 * The backend stand-in (stubs/backend) for a test: started on first use, once per JVM, and reset
 * to its data file before each test. The app keeps calling its own hosts; the JVM's hosts file
 * (surefire's -Djdk.net.hosts.file) sends them to the stand-in, which trusts its own certificate.
 *
 *     @get:Rule val backend = StubBackendRule()
 */
class StubBackendRule : ExternalResource() {

    override fun before() {
        StubBackend.start()
        StubBackend.reset()
    }

    /** The last SMS code the stand-in sent (sign-in and registration by phone). */
    val lastSmsCode: String
        get() = StubBackend.lastSmsCode()
}
