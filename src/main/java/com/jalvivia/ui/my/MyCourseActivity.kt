/*
 * Shows one of five paged lists on a single screen: courses, recharge records, test results, kefu
 * entries or classes. The string extra under TYPE_KEY picks the list when the activity starts.
 * onCreate sets the title, gives the matching backing list to an adapter, and installs
 * pull-to-refresh and load-more listeners that call the matching fetch method. Each fetch method
 * sends pageNo and pageSize as strings and handles the reply on the main thread: it clears its
 * list for page 1, appends, redraws, switches between the list and the empty-data layout, and
 * dismisses the waiting dialog. Tapping a kefu entry stores its number in telphone and either
 * dials at once or first asks for CALL_PHONE, then dials from the permission callback.
 */
package com.jalvivia.ui.my

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivia.R
import com.jalvivia.databinding.ActivityMyCourseBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.model.PetMyCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.MyCourseModel
import com.jalvivia.network.services.exam.ClassModel
import com.jalvivia.network.services.exam.ExamTestResult
import com.jalvivia.network.services.exam.KefuInfo
import com.jalvivia.network.services.exam.KefuInfoModel
import com.jalvivia.network.services.exam.RechargeInfo
import com.jalvivia.network.services.exam.RechargeInfoModel
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.ui.common.ExamRecyclerViewAdapter
import com.jalvivia.ui.course.CourseRecyclerViewAdapter
import com.jalvivia.ui.exam.MyExamTestResultAdapter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class MyCourseActivity : BaseActivity() {
    private lateinit var binding: ActivityMyCourseBinding

    /**
     * Each list goes to its mode's adapter once. After that it is only cleared and appended to in
     * place, followed by notifyDataSetChanged.
     */
    protected val data: MutableList<PetMyCourseModel> = ArrayList()
    protected val classList: MutableList<BaseItemModel> = ArrayList()
    protected val dataResult = ArrayList<ExamTestResult>()
    protected val rechargeList = ArrayList<RechargeInfo>()
    protected val kefuList = ArrayList<KefuInfo>()
    /**
     * pageSize is both the request size and the full-page test for load more: with 10 per page, a
     * list holding exactly 10 × pageNo rows is taken to have more rows behind it.
     */
    private val pageSize = 10
    /**
     * A 1-based page index shared by whichever mode is active. Refresh sets it to 1, load more
     * raises it before the request, and the error handlers lower it again, never below 1.
     */
    private var pageNo = 1
    /**
     * Request code passed to requestPermissions for CALL_PHONE and matched in
     * onRequestPermissionsResult.
     */
    val mRequestCode = 1
    /**
     * Number from the last tapped kefu entry, kept so the permission callback can dial it after
     * the user answers.
     */
    private var telphone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // If the extra is missing or matches none of the five constants, no title, adapter,
        // listeners or request are set up.
        intent?.extras?.getString(TYPE_KEY)?.let {
            when (it) {
                TYPE_MY_COURSE -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.my_course)
                    val adapter = CourseRecyclerViewAdapter(data) {

                    }
                    binding.recyclerView.setAdapter(adapter)
                    // The waiting dialog opened here is closed by getCourse in both its success
                    // and error handlers.
                    showWaitingDialog("数据加载中...")
                    getCourse()
                    binding.refreshLayout.setOnRefreshListener {
                        pageNo = 1
                        getCourse()
                        // finishRefresh with a 1000 ms delay closes the header after a second,
                        // whatever the request is doing. The list changes whenever the reply
                        // arrives.
                        binding.refreshLayout.finishRefresh(1000)
                    }
                    binding.refreshLayout.setOnLoadMoreListener {
                        // Worked case: after pages 1 and 2 the list holds 20 rows and pageNo is 2,
                        // so 20 == 10 × 2 and page 3 is requested. With 15 rows the last page was
                        // short, so no request is sent and the footer just closes.
                        if (data.size == pageSize * pageNo) {
                            pageNo++
                            getCourse()
                        }
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }
                TYPE_MY_RECHARGE_LIST -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.my_recharge_list)
                    val adapter = MyRechargeListAdapter(rechargeList) {
                    }
                    binding.recyclerView.setAdapter(adapter)
                    showWaitingDialog("数据加载中...")
                    getRechargeList()
                    binding.refreshLayout.setOnRefreshListener {
                        pageNo = 1
                        getRechargeList()
                        binding.refreshLayout.finishRefresh(1000)
                    }
                    binding.refreshLayout.setOnLoadMoreListener {
                        if (rechargeList.size == pageSize * pageNo) {
                            pageNo++
                            getRechargeList()
                        }
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }
                TYPE_MY_TEST_RESULT -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.my_test_result)
                    val adapter = MyExamTestResultAdapter(dataResult) {

                    }
                    binding.recyclerView.setAdapter(adapter)
                    showWaitingDialog("数据加载中...")
                    getTestResult()
                    binding.refreshLayout.setOnRefreshListener {
                        pageNo = 1
                        getTestResult()
                        binding.refreshLayout.finishRefresh(1000)
                    }
                    binding.refreshLayout.setOnLoadMoreListener {
                        if (dataResult.size == pageSize * pageNo) {
                            pageNo++
                            getTestResult()
                        }
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }
                TYPE_MY_KEFU -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.my_kefu_list)
                    val adapter = MyKefuListAdapter(kefuList) {
                    }
                    adapter.setOnKotlinItemClickListener(object : MyKefuListAdapter.IKotlinItemClickListener {
                        override fun onItemClickListener(phone: String) {
                            // The number is stored before the permission check because, when
                            // permission is missing, dialing happens later in
                            // onRequestPermissionsResult, which gets no number as a parameter.
                            telphone = phone
                            // 申请权限
                            if (ActivityCompat.checkSelfPermission(this@MyCourseActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // 第一个参数是上下文，第二个参数表示申请的权限，
                                // 第三个参数是请求码，和回调有关
                                ActivityCompat.requestPermissions(this@MyCourseActivity, arrayOf(Manifest.permission.CALL_PHONE), mRequestCode)
                            } else {
                                phone(telphone)
                            }
                        }
                    })
                    binding.recyclerView.setAdapter(adapter)
                    showWaitingDialog("数据加载中...")
                    getKefuList()
                    binding.refreshLayout.setOnRefreshListener {
                        pageNo = 1
                        getKefuList()
                        binding.refreshLayout.finishRefresh(1000)
                    }
                    binding.refreshLayout.setOnLoadMoreListener {
                        if (kefuList.size == pageSize * pageNo) {
                            pageNo++
                            getKefuList()
                        }
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }
                TYPE_MY_CLASS -> {
                    binding.inNav.tvCommonMiddle.setText(R.string.my_class)
                    // This adapter takes BaseItemModel items, which getClass builds from the class
                    // records as PetItemExamItem1 objects.
                    val adapter = ExamRecyclerViewAdapter(classList)
                    binding.recyclerView.setAdapter(adapter)
                    showWaitingDialog("数据加载中...")
                    getClass()
                    binding.refreshLayout.setOnRefreshListener {
                        pageNo = 1
                        getClass()
                        binding.refreshLayout.finishRefresh(1000)
                    }
                    binding.refreshLayout.setOnLoadMoreListener {
                        if (classList.size == pageSize * pageNo) {
                            pageNo++
                            getClass()
                        }
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }
            }
        }
    }

    /**
     * Values for the TYPE_KEY string extra that select which list onCreate sets up.
     */
    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_MY_COURSE = "TYPE_MY_COURSE"
        const val TYPE_MY_RECHARGE_LIST = "TYPE_MY_RECHARGE_LIST"
        const val TYPE_MY_TEST_RESULT = "TYPE_MY_TEST_RESULT"
        const val TYPE_MY_KEFU = "TYPE_MY_KEFU"
        const val TYPE_MY_CLASS = "TYPE_MY_CLASS"
    }

    /**
     * 设置权限获取成功回调监听
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes go only to the superclass.
        if (requestCode == mRequestCode) {
            // An interrupted request delivers no results, and places no call either.
            var isSuccess = grantResults.isNotEmpty()
            // Any entry not granted shows the toast and blocks the call. Only CALL_PHONE is
            // requested, so at most one toast appears.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this@MyCourseActivity, "您有未授予的权限，可能影响使用", Toast.LENGTH_SHORT).show()
                    isSuccess = false
                }
            }
            if (isSuccess) {
                //获取到权限，进行打电话操作
                phone(telphone)
            }
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why it is
     * reached only once CALL_PHONE is granted, either from the item click or from the permission
     * callback. The number is put into the tel: URI as it stands.
     */
    fun phone(telphone: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$telphone"))
        startActivity(intent)
    }

    /**
     * Requests page pageNo of courses. The reply is used only when its result is a MyCourseModel
     * with non-null records, and only then is page 1 cleared, so a page-1 reply without records
     * keeps the previous rows on screen.
     */
    fun getCourse() {
        //获得service实例
        val myService = HttpManager.getMyService()
        myService.getMyCourseList(pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.result != null) {
                    (result.result as? MyCourseModel)?.let {
                        val records = it.records
                        if (records != null) {
                            if (pageNo == 1) {
                                data.clear()
                            }
                            data.addAll(records)
                            // The whole list is redrawn because page 1 replaces rows while later
                            // pages append them.
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Visibility follows the list as it stands after the merge, so a later page that
                // adds nothing still leaves earlier rows visible.
                if (data.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
                dismissWaitingDialog()
            }, {
                // On failure the dialog is dismissed and the page is asked for again on the next
                // pull. The current rows and the empty-view state stay as they were.
                dismissWaitingDialog()
                if (pageNo > 1) pageNo--
            })


    }

    /**
     * Unlike getCourse, page 1 is cleared as soon as the reply has a non-null result, before the
     * ClassModel check. A page-1 reply of another type therefore leaves the list empty and shows
     * the empty layout.
     */
    fun getClass() {
        //获得service实例
        val examService = HttpManager.getExamService()
        examService.getMyClass(pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.result != null) {
                    if (pageNo == 1) {
                        classList.clear()
                    }
                    (result.result as? ClassModel)?.let {
                        val records = it.records!!
                        val size = records.size
                        // Each record is copied field by field into a PetItemExamItem1 whose last
                        // argument is true. The 1..size range with i - 1 indexing visits indices 0
                        // to size - 1 and runs no iterations when size is 0.
                        for (i in 1..size) {
                            val item = PetItemExamItem1(
                                records[i - 1].cover, records[i - 1].clazzName,
                                records[i - 1].clazz, records[i - 1].price,
                                records[i - 1].startDate, records[i - 1].closingDate,
                                records[i - 1].id, records[i - 1].detail,
                                records[i - 1].campusId, records[i - 1].campusName,
                                records[i - 1].signup, true
                            )
                            classList.add(item)
                        }
                    }
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                if (classList.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
                dismissWaitingDialog()
            }, {
                dismissWaitingDialog()
                // As in getCourse, stepping pageNo back makes the next load more ask for the same
                // page. Example: load more raises pageNo from 2 to 3, the request fails, pageNo
                // returns to 2, and the next pull requests page 3 again.
                if (pageNo > 1) pageNo--
            })
    }

    /**
     * The service emits the rows directly as a list, with no result wrapper or null check here.
     * Page 1 clears the list before the rows are appended.
     */
    private fun getTestResult() {
        //获得service实例
        val examService = HttpManager.getExamService()
        examService.getTestResult(pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mlist ->
                if (pageNo == 1) {
                    dataResult.clear()
                }
                dataResult.addAll(mlist)
                // Here the dialog closes before the adapter refresh, while getCourse and getClass
                // close it last. Nothing in between depends on that order.
                dismissWaitingDialog()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                if (dataResult.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
            }, {
                dismissWaitingDialog()
                if (pageNo > 1) pageNo--
            })
    }

    /**
     * Page 1 is cleared before anything is read from the reply, so a page-1 reply with a null
     * result or null records ends with an empty list and the empty layout. The result is cast with
     * as RechargeInfoModel?, which accepts null.
     */
    private fun getRechargeList() {
        //获得service实例
        val examService = HttpManager.getExamService()
        examService.getRechargeList(pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (pageNo == 1) {
                    rechargeList.clear()
                }
                val rechargeModel = result.result as RechargeInfoModel?
                if (rechargeModel != null) {
                    rechargeModel.records?.let {
                        rechargeList.addAll(it)
                    }
                }
                dismissWaitingDialog()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                if (rechargeList.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
            }, {
                dismissWaitingDialog()
                // The pageNo > 1 guard keeps the index at 1 when the first page fails, so refresh
                // and load more still start from page 1.
                if (pageNo > 1) pageNo--
            })
    }

    /**
     * Same steps as getRechargeList, reading KefuInfoModel records into kefuList. Page 1 is
     * cleared before the reply is read, and null records leave the list unchanged.
     */
    private fun getKefuList() {
        //获得service实例
        val examService = HttpManager.getExamService()
        examService.getKefuList(pageNo.toString(), pageSize.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (pageNo == 1) {
                    kefuList.clear()
                }
                val kefuModel = result.result as KefuInfoModel?
                if (kefuModel != null) {
                    kefuModel.records?.let {
                        kefuList.addAll(it)
                    }
                }
                dismissWaitingDialog()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                if (kefuList.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.nodataLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.nodataLayout.visibility = View.GONE
                }
            }, {
                dismissWaitingDialog()
                // The guard keeps pageNo at 1 when the first page fails. Otherwise it undoes the
                // increment made by load more.
                if (pageNo > 1) pageNo--
            })
    }
}
