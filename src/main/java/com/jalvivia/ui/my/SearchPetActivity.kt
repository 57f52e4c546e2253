package com.jalvivia.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvivia.R
import com.jalvivia.databinding.ActivityLoginBinding
import com.jalvivia.ui.common.BaseActivity

class SearchPetActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated screen keeps the fragment that the system restored.
        if (savedInstanceState != null) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        val text =
            resources.getString(R.string.my_pet_search)
        // Hosts the web page in the flCondition container, titled with the my_pet_search string.
        beginTransaction.add(binding.flCondition.id, WebviewFragment2(text, "https://app.example/")).commit()
    }

    companion object {
        private const val KEY_PHONE = "phone"
        /**
         * No KEY_PHONE extra is put here, so phone() returns null for an activity started this
         * way.
         */
        fun startActivity(
            context: Context

        ) {
            val intent = Intent(context, SearchPetActivity::class.java)

            context.startActivity(intent)
        }
    }
    private fun phone(): String? {
        return intent.getStringExtra(KEY_PHONE)
    }
}
