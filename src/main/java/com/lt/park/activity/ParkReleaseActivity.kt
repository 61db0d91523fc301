/*
 * Publishes a parking space for rent. The form is filled from a routed ParkAuthInfoDto; the user
 * picks a rental time range and up to three photos, and the code then validates the input and
 * posts a multipart form through ParkModel. picList is the state shared by the picker, the delete
 * callback and the grid: it holds picked File objects plus one Int drawable id that is drawn as
 * the "add photo" tile. initView obtains the model before wiring the observer, the item delegates
 * and the RecyclerView, and then seeds the list. A true value on submitSuccess sets RESULT_OK and
 * closes the screen.
 */
package com.lt.park.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import com.lt.base.bean.park.ParkAuthInfoDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.base.widget.SwitchView
import com.lt.park.R
import com.lt.park.databinding.PaActivityParkReleaseBinding
import com.lt.park.model.ParkModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.ui.callback.OnItemClickListener
import app.ui.callback.OnPairSelectedListener
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import park.adapter.ParkImageAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

@Route(path = "/park/park/parkRelease")
class ParkReleaseActivity : BaseToolbarActivity<PaActivityParkReleaseBinding>(), View.OnClickListener {

    @JvmField
    @Autowired(name = "KEY_PARK_DETAILS")
    var park: ParkAuthInfoDto? = null

    /**
     * Items are either File photos or the Int placeholder R.mipmap.ba_ic_img_add; the callbacks
     * and the submit code tell them apart with "is Int" and "is File" checks.
     */
    private var picList: MutableList<Any>? = null

    lateinit var parkModel: ParkModel
    private val adapter = MultiTypeAdapter()
    /**
     * These hold the raw picked values that are sent to the server, while tv_park_time shows a
     * formatted string built from them.
     */
    private var startTime: String? = ""
    private var endTime: String? = ""

    override fun getTitleText(): String {
        return getString(R.string.pa_place_release)
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBarVisible(true)

        setContentView(R.layout.pa_activity_park_release)
    }

    override fun initView() {
        parkModel = getActivityModel(this@ParkReleaseActivity, ParkModel::class.java)
        binding.setClickListener(this)
        observeSubmitResult()
        bindItemDelegates()
        setupRecyclerView()

        if (park == null) {
            park = ParkAuthInfoDto()
        }

        //基本数据
        findViewById<TextView>(R.id.et_village_name).text = park?.park_name
        findViewById<TextView>(R.id.et_village_address).text = ""
        findViewById<TextView>(R.id.et_park_lot_no).text = park?.number
        // The price is stored in hundredths, so a rent.price of 1550.0 shows as "15.5" and a
        // missing price shows "0.0"; submitPark moves the decimal point back by two places.
        findViewById<AutoCompleteTextView>(R.id.et_park_price).setText(((park?.rent?.price
            ?: 0.0) / 100).toString())

        findViewById<TextView>(R.id.tv_park_time).text =
            if (park?.rent?.start == null || park?.rent?.stop == null) "" else "${park?.rent?.start}-${park?.rent?.stop}"
        startTime = park?.rent?.start
        endTime = park?.rent?.stop

        if (picList == null) {
            picList = arrayListOf()
        }

        picList?.let {
            it.clear()
            // The list starts with just the placeholder, so the grid shows only the add tile.
            it.add(R.mipmap.ba_ic_img_add)
            adapter.items = picList!!
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_park_time -> {
                BaseDialogUtils.toSelectTime(
                    supportFragmentManager,
                    object : OnPairSelectedListener {

                        override fun onPairSelected(result: String, sec: String) {
                            findViewById<TextView>(R.id.tv_park_time).text = result+" ~ "+sec
                            startTime = result
                            endTime = sec
                        }
                    })
            }
            R.id.sv_re_status -> {

            }
            R.id.tv_submit_btn -> {
                submitPark()
            }
        }
    }

    private fun bindItemDelegates() {
        val cameraCallback = object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                if (item is Int) {
                    // The list size includes the tile. With an empty list (size 1) up to 3 photos
                    // may be picked; with one photo (size 2) up to 2 more may be picked.
                    pickPictures(4 - (picList?.size ?: 0))
                }
            }
        }

        val deleteImgCallback = object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                picList ?: return
                // Restores the add tile when the list was full, which is the case once three
                // photos are present and no tile remains.
                picList?.removeAt(position)
                if (!picList!!.contains(R.mipmap.ba_ic_img_add)) {
                    picList?.add(R.mipmap.ba_ic_img_add)
                }

                adapter.notifyDataSetChanged()
            }
        }

        // Registering for Any lets ParkImageAdapter bind both the File items and the Int tile.
        adapter.register(Any::class.java, ParkImageAdapter(cameraCallback, deleteImgCallback))
    }

    private fun observeSubmitResult() {
        parkModel.submitSuccess.observe(this, Observer {
            // A null value is ignored, and false leaves the screen open.
            if (it == null) return@Observer
            if (it) {
                ToastUtils.show("车位出租信息已提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun setupRecyclerView() {
        var recyclerView = findViewById<RecyclerView>(R.id.rv_image)
        (recyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        recyclerView.isFocusable = false
        recyclerView.layoutManager = GridLayoutManager(this, 3)

        findViewById<RecyclerView>(R.id.rv_image).adapter = adapter
    }

    private fun submitPark() {
        val villageName = findViewById<TextView>(R.id.et_village_name).text.toString().trim()
        val villageAddress = findViewById<TextView>(R.id.et_village_address).text.toString().trim()
        val lotNo = findViewById<TextView>(R.id.et_park_lot_no).text.toString().trim()
        val priceStr = findViewById<AutoCompleteTextView>(R.id.et_park_price).text.toString().trim()
        // For example, "12.5" becomes 1250.0. Text that cannot be parsed throws, falls back to
        // 0.0, and is then rejected by the check below.
        val price = try {
            priceStr.toBigDecimal().movePointRight(2).toDouble()
        } catch (e: Exception) {
            0.0
        }

        if (priceStr.isEmpty() || price <= 0) {
            ToastUtils.show("请输入正确的价格(元/小时)")
            return
        }

        val rentalTime = findViewById<TextView>(R.id.tv_park_time).text.toString().trim()
        if (rentalTime.isEmpty()) {
            ToastUtils.show("请选择出租时长")
            return
        }

        // A size of one or less means the list holds only the tile, so no photo has been chosen.
        if ((picList?.size ?: 0) <= 1) {
            ToastUtils.show("请上传识别图片")
            return
        }

        var status = 0
        if (findViewById<SwitchView>(R.id.sv_re_status).isChecked()) {
            status = 1
        }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only File items become "pics[]" parts; the Int placeholder is skipped.
        picList?.forEach {
            if (it is File) {
                builder.addFormDataPart("pics[]", it.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it))
            }
        }

        builder.addFormDataPart("parking_id", park?.parking_id.toString())
        builder.addFormDataPart("price", price.toString())
        builder.addFormDataPart("start_time", startTime.toString())
        builder.addFormDataPart("end_time", endTime.toString())
        builder.addFormDataPart("status", status.toString())

        // The outcome returns through the submitSuccess observer set up in initView.
        parkModel.submitHireRequest(builder.build())
    }

    private fun pickPictures(selectCount: Int) {
        PictureLauncher.createPictureModel(
            this,
            selectCount,
            false,
            1
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (result.isNullOrEmpty()) {
                    ToastUtils.show("选择图片失败")
                    return
                }

                if (result == null) return

                // When a crop path exists it replaces the original path, so the cropped image is
                // the one converted and uploaded.
                val imgList = MediaFiles.convertToFiles(this@ParkReleaseActivity, result.map {
                    if (!TextUtils.isEmpty(it.cutPath)) {
                        it.path = it.cutPath
                    }
                    it
                })
                // Compressed files are appended after the tile, then the tile is removed and
                // re-added at the end only if fewer than three items remain. For example, [photo,
                // tile] plus one new file gives [photo, f1, tile], while two new files give
                // [photo, f1, f2] with no tile.
                MediaFiles.compressInBackground(this@ParkReleaseActivity, imgList) { fileImg ->
                    picList?.addAll(fileImg)
                    var cameraIndex = -1
                    picList?.forEachIndexed { index, any ->
                        if (any is Int) {
                            cameraIndex = index
                        }
                    }

                    if (cameraIndex > -1) {
                        picList?.removeAt(cameraIndex)
                    }

                    if (cameraIndex > -1 && (picList?.size ?: 0) < 3) {
                        picList?.add(R.mipmap.ba_ic_img_add)
                    }

                    adapter.notifyDataSetChanged()
                }
            }

            override fun onCancel() {
            }
        })
    }
}
