/*
 * File helpers: an API-level check, a readable path for a Uri made by copying content into the
 * cache folder, and Base64 of a file's bytes.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.io.File

object FileUtils {

    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** A file path for a content Uri: the content is copied into the cache folder. */
    fun getPathFromUri(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "tmp"
        // Uris with the same last segment map to the same file name, so a later copy overwrites an
        // earlier one.
        val out = File(context.cacheDir, "uri_" + name)
        context.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out.absolutePath
    }

    /**
     * NO_WRAP keeps the output on one line; a null file gives an empty string.
     */
    fun toBase64(file: File?): String =
        if (file == null) "" else Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
