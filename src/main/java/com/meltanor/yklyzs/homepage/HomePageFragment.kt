/*
 * Shows a home screen built from two fixed in-memory lists of news items, plus an optional feed
 * ad. Each list is rendered into its own vertical container as hand-built cards. initView fills
 * the containers and decides on the ad, while initData wires the shortcut and "more" controls to
 * tab switches on the host MainActivity. Each card opens NewsDetailActivity with that item's title
 * and snippet. Both lists are constants, so rebuilding the cards always yields the same three
 * entries per section.
 */
package com.meltanor.yklyzs.homepage

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineFragment
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.FragmentHomepageBinding
import com.meltanor.yklyzs.performance.NewsDetailActivity
import com.meltanor.yklyzs.splash.MainActivity
import com.meltanor.yklyzs.splash.SerialConfig

/**
 * 首页Fragment
 */
class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {
    
    /**
     * 热点新闻数据类
     */
    data class HotNewsItem(
        val title: String,
        val snippet: String,
        val timeAgo: String
    )
    
    /**
     * 最新资讯数据类
     */
    data class LatestNewsItem(
        val title: String,
        val snippet: String,
        val timeAgo: String
    )
    
    // 模拟热点新闻数据
    private val hotNewsList = listOf(
        HotNewsItem(
            title = "《原神》4.0版本前瞻直播今晚开启,新角色枫丹娜维娅首曝",
            snippet = "米哈游宣布将于今晚20:00进行《原神》4.0版本\"枫丹\"的前瞻特别节目,届时将公布新角色枫丹娜维娅的详细信息以及版本更新内容...",
            timeAgo = "2小时前"
        ),
        HotNewsItem(
            title = "《崩坏:星穹铁道》1.3版本更新前瞻,新角色符玄技能解析",
            snippet = "《崩坏:星穹铁道》1.3版本\"天镜映劫尘\"将于8月30日更新,新五星角色\"符玄\"即将登场,作为量子属性存护命途角色...",
            timeAgo = "5小时前"
        ),
        HotNewsItem(
            title = "《英雄联盟》S13全球总决赛赛程公布,11月19日韩国首尔决战",
            snippet = "拳头游戏公布了2023英雄联盟全球总决赛的详细赛程,比赛将于10月10日开赛,11月19日在韩国首尔高尺天空巨蛋举行决赛...",
            timeAgo = "8小时前"
        )
    )
    
    // 模拟最新资讯数据
    private val latestNewsList = listOf(
        LatestNewsItem(
            title = "《暗黑破坏神4》第二赛季“血之赛季”10月18日上线",
            snippet = "暴雪宣布《暗黑破坏神4》第二赛季“血之赛季”将于10月18日上线。新增吸血鬼主题内容、5个全新独特装备和7个传奇精华...",
            timeAgo = "1小时前"
        ),
        LatestNewsItem(
            title = "《赛博朋克2077》资料片“往日之影”媒体评分解禁，IGN 9分",
            snippet = "《赛博朋克2077》资料片“往日之影”媒体评分解禁，IGN给出9分评价，称其为\"CDPR迄今为止最好的叙事内容之一\"...",
            timeAgo = "5小时前"
        ),
        LatestNewsItem(
            title = "《最终幻想16》PC版确认开发中，预计2024年发售",
            snippet = "Square Enix确认《最终幻想16》PC版正在开发中，预计2024年发售，同时公布了两个付费DLC的开发计划...",
            timeAgo = "6小时前"
        )
    )

    /**
     * Fills both news sections before the ad request, so the cards are in place whatever the ad
     * call does. The feed container receives an ad only when SerialConfig.adFlag equals exactly 1;
     * any other value leaves it untouched.
     */
    override fun initView() {
        loadHotNews()
        loadLatestNews()

        // 加载信息流广告
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    /**
     * All five handlers go through throttleClick. The tab index passed on is 1 for the game info
     * shortcut and for both "more" links, 2 for the game box and 3 for the personal center, so a
     * change to the host's tab order means updating these numbers.
     */
    override fun initData() {
        // 设置点击事件
        binding.llGameInfo.throttleClick {
            switchToFragment(1) // 游戏资讯
        }
        
        binding.llGameBox.throttleClick {
            switchToFragment(2) // 游戏盒子
        }
        
        binding.llPersonalCenter.throttleClick {
            switchToFragment(3) // 个人中心
        }
        
        binding.tvMore.throttleClick {
            switchToFragment(1) // 信息页面
        }
        
        binding.tvLatestMore.throttleClick {
            switchToFragment(1) // 信息页面
        }
    }
    
    /**
     * The safe cast turns the call into a no-op when the host activity is not a MainActivity,
     * while requireActivity still throws if the fragment is detached.
     */
    private fun switchToFragment(position: Int) {
        val mainActivity = requireActivity() as? MainActivity
        mainActivity?.switchToFragment(position)
    }
    
    /**
     * 加载热点新闻
     */
    private fun loadHotNews() {
        // Clearing first keeps a repeated call from stacking a second set of cards under the
        // first.
        binding.llHotNews.removeAllViews()
        
        // Builds one card per entry and adds it in list order, so the section shows the three
        // entries top to bottom as declared.
        hotNewsList.forEach { news ->
            val itemView = createHotNewsItemView(news)
            binding.llHotNews.addView(itemView)
        }
    }
    
    /**
     * 加载最新资讯
     */
    private fun loadLatestNews() {
        // Uses the same clearing as the hot section; without it, each call would append three more
        // cards.
        binding.llLatestNews.removeAllViews()
        
        latestNewsList.forEach { news ->
            val itemView = createLatestNewsItemView(news)
            binding.llLatestNews.addView(itemView)
        }
    }
    
    /**
     * 创建热点新闻项视图
     */
    private fun createHotNewsItemView(news: HotNewsItem): View {
        // The context is taken once and reused by the click listener below. requireContext throws
        // if the fragment is not attached when the card is built.
        val context = requireContext()
        val itemLayout = LinearLayout(context)
        itemLayout.orientation = LinearLayout.VERTICAL
        // Makes a full-width, content-high card with a dp_15 bottom margin that spaces consecutive
        // cards. These LinearLayout params match the LinearLayout parents they are added to.
        itemLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_15))
        }
        itemLayout.setPadding(
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15)
        )
        itemLayout.setBackgroundResource(R.drawable.bg_news_item)
        itemLayout.isClickable = true
        itemLayout.isFocusable = true
        // Only the title and snippet reach the detail screen; timeAgo is shown on the card alone.
        itemLayout.setOnClickListener {
            // 跳转到新闻详情页面
            NewsDetailActivity.start(context, news.title, news.snippet)
        }
        
        // 标题
        val titleText = TextView(context)
        titleText.text = news.title
        titleText.setTextColor(ContextCompat.getColor(context, R.color.color_33))
        titleText.textSize = 16f
        // Applied after the explicit color and size, so any text color or text size defined in the
        // style replaces the values set just above.
        titleText.setTextAppearance(context, R.style.TSFifteen33)
        titleText.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        itemLayout.addView(titleText)
        
        // 摘要
        val snippetText = TextView(context)
        snippetText.text = news.snippet
        snippetText.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        snippetText.textSize = 14f
        snippetText.setTextAppearance(context, R.style.TSFourteen999)
        // A snippet longer than two lines is cut at the end of the second line with an ellipsis.
        snippetText.maxLines = 2
        snippetText.ellipsize = TextUtils.TruncateAt.END
        snippetText.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        itemLayout.addView(snippetText)
        
        // 时间
        val timeText = TextView(context)
        timeText.text = news.timeAgo
        timeText.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        timeText.textSize = 12f
        timeText.setTextAppearance(context, R.style.TSTwelve999)
        // The TextView has no params of its own, so it gets the vertical LinearLayout default of
        // match-parent width and wrap-content height. END gravity therefore pushes the time to the
        // card's trailing edge.
        timeText.gravity = android.view.Gravity.END
        itemLayout.addView(timeText)
        
        return itemLayout
    }
    
    /**
     * 创建最新资讯项视图
     */
    private fun createLatestNewsItemView(news: LatestNewsItem): View {
        // Builds the same card as createHotNewsItemView, differing only in taking a
        // LatestNewsItem. A layout or style change made to one must be copied to the other for the
        // two sections to look alike.
        val context = requireContext()
        val itemLayout = LinearLayout(context)
        itemLayout.orientation = LinearLayout.VERTICAL
        itemLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_15))
        }
        itemLayout.setPadding(
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_15)
        )
        itemLayout.setBackgroundResource(R.drawable.bg_news_item)
        itemLayout.isClickable = true
        itemLayout.isFocusable = true
        // The listener captures this item, so each card opens the detail screen for its own news
        // entry rather than the last one built.
        itemLayout.setOnClickListener {
            // 跳转到新闻详情页面
            NewsDetailActivity.start(context, news.title, news.snippet)
        }
        
        // 标题
        val titleText = TextView(context)
        titleText.text = news.title
        titleText.setTextColor(ContextCompat.getColor(context, R.color.color_33))
        titleText.textSize = 16f
        titleText.setTextAppearance(context, R.style.TSFifteen33)
        titleText.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        itemLayout.addView(titleText)
        
        // 摘要
        val snippetText = TextView(context)
        snippetText.text = news.snippet
        snippetText.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        snippetText.textSize = 14f
        snippetText.setTextAppearance(context, R.style.TSFourteen999)
        snippetText.maxLines = 2
        snippetText.ellipsize = TextUtils.TruncateAt.END
        snippetText.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        itemLayout.addView(snippetText)
        
        // 时间
        val timeText = TextView(context)
        timeText.text = news.timeAgo
        timeText.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        timeText.textSize = 12f
        // The later style call can override the explicit 12f size and grey color, just as it does
        // on the hot-news card.
        timeText.setTextAppearance(context, R.style.TSTwelve999)
        timeText.gravity = android.view.Gravity.END
        itemLayout.addView(timeText)
        
        return itemLayout
    }
}
