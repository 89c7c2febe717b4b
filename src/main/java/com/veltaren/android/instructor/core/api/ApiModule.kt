package com.veltaren.android.instructor.core.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.veltaren.android.interfaces.NetworkConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class ApiModule {
    /**
     * One client per app graph, built on the "default" OkHttp client.
     */
    @Singleton
    @Provides
    fun createInstructorApiClient(
        @Named("default") client: OkHttpClient,
        objectMapper: ObjectMapper,
        networkConfiguration: NetworkConfiguration
    ): InstructorApiClient {
        return InstructorApiClient.Companion.create(client, objectMapper, networkConfiguration)
    }

    /**
     * Uses the separate "s3" OkHttp client and needs no network configuration.
     */
    @Singleton
    @Provides
    fun createInstructorS3ApiClient(
        @Named("s3") client: OkHttpClient,
        objectMapper: ObjectMapper
    ): InstructorS3ApiClient {
        return InstructorS3ApiClient.Companion.create(client, objectMapper)
    }
}
