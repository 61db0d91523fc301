/*
 * Collects a parking-space authorization request. The user picks a residential compound or mall
 * from a search screen, attaches up to three ownership-proof images and three lease-contract
 * images, and enters the space number, real name and ID number. Everything is then sent as one
 * multipart form through ParkModel.updateHireRequest. Each image grid is backed by a
 * MutableList<Any> that mixes picked File objects with an Int placeholder (the add-icon resource
 * id), and tapping the placeholder opens the picker. A true value from updateSuccess opens the
 * tips screen with request 2003; when that screen returns RESULT_OK, this activity returns
 * RESULT_OK to its own caller and finishes.
 */
package com.lt.park.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import com.lt.base.bean.park.HireVillageDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.park.databinding.PaActivityParkAuthBinding
import com.lt.park.model.ParkModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lt.park.R
import app.config2.AppConfig
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import park.adapter.ParkImageAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

@Route(path = "/park/park/parkAuth")
class ParkAuthActivity : BaseToolbarActivity<PaActivityParkAuthBinding>(), View.OnClickListener {
    override fun getTitleText(): String =
        getString(R.string.pa_place_auth)

    /**
     * Ownership-proof grid items: File entries plus at most one Int placeholder; stays null until
     * initView creates it.
     */
    private var propertyImages: MutableList<Any>? = null
    /**
     * Same layout as propertyImages, for the lease-contract grid.
     */
    private var contractImages: MutableList<Any>? = null
    lateinit var parkModel: ParkModel
    private val propertyAdapter = MultiTypeAdapter()
    private val contractAdapter = MultiTypeAdapter()
    /**
     * Filled from the search screen's result (request 2004) and sent as the park_id form field,
     * falling back to an empty string.
     */
    private var parkId: String? = ""
    override fun onPreLoad() {}

    /**
     * Each grid registers one binder for Any, so the Int placeholder and File items are drawn by
     * the same ParkImageAdapter.
     */
    private fun initAdapters() {
        val proItem = ParkImageAdapter(
            { _, _, item ->
                if (item is Int) {
                    // Caps the total at three images: with only the placeholder the limit is 4 - 1
                    // = 3, and with two files plus the placeholder it is 4 - 3 = 1.
                    pickImages(0,4 - (propertyImages?.size ?: 0))
                }
            }
        ){ _,position,_ ->
            propertyImages ?: return@ParkImageAdapter
            // Removes the item at the position, then restores a placeholder if none is left; e.g.
            // removing a file from a full [f1,f2,f3] gives [f1,f2,placeholder].
            propertyImages?.removeAt(position)

            if (propertyImages != null && !propertyImages!!.contains(R.mipmap.ba_ic_img_add)) {
                propertyImages?.add(R.mipmap.ba_ic_img_add)
            }

            propertyAdapter.notifyDataSetChanged()

        }
        propertyAdapter.register(Any::class.java, proItem)
        val conItem = ParkImageAdapter(
            { _, _, item ->
                if (item is Int) {
                    // Same limit rule as the property grid, counted on contractImages.
                    pickImages(1,4 - (contractImages?.size ?: 0))
                }
            }
        ) { _, position, _ ->
            contractImages ?: return@ParkImageAdapter
            contractImages?.removeAt(position)

            if (contractImages != null && !contractImages!!.contains(R.mipmap.ba_ic_img_add)) {
                contractImages?.add(R.mipmap.ba_ic_img_add)
            }

            contractAdapter.notifyDataSetChanged()

        }
        contractAdapter.register(Any::class.java, conItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_auth)
    }

    override fun initView() {
        parkModel = getActivityModel(this, ParkModel::class.java)

        binding.setClickListener(this)
        // Must come after the parkModel assignment, because the observer reads
        // parkModel.updateSuccess.
        observeAuthResult()

        initAdapters()
        setupRecyclerViews()

        // 初始化数据
        if (propertyImages == null) propertyImages = ArrayList()
        // Each grid starts with only the placeholder, so it shows a single add tile.
        propertyImages?.clear()
        propertyImages?.add(R.mipmap.ba_ic_img_add)
        // Later code edits this list in place and only calls notifyDataSetChanged, without
        // assigning items again.
        propertyAdapter.items = propertyImages!!
        propertyAdapter.notifyDataSetChanged()

        if (contractImages == null) contractImages = ArrayList()
        contractImages?.clear()
        contractImages?.add(R.mipmap.ba_ic_img_add)
        contractAdapter.items = contractImages!!
        contractAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_village_or_market, R.id.iv_village_or_market -> {
                // The chosen HireVillageDto comes back in onActivityResult under request 2004.
                ARouter.getInstance().build("/park/park/parkSearchList").navigation(this,2004)
            }
            R.id.tv_submit_btn -> {
                submitAuth()
            }

            R.id.tv_agree_2 -> {
                ARouter.getInstance().build("/account/account/webAgreeActivity")
                    .withString("titleContent", AppConfig.leaseAgreement)
                    .withString("type", "3")
                    .navigation(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 2003 is the tips screen, which sets RESULT_OK when left by its title-bar button
        // or by back, so this screen then closes with RESULT_OK as well.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            val serializableExtra: HireVillageDto? = data?.getSerializableExtra("searchParkInfo") as? HireVillageDto
            parkId = "${serializableExtra?.park_id}"
            // The name shown here is the text that submitAuth checks for a selected compound.
            val view = findViewById<TextView>(R.id.tv_village_or_market)
            view.setText(serializableExtra?.park_name)
        }
    }

    private fun setupRecyclerViews() {
        val rvProperty = findViewById<RecyclerView>(R.id.rv_image_property)
        (rvProperty.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        rvProperty.setFocusable(false)
        rvProperty.setLayoutManager(GridLayoutManager(this, 3))
        rvProperty.setAdapter(propertyAdapter)

        val rvContract = findViewById<RecyclerView>(R.id.rv_image_contract)
        (rvContract.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        rvContract.setFocusable(false)
        rvContract.setLayoutManager(GridLayoutManager(this, 3))
        rvContract.setAdapter(contractAdapter)
    }

    /**
     * Checks the fields in this order: compound, ownership images, contract images, space number,
     * name, ID number. It stops at the first empty one with a toast, and the form is built and
     * sent only when every check passes.
     */
    private fun submitAuth() {
        val village = findViewById<TextView>(R.id.tv_village_or_market).text.toString().trim()
        if (village.isEmpty()) {
            ToastUtils.show("请选择小区/商场")
            return
        }

        // 权属证明图片
        val propCount = propertyImages?.size ?: 0
        // The count includes the placeholder, so size 1 means nothing has been picked yet; three
        // files with no placeholder give 3, which passes.
        if (propCount <= 1) {
            ToastUtils.show("请上传车位产权证相关图片")
            return
        }

        // 合同图片
        val contCount = contractImages?.size ?: 0
        if (contCount <= 1) {
            ToastUtils.show("请上传租赁合同相关图片")
            return
        }

        // 车位编码
        val parkLotNo = findViewById<AutoCompleteTextView>(R.id.et_park_lot_no).text.toString().trim()
        if (parkLotNo.isEmpty()) {
            ToastUtils.show("请输入车位编码")
            return
        }

        // 姓名/身份证
        val realName = findViewById<AutoCompleteTextView>(R.id.et_user_name).text.toString().trim()
        if (realName.isEmpty()) {
            ToastUtils.show("请输入真实姓名")
            return
        }
        val idCard = findViewById<AutoCompleteTextView>(R.id.et_user_id_card).text.toString().trim()
        if (idCard.isEmpty()) {
            ToastUtils.show("请输入真实身份证号")
            return
        }

        // 组装 multipart
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only File entries become parts, so the Int placeholder is skipped; each file is one
        // certificates[] part carrying its file name and an octet-stream body.
        propertyImages?.forEach { item ->
            if (item is File) {
                builder.addFormDataPart(
                    "certificates[]",
                    item.name,
                    RequestBody.create("application/octet-stream".toMediaTypeOrNull(), item)
                )
            }
        }
        // Contract files go out the same way under the contracts[] field name.
        contractImages?.forEach { item ->
            if (item is File) {
                builder.addFormDataPart(
                    "contracts[]",
                    item.name,
                    RequestBody.create("application/octet-stream".toMediaTypeOrNull(), item)
                )
            }
        }
        builder.addFormDataPart("park_id", parkId ?: "")
        builder.addFormDataPart("number", parkLotNo)

        builder.addFormDataPart("id_card_number", idCard)
        builder.addFormDataPart("id_card_name", realName)

        // The outcome arrives through updateSuccess and is handled in observeAuthResult.
        parkModel.updateHireRequest(builder.build())
    }

    private fun observeAuthResult() {
        parkModel.updateSuccess.observe(this, Observer {
            // Null and false are ignored; only true moves on to the tips screen.
            it ?: return@Observer
            if (it) {
                ARouter.getInstance().build("/park/park/parkAuthTips").navigation(this,2003)
            }
        })
    }

    /**
     * A type of 0 fills the ownership grid and any other value fills the contract grid; size is
     * the selection limit worked out by the tap callbacks.
     */
    private fun pickImages(type: Int, size: Int) {
        PictureLauncher.createPictureModel(this, size, hasCrop = false, isType = 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(picList: MutableList<LocalMedia>?) {
                    if (picList.isNullOrEmpty()) {
                        ToastUtils.show("选择图片失败")
                        return
                    }
                    // 使用裁剪路径覆盖
                    picList.forEach { media ->
                        if (!TextUtils.isEmpty(media.cutPath)) {
                            // When a crop path is non-empty, it replaces the original path before
                            // conversion, so the cropped image is the one uploaded.
                            media.path = media.cutPath
                        }
                    }
                    val imgList = MediaFiles.convertToFiles(this@ParkAuthActivity, picList)
                    // 压缩为 File 列表
                    MediaFiles.compressInBackground(this@ParkAuthActivity, imgList) { fileImg ->
                        if (type == 0) {
                            // New files are appended after the placeholder, the last Int found is
                            // removed, and a placeholder goes back at the end only if fewer than
                            // three items remain; e.g. the placeholder plus two files gives
                            // [f1,f2,placeholder], while the placeholder plus three files gives
                            // [f1,f2,f3].
                            propertyImages?.addAll(fileImg)
                            var indexInt = -1
                            propertyImages?.forEachIndexed { index, any ->
                                if (any is Int) indexInt = index
                            }
                            if (indexInt > -1) propertyImages?.removeAt(indexInt)
                            if (indexInt > -1) {
                                if ((propertyImages?.size ?: 0) < 3) propertyImages?.add(
                                    R.mipmap.ba_ic_img_add)
                            }
                            propertyAdapter.notifyDataSetChanged()
                        } else {
                            // Same append, remove-placeholder and re-add rule for the contract
                            // grid.
                            contractImages?.addAll(fileImg)
                            var indexInt = -1
                            contractImages?.forEachIndexed { index, any ->
                                if (any is Int) indexInt = index
                            }
                            if (indexInt > -1) contractImages?.removeAt(indexInt)
                            if (indexInt > -1) {
                                if ((contractImages?.size ?: 0) < 3) contractImages?.add(
                                    R.mipmap.ba_ic_img_add)
                            }
                            contractAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onCancel() {}
            })
    }
}
