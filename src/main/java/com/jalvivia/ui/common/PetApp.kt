/*
 * Application subclass that asks UserManager to load area information when the process starts,
 * passing itself as the context, before any activity is created. The companion object keeps one
 * mutable IWXAPI handle for the whole process. getWxApi returns that handle as it is, so callers
 * get null until something assigns wxapi.
 */
package com.jalvivia.ui.common

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.jalvivia.user.UserManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PetApp : Application() {
    override fun onCreate() {
        super.onCreate()
        UserManager.loadAreaInfo(this)
    }

    private val defaultConfig =
        "3MN2dEtNHY1ZlTmrJAWMMe9ZB2040PjBbI1lSUpzvS0QFEDiwq3sUzXK1Am7nfwwsPakQB248WcoBrq4MD6uYjM5fauiWrG+/iPZG2OhdBknNVqEid7RQZ7MmkdlsDibl6/oxYO9CXFfUFtPhpNnLA=="
    private val aeskey = "YOUR_AES_KEY"
    private val iv = "YOUR_AES_IV"

    private val APP_ID = "YOUR_WECHAT_APP_ID"
    private fun regToWx() {
        wxapi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // 将该app注册到微信
        wxapi!!.registerApp(APP_ID)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { // 将该app注册到微信
                wxapi!!.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    companion object {
        /**
         * Shared by every caller through the companion and not synchronized; whoever assigns it
         * last determines what getWxApi returns.
         */
        var wxapi: IWXAPI? = null
        fun getWxApi(): IWXAPI? {
            return wxapi
        }
    }
}
