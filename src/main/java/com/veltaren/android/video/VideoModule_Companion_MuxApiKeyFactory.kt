package com.veltaren.android.video

import com.veltaren.android.secrets.Secrets
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class VideoModule_Companion_MuxApiKeyFactory(val secretsProvider: Provider<Secrets>) :
    Factory<String> {
    override fun get(): String {
        val secrets = secretsProvider.get()
        val muxApiKey = secrets.muxProd()
        // Fails at injection time if the key is null, so a missing key is never passed to
        // consumers.
        Preconditions.e(muxApiKey)
        return muxApiKey
    }
}
