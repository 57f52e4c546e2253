/*
 * Shows a course purchase confirmation: a total worked out from the arguments, the course items
 * from CourseDetailFragment.detailData, and the account figure from confirmOrder. Confirming calls
 * payOrder and opens EmptyActivity with a success or failure page for result. A RESULT_OK coming
 * back closes this activity with RESULT_OK; otherwise the RESULT_CANCELED set on creation stands.
 */
package com.jalvivia.ui.course.sub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseBuyBinding
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.adapter.CourseAllPageAdapter

class CourseBuyFragment:BaseFragment<FragmentCourseBuyBinding,PetCourseModel>() {
    private val adapter=CourseAllPageAdapter(data,false){

    }
    /**
     * Request code shared by both result pages.
     */
    private val  requestPayCode=10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the default result: a caller sees RESULT_CANCELED unless onActivityResult
        // replaces it after a successful payment.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        _binding = FragmentCourseBuyBinding.inflate(inflater,container,false)
        binding.inNavTop.tvCommonLeft.setOnClickListener {
            activity?.finish()
        }
        binding.inNavTop.tvCommonMiddle.setText(R.string.course_buy_title)
        val from= arguments?.getString("freeTarger")
        // getInt gives 0 when the key is missing, so userLevel is null only when there are no
        // arguments at all.
        val userLevel=arguments?.getInt("userLevel")
        // The shown total depends on freeTarger and userLevel. With freeTarger "2" it is 0 only
        // for userLevel 2. With "1" it is 0 for userLevel 1 or 2. Otherwise it is coursePay, and
        // without coursePay the button text stays as inflated. Example: freeTarger "2" with
        // userLevel 1 shows coursePay.
        if(StringUtils.isEmpty(from).not()&&"2"==from){
            //狗证免费
            if(userLevel!=null&&userLevel==2){
                //是狗证
                binding.tvCourseDetailBuyConform.setText(getString(R.string.course_detail_buy_conform,"0"))
            }else{
                val  price=arguments?.getString("coursePay")
                if(price!=null){
                    binding.tvCourseDetailBuyConform.setText(getString(R.string.course_detail_buy_conform,price))
                }
            }
        }else if(StringUtils.isEmpty(from).not()&&"1"==from){
            //家庭免费
            if((userLevel!=null&&userLevel==2)||(userLevel!=null&&userLevel==1)){
                binding.tvCourseDetailBuyConform.setText(getString(R.string.course_detail_buy_conform,"0"))
            }else{
                val  price=arguments?.getString("coursePay")
                if(price!=null){
                    binding.tvCourseDetailBuyConform.setText(getString(R.string.course_detail_buy_conform,price))
                }
            }
        }else{
            //不免费不管从哪里来的都是否
            val  price=arguments?.getString("coursePay")
            if(price!=null){
                binding.tvCourseDetailBuyConform.setText(getString(R.string.course_detail_buy_conform,price))
            }
        }

        binding.tvCourseDetailBuyConform.setOnClickListener{
            val courseId=arguments?.getString("courseId")
            // A missing courseId reaches the service as the text "null", because toString is
            // called on the nullable value.
            HttpManager.getCourseService().payOrder(courseId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    if(it.success){
                        val  intent= Intent(requireContext(),EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_BUY_SUCCESS.value)
                        startActivityForResult(intent,requestPayCode)
                    }else{
                        val  intent= Intent(requireContext(),EmptyActivity::class.java)
                        intent.putExtra("fragmentType", FragmentTags.COURSE_BUY_FAIL.value)
                        intent.putExtra("courseBuyFailMsg",it.message)
                        startActivityForResult(intent,requestPayCode)
                    }

                },{

                })
        }
        binding.recycler.setAdapter(adapter)
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        init()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the result page ends this screen. The success page in this package
        // sets RESULT_OK on its activity, so after a purchase this activity closes and passes
        // RESULT_OK on to its caller.
        if(requestCode==requestPayCode&&resultCode==Activity.RESULT_OK){
            requireActivity().setResult(resultCode)
            requireActivity().finish()
        }
    }
    private fun init(){
        val  temp= CourseDetailFragment.detailData
        if(temp!=null) {
            val size=temp.size
            // Each shared item gets this page's freeTarger and coursePay before it is listed.
            // These are the same objects held in detailData, so CourseBuySuccessFragment later
            // lists them with these values.
            for (index in 0..<size){
                temp[index].freeTarget=arguments?.getString("freeTarger")
                temp[index].price=arguments?.getString("coursePay")
                data.add(temp[index])
            }
        }

        //查询账户余额
        val courseId=arguments?.getString("courseId")
        HttpManager.getCourseService().confirmOrder(courseId.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                binding.tvCourseBuyLeft.setText(it.integral.toString())
            },{

            })
    }

    /**
     * Empty because the whole list comes from detailData, so no page is fetched here.
     */
    override fun loadMore(pageNo: String, pageSize: String, callResult: (PageInfo?) -> Unit) {

    }

}
