/*
 * Shows a fixed list of game news as tappable cards and, when SerialConfig.adFlag equals 1, asks
 * AdUtil for a feed ad in binding.feedContainer. initView drives this: loadNewsList clears
 * binding.llNewsList, then builds one card per NewsItem through createNewsItemView and appends it
 * in list order. Tapping a card opens NewsDetailActivity with that item's title and content;
 * timeAgo appears only on the card.
 */
package com.meltanor.yklyzs.performance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineFragment
import com.meltanor.yklyzs.databinding.FragmentClassBinding
import com.meltanor.yklyzs.splash.SerialConfig

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    /**
     * timeAgo is shown as written, so the relative times never change as real time passes.
     */
    data class NewsItem(val title: String, val content: String, val timeAgo: String)

    /**
     * The order of these twelve items is the top-to-bottom order of the cards on screen.
     */
    private val newsList = listOf(
        NewsItem("《ARC Raiders》两周销量破400万,成 NEXON 史上最成功全球首发", "11月11日消息，由Embark Studios开发的《ARC Raiders》自10月30日上线以来，累计销量已突破400万份。同时，全平台峰值在线人数超过70万，游戏连续两周登顶Steam全球畅销榜。", "2小时前"),
        NewsItem("国产游戏《逃离鸭科夫》发售不足30天销量破300万", "11月8日消息，由B站旗下Team Soda开发的《逃离鸭科夫》正式宣布销量突破300万份。这款多平台游戏于10月16日上线，展现出强劲增长势头，上线2天销量超20万，一周内突破100万。", "5小时前"),
        NewsItem("KPL 年度总决赛现场观众超6.2万,刷新吉尼斯世界纪录", "11月8日消息，王者荣耀KPL年度总决赛在鸟巢体育馆落下帷幕，成都AG超玩会以4:2击败重庆狼队。本次赛事现场观众人数达到62196人，成功打破\"全球单场电竞赛事现场观众人数最多\"的吉尼斯世界纪录。", "8小时前"),
        NewsItem("《幻兽帕鲁》手游确认2025Q4开启测试,还原端游核心玩法", "11月5日消息，Krafton在财报披露中宣布，官方《幻兽帕鲁》手游将于2025年第四季度开启测试。手游计划完整还原PC版核心玩法，包括帕鲁收集、开放世界生存、资源制作等。", "2小时前"),
        NewsItem("腾讯代理《终极角逐》定档11月18日公测,主打高自由度地形破坏", "11月5日消息，腾讯正式确认，其代理的第一人称射击游戏《终极角逐》将于11月18日开启公测。作为《THE FINALS》的国服版本，其核心亮点是高自由度地形破坏系统。", "5小时前"),
        NewsItem("PlayStation 举办11月 State of Play,多款经典游戏重制计划曝光", "11月11日，PlayStation 召开日本游戏专场 State of Play 活动。会上公布《勇者斗恶龙7重制版》将于2026年2月5日发售。", "8小时前"),
        NewsItem("《剑侠世界4:无限》11月14日开启首测,天王门派同步曝光", "西山居武侠 MMO手游《剑侠世界4:无限》于11月14日开启首测，同期曝光核心近战门派天王。该门派依托双兵器切换设定，打破单一战斗模式。", "2小时前"),
        NewsItem("《荒原曙光》11月13日公测,推出无光生存与千人群居玩法", "11月13日，灵犀互娱发行的冷兵器生存沙盒手游《荒原曙光》正式公测。游戏以末世荒原为背景，玩家需采集资源建造营地，还需依靠光源在黑暗区域保命。", "5小时前"),
        NewsItem("《方舟:生存飞升》曝光新生物奥西顿,全系列Steam5 折特惠", "近期《方舟:生存飞升》公布了坏死纪时代新生物\"奥西顿\"，该食肉巨兽可分泌低温粘液辅助战斗。同时游戏Steam 全系列开启5折史低特惠。", "8小时前"),
        NewsItem("《黑色四叶草魔法帝之道》11月6日全平台公测,还原动漫经典剧情", "紫龙游戏发行的回合制RPG手游《黑色四叶草魔法帝之道》于11月6日公测。游戏采用虚幻四引擎打造3D世界，还原魔法骑士团总部等场景，邀请原班声优配音。", "2小时前"),
        NewsItem("《最终幻想14》国服11月13日开启金碟嘉年华,可获情感动作奖励", "11月13日14:00至11月27日14:00，《最终幻想14》国服启动金碟嘉年华活动。活动期间玩家完成季节任务可高效获取金碟币，同时还能解锁专属情感动作奖励。", "5小时前"),
        NewsItem("《巅峰战舰》11月5日版本更新,优化舰船平衡性与美术品质", "英雄游戏研发的TPS海战手游《巅峰战舰》于11月5日完成版本焕新。此次更新不仅提升了美术品质，还针对系统性能与舰船平衡性展开多项优化。", "8小时前")
    )

    override fun initData() {
    }
    /**
     * Cards are built before the ad request; any adFlag value other than 1 leaves feedContainer
     * untouched here.
     */
    override fun initView() {
        loadNewsList()
        if (SerialConfig.adFlag == 1){
                AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private fun loadNewsList() {
        // Clearing first means a second call replaces the cards instead of appending another copy
        // of all twelve.
        binding.llNewsList.removeAllViews()
        newsList.forEach { news ->
            val itemView = createNewsItemView(news)
            binding.llNewsList.addView(itemView)
        }
    }

    /**
     * Builds a full-width, wrap-content vertical card holding three TextViews added in order:
     * title, content, time.
     */
    private fun createNewsItemView(news: NewsItem): View {
        val context: Context = requireContext()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the bottom margin is set, so cards are spaced dp_15 apart with no gap above
                // the first.
                setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_15))
            }
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_15)
            )
            setBackgroundResource(R.drawable.bg_news_item)
            isClickable = true
            isFocusable = true
            setOnClickListener {
                // The listener captures this card's own news item, so each card opens its own
                // title and content.
                NewsDetailActivity.start(context, news.title, news.content)
            }
        }

        // 标题
        val tvTitle = TextView(context).apply {
            text = news.title
            setTextColor(ContextCompat.getColor(context, R.color.color_33))
            textSize = 16f
            // Because setTextAppearance runs after setTextColor and textSize, any text color or
            // size the style defines replaces the values set just above; the same holds for the
            // content and time views.
            setTextAppearance(context, R.style.TSFifteen33)
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        }
        layout.addView(tvTitle)

        // 内容
        val tvContent = TextView(context).apply {
            text = news.content
            setTextColor(ContextCompat.getColor(context, R.color.color_99))
            textSize = 14f
            setTextAppearance(context, R.style.TSFourteen999)
            // Bottom padding separates content from the time line; the time view gets none because
            // it is last.
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        }
        layout.addView(tvContent)

        // 时间
        val tvTime = TextView(context).apply {
            text = news.timeAgo
            setTextColor(ContextCompat.getColor(context, R.color.color_99))
            textSize = 12f
            setTextAppearance(context, R.style.TSTwelve999)
            // END gravity puts the time at the trailing edge of the full-width card.
            gravity = android.view.Gravity.END
        }
        layout.addView(tvTime)

        return layout
    }
}
