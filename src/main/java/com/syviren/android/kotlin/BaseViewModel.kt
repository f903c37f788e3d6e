/*
 * Declares an empty, final ViewModel that holds no state.
 */
package com.syviren.android.kotlin

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel() {

}
