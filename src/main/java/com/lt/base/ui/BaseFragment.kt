/*
 * Base fragment that inflates a subclass layout, hands it to a UiStatusController, and keeps one
 * LoadingDialog per fragment view. onCreateView injects ARouter fields and binds the status
 * controller. onViewCreated builds a default dialog, calls the subclass initViews, runs the
 * OnConfirmActionListener hooks if the fragment implements that interface, and then registers
 * status settings. showLoading replaces the current dialog with a new one, and dismissLoading and
 * onDestroyView close it.
 */
package com.lt.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fengchen.uistatus.UiStatusController
import com.lt.base.R
import app.ui.callback.OnConfirmActionListener
import com.lt.configure.UserAccountService
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import app.statusbar.StatusBarUtil

abstract class BaseFragment : Fragment() {

    lateinit var statusManager: UiStatusController

    lateinit var loading: LoadingDialog

    /**
     * Looked up through ARouter by path each time an instance is constructed, before any lifecycle
     * callback runs.
     */
    var accountService: UserAccountService = ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService

    /**
     * Returns whichever dialog was created last, so it changes after each showLoading; reading it
     * before onViewCreated throws because loading is lateinit.
     */
    val loadingDialog: LoadingDialog get() = loading

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ARouter.getInstance().inject(this)
        statusManager = UiStatusController.get();
        // The view returned to the framework is the one bindFragment gives back, not the raw
        // inflated layout.
        return statusManager.bindFragment(inflater.inflate(getLayoutId(), container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = LoadingDialog(view.context)
        loading.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
        loading.setLoadingText("加载中")
        loading.setSuccessText("加载成功")
        loading.closeSuccessAnim()
        loading.closeFailedAnim()
        loading.setInterceptBack(false)
        // initViews runs once the default dialog is set, so a showLoading call inside it keeps
        // the dialog it shows.
        initViews()

        // For fragments that implement the listener, the dark status bar is set only while an
        // activity is attached, and onConfirm runs on every view creation.
        if (this is OnConfirmActionListener) {
            if (this.isActionEnabled()) {
                activity?.let { StatusBarUtil.setDarkMode(it) }
            }
            this.onConfirm()
        }
        // Subclasses that override onCreateView without setting statusManager skip this block
        // instead of failing.
        if (::statusManager.isInitialized) {
            statusManager.changeUiStatusIgnore(6)
            statusManager.addUiStatusConfig(4, R.layout.base_layout_loading_empty)
        }
    }

    /**
     * Closes any earlier dialog first so only one stays open, and builds a fresh one with the same
     * settings as onViewCreated; a null text falls back to the default loading text, and view!!
     * throws when the fragment has no view yet or any more.
     */
    fun showLoading(text: String? = null) {
        if (::loading.isInitialized) {
            loading.close()
        }
        val context = view!!.context
        loading = LoadingDialog(context)
        loading.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
        loading.setLoadingText(text ?: "加载中")
        loading.setSuccessText("加载成功")
        loading.closeSuccessAnim()
        loading.closeFailedAnim()
        loading.setInterceptBack(false)
        onLoadingShown()
        loading.show()
    }

    fun onLoadingShown() {}

    fun dismissLoading() {
        if (::loading.isInitialized) {
            loading.close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors raised while closing the dialog are printed rather than rethrown, so view
        // teardown continues.
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
