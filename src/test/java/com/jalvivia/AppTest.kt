package com.jalvivia

import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.account.AccountModel
import com.jalvivia.network.services.account.getAccountService
import host.Host

/** Test helpers: the in-process backend, and a signed-in account through the app's own services. */
object AppTest {
    const val PHONE = "13800000000"

    val backend get() = Host.backend()

    fun user(phone: String = PHONE) = backend.store.users.first { it.phone == phone }

    /** Signs [phone] in with the code the backend printed, and stores the account as the app does. */
    fun login(phone: String = PHONE): AccountModel {
        backend
        HttpManager.getAccountService().getCode(phone).blockingGet()
        val account = HttpManager.getAccountService().login(phone, Host.smsCode(phone)!!).blockingGet()
        AccountModel.save(account)
        return account
    }
}
