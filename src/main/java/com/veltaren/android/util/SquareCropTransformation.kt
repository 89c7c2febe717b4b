package com.veltaren.android.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

/**
 * Crop the image into a centered square using the smallest side as the size of the square.
 */
class SquareCropTransformation : Transformation {
    companion object {
        /**
         * This single Paint is shared by every instance. Filtering smooths any small scaling
         * between the source and destination rectangles.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

    override fun key(): String {
        // All instances share one key because the crop takes no parameters.
        return SquareCropTransformation::class.java.name
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val minDimension: Int = Math.min(input.width, input.height)
        val top: Int
        val left: Int
        val right: Int
        val bottom: Int
        val centerSquare: Int = minDimension / 2
        // For example, 400x300 gives min 300 and centerSquare 150, so the source spans x 50..350.
        // With an odd min such as 201, the 200-wide source is stretched to the 201-wide
        // destination.
        if (input.width > minDimension) {
            val centerWidth: Int = input.width / 2
            left = centerWidth - centerSquare
            right = centerWidth + centerSquare
            top = 0
            bottom = input.height
        } else {
            val centerHeight: Int = input.height / 2
            top = centerHeight - centerSquare
            bottom = centerHeight + centerSquare
            left = 0
            right = input.width
        }

        val srcRect = Rect(left, top, right, bottom)
        val destinationRect = Rect(0, 0, minDimension, minDimension)
        val result: Bitmap = pool.get(minDimension, minDimension, input.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(input, srcRect, destinationRect, paint)
        // Input is returned to the pool, so callers must not use it after this point.
        pool.put(input)
        return result
    }
}
