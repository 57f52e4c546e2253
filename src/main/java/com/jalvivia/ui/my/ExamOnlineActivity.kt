package com.jalvivia.ui.my

import android.os.Bundle
import com.jalvivia.databinding.ActivityLoginBinding
import com.jalvivia.ui.common.BaseActivity

class ExamOnlineActivity : BaseActivity() {
    private lateinit var binding:ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated screen keeps the fragment that the system restored.
        if (savedInstanceState != null) return
        // TYPE_KEY picks the fragment. TYPE_VERIFY shows the identity check with the "result_key"
        // data, and any other value, including null, opens the web view with that type and the
        // URL.
        if (TYPE_VERIFY.equals(intent.getStringExtra(TYPE_KEY))) {
            val data = intent.getStringExtra("result_key")
            supportFragmentManager.beginTransaction()
                .add(binding.flCondition.id, VerifyIdentityFragment(data))
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(binding.flCondition.id,
                    WebviewFragment(intent.getStringExtra(TYPE_KEY),
                        intent.getStringExtra(URL_KEY)))
                .commit()
        }
    }

    /**
     * Values for TYPE_KEY. Only TYPE_VERIFY is compared here, and the rest go to the web view.
     */
    companion object {
        const val TYPE_KEY  = "TYPE_KEY"
        const val URL_KEY   = "URL_KEY"
        const val TYPE_VERIFY = "TYPE_VERYFY"
        const val TYPE_WEBVIEW1 = "TYPE_WEBVIEW1"
        const val TYPE_WEBVIEW2 = "TYPE_WEBVIEW2"
        const val TYPE_WEBVIEW3 = "TYPE_WEBVIEW3"
    }
}
