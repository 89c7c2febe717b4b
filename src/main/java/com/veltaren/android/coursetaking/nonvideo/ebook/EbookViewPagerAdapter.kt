package com.veltaren.android.coursetaking.nonvideo.ebook

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

/**
 * One page of the ebook's PDF per pager page, drawn to fit [width] x [height]. The screen closes
 * [renderer] and [fileDescriptor] when it goes.
 */
class EbookViewPagerAdapter(
    private val context: Context,
    file: File,
    private val width: Int,
    private val height: Int
) : PagerAdapter() {

    /**
     * Both are opened on construction and throw there if the file cannot be read or is not a PDF.
     */
    val fileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer = PdfRenderer(fileDescriptor)

    override fun getCount(): Int = renderer.pageCount

    /**
     * Each item is its ImageView itself.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        // `use` closes the page before the next one opens, because PdfRenderer allows only one
        // open page at a time.
        renderer.openPage(position).use { page ->
            // Scales the page to the pager's width, keeping its proportions within the height.
            val scale = minOf(width.toFloat() / page.width, height.toFloat() / page.height).takeIf { it > 0 } ?: 1f
            // Example: a 612x792 page in a 1080x1920 pager scales by min(1.76, 2.42) and gives a
            // 1080x1397 bitmap. A zero size falls back to a scale of 1, and each side is kept at
            // least 1 pixel.
            val bitmap = Bitmap.createBitmap(
                (page.width * scale).toInt().coerceAtLeast(1),
                (page.height * scale).toInt().coerceAtLeast(1),
                Bitmap.Config.ARGB_8888
            )
            // Rendering does not fill the background, so the bitmap is cleared to white first.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            imageView.setImageBitmap(bitmap)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
