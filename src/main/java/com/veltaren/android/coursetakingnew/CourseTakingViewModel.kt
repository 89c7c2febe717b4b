package com.veltaren.android.coursetakingnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester
import com.veltaren.android.coursetakingnew.curriculum.CurriculumState
import com.veltaren.android.dao.model.Curriculum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The Compose course-taking screen's view model: follows the curriculum of the course being taken
 * (CourseTakingContext, read from the app's database) as a [CurriculumState].
 */
class CourseTakingViewModel @Inject constructor(
    private val courseTakingContext: CourseTakingContext,
    private val curriculumRequester: CurriculumRequester
) : ViewModel() {

    private val curriculumStateFlow = MutableStateFlow(CurriculumState())

    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val curriculumObserver = Observer<Curriculum?> { curriculum ->
        curriculumStateFlow.update { it.copy(curriculum = curriculum) }
    }

    init {
        // observeForever is not tied to a lifecycle and stays registered until removed. It is
        // registered before the load so the load's result reaches it.
        courseTakingContext.curriculum.observeForever(curriculumObserver)
        loadCurriculum()
    }

    /**
     * Reads the curriculum of the course being taken from the database (off the main thread); the
     * observer above publishes it.
     */
    private fun loadCurriculum() {
        // Set before the launch; the finally block below clears it on success, failure or
        // cancellation, and an exception still propagates.
        curriculumStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    courseTakingContext.getCurriculum(curriculumRequester.context)
                }
            } finally {
                curriculumStateFlow.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * The curriculum state, read in a composition: it recomposes the caller when it changes.
     */
    @Composable
    fun curriculumState(): CurriculumState = curriculumStateFlow.collectAsState().value

    override fun onCleared() {
        // Without this the LiveData would keep the observer, and with it this view model, alive
        // after it is cleared.
        courseTakingContext.curriculum.removeObserver(curriculumObserver)
        super.onCleared()
    }
}
