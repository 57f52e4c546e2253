/*
 * Shows a gallery-style ad carousel with scaled, rounded slides for a given index, filling it from
 * AdManager's cache or, when that is empty, from the ad service. requestData uses the cache at
 * once when it has entries. Otherwise it fetches all ads, handles the result on the main thread,
 * stores it in AdManager and reads the same index back. Both paths refill the adapter's list in
 * place, set visibility and notify the adapter. Tapping a slide opens EmptyActivity, either on a
 * course list after putting the ad's courses into AdManager.showData, or on a detail page when the
 * ad has a details URL.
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

import androidx.recyclerview.widget.RecyclerView

import com.jalvivia.R
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.adver.AdManager
import com.jalvivia.network.services.adver.AdModel
import com.jalvivia.network.services.adver.getAdService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.sub.EmptyActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils

class BannerFrameLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {
    /**
     * Handed to the adapter at construction and only changed in place by requestData.
     */
    private val ads = ArrayList<AdModel>()
    private val imageAdapter = ImageAdapter(ads)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_banner, null as ViewGroup?, false)
        visibility = View.GONE
        @Suppress("UNCHECKED_CAST")
        val banner: Banner<AdModel, ImageAdapter>? = view as? Banner<AdModel, ImageAdapter>
        if (banner != null) {
            banner.setAdapter(imageAdapter, true)
            // Scales slides as they move in and out of the centre.
            banner.setPageTransformer(ScaleInTransformer())
            banner.setBannerRound2(BannerUtils.dp2px(10f).toFloat())
            // Switches the library into its gallery mode; the 20 is passed as is, unlike the
            // radius above, which goes through dp2px.
            banner.setBannerGalleryMZ(20)
        }
        addView(view)
    }

    fun requestData(index: Int) {
        // AdManager keys ads by string, so the index is converted first.
        val cacheData = AdManager.getAds(index.toString())
        // Only an empty cache leads to a network request.
        if (cacheData.size > 0) {
            ads.clear()
            ads.addAll(AdManager.getAds(index.toString()))
            visibility = if (ads.size > 0) View.VISIBLE else View.GONE
            imageAdapter.notifyDataSetChanged()
        } else {
            HttpManager.getAdService().getAds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before the read below, so getAds sees the fresh response; if the
                    // response has nothing for this index, the layout stays GONE.
                    AdManager.setAds(it)
                    ads.clear()
                    ads.addAll(AdManager.getAds(index.toString()))
                    visibility = if (ads.size > 0) View.VISIBLE else View.GONE
                    imageAdapter.notifyDataSetChanged()
                }, {
                    // request errors are ignored
                })
        }
    }

    inner class ImageAdapter : BannerAdapter<AdModel, ImageAdapter.BannerViewHolder> {
        constructor(mDatas: List<AdModel>) : super(mDatas)

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // Slides are plain ImageViews built in code rather than inflated.
            var imageView = ImageView(parent?.context)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            // A 4dp margin on each side leaves a gap between neighbouring slides.
            params.marginEnd = BannerUtils.dp2px(4f)
            params.marginStart = BannerUtils.dp2px(4f)
            imageView.layoutParams = params
            // FIT_XY stretches the image to fill the slide and ignores its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(imageView)
        }

        override fun onBindView(holder: BannerViewHolder?, data: AdModel?, position: Int, size: Int) {
            holder?.imageView?.let { it.loadUrl(data?.advertisementUrl) }
            // Replaced on every bind, so a recycled view acts on its current ad.
            holder?.imageView?.setOnClickListener {
                // A detailType of 2 opens a course list; the intent carries only the fragment type
                // and courseType 1, while the courses themselves go through AdManager.showData,
                // which is set first.
                if(data?.detailType == 2){
                    AdManager.showData = data.courseList
                    context.startActivity(Intent(context,EmptyActivity::class.java).also { intent ->
                        intent.putExtra("fragmentType", FragmentTags.COURSE_ITEM.value)
                        intent.putExtra("courseType",1)
                    })
                }else{
                    val detail = data?.detailsUrl
                    // Null data or an empty detailsUrl makes the tap do nothing.
                    if(!detail.isNullOrEmpty()){
                        context.startActivity(Intent(context,EmptyActivity::class.java).also { intent ->
                            intent.putExtra("fragmentType", FragmentTags.BANNER_DETAIL.value)
                            intent.putExtra("bannerDetail",detail)
                        })
                    }
                }
            }
        }

        /**
         * The ImageView is the holder's whole item view.
         */
        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        }
    }
}
