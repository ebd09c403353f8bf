// Stand-in for the device-fingerprint library's Configuration (com.fingerprintjs.android.fingerprint),
// which no registry here serves. The version goes into the fingerprint, so a new version gives new
// fingerprints.
package com.fingerprintjs.android.fingerprint

data class Configuration(val version: Int)
