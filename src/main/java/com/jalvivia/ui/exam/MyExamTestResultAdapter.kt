/*
 * Shows exam test results in a list through PetBaseAdapter, which receives the data and a loadMore
 * callback. Each row inflates my_test_result_item. The holder sets the exam name as is, and it
 * fills score, user, time and phone from formatted string resources.
 */
package com.jalvivia.ui.exam

import android.view.View
import android.widget.TextView

import com.jalvivia.R
import com.jalvivia.network.services.exam.ExamTestResult
import com.jalvivia.ui.common.PetBaseAdapter

class MyExamTestResultAdapter(
    data: ArrayList<ExamTestResult>,
    loadMore: () -> Unit
) : PetBaseAdapter<ExamTestResult, MyExamTestResultAdapter.PetMyExamTestResultInfoViewHolder>(
    data,
    loadMore
) {
    override fun getLayoutResourceId(viewType: Int): Int = R.layout.my_test_result_item
    override fun onCreateViewHolder(view: View): PetMyExamTestResultInfoViewHolder =
        PetMyExamTestResultInfoViewHolder(
            view
        )

    inner class PetMyExamTestResultInfoViewHolder(view: View) :
        PetBaseViewHolder<ExamTestResult>(view) {
        private val title = itemView.findViewById<TextView>(R.id.tv_my_test_result_title)
        private val score = itemView.findViewById<TextView>(R.id.tv_test_result_score)
        private val user = itemView.findViewById<TextView>(R.id.tv_my_test_result_user)
        private val time = itemView.findViewById<TextView>(R.id.tv_my_test_result_time)
        private val phone = itemView.findViewById<TextView>(R.id.tv_my_test_result_phone)

        override fun updateUI(item: ExamTestResult) {
            title.text = item.examName
            context?.let {
                // These four rows need a context to format their text; when context is null they
                // keep whatever text the view held before.
                score.text = it.getString(R.string.my_test_result_scroe,item.score)
                user.text = it.getString(R.string.my_test_result_user,item.username)
                time.text = it.getString(R.string.my_test_result_time,item.createTime)
                phone.text = it.getString(R.string.my_test_result_phone,item.phone)
            }
        }
    }
}
