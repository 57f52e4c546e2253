/*
 * A dialog for choosing one radio option from rg_money. getData returns the text of the checked
 * button. When the dialog opens, the option whose label exactly equals `show` is preselected. The
 * user's later selections replace the stored text through the checked-change listener.
 */
package com.jalvivia.ui.my.dialogs

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.jalvivia.R

class MoneyDialog(context: Context, themeResId: Int, val show: String) :
    BaseDialog<String>(context, themeResId) {

    /**
     * Holds the chosen label; it stays empty when `show` matches no option and the user picks
     * nothing.
     */
    private var s = ""
    override fun initOtherView(view: View) {
        val radioGroup = view.findViewById<RadioGroup>(R.id.rg_money)

        //选中与 show 文字相同的选项
        radioGroup.post(Runnable {
            val childCount = radioGroup.childCount
            // With childCount 4, i runs from 0 to 3, and the loop breaks at the first child whose
            // text matches.
            for (i in 0..childCount - 1) {
                val radioButton = radioGroup.getChildAt(i) as RadioButton
                if (radioButton.text.toString() == show) {
                    radioGroup.check(radioButton.id)
                    s = radioButton.text.toString()
                    break
                }

            }
        })
        // The checked id comes from this group, so the lookup through the root view finds the
        // button the user just selected.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            s =
                view.findViewById<RadioButton>(checkedId).text.toString()
        }
    }

    override fun getData(): String {
        return s
    }

    override fun getResourceInfo(): Int {
        return R.layout.dialog_money
    }
}
