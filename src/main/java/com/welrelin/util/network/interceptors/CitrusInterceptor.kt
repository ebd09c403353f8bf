package com.welrelin.util.network.interceptors

import androidx.lifecycle.LiveData
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.util.SingleLiveEvent
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every API request with the application token ("App-token"), and with the user's token
 * ("Authorization: Bearer ...") while one is stored. A request that fails because the network
 * cannot be reached posts [lostInternetConnectionEvent]; the failure itself still reaches the
 * caller.
 */
class CitrusInterceptor(private val appToken: String) : Interceptor, CitrusInterceptorCallback {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HEADER_APP_TOKEN, appToken)
            .apply {
                val userToken = UserCredentialsStorage.apiToken
                if (userToken.isNotEmpty()) header(HEADER_AUTHORIZATION, "Bearer $userToken")
            }
            .build()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            // Only failures to reach the server count as a lost connection, not a cancelled call.
            if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                lostConnection.postValue(Unit)
            }
            throw e
        }
    }

    companion object {
        private const val HEADER_APP_TOKEN = "App-token"
        private const val HEADER_AUTHORIZATION = "Authorization"

        private val lostConnection = SingleLiveEvent<Unit>()

        /**
         * Fires once per failed request; each event is delivered to one observer.
         */
        val lostInternetConnectionEvent: LiveData<Unit> = lostConnection
    }
}
