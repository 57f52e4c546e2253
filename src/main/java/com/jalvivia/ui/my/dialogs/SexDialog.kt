/*
 * Lets the user pick one of the two entries in datas with a pair of radio buttons. getData reports
 * the choice as its index and label. The first entry pairs with rb_man, and the listener keeps
 * index in step with the checked button.
 */
package com.jalvivia.ui.my.dialogs

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jalvivia.R

class SexDialog(context: Context, themeResId: Int, val show: String) :
    BaseDialog<Pair<Int, String>>(context, themeResId) {
    private val datas = listOf("男", "女")
    private var index = 0
    override fun getResourceInfo(): Int {
        return R.layout.dialog_sex
    }

    override fun initOtherView(view: View) {
        index = datas.indexOf(show)
        // If show matches neither entry, the first entry is used, so datas[index] in getData never
        // sees -1.
        if (index == -1) index = 0
        if (index == 0)
            view.findViewById<RadioButton>(R.id.rb_man).isChecked = true
        else
            view.findViewById<RadioButton>(R.id.rb_female).isChecked = true
        view.findViewById<RadioGroup>(R.id.rg_sex)
            .setOnCheckedChangeListener { group, id ->
                index = if (id == R.id.rb_man) 0 else 1
            }
    }

    override fun getData(): Pair<Int, String> {
        return Pair(index, datas[index])
    }
}
