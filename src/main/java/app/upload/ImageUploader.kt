/*
 * Converts picked LocalMedia items to Files on the io scheduler and collects them in imageFiles.
 * When conversion completes, it sends them all in one multipart request to
 * AccountApi.updateProfileBody, tagged with column "avatar". The request result goes to the
 * listener through onSuccess or onError, followed by onComplete. imageCount and completedCount are
 * shared between the conversion stage and the upload observer. cancel disposes the conversion
 * subscription.
 */
package app.upload

import android.content.Context
import android.net.Uri
import app.api.AccountApi
import app.config.json.RetrofitClient
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.FileUtils
import app.util.RxSchedulers
import com.google.gson.Gson
import com.lt.base.bean.BaseBean
import com.lt.base.dto.AvatarDto
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

public class ImageUploader(uploadListener: BaseObserver<Any>) {


    /**
     * This is the number of upload requests expected in the current batch. It is reset to 0 when
     * the batch finishes or conversion fails.
     */
    private var imageCount = 0;

    /**
     * This counts finished upload requests. It is reset together with imageCount once it reaches
     * imageCount.
     */
    private var completedCount = 0;
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared at the start of each batch and filled from onNext. It is read when conversion
     * completes.
     */
    public var imageFiles: MutableList<File> = mutableListOf()
    private var listener = uploadListener

    /**
     * 上传图片
     *
     * @param context      上下文
     * @param selectedImgs 图片集合
     */
    fun upload(context: Context, type: Int, selectedImgs: List<LocalMedia>) {
        // isBase64 is false here, so every converted item is a File.
        processImages<Any>(context, type, selectedImgs, false)
    }


    /**
     * 将所选图片转为文件或Base64头像
     *
     * @param context      上下文
     * @param selectedImgs 图片文件列表
     */
    private fun <T : Any> processImages(
        context: Context,
        type: Int,
        selectedImgs: List<LocalMedia>,
        isBase64: Boolean
    ) {
        // Both upload observer callbacks compare completedCount with this per-batch request count
        // to decide when to fire listener.onComplete; all images go in one request.
        imageCount = 1
        // Clearing here keeps files from a previous batch out of this request.
        imageFiles.clear()
        // flatMap with ListSourceMapper emits each LocalMedia separately, so the map below handles
        // one item at a time.
        Observable.just(selectedImgs)
            .observeOn(Schedulers.io())
            .flatMap(ListSourceMapper)
            .map(Function<LocalMedia, T> { media ->
                var file = File(media.path)
                if (FileUtils.isAndroidQ() && media.path.startsWith("content")) {
                    file = File(FileUtils.getPathFromUri(context, Uri.parse(media.path)))
                }
                buildAvatar(context, file, isBase64);
            })
            .subscribeOn(Schedulers.io()) //子线程处理
            .unsubscribeOn(Schedulers.io())
            .subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: T) {
                    // Only File results are collected. AvatarDto results from base64 mode would be
                    // dropped here.
                    if (t is File) {
                        imageFiles.add(t)
                    }
                }

                // A conversion failure skips the upload entirely: the listener gets onComplete but
                // no onError.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    imageCount = 0
                    listener.onComplete()
                }

                // This fires after every item has been mapped. An empty selection still sends a
                // request that carries only the column part.
                override fun onComplete() {
                    app.log.Logger.log("图片集合" + Gson().toJson(imageFiles));
                    uploadFiles(imageFiles)
                }
            })
    }

    /**
     * With isBase64 set, it wraps the file as a PNG data URI inside an AvatarDto; otherwise it
     * returns the file itself. The unchecked cast to R trusts the caller's type argument.
     */
    private fun <R> buildAvatar(
        context: Context?,
        file: File?,
        isBase64: Boolean
    ): R {
        val image: Any?
        if (isBase64) {
            val avatar:AvatarDto = AvatarDto()
            val src =
                "data:image/png;base64," + FileUtils.toBase64(file);
            avatar.avatar = src
            image = avatar

        } else {
            image = file
        }
        return image as R
    }

    /**
     * 上传图片集合
     *
     * @param images 图片文件集合
     */
    private fun uploadFiles(images: List<File>) {
        val mBodyBuilder =
            MultipartBody.Builder().setType(MultipartBody.FORM);
        //创建图片集合
        for (file in images) {
            // Each file becomes a "value" part named after the file, sent as
            // application/octet-stream.
            mBodyBuilder.addFormDataPart(
                "value",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaType())
            )
        }
        mBodyBuilder.addFormDataPart("column", "avatar");
        RetrofitClient.getService<AccountApi>(AccountApi::class.java)
            .updateProfileBody(
                mBodyBuilder.build()
            )
            .compose(RxSchedulers.ioMainTransformer<BaseBean<Any>>()).subscribe (
                createUploadObserver<Any>()
            )
    }

    /**
     * Example with imageCount 1: the first onSuccess or onError raises completedCount to 1, which
     * meets the limit, so both counters return to 0 and listener.onComplete fires after the result
     * callback.
     */
    private fun <T> createUploadObserver(): BaseObserver<T> {
        return object : BaseObserver<T>()
        {
            override fun onSuccess(result: T?) {
                completedCount++;
                listener.onSuccess(result);
                if (completedCount >= imageCount) {
                    completedCount = 0;
                    imageCount = 0
                    listener.onComplete()
                }
            }
            override fun onError(e: ApiException): Boolean {
                completedCount++;
                listener.onError(e);
                if (completedCount >= imageCount) {
                    completedCount = 0;
                    imageCount = 0
                    listener.onComplete()
                }
                return false
            }
        }
    }

    /**
     * Turns the whole selection into a stream of single items for the flatMap in processImages.
     */
    object ListSourceMapper :
        Function<List<LocalMedia>, Observable<LocalMedia>> {
        override fun apply(source: List<LocalMedia>): Observable<LocalMedia> {
            return Observable.fromIterable(source)
        }
    }

    /**
     * After dispose, the CompositeDisposable immediately disposes anything added to it. A later
     * upload on this instance therefore has its conversion disposed as soon as it subscribes.
     */
    fun cancel() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
