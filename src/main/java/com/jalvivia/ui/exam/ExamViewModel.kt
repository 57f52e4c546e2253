/*
 * Exposes a fixed placeholder string as read-only LiveData, backed by a private mutable holder.
 */
package com.jalvivia.ui.exam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExamViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is exam Fragment"
    }
    val text: LiveData<String> = _text
}
