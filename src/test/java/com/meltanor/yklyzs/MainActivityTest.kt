package com.meltanor.yklyzs

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.meltanor.yklyzs.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensFourTabsAndATabTapSwitchesThePage() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(4, activity.binding.ctLayout.tabCount)
        assertEquals(0, activity.binding.vp2.currentItem)
        val tabs = activity.binding.ctLayout.getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.vp2.currentItem)
    }
}
