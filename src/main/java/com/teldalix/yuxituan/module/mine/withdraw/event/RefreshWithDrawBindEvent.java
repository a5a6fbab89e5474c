/*
 * Empty class kept from shrinking; only its type carries meaning.
 */
package com.teldalix.yuxituan.module.mine.withdraw.event;

import androidx.annotation.Keep;

@Keep
public class RefreshWithDrawBindEvent {}
