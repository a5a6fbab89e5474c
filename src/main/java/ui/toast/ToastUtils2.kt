/*
 * Holds app-wide toast state: the Application context and a ToastFactory set by init, plus a
 * currentToast that cancelToast dismisses when non-null.
 */
package ui.toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.widget.Toast
import com.drake.tooltip.interfaces.ToastFactory
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * ToastUtils
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils2 {

    @JvmField
    var config: ToastFactory = ToastFactory

    var currentToast: Toast? = null

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * 初始化 Context 与配置
     * @param application
     * @param config
     */
    @JvmStatic
    @JvmOverloads
    fun init(application: Application, config: ToastFactory? = null) {
        context = application
        // A null config keeps the current factory.
        config?.let {
            this.config = config
        }
    }

    /**
     * 取消Toast的显示
     */
    @JvmStatic
    fun cancelToast() {
            currentToast?.cancel()
    }
}
