package app.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

object MediaFiles {
    fun convertToFiles(context: Context, images: List<LocalMedia>): List<File> {
        return images.map { localMedia ->
            var res = File(localMedia.path)
            // On Android Q, "content" URIs are resolved to a filesystem path; every other path is
            // wrapped as it is.
            if (FileUtils.isAndroidQ() && localMedia.path.startsWith("content")) {
                res = File(FileUtils.getPathFromUri(context, Uri.parse(localMedia.path)))
            }
            res
        }
    }
}
