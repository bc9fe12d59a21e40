// Small replacement for the status-bar helpers that no reachable registry serves: sets the window's
// status-bar colour, and dark or light status-bar icons.
package com.drake.statusbar

import android.app.Activity
import android.view.View

fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

/**
 * darkMode true gives dark icons, readable on a light bar; false gives light ones.
 */
fun Activity.darkMode(darkMode: Boolean) {
    val decor = window.decorView
    val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
}
