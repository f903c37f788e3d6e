package com.calvavia.mvvm.ui.general

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One labelled number: registerNameTv sets the label, setData shows a value, getKey returns the
 * value in the field (0 while it is empty or not a number).
 */
class ExplainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val nameTv = TextView(context)
    private val valueEd = EditText(context)

    init {
        orientation = HORIZONTAL
        valueEd.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        addView(nameTv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueEd, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun registerNameTv(name: String) {
        nameTv.text = name
    }

    fun setData(data: Float) {
        valueEd.setText(if (data == data.toInt().toFloat()) data.toInt().toString() else data.toString())
    }

    fun getKey(): Number = valueEd.text.toString().toFloatOrNull() ?: 0f
}
