/*
 * Checks the games box tab end to end. Every game row must start its own activity, a record saved
 * while the activity is stopped must show after it comes back, and a record row must reopen its
 * game.
 */
package com.meltanor.yklyzs

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meltanor.yklyzs.box.BoxFragment
import com.meltanor.yklyzs.games.GuessNumberActivity
import com.meltanor.yklyzs.games.MemoryMatchActivity
import com.meltanor.yklyzs.games.ReactionSpeedActivity
import com.meltanor.yklyzs.games.SimonSaysActivity
import com.meltanor.yklyzs.splash.MainActivity
import com.meltanor.yklyzs.utils.GameRecordManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoxTest {
    /**
     * Takes the next started intent from the queue; the !! fails if that intent named no
     * component.
     */
    private fun started() = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun boxOpensTheGamesAndListsRecordsThatReopenTheirGameAndRefreshOnReturn() {
        // setup takes the activity through create, start and resume, so the later pause, stop,
        // restart and resume act on a live activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        tap(controller.get().tab(2))
        val box = controller.get().fragment<BoxFragment>().binding
        // Nothing is stored yet, so the no-records text shows.
        assertEquals(View.VISIBLE, box.tvNoRecords.visibility)
        val games = listOf(box.llReactionSpeed to ReactionSpeedActivity::class.java, box.llMemoryMatch to MemoryMatchActivity::class.java,
            box.llGuessNumber to GuessNumberActivity::class.java, box.llSimonSays to SimonSaysActivity::class.java)
        for ((row, game) in games) {
            tap(row)
            assertEquals(game.name, started())
        }

        // A result saved while a game is open shows once the box is back.
        controller.pause().stop()
        GameRecordManager.saveSimonSaysLevel(app, 3)
        controller.restart().resume()
        idle()
        assertEquals(View.GONE, box.tvNoRecords.visibility)
        assertEquals(1, box.llRecords.childCount)
        val row = box.llRecords.getChildAt(0) as LinearLayout
        val info = row.getChildAt(1) as LinearLayout
        // The inner column holds the game name and the score; the row's third child is the day
        // label, which is 今天 for a save made now.
        assertEquals(listOf("西蒙说", "最高等级: 3", "今天"),
            listOf(info.getChildAt(0), info.getChildAt(1), row.getChildAt(2)).map { (it as TextView).text.toString() })
        tap(row)
        assertEquals(SimonSaysActivity::class.java.name, started())
    }
}
