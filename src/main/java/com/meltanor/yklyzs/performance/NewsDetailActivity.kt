/*
 * Displays one news item's title and content, which arrive as Intent extras. It also sets a white
 * status bar with dark icons, shows a feed ad when SerialConfig.adFlag is 1, and has a back button
 * that closes the screen. Callers launch it through start, which keeps the extra keys private to
 * this class.
 */
package com.meltanor.yklyzs.performance

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.ad.AdUtil
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.ActivityNewsDetailBinding
import com.meltanor.yklyzs.splash.SerialConfig

class NewsDetailActivity : EngineActivity<ActivityNewsDetailBinding>(R.layout.activity_news_detail) {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"

        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, NewsDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)
        // A missing extra, for example from a launch that bypasses start, falls back to an empty
        // string, so the TextViews never receive null.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val content = intent.getStringExtra(EXTRA_CONTENT) ?: ""

        binding.tvTitle.text = title
        binding.tvContent.text = content
        if (SerialConfig.adFlag == 1){
                AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {
        binding.ivBack.throttleClick {
            // finish closes only this activity and returns to the screen beneath it in the task.
            finish()
        }
    }
}
