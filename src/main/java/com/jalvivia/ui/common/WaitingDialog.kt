package com.jalvivia.ui.common

import android.app.Dialog
import android.content.Context
import android.view.Window

import com.jalvivia.databinding.DialogWaitingBinding

/**
 * Modal dialog showing one waiting message. Built through Builder, as BaseActivity and
 * BaseFragment do.
 */
class WaitingDialog private constructor(context: Context) : Dialog(context) {
    private val binding = DialogWaitingBinding.inflate(layoutInflater)

    init {
        // The layout draws the whole dialog, so the window gets no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    fun setMessage(msg: String?) {
        binding.message.text = msg
    }

    class Builder(private val context: Context) {
        private var cancelable = true

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun create(): WaitingDialog {
            val dialog = WaitingDialog(context)
            // A dialog that cannot be cancelled closes neither on back nor on an outside tap.
            dialog.setCancelable(cancelable)
            return dialog
        }
    }
}
