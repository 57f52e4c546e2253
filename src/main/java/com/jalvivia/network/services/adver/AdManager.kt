/*
 * Holds in-memory copies of the last loaded ads and banners and serves them filtered by position;
 * each set call replaces the whole stored list, and the getters see an empty store before it is
 * first called.
 */
package com.jalvivia.network.services.adver

import com.jalvivia.model.PetCourseModel

object AdManager {
    var showData : List<PetCourseModel>? = null

    private val ads: ArrayList<AdModel> = ArrayList()
    private val banner: ArrayList<AdBannerModel> = ArrayList()
    /**
     * Throws NoSuchElementException when no stored ad matches, including before setAds has run.
     */
    fun getAd(type: String):AdModel {
        return ads.first {
            type == it.advertisementPosition
        }
    }

    /**
     * Returns a new list, empty when nothing matches; ads with a null position never match.
     */
    fun getAds(type: String): ArrayList<AdModel>  {
        var adList = ArrayList<AdModel>()
        ads.forEach {
            if (type == it.advertisementPosition) {
                adList.add(it)
            }
        }
        return adList
    }

    fun setAds(data: List<AdModel>) {
        ads.clear()
        ads.addAll(data)
    }

    fun getBanners(type: Int): ArrayList<AdBannerModel>  {
        var adList = ArrayList<AdBannerModel>()
        banner.forEach {
            if (type == it.position) {
                adList.add(it)
            }
        }
        return adList
    }

    fun setBanners(data: List<AdBannerModel>) {
        banner.clear()
        banner.addAll(data)
    }
}
