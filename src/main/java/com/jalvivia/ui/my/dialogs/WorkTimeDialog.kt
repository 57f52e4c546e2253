/*
 * Edits a number of years. The "年" suffix is stripped from show for the input, and getData appends
 * it back.
 */
package com.jalvivia.ui.my.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import com.jalvivia.R

class WorkTimeDialog(context: Context, themeResId: Int, val show: String) :
    BaseDialog<String>(context, themeResId) {
    private lateinit var input: EditText
    override fun getResourceInfo(): Int {
        return R.layout.dialog_work_time
    }

    override fun initOtherView(view: View) {
        input = view.findViewById<EditText>(R.id.et_input)
        try {
            // toInt drops leading zeros, so "05年" shows 5, and a non-numeric show leaves the field
            // empty.
            input.setText(show.replace("年", "").toInt().toString())
        }catch (e : Exception){

        }
    }

    override fun getData(): String {
        return "${input.text}年"
    }
}
