/*
 * Lets the user rate a trip order with a text review, a star score and up to three images, and
 * sends them as one multipart form to TripModel.updateOrder. imageList holds picked File objects
 * plus an Int drawable id that acts as the add-image tile. It is also the adapter's backing list,
 * so every change to it is followed by notifyDataSetChanged. Tapping the Int tile opens the
 * picker, and each picked image is compressed in the background before it is appended. The
 * placeholder is then moved to the end, or dropped once three files are present. When updateResult
 * turns true, the activity returns RESULT_OK and closes.
 */
package com.lt.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityOrderAssessBinding
import com.lt.account.model.TripModel
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.widget.RatingBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.jvm.JvmField
import account.adapter.ComImageViewBinder
import app.ui.callback.OnItemClickListener
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import java.io.File

@Route(path = "/account/account/myTripOrderAssess")
class OrderAssessActivity : BaseToolbarActivity<AcActivityOrderAssessBinding>(), View.OnClickListener {

    /**
     * Filled by the router from the route extras; a null value is sent to the model as an empty
     * string.
     */
    @Autowired
    @JvmField
    var orderId: String? = ""

    private lateinit var tripModel: TripModel

    private val imageAdapter = MultiTypeAdapter()

    /**
     * Mixes File entries with the Int placeholder; entries are told apart by type, not by
     * position.
     */
    private var imageList: MutableList<Any>? = null

    override fun getTitleText(): String = getString(R.string.ac_assess_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowToolbar(true)
        setContentView(R.layout.ac_activity_order_assess)
    }

    override fun onPreLoad() {
    }

    private fun initAdapter() {
        imageAdapter.register(
            Any::class.java,
            ComImageViewBinder(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    if (item is Int) {
                        // The placeholder counts toward size, so 4 minus size is the number of
                        // free slots out of three. For example, [tile] asks for 3 images and
                        // [file, tile] asks for 2.
                        pickImage(4 - (imageList?.size ?: 0))
                    }
                }
            }, object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    if (imageList == null) {
                        return
                    }
                    // position is the adapter position, which is the same as the index here
                    // because the adapter shares this list.
                    imageList?.removeAt(position)
                    // After removing from a full list of three files, no tile is present, so one
                    // is appended: [f1, f2, f3] becomes [f1, f2, tile].
                    if (imageList?.contains(R.drawable.ba_ic_img_add) == false) {
                        imageList?.add(R.drawable.ba_ic_img_add)
                    }
                    imageAdapter.notifyDataSetChanged()
                }
            })
        )
    }

    override fun initView() {
        // The model must exist before observeViewModel subscribes to its LiveData.
        tripModel = getActivityModel(TripModel::class.java)
        dataBinding.clickListener = this
        observeViewModel()
        initAdapter()
        initRecyclerView()
        if (imageList == null) {
            imageList = ArrayList()
        }
        // The list always starts as a single add tile.
        imageList?.clear()
        imageList?.add(R.drawable.ba_ic_img_add)
        // Assigns the same list instance, so later edits to imageList reach the adapter without
        // reassigning.
        imageAdapter.items = imageList!!
        imageAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit_btn -> submitAssess()
            else -> {
            }
        }
    }

    private fun observeViewModel() {
        tripModel.status.observe(this, Observer {
            when (it) {
                // A status of 1 shows the loading indicator, and any other value hides it.
                1 -> restartLoading()
                else -> dismissLoading()
            }
        })
        tripModel.updateResult.observe(this, Observer {
            // A null result is ignored and false leaves the screen open, so only true closes it.
            if (it == null) {
                return@Observer
            }
            if (it) {
                ToastUtils.show("评价成功")
                val intent = Intent()
                // Lets the calling screen see in onActivityResult that the review was posted.
                intent.putExtra("orderAssess", "success")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun initRecyclerView() {
        val rvImage = findViewById<RecyclerView>(R.id.rv_image)
        (rvImage.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rvImage.isFocusable = false
        // Three columns fit the three-image limit on one row.
        rvImage.layoutManager = GridLayoutManager(this, 3)
        rvImage.adapter = imageAdapter
    }

    private fun submitAssess() {
        val etContent = findViewById<AutoCompleteTextView>(R.id.et_content)
            .text.toString().trim()
        // An empty or whitespace-only review stops the submit before any request is built.
        if (etContent.isEmpty()) {
            ToastUtils.show("请输入评价内容")
            return
        }
        val rbScore = findViewById<RatingBar>(R.id.rb_score).starCount
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only File entries become parts, so the Int tile is skipped; each image is sent under the
        // same repeated "img[]" name.
        imageList?.forEach {
            if (it is File) {
                builder.addFormDataPart("img[]", it.name, it.asRequestBody("application/octet-stream".toMediaType()))
            }
        }
        builder.addFormDataPart("content", etContent)
        // The star count is sent as its decimal string.
        builder.addFormDataPart("rate", rbScore.toString())
        tripModel.updateOrder(orderId ?: "", builder.build())
    }

    private fun pickImage(resultCount: Int) {
        PictureLauncher.createPictureModel(this, resultCount, false, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(medias: List<LocalMedia>?) {
                    if (medias.isNullOrEmpty()) {
                        ToastUtils.show("选择图片失败")
                        return
                    }
                    val mediaFiles = MediaFiles.convertToFiles(
                        this@OrderAssessActivity,
                        medias.map {
                            if (!it.cutPath.isNullOrEmpty()) {
                                // A cropped result replaces the original path, so the cropped
                                // image is the one that is converted and uploaded.
                                it.path = it.cutPath
                            }
                            it
                        })
                    MediaFiles.compressInBackground(this@OrderAssessActivity, mediaFiles) { fileImg ->
                        imageList?.addAll(fileImg)
                        // last position of the add-image placeholder, moved behind the new images
                        var index = -1
                        imageList?.forEachIndexed { position, item ->
                            if (item is Int) {
                                index = position
                            }
                        }
                        if (index > -1) {
                            imageList?.removeAt(index)
                        }
                        // The tile is re-added only when one was removed and room is left. For
                        // example, [tile] plus two new files becomes [f1, f2] and then [f1, f2,
                        // tile], while three new files leave three entries and no tile.
                        if (index > -1 && (imageList?.size ?: 0) < 3) {
                            imageList?.add(R.drawable.ba_ic_img_add)
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                }
            })
    }

}
