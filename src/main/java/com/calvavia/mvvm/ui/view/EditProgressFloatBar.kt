/*
 * Combines a name label, an editable number field, a progress readout and a
 * PictureProgressFloatBar into one float value editor kept within min and max. The four-argument
 * constructor inflates the layout, reads range, start value, unit and name from XML attributes,
 * fills every view, and then wires listeners in init. Typed text that falls within range moves the
 * bar, and bar moves rewrite the text. Both paths go through the private setProgress, which stores
 * the shared progress value and refreshes the readout.
 */
package com.calvavia.mvvm.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvavia.mvvm.R

class EditProgressFloatBar : RelativeLayout {
    lateinit var ed_text: EditText
    lateinit var tv_name: TextView
    lateinit var tv_progress: TextView
    lateinit var pb_address: PictureProgressFloatBar

    private var progress: Float = 0.0f
    private var min: Float = 0.0f
    private var max: Float = 100.0f
    private var unit: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.edit_progress_float_bar, this)
        tv_name = findViewById(R.id.tv_name)
        tv_progress = findViewById(R.id.tv_progress)
        ed_text = findViewById(R.id.ed_text)
        pb_address = findViewById(R.id.pb_address)
        // Each value falls back to the default given here when the XML leaves that attribute out,
        // so a plain inflation gives range 0 to 100 with progress 0.
        var typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EditProgressFloatBar, defStyleAttr, defStyleRes)
        max = typedArray.getFloat(R.styleable.EditProgressFloatBar_maxGF, 100.0f)
        min = typedArray.getFloat(R.styleable.EditProgressFloatBar_minGF, 0.0f)
        progress = typedArray.getFloat(R.styleable.EditProgressFloatBar_progressGF, 0.0f)
        unit = typedArray.getString(R.styleable.EditProgressFloatBar_unitF)
        var text = typedArray.getString(R.styleable.EditProgressFloatBar_nameF)
        typedArray.recycle()
        tv_name.text = text
        pb_address.setProgress(progress)
        ed_text.setText("" + progress)
        tv_progress.text = "" + progress + unit
        pb_address.setMax(max)
        pb_address.setMin(min)
        // Listeners are attached only after the views hold their initial values.
        init()
    }

    private fun init() {
        ed_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // An empty field leaves progress unchanged, so the user can clear the field
                    // before typing a new number.
                    if (s == null || s.length == 0) return
                    // Text that does not parse, such as "-" or ".", throws here; the catch below
                    // ignores it and leaves progress unchanged.
                    var progressTemp = s.toString().toFloat()
                    if (progressTemp > max) {
                        // Out-of-range input is replaced with the last accepted value: with max
                        // 100 and progress 40, typing 150 puts "40.0" back. That setText re-enters
                        // this method, which stops at the equality check in setProgress.
                        ed_text.setText(progress.toString())
                        return
                    }
                    if (progressTemp < min) {
                        ed_text.setText(progress.toString())
                        return
                    }
                    setProgress(progressTemp, 1)
                } catch (e: Exception) {
                }
            }
        })
        pb_address.setOnProgressChangeListener(object : PictureProgressFloatBar.OnProgressChangeListener {
            override fun onOnProgressChange(progressTemp: Float) {
                setProgress(progressTemp, 0)
            }
        })
    }

    // type 1: change came from the text field, so sync the bar; otherwise sync the text field
    private fun setProgress(progressTemp: Float, type: Int) {
        // This equality check ends the feedback loop: setting the text from a bar change fires
        // afterTextChanged, which calls back here with the same value and returns.
        if (progressTemp == progress) return
        progress = progressTemp
        if (type == 1) pb_address.setProgress(progress) else ed_text.setText("" + progress)
        tv_progress.text = "" + progress + unit
    }

    /**
     * Values outside min to max are silently dropped; valid ones update the bar, text field and
     * readout even when unchanged.
     */
    fun setProgress(progressNew: Float) {
        if (progressNew > max) return
        if (progressNew < min) return
        progress = progressNew
        pb_address.setProgress(progress)
        ed_text.setText("" + progress)
        tv_progress.text = "" + progress + unit
    }

    fun getMax(): Float {
        return max
    }

    fun getMin(): Float {
        return min
    }

    fun getProgressFloat(): Float {
        return progress
    }

    /**
     * The stored progress is not checked against the new range.
     */
    fun setMaxAndMin(max: Float, min: Float) {
        this.max = max
        this.min = min
        pb_address.setMax(max)
        pb_address.setMin(min)
    }

    fun setNameAndUnit(name: String, unit: String) {
        tv_name.text = name
        this.unit = unit
        tv_progress.text = "" + progress + unit
    }

    /**
     * These constructors pass 0 for missing style arguments and end in the four-argument
     * constructor, which does all setup.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
}
