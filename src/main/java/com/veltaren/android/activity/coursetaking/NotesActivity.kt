package com.veltaren.android.activity.coursetaking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.veltaren.android.activity.coursetaking.Notes.COURSE_NOTES
import com.veltaren.android.activity.coursetaking.Notes.LECTURE_NOTES
import com.veltaren.android.legacy.R
import com.veltaren.android.notes.NotesFragment
import com.veltaren.android.notes.NotesListener
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class NotesActivity : BaseSecondaryCourseTakingActivity(), NotesListener,
    HasAndroidInjector {
    /**
     * -1 means no id was supplied in the intent.
     */
    var courseId: Long = -1L
        private set
    var lectureId: Long = -1L
        private set

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that restored fragments can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        courseId = intent.getLongExtra("courseId", -1L)
        lectureId = intent.getLongExtra("lectureId", -1L)
        setContentView(R.layout.activity_about_course)
        val hasLecture = lectureId != -1L
        supportActionBar?.setTitle(
            getString(if (hasLecture) R.string.lecture_bookmarks else R.string.bookmarks)
        )
        // On recreation the fragment manager restores the existing fragment, so none is added
        // again.
        if (savedInstanceState == null) {
            showNotesFragment(if (hasLecture) LECTURE_NOTES else COURSE_NOTES)
        }
    }

    override fun showCourseNotes() {
        supportActionBar?.setTitle(getString(R.string.bookmarks))
        showNotesFragment(COURSE_NOTES)
    }

    private fun showNotesFragment(notes: Notes) {
        val isLectureNotes = notes == LECTURE_NOTES
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val notesFragment = NotesFragment.newInstance(isLectureNotes)
        fragmentTransaction.replace(R.id.lecture_container, notesFragment)
        fragmentTransaction.commit()
        // Runs the replace at once so the fragment is in place before this method returns.
        fragmentManager.executePendingTransactions()
    }

    /**
     * Intentionally empty; nothing happens when notes are dismissed.
     */
    override fun onNotesDismissed() {

    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, courseId: Long, lectureId: Long) {
            val intent = Intent(activity, NotesActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("lectureId", lectureId)
            activity.startActivity(intent)
        }
    }
}
