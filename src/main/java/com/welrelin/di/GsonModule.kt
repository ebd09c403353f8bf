package com.welrelin.di

import com.welrelin.data.pojo.Errors
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module

val gsonModule = module {

    single { provideGson() }
}

fun provideGson(): Gson {
    // Only the two Errors classes go through their custom deserializers. All other types use
    // Gson's default reflective mapping.
    return GsonBuilder()
        .registerTypeAdapter(Errors::class.java, Errors.ErrorsDeserializer())
        .registerTypeAdapter(
            com.welrelin.common.data.models.Errors::class.java,
            com.welrelin.common.data.models.Errors.ErrorsDeserializer()
        )
        .create()
}
