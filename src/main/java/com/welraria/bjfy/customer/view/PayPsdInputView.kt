package com.welraria.bjfy.customer.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 6位数字支付密码输入框：输入以圆点显示，每次改动回调onPasswordChanged，输满6位回调onInputFinished
 */
class PayPsdInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnPasswordListener {
        fun onPasswordChanged(oldPsd: String, newPsd: String)
        fun onInputFinished(inputPsd: String)
        fun onPasswordSet(psd: String)
    }

    private var listener: OnPasswordListener? = null
    private var lastPassword = ""

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                if (password == lastPassword) return
                val old = lastPassword
                lastPassword = password
                listener?.onPasswordChanged(old, password)
                if (password.length == PASSWORD_LENGTH) listener?.onInputFinished(password)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setComparePassword(listener: OnPasswordListener) {
        this.listener = listener
    }

    companion object {
        const val PASSWORD_LENGTH = 6
    }
}
