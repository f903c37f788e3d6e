package com.calvavia.mvvm.widget

import android.view.View

/**
 * Runs block when the view is clicked.
 */
fun View.clicks(block: () -> Unit) {
    setOnClickListener { block() }
}
