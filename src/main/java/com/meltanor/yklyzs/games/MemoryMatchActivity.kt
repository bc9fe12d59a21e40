/*
 * Runs a level-based memory game in which colored cards lie face down in a four-column grid and
 * the player flips two at a time, looking for equal colors. setupGame deals 2 + level pairs, and
 * onCardClick records each flip. After the second flip, a delayed checkMatch either locks the pair
 * or turns both cards back. Clearing the board raises the level, saves it through
 * GameRecordManager and deals again after a pause, while canFlip and the shared main-thread
 * handler keep delayed callbacks from clashing with clicks, restarts or destruction.
 */
package com.meltanor.yklyzs.games

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Button

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.ActivityMemoryMatchBinding
import com.meltanor.yklyzs.splash.SerialConfig
import com.meltanor.yklyzs.utils.GameRecordManager

class MemoryMatchActivity : EngineActivity<ActivityMemoryMatchBinding>(R.layout.activity_memory_match) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MemoryMatchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * cards holds the color resource at each board position, and flippedCards holds the at most
     * two face-up indices waiting for checkMatch.
     */
    private var level = 1
    private var cards = mutableListOf<Int>()
    private var flippedCards = mutableListOf<Int>()
    private var canFlip = true
    private var matchedPairs = 0
    private val handler = Handler(Looper.getMainLooper())
    
    /**
     * When a level needs more pairs than there are colors, colors repeat: level 7 deals 9 pairs,
     * so four cards share the first color, and any two of them count as a match.
     */
    private val cardColors = listOf(
        R.color.purple_500,
        R.color.color_4385f5,
        R.color.green,
        R.color.red,
        R.color.yellow,
        R.color.color_ff6536,
        R.color.teal_200,
        R.color.color_fa376e
    )

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        binding.tvTitle.text = "记忆配对"
        binding.tvLevel.text = "等级: $level"
        binding.tvBestScore.text = GameRecordManager.getBestScore(this, GameRecordManager.GameType.MEMORY_MATCH) ?: "暂无记录"

        setupGame()
    }

    override fun initData() {
        binding.ivBack.throttleClick {
            finish()
        }

        binding.btnRestart.throttleClick {
            // With adFlag 1, the restart only happens from the reward-ad success callback; on
            // failure, the current board and level stay as they are.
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

    private fun setupGame() {
        // Level 1 gives 3 pairs, or 6 cards, laid out as one full row of 4 and a second row of 2.
        val pairsCount = 2 + level
        cards.clear()
        flippedCards.clear()
        matchedPairs = 0
        canFlip = true

        val cardPairs = mutableListOf<Int>()
        for (i in 0 until pairsCount) {
            val colorIndex = i % cardColors.size
            cardPairs.add(cardColors[colorIndex])
            cardPairs.add(cardColors[colorIndex])
        }
        cards = cardPairs.shuffled().toMutableList()

        binding.gridLayout.removeAllViews()
        binding.gridLayout.columnCount = 4
        
        val screenWidth = resources.displayMetrics.widthPixels
        val gridWidth = screenWidth - resources.getDimensionPixelSize(R.dimen.dp_20) * 2
        // Each card loses 16 px to its 8 px margins on both sides; for example, a 1000 px grid
        // gives (1000 - 16) / 4 - 16 = 230 px cards.
        val cardSize = (gridWidth - 16) / 4 - 16
        
        for (i in cards.indices) {
            val button = Button(this).apply {
                text = "?"
                setTextColor(ContextCompat.getColor(this@MemoryMatchActivity, R.color.color_33))
                textSize = 20f
                setBackgroundColor(ContextCompat.getColor(this@MemoryMatchActivity, R.color.color_f5))
                tag = i
                // The captured index i equals the button's position among the grid's children,
                // which checkMatch relies on when it calls getChildAt.
                setOnClickListener { onCardClick(i, this) }
            }
            
            val params = android.widget.GridLayout.LayoutParams().apply {
                width = cardSize
                height = cardSize
                columnSpec = android.widget.GridLayout.spec(i % 4, 1f)
                rowSpec = android.widget.GridLayout.spec(i / 4, 1f)
                setMargins(8, 8, 8, 8)
            }
            button.layoutParams = params
            binding.gridLayout.addView(button)
        }

        binding.tvInstruction.text = "找出所有匹配的卡片对！"
    }

    private fun onCardClick(index: Int, button: Button) {
        // Taps are ignored while a check is pending, on a card already face up, or once two cards
        // are flipped; matched cards are disabled, so their clicks never arrive here.
        if (!canFlip || flippedCards.contains(index) || flippedCards.size >= 2) {
            return
        }

        flippedCards.add(index)
        button.text = ""
        button.setBackgroundColor(ContextCompat.getColor(this@MemoryMatchActivity, cards[index]))

        if (flippedCards.size == 2) {
            canFlip = false
            // The one-second delay lets the player see both colors before checkMatch runs.
            handler.postDelayed({ checkMatch() }, 1000)
        }
    }

    private fun checkMatch() {
        val card1 = flippedCards[0]
        val card2 = flippedCards[1]

        if (cards[card1] == cards[card2]) {
            binding.gridLayout.getChildAt(card1).isEnabled = false
            binding.gridLayout.getChildAt(card2).isEnabled = false
            binding.gridLayout.getChildAt(card1).alpha = 0.5f
            binding.gridLayout.getChildAt(card2).alpha = 0.5f
            
            matchedPairs++
            if (matchedPairs * 2 == cards.size) {
                level++
                binding.tvLevel.text = "等级: $level"
                
                // The level saved is the one just reached; clearing level 1 stores 2.
                GameRecordManager.saveMemoryMatchLevel(this@MemoryMatchActivity, level)
                binding.tvBestScore.text = GameRecordManager.getBestScore(this@MemoryMatchActivity, GameRecordManager.GameType.MEMORY_MATCH) ?: "暂无记录"

                handler.postDelayed({ setupGame() }, 1500)
            } else {
                flippedCards.clear()
                canFlip = true
            }
        } else {
            (binding.gridLayout.getChildAt(card1) as Button).apply {
                text = "?"
                setBackgroundColor(ContextCompat.getColor(this@MemoryMatchActivity, R.color.color_f5))
            }
            (binding.gridLayout.getChildAt(card2) as Button).apply {
                text = "?"
                setBackgroundColor(ContextCompat.getColor(this@MemoryMatchActivity, R.color.color_f5))
            }
            flippedCards.clear()
            canFlip = true
        }
    }

    private fun resetGame() {
        // Dropping pending callbacks first stops a queued checkMatch or setupGame from acting on
        // the fresh board.
        handler.removeCallbacksAndMessages(null)
        level = 1
        binding.tvLevel.text = "等级: $level"
        setupGame()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
