/*
 * Tidies a money amount after each edit by changing the Editable in place: a leading dot becomes
 * "0.", a leading zero may only precede a dot, and decimals past dotLimit are cut.
 */
package app.mine.withdraw

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

/**
 * 金额计算助手
 */
class MoneyTextWatcher(var dotLimit: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        var text = s.toString().trim()
        //以“.”开头时补全为“0.”
        if (text.startsWith(".")) {
            s.replace(0, 1, "0.")
            text = s.toString().trim()
        }
        //判断第一个数字是否为0，如果是0，则只能输入小数点
        if (text.startsWith("0") && text.length > 1) {//判断是否为.俩个字符
            // "05" loses its zero and becomes "5", while "0.5" stays.
            if (text.substring(1, 2) != ".") {
                s.delete(0, 1)
            }
            text = s.toString()
        }
        val posDot = text.indexOf(".")
        if (posDot <= 0) {
        } else {
            //小数点后面的位数超过dotLimit时，删除多余部分
            if (text.length - posDot - 1 > dotLimit) {
                // With dotLimit 2, "12.345" gives posDot 2, so delete(5, 6) leaves "12.34".
                s.delete(posDot + 1 + dotLimit, text.length)
            }
        }
        Log.i("TAG", "afterTextChanged: $posDot :::: $s")
    }
}
