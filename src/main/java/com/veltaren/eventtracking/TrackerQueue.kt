package com.veltaren.eventtracking

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets

class TrackerQueue(context: Context, val capacity: Int) {
  var onAdd: () -> Unit = {}

  // Falls back to an in-memory queue when disk space is low or the queue file cannot be opened.
  val queue: ObjectQueue<String> = if (StatFs(Environment.getDataDirectory().absolutePath).availableBytes > 10_000_000) {
    try {
      val directory = context.getDir("udemy-event-tracking", Context.MODE_PRIVATE)
      val file = openQueueFile(directory, "tracker-queue")
      ObjectQueue.create(file, StringSerializer())
    } catch (e: IOException) {
      Timber.d(RuntimeException(), "Could not create disk queue. Falling back to memory queue.")
      ObjectQueue.createInMemory<String>()
    } catch (e: ArrayIndexOutOfBoundsException) {
      Timber.d(RuntimeException(), "Could not create disk queue. Falling back to memory queue.")
      ObjectQueue.createInMemory<String>()
    }
  } else {
    Timber.d(RuntimeException(), "Could not create disk queue. Falling back to memory queue.")
    ObjectQueue.createInMemory()
  }

  /**
   * Responsible for opening or creating the file used to persist queued events.
   * @param directory - standard directory describing where to put the app's files
   */
  private fun openQueueFile(directory: File, fileName: String): QueueFile {
    // isDirectory is checked last so a directory created concurrently between the exists and
    // mkdirs calls still passes.
    if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory) {
      throw IOException("Could not create directory at " + directory)
    }
    val file = File(directory, fileName)
    return try {
      QueueFile.Builder(file).build()
    } catch (e: IOException) {
      if (!file.delete()) {
        throw IOException("Could not create queue file ($fileName) in $directory.")
      }
      QueueFile.Builder(file).build()
    }
  }

  /**
   * Synchronized on this TrackerQueue, so callers sharing the instance see a consistent size.
   */
  @Synchronized
  fun size() = queue.size()

  class StringSerializer : ObjectQueue.Converter<String> {
    override fun from(bytes: ByteArray): String = String(bytes, StandardCharsets.UTF_8)

    override fun toStream(value: String, sink: OutputStream) {
      // The sink is closed after writing each value.
      sink.use {
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        it.write(bytes)
      }
    }
  }
}
