package app.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException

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

    /**
     * Compresses the picked files with Luban on a worker thread, so large photos don't hold up
     * the screen. The result reaches onCompressed on the main thread unless the activity is
     * finishing by then; an I/O error shows the pick-failure toast instead.
     */
    fun compressInBackground(activity: Activity, files: List<File>, onCompressed: (List<File>) -> Unit) {
        Thread {
            val compressed = try {
                Luban.with(activity).load(files).get()
            } catch (e: IOException) {
                activity.runOnUiThread { ToastUtils.show("选择图片失败") }
                return@Thread
            }
            activity.runOnUiThread {
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                onCompressed(compressed)
            }
        }.start()
    }
}
