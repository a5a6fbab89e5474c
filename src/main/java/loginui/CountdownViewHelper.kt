package loginui

import android.widget.TextView

/** Text of the "send code" label while an SMS code countdown runs and after it ends. */
object CountdownViewHelper {
    fun setPhoneDesc(textView: TextView, phone: String) {
        textView.text = "验证码已发送至 $phone"
    }

    fun showCountdown(textView: TextView, seconds: String) {
        textView.text = "${seconds}s后重新获取"
    }

    fun resetCountdown(textView: TextView) {
        textView.text = "重新获取验证码"
    }
}
