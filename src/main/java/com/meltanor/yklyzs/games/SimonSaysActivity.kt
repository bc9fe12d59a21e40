/*
 * A Simon-says memory game screen: each round appends one random index from 0 to 3 to the
 * sequence, flashes the matching buttons one at a time through a main-thread handler, and then
 * checks the player's taps against the sequence by position. The two flags isShowingSequence and
 * isWaitingForInput mark the playback and input phases, and taps count only in the input phase. A
 * full correct repeat raises the level, saves it through GameRecordManager and queues the next
 * round. A wrong tap ends the game. When SerialConfig.adFlag is 1, start and restart run only
 * after a reward ad succeeds.
 */
package com.meltanor.yklyzs.games

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.ActivitySimonSaysBinding
import com.meltanor.yklyzs.splash.SerialConfig
import com.meltanor.yklyzs.utils.GameRecordManager
import java.util.Random

class SimonSaysActivity : EngineActivity<ActivitySimonSaysBinding>(R.layout.activity_simon_says) {
    
    // 游戏变量
    private var level = 1
    /**
     * Button indices 0 to 3, in the same order as the button lists and colors. The list grows by
     * one entry per round.
     */
    private var sequence = mutableListOf<Int>()
    /**
     * Taps made in the current input phase. It is cleared each time playback finishes.
     */
    private var userSequence = mutableListOf<Int>()
    private var isShowingSequence = false
    private var isWaitingForInput = false
    /**
     * Position of the next sequence entry to flash during playback. It is reset to 0 at each phase
     * change.
     */
    private var currentStep = 0
    /**
     * All delayed playback, flash and next-round work is posted here, so resetGame and onDestroy
     * can drop all of it with a single removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    private val random = Random()
    /** The queued start of the next round, dropped when the game ends during the pause. */
    private var nextRound: Runnable? = null
    
    // 颜色映射
    private val colors = listOf(
        Pair(R.color.red, R.color.color_b22222),
        Pair(R.color.color_4385f5, R.color.color_132f720),
        Pair(R.color.green, R.color.color_18aa79),
        Pair(R.color.yellow, R.color.color_fe9e47)
    )
    
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SimonSaysActivity::class.java)
            context.startActivity(intent)
        }
    }
    
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)
        
        binding.tvTitle.text = "西蒙说"
        binding.tvLevel.text = "等级: $level"
        binding.tvBestScore.text = GameRecordManager.getBestScore(this, GameRecordManager.GameType.SIMON_SAYS) ?: "暂无记录"
        binding.tvInstruction.text = "观察颜色序列，然后重复它"
        
        // 设置按钮点击事件
        setupButtons()
    }
    
    override fun initData() {
        binding.ivBack.throttleClick {
            finish()
        }
        
        // 开始按钮点击
        binding.btnStart.throttleClick {
            // Both flags are false before the first game and after gameOver, so the start button
            // only works between games.
            if (!isShowingSequence && !isWaitingForInput) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            startGame()
                        }
                        override fun onFailure() {
                        }
                    })
                } else {
                    startGame()
                }
            }
        }
        
        // 重新开始按钮点击
        binding.btnRestart.throttleClick {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        resetGame()
                    }
                    override fun onFailure() {
                    }
                })
            } else {
                resetGame()
            }
        }
    }
    
    /**
     * Each button's list position is the index that gets compared with the sequence entries, so
     * this order must match colors and the other button lists.
     */
    private fun setupButtons() {
        val buttons = listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow)
        
        buttons.forEachIndexed { index, button ->
            button.throttleClick {
                if (isWaitingForInput && !isShowingSequence) {
                    onButtonClick(index)
                }
            }
        }
    }
    
    /**
     * Clears the previous game and plays a new sequence of exactly one entry.
     */
    private fun startGame() {
        level = 1
        sequence.clear()
        userSequence.clear()
        currentStep = 0
        binding.tvLevel.text = "等级: $level"
        binding.tvInstruction.text = "观察颜色序列..."
        
        addToSequence()
        showSequence()
    }
    
    private fun addToSequence() {
        sequence.add(random.nextInt(4))
    }
    
    /**
     * Buttons stay disabled until showNextInSequence reaches the end of the sequence. The first
     * flash waits 500 ms.
     */
    private fun showSequence() {
        isShowingSequence = true
        isWaitingForInput = false
        currentStep = 0
        binding.tvInstruction.text = "观察颜色序列..."
        
        // 禁用所有按钮
        listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow).forEach {
            it.isEnabled = false
        }
        
        // 延迟开始展示序列
        handler.postDelayed({
            showNextInSequence()
        }, 500)
    }
    
    /**
     * Re-posts itself once per entry: each button is lit for 600 ms, followed by a 300 ms gap. For
     * example, a 3-entry sequence opens input after 500 + 3 × 900 = 3200 ms.
     */
    private fun showNextInSequence() {
        if (currentStep >= sequence.size) {
            // 序列展示完成，开始等待用户输入
            isShowingSequence = false
            isWaitingForInput = true
            userSequence.clear()
            currentStep = 0
            binding.tvInstruction.text = "现在重复序列！"
            
            // 启用所有按钮
            listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow).forEach {
                it.isEnabled = true
            }
            return
        }
        
        // colorIndex indexes both the button list and the Pair(normal, highlight) entry in colors.
        val colorIndex = sequence[currentStep]
        val button = listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow)[colorIndex]
        
        // 高亮按钮
        val (normalColor, highlightColor) = colors[colorIndex]
        button.setBackgroundColor(ContextCompat.getColor(this, highlightColor))
        button.alpha = 1.0f
        
        // 延迟恢复按钮
        handler.postDelayed({
            button.setBackgroundColor(ContextCompat.getColor(this, normalColor))
            button.alpha = 0.7f
            
            currentStep++
            handler.postDelayed({
                showNextInSequence()
            }, 300)
        }, 600)
    }
    
    /**
     * Flashes the tapped button for 200 ms, then judges the tap.
     */
    private fun onButtonClick(colorIndex: Int) {
        if (!isWaitingForInput || isShowingSequence) return
        
        // 高亮用户点击的按钮
        val button = listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow)[colorIndex]
        val (normalColor, highlightColor) = colors[colorIndex]
        button.setBackgroundColor(ContextCompat.getColor(this, highlightColor))
        button.alpha = 1.0f
        
        handler.postDelayed({
            button.setBackgroundColor(ContextCompat.getColor(this, normalColor))
            button.alpha = 0.7f
        }, 200)
        
        userSequence.add(colorIndex)
        
        // 检查用户输入是否超出序列长度
        if (userSequence.size > sequence.size) {
            gameOver()
            return
        }
        
        // 检查当前输入是否正确
        val correctIndex = userSequence.size - 1
        if (userSequence[correctIndex] != sequence[correctIndex]) {
            gameOver()
            return
        }
        
        // 如果输入完整且正确
        if (userSequence.size == sequence.size) {
            // The level is saved after the increment, so clearing level 1 stores 2.
            level++
            binding.tvLevel.text = "等级: $level"
            GameRecordManager.saveSimonSaysLevel(this, level)
            binding.tvBestScore.text = GameRecordManager.getBestScore(this, GameRecordManager.GameType.SIMON_SAYS) ?: "暂无记录"
            binding.tvInstruction.text = "正确！继续下一关..."
            
            // The round is kept in nextRound so that gameOver can cancel it during the 1500 ms
            // pause.
            nextRound = Runnable {
                addToSequence()
                showSequence()
            }.also { handler.postDelayed(it, 1500) }
        }
    }
    
    private fun gameOver() {
        isWaitingForInput = false
        // Only the queued round is removed. A pending 200 ms flash restore still runs.
        nextRound?.let { handler.removeCallbacks(it) }
        
        // 禁用所有按钮
        listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow).forEach {
            it.isEnabled = false
        }
        
        binding.tvInstruction.text = "游戏结束！\n你到达了等级 $level"
        // The button is relabelled, but the start click still calls startGame.
        binding.btnStart.text = "重新开始"
    }
    
    private fun resetGame() {
        // Drops in-flight playback steps first, so none of them can re-light a button or flip a
        // flag after the reset.
        handler.removeCallbacksAndMessages(null)
        level = 1
        sequence.clear()
        userSequence.clear()
        currentStep = 0
        isShowingSequence = false
        isWaitingForInput = false
        
        binding.tvLevel.text = "等级: $level"
        binding.tvInstruction.text = "观察颜色序列，然后重复它"
        binding.btnStart.text = "开始游戏"
        
        // 重置按钮样式
        listOf(binding.btnRed, binding.btnBlue, binding.btnGreen, binding.btnYellow).forEachIndexed { index, it ->
            it.setBackgroundColor(ContextCompat.getColor(this, colors[index].first))
            // The buttons are enabled, but taps are ignored until a game starts, because
            // isWaitingForInput is false.
            it.isEnabled = true
            it.alpha = 0.7f
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Removes pending runnables so none of them touches the binding after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
