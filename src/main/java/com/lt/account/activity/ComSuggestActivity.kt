/*
 * Complaint form made of a text field plus pictures, sent as one multipart request. imageList
 * holds picked File objects plus at most one Int drawable id that acts as the add tile. It is
 * handed to the adapter as its items, and each change is followed by notifyDataSetChanged. Tapping
 * the add tile opens the picker, and its compressed results are appended; tapping delete removes
 * an item. submitComplaint checks the text and sends each File as an "img[]" part along with
 * "content". A true submitResult closes the screen with RESULT_OK.
 */
package com.lt.account.activity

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
import account.adapter.ComImageViewBinder
import app.ui.callback.OnItemClickListener
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityComSuggestBinding
import com.lt.account.model.ComplaintModel
import com.lt.base.ui.BaseToolbarActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 投诉建议
 */
@Route(path = "/account/account/myComplaintSuggest")
class ComSuggestActivity : BaseToolbarActivity<AcActivityComSuggestBinding>() {

    lateinit var complaintModel: ComplaintModel

    val adapter = MultiTypeAdapter()

    /**
     * Mixes File entries with the Int add-tile id; the binder is registered for Any so that it
     * accepts both.
     */
    var imageList: MutableList<Any> ?= null

    override fun getTitleText(): String {
        return getString(R.string.ac_complain_suggest)
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_com_suggest)
    }

    private fun initAdapter(){
        adapter.register(Any::class.java, ComImageViewBinder(object : OnItemClickListener {
            override fun onItemClick(v: View, position: Int, entity: Any) {
                if (entity is Int){
                    // The size counts the add tile, so one file plus the tile (size 2) allows 2
                    // more picks, which keeps the total at three.
                    openImagePicker(4 - (imageList?.size?:0))
                }
            }
        }, object : OnItemClickListener {
            override fun onItemClick(v: View, position: Int, entity: Any) {
                imageList?:return
                imageList?.removeAt(position)
                // After any removal the add tile is restored if absent, e.g. three files with no
                // tile become two files plus the tile.
                if (imageList?.contains(R.drawable.ba_ic_img_add) == false){
                    imageList?.add(R.drawable.ba_ic_img_add)
                }
                adapter.notifyDataSetChanged()
            }
        }))
    }

    override fun initView() {
        complaintModel = getActivityModel(this, ComplaintModel::class.java)
        // 提交
        findViewById<TextView>(R.id.tv_submit_btn).setOnClickListener {
            submitComplaint()
        }
        observeData()
        initAdapter()
        initRecyclerView()
        // Reset to just the add tile each time initView runs.
        if (imageList == null){
            imageList = ArrayList()
        }
        imageList?.clear()
        imageList?.add(R.drawable.ba_ic_img_add)
        adapter.items = imageList!!
        adapter.notifyDataSetChanged()

    }

    private fun observeData() {

        complaintModel.submitResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // A false result leaves the screen open.
            if (it){
                ToastUtils.show("投诉成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun initRecyclerView(){
        val rvImage = findViewById<RecyclerView>(R.id.rv_image)
        (rvImage.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rvImage.isFocusable = false
        rvImage.layoutManager=GridLayoutManager(this,3)
        rvImage.adapter=adapter
    }

    private fun submitComplaint() {
        val etContent = findViewById<AutoCompleteTextView>(R.id.et_content)
            .text.toString().trim()
        // The text is trimmed first, so whitespace-only input counts as empty.
        if (etContent.isEmpty()) {
            ToastUtils.show("请输入投诉内容")
            return
        }
        // Exactly 200 characters passes; 201 is rejected.
        if (etContent.length > 200) {
            ToastUtils.show("投诉内容不能超过200字")
            return
        }

        val multiPart = MultipartBody.Builder().setType(MultipartBody.FORM)
        imageList?.forEach {
            // The Int add tile is skipped; each File becomes its own "img[]" part.
            if (it is File){
                multiPart.addFormDataPart("img[]",it.name, it.asRequestBody("application/octet-stream".toMediaType()))
            }
        }

        multiPart.addFormDataPart("content", etContent)

        val requestBody = multiPart.build()

        // 提交投诉
        complaintModel.submitComplaint(requestBody)
    }

    private fun openImagePicker(maxSelectNum: Int) {
        // 创建图片选择器
        PictureLauncher.createPictureModel(this, maxSelectNum, false, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onCancel() {
                }

                override fun onResult(picList: MutableList<LocalMedia>?) {

                    // A null or empty result shows a failure toast and changes nothing.
                    if (picList.isNullOrEmpty()) {
                        ToastUtils.show("选择图片失败")
                        return
                    }
                    picList?.let {
                        val imgList : List<File> = MediaFiles.convertToFiles(this@ComSuggestActivity,picList.map {
                            // A non-empty crop path replaces path on the LocalMedia itself before
                            // conversion.
                            if (TextUtils.isEmpty(it.cutPath).not()){
                                it.path = it.cutPath
                            }
                            it
                        })
                        MediaFiles.compressInBackground(this@ComSuggestActivity, imgList) { fileImg ->
                            imageList?.addAll(fileImg)

                            // Finds the add tile's index (the last Int wins) so that it can be
                            // moved behind the new files.
                            var removeIndex = -1
                            imageList?.forEachIndexed { index, i ->
                                if (i is Int){
                                    removeIndex = index
                                }
                            }
                            if (removeIndex >  -1){
                                imageList?.removeAt(removeIndex)
                            }

                            // The tile returns at the end only if it was there and fewer than
                            // three files remain, e.g. [tile,f1,f2] becomes [f1,f2,tile] but
                            // [tile,f1,f2,f3] becomes [f1,f2,f3].
                            if (removeIndex >  -1 && (imageList?.size?:0)< 3){
                                imageList?.add(R.drawable.ba_ic_img_add)
                            }

                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })


    }

}
