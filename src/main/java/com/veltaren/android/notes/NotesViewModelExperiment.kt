package com.veltaren.android.notes

import android.content.Context
import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.coursetaking.CourseTakingDataManager
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.util.UnspecifiedException
import com.veltaren.android.util.loge
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Skips the first callback from both the sort and the filter controls, so setting up the spinners
 * does not trigger a refresh.
 */
class NotesViewModelExperiment @Inject constructor(context: Context,
                                                   @Named("courseId") courseIdLong: Long,
                                                   private val notesDataManager: NotesDataManager,
                                                   private val courseTakingDataManager: CourseTakingDataManager,
                                                   private val courseTakingContext: CourseTakingContext) :
        NotesViewModel(context, courseIdLong, notesDataManager = notesDataManager) {

    private var skipInitialFilter = true
    private var skipInitialSort = true

    fun closeBottomSheet() = postEvent(CloseBottomSheetEvent)

    fun handleNoteClicked(noteLectureModel: NoteLectureModel) {
        // Opens the note's lecture at the position returned for that note. Errors are only logged.
        notesDataManager.fetchLecture(noteLectureModel.note)
                .applySchedulers()
                .subscribeBy(onError = ::loge, onSuccess = {
                    courseTakingDataManager.openLecture(it.id, true, it.startPositionMillis)
                })
                .addTo()
    }

    fun onSortChanged(position: Int) {
        if (skipInitialSort) {
            skipInitialSort = false
            return
        }
        // Position 0 sorts with "-id" and any other position with "id". Both post a refresh.
        sortField = if (position == 0) "-id" else "id"
        postEvent(RefreshNotesEvent)
    }

    fun onFilterChanged(position: Int) {
        if (skipInitialFilter) {
            skipInitialFilter = false
            return
        }
        // Position 0 clears the lecture filter. With the filter on and no current lecture,
        // lectureId becomes null.
        isLectureFilterActive = (position != 0)
        lectureId = if (isLectureFilterActive) courseTakingContext.currentLecture().value?.id else null
        postEvent(RefreshNotesEvent)
    }

    fun showDateDropDown() = postEvent(ShowDateDropDownEvent)

    fun showLectureDropDown() = postEvent(ShowLectureDropDownEvent)

    /**
     * Has an effect only while the lecture filter is on. It refreshes only when the current
     * lecture id differs from the filtered one, so repeated calls do not post duplicate refreshes.
     */
    fun refreshIfLectureChanged() {
        val currentLectureId = courseTakingContext.currentLecture().value?.id
        if (isLectureFilterActive && currentLectureId != lectureId) {
            lectureId = currentLectureId
            postEvent(RefreshNotesEvent)
        }
    }

    /**
     * Passes the current sort and filter so the returned results match the list on screen. They
     * then replace the list contents.
     */
    fun addNote(body: String, lectureId: Long, timestamp: Long) =
            notesDataManager.addNote(courseId, timestamp, body, lectureId, sortField, isLectureFilterActive)
                    .applySchedulers()
                    .subscribeBy(onError = ::loge,
                            onSuccess = {
                                notes.updateList(it.results, false)
                            })
                    .addTo()

    fun editNote(body: String, noteId: Long) {
        // Searches a snapshot of the list. An unknown id reports the edit as failed and sends no
        // request.
        val note = notes.toList().firstOrNull { it.note.id == noteId }?.note
        if (note == null) {
            postEvent(EditFailedEvent)
            Timber.a(UnspecifiedException(), "could not find note with id:$noteId")
            return
        }

        notesDataManager.editNote(note, body)
                .applySchedulers()
                .subscribeBy(onError = {
                    Timber.a(it)
                    postEvent(EditFailedEvent)
                }, onComplete = {
                    val builder = notes.currentList().builder()
                    builder.first { it.note.id == noteId }.note.body = body
                    notes.setList(builder.build())
                    notes.notifyChanged()
                })
                .addTo()
    }
}
