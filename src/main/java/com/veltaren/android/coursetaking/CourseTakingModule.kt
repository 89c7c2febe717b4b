package com.veltaren.android.coursetaking

import com.veltaren.android.activity.coursetaking.CourseTakingActivity
import com.veltaren.android.coursetaking.curriculum.CurriculumHeaderProvider
import com.veltaren.android.data.model.LectureCompositeId
import com.veltaren.android.notes.NotesFabInjector
import com.veltaren.android.notes.NotesListener
import com.veltaren.android.view.coursetaking.CourseInfoFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.DocumentLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.FileLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract
import com.veltaren.android.view.coursetaking.lecture.nonvideo.PracticeTestLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.QuizLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.YouTubeLectureFragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CourseTakingModule {
    @Module(includes = [NotesModule::class])
    abstract class CourseTakingActivitySubmodule {
        @Module
        companion object {
            /**
             * This uses the same "courseId" name as the resources activity binding, but it reads
             * from CourseTakingActivity.
             */
            @Provides
            @JvmStatic
            @Named("courseId")
            fun provideCourseId(activity: CourseTakingActivity): Long {
                return activity.courseId
            }

            /**
             * This module provides no header provider here, so consumers must accept null.
             */
            @Provides
            @JvmStatic
            fun provideCurriculumHeaderProvider(): CurriculumHeaderProvider? {
                return null
            }

            /**
             * Null is provided on purpose, so injection points need the nullable type.
             */
            @JvmStatic
            @Provides
            fun provideCompletedFragmentProvider(): CourseTakingCompletedFragmentProvider? {
                return null
            }
        }
    }

    @Module
    abstract class CourseTakingFragmentModule {
        @Module
        abstract class CourseInfoFragmentSubmodule {
            @Module
            companion object {
                /**
                 * The title comes from the fragment, so the fragment's title must be available
                 * before injection.
                 */
                @Named("courseTitle")
                @JvmStatic
                @Provides
                fun provideCourseTitle(fragment: CourseInfoFragment): String {
                    return fragment.courseTitle
                }

                /**
                 * This one is qualified with "compositeId", unlike the unqualified composite ids
                 * in the lecture submodules.
                 */
                @Named("compositeId")
                @JvmStatic
                @Provides
                fun provideCompositeId(fragment: CourseInfoFragment): LectureCompositeId {
                    return fragment.compositeId
                }
            }
        }

        @Module
        abstract class LectureContainerFragmentSubmodule {
            @Module
            abstract class DocumentFragmentSubmodule {
                @Module
                companion object {
                    /**
                     * Each lecture submodule binds an unqualified LectureCompositeId and
                     * NonVideoContract.View for its own fragment type. Two of these in one
                     * component would clash.
                     */
                    @Provides
                    @JvmStatic
                    fun provideCompositeId(fragment: DocumentLectureFragment): LectureCompositeId {
                        return fragment.compositeId
                    }

                    @Provides
                    @JvmStatic
                    fun provideView(fragment: DocumentLectureFragment): NonVideoContract.View {
                        return fragment
                    }
                }
            }

            @Module
            abstract class QuizFragmentSubmodule {
                @Module
                companion object {
                    @Provides
                    @JvmStatic
                    fun provideCompositeId(fragment: QuizLectureFragment): LectureCompositeId {
                        return fragment.compositeId
                    }

                    @Provides
                    @JvmStatic
                    fun provideView(fragment: QuizLectureFragment): NonVideoContract.View {
                        return fragment
                    }
                }
            }

            @Module
            abstract class PracticeLectureSubmodule {

                @Module
                companion object {

                    @Provides
                    @JvmStatic
                    fun provideCompositeId(fragment: PracticeTestLectureFragment): LectureCompositeId {
                        return fragment.compositeId
                    }

                    @Provides
                    @JvmStatic
                    fun provideView(fragment: PracticeTestLectureFragment): NonVideoContract.View {
                        return fragment
                    }

                }
            }

            @Module
            abstract class YoutubeFragmentSubmodule {
                @Module
                companion object {
                    @Provides
                    @JvmStatic
                    fun provideCompositeId(fragment: YouTubeLectureFragment): LectureCompositeId {
                        return fragment.compositeId
                    }

                    @Provides
                    @JvmStatic
                    fun provideView(fragment: YouTubeLectureFragment): NonVideoContract.View {
                        return fragment
                    }
                }
            }

            @Module
            abstract class FileFragmentSubmodule {
                @Module
                companion object {
                    @Provides
                    @JvmStatic
                    fun provideCompositeId(fragment: FileLectureFragment): LectureCompositeId {
                        return fragment.compositeId
                    }

                    @Provides
                    @JvmStatic
                    fun provideView(fragment: FileLectureFragment): NonVideoContract.View {
                        return fragment
                    }
                }
            }
        }
    }

    /**
     * The activity provides both notes interfaces, so it must implement NotesListener and
     * NotesFabInjector.
     */
    @Module
    abstract class NotesModule {
        @Module
        companion object {
            @JvmStatic
            @Provides
            fun provideNotesListener(activity: CourseTakingActivity): NotesListener {
                return activity
            }

            @JvmStatic
            @Provides
            fun provideNotesFabInjector(activity: CourseTakingActivity): NotesFabInjector {
                return activity
            }
        }
    }
}
