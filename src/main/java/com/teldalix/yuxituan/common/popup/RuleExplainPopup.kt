/*
 * Shows a centered popup that displays a web page in an embedded AgentWeb view. Touching outside
 * does not dismiss it, so it closes only through its close icon. The constructor binds the layout,
 * wires the close icon and builds the web view, so loadUrl2 can be called right after construction
 * to turn a path into a full request URL and load it. The AgentWeb instance is registered in a
 * shared registry when it is built and unregistered when the popup dismisses.
 */
package com.teldalix.yuxituan.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.RuleExplainPopupBinding
import util.DensityUtils
import util.ViewClickHelper
import webpage.AgentWebRegistry
import request.RequestBuilder2
import razerdp.basepopup.BasePopupWindow
import web.bridge.WebSettingsConfig

// 公共的规则说明popup
class RuleExplainPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private var binding: RuleExplainPopupBinding
    private lateinit var mAgentWeb: AgentWeb

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)

        binding = RuleExplainPopupBinding.bind(createPopupById(R.layout.rule_explain_popup))
        setContentView(binding.root)

        setupViews()
        initWeb()
    }

    fun setupViews() {
        ViewClickHelper.setClickListener(binding.imgClosePopup, listener = this)
        // Grows the close icon's touch area by 10dp, converted to pixels for the current density.
        ViewClickHelper.expandClickArea(binding.imgClosePopup, DensityUtils.dp2px(10F))
    }

    fun initWeb() {
        // The -1 values are MATCH_PARENT, so the web view fills llContainer. The page itself is
        // loaded later through loadUrl2.
        mAgentWeb = AgentWeb.with(context)
            .setAgentWebParent(
            binding.llContainer,
            LinearLayout.LayoutParams(
                -1,
                -1
            )
        ).closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebView(null)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)

        AgentWebRegistry.register(mAgentWeb)
    }

    fun loadUrl2(pathUrl: String?): RuleExplainPopup {
        val url: String = RequestBuilder2
            .create(pathUrl)
            .setMethod(1)
            .build()
            .requestUrl
        mAgentWeb.urlLoader.loadUrl(url)

        return this
    }

    override fun onClick(view: View) {
        if (view == binding.imgClosePopup) {
            dismiss()
        }
    }

    override fun onDismiss() {
        AgentWebRegistry.unregister(mAgentWeb)
        super.onDismiss()
    }
}
