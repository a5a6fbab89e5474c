/*
 * Holds a new-message value and a notice scheme, both non-null strings.
 */
package com.teldalix.yuxituan.module.home.model

import androidx.annotation.Keep

@Keep
class NotificationNumModel(val new_message: String, val notice_scheme: String)
