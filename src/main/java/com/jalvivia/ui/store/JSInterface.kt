package com.jalvivia.ui.store

import android.app.Activity

/**
 * The object StoreActivity hands to the shop page under the name "tbjs". It keeps the hosting
 * activity; the app's code names no method that the page calls.
 */
class JSInterface(val activity: Activity)
