/*
 * Reads channel strings from the app's manifest meta-data at runtime. Both lookups load
 * ApplicationInfo with GET_META_DATA and read one key, logging any exception under the tag "App"
 * and returning null.
 */
package com.meltanor.yklyzs.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

object ChannelManager {

    /**
     * 获取渠道 ID
     */
    fun getChannelId(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data, and the safe call then
            // yields null instead of throwing, so callers see null for both absent keys and
            // errors.
            val bundle: Bundle? = appInfo.metaData
            bundle?.getString("channel_id")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_id 失败", e)
            null
        }
    }

    /**
     * 获取渠道名称
     */
    fun getChannelName(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle: Bundle? = appInfo.metaData
            bundle?.getString("channel_name")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_name 失败", e)
            null
        }
    }
}
