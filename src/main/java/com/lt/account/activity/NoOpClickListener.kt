/*
 * Click listener that does nothing, for dialog buttons needing no action.
 */
package com.lt.account.activity

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
