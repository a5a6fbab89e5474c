/*
 * Shows the account security page, whose one wired action opens the unregister-account page
 * through a navigation action, and gives that entry a white, rounded background.
 */
package com.teldalix.yuxituan.module.mine.setting.account

import android.graphics.Color
import android.os.Bundle
import util.ViewClickHelper
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SettingAccountLayoutBinding
import com.ixvatec.scaffold.navigation.navigateTo
import com.melviza.base.pageV2.BaseV2Fragment
import com.allen.library.helper.ShapeBuilder

class AccountFragment : BaseV2Fragment<SettingAccountLayoutBinding>() {

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("账户安全")
        ViewClickHelper.setClickListener(binding.stvUnRegisterAccount) {
            this@AccountFragment.navigateTo(R.id.action_to_unRegisterAccount_page)
        }
        // The background is built in code; the corner radius is a dimension resource read through
        // the application context.
        ShapeBuilder()
            .setShapeSolidColor(Color.WHITE)
            .setShapeCornersRadius(Utils.getApp().resources.getDimension(R.dimen.dp_3_5))
            .into(binding.stvUnRegisterAccount)
    }
}
