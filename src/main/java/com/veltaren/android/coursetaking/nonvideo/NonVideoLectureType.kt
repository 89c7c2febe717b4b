package com.veltaren.android.coursetaking.nonvideo

/**
 * How the non-video lecture container shows a lecture; the ordinal is the container's
 * "lectureType" extra (0 quiz, 1 article, 2 e-book/PDF).
 */
enum class NonVideoLectureType {
    /**
     * Keep this order: the ordinal is the value of the container's extra.
     */
    QUIZ,
    ARTICLE,
    EBOOK
}
