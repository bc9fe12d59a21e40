/*
 * Shows the Contact us screen through showAppInfo from AboutUsActivity.kt, so it gets the same
 * status bar style, icon and version text as About us. start launches it from any Context, and
 * initData does nothing.
 */
package com.meltanor.yklyzs.mine

import android.content.Context
import android.content.Intent
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.databinding.ActivityContactBinding

/**
 * 联系我们
 */
class ContactActivity : EngineActivity<ActivityContactBinding>(R.layout.activity_contact) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    override fun initView() {
        showAppInfo(this, binding.itemImage, binding.versionName)
    }

    override fun initData() {
    }
}
