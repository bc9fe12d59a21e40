/*
 * Keeps per-game best scores and a short history of record-breaking results in the private
 * SharedPreferences file game_records. Each save method compares the new value with the stored
 * best under its own key. Only on an improvement does it write the new best and pass a formatted
 * GameRecord to addRecord, which stores the history as a Gson JSON list. getRecentRecords reads
 * that list back with fresh relative date labels, while getBestScore rebuilds score text from the
 * stored bests, using sentinel defaults to tell that nothing was saved.
 */
package com.meltanor.yklyzs.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltanor.yklyzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 游戏记录管理器
 * 用于保存和读取不同游戏的最佳成绩和进度
 */
object GameRecordManager {

    // 游戏记录键名
    private const val PREFS_NAME = "game_records"
    /**
     * Each game's best has its own key; the read defaults (Float.MAX_VALUE, Int.MAX_VALUE or 0)
     * act as sentinels meaning no result has been saved yet.
     */
    private const val KEY_REACTION_SPEED_BEST = "reaction_speed_best"
    private const val KEY_MEMORY_MATCH_LEVEL = "memory_match_level"
    private const val KEY_GUESS_NUMBER_ATTEMPTS = "guess_number_attempts"
    private const val KEY_SIMON_SAYS_LEVEL = "simon_says_level"
    private const val KEY_RECORDS = "game_records_list"

    // 游戏类型
    enum class GameType(val typeName: String, val iconRes: Int) {
        /**
         * typeName doubles as the identifier stored in each GameRecord, so changing a label makes
         * older stored records resolve to the fallback in GameRecord.gameType.
         */
        REACTION_SPEED("测手速", R.mipmap.ic_css),
        MEMORY_MATCH("记忆配对", R.mipmap.ic_jypd),
        GUESS_NUMBER("猜数字", R.mipmap.ic_csz),
        SIMON_SAYS("西蒙说", R.mipmap.ic_xms)
    }

    // 游戏记录数据类
    data class GameRecord(
        val gameTypeName: String,
        val score: String,
        val date: Long,
        val dateLabel: String
    ) {
        /**
         * Computed on each access with no backing field, so Gson neither writes nor reads it; an
         * unmatched name falls back to REACTION_SPEED.
         */
        val gameType: GameType
            get() = GameType.values().find { it.typeName == gameTypeName } ?: GameType.REACTION_SPEED
    }

    private val gson = Gson()

    /**
     * 保存测手速游戏的最佳反应时间
     */
    fun saveReactionSpeedBest(context: Context, timeInSeconds: Double) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key yields Float.MAX_VALUE, so an ordinary first time counts as a new best;
        // the Double input is narrowed to Float before storing.
        val currentBest = prefs.getFloat(KEY_REACTION_SPEED_BEST, Float.MAX_VALUE)
        if (timeInSeconds < currentBest) {
            prefs.edit().putFloat(KEY_REACTION_SPEED_BEST, timeInSeconds.toFloat()).apply()
            // Seconds are formatted to two decimals with the default locale, for example 0.456
            // becomes "最佳成绩: 0.46秒".
            addRecord(context, createRecord(
                GameType.REACTION_SPEED,
                "最佳成绩: ${String.format("%.2f", timeInSeconds)}秒",
                System.currentTimeMillis(),
                getDateLabel(System.currentTimeMillis())
            ))
        }
    }

    /**
     * 保存记忆配对游戏的最高等级
     */
    fun saveMemoryMatchLevel(context: Context, level: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The default 0 lets any positive first level through; afterwards only a strictly higher
        // level replaces it, and equal levels are ignored.
        val currentBest = prefs.getInt(KEY_MEMORY_MATCH_LEVEL, 0)
        if (level > currentBest) {
            prefs.edit().putInt(KEY_MEMORY_MATCH_LEVEL, level).apply()
            addRecord(context, createRecord(
                GameType.MEMORY_MATCH,
                "最高等级: $level",
                System.currentTimeMillis(),
                getDateLabel(System.currentTimeMillis())
            ))
        }
    }

    /**
     * 保存猜数字游戏的最少尝试次数
     */
    fun saveGuessNumberAttempts(context: Context, attempts: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val currentBest = prefs.getInt(KEY_GUESS_NUMBER_ATTEMPTS, Int.MAX_VALUE)
        // Fewer attempts win; with nothing stored the Int.MAX_VALUE sentinel lets the first result
        // through.
        if (attempts < currentBest || currentBest == Int.MAX_VALUE) {
            prefs.edit().putInt(KEY_GUESS_NUMBER_ATTEMPTS, attempts).apply()
            addRecord(context, createRecord(
                GameType.GUESS_NUMBER,
                "最少尝试: ${attempts}次",
                System.currentTimeMillis(),
                getDateLabel(System.currentTimeMillis())
            ))
        }
    }

    /**
     * 保存西蒙说游戏的最高等级
     */
    fun saveSimonSaysLevel(context: Context, level: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val currentBest = prefs.getInt(KEY_SIMON_SAYS_LEVEL, 0)
        if (level > currentBest) {
            prefs.edit().putInt(KEY_SIMON_SAYS_LEVEL, level).apply()
            addRecord(context, createRecord(
                GameType.SIMON_SAYS,
                "最高等级: $level",
                System.currentTimeMillis(),
                getDateLabel(System.currentTimeMillis())
            ))
        }
    }

    /**
     * 添加游戏记录（只保留每个游戏类型的最新一条）
     */
    private fun addRecord(context: Context, record: GameRecord) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val recordsJson = prefs.getString(KEY_RECORDS, "[]")
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build GameRecord objects instead of maps.
        val type = object : TypeToken<List<GameRecord>>() {}.type
        // A missing key parses as "[]", and a null result from Gson, as for an empty stored
        // string, falls back to an empty list; the mutable copy allows removing and adding.
        val records = gson.fromJson<List<GameRecord>>(recordsJson, type)?.toMutableList() ?: mutableListOf()

        // 移除同游戏类型的旧记录
        records.removeAll { it.gameTypeName == record.gameTypeName }

        // 添加新记录并保存
        records.add(record)
        // Sorting newest first before take(5) means trimming drops the oldest entries; together
        // with the removal above, a new best replaces its game's earlier entry instead of adding a
        // second.
        records.sortByDescending { it.date }
        val limitedRecords = records.take(5)
        prefs.edit().putString(KEY_RECORDS, gson.toJson(limitedRecords)).apply()
    }

    /**
     * 获取最近的游戏记录
     */
    fun getRecentRecords(context: Context): List<GameRecord> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val recordsJson = prefs.getString(KEY_RECORDS, "[]")

        val type = object : TypeToken<List<GameRecord>>() {}.type
        val records = gson.fromJson<List<GameRecord>>(recordsJson, type) ?: emptyList()

        // Stored labels were computed at save time and go stale, so each is rebuilt from date; a
        // record saved as "今天" reads back as "昨天" the next day.
        return records.map { record ->
            record.copy(dateLabel = getDateLabel(record.date))
        }.sortedByDescending { it.date }
    }

    /**
     * 创建游戏记录
     */
    private fun createRecord(
        gameType: GameType,
        scoreText: String,
        timestamp: Long,
        dateLabel: String
    ): GameRecord {
        return GameRecord(
            gameTypeName = gameType.typeName,
            score = scoreText,
            date = timestamp,
            dateLabel = dateLabel
        )
    }

    /**
     * 获取日期标签
     */
    private fun getDateLabel(timestamp: Long): String {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        val dateCalendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Both values are cut to midnight, so this counts calendar days. For example, a record
        // saved at 23:59 yesterday and read at 00:01 today gives 1, which shows "昨天". Rounding
        // keeps the count right when a daylight saving change makes a day 23 or 25 hours long.
        val diffDays = Math.round((today - dateCalendar) / (1000.0 * 60 * 60 * 24))

        return when {
            diffDays == 0L -> "今天"
            diffDays == 1L -> "昨天"
            // Covers 2 to 6 days, for example diffDays 3 gives "3天前"; from 7 days on, the record's
            // month and day are shown instead.
            diffDays < 7L -> "${diffDays}天前"
            else -> SimpleDateFormat("MM/dd", Locale.getDefault()).format(Calendar.getInstance().apply {
                timeInMillis = timestamp
            }.time)
        }
    }

    /**
     * 获取最佳成绩文本
     */
    fun getBestScore(context: Context, gameType: GameType): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Each branch reads the same key and sentinel as its save method and returns null while
        // the sentinel is still in place, so callers can tell that no score exists.
        return when (gameType) {
            GameType.REACTION_SPEED -> {
                val best = prefs.getFloat(KEY_REACTION_SPEED_BEST, Float.MAX_VALUE)
                if (best != Float.MAX_VALUE) "最佳成绩: ${String.format("%.2f", best)}秒" else null
            }
            GameType.MEMORY_MATCH -> {
                val level = prefs.getInt(KEY_MEMORY_MATCH_LEVEL, 0)
                if (level > 0) "最高等级: $level" else null
            }
            GameType.GUESS_NUMBER -> {
                val attempts = prefs.getInt(KEY_GUESS_NUMBER_ATTEMPTS, Int.MAX_VALUE)
                if (attempts != Int.MAX_VALUE) "最少尝试: ${attempts}次" else null
            }
            GameType.SIMON_SAYS -> {
                val level = prefs.getInt(KEY_SIMON_SAYS_LEVEL, 0)
                if (level > 0) "最高等级: $level" else null
            }
        }
    }
}
