package com.veltaren.android.usecase

import com.veltaren.android.UdemyApplication
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.UserModel
import com.veltaren.android.dao.model.User
import com.veltaren.android.extensions.withRetries
import com.veltaren.android.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Inject

class UserTokenUseCase @Inject constructor(
        private val client: UdemyAPI20.UdemyAPI20Client,
        val udemyApplication: UdemyApplication,
        val userModel: UserModel
) : SingleUseCase<Unit, NoParams>(DoNotCacheStrategy) {

    fun execute(abortOnError: Boolean = true, refresh: Boolean = true): Single<Unit> {
        return createStream(NoParams, abortOnError, refresh)
    }

    /**
     * abortOnError is not used here; the result is mapped to Unit, so callers only learn success
     * or failure.
     */
    override fun doCreateStream(useCaseParams: NoParams, abortOnError: Boolean) =
            loadRemote()
                    .b(RxSchedulers.io())
                    .c(Function<User, Unit> { Unit })

    /**
     * Retries the network call, then stores the user both in the model and on the application
     * before emitting.
     */
    private fun loadRemote() =
            client.meRx
                    .withRetries()
                    .c(Consumer {
                        userModel.saveUser(it)
                        udemyApplication.user = it
                    })
}
