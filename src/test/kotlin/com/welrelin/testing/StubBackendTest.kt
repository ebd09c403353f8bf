package com.welrelin.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.di.provideCitrusApi
import com.welrelin.di.provideCitrusInterceptor
import com.welrelin.di.provideGson
import com.welrelin.di.provideHttpLoggingInterceptor
import com.welrelin.di.provideOkHttpClient
import com.welrelin.di.provideStethoInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own client and Retrofit interface reach the stand-in at the app's own host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubBackendTest {

    @get:Rule
    val backend = StubBackendRule()

    @Before
    fun context() {
        ContextKeeper.appContext = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun mainPageComesThroughTheAppsClient() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val client = provideOkHttpClient(
            context,
            provideCitrusInterceptor(context),
            provideStethoInterceptor(),
            provideHttpLoggingInterceptor()
        )
        val api = provideCitrusApi(provideRetrofit(client, provideGson(), Apis.get(Apis.API.api)))

        val response = api.getMainPage("mobile")

        assertEquals(200, response.code)
        assertTrue(response.data!!.rubrics.isNotEmpty())
    }
}
