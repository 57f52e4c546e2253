/*
 * Shows a rounded carousel of banner ads, each slide an image with a title, and keeps itself
 * hidden while there is nothing to show. The layout starts as GONE; requestData copies AdManager's
 * banners for an index into the list the adapter was built on, then sets visibility and notifies
 * the adapter. Tapping a slide opens EmptyActivity, either on a course detail page after seeding
 * CourseDetailFragment's shared detail list, or on a banner detail page when the slide carries a
 * detail image link.
 */
package com.jalvivia.ui.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvivia.R
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.services.adver.AdBannerModel
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.CourseDetailFragment
import com.jalvivia.ui.course.sub.EmptyActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class Banner2FrameLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {
    /**
     * Handed to the adapter at construction; after that only requestData changes it, and only in
     * place through clear and addAll.
     */
    private val ads = ArrayList<AdBannerModel>()
    private val imageAdapter = ImageAdapter(ads)

    init {
        // Inflated without a parent and attached by the addView call at the end of this block.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_banner2, null as ViewGroup?, false)
        visibility = View.GONE
        @Suppress("UNCHECKED_CAST")
        val banner: Banner<AdBannerModel, ImageAdapter>? = view as? Banner<AdBannerModel, ImageAdapter>
        if (banner != null) {
            banner.setAdapter(imageAdapter, true)
            // Corner radius of 10dp, converted to pixels for the library.
            banner.setBannerRound2(BannerUtils.dp2px(10f).toFloat())
        }
        addView(view)
    }

    fun requestData(index: Int) {
        // Reads cached data only; no network request is made here.
        val cacheData = AdManager.getBanners(index)
        ads.clear()
        ads.addAll(cacheData)
        // Three cached banners make the layout VISIBLE, while an empty cache leaves it GONE.
        visibility = if (ads.size > 0) View.VISIBLE else View.GONE

        imageAdapter.notifyDataSetChanged()
    }

    inner class ImageAdapter : BannerAdapter<AdBannerModel, ImageAdapter.BannerViewHolder> {
        constructor(mDatas: List<AdBannerModel>) : super(mDatas)

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // Each slide is inflated from banner_middle with no parent.
            val root = LayoutInflater.from(this@Banner2FrameLayout.context).inflate(R.layout.banner_middle,  null as ViewGroup?, false)
            // Layout params are set by hand because inflating with a null root discards the XML
            // root's layout attributes.
            root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            val img = root.findViewById<ImageView>(R.id.banner_img)
            val title = root.findViewById<TextView>(R.id.banner_title)
            return BannerViewHolder(root, img, title)
        }

        /**
         * The click listener is replaced on every bind, so a recycled holder always acts on the
         * data it currently shows.
         */
        override fun onBindView(holder: BannerViewHolder?, data: AdBannerModel?, position: Int, size: Int) {
            if(holder!=null){
                holder.rootView.setOnClickListener {
                    // A detailType of 3 opens the course detail; any other value, or null data,
                    // falls back to the detail link.
                    if(data!=null && data.detailType == 3){
                        // 专栏详情
                        context.startActivity(Intent(context,EmptyActivity::class.java).also {
                            intent -> intent.putExtra("fragmentType",FragmentTags.COURSE_DETAIL.value)
                            intent.putExtra("courseId",data.courseId)
                            // The shared list is cleared and given a single entry built from the
                            // ad's image and course name, inside also, so it is filled before
                            // startActivity runs.
                            CourseDetailFragment.detailData.clear()
                            CourseDetailFragment.detailData.add(PetCourseModel(data?.imgUrl,data?.courseName,null,null,"0","0",null,null,null,""))
                        })
                    }else{
                        // 详情链接
                        val detailUrl = data?.detailImg
                        // A null or empty detailImg makes the tap do nothing.
                        if(!detailUrl.isNullOrEmpty()){
                            context.startActivity(Intent(context,EmptyActivity::class.java).also { intent ->
                                intent.putExtra("fragmentType", FragmentTags.BANNER_DETAIL.value)
                                intent.putExtra("bannerDetail",detailUrl)
                            })
                        }
                    }
                }
            }
            if (holder != null) {
                holder.imageView.loadUrl(data?.imgUrl)
            }
            if(holder!=null){
                // Calling toString on a null title puts the text "null" on screen.
                holder.title.text = data?.title.toString()
            }
        }

        /**
         * Keeps the image and title views found in onCreateHolder so binding does not look them up
         * again.
         */
        inner class BannerViewHolder(val rootView: View, val imageView: ImageView, val title: TextView) :
            RecyclerView.ViewHolder(rootView) {
        }
    }
}
