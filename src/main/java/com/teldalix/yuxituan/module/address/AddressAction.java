/*
 * Integer codes 100, 101 and 102 for adding, editing and selecting an address, kept in source
 * only.
 */
package com.teldalix.yuxituan.module.address;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressAction {
    int ADD_ADDRESS = 100;
    int EDIT_ADDRESS = 101;
    int SELECT_ADDRESS = 102;
}
