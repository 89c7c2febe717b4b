package com.veltaren.android.graphql

import com.veltaren.android.data.client.helper.ServerDomainSource
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Call

/**
 * Same shape as the main client factory but delegates to GraphqlModule.apolloExperimentClient,
 * which the experiment query classes are meant to run against.
 */
public class `GraphqlModule_Companion_ApolloExperimentClient$graphql_releaseFactory`(
  public val callFactoryProvider: Provider<Call.Factory>,
  public val serverDomainSourceProvider: Provider<ServerDomainSource>
) : Factory<Any> {
  override fun get(): Any = GraphqlModule.apolloExperimentClient(callFactoryProvider.get(),
      serverDomainSourceProvider.get())
}
