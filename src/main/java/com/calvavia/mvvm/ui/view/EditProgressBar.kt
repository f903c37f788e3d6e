/*
 * Compound view that keeps a PictureProgressBar, an EditText and a progress label in step around
 * one progress value bounded by min and max. The constructor inflates edit_progress_bar, reads
 * maxG, minG, progressG, unit and name from XML, fills the children, and then attaches listeners
 * in init. Typed text goes through the TextWatcher into setProgress(value, 1), which moves the
 * bar. Bar changes go into setProgress(value, 0), which rewrites the text.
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

class EditProgressBar : RelativeLayout {
    lateinit var tv_name: TextView
    lateinit var tv_progress: TextView
    lateinit var ed_text: EditText
    lateinit var pb_address: PictureProgressBar
    /**
     * max, min and progress can be read from outside but change only through this class's methods.
     */
    var max: Int = 100
        private set
    var min: Int = 0
        private set
    var progress: Int = 0
        private set
    private var unit: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.edit_progress_bar, this)
        tv_name = findViewById(R.id.tv_name)
        tv_progress = findViewById(R.id.tv_progress)
        ed_text = findViewById(R.id.ed_text)
        pb_address = findViewById(R.id.pb_address)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EditProgressBar, defStyleAttr, defStyleRes)
        max = array.getInt(R.styleable.EditProgressBar_maxG, 100)
        min = array.getInt(R.styleable.EditProgressBar_minG, 0)
        progress = array.getInt(R.styleable.EditProgressBar_progressG, 0)
        unit = array.getString(R.styleable.EditProgressBar_unit)
        val name = array.getString(R.styleable.EditProgressBar_name)
        array.recycle()
        tv_name.text = name
        pb_address.setProgress(progress)
        ed_text.setText(progress.toString() + "")
        tv_progress.text = progress.toString() + unit

        pb_address.setMax(max)
        pb_address.setMin(min)
        // init comes last, so the setText calls above run before the TextWatcher exists and
        // trigger no callback.
        init()
    }

    private fun init() {
        ed_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    val content = editable.toString()
                    // Empty input is left alone so the field can be cleared while typing. Text
                    // that fails to parse lands in the empty catch and leaves progress unchanged.
                    if (editable == null || editable.length == 0) {
                        return
                    }
                    val contentInt = Integer.parseInt(content)
                    // Out-of-range input is replaced by the current progress. For example, with
                    // max 100 and progress 40, typing 150 resets the text to 40; the watcher fires
                    // again and setProgress(40, 1) returns at once.
                    if (contentInt > max) {
                        ed_text.setText(progress.toString())
                        return
                    }
                    if (contentInt < min) {
                        ed_text.setText(progress.toString())
                        return
                    }
                    setProgress(contentInt, 1)
                } catch (e: Exception) {

                }

            }
        })
        pb_address.setOnProgressChangeListener(object : PictureProgressBar.OnProgressChangeListener {
            override fun onOnProgressChange(p: Int) {
                setProgress(p, 0)
            }
        })
    }


    /**
     * @param progressNew 进度
     * @param type     0 seekBar ，1 EditText
     */
    private fun setProgress(progressNew: Int, type: Int) {

        // The equality check stops echoes: when the bar or the text reports back the value just
        // set, nothing is rewritten.
        if (progressNew == progress) {
            return
        }
        this.progress = progressNew
        if (type == 1) {
            pb_address.setProgress(progress)
        } else {
            ed_text.setText(progress.toString() + "")
        }
        tv_progress.text = progress.toString() + unit
    }


    /**
     * Values outside min..max are ignored without notice. An accepted value updates the bar, the
     * field and the label. The field's setText re-enters the watcher, which stops at the equality
     * check.
     */
    fun setProgress(progressNew: Int) {
        if (progressNew > max) {
            return
        }
        if (progressNew < min) {
            return
        }
        this.progress = progressNew

        pb_address.setProgress(progress)
        ed_text.setText(progress.toString() + "")
        tv_progress.text = progress.toString() + unit

    }


    /**
     * The bounds change here without adjusting the current progress.
     */
    fun setMaxAndMin(max: Int, min: Int) {
        this.max = max
        this.min = min
        pb_address.setMax(max)
        pb_address.setMin(min)

    }

    fun setNameAndUnit(name: String, unit: String) {
        tv_name.text = name
        this.unit = unit
        tv_progress.text = progress.toString() + unit
    }

}
