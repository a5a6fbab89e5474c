/*
 * Compresses one image into a JPEG. load and setTargetDir set the input path and the output
 * folder, then get or compress decodes, downsamples and writes it, returning a one-element list.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Shrinks a photo before upload: decoded at a power-of-two sample so its long side is near 1280px, saved as a JPEG. */
class ImageCompressor private constructor(private val context: Context) {
    private var path: String? = null
    private var targetDir: String? = null

    fun load(path: String) = apply { this.path = path }

    fun setTargetDir(dir: String) = apply { targetDir = dir }

    @Throws(IOException::class)
    fun get(): List<File> = listOf(compressOne(path ?: throw IOException("no image")))

    @Throws(IOException::class)
    fun compress(): List<File> = get()

    private fun compressOne(source: String): File {
        // The bounds-only decode reads the size without allocating pixels, so the full-size bitmap
        // is never loaded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: $source")
        var sample = 1
        // For a 5000px long side: at sample 1, 5000/2=2500≥1280, so sample becomes 2; at sample 2,
        // 5000/4=1250<1280, so it stops and decodes at about 2500px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("decode failed: $source")
        val dir = File(targetDir ?: context.cacheDir.absolutePath).apply { mkdirs() }
        // The millisecond time plus a random 0–999 suffix makes a clash between two calls in the
        // same millisecond unlikely.
        val out = File(dir, "${System.currentTimeMillis()}_${(Math.random() * 1000).toInt()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it) }
        bitmap.recycle()
        return out
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = ImageCompressor(context)
    }
}
