/*
 * Measures and empties the app's internal and external cache folders, and formats their total as
 * size text.
 */
package app.util

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders. */
object CacheUtils {

    fun getTotalCacheSize(context: Context): String =
        formatSize(dirs(context).sumOf { size(it) })

    fun clearAllCache(context: Context) {
        // Only the folders' contents are deleted; the cache folders themselves stay.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir can be null when external storage is unavailable, and listOfNotNull drops
     * it.
     */
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: emptyArray()).sumOf { size(it) } else file.length()

    /**
     * Example: 1536 bytes is 1.5 KB, giving "1.50KB"; anything under 1024 bytes gives "0K".
     * Locale.US keeps the decimal point a dot.
     */
    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
