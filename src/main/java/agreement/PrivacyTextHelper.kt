/*
 * Builds the agreement and privacy page addresses from API paths, and turns a TextView into a
 * consent line whose two bracketed titles open those pages in whatever app handles a view intent.
 */
package agreement

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import request.RequestBuilder2

/** Addresses of the user agreement and privacy policy pages on the app host (paths follow html/about/groupUserAgreement). */
object PrivacyTextHelper {
    private fun pageUrl(path: String, withClientInfo: Boolean): String {
        val url = RequestBuilder2.create(path).setMethod(1).build().requestUrl
        // Without client info, everything from the first '?' on is dropped, so a URL ending in
        // 'privacy?platform=android' ends in 'privacy'; a URL with no '?' comes back whole.
        return if (withClientInfo) url else url.substringBefore('?')
    }

    fun getUserAgreementUrl(withClientInfo: Boolean): String = pageUrl("html/about/userAgreement", withClientInfo)

    fun getPrivacyPolicyUrl(withClientInfo: Boolean): String = pageUrl("html/about/privacy", withClientInfo)

    fun setupPrivacyText(textView: TextView) {
        // Both clickable spans open the full URLs, client info included.
        SpanUtils.with(textView).append("我已阅读并同意")
            .append("《用户协议》").setClickSpan(Color.parseColor("#FD7731"), false) { open(it, getUserAgreementUrl(true)) }
            .append("和")
            .append("《隐私政策》").setClickSpan(Color.parseColor("#FD7731"), false) { open(it, getPrivacyPolicyUrl(true)) }
            .create()
    }

    private fun open(view: View, url: String) = view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
