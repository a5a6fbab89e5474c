/*
 * Hosts the login navigation graph under the ARouter path "/app/login", with an untitled bar whose
 * back action calls onBackPressed. ARouter injects the "scheme" extra into its field after the
 * base setup has run. handleScheme forwards a non-empty value to ClickActionExecutor.handleUrl.
 */
package com.teldalix.yuxituan.module.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.melviza.base.pageV2.BaseNavHostActivity
import com.melviza.base.view.SimpleTitleBarView
import kotlin.jvm.JvmField

/**
 * 登录页面的宿主Activity，加载登录流程的Navigation Graph。
 */
@Route(path = "/app/login")
class LoginActivity : BaseNavHostActivity() {

    /**
     * 跳转Scheme地址，由ARouter注入。
     */
    @Autowired(name = "scheme")
    @JvmField
    var scheme: String = ""

    fun handleScheme() {
        // An empty scheme, which is the default when no extra is passed, does nothing.
        if (TextUtils.isEmpty(scheme)) {
            return
        }
        ClickActionExecutor.handleUrl(scheme)
    }

    /** 返回登录流程的Navigation Graph资源ID。 */
    override fun getNavGraphId(): Int {
        return R.navigation.nav_graph_login
    }

    override fun onCreateAppBarView(): View {
        val simpleTitleBarView = SimpleTitleBarView(this)
        simpleTitleBarView.setPageTitle("")
        simpleTitleBarView.setOnClickBackListener { v -> onBackPressed() }
        return simpleTitleBarView
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        super.onPageViewCreated(savedInstanceState)
        // Injection runs after super, so scheme is still empty during the base class's setup.
        ARouter.getInstance().inject(this)
    }
}
