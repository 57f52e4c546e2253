/*
 * Entry screen that decides where the user goes: it asks the account service to check the token
 * and opens MainActivity on success, and otherwise replaces itself with LoginFragment. When
 * checkToken returns null there is no request, so the switch to login waits for delayTask,
 * scheduled with 3000; the login button skips that wait.
 */
package com.jalvivia.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.databinding.FragmentLoginStartBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.getAccountService
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment

class LoginStartFragment : BaseFragment<FragmentLoginStartBinding, CourseCategoryModel>() {

    private val delayTask = Runnable {
        switch2Login()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginStartBinding.inflate(inflater, container, false)

        binding.btnLogin.setOnClickListener {
            // Cancels the pending delayed switch so LoginFragment is not committed a second time.
            AndroidSchedulers.removeTask(delayTask)
            switch2Login()
        }

        val request = HttpManager.getAccountService().checkToken()
        if (request == null) {
            AndroidSchedulers.execute(delayTask, 3000)
        } else {
            request.observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.success) {
                    try {
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        requireActivity().finish()
                    } catch (e: Exception) {
                    }
                } else {
                    // A failed check and a request error both send the user to log in.
                    switch2Login()
                }
            }, {
                switch2Login()
            })
        }


        return binding.root
    }

    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

    /**
     * Swaps a fresh LoginFragment into the host activity's fl_condition container; requireActivity
     * throws once the fragment is detached, and the try drops that case.
     */
    private fun switch2Login() {
        try {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fl_condition, LoginFragment()).commit()
        } catch (e: Exception) {
        }
    }
}
