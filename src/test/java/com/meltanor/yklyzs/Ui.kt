package com.meltanor.yklyzs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.meltanor.yklyzs.box.BoxFragment
import com.meltanor.yklyzs.databinding.FragmentBoxBinding
import com.meltanor.yklyzs.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

/** Runs the main looper's work that is due within ms from now. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps v as a user would (a disabled view takes no tap), then lets the click throttle pass. */
fun tap(v: View) {
    assertTrue("a disabled view takes no tap", v.isEnabled)
    v.performClick()
    idle(500)
}

fun <A : Activity> open(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

fun launchMain(): MainActivity =
    open(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

/** Opens the activity that the app started last, from the intent that its caller built. */
inline fun <reified A : Activity> next(): A {
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(A::class.java.name, intent.component!!.className)
    return open(A::class.java, intent)
}

/** The tab strip's tab i, as a user taps it. */
fun MainActivity.tab(i: Int): View = (binding.ctLayout.getChildAt(0) as ViewGroup).getChildAt(i)

/** Opens a game as a user does: the 盒子 tab, then the game's row. */
inline fun <reified A : Activity> fromBox(row: FragmentBoxBinding.() -> View): A {
    val main = launchMain()
    tap(main.tab(2))
    tap(main.fragment<BoxFragment>().binding.row())
    return next()
}

inline fun <reified F> FragmentActivity.fragment(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()
