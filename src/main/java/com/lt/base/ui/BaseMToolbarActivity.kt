/*
 * Base data-binding activity that wraps each subclass layout inside base_toolbar_layout, which
 * supplies a title bar and a status-bar padding view. onCreate inflates the wrapper.
 * setContentView then inflates the subclass layout into layoutBase, installs the wrapper as
 * content, and applies the title bar, the status bar and initView, in that order. The flag fields
 * are read only during setContentView, so subclasses must set them before calling it.
 */
package com.lt.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.base.R
import com.lt.base.databinding.BaseToolbarLayoutBinding

abstract class BaseMToolbarActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var rootBinding: BaseToolbarLayoutBinding
    lateinit var binding: T
    /**
     * Defaults to false, so the title bar is hidden unless a subclass enables it before
     * setContentView.
     */
    var titleBarEnabled = false
    var paddingView: View? = null
    var statusBarEnabled2 = true
    var paddingEnabled = true
    var paddingBackgroundEnabled = true
    var yellowTheme = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView reads rootBinding, so it must not run before this line.
        rootBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.base_toolbar_layout, null, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setContentView(layoutResID: Int) {
        // When the wrapper has no layoutBase, nothing is inflated, binding stays unassigned and
        // initView is not called.
        if (rootBinding.layoutBase == null) {
            return
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false)

        val rootParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        rootBinding.layoutBase.addView(binding.root, rootParams)
        super.setContentView(rootBinding.root)
        setupTitleBar()
        applyStatusBar()
        initView()
    }


    /**
     * isStatus maps to paddingEnabled, and isTitle maps to yellowTheme, which picks the
     * padding-view and title-bar backgrounds.
     */
    fun setBarStyle(isStatus: Boolean, isTitle: Boolean) {
        this.paddingEnabled = isStatus
        this.yellowTheme = isTitle
    }

    private fun applyStatusBar() {
        if (statusBarEnabled2) {
            app.statusbar.StatusBarUtil.setLightMode(this, true)
            app.statusbar.StatusBarUtil.setTransparent(this)
            // paddingView is looked up only here. With paddingEnabled false it stays null, and the
            // safe calls below skip the background step.
            if (paddingEnabled) {
                paddingView = findViewById(R.id.paddingView);
                paddingView?.layoutParams?.let {
                    it.height = statusBarHeight
                }
                paddingView!!.visibility = View.VISIBLE
            }
            if (paddingBackgroundEnabled) {
                if (yellowTheme) {
                    paddingView?.setBackgroundResource(R.drawable.ba_back_change_yellow)
                } else {
                    paddingView?.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    open val statusBarHeight: Int
        get() {
            var result = 0
            // Reads the platform dimen status_bar_height and returns 0 when that resource is
            // missing. The property is open so subclasses can supply another height.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    private fun setupTitleBar() {
        if (titleBarEnabled) {
            if (yellowTheme) {
                rootBinding.titleBar.setBackDrawable(R.drawable.ba_back_change_yellow)
            } else {
                rootBinding.titleBar.setBackColor(R.color.white)
            }
            rootBinding.titleBar.setCtbTitle(getTitleText())
            // The left button finishes the activity directly, while the toolbar home item goes
            // through onBackPressed.
            rootBinding.titleBar.setLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        } else {
            rootBinding.titleBar.visibility = View.GONE
        }
    }


    fun setTitleBarVisible(visible: Boolean) { titleBarEnabled = visible }
    /**
     * The JvmName annotations rename the accessors because the default setter would share
     * setTitleBarVisible(Boolean)'s JVM signature. Reads and writes go straight to
     * titleBarEnabled.
     */
    @set:JvmName("setTitleBarVisibleVar") @get:JvmName("getTitleBarVisibleVar") var titleBarVisible by ::titleBarEnabled
    fun setShowToolbar(show: Boolean) = setTitleBarVisible(show)
    fun setPaddingVisible(visible: Boolean) { paddingEnabled = visible }
    /**
     * Throws until setContentView has assigned binding.
     */
    val dataBinding: T get() = binding

    abstract fun initView()
    abstract fun getTitleText(): String
}
