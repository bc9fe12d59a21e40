/*
 * Runs one guessing round at a time on the activity's views. initView sets the fixed labels and
 * the stored best, then newRound draws a target and clears the counter, history and input. Each
 * guess tap goes to guess, which checks the entry, counts it and appends a history line. On a hit
 * it also disables guessing, passes the count to GameRecordManager and redisplays the best.
 * Restart calls newRound at once, or, when SerialConfig.adFlag is 1, only from the reward ad's
 * success callback.
 */
package com.meltanor.yklyzs.games

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.ActivityGuessNumberBinding
import com.meltanor.yklyzs.splash.SerialConfig
import com.meltanor.yklyzs.utils.GameRecordManager
import java.util.Random

/**
 * Guess a secret number between MIN and MAX. Each counted guess gets a too-high or too-low hint; the
 * right guess stores the attempt count and ends the round until restart.
 */
class GuessNumberActivity : EngineActivity<ActivityGuessNumberBinding>(R.layout.activity_guess_number) {

    companion object {
        private const val MIN = 1
        private const val MAX = 100

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GuessNumberActivity::class.java))
        }
    }

    /**
     * Round state: newRound resets both, and guess compares against target and raises attempts.
     */
    private var target = 0
    private var attempts = 0
    private val random = Random()

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        binding.tvTitle.text = "猜数字"
        binding.tvRange.text = "范围: $MIN - $MAX"
        updateBestScore()

        newRound()
    }

    override fun initData() {
        binding.ivBack.throttleClick {
            finish()
        }

        binding.btnGuess.throttleClick {
            guess()
        }

        binding.btnRestart.throttleClick {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        newRound()
                    }

                    // onFailure is empty, so the current round stays as it is, including a
                    // disabled guess button after a win.
                    override fun onFailure() {
                    }
                })
            } else {
                newRound()
            }
        }
    }

    private fun newRound() {
        // nextInt(100) gives 0..99; adding MIN shifts that to 1..100 with both ends included, e.g.
        // 0 → 1 and 99 → 100.
        target = random.nextInt(MAX - MIN + 1) + MIN
        attempts = 0

        binding.tvAttempts.text = "尝试次数: $attempts"
        binding.tvResult.text = "请输入 $MIN 到 $MAX 之间的数字"
        binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.color_33))
        binding.tvHistory.text = ""
        binding.etGuess.setText("")
        binding.btnGuess.isEnabled = true
    }

    private fun guess() {
        // Empty, non-numeric and out-of-range entries are refused and not counted.
        val number = binding.etGuess.text.toString().trim().toIntOrNull()
        // The entry is trimmed first, so " 42 " counts as 42. "4.5" fails toIntOrNull, and "0" and
        // "101" fail the range check.
        if (number == null || number !in MIN..MAX) {
            binding.tvResult.text = "请输入 $MIN 到 $MAX 之间的有效数字"
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.red))
            return
        }

        // Only a valid entry gets here, so the first counted guess is attempt 1 and its history
        // line gets no leading newline.
        attempts++
        binding.tvAttempts.text = "尝试次数: $attempts"
        binding.etGuess.setText("")

        val hint = when {
            number > target -> "太大了"
            number < target -> "太小了"
            else -> "猜对了"
        }
        binding.tvHistory.append("${if (attempts > 1) "\n" else ""}第${attempts}次: $number $hint")

        if (number == target) {
            binding.tvResult.text = "恭喜你猜对了！答案是 $target，共尝试 $attempts 次"
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.green))
            // The round is over: no further guess is taken until restart.
            binding.btnGuess.isEnabled = false
            // GameRecordManager decides whether this count replaces the stored best;
            // updateBestScore then shows what it reports.
            GameRecordManager.saveGuessNumberAttempts(this, attempts)
            updateBestScore()
        } else {
            binding.tvResult.text = "$hint！再试一次"
            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.color_33))
        }
    }

    private fun updateBestScore() {
        // getBestScore gives null when nothing is stored, and that shows as the no-record text.
        binding.tvBestScore.text = GameRecordManager.getBestScore(this, GameRecordManager.GameType.GUESS_NUMBER) ?: "暂无记录"
    }
}
