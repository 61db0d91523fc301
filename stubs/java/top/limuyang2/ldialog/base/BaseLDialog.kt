// Stand-in for LDialog (com.github.limuyang2:ldialog): base of the DialogFragment builders; window settings apply in onStart.
package top.limuyang2.ldialog.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {

    internal var fm: FragmentManager? = null
    protected var layoutRes = 0
    private var mBackgroundDrawableRes = 0
    private var mGravity = Gravity.CENTER
    private var mWidthScale = 0f
    private var mHeightDp = 0f
    private var mVerticalMargin = 0f
    private var mCancelableAll = true
    private var mCancelableOutside = true
    private var mAnimStyle = 0

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    /** 0: transparent window background. */
    fun setBackgroundDrawableRes(res: Int): T { mBackgroundDrawableRes = res; return self() }

    fun setGravity(gravity: Int): T { mGravity = gravity; return self() }

    /** Width as a share of the screen width; 0: wrap content. */
    fun setWidthScale(scale: Float): T { mWidthScale = scale; return self() }

    /** 0: wrap content. */
    fun setHeightDp(dp: Float): T { mHeightDp = dp; return self() }

    fun setVerticalMargin(margin: Float): T { mVerticalMargin = margin; return self() }

    /** false: neither the back key nor a touch outside closes the dialog. */
    fun setCancelableAll(cancelable: Boolean): T { mCancelableAll = cancelable; return self() }

    fun setCancelableOutside(cancelable: Boolean): T { mCancelableOutside = cancelable; return self() }

    fun setAnimStyle(style: Int): T { mAnimStyle = style; return self() }

    /** Shows the dialog on the FragmentManager given to init (no-op while it is already added). */
    fun show(): T {
        val manager = fm ?: throw IllegalStateException("init(fragmentManager) was not called")
        if (!isAdded) showNow(manager, javaClass.simpleName)
        return self()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = mCancelableAll
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(mCancelableAll && mCancelableOutside)
        val window = dialog.window ?: return
        if (mBackgroundDrawableRes != 0) window.setBackgroundDrawableResource(mBackgroundDrawableRes)
        else window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        val lp = window.attributes
        lp.gravity = mGravity
        lp.width = if (mWidthScale > 0f) (metrics.widthPixels * mWidthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = if (mHeightDp > 0f) (mHeightDp * metrics.density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        lp.verticalMargin = mVerticalMargin
        if (mAnimStyle != 0) lp.windowAnimations = mAnimStyle
        window.attributes = lp
    }
}
