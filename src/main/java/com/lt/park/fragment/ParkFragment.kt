/*
 * Hosts two child list pages in R.id.container_frame, a person list and a property list built
 * through ARouter, and swaps them when the iv_switch image is tapped. ParkModel feeds it two
 * LiveData values: propertyInfo decides whether the switch is visible, and status shows or hides
 * the loading indicator. setupViews runs from initViews and reads the view through requireView. It
 * registers the observers before loadPropertyInfo is called, so the first result reaches them.
 * Switching to the property page copies the latest propertyInfo value into that page. Activity
 * results are passed on to each child fragment.
 */
package com.lt.park.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.bean.park.PropertyDto
import com.lt.base.ui.BaseDataBindingFragment
import com.lt.park.databinding.PaFragmentParkBinding
import com.lt.park.model.ParkModel
import app.util.FragmentSwitcher
import com.lt.base.util.getFragmentModel
import com.lt.park.R
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 车位
 */
@Route(path = "/park/park/fragment")
class ParkFragment : BaseDataBindingFragment<PaFragmentParkBinding>() {
    //个人车位列表页面
    private val personFragment = ARouter.getInstance().build("/park/park/person").navigation() as Fragment

    //资产车位列表页面
    private val propertyFragment = ARouter.getInstance().build("/park/park/property").navigation() as ParkPropertyFragment

    //true：为资产页面 false：为个人页面
    private var propertyShown = false

    /**
     * Built lazily, so getFragmentModel runs on the first read of the model delegate and not when
     * the fragment is constructed.
     */
    private val modelLazy = lazy {
        getFragmentModel(ParkModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.pa_fragment_park
    }

    override fun initViews() {
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ARouter injection runs before the binding is inflated and stored in the base class field
        // that getRoot is read from.
        ARouter.getInstance().inject(this)
        val binding = DataBindingUtil.inflate<PaFragmentParkBinding>(inflater, getLayoutId(), container, false)
        this.binding = binding
        return this.binding.root
    }

    private fun setupViews() {
        observeData()
        loadData()
        // The person page is shown first, so propertyShown is reset to false to match it.
        propertyShown = false
        FragmentSwitcher.replaceAllFragments(
            childFragmentManager,
            R.id.container_frame,
            personFragment
        )
        // Each tap flips propertyShown, and the icon then shows the page the next tap will open.
        // Example: with propertyShown false, a tap shows the property page, sets the person icon
        // and stores true.
        this.requireView().findViewById<ImageView>(R.id.iv_switch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                propertyShown = if (propertyShown) {
                    FragmentSwitcher.replaceAllFragments(
                        childFragmentManager,
                        R.id.container_frame,
                        personFragment
                    )
                    requireView().findViewById<ImageView>(R.id.iv_switch).setImageResource(R.mipmap.pa_ic_switch_property)
                    false
                } else {
                    FragmentSwitcher.replaceAllFragments(
                        childFragmentManager,
                        R.id.container_frame,
                        propertyFragment
                    )
                    // The value is assigned after the replace and may still be null if
                    // loadPropertyInfo has not produced a result yet.
                    propertyFragment.property = model.propertyInfo.value
                    requireView().findViewById<ImageView>(R.id.iv_switch).setImageResource(R.mipmap.pa_ic_switch_person)
                    true
                }

            }
        })

    }

    private fun observeData() {
        model.propertyInfo.observe(this, object : Observer<PropertyDto?> {
            override fun onChanged(propertyDto: PropertyDto?) {
                // Only a loaded property whose role is 1 shows the switch, while a null value
                // hides it.
                requireView().findViewById<ImageView>(R.id.iv_switch).visibility = if (propertyDto != null && propertyDto.role == 1) View.VISIBLE else View.GONE
            }
        })
        model.status.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // A status of 1 shows the loading indicator, and any other value, null included,
                // dismisses it.
                if (integer == null || integer != 1) {
                    dismissLoading()
                } else {
                    showLoading()
                }
            }

        })
    }

    private fun loadData() {
        model.loadPropertyInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to every child fragment, so the person list can react to its
        // request codes 2001 and 2002. An empty list skips the loop.
        val fragmentLs = childFragmentManager.getFragments()
        if (fragmentLs.size > 0) {
            for (mFragment in fragmentLs) {
                mFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private val model : ParkModel by modelLazy

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
