/*
 * Shows a card-search screen as a two-column grid. init fills the grid with four identical
 * PetItemCardItem entries. The same data list feeds both ExamRecyclerViewAdapter and the span
 * lookup, so each item's span() decides whether it takes one column or both.
 */
package com.jalvivia.ui.my

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvivia.R
import com.jalvivia.databinding.ActivityCardSearchBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemCardItem
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.common.ExamRecyclerViewAdapter

class CardSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityCardSearchBinding
    private val data = mutableListOf<BaseItemModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft.setOnClickListener { finish() }
        binding.inNav.tvCommonMiddle.setText(R.string.my_card_search)

        val bundle = intent.extras
        if (bundle != null) {
            val name = bundle.getString("name")
        }
        init()
    }

    private fun init() {
        // Clearing first keeps the list from doubling if init runs again.
        data.clear()
        data.add(PetItemCardItem("", "认识狗狗", "张三", "3000"))
        data.add(PetItemCardItem("", "认识狗狗", "张三", "3000"))
        data.add(PetItemCardItem("", "认识狗狗", "张三", "3000"))
        data.add(PetItemCardItem("", "认识狗狗", "张三", "3000"))
        binding.recyclerView.adapter = ExamRecyclerViewAdapter(data)
        val layoutManager = GridLayoutManager(baseContext, 2)
        // The lookup reads the same list the adapter holds, so positions line up. A span() of 2
        // fills the whole row and 1 takes half of it.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return data.get(position).span()
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }
}
