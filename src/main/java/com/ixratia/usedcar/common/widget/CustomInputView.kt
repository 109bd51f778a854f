/*
 * A labelled field that either accepts typing through an EditText or shows read-only text through
 * a TextView, chosen once from the canInput attribute at construction. Layout attributes set the
 * label, hint, line count, input type and an optional length cap. Typed text flows into content,
 * whose setter notifies an InverseBindingListener so two-way data binding can read the new value.
 */
package com.ixratia.usedcar.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.ixratia.usedcar.R

class CustomInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var labelText = "客户姓名"
    lateinit var labelTv : TextView
    private var hintText = "请输入"
    var canInput = true
    private var inputLine = 1
    /**
     * -1 means no limit, and init adds a LengthFilter only for values of 0 or more, so 11 caps
     * input at 11 characters.
     */
    private var inputLength = -1
    private var inputType = InputType.TYPE_CLASS_TEXT
    lateinit var contentTv: TextView
    lateinit var contentEt: EditText
    var content = ""
        set(value) {
            // An equal value returns early, so writing the same string again does not notify the
            // listener.
            if (value == field){
                return
            }
            field = value
            valueChangeListener?.onChange()
        }
    private var valueChangeListener: InverseBindingListener? = null

    /**
     * Attributes are read and the TypedArray is recycled before inflating, and views are looked up
     * only after inflate; each !! throws if the layout lacks that id.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomInputView);
        canInput = ta.getBoolean(R.styleable.CustomInputView_canInput, true)
        labelText = ta.getString(R.styleable.CustomInputView_label) ?: "客户姓名"
        hintText = ta.getString(R.styleable.CustomInputView_hintText) ?: "请输入"
        inputLine = ta.getInt(R.styleable.CustomInputView_inputLine, 1)
        inputType = ta.getInt(R.styleable.CustomInputView_inputType, InputType.TYPE_CLASS_TEXT)
        inputLength = ta.getInt(R.styleable.CustomInputView_inputLength, -1)
        ta.recycle()

        inflate(context, R.layout.view_custom_input, this)
        labelTv = findViewById<TextView>(R.id.label_tv)!!
        labelTv.text = labelText
        contentTv = findViewById<TextView>(R.id.content_tv)!!
        contentEt = findViewById<EditText>(R.id.content_et)!!
        contentEt.hint = hintText
        contentEt.maxLines = inputLine
        contentEt.inputType = inputType

        // canInput is read only here, so which view is visible is fixed for the life of the
        // instance.
        if (canInput) {
            if (inputLength >= 0){
                contentEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputLength))
            }
            contentEt.visibility = View.VISIBLE
            contentTv.visibility = View.GONE
            contentEt.setText(content)
            contentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Every edit copies the whole text into content, and that setter fires the
                    // binding listener when the text differs.
                    content = p0.toString()
                    // Moves the cursor back to the end of the text after each change.
                    contentEt.setSelection(content.length)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        } else {
            contentTv.visibility = View.VISIBLE
            contentEt.visibility = View.GONE
            contentTv.text = content
        }
    }

    /**
     * Only the first listener is kept; later calls are ignored while one is set.
     */
    internal fun setOnValueChangeListener(listener: InverseBindingListener) {
        if (valueChangeListener == null) {
            valueChangeListener = listener
        }
    }
}
