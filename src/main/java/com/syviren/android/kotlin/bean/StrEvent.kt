/*
 * Bundles an integer index with a string into one immutable value.
 */
package com.syviren.android.kotlin.bean

/**
 * As a data class, equality and hashing compare both index and str.
 */
data class StrEvent(val index:Int,val str:String)
