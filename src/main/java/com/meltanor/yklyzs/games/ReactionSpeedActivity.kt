/*
 * Runs a tap-reaction game: a start tap arms a random delay of 1 to 5 seconds, after which the
 * button turns green and the time to the next tap is measured and saved as a best score. Two flags
 * move the one start button through three phases (idle, armed but not yet green, and green), so
 * the same tap starts a round, catches a tap made too early, or records the reaction. When
 * SerialConfig.adFlag is 1, starting, the too-early message and restarting each run only from a
 * rewarded ad's onSuccess, and a failed ad changes nothing. The pending green switch sits on a
 * main-thread Handler, and resetGame and onDestroy cancel it.
 */
package com.meltanor.yklyzs.games

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import androidx.core.content.ContextCompat
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.ActivityReactionSpeedBinding
import com.meltanor.yklyzs.splash.SerialConfig
import com.meltanor.yklyzs.utils.GameRecordManager
import java.util.Random

class ReactionSpeedActivity : EngineActivity<ActivityReactionSpeedBinding>(R.layout.activity_reaction_speed) {

    /**
     * True from startGame until recordReaction or resetGame; false means the next start tap begins
     * a new round.
     */
    private var gameStarted = false
    /**
     * True only after the delayed runnable has turned the button green; while gameStarted is true
     * and this is false, a tap counts as too early.
     */
    private var isWaiting = false
    /**
     * Wall-clock millis at the moment the button turned green, read by recordReaction.
     */
    private var startTime: Long = 0
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread and may update the
     * views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val random = Random()

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)
        
        binding.tvTitle.text = "测手速"
        
        binding.btnStart.text = "点击开始"
        
        binding.tvInstruction.text = "等待屏幕变绿后，立即点击按钮！"
        
        binding.tvResult.visibility = View.GONE
        
        // 显示最高记录
        updateBestScore()
    }

    override fun initData() {
        // 返回按钮
        binding.ivBack.throttleClick {
            finish()
        }

        // 开始按钮
        binding.btnStart.throttleClick {
            // The two flags choose the branch: not started means start, started but not green
            // means too early, and green means measure.
            if (!gameStarted) {
                // 先请求激励广告
                if(SerialConfig.adFlag==1) AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        // 广告播放完成后开始游戏
                        startGame()
                    }

                    override fun onFailure() {
                        // 广告播放错误不能继续游戏
                    }
                }) else startGame()
            } else if (!isWaiting) {
                // 游戏已开始但还没准备好，说明点击太早了
                // 先请求激励广告
                if(SerialConfig.adFlag==1) AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        // 广告播放完成后显示提示
                        clickTooEarly()
                    }

                    override fun onFailure() {
                        // 广告播放错误不能继续游戏
                    }
                }) else clickTooEarly()
            } else {
                // 现在点击，记录反应时间
                recordReaction()
            }
        }

        // 重新开始按钮
        binding.btnRestart.throttleClick {
            // 先请求激励广告
            if(SerialConfig.adFlag==1) AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    // 广告播放完成后重置游戏
                    resetGame()
                }

                override fun onFailure() {
                    // 广告播放错误不能继续游戏
                }
            }) else resetGame()
        }
    }

    private fun startGame() {
        gameStarted = true
        
        // 更新UI
        binding.btnStart.text = "等待绿色..."
        binding.tvInstruction.text = "等待屏幕变绿..."
        binding.btnStart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_99))
        binding.tvResult.visibility = View.GONE
        
        // 随机延迟时间（1-5秒）
        val delay = (random.nextInt(4000) + 1000).toLong()
        
        // random.nextInt(4000) gives 0..3999, so the delay is 1000..4999 ms; a roll of 2500 turns
        // the button green after 3.5 s.
        handler.postDelayed({
            // Skips the green switch if the round has been cleared by the time the runnable fires.
            if (gameStarted) {
                isWaiting = true
                startTime = System.currentTimeMillis()
                
                // 显示绿色
                binding.btnStart.text = "点击！"
                binding.btnStart.isEnabled = true
                binding.btnStart.setBackgroundColor(ContextCompat.getColor(this, R.color.green))
                binding.tvInstruction.text = "现在点击！"
            }
        }, delay)
    }

    private fun clickTooEarly() {
        // Resets first, which also cancels the pending green switch, then shows the red message so
        // the reset does not hide it.
        resetGame()

        // 显示点击太早的提示
        binding.tvResult.text = "太快了！请等待绿色再点击"
        binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.red))
        binding.tvResult.visibility = View.VISIBLE
    }

    private fun recordReaction() {
        // Converts elapsed millis to seconds: 347 ms gives 0.347, which is shown as "0.35" by the
        // %.2f format.
        val reactionTime = (System.currentTimeMillis() - startTime) / 1000.0
        
        // 更新UI
        binding.tvResult.text = "反应时间: ${String.format("%.2f", reactionTime)}秒"
        binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.color_33))
        binding.tvResult.visibility = View.VISIBLE
        
        // 保存记录
        GameRecordManager.saveReactionSpeedBest(this, reactionTime)
        updateBestScore()
        
        // 重置游戏状态
        gameStarted = false
        // No runnable is pending here, because recordReaction is reached only after the delayed
        // runnable has already fired.
        isWaiting = false
        
        binding.btnStart.text = "再玩一次"
        binding.btnStart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_4385f5))
    }

    private fun resetGame() {
        // 取消所有延迟任务
        handler.removeCallbacksAndMessages(null)
        
        // Clearing every callback stops a runnable from an earlier round from turning the button
        // green during a later one.
        gameStarted = false
        isWaiting = false
        
        binding.btnStart.text = "点击开始"
        binding.btnStart.isEnabled = true
            binding.btnStart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_4385f5))
        binding.tvInstruction.text = "等待屏幕变绿后，立即点击按钮！"
        binding.tvResult.visibility = View.GONE
    }

    private fun updateBestScore() {
        // getBestScore can return null, and then the fixed no-record text is shown.
        binding.tvBestScore.text = GameRecordManager.getBestScore(this, GameRecordManager.GameType.REACTION_SPEED) ?: "暂无记录"
    }

    override fun onDestroy() {
        // Callbacks are removed so the delayed runnable cannot touch the binding after the
        // activity is destroyed.
        super.onDestroy()
        // 清除所有延迟任务
        handler.removeCallbacksAndMessages(null)
    }
    
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches this screen from any Context without extras.
            context.startActivity(Intent(context, ReactionSpeedActivity::class.java))
        }
    }
}
