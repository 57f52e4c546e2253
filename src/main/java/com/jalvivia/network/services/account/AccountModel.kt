/*
 * Keeps the signed-in user's info and token in a static cache backed by JSON in SPUtils storage.
 * save writes to both the cache and storage, and getToken reads storage only when the cache is
 * empty.
 */
package com.jalvivia.network.services.account

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

data class AccountModel(
        val userInfo: UserInfo?,
        val token: String?,
) {
    companion object {
        private const val SP = "userInfo"

        //缓存的账号信息，为空时从SP加载
        private var accountModel: AccountModel? = null


        fun getToken(): String? {
            if (accountModel == null)
                load()
            return accountModel?.token
        }

        fun save(model: AccountModel) {
            accountModel = model
            SPUtils.getInstance(SP).put(
                    "userInfo",
                    GsonUtils.toJson(model)
            )
        }

        fun load(): AccountModel? {
            return GsonUtils.fromJson(
                    SPUtils.getInstance(SP)
                        .getString("userInfo"),
                    AccountModel::class.java
            ).apply {
                // A null parse result leaves the cache null, so every later getToken reads storage
                // again.
                accountModel = this
            }
        }
    }
}
