/*
 * Holds one LiveData string preset to fixed text, exposed read-only as text.
 */
package com.jalvivia.ui.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is my Fragment"
    }
    val text: LiveData<String> = _text
}
