/*
 * A two-wheel province and city picker. The left wheel lists UserManager's root provinces, and the
 * right wheel lists the cities of the selected province. Each province change calls updateRight,
 * which swaps the shared city list and adapter and resets to the first city. OK returns
 * Pair(province, city).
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

class CityWheelDialog(context: Context, themeResId: Int, val show: String) :
    BaseDialog<Pair<CityInfo, CityInfo>>(context, themeResId) {

    /**
     * These are placeholders until a wheel selection or the posted sync below replaces them.
     */
    private var provinceInfo: CityInfo = CityInfo("", "", "", 0)
    private var cityInfo: CityInfo = CityInfo("", "", "", 0)

    override fun initOtherView(view: View) {
        view.findViewById<TextView>(R.id.tv_wheel_title).text = "意向城市"
        var leftWheel: WheelView = view.findViewById<WheelView>(R.id.options1)
        var rightWheel: WheelView = view.findViewById<WheelView>(R.id.options2)

        rightWheel.setItemsVisibleCount(3)
        leftWheel.setItemsVisibleCount(3)
        val rootCity = UserManager.getRootProvince()

        // The province list must be non-empty, or index 0 throws. The right wheel is filled with
        // the first province's cities before the left adapter exists.
        updateRight(rightWheel, rootCity[0].id ?: "")
        rightWheel.setOnItemSelectedListener {
            // `it` indexes whatever list updateRight last stored in city.
            cityInfo = city[it]
        }

        leftWheel.setOnItemSelectedListener {
            provinceInfo = rootCity[it]
            updateRight(rightWheel, rootCity[it].id ?: "")
        }

        // The runnable is posted so it runs after layout. It reloads the cities for the left
        // wheel's current item and sets both infos, so getData returns real entries even if
        // nothing is scrolled.
        leftWheel.post {
            updateRight(rightWheel, rootCity[leftWheel.currentItem].id ?: "")
            provinceInfo = rootCity[leftWheel.currentItem]
            cityInfo = city[rightWheel.currentItem]
        }


        var rootCityAdapter = object : WheelAdapter<String> {
            override fun getItemsCount(): Int {
                return rootCity.size
            }

            override fun getItem(index: Int): String {
                return rootCity[index].text ?: ""
            }

            override fun indexOf(o: String): Int {
                // Returns -1 when no province has this text, because find yields null and
                // indexOf(null) finds nothing.
                return rootCity.indexOf(rootCity.find { it.text == o })
            }

        }
        leftWheel.setAdapter(rootCityAdapter)
        leftWheel.setCurrentItem(0)


    }

    /**
     * Shared by updateRight and the right wheel's listener. Each updateRight call replaces the
     * whole list.
     */
    var city: List<CityInfo> = ArrayList<CityInfo>()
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
                return city.indexOf(city.find { it.text == o })
            }

        }
        // Resetting to 0 keeps the right wheel from pointing past the end of a shorter new list;
        // with no cities for pid, city[0] throws.
        rightWheel.currentItem = 0
        cityInfo = city[rightWheel.currentItem]
    }

    override fun getData(): Pair<CityInfo, CityInfo> {
        return Pair<CityInfo, CityInfo>(provinceInfo, cityInfo)
    }

    override fun getResourceInfo(): Int {
        // This layout must provide tv_wheel_title, options1 and options2 as well as the base
        // buttons.
        return R.layout.dialog_birthday
    }
}
