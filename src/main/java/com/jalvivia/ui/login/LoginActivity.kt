/*
 * Hosts the login flow in one container and picks the fragment from the loginType extra: with no
 * value or an empty one it shows LaunchFragment, and with any other value LoginFragment, which is
 * how LaunchFragment reopens this activity with "login".
 */
package com.jalvivia.ui.login

import android.os.Bundle
import com.jalvivia.databinding.ActivityLoginBinding
import com.jalvivia.ui.common.BaseActivity

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    companion object {
        const val LOGIN_TYPE = "loginType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getStringExtra(LOGIN_TYPE)
        if (type.isNullOrEmpty()) {
            supportFragmentManager.beginTransaction().add(
                binding.flCondition.id,
                LaunchFragment()
            ).commit()
        } else {
            supportFragmentManager.beginTransaction().add(
                binding.flCondition.id,
                LoginFragment()
            ).commit()
        }
    }
}
