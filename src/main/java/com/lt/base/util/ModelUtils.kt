package com.lt.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.getModel
import com.lt.base.lifecycle.BaseModel

/** The activity's (or fragment's) model of class c, with owner set to it. */
fun <T : BaseModel> getActivityModel(owner: FragmentActivity, c: Class<T>): T = owner.getModel(c)

@JvmName("activityModel")
fun <T : BaseModel> FragmentActivity.getActivityModel(c: Class<T>): T = getModel(c)

fun <T : BaseModel> getFragmentModel(owner: Fragment, c: Class<T>): T = owner.getModel(c)

@JvmName("fragmentModel")
fun <T : BaseModel> Fragment.getFragmentModel(c: Class<T>): T = getModel(c)
