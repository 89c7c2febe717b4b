package com.veltaren.android.login

import com.veltaren.android.job.HashHelper
import io.reactivex.Single
import javax.inject.Inject

class UpowGenerator
@Inject constructor() {

    private val cache = HashMap<String, String>()

    fun loginUpow(email: String): Single<String> {
        return generateUpow(email, "login")
    }

    fun signupUpow(email: String): Single<String> {
        return generateUpow(email, "signup")
    }

    // Deferred via fromCallable: nothing is hashed until subscription, and a cached result is
    // returned on every later subscription.
    private fun generateUpow(email: String, hashSalt: String): Single<String> {
        return Single.fromCallable<String> {
            // Reads and writes a plain HashMap inside the callable, so concurrent subscriptions on
            // different threads share it unsynchronized.
            val cacheKey = "$hashSalt:$email"
            var upow = cache[cacheKey]

            // compute and cache the value only when no non-empty one is stored yet
            if (upow.isNullOrEmpty()) {
                // The salt differs per flow, so login and signup hashes for one email differ and
                // are cached under separate keys.
                upow = HashHelper.generateHash(email, hashSalt)
                cache[cacheKey] = upow
            }

            upow!!
        }
    }
}
