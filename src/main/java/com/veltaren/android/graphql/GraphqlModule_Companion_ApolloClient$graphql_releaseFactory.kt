package com.veltaren.android.graphql

import com.veltaren.android.data.client.helper.ServerDomainSource
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Call

/**
 * Dagger factory that resolves both providers on every get() call and delegates to
 * GraphqlModule.apolloClient, so no instance is cached here.
 */
public class `GraphqlModule_Companion_ApolloClient$graphql_releaseFactory`(
  public val callFactoryProvider: Provider<Call.Factory>,
  public val serverDomainSourceProvider: Provider<ServerDomainSource>
) : Factory<Any> {
  override fun get(): Any = GraphqlModule.apolloClient(callFactoryProvider.get(), serverDomainSourceProvider.get())
}
