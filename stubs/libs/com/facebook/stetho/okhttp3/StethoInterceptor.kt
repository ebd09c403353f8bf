// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho.okhttp3), which no registry here
// serves. Stetho only lets a desktop inspector watch the traffic, so this one just passes every
// request on unchanged.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
