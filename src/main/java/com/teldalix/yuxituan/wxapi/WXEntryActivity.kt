/*
 * WeChat callback entry activity; all handling comes from the inherited library base class.
 */
package com.teldalix.yuxituan.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
