/*
 * Text watcher for the amount field whose after-change hook does nothing.
 */
package com.lt.account.activity

import android.text.Editable

import app.ui.refresh.SimpleTextWatcher

class AmountTextWatcher : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {}
}
