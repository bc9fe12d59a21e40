/*
 * Shows four fixed entries that launch the mini-game activities, plus a list of recent game
 * records built in code from GameRecordManager. initView wires the four entries. initData and
 * onResume both call loadRecentRecords, which clears the record container and rebuilds one row per
 * record through createRecordView. Each generated row shows the game's icon, name, score and date
 * label, and tapping it launches the activity for that record's game type.
 */
package com.meltanor.yklyzs.box

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.base.EngineFragment
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.FragmentBoxBinding
import com.meltanor.yklyzs.games.GuessNumberActivity
import com.meltanor.yklyzs.games.MemoryMatchActivity
import com.meltanor.yklyzs.games.ReactionSpeedActivity
import com.meltanor.yklyzs.games.SimonSaysActivity
import com.meltanor.yklyzs.utils.GameRecordManager

class BoxFragment :
    EngineFragment<FragmentBoxBinding>(R.layout.fragment_box) {
    override fun initView() {
        // Each of the four fixed entries starts its game with the fragment's context; the blocks
        // differ only in the bound view and the target activity.
        binding.llReactionSpeed.throttleClick {
            ReactionSpeedActivity.start(requireContext())
        }
        
        binding.llMemoryMatch.throttleClick {
            MemoryMatchActivity.start(requireContext())
        }
        
        binding.llGuessNumber.throttleClick {
            GuessNumberActivity.start(requireContext())
        }
        
        binding.llSimonSays.throttleClick {
            SimonSaysActivity.start(requireContext())
        }
    }

    override fun initData() {
        loadRecentRecords()
    }

    override fun onResume() {
        super.onResume()
        // 每次页面显示时刷新记录
        loadRecentRecords()
    }

    /**
     * 加载最近的游戏记录
     */
    private fun loadRecentRecords() {
        // Records are read fresh on every call, so a result saved while a game activity was in
        // front appears once this fragment resumes.
        val records = GameRecordManager.getRecentRecords(requireContext())
        
        // 清空现有记录
        binding.llRecords.removeAllViews()
        
        // An empty list leaves the container with no children and shows the placeholder text; a
        // non-empty list hides it, so the placeholder and the rows never show together.
        if (records.isEmpty()) {
            binding.tvNoRecords.visibility = View.VISIBLE
        } else {
            binding.tvNoRecords.visibility = View.GONE
            
            // 动态添加记录项
            records.forEach { record ->
                val recordView = createRecordView(record)
                // Rows are appended in the order the list comes back, so the display order is
                // whatever order getRecentRecords returns.
                binding.llRecords.addView(recordView)
            }
        }
    }

    /**
     * 创建记录项视图
     */
    private fun createRecordView(record: GameRecordManager.GameRecord): View {
        // The row is built entirely in code: a horizontal LinearLayout holding a fixed-size icon,
        // a vertical name and score column, and a trailing date label.
        val context: Context = requireContext()
        val gameType = record.gameType
        
        // 创建横向布局
        val recordLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only a bottom margin is set, so consecutive rows are spaced by dp_15 while the
                // first row sits flush with the top of the container.
                setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_15))
            }
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15)
            )
            setBackgroundResource(R.drawable.bg_6_white)
            gravity = android.view.Gravity.CENTER_VERTICAL
        }
        
        // 图标
        val icon = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_20),
                resources.getDimensionPixelSize(R.dimen.dp_20)
            ).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
            }
            setImageResource(gameType.iconRes)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        recordLayout.addView(icon)
        
        // 游戏信息布局
        val infoLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A width of 0 with weight 1 makes this column take all the width left after the icon
            // and the date text, which pushes the date label to the row's right end.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }
        
        // 游戏名称
        val gameNameText = TextView(context).apply {
            text = record.gameTypeName
            setTextColor(ContextCompat.getColor(context, R.color.color_33))
            textSize = 16f
            setTextAppearance(context, R.style.TSFifteen33)
        }
        infoLayout.addView(gameNameText)
        
        // 分数
        val scoreText = TextView(context).apply {
            text = record.score
            setTextColor(ContextCompat.getColor(context, R.color.color_99))
            textSize = 14f
            setTextAppearance(context, R.style.TSThirteen999)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0)
            }
        }
        infoLayout.addView(scoreText)
        
        recordLayout.addView(infoLayout)
        
        // 时间
        val timeText = TextView(context).apply {
            text = record.dateLabel
            setTextColor(ContextCompat.getColor(context, R.color.color_99))
            textSize = 12f
            setTextAppearance(context, R.style.TSTwelve999)
            gravity = android.view.Gravity.END
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        recordLayout.addView(timeText)
        
        // 设置点击事件
        recordLayout.setOnClickListener {
            // Tapping a row reopens that record's game.
            when (gameType) {
                // gameType is captured when the row is built, so each row keeps launching the game
                // it was created for; the context used is the one fetched at build time.
                GameRecordManager.GameType.REACTION_SPEED -> {
                    ReactionSpeedActivity.start(context)
                }
                GameRecordManager.GameType.MEMORY_MATCH -> {
                    MemoryMatchActivity.start(context)
                }
                GameRecordManager.GameType.GUESS_NUMBER -> {
                    GuessNumberActivity.start(context)
                }
                GameRecordManager.GameType.SIMON_SAYS -> {
                    SimonSaysActivity.start(context)
                }
            }
        }
        
        return recordLayout
    }
}
