/*
 * Wires the personal-centre rows to their screens: in initView each row's throttled click starts
 * About us or Contact us with the fragment's context. initData does nothing.
 */
package com.meltanor.yklyzs.mine

import com.meltanor.yklyzs.R
import com.meltanor.yklyzs.base.EngineFragment
import com.meltanor.yklyzs.base.throttleClick
import com.meltanor.yklyzs.databinding.FragmentMineBinding

/**
 * 个人中心
 */
class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    override fun initView() {
        binding.llAboutUs.throttleClick {
            AboutUsActivity.start(requireContext())
        }

        binding.llContactUs.throttleClick {
            ContactActivity.start(requireContext())
        }
    }

    override fun initData() {
    }
}
