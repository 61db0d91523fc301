/*
 * Builds PictureSelector configurations for choosing or shooting images, and opens the library's
 * external preview screen for a media list. createPictureModel only returns a selection model and
 * does not start it. Its camera and gallery chains differ only in the opening call. Both chains
 * take their look from buildStyle, a fixed white title-bar theme. startPreview hands the media
 * list to the preview activity through a Bundle and then applies the enter transition.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.DoubleUtils
import java.util.ArrayList

/**
 * Holds no state; every entry point is in the companion.
 */
class PictureLauncher {

    companion object {
        /**
         * isType 0 opens the camera and any other value the gallery; size caps how many images may
         * be picked and hasCrop enables cropping. Example: createPictureModel(activity, 9) gives a
         * gallery model allowing nine images with cropping off.
         */
        fun createPictureModel(
            context: Activity,
            size: Int,
            hasCrop: Boolean = false,
            isType: Int = 1
        ): PictureSelectionModel {
            // A fresh animation style per call, sliding the album up on entry and down on exit.
            val mWindowAnimationStyle = PictureWindowAnimationStyle()
            mWindowAnimationStyle.ofAllAnimation(
                R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out
            )//设置自定义相册动画
            val mPictureSelector: PictureSelectionModel
            if (isType == 0) {//相机模式
                // The circular dimmed layer, stroke width and hidden crop frame and grid only take
                // effect when hasCrop turns cropping on.
                mPictureSelector = PictureSelector.create(context)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(size)//最大selection
                    .isPreviewImage(true)
                    .isCompress(true)
                    .imageSpanCount(4)
                    .isAndroidQTransform(false)
                    .setPictureStyle(buildStyle(context))
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .isEnableCrop(hasCrop)
                    .circleDimmedLayer(true)
                    .cutOutQuality(50)//输出质量
                    .minimumCompressSize(100)
                    .setCircleStrokeWidth(3)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .imageEngine(GlideEngine.createGlideEngine())

            } else {
                // Same settings as the camera chain; only openGallery differs, so a change to one
                // chain usually belongs in both.
                mPictureSelector = PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(size)//最大selection
                    .isPreviewImage(true)
                    .isCompress(true)
                    .imageSpanCount(4)
                    .isAndroidQTransform(false)
                    .setPictureStyle(buildStyle(context))
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .isEnableCrop(hasCrop)
                    .circleDimmedLayer(true)
                    .cutOutQuality(50)//输出质量
                    .minimumCompressSize(100)
                    .setCircleStrokeWidth(3)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .imageEngine(GlideEngine.createGlideEngine())
            }
            // Nothing is launched here; the caller must start the returned model.
            return mPictureSelector
        }

        /**
         * 预览图片
         */
        fun startPreview(
            context: Activity, medias: List<LocalMedia>, type: Int = 0, index: Int = 0
        ) {
            createPictureModel(context, medias.size)
            val mWindowAnimationStyle = PictureWindowAnimationStyle()
            // This style is built only to read its preview enter animation when the transition is
            // applied below.
            mWindowAnimationStyle.ofAllAnimation(
                R.anim.picture_anim_up_in, R.anim.picture_anim_down_out
            )
            val bundle = Bundle()
            // The same list is passed as both the preview list and the selected list; medias must
            // be a java.util.ArrayList at runtime, or the cast throws ClassCastException.
            bundle.putParcelableArrayList(
                "previewSelectList", medias as ArrayList<out Parcelable>?
            )
            bundle.putParcelableArrayList(
                "selectList", medias as ArrayList<out Parcelable>?
            )
            bundle.putBoolean("bottom_preview", true)
            bundle.putBoolean("isOriginal", false)
            bundle.putInt("TYPE", type)
            // index picks which item the preview opens on, so it should lie within medias.
            bundle.putInt("position", index)
            // A second call arriving within the library's fast-click window starts no activity,
            // but the transition below is still applied.
            if (!DoubleUtils.isFastDoubleClick()) {
                val intent = Intent()
                intent.putExtras(bundle)
                // Only type 0 starts an activity; any other type fills the Intent and launches
                // nothing.
                if (type == 0) {
                    intent.setClass(context, PictureExternalPreviewActivity::class.java)
                    // The caller's onActivityResult receives 609 as the request code for this
                    // preview.
                    context.startActivityForResult(intent, 609)
                }
            }
            // Falls back to picture_anim_enter when the style carries no preview enter animation,
            // that is, when the value is 0.
            val activityPreviewEnterAnimation =
                mWindowAnimationStyle.activityPreviewEnterAnimation
            // overridePendingTransition affects the launch just started, so it must follow
            // startActivityForResult.
            context.overridePendingTransition(
                if (activityPreviewEnterAnimation == 0) R.anim.picture_anim_enter else activityPreviewEnterAnimation,
                R.anim.picture_anim_fade_in
            )
        }

        /**
         * Builds a new style on each call from the picker library's drawables and colours plus
         * com.lt.base's back icon and number drawables; colours from resources are resolved
         * against activity.
         */
        private fun buildStyle(activity: Activity): PictureParameterStyle {
            val mPictureParameterStyle = PictureParameterStyle()
            // 改变 状态栏字体颜色
            mPictureParameterStyle.isChangeStatusBarFontColor = true
            // These two flags turn on the numbered check and completion styles, which use the
            // check-number drawables set below.
            mPictureParameterStyle.isOpenCompletedNumStyle = true
            mPictureParameterStyle.isOpenCheckNumStyle = true
            // 状态栏背景色
            mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF")
            // 相册列表标题栏背景色
            mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF")
            // 标题栏右侧上拉箭头
            mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
            // 标题栏右侧下拉箭头
            mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
            // 专辑列表勾选图标
            mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
            // 标题栏左侧关闭图标
            mPictureParameterStyle.pictureLeftBackIcon = com.lt.base.R.drawable.ba_picture_ic_left_black
            // 标题栏文字颜色
            mPictureParameterStyle.pictureTitleTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_black)
            // 相册右侧按钮文字默认颜色
            mPictureParameterStyle.pictureRightDefaultTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_black)
            // 相册列表勾选样式
            mPictureParameterStyle.pictureCheckedStyle = com.lt.base.R.drawable.ba_picture_num_selector
            // 相册列表底部背景色
            mPictureParameterStyle.pictureBottomBgColor =
                ContextCompat.getColor(activity, R.color.picture_color_white)
            // 勾选数字背景样式
            mPictureParameterStyle.pictureCheckNumBgStyle = com.lt.base.R.drawable.ba_picture_num_oval_selected
            // 预览、完成按钮文字颜色
            mPictureParameterStyle.picturePreviewTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_fa632d)
            // The un- colours are white, the same as pictureBottomBgColor, while the active
            // preview and complete colours use picture_color_fa632d.
            mPictureParameterStyle.pictureUnPreviewTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_white)
            mPictureParameterStyle.pictureCompleteTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_fa632d)
            mPictureParameterStyle.pictureUnCompleteTextColor =
                ContextCompat.getColor(activity, R.color.picture_color_white)
            // 预览界面底部背景色
            mPictureParameterStyle.picturePreviewBottomBgColor =
                ContextCompat.getColor(activity, R.color.picture_color_white)
            // 外部预览界面删除按钮样式
            mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
            // 原图按钮勾选样式
            mPictureParameterStyle.pictureOriginalControlStyle =
                R.drawable.picture_original_wechat_checkbox
            // 原图文字颜色
            mPictureParameterStyle.pictureOriginalFontColor =
                ContextCompat.getColor(activity, R.color.picture_color_white)
            // 外部预览界面是否显示删除按钮
            mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true
            //底部NavBar背景色
            mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#ffffff")
            return mPictureParameterStyle
        }
    }
}
