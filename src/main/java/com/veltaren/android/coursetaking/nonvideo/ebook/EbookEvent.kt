package com.veltaren.android.coursetaking.nonvideo.ebook

import java.io.File

/**
 * What loading an ebook lecture ends with.
 */
sealed class EbookEvent

/**
 * The ebook's PDF is saved in [file] and can be shown.
 */
class EbookLoaded(val file: File) : EbookEvent()

/**
 * The ebook could not be fetched for want of a connection; retrying may work.
 */
object NetworkError : EbookEvent()

/**
 * The ebook cannot be shown, e.g. its file is not a readable PDF.
 */
object NonRecoverableError : EbookEvent()
