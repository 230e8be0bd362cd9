/*
 * Cuts the centred square of a picture into a circle for Glide and can draw a solid ring on top,
 * its width in pixels. transform paints into a square ARGB_8888 bitmap taken from the bitmap pool,
 * or newly made when the pool has none. getId gives the cache key for the result.
 */
package com.pingan.xjl.binding.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.support.annotation.ColorInt

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import kotlin.math.min

/**
 * 圆形图片变换：取图片中心的正方形裁成圆形，可带一圈纯色边框（边框宽度为像素）
 */
class CircleCropTransformation @JvmOverloads constructor(
        private val context: Context,
        @ColorInt
        val borderColor: Int = 0,
        val borderWidth: Float = 0f,
        private val bitmapPool: BitmapPool = Glide.get(context).bitmapPool)
    : Transformation<Bitmap> {

    override fun transform(resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        // The output side comes from the source alone; outWidth and outHeight are not used. For
        // example, a 300x200 source gives a 200x200 result.
        val size = min(source.width, source.height)
        val finalBitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888)
                ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            // The shader is shifted so the middle square lands at the origin: for 300x200 the
            // shift is (-50, 0), which keeps the middle 200 columns.
            setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        })
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, Paint().apply {
            this.shader = shader
            isAntiAlias = true
        })
        if (borderWidth > 0f) {
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap: size 200 and width 4 give radius 98, drawing from
            // 96 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
                isAntiAlias = true
            })
        }
        // The result is wrapped with the pool, so the bitmap goes back to the pool when Glide
        // releases it.
        return BitmapResource.obtain(finalBitmap, bitmapPool)
    }

    override fun getId(): String {
        // The border colour and width are part of the id, so results with different borders are
        // cached apart.
        return "CircleCropTransformation(borderColor:$borderColor,borderWidth:$borderWidth)"
    }
}
