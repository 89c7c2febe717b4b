package com.veltaren.android.graphql

import com.apollographql.apollo3.ApolloClient
import com.veltaren.android.data.client.helper.ServerDomainSource

import dagger.internal.Factory

import javax.inject.Provider

import okhttp3.Call

/**
 * Dagger factory that hands both dependencies to GraphqlModule.apolloFederationClient, so each
 * get() call returns whatever that method returns.
 */
class `GraphqlModule_Companion_ApolloFederationClient$graphql_releaseFactory`(
  val callFactoryProvider: Provider<Call.Factory>,
  val serverDomainSourceProvider: Provider<ServerDomainSource>
) : Factory<ApolloClient> {
  /**
   * Both providers are resolved on every call, so no client is cached at this level.
   */
  public override fun `get`(): ApolloClient {
    val callFactory = callFactoryProvider.get()
    val serverDomainSource = serverDomainSourceProvider.get()
    return GraphqlModule.apolloFederationClient(callFactory, serverDomainSource)
  }
}
