/*
 * Runs the launcher under Robolectric and checks what a user sees: tab titles and switching, the
 * home page cards and shortcuts, and the news tab's twelve cards and their detail screen. It also
 * covers the About us and Contact us screens and the channel lookup. Assertions read views through
 * binding fields and compare their text with what the tapped card or the package manager holds.
 */
package com.meltanor.yklyzs

import android.widget.LinearLayout
import android.widget.TextView
import com.meltanor.yklyzs.homepage.HomePageFragment
import com.meltanor.yklyzs.mine.AboutUsActivity
import com.meltanor.yklyzs.mine.ContactActivity
import com.meltanor.yklyzs.mine.MineFragment
import com.meltanor.yklyzs.performance.ClassFragment
import com.meltanor.yklyzs.performance.NewsDetailActivity
import com.meltanor.yklyzs.utils.ChannelManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * card reads child i as a LinearLayout, and text reads child i as a TextView's string; either
     * fails the cast if another view sits there.
     */
    private fun LinearLayout.card(i: Int) = getChildAt(i) as LinearLayout
    private fun LinearLayout.text(i: Int) = (getChildAt(i) as TextView).text.toString()

    @Test
    fun launcherOpensFourTabsAndATabTapSwitchesThePage() {
        val main = launchMain()
        assertEquals(4, main.binding.ctLayout.tabCount)
        assertEquals(0, main.binding.vp2.currentItem)
        // Titles come from the tab layout itself, so they must match MainActivity's title list in
        // order.
        assertEquals(listOf("首页", "资讯", "盒子", "我的"), (0..3).map { main.binding.ctLayout.getTitleView(it).text })
        tap(main.tab(2))
        assertEquals(2, main.binding.vp2.currentItem)
    }

    @Test
    fun homePageShowsCardsAndItsShortcutsSwitchTabs() {
        val main = launchMain()
        val home = main.fragment<HomePageFragment>().binding
        assertEquals(3, home.llHotNews.childCount)
        assertEquals(3, home.llLatestNews.childCount)
        // Every shortcut must move both the pager and the tab highlight to its page; tvMore leads
        // to the news page, as llGameInfo does.
        for ((shortcut, page) in listOf(home.llGameInfo to 1, home.llGameBox to 2, home.llPersonalCenter to 3, home.tvMore to 1)) {
            tap(shortcut)
            assertEquals(page, main.binding.vp2.currentItem)
            assertEquals(page, main.binding.ctLayout.currentTab)
        }
        val card = home.llLatestNews.card(1)
        assertEquals(2, (card.getChildAt(1) as TextView).maxLines)
        tap(card)
        val detail = next<NewsDetailActivity>().binding
        // maxLines limits only what is drawn, so the card's text is still whole, and the detail
        // must show exactly the same title and body.
        assertEquals(card.text(0), detail.tvTitle.text.toString())
        assertEquals(card.text(1), detail.tvContent.text.toString())
    }

    @Test
    fun gameNewsTabListsTwelveCardsInOrderAndACardOpensItsDetail() {
        val main = launchMain()
        tap(main.tab(1))
        val list = main.fragment<ClassFragment>().binding.llNewsList
        assertEquals(12, list.childCount)
        assertTrue(list.card(0).text(0).contains("ARC Raiders"))
        assertTrue(list.card(11).text(0).contains("巅峰战舰"))
        // Opening the last card checks the extras handed to the detail, and the back icon must
        // then finish it.
        tap(list.card(11))
        val detail = next<NewsDetailActivity>()
        assertEquals(list.card(11).text(0), detail.binding.tvTitle.text.toString())
        assertEquals(list.card(11).text(1), detail.binding.tvContent.text.toString())
        tap(detail.binding.ivBack)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun newsDetailStartedWithoutExtrasShowsEmptyText() {
        // Started with no extras, the detail must show empty strings rather than fail.
        val detail = open(NewsDetailActivity::class.java, android.content.Intent(app, NewsDetailActivity::class.java))
        assertEquals("", detail.binding.tvTitle.text.toString())
        assertEquals("", detail.binding.tvContent.text.toString())
    }

    @Test
    fun personalCenterOpensAboutUsAndContactUsWithIconAndVersion() {
        val main = launchMain()
        tap(main.fragment<HomePageFragment>().binding.llPersonalCenter)
        val mine = main.fragment<MineFragment>().binding
        // The expected version is read from the package manager at run time, so this holds for any
        // versionName.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        tap(mine.llAboutUs)
        val about = next<AboutUsActivity>().binding
        // createdFromResId names the resource the drawable was loaded from, which ties the image
        // to R.mipmap.ic_launcher.
        assertEquals(R.mipmap.ic_launcher, shadowOf(about.itemImage.drawable).createdFromResId)
        assertEquals(version, about.versionName.text.toString())
        tap(mine.llContactUs)
        val contact = next<ContactActivity>().binding
        assertEquals(R.mipmap.ic_launcher, shadowOf(contact.itemImage.drawable).createdFromResId)
        assertEquals(version, contact.versionName.text.toString())
    }

    @Test
    fun channelLookupReadsTheManifestAndGivesNullForAMissingKey() {
        assertEquals("official", ChannelManager.getChannelId(app))
        assertEquals("官方渠道", ChannelManager.getChannelName(app))
        // Removing channel_id from the package's metadata covers a missing key: the lookup must
        // then give null.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.remove("channel_id")
        assertNull(ChannelManager.getChannelId(app))
    }
}
