package com.veltaren.android.extensions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable

/**
 * Convert an [ObservableField] into an RxJava [Observable].  Changes to the value
 * of the [ObservableField] will fire an onNext event with the current value
 */
fun <T> ObservableField<T>.toObservable(): Observable<T> {
    // Emits only on later changes; the current value is not sent on subscribe.
    return Observable.create<T> { emitter ->
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, propertyId: Int) {
                try {
                    // The cast assumes the callback is only registered on this ObservableField.
                    emitter.onNext((observable as ObservableField<T>).get()!!)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
        // Disposing the subscription unregisters the callback so the field no longer holds the
        // emitter.
        emitter.setCancellable { this.removeOnPropertyChangedCallback(callback) }
        this.addOnPropertyChangedCallback(callback)
    }
}

/**
 * Lets a field be read as flag() instead of flag.get().
 */
operator fun ObservableBoolean.invoke(): Boolean = get()
