/*
 * Builds the home screen from shortcut buttons, a sign image, two banners and a two-column list
 * with a hot-course section followed by an offline-class section. onCreateView sets the click
 * handlers, starts initData, attaches the adapter and span lookup, registers a local receiver and
 * fetches banner ads. initData chains two requests: the class request is issued only after the hot
 * courses arrive, so class items always follow the hot section. The receiver is registered in
 * onCreateView and unregistered in onDestroyView, and while registered it sets the signup flag on
 * matching class items.
 */
package com.jalvivia.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.jalvivia.R
import com.jalvivia.databinding.FragmentHomeBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.HomeTitleType
import com.jalvivia.model.PetItemExamItem1
import com.jalvivia.model.PetItemHomeTitle
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.network.services.adver.getAdService
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.services.exam.getExamService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.jalvivia.ui.my.ExamOnlineActivity
import com.jalvivia.ui.my.UserInfoActivity
import com.jalvivia.ui.recruit.RecruitActivity
import com.jalvivia.user.UserManager

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentHomeBinding? = null

    /**
     * The adapter, the span lookup and the receiver share this list. It holds section titles,
     * course items and class items in display order.
     */
    private val data = mutableListOf<BaseItemModel>()

    // Only valid after onCreateView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding =
                FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The course and exam buttons do not navigate themselves. They broadcast
        // "com.jalvivia.change.index" with a menu id and leave the tab switch to whatever receiver
        // listens for that action.
        binding.table.tbnHomeCourse.setOnClickListener {
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            val intent = Intent()
            intent.action = "com.jalvivia.change.index"
            intent.putExtra("indexId", R.id.navigation_course)
            localBroadcastManager.sendBroadcast(intent)

        }
        binding.table.tbnHomeExam.setOnClickListener {
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            val intent = Intent()
            intent.action = "com.jalvivia.change.index"
            intent.putExtra("indexId", R.id.navigation_exam)
            localBroadcastManager.sendBroadcast(intent)

        }
        binding.table.tbnHomeQuery.setOnClickListener {
            // Opens ExamOnlineActivity in its web-view mode, passing the page address under
            // URL_KEY.
            val intent = Intent(activity, ExamOnlineActivity::class.java)
            intent.putExtra("TYPE_KEY", "TYPE_WEBVIEW1");
            intent.putExtra("URL_KEY", "http://m.query.example/web/zscx");
            startActivity(intent)
        }
        binding.table.tbnHomeWork.setOnClickListener {
            // An isEmploy of null or empty leads to showDialog, and so does "0". Any other value,
            // such as "1", opens RecruitActivity.
            if (StringUtils.isEmpty(UserManager.userInfo?.isEmploy)){
                showDialog()
            } else if ("0".equals(UserManager.userInfo?.isEmploy)) {
                showDialog()
            }else{
                val intent = Intent(activity, RecruitActivity::class.java)
                startActivity(intent)
            }
        }

        binding.ivSign.loadUrl(R.mipmap.home_sign_big)
        binding.ivSign.setOnClickListener{
            val intent = Intent(requireContext(), EmptyActivity::class.java)
            intent.putExtra("fragmentType", FragmentTags.SIGN.value)
            startActivity(intent)
        }

        // initData only starts requests. Their callbacks arrive later on the main thread, by which
        // time the adapter below is attached.
        initData()

        binding.recyclerHome.adapter = HomeRecyclerViewAdapter(data)
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return data[position].span()
            }
        }
        binding.recyclerHome.layoutManager = gridLayoutManager
        //轮播图
        binding.table.bflBanner.requestData(1)
        // Each view creation registers the receiver once for the "dataChange" action, and
        // onDestroyView unregisters it.
        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("dataChange"))

        // The second banner requests its data only after AdManager has stored the fetched ads. On
        // failure, nothing is stored and that banner is not asked to load.
        HttpManager.getAdService().getBanner().observeOn(AndroidSchedulers.mainThread()).subscribe({
            AdManager.setBanners(it)
            binding.bflBanner2.requestData(1)
        },{

        })

        return root
    }

    // Marks the matching class as signed up
    private val receiver = object: BroadcastReceiver() {
        // A class item matches only when both its id and its campusId equal the broadcast extras.
        // Each match gets signup "1".
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val id = intent.getStringExtra("id")
                val campusId = intent.getStringExtra("campusId")
                for (model in data) {
                    if (model is PetItemExamItem1) {
                        if (model.id == id && model.campusId == campusId) {
                            model.signup = "1"
                        }
                    }
                    binding.recyclerHome.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showDialog() {
        // When the recruit info is already complete, no dialog appears, so tapping the work button
        // with an empty or "0" isEmploy then does nothing.
        if (UserManager.isRecruitInfoOk()) {
            return
        }
        // Choosing OK opens UserInfoActivity so the user can fill in the missing details. Choosing
        // cancel only dismisses the dialog.
        val dialog = UserInfoDialog(requireContext(), R.style.BottomDialog)
        dialog.setClickListener(object : UserInfoDialog.ClickListener {
            override fun okListener() {
                val intent = Intent(activity, UserInfoActivity::class.java)
                activity?.startActivity(intent)
            }

            override fun cancelListener() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun initData() {
        // A recreated view loads the list again from the start.
        data.clear()
        // When hot courses are missing or the request fails, neither section title is added and
        // the class request is never made.
        HttpManager.getCourseService().getHot().observeOn(AndroidSchedulers.mainThread()).subscribe({
            it.result?.records?.let { courseHotModes ->
                data.add(PetItemHomeTitle(R.string.course_title_hot, R.string.home_title_hot, HomeTitleType.HOT))
                data.addAll(courseHotModes)

                data.add(PetItemHomeTitle(R.string.course_title_offline, R.string.home_title_offline, HomeTitleType.OFFLINE))

                // Requests page 1 with 10 classes and an empty campus id.
                HttpManager.getExamService().getClass("", "1", "10").observeOn(AndroidSchedulers.mainThread()).subscribe({ examModel ->
                    examModel?.result?.records?.let { classModels ->
                        for (model in classModels) {
                            // Each class record becomes one list item, with its fields copied in
                            // the constructor's order.
                            data.add(PetItemExamItem1(
                                    model.cover,
                                    model.clazzName,
                                    model.clazz,
                                    model.price,
                                    model.startDate,
                                    model.closingDate,
                                    model.id,
                                    model.detail,
                                    model.campusId,
                                    model.campusName,
                                    model.signup,
                                    false
                            ))
                        }
                    }

                    // This refreshes the list once the class items have been appended below the
                    // offline title.
                    binding.recyclerHome.adapter?.notifyDataSetChanged()

                }, {

                })

                // This shows the hot section and offline title at once, before the nested class
                // request returns.
                binding.recyclerHome.adapter?.notifyDataSetChanged()
            }
        }, {});
    }

    /**
     * This unregister pairs with the registration in onCreateView, so the receiver stops before
     * the view and its binding go away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager
                .getInstance(requireContext())
                .unregisterReceiver(receiver)
    }
}
