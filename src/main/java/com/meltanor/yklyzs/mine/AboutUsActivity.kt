/*
 * Shows the About us screen. initView hands its icon image and version text to showAppInfo, which
 * also sets a white status bar with dark icons, and initData does nothing. start launches the
 * screen from any Context.
 */
package com.meltanor.yklyzs.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.base.EngineActivity
import com.meltanor.yklyzs.databinding.ActivityAboutUsBinding

/**
 * 关于我们
 */
class AboutUsActivity : EngineActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        showAppInfo(this, binding.itemImage, binding.versionName)
    }

    override fun initData() {
    }
}

/**
 * Shows the app icon and the package's version name, as About us and Contact us both do.
 */
fun showAppInfo(activity: Activity, itemImage: ImageView, versionName: TextView) {
    activity.statusBarColor(ContextCompat.getColor(activity, R.color.white))
    activity.darkMode(true)
    // applicationInfo.icon is the icon resource declared for the application, so the image follows
    // the manifest.
    itemImage.setImageResource(activity.applicationInfo.icon)
    // Flags 0 ask for the basic PackageInfo of this app's own package, which already carries
    // versionName.
    versionName.text = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
}
