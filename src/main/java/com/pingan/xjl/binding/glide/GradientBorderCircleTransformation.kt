/*
 * Crops a bitmap to a centered square, paints it as a circle through a bitmap shader, and can
 * stroke a ring around it. The ring uses a sweep gradient for two or more colors, or one solid
 * color. The border width is given in output pixels and scaled to source pixels by size / outSize,
 * because the result keeps the source's square size. The result bitmap comes from the bitmap pool
 * when one is available, and it is returned wrapped for that pool.
 */
package com.pingan.xjl.binding.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.SweepGradient
import android.support.annotation.ColorInt
import android.support.annotation.Dimension

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import kotlin.math.min

/**
 * 带渐变色边框的圆形图片变换
 */
class GradientBorderCircleTransformation @JvmOverloads constructor(
        private val context: Context,
        @Dimension
        val borderWidth: Float = 0f,
        @ColorInt
        val borderColor: IntArray = intArrayOf(),
        private val bitmapPool: BitmapPool = Glide.get(context).bitmapPool)
    : Transformation<Bitmap> {
    /**
     * Shared across calls; every transform overwrites its stroke width and its shader or color
     * before drawing.
     */
    private val borderPaint: Paint

    init {
        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            isAntiAlias = true
            isDither = true
        }
    }

    override fun transform(resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        val size = min(source.width, source.height)
        val outSize = min(outWidth, outHeight)

        // Offsets that center the square, e.g. a 300x200 source gives size 200, dx 50, dy 0, so
        // the shader shows the middle 200 columns.
        val dx: Float = (source.width - size) / 2f
        val dy: Float = (source.height - size) / 2f

        var finalBitmap: Bitmap? = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888)
        if (finalBitmap == null) {
            finalBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)!!
        }
        val canvas = Canvas(finalBitmap)
        val paint: Paint = Paint()
        val shader: BitmapShader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix: Matrix = Matrix()
        matrix.setTranslate(-dx, -dy)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        paint.isAntiAlias = true
        // The image circle is shrunk by the scaled border so it ends where the ring starts, e.g.
        // size 200, outSize 100, borderWidth 4 gives an 8 px ring and an image radius of 92.
        val radius: Float = size.toFloat() / 2f
        // 边框宽度按输出尺寸折算到源图尺寸
        canvas.drawCircle(radius, radius, radius - (size * borderWidth) / outSize, paint)

        // With positions set to null, the gradient colors are spread evenly around the center; a
        // single color paints a plain ring.
        if (borderColor.size >= 2) {
            val sweepGradient: SweepGradient = SweepGradient(radius, radius, borderColor, null)
            borderPaint.shader = sweepGradient
        } else if (borderColor.isNotEmpty()) {
            borderPaint.color = borderColor[0]
        }
        borderPaint.strokeWidth = (size * borderWidth) / outSize

        // The stroke is centered on its radius, so pulling it in by half its width keeps the ring
        // inside the bitmap; with no colors the ring is skipped, but the image circle was still
        // shrunk by the border width.
        if (borderColor.isNotEmpty()) {
            canvas.drawCircle(radius, radius, radius - borderPaint.strokeWidth / 2, borderPaint)
        }

        return BitmapResource.obtain(finalBitmap, bitmapPool)
    }

    override fun getId(): String {
        return "GradientBorderCircleTransformation(borderWidth:$borderWidth,borderColor:$borderColor)"
    }
}
