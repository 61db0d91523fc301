/*
 * Empty Serializable base that the bean classes here extend as their common supertype.
 */
package com.lt.base.bean

import java.io.Serializable

open class BaseDto : Serializable
