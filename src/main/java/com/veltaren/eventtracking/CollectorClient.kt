package com.veltaren.eventtracking

import okhttp3.OkHttpClient

import retrofit2.Retrofit

fun createCollectorClient(clientBuilder: OkHttpClient.Builder, endpoint: String) =
    Retrofit.Builder()
        .baseUrl(endpoint)
        .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
        .client(clientBuilder.build())
        .build()
        .create(CollectorClient::class.java)!!
