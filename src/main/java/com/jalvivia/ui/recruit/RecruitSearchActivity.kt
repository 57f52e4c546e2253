/*
 * Builds a job search form and turns the filled-in fields into a flat array of alternating key and
 * value strings, which is sent to RecruitActivity as the "search" extra with mode 1. Three
 * cascading spinners pick province, city and area, and each list starts with a placeholder entry.
 * Choosing a province reloads the city list, and choosing a city reloads the area list. The okTv
 * handler reads every field only when pressed.
 */
package com.jalvivia.ui.recruit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import com.jalvivia.databinding.ActivityRecruitSearchBinding
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.user.CityInfo
import com.jalvivia.user.UserManager

class RecruitSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityRecruitSearchBinding
    /**
     * The adapters below hold these same list objects, so the lists are changed in place and then
     * followed by notifyDataSetChanged rather than being replaced.
     */
    private val province: MutableList<CityInfo> = mutableListOf()
    private val city: MutableList<CityInfo> = mutableListOf()
    private val area: MutableList<CityInfo> = mutableListOf()
    private val provinceAdapter = CityAdapter(this, province)
    private val cityAdapter = CityAdapter(this, city)
    private val areaAdapter = CityAdapter(this, area)

    /**
     * Each placeholder sits at index 0 of its list. On submit, the spinner's selectedItem is
     * compared with these objects using != (equals) to detect that nothing was chosen.
     */
    private val emptyProvince = CityInfo("", "-省/直辖市-", "", -1)
    private val emptyCity = CityInfo("", "-地市/区-", "", -1)
    private val emptyArea = CityInfo("", "-县市/区-", "", -1)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecruitSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.inNav.tvCommonMiddle.text = "岗位查询"
        binding.cancelTv.setOnClickListener {
            finish()
        }

        // Filters are appended as a key followed by its value, so the array always has an even
        // length, and any field left empty adds nothing. For example, entering only the job name
        // "cook" gives ["name", "cook"].
        binding.okTv.setOnClickListener {
            val jobName = binding.etInput.text.toString().trim()
            val arrayList = arrayListOf<String>()
            val sb = StringBuffer()
            // The tags of the checked CheckBoxes inside gl are joined with commas. With tags A and
            // B the buffer holds "A,B,", and the trailing comma is removed before the value is
            // added.
            for (i in 0 until binding.gl.childCount) {
                val view = binding.gl.getChildAt(i)
                if (view is CheckBox && view.isChecked) {
                    sb.append(view.tag).append(",")
                }
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.lastIndex)
                arrayList.add("welfareTreatment")
                arrayList.add(sb.toString())
            }
            if (!TextUtils.isEmpty(jobName)) {
                arrayList.add("name")
                arrayList.add(jobName)
            }
            val xlSelectPos = binding.spinnerXl.selectedItemPosition
            // Position 0 means no filter. Other positions are shifted down by one, so selecting
            // position 3 sends "2". The same rule applies to work time and salary.
            if (xlSelectPos != 0) {
                arrayList.add("education")
                arrayList.add((xlSelectPos - 1).toString())
            }

            val workTimeSelectPos = binding.spinnerWorkTime.selectedItemPosition
            if (workTimeSelectPos != 0) {
                arrayList.add("workLife")
                arrayList.add((workTimeSelectPos - 1).toString())
            }

            val moneySelectPos = binding.spinnerMoney.selectedItemPosition
            if (moneySelectPos != 0) {
                arrayList.add("salaryRange")
                arrayList.add((moneySelectPos - 1).toString())
            }

            val comName = binding.etComp.text.toString().trim()
            if (!TextUtils.isEmpty(comName)) {
                arrayList.add("companyName")
                arrayList.add(comName)
            }

            // Location codes nest: a city is read only when a province is chosen, and an area only
            // when a city is chosen. A missing id is sent as an empty string.
            if (binding.spinnerPro.selectedItem != emptyProvince) {
                val selectProvince = binding.spinnerPro.selectedItem as CityInfo
                arrayList.add("provinceCode")
                arrayList.add(selectProvince.id ?: "")

                //已经选择了市
                if (binding.spinnerCity.selectedItem != emptyCity) {
                    val selectCity = binding.spinnerCity.selectedItem as CityInfo
                    arrayList.add("cityCode")
                    arrayList.add(selectCity.id ?: "")

                    //区县
                    if (binding.spinnerEara.selectedItem != emptyArea) {
                        val selectArea = binding.spinnerEara.selectedItem as CityInfo
                        arrayList.add("areaCode")
                        arrayList.add(selectArea.id ?: "")
                    }
                }

            }
            val intent = Intent(this, RecruitActivity::class.java)
            intent.putExtra("mode", 1)
            intent.putExtra("search", arrayList.toTypedArray())
            startActivity(intent)
        }
        // The spinner lists are filled after the click handlers are set, and before the activity
        // is shown.
        initSpinnerData()
    }

    private fun initSpinnerData() {
        province.add(emptyProvince)
        // Putting the placeholder first keeps index 0 as "no province", which the listener's
        // position check relies on.
        province.addAll(UserManager.getRootProvince())

        city.add(emptyCity)
        area.add(emptyArea)

        binding.spinnerPro.adapter = provinceAdapter
        binding.spinnerCity.adapter = cityAdapter
        binding.spinnerEara.adapter = areaAdapter

        binding.spinnerPro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // 默认值
                if (position == 0) {
                    // The list is reset to only the placeholder, so cities from an earlier
                    // province do not stay in it.
                    city.clear()
                    city.add(emptyCity)
                    cityAdapter.notifyDataSetChanged()
                } else {
                    city.clear()
                    city.add(emptyCity)
                    // The province list has its placeholder at index 0, so province[position] is
                    // the chosen province.
                    city.addAll(UserManager.getRealCity(province[position].id ?: ""))
                    cityAdapter.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // 默认值
                if (position == 0) {
                    area.clear()
                    area.add(emptyArea)
                    areaAdapter.notifyDataSetChanged()
                } else {
                    area.clear()
                    area.add(emptyArea)
                    // The city list also has its placeholder at index 0, so city[position] is the
                    // chosen city. Its areas come from the same getRealCity lookup, keyed by that
                    // city's id.
                    area.addAll(UserManager.getRealCity(city[position].id ?: ""))
                    areaAdapter.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
