/*
 * Shows a two-column grid of sample card items in a RecyclerView, with a back button that finishes
 * the screen and a search title that opens CardSearchActivity. The grid's span lookup reads the
 * same list that is handed to the adapter, so each item's span() decides how many of the two
 * columns it fills.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jalvivia.R
import com.jalvivia.databinding.ActivityMyCardBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemCardItem
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.common.ExamRecyclerViewAdapter

class MyCardActivity : BaseActivity() {

    private lateinit var binding: ActivityMyCardBinding

    private val data: MutableList<BaseItemModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.my_card)

        binding.tvSearchTitle.visibility = View.VISIBLE
        binding.tvSearchTitle.setOnClickListener {
            startActivity(Intent(this, CardSearchActivity::class.java))
        }
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getString("name")
        }
        init()
    }


    private fun init(){
        // Clearing first keeps repeated init calls from stacking duplicate entries; the four
        // entries are fixed sample values.
        data.clear()
        data.add(PetItemCardItem("","认识狗狗","王小明","3000"))
        data.add(PetItemCardItem("","认识狗狗","王小明","3000"))
        data.add(PetItemCardItem("","认识狗狗","王小明","3000"))
        data.add(PetItemCardItem("","认识狗狗","王小明","3000"))
        binding.recyclerView.adapter = ExamRecyclerViewAdapter(data)
        val gridLayoutManager = GridLayoutManager(getBaseContext(),2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            // Example: a span() of 1 puts two items in a row, and a span() of 2 makes an item fill
            // the whole row; a value above 2 makes GridLayoutManager throw.
            override fun getSpanSize(position: Int): Int {
                return data.get(position).span()
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
    }
}
