package com.meltanor.yklyzs.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of every activity: sets the layout through data binding, then calls initView and initData.
 */
abstract class EngineActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    /**
     * The activity itself, so that code shared with fragments can pass it on the same way.
     */
    fun requireActivity(): Activity = this
}
