// Stand-in for Compose's androidx.compose.runtime:runtime-rxjava2 (not served at any version):
// only the member the app calls, Observable.subscribeAsState, doing the real work.
package androidx.compose.runtime.rxjava2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.Observable

/**
 * Subscribes to the observable while this composition is active and gives its latest value as a
 * [State] (starting with [initial]), so reading it recomposes on every emission; the subscription
 * is disposed when the call leaves the composition or the observable changes. Errors are not
 * handled here: an observable that may fail should handle its errors before.
 */
@Composable
fun <R, T : R> Observable<T>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
