package sdk

import com.umeng.analytics.MobclickAgent

/** SDK set-up left until the main screen is up. */
object ThirdPartySdk {
    fun init() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
