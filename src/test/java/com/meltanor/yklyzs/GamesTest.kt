/*
 * Plays each of the four games as a player would, through their buttons and views. It checks both
 * what the screen shows and what GameRecordManager keeps as the best. Timed steps wait with idle,
 * so each game's delays must fit inside those waits. The last case turns ads on through
 * SerialConfig.adFlag and AdUtil.rewardSucceeds, and adsOff puts both back after each test.
 */
package com.meltanor.yklyzs

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.games.GuessNumberActivity
import com.meltanor.yklyzs.games.MemoryMatchActivity
import com.meltanor.yklyzs.games.ReactionSpeedActivity
import com.meltanor.yklyzs.games.SimonSaysActivity
import com.meltanor.yklyzs.homepage.HomePageFragment
import com.meltanor.yklyzs.splash.SerialConfig
import com.meltanor.yklyzs.utils.GameRecordManager
import com.meltanor.yklyzs.utils.GameRecordManager.GameType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @After
    fun adsOff() {
        SerialConfig.adFlag = 0
        AdUtil.rewardSucceeds = false
    }

    private fun best(type: GameType) = GameRecordManager.getBestScore(app, type)

    private fun reaction() = fromBox<ReactionSpeedActivity> { llReactionSpeed }

    @Test
    fun reactionSpeedTimesATapOnGreenAndKeepsTheBest() {
        val b = reaction().binding
        tap(b.btnStart)
        assertEquals("等待绿色...", b.btnStart.text)
        // 5000 must cover the wait before the button shows 点击！.
        idle(5000)
        assertEquals("点击！", b.btnStart.text)
        tap(b.btnStart)
        // The time shows two decimals, e.g. 反应时间: 0.23秒.
        assertTrue(b.tvResult.text.matches(Regex("反应时间: \\d+\\.\\d\\d秒")))
        assertTrue(best(GameType.REACTION_SPEED)!!.startsWith("最佳成绩"))
        // The best-score view must show the very text GameRecordManager reports.
        assertEquals(best(GameType.REACTION_SPEED), b.tvBestScore.text)
    }

    @Test
    fun reactionSpeedCatchesATapBeforeGreenAndResets() {
        val b = reaction().binding
        tap(b.btnStart)
        // The second tap comes with no wait, so it lands before green.
        tap(b.btnStart)
        assertEquals(View.VISIBLE, b.tvResult.visibility)
        assertEquals("太快了！请等待绿色再点击", b.tvResult.text)
        // After the wait the button is back at its start text, and no best was stored.
        idle(5000)
        assertEquals("点击开始", b.btnStart.text)
        assertNull(best(GameType.REACTION_SPEED))
    }

    /**
     * Reads the colour from a ColorDrawable background; any other background type fails the cast.
     */
    private fun Button.color() = (background as ColorDrawable).color

    /** Flips the cards two by two, as a player would, and notes the colour each one shows. */
    private fun MemoryMatchActivity.reveal(): List<Int> {
        val cards = (0 until binding.gridLayout.childCount).map { binding.gridLayout.getChildAt(it) as Button }
        return cards.chunked(2).flatMap { pair ->
            pair.forEach { it.performClick() }
            // Colours are read while both cards of the pair face up, before idle(1000) lets a
            // mismatched pair turn back ahead of the next two clicks.
            pair.map { it.color() }.also { idle(1000) }
        }
    }

    @Test
    fun memoryMatchClearingTheBoardRaisesTheLevelAndRestartGoesBackToOne() {
        val game = fromBox<MemoryMatchActivity> { llMemoryMatch }
        val colors = game.reveal()
        val grid = game.binding.gridLayout
        assertEquals(6, colors.size)
        for (i in colors.indices) {
            // A card's partner is the other index with its colour; !! fails if a colour has no
            // pair.
            val j = colors.indices.firstOrNull { it != i && colors[it] == colors[i] }!!
            // A matched card is disabled, whether it was matched during reveal or earlier in this
            // loop, so it is skipped.
            if (!grid.getChildAt(i).isEnabled) continue
            grid.getChildAt(i).performClick()
            grid.getChildAt(j).performClick()
            idle(1000)
        }
        assertEquals("等级: 2", game.binding.tvLevel.text)
        // Clearing level 1 stores level 2 as the best before the next board is dealt.
        assertEquals("最高等级: 2", best(GameType.MEMORY_MATCH))
        idle(1500)
        // Level 2 deals eight cards; restart returns to level 1 and six cards.
        assertEquals(8, grid.childCount)
        tap(game.binding.btnRestart)
        assertEquals("等级: 1", game.binding.tvLevel.text)
        assertEquals(6, grid.childCount)
    }

    @Test
    fun memoryMatchTurnsTwoDifferentCardsBackAndCountsNothing() {
        val game = fromBox<MemoryMatchActivity> { llMemoryMatch }
        val grid = game.binding.gridLayout
        while (true) {
            // Two cards still face down, as a player picks them; a pair that happens to match is played on.
            val (first, second) = (0 until grid.childCount).map { grid.getChildAt(it) as Button }.filter { it.isEnabled }
            val level = game.binding.tvLevel.text.toString()
            val record = best(GameType.MEMORY_MATCH)
            tap(first)
            tap(second)
            val differ = first.color() != second.color()
            // 2500 must cover the delay before a mismatched pair turns back.
            idle(2500)
            // A matching pair is not the case under test, so two more cards are tried.
            if (!differ) continue
            for (card in listOf(first, second)) {
                assertEquals("?", card.text)
                assertTrue(card.isEnabled)
            }
            assertEquals(level, game.binding.tvLevel.text)
            assertEquals(record, best(GameType.MEMORY_MATCH))
            return
        }
    }

    private fun GuessNumberActivity.guess(entry: String): String {
        binding.etGuess.setText(entry)
        tap(binding.btnGuess)
        return binding.tvResult.text.toString()
    }

    /** Halves the range by the hints: right hints find any number from 1 to 100 in seven guesses. */
    private fun GuessNumberActivity.solve(): Int {
        var low = 1
        var high = 100
        var attempts = 0
        var result = ""
        // E.g. with target 100 the guesses run 50, 75, 88, 94, 97, 99, 100: each miss moves low
        // past mid, and the seventh guess hits.
        while (!result.startsWith("恭喜") && attempts < 7) {
            val mid = (low + high) / 2
            result = guess(mid.toString())
            attempts++
            if (result.startsWith("太大了")) high = mid - 1 else if (result.startsWith("太小了")) low = mid + 1
        }
        assertTrue(result, result.startsWith("恭喜"))
        return attempts
    }

    @Test
    fun guessNumberHintsUntilTheRightGuessAndKeepsTheFewestAttempts() {
        val game = fromBox<GuessNumberActivity> { llGuessNumber }
        assertEquals("范围: 1 - 100", game.binding.tvRange.text)
        val attempts = game.solve()
        assertEquals("尝试次数: $attempts", game.binding.tvAttempts.text)
        // There is one history line per counted guess, so the line count equals the attempts.
        assertEquals(attempts, game.binding.tvHistory.text.lines().size)
        assertEquals("最少尝试: ${attempts}次", best(GameType.GUESS_NUMBER))
        assertEquals(best(GameType.GUESS_NUMBER), game.binding.tvBestScore.text)
    }

    @Test
    fun guessNumberRefusesBadEntriesAndTakesNoGuessAfterTheRightOneUntilRestart() {
        val game = fromBox<GuessNumberActivity> { llGuessNumber }
        // Empty, non-numeric, just below and just above the range: each gets the 请输入 prompt.
        for (bad in listOf("", "abc", "0", "101")) {
            assertTrue(game.guess(bad).startsWith("请输入"))
        }
        assertEquals("尝试次数: 0", game.binding.tvAttempts.text)
        assertEquals("", game.binding.tvHistory.text)
        game.solve()
        // After the right guess the button is disabled; restart enables it again and resets the
        // count.
        assertFalse(game.binding.btnGuess.isEnabled)
        tap(game.binding.btnRestart)
        assertTrue(game.binding.btnGuess.isEnabled)
        assertEquals("尝试次数: 0", game.binding.tvAttempts.text)
    }

    private fun SimonSaysActivity.colorButtons() = listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow)

    /** Watches the sequence as a player would, until it is the player's turn. */
    private fun SimonSaysActivity.watch(): List<Int> {
        val shown = mutableListOf<Int>()
        // lit is the index lit at the last check, or -1 for none. A colour is added only when one
        // lights after a dark check, so a colour lit across several checks counts once. The same
        // colour shown twice counts twice, thanks to the dark gap between.
        var lit = -1
        while (binding.tvInstruction.text != "现在重复序列！") {
            idle(100)
            // A button at full alpha counts as lit.
            val now = colorButtons().indexOfFirst { it.alpha == 1.0f }
            if (now >= 0 && lit < 0) shown += now
            lit = now
        }
        return shown
    }

    @Test
    fun simonSaysRepeatingTheSequenceRaisesTheLevelAndAddsAColour() {
        val game = fromBox<SimonSaysActivity> { llSimonSays }
        tap(game.binding.btnStart)
        val first = game.watch()
        // Level 1 shows one colour; repeating it raises the level, and level 2 then shows two
        // colours, starting with the same one.
        assertEquals(1, first.size)
        first.forEach { tap(game.colorButtons()[it]) }
        assertEquals("等级: 2", game.binding.tvLevel.text)
        assertEquals("最高等级: 2", best(GameType.SIMON_SAYS))
        val second = game.watch()
        assertEquals(2, second.size)
        assertEquals(first[0], second[0])
    }

    @Test
    fun simonSaysAWrongColourEndsTheGameAtItsLevel() {
        val game = fromBox<SimonSaysActivity> { llSimonSays }
        tap(game.binding.btnStart)
        // (shown + 1) % 4 always picks another button, wrapping 3 to 0.
        tap(game.colorButtons()[(game.watch()[0] + 1) % 4])
        assertEquals("游戏结束！\n你到达了等级 1", game.binding.tvInstruction.text)
        assertEquals("等级: 1", game.binding.tvLevel.text)
        // A loss at level 1 stores no best.
        assertNull(best(GameType.SIMON_SAYS))
    }

    @Test
    fun simonSaysATapInThePauseAfterARoundEndsTheGameAndNoRoundFollowsUntilStart() {
        val game = fromBox<SimonSaysActivity> { llSimonSays }
        tap(game.binding.btnStart)
        val first = game.watch()
        tap(game.colorButtons()[first[0]])
        // The first tap clears level 1. This second one falls in the pause before round 2 is
        // shown, so it must end the game at level 2 with every colour button disabled.
        tap(game.colorButtons()[first[0]])
        idle(2000)
        assertEquals("游戏结束！\n你到达了等级 2", game.binding.tvInstruction.text)
        assertTrue(game.colorButtons().none { it.isEnabled })
        tap(game.binding.btnStart)
        // Start begins afresh, so the next sequence has one colour.
        assertEquals(1, game.watch().size)
    }

    @Test
    fun withAdsOnAFailedRewardLeavesTheGameAndASuccessStartsItAndFeedsFill() {
        SerialConfig.adFlag = 1
        val b = reaction().binding
        // With ads on and the reward failing, the start tap leaves the game unstarted.
        tap(b.btnStart)
        assertEquals("点击开始", b.btnStart.text)
        AdUtil.rewardSucceeds = true
        tap(b.btnStart)
        assertEquals("等待绿色...", b.btnStart.text)
        val feed = launchMain().fragment<HomePageFragment>().binding.feedContainer
        // With ads on, the home page feed's first child must read 广告.
        assertEquals("广告", (feed.getChildAt(0) as TextView).text)
    }
}
