/*
 * Gson type token that lets submit parse JSON into HashMap<String, Any>.
 */
package com.teldalix.yuxituan.module.fishing_ground.add

import com.google.gson.reflect.TypeToken

class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
