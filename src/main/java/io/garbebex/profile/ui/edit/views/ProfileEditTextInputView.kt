/*
 * Wraps a labelled text field with leading and trailing icons, an error view and an optional
 * suggestion dropdown, and keeps its current text in inputText. The init block reads the styled
 * attributes and then passes each value through its public setter, so values from XML and values
 * set in code follow the same path. Every text change passes through setInputText, which stores
 * the text and notifies the optional change listener. That covers setInput and the text watcher,
 * which is registered only while the view is attached.
 */
package io.garbebex.profile.ui.edit.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.TrimInputFilter
import app.diamonds.currency.InputWatcher
import app.binding.FormBindingBase
import common.ActionRouter
import io.garbebex.profile.R

class ProfileEditTextInputView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Inflated with attachToParent true, so the form's views become children of this layout; it is
     * declared first so it exists before init calls the setters.
     */
    private val binding: FormBindingBase = FormBindingBase.inflate(LayoutInflater.from(context), this, true)
    private val textColor: Int
    private val filterEnabled: Boolean
    /**
     * The value -1 means no limit: setMaxLength ignores it and setInput skips the clamp on the
     * cursor position.
     */
    private var maxLength: Int
    private var title: String
    /**
     * Holds the text read back from the field after its filters ran, so it can be shorter than the
     * value given to setInput.
     */
    internal var inputText: String
    private var inputHint: String
    private var inputType: Int
    private var textChangeListener: ((String) -> Unit)? = null
    /**
     * A single instance is kept so the watcher removed on detach is the same one added on attach.
     */
    private val textWatcher = InputWatcher(this, TEXT)

    init {
        // Attributes are read by position in the styleable array; recycle must follow the last
        // read.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileEditTextInputView)

        filterEnabled = typedArray.getBoolean(9, false)
        maxLength = typedArray.getInt(4, -1)
        title = typedArray.getString(5) ?: ""
        val drawableRight: Drawable? = typedArray.getDrawable(8)
        val drawableLeft: Drawable? = typedArray.getDrawable(7)
        textColor = typedArray.getColor(0, 0)
        inputText = typedArray.getString(2) ?: ""
        inputHint = typedArray.getString(3) ?: ""
        inputType = typedArray.getInt(6, InputType.TYPE_CLASS_TEXT)
        typedArray.recycle()

        // setMaxLength runs before setInput so the length and trim filters already apply to the
        // initial text, and the cursor clamp sees the final maxLength.
        setMaxLength(maxLength)
        setTitle(title)
        setInput(inputText)
        setInputHint(inputHint)
        setInputType(inputType)
        setDrawableRight(drawableRight)
        setDrawableLeft(drawableLeft)
    }

    override fun clearFocus() {
        // The focus sits on the inner field, not on this container, so it is cleared there first.
        binding.input.clearFocus()
        super.clearFocus()
    }

    private fun setDrawableLeft(drawable: Drawable?) {
        binding.leadingIcon.setImageDrawable(drawable)
    }

    fun setDrawableRight(drawableRight: Drawable?) {
        binding.trailingIcon.setImageDrawable(drawableRight)
    }

    companion object {
        private const val TEXT = 1

        // Called by the text watcher whenever the input text changes.
        @JvmStatic
        fun bindInputText(view: ProfileEditTextInputView, text: String) {
            view.setInputText(text)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding on attach and removing on detach keeps one registration per attachment, and edits
        // made while detached do not reach bindInputText.
        binding.input.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        binding.input.removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    fun getInputText(): String {
        return inputText
    }

    fun setHintTextColor(color: Int) {
        binding.input.setHintTextColor(color)
    }

    fun setTitle(title: String) {
        binding.labelView.text = title
        this.title = title
        // The label is made visible on every call, even when the title is empty.
        binding.labelView.visibility = View.VISIBLE
    }

    fun setInput(text: String): Unit = binding.run {
        binding.input.setText(text)
        // setText runs the field's filters, so the stored text is what the field now holds: with
        // maxLength 5, "abcdefg" becomes "abcde". In init the watcher is not yet registered, so
        // this direct call is what sets inputText there.
        setInputText(input.text?.toString() ?: text)
        val textColor: Int = textColor
        input.setTextColor(textColor)
        labelView.setTextColor(textColor)

        // The cursor goes to the end: to maxLength when the given text was longer (5 in the
        // example above), otherwise to text.length. If the filtered text is shorter than that
        // position, setSelection throws and the fallback puts the cursor at the editable's real
        // end.
        if (maxLength != -1 && text.length > maxLength) {
            runCatching {
                input.setSelection(maxLength)
            }.onFailure {
                input.text?.let { editable ->
                    input.setSelection(editable.length)
                }
            }
        } else {
            runCatching {
                input.setSelection(text.length)
            }.onFailure {
                input.text?.let { editable ->
                    input.setSelection(editable.length)
                }
            }
        }
    }

    fun setInputHint(hint: String) {
        binding.input.hint = hint
        inputHint = hint
    }

    fun setInputType(type: Int) {
        binding.input.inputType = type
        inputType = type
    }

    fun setContentContainer(drawable: Drawable?) {
        binding.root.background = drawable
    }

    fun setEndIconVisibility(visibility: Int) = binding.run {
        // The icon and the error view alternate: GONE hides the error and shows the icon, while
        // VISIBLE or INVISIBLE hides the icon and is applied to the error view.
        trailingIcon.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
        errorView.visibility = visibility
    }

    fun setMaxLength(maxLength: Int) {
        // With -1, the filters and the stored limit stay unchanged. TrimInputFilter is installed
        // only together with a length limit, and the new array replaces any filters already on the
        // field.
        if (maxLength != -1) {
            binding.input.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength),
                TrimInputFilter(filterEnabled)
            )
            this.maxLength = maxLength
        }
    }

    fun setOnClickListener(listener: () -> Unit) {
        ActionRouter.prepareForClick(binding.input)
        // This overload takes a Kotlin function and is separate from View.setOnClickListener.
        binding.input.setOnClickListener { listener() }
    }

    fun setOnTextChangeListener(listener: ((String) -> Unit)) {
        textChangeListener = listener
    }

    fun setPopupValues(values: List<String>) = binding.run {
        // Each call builds a new adapter from values and opens the dropdown at once.
        val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, values)
        input.setAdapter(adapter)
        input.showDropDown()
    }

    /**
     * This is the only place where inputText changes, and the listener receives exactly the stored
     * string.
     */
    private fun setInputText(text: String) = text.run {
        inputText = this
        textChangeListener?.invoke(this)
    }
}
