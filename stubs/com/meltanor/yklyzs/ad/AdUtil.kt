// Stand-in, not the real thing: the app's gate to an ad network, which is not part of this build.
// There is no ad network here, so a reward ad fails unless a test's own call sets rewardSucceeds,
// and a feed ad is one plain placeholder view reading 广告.
package com.meltanor.yklyzs.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

object AdUtil {

    interface AdListener {
        fun onSuccess()

        fun onFailure()
    }

    /**
     * Set only by a test's own call.
     */
    @JvmField
    var rewardSucceeds = false

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        if (rewardSucceeds) listener.onSuccess() else listener.onFailure()
    }

    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(activity).apply { text = "广告" })
    }
}
