/*
 * Hosts the four top-level pages. A FragmentPagerAdapter serves fragments from a fixed list, and a
 * tab layout built from a parallel title list drives the pager. Tab taps move the pager without
 * animation, and switchToFragment lets other screens move the pager and the tab highlight
 * together.
 */
package com.meltanor.yklyzs.splash

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.box.BoxFragment
import com.meltanor.yklyzs.databinding.ActivityMainBinding
import com.meltanor.yklyzs.homepage.HomePageFragment
import com.meltanor.yklyzs.mine.MineFragment
import com.meltanor.yklyzs.performance.ClassFragment

/**
 * Launcher: four tabs over a pager that does not swipe.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Title-only tab entry; both icon getters return 0.
     */
    private class Tab(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = 0
        override fun getTabUnselectedIcon() = 0
    }

    private val titles = listOf("首页", "资讯", "盒子", "我的")
    /**
     * Index i here must match index i in titles, because tab i moves the pager to page i. Each
     * fragment is created once with the activity and handed out again by getItem.
     */
    private val fragments = listOf<Fragment>(HomePageFragment(), ClassFragment(), BoxFragment(), MineFragment())

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the
        // others stay at STARTED at most.
        binding.vp2.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        // setTabData takes an ArrayList, hence the copy of the mapped list.
        binding.ctLayout.setTabData(ArrayList<CustomTabEntity>(titles.map { Tab(it) }))
    }

    override fun initData() {
        binding.ctLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp2.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Shows page position and marks its tab.
     */
    fun switchToFragment(position: Int) {
        // position must lie in 0..3. Both calls are needed because nothing in this class moves the
        // tab when the pager changes.
        binding.vp2.setCurrentItem(position, false)
        binding.ctLayout.currentTab = position
    }
}
