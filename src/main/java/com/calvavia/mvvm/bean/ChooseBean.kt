/*
 * A selectable option's label and chosen flag, Serializable for intent extras.
 */
package com.calvavia.mvvm.bean

import java.io.Serializable

data class ChooseBean(
    var name: String = "",
    var isChoose: Boolean = false
) : Serializable
