package app.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lt.base.lifecycle.BaseModel
import com.lt.base.ui.adapter.LoadMoreAdapter

/**
 * desc   : 一些扩展方法
 */

/**
 * 获取Fragment的Model实例
 * @param T : BaseModel
 * @param modelClass Class<T>
 * @return T
 */
fun <T : BaseModel> Fragment.getModel(modelClass: Class<T>): T {
    // The provider returns one instance per Fragment, and owner is set again on each call.
    return ViewModelProviders.of(this).get(modelClass).also { it.owner = this }
}

/**
 * 获取Activity的Model实例
 * @param T : BaseModel
 * @param modelClass Class<T>
 * @return T
 */
fun <T : BaseModel> FragmentActivity.getModel(modelClass: Class<T>): T {
    return ViewModelProviders.of(this).get(modelClass).also { it.owner = this }
}

/**
 * 设置Databinding
 * @param T : ViewDataBinding
 * @param layoutId Int
 * @return T
 */
inline fun <reified T : ViewDataBinding> Activity.setBinding(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.setContentView<T>(this, layoutId)
}

/**
 * 显示Toast
 * @receiver Any
 * @param context Context
 * @param duration Int
 * @return Toast
 */
fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    // applicationContext keeps the toast from holding an Activity; any receiver is shown through
    // toString().
    return Toast.makeText(context.applicationContext, this.toString(), duration).also { it.show() }
}

/**
 * 字符串是否为空
 * @receiver String
 * @return Boolean
 */
fun String.isEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

/**
 * 字符串是否不为空
 * @receiver String
 * @return Boolean
 */
fun String.isNotEmpty(): Boolean {
    return !TextUtils.isEmpty(this)
}


/**
 * LoadMoreAdapter 设置数据快捷方法
 * @param T : Any
 * @param data List<T>?
 * @param page Int
 * @param pageSize Int
 */
fun <T : Any> LoadMoreAdapter<T>.adapterData(data: List<T>?, page: Int, pageSize: Int) {

    // Page 1 replaces the list, and a first page shorter than pageSize (12 items for 20) ends
    // loading at once; a null first page leaves the load state untouched.
    if (page == 1) {
        setNewData(data?.toMutableList())
        if (data != null && data.size < pageSize) {
            loadMoreEnd()
        }
    } else {
        // A null later page stops loading without ending it, so load more can be triggered again.
        if (data == null) {
            loadMoreComplete()
        } else {
            addData(data)
            if (data.size < pageSize) {
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
    }
}


/**
 * 快捷设置qucikadapter 展示数据
 * 刷新状态
 * @param data List<T>?
 * @param page Int
 * @param pageSize Int
 */
fun <T, K> K.adapterData(data: List<T>?, page: Int, pageSize: Int) where K : BaseQuickAdapter<T, BaseViewHolder>, K : LoadMoreModule {

    // Unlike the LoadMoreAdapter version, page 1 never calls loadMoreEnd, even when it is short.
    if (page == 1) {
        setNewData(data?.toMutableList())
    } else {
        if (data == null) {
            loadMoreModule?.loadMoreComplete()
        } else {
            addData(data)
            if (data.size < pageSize) {
                loadMoreModule?.loadMoreEnd()
            } else {
                loadMoreModule?.loadMoreComplete()
            }
        }
    }
}

/**
 * 隐藏VIN中间部分，保留前3位和后4位
 */
fun String.hideVin(): String {
    return try {
        // Keeps the first 3 and last 4 characters, e.g. "LSVAB12345678901" becomes "LSV***8901";
        // strings under 4 characters throw here and are returned unchanged.
        this.substring(0, 3) + "***" + this.substring(this.length - 4)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * 扩展函数【光标移到末尾】
 */
fun EditText.selectionLast() {
    this.setSelection(this.text.length)
}

/**
 * 隐藏手机号第4到7位
 */
fun String.hidePhone(): String? {
    val phone = this
    val result: StringBuilder = StringBuilder()
    // Only strings longer than 6 characters are masked; empty or shorter input gives "" rather
    // than null or the original text.
    if (!TextUtils.isEmpty(phone) && phone.length > 6) {

        var index = 0;
        val arr = phone.toCharArray();
        for (cs in arr) {
            // Masks indices 3 to 6, e.g. "13812345678" becomes "138****5678".
            if (index >= 3 && index <= 6) {
                result.append('*')
            } else {
                result.append(cs)
            }
            index += 1
        }

    }
    return result.toString()
}

val Int.dp: Int
    get() = DensityUtil.dp(this)
