// Stand-in for MMKV (served, but its native core does not load on the JVM that runs the app here): the
// default store over SharedPreferences, with only what this project calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).save()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).save()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).save()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).save()

    /** A Parcelable is kept as its parcel bytes, in Base64. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return prefs.edit().remove(key).save()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** MMKV's writes land in memory at once and reach the disk behind them, as apply() does (a commit() per write
     *  rewrites the whole file each time: hours of fishing scores took seconds). */
    private fun SharedPreferences.Editor.save(): Boolean = true.also { apply() }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    // MMKV is its own editor: each write lands at once.
    override fun edit(): SharedPreferences.Editor = this
    override fun putString(key: String, value: String?) = apply { prefs.edit().putString(key, value).save() }
    override fun putStringSet(key: String, values: MutableSet<String>?) = apply { prefs.edit().putStringSet(key, values).save() }
    override fun putInt(key: String, value: Int) = apply { prefs.edit().putInt(key, value).save() }
    override fun putLong(key: String, value: Long) = apply { prefs.edit().putLong(key, value).save() }
    override fun putFloat(key: String, value: Float) = apply { prefs.edit().putFloat(key, value).save() }
    override fun putBoolean(key: String, value: Boolean) = apply { prefs.edit().putBoolean(key, value).save() }
    override fun remove(key: String) = apply { prefs.edit().remove(key).save() }
    override fun clear() = apply { prefs.edit().clear().save() }
    override fun commit(): Boolean = true
    override fun apply() {}

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            default = null
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: MMKV(
            checkNotNull(context) { "MMKV.initialize(context) first" }.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        ).also { default = it }
    }
}
