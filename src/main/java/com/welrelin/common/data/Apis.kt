/*
 * Maps each backend build and API kind to a base URL and returns the one for the build currently
 * stored in settings. The nested enums serve only as keys of a two-level table in the companion
 * object. get reads SettingsStorage on every call, so a changed build takes effect at the next
 * lookup, and nothing is cached here.
 */
package com.welrelin.common.data

import com.welrelin.common.data.preferences.SettingsStorage

class Apis {

    /**
     * Deployment targets. The string given to each constant is a constructor parameter, not a
     * property, so name still yields the Kotlin identifier: mobiStage, not mobi-stage.
     */
    enum class BUILD(name: String) {
        prod("prod"),
        prod01("prod01"),
        mobiStage("mobi-stage"),
        dev1("dev1"),
        dev01("dev01"),
        dev2("dev2"),
        dev3("dev3"),
        stage("stage"),
        stage2("stage2"),
        rc("rc");
    }

    /**
     * The three backend hosts each build exposes; every row of the table below has one entry per
     * constant.
     */
    enum class API {
        my,
        api,
        me;
    }

    companion object {
        /**
         * The outer key is the build and the inner key is the API, and every value ends with a
         * slash. A BUILD constant added without a row here makes get return an empty string for
         * every API while that build is selected.
         */
        private val urlsByBuildAndApi: HashMap<BUILD, HashMap<API, String>> =
            hashMapOf(
                BUILD.prod to hashMapOf(
                    API.my to "https://my-app.backend.example/",
                    API.api to "https://api-app.backend.example/",
                    API.me to "https://me-app.backend.example/",
                ),
                BUILD.prod01 to hashMapOf(
                    API.my to "https://my-app.prod01.backend.example/",
                    API.api to "https://api-app.prod01.backend.example/",
                    API.me to "https://me-app.prod01.backend.example/",
                ),
                BUILD.mobiStage to hashMapOf(
                    API.my to "https://my-mobi-stage-app.backend.example/",
                    API.api to "https://api-mobi-stage-app.backend.example/",
                    API.me to "https://me-mobi-stage-app.backend.example/",
                ),
                BUILD.dev01 to hashMapOf(
                    API.my to "https://my-app.dev01.backend.example/",
                    API.api to "https://api-app.dev01.backend.example/",
                    API.me to "https://me-app.dev01.backend.example/",
                ),
                BUILD.dev1 to hashMapOf(
                    API.my to "https://myshop-dev1-app.backend.example/",
                    API.api to "https://api-dev1-app.backend.example/",
                    API.me to "https://me-dev1-app.backend.example/",
                ),
                BUILD.dev2 to hashMapOf(
                    API.my to "https://myshop-dev2-app.backend.example/",
                    API.api to "https://api-dev2-app.backend.example/",
                    API.me to "https://me-dev2-app.backend.example/",
                ),
                BUILD.dev3 to hashMapOf(
                    API.my to "https://myshop-dev3-app.backend.example/",
                    API.api to "https://api-dev3-app.backend.example/",
                    API.me to "https://me-dev3-app.backend.example/",
                ),
                BUILD.stage to hashMapOf(
                    API.my to "https://my-stage-app.backend.example/",
                    API.api to "https://api-stage-app.backend.example/",
                    API.me to "https://me-stage-app.backend.example/",
                ),
                BUILD.stage2 to hashMapOf(
                    API.my to "https://my-stage2-app.backend.example/",
                    API.api to "https://api-stage2-app.backend.example/",
                    API.me to "https://me-stage2-app.backend.example/",
                ),
                BUILD.rc to hashMapOf(
                    API.my to "https://my-rc-app.backend.example/",
                    API.api to "https://api-rc-app.backend.example/",
                    API.me to "https://me-rc-app.backend.example/",
                )
            )

        /**
         * Reads the row of the build chosen on the developer screen (prod until one is chosen).
         * Every row lists every API, so the empty-string fallback is not reached with this table.
         */
        fun get(api: API): String {
            // Two nullable lookups are chained with safe calls, so a missing build row and a
            // missing API entry both end in the elvis fallback. With stage selected, get(API.me)
            // returns the me entry of the stage row.
            return urlsByBuildAndApi[SettingsStorage.getCurrentBuild()]?.get(api) ?: ""
        }
    }
}
