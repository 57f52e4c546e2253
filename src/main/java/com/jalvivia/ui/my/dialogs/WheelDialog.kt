/*
 * Shows two linked wheel pickers and returns the choice as a string, with the mode set by type.
 * For BirthDay and Graduate, the left wheel lists years and the right lists months, and first and
 * second track the selection. For City, the left wheel lists provinces, and updateRight rebuilds
 * the right wheel with that province's cities, refreshing city and cityInfo. Selection listeners
 * and posted callbacks write these fields, and getData reads them, so the result follows the last
 * of those writes.
 */
package com.jalvivia.ui.my.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.jalvivia.R
import com.jalvivia.user.CityInfo
import com.jalvivia.user.UserManager
import java.util.ArrayList
import java.util.Calendar

class WheelDialog(
    context: Context,
    themeResId: Int, val show: String, val type: WheelType = WheelType.BirthDay
) : BaseDialog<String>(context, themeResId) {
    /**
     * Year and month text, seeded from show and then overwritten whenever a wheel moves.
     */
    private var first = ""
    private var second = ""

    override fun getResourceInfo(): Int {
        return R.layout.dialog_birthday
    }

    /**
     * Cities of the province last passed to updateRight; cityInfo and the right-wheel listener
     * index into it.
     */
    var city: List<CityInfo> = ArrayList()
    /**
     * Empty placeholders, so getData in City mode has text before any selection lands.
     */
    private var provinceInfo = CityInfo("", "", "", 0)
    private var cityInfo = CityInfo("", "", "", 0)

    override fun initOtherView(view: View) {
        view.findViewById<TextView>(R.id.tv_wheel_title).text = type.value
        val options1 = view.findViewById<WheelView>(R.id.options1)
        val options2 = view.findViewById<WheelView>(R.id.options2)
        options2.setItemsVisibleCount(3)
        options1.setItemsVisibleCount(3)
        when (type) {
            WheelType.BirthDay, WheelType.Graduate -> {
                try {
                    // If show has no "-", split[1] throws and the exception is swallowed, so first
                    // keeps all of show and second stays empty.
                    val split = show.split("-")
                    first = split[0]
                    second = split[1]
                } catch (e: Exception) {
                }
                val months = ArrayList<String>()
                for (i in 1..12) {
                    // Pads to two digits, so 5 becomes "05"; show's month part must use this form
                    // for indexOf to find it.
                    months.add(String.format("%02d", i))
                }

                options2.adapter = object : WheelAdapter<String> {
                    override fun getItemsCount(): Int {
                        return months.size
                    }

                    override fun getItem(index: Int): String {
                        return months[index]

                    }

                    override fun indexOf(o: String): Int {
                        return months.indexOf(o)
                    }

                }
                // Years from 100 years ago to 10 years ahead
                val thisYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                val startYear = thisYear - 100
                val years = ArrayList<String>()


                // The range is inclusive, giving 111 entries, the last being startYear + 110.
                for (i in 0..110) {
                    val date = startYear + i
                    years.add(date.toString())
                }
                options1.adapter = object : WheelAdapter<String> {
                    override fun getItemsCount(): Int {
                        return years.size
                    }

                    override fun getItem(index: Int): String {
                        return years[index]
                    }

                    override fun indexOf(o: String): Int {
                        return years.indexOf(o)
                    }

                }

                // Reads the current wheel items into first and second after layout, so getData has
                // values even if the user never scrolls.
                options2.post {
                    first = years.get(options1.currentItem)
                    second = months.get(options2.currentItem)
                }
                options2.setOnItemSelectedListener {
                    second = months.get(it)
                }
                options1.setOnItemSelectedListener {
                    first = years.get(it)
                }
                // Moves the wheels to the year and month parsed from show.
                options1.post {
                    options1.currentItem = years.indexOf(first)
                    options2.currentItem = months.indexOf(second)
                }
            }
            WheelType.City -> {
                val province = UserManager.getRootProvince()
                // Fills the city wheel for the first province before any selection. This assumes
                // getRootProvince is non-empty, and a null id becomes "".
                updateRight(options2, province.get(0).id ?: "")
                options2.setOnItemSelectedListener {
                    // city is the list updateRight loaded for the current province, so the index
                    // lines up with the right wheel.
                    cityInfo = city[it]
                }
                options1.setOnItemSelectedListener {
                    provinceInfo = province[it]
                    // Changing province reloads city and resets the right wheel to its first
                    // entry.
                    updateRight(options2, province[it].id ?: "")
                }
                options1.post {
                    // After layout, reloads the cities for the shown province and records both
                    // current selections, so getData works without any scrolling.
                    updateRight(options2, province[options1.currentItem].id ?: "")
                    provinceInfo = province[options1.currentItem]
                    cityInfo = city[options2.currentItem]
                }

                options1.adapter = object : WheelAdapter<String> {
                    override fun getItemsCount(): Int {
                        return province.size
                    }

                    override fun getItem(index: Int): String {
                        return province[index].text ?: ""
                    }

                    override fun indexOf(o: String): Int {
                        // Matches by text; when no name matches, firstOrNull gives null, and
                        // indexOf(null) on this list returns -1.
                        return province.indexOf(province.firstOrNull { it.text == o })
                    }

                }
                options1.currentItem = 0
            }
            else -> {

            }
        }

    }

    /**
     * Loads pid's cities into city, gives rightWheel a fresh adapter over them, selects the first
     * entry and stores it in cityInfo.
     */
    private fun updateRight(rightWheel: WheelView, pid: String) {
        city = UserManager.getCity(pid)
        rightWheel.adapter = object : WheelAdapter<String> {
            override fun getItemsCount(): Int {
                return city.size
            }

            override fun getItem(index: Int): String {
                return city[index].text ?: ""
            }

            override fun indexOf(o: String): Int {
                return city.indexOf(city.firstOrNull { it.text == o })
            }

        }
        rightWheel.currentItem = 0
        cityInfo = city[rightWheel.currentItem]
    }

    /**
     * City results join the chosen province and city names without a separator. Other types
     * return "year-month", for example "1990-05".
     */
    override fun getData(): String {
        if (type == WheelType.City) {
            return (provinceInfo.text ?: "") + (cityInfo.text ?: "")
        } else
            return "$first-$second"
    }

}
