/*
 * Holds a non-null id plus nullable name and collectserial values.
 */
package com.syviren.android.kotlin.bean

data class UnitBean(val id : String,val name: String? ,val collectserial: String?)
