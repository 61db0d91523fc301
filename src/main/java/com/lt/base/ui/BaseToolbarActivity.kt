package com.lt.base.ui

/** The app's toolbar activity base (a data-bound layout under the title bar). */
typealias BaseToolbarActivity<T> = BaseMToolbarActivity<T>
