package com.veltaren.android.coursetaking.nonvideo.ebook

import android.content.Context
import com.veltaren.android.extensions.defaultSchedulers
import com.veltaren.android.viewmodel.RxViewModel
import io.reactivex.Single
import java.io.File
import java.io.IOException

/**
 * Loads an ebook lecture's PDF and tells the screen how it went; subclasses say where the file
 * comes from.
 */
abstract class AbstractEbookViewModel(context: Context) : RxViewModel<EbookEvent>(context) {

    /**
     * Emits the saved PDF of the lecture, fetching it first when needed.
     */
    protected abstract fun loadEbookFile(): Single<File>

    fun start() {
        // An IOException becomes NetworkError, which can be retried. Any other failure becomes
        // NonRecoverableError. The subscription ends when the view model is destroyed.
        loadEbookFile().defaultSchedulers()
            .subscribe(
                { file -> emit(EbookLoaded(file)) },
                { error -> emit(if (error is IOException) NetworkError else NonRecoverableError) }
            ).disposeOnDestroy()
    }
}
