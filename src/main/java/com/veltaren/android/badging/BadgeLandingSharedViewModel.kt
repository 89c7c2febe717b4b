package com.veltaren.android.badging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Selection is kept both as LiveData and as a plain field; neither updates the other.
 */
class BadgeLandingSharedViewModel : ViewModel() {
  val selectedLiveData = MutableLiveData<Boolean>()
  var selected: Boolean = false
}
