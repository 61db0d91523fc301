/*
 * Loads images into ImageViews with Glide: plain, circle-cropped, or center-cropped with rounded
 * corners. The rounded variants take a URL, a resource id or a File, and they all go through the
 * private load. load applies CenterCrop before RoundedCorners, so the corners are cut on the
 * cropped frame.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

/** Image loading through Glide; radius values are in dp. */
object ImageLoader {

    fun loadImage(context: Context, view: ImageView, url: String) {
        Glide.with(context).load(url).into(view)
    }

    fun loadImageWithOptions(context: Context, view: ImageView, url: String, radius: Int) =
        load(context, view, url, radius)

    /** A circle-cropped image (avatars). */
    fun loadRoundedImage(context: Context, view: ImageView, url: String) {
        Glide.with(context).load(url).circleCrop().into(view)
    }

    fun loadRoundedResourceDefault(context: Context, view: ImageView, resId: Int, radius: Int) =
        load(context, view, resId, radius)

    fun loadRoundedFileDefault(context: Context, view: ImageView, file: File, radius: Int) =
        load(context, view, file, radius)

    fun loadRoundedImageRadius(context: Context, view: ImageView, url: String, radius: Int) =
        load(context, view, url, radius)

    private fun load(context: Context, view: ImageView, model: Any, radius: Int) {
        // The value from radius.dp is raised to at least 1, so a radius of 0 or less still builds
        // a RoundedCorners with a positive radius.
        Glide.with(context).load(model).transform(CenterCrop(), RoundedCorners(maxOf(1, radius.dp))).into(view)
    }
}
