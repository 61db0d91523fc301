/*
 * Reports a map route request as success, or as failure with an Int code.
 */
package com.lt.thirdpartysdk.listener

interface MapRouteListener {
    /**
     * @param errorCode 错误码
     */
    fun onFail(errorCode : Int)

    fun onSuccess()
}
