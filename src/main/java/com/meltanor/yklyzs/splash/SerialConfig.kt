package com.meltanor.yklyzs.splash

/**
 * App-wide switches.
 */
object SerialConfig {
    /**
     * 1 turns ads on. The ad service that would set it is not part of this app, so it stays 0.
     */
    @JvmField
    var adFlag = 0
}
