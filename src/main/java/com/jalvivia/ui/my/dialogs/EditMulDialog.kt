/*
 * A text dialog that uses the dialog_edit_mu layout. It pre-fills et_input with `show` and takes
 * its title from the EditMulType label. On OK it returns whatever text is in the field.
 */
package com.jalvivia.ui.my.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.jalvivia.R

class EditMulDialog(
    context: Context,
    themeResId: Int,
    val show: String,
    val type: EditMulType = EditMulType.LevelCert
) : BaseDialog<String>(context, themeResId) {
    /**
     * Set during onCreate; reading getData before the dialog has been shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var input: EditText
    override fun initOtherView(view: View) {
        input = view.findViewById<EditText>(R.id.et_input)
        input.setText(show)
        view.findViewById<TextView>(R.id.tv_wheel_title).setText(type.value)

    }

    override fun getData(): String {
        return input.text.toString()
    }

    override fun getResourceInfo(): Int {
        return R.layout.dialog_edit_mu
    }
}
