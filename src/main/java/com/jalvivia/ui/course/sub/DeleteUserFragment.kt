/*
 * Confirms and carries out account deletion. The OK button opens a confirm dialog showing the
 * phone argument. Confirming saves an AccountModel with both fields null and then opens a success
 * dialog, from which the user either restarts at the login screen or exits the app. Cancel and the
 * nav back button just close the activity.
 */
package com.jalvivia.ui.course.sub

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.jalvivia.R
import com.jalvivia.databinding.FragmentDeleteUserBinding
import com.jalvivia.model.CourseMyMarkModel
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.login.DeleteUserConformDialog
import com.jalvivia.ui.login.DeleteUserSuccessDialog
import com.jalvivia.ui.login.LoginActivity

class DeleteUserFragment : BaseFragment<FragmentDeleteUserBinding, CourseMyMarkModel>() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteUserBinding.inflate(inflater, container, false)
        binding.inNav.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.okTv.setOnClickListener {
            showDelete()
        }
        binding.cancelTv.setOnClickListener {
            activity?.finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.del_user_title)
        return binding.root
    }
    private fun showDelete(){
        // The phone number comes from the fragment arguments and is null if none was passed.
        val dlg = DeleteUserConformDialog(requireContext(), R.style.BottomDialog,arguments?.getString("phone"))
        dlg.setClickListener(object : DeleteUserConformDialog.ClickListener {
            override fun okListener() {
                // No request is sent in this listener; its only effect is saving the empty account
                // before the success dialog opens.
                AccountModel.save(AccountModel(null, null))
                showDeleteSuccess()
            }
        })
        dlg.show()
    }
    private fun showDeleteSuccess(){
        val dlg = DeleteUserSuccessDialog(requireContext(), R.style.BottomDialog,arguments?.getString("phone"))
        dlg.setClickListener(object : DeleteUserSuccessDialog.ClickListener {
            override fun okListener() {
                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the
                    // login screen becomes the only activity in its new task.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("loginType","login")

                })

                activity?.finish()
            }

            override fun exitListener() {
                // Closes all activities of the app instead of returning to the login screen.
                AppUtils.exitApp()
            }
        })
        dlg.show()
    }

    override fun loadMore(
        pageNo: String,
        pageSize: String,
        callResult: (result: PageInfo?) -> Unit
    ) {

    }
}
