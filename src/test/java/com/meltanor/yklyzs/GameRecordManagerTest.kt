/*
 * Tests GameRecordManager's rules: a game's best only improves, and the stored list keeps one
 * record per game, newest first and at most five. It also checks that dates turn into relative day
 * labels. Two cases seed storage by writing a Gson array of GameRecord under game_records_list in
 * the game_records preferences, so those names must match what GameRecordManager reads.
 */
package com.meltanor.yklyzs

import android.content.Context
import com.google.gson.Gson
import com.meltanor.yklyzs.utils.GameRecordManager
import com.meltanor.yklyzs.utils.GameRecordManager.GameRecord
import com.meltanor.yklyzs.utils.GameRecordManager.GameType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GameRecordManagerTest {
    /**
     * One day in milliseconds, 86,400,000; the L keeps products such as 7 * day in long
     * arithmetic.
     */
    private val day = 24 * 60 * 60 * 1000L

    private fun best(type: GameType) = GameRecordManager.getBestScore(app, type)

    /**
     * commit writes at once, so the manager reads the seeded list on its next call.
     */
    private fun store(vararg records: GameRecord) = app.getSharedPreferences("game_records", Context.MODE_PRIVATE).edit()
        .putString("game_records_list", Gson().toJson(records)).commit()

    @Test
    fun theBestOnlyImprovesAndAWorseResultAddsNoRecord() {
        GameRecordManager.saveReactionSpeedBest(app, 0.5)
        GameRecordManager.saveMemoryMatchLevel(app, 3)
        GameRecordManager.saveGuessNumberAttempts(app, 7)
        GameRecordManager.saveSimonSaysLevel(app, 4)
        val records = GameRecordManager.getRecentRecords(app)
        GameRecordManager.saveReactionSpeedBest(app, 0.8)
        GameRecordManager.saveMemoryMatchLevel(app, 2)
        GameRecordManager.saveGuessNumberAttempts(app, 9)
        GameRecordManager.saveSimonSaysLevel(app, 4)
        // A worse or equal result leaves the list as it was: 0.8 s is slower than 0.5, level 2 is
        // below 3, 9 attempts are more than 7, and level 4 again is no gain.
        assertEquals(records, GameRecordManager.getRecentRecords(app))
        assertEquals(listOf("最佳成绩: 0.50秒", "最高等级: 3", "最少尝试: 7次", "最高等级: 4"), GameType.values().map { best(it) })

        GameRecordManager.saveReactionSpeedBest(app, 0.35)
        GameRecordManager.saveMemoryMatchLevel(app, 5)
        GameRecordManager.saveGuessNumberAttempts(app, 4)
        GameRecordManager.saveSimonSaysLevel(app, 6)
        assertEquals(listOf("最佳成绩: 0.35秒", "最高等级: 5", "最少尝试: 4次", "最高等级: 6"), GameType.values().map { best(it) })
    }

    @Test
    fun recordsKeepOnePerGameNewestFirstAndAtMostFive() {
        val now = System.currentTimeMillis()
        store(*(1..6).map { GameRecord("旧$it", "", now - it * day, "") }.toTypedArray(), GameRecord("猜数字", "最少尝试: 9次", now - day, ""))
        GameRecordManager.saveGuessNumberAttempts(app, 5)
        val records = GameRecordManager.getRecentRecords(app)
        // Seven records are seeded: 旧1 to 旧6, one to six days old, and a day-old guess-number
        // entry with 9 attempts. Saving 5 replaces that entry instead of adding one and puts it
        // first; cutting the list to five then drops 旧5 and 旧6.
        assertEquals(listOf("猜数字", "旧1", "旧2", "旧3", "旧4"), records.map { it.gameTypeName })
        assertEquals("最少尝试: 5次", records[0].score)
        assertEquals(GameType.GUESS_NUMBER, records[0].gameType)
    }

    @Test
    fun dayLabelsAreTodayYesterdayDaysAgoAndThenMonthAndDay() {
        val now = System.currentTimeMillis()
        store(GameRecord("测手速", "", now, "x"), GameRecord("记忆配对", "", now - day, "x"),
            GameRecord("猜数字", "", now - 6 * day, "x"), GameRecord("西蒙说", "", now - 7 * day, "x"))
        // 0 days old gives 今天, 1 gives 昨天 and 6 gives 6天前; at 7 the label turns to MM/dd,
        // formatted here with the same default locale.
        assertEquals(listOf("今天", "昨天", "6天前", SimpleDateFormat("MM/dd", Locale.getDefault()).format(now - 7 * day)),
            GameRecordManager.getRecentRecords(app).map { it.dateLabel })
    }
}
