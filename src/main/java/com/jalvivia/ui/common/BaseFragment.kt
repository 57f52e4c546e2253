/*
 * Base fragment holding a view binding, an item list of type B and the last PageInfo, with paging
 * run by loadMoreData through the subclass's loadMore. It also provides a waiting dialog built
 * from the host activity.
 */
package com.jalvivia.ui.common

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LogUtils
import com.jalvivia.network.services.course.PageInfo

abstract class BaseFragment<T : ViewBinding, B> : Fragment() {
    protected var _binding: T? = null
    /**
     * Throws if used while _binding is null, so it is only valid after a subclass sets _binding.
     */
    protected val binding: T get() = _binding!!
    protected var isLoading = false
    protected var resultData: PageInfo? = null
    protected val data: ArrayList<B> =  ArrayList()


    protected fun loadMoreData(){
        // More pages exist while total > current*size; for example, total 25, current 2, size 10
        // gives 25 > 20, so page 3 of size 10 is requested, while at current 3 it stops. isLoading
        // blocks overlapping requests.
        if(resultData != null && resultData!!.total > resultData!!.current * resultData!!.size && !isLoading){
            isLoading = true
            resultData?.let {
                loadMore((it.current+1).toString(),it.size.toString()){newData->
                    if(newData != null){
                        // A null result keeps the old PageInfo, so the next call asks for the same
                        // page again.
                        resultData = newData
                    }
                    // Reset only here, so loadMore must call callResult in every outcome or paging
                    // stops for good.
                    isLoading = false
                }
            }
        }
    }

    abstract fun loadMore(pageNo:String,pageSize:String,callResult: (PageInfo?) -> Unit)

    private var waitingDialog: WaitingDialog? = null
    protected fun showWaitingDialog(msg: String?) {
        if (waitingDialog == null) {
            // With no attached activity, no dialog is built and the show step below does nothing.
            waitingDialog = activity?.let { WaitingDialog.Builder(it)
                .setCancelable(false)
                .create() }
        }
        waitingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            if (msg.isNullOrBlank().not()) {
                setMessage(msg)
            }
            show()
        }
    }

    protected fun dismissWaitingDialog() {
        waitingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d("Fragment page", javaClass.simpleName)
    }

}
