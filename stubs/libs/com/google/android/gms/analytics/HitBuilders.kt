// Stand-in for HitBuilders of Google Analytics v4 (com.google.android.gms.analytics), whose
// implementation artifact no registry here serves. Only the screen-view builder's campaign part is
// used: it reads the campaign query parameters of a URL into hit parameters.
package com.google.android.gms.analytics

import java.net.URLDecoder

class HitBuilders {

    class ScreenViewBuilder {
        private val params = LinkedHashMap<String, String>()

        /**
         * Reads utm_campaign, utm_source, utm_medium, utm_term, utm_content, utm_id, gclid, dclid,
         * aclid and anid from the URL's query (or from the whole string when it has no "?") into
         * the hit keys &cn, &cs, &cm, &ck, &cc, &ci, &gclid, &dclid, &aclid and &anid. Other
         * parameters are skipped.
         */
        fun setCampaignParamsFromUrl(url: String): ScreenViewBuilder {
            val query = url.substringAfter('?').substringBefore('#')
            for (pair in query.split('&')) {
                val name = pair.substringBefore('=')
                val key = CAMPAIGN_KEYS[name] ?: continue
                params[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return this
        }

        fun build(): Map<String, String> = HashMap(params)

        private companion object {
            val CAMPAIGN_KEYS = mapOf(
                "utm_campaign" to "&cn",
                "utm_source" to "&cs",
                "utm_medium" to "&cm",
                "utm_term" to "&ck",
                "utm_content" to "&cc",
                "utm_id" to "&ci",
                "gclid" to "&gclid",
                "dclid" to "&dclid",
                "aclid" to "&aclid",
                "anid" to "&anid"
            )
        }
    }
}
