/*
 * Adapts Glide to PictureSelector's ImageEngine so the picker shows images through Glide. The
 * constructor is private, so createGlideEngine always returns the one shared instance.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** Loads PictureSelector's images through Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun createGlideEngine() = instance
    }
}
