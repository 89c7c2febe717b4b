package com.veltaren.android.video

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import org.reactivestreams.Subscriber

/**
 * The loading progress of the lecture playing (0..1): a stream for the page's Rx subscription, observable with a
 * lifecycle owner as live data for its view model. Each new value goes to both.
 */
class ProgressStream : Flowable<Float>() {
    /**
     * Both start at 0, so a subscriber or observer sees 0 before anything is published.
     */
    private val processor = BehaviorProcessor.createDefault(0f)
    private val liveData = MutableLiveData(0f)

    fun publish(progress: Float) {
        processor.onNext(progress)
        // postValue works from any thread, but quick updates may reach live-data observers as only
        // the last one; the processor delivers each.
        liveData.postValue(progress)
    }

    /**
     * Falls back to 0 if the processor holds no value.
     */
    val value: Float get() = processor.value ?: 0f

    fun observe(owner: LifecycleOwner, observer: Observer<Float>) {
        liveData.observe(owner, observer)
    }

    override fun subscribeActual(subscriber: Subscriber<in Float>) {
        processor.subscribe(subscriber)
    }
}
