/*
 * Runs work on the Android main thread. One shared instance posts each runnable to a main-looper
 * Handler and also serves as the executor behind an Rx scheduler for observing on that thread.
 * Delayed posts and removal use the same Handler, so removal needs the same runnable object.
 */
package com.jalvivia.network.util

import android.os.Handler
import android.os.Looper

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Executor

class AndroidSchedulers : Executor {
    private val mMainScheduler = Schedulers.from(this)
    private val mHandler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        mHandler.post(command)
    }

    companion object {
        private val instance = AndroidSchedulers()
        fun mainThread(): Scheduler = instance.mMainScheduler

        fun execute(command: Runnable) = instance.execute(command)

        fun execute(command: Runnable, delay: Long) {
            instance.mHandler.postDelayed(command, delay)
        }

        fun removeTask(command: Runnable) {
            instance.mHandler.removeCallbacks(command)
        }
    }
}
