package storage

import com.tencent.mmkv.MMKV

/** The app's default key-value store (MMKV). */
object KeyValueStore {
    @JvmStatic
    fun getDefault(): MMKV = MMKV.defaultMMKV()
}
