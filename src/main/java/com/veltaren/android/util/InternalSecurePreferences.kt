package com.veltaren.android.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.veltaren.android.UdemyApplication
import com.veltaren.android.core.util.decrypt
import com.veltaren.android.core.util.encrypt
import timber.log.Timber

/**
 * a SecurePreferences backed by a SharedPreferences
 */
object InternalSecurePreferences : SecurePreferences() {

    // Opened on first use under the app's own name, unless initialize named another file first.
    private var openedPreferences: SharedPreferences? = null
    private val preferences: SharedPreferences
        get() = openedPreferences ?: UdemyApplication.getInstance()
            .getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
            .also { openedPreferences = it }
    private var valuesEncrypted = false
    private var initialized = false

    @JvmStatic
    fun getInstance(): SecurePreferences {
        return this
    }

    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    @JvmStatic
    fun initialize(name: String) {
        // A second call only logs the error and then replaces preferences with the file for the
        // new name.
        if (openedPreferences != null) {
            Timber.e(IllegalStateException("Already initialized!"))
        }

        openedPreferences = UdemyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)
        initialized = true
    }

    override fun containsKey(key: String): Boolean {
        return preferences.contains(key)
    }

    override fun deleteKey(key: String): SecurePreferences {
        preferences.edit().remove(key).apply()
        return this
    }

    override fun getRawString(key: String): String? {
        return preferences.getString(key, null)?.decrypt()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, null)?.decrypt() ?: defaultValue
    }

    override fun getLong(key: String): Long? {
        return getRawString(key)?.toLongOrNull()
    }

    override fun getLongOrDefault(key: String, defaultValue: Long): Long {
        return getRawString(key)?.toLongOrNull() ?: defaultValue
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getRawString(key)?.toBoolean() ?: defaultValue
    }

    override fun getInt(key : String, defaultValue : Int): Int {
        return getRawString(key)?.toIntOrNull() ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float) : Float{
        return getRawString(key)?.toFloatOrNull() ?: defaultValue
    }

    override fun getStringSet(key: String, defaultValues: Set<String>?): Set<String>? {
        // Elements are decrypted in memory; an absent key gives the decrypted default set, so the
        // defaults must already be encrypted strings.
        return preferences.getStringSet(key, defaultValues)?.let { stringSet ->
            stringSet.filterNotNull().mapTo(LinkedHashSet<String>(stringSet.size)) {
                it.decrypt()
            }
        } ?: emptySet()
    }

    override fun writeString(key: String, value: String?) {
        putObject(key, value)
    }

    fun putLong(key: String, value: Long?) {
        putObject(key, value)
    }

    override fun putBoolean(key: String, value: Boolean?) {
        putObject(key, value)
    }

    override fun putInteger(key : String, value : Int?) {
        putObject(key, value)
    }

    fun putFloat(key : String, value : Float?) {
        putObject(key, value)
    }

    override fun putStringSet(key: String, value: Set<String>?) {
        putObject(key, value)
    }

    override fun putObject(key: String, value: Any?) {
        val editor = preferences.edit()
        putValue(editor, key, value)
        editor.apply()
    }

    /**
     * Encrypts the values that were stored before encryption was required, once.
     */
    @Synchronized
    override fun clear() {
        // Synchronized together with this early return, repeated calls in one process do the
        // migration work at most once.
        if (valuesEncrypted) {
            return
        }
        // The flag itself is stored encrypted through putObject, so the first run reads the
        // default true and later runs read false; valuesEncrypted only skips the check within this
        // process.
        if (getBoolean("preference_encryption_required", true)) {
            encryptExistingValues()
            // Written after encryptExistingValues even when it failed and logged, so a failed pass
            // is not repeated on a later launch.
            putObject("preference_encryption_required", false)
        }
    }

    private fun encryptExistingValues() {
        try {
            // Only String values are re-encrypted; longs, booleans and string sets written before
            // encryption are left as they were, and migrateLong or migrateBoolean must convert
            // them one key at a time.
            val keys = preferences.all.keys
            val all = preferences.all
            val editor = preferences.edit()
            for (key in keys) {
                val value = all[key]
                if (value is String) {
                    editor.putString(key, value.encrypt())
                }
            }
            editor.apply()
            // Set only when the editor has been applied without throwing, so a failed pass is
            // tried again on the next call while the required flag is still true.
            valuesEncrypted = true
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Reads an unencrypted long and stores it again encrypted.
     */
    override fun migrateLong(key: String): Long {
        // Must run before the key is rewritten as an encrypted string, since getLong on a String
        // value would throw; a missing key is stored and returned as 0.
        val value = preferences.getLong(key, 0L)
        putLong(key, value)
        return value
    }

    /**
     * Reads an unencrypted boolean and stores it again encrypted.
     */
    override fun migrateBoolean(key: String): Boolean {
        // A missing key is stored as false, so later getBoolean calls return false rather than
        // their default.
        val value = preferences.getBoolean(key, false)
        putBoolean(key, value)
        return value
    }

    fun putValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
        when (value) {
            null -> removeValue(editor, key)
            is String -> writeString(editor, key, value)
            is Long -> writeLong(editor, key, value)
            is Boolean -> writeBoolean(editor, key, value)
            is Int -> writeInt(editor, key, value)
            is Float -> writeFloat(editor, key, value)
            is ByteArray -> writeBytes(editor, key, value)
            is Set<*> -> writeStringSet(key, value)
            else -> throw IllegalArgumentException("Invalid type for preferences!")
        }
    }

    private fun removeValue(editor: SharedPreferences.Editor, key: String) {
        editor.remove(key)
    }

    private fun writeString(editor: SharedPreferences.Editor, key: String?, value: String) {
        editor.putEncrypted(key, value)
    }

    private fun writeLong(editor: SharedPreferences.Editor, key: String?, value: Long) {
        editor.putEncrypted(key, value.toString())
    }

    private fun writeBoolean(editor: SharedPreferences.Editor, key: String?, value: Boolean) {
        editor.putEncrypted(key, value.toString())
    }

    private fun writeInt(editor: SharedPreferences.Editor, key: String?, value: Int) {
        editor.putEncrypted(key, value.toString())
    }

    private fun writeFloat(editor: SharedPreferences.Editor, key: String?, value: Float) {
        editor.putEncrypted(key, value.toString())
    }

    private fun writeBytes(editor: SharedPreferences.Editor, key: String?, value: ByteArray) {
        // Bytes are Base64 text before encryption, and nothing in this object decodes them back
        // when reading.
        val encoded = Base64.encodeToString(value, Base64.DEFAULT)
        editor.putEncrypted(key, encoded)
    }

    private fun SharedPreferences.Editor.putEncrypted(key: String?, value: String) {
        if (key == null) {
            return
        }
        putString(key, value.encrypt())
    }

    /**
     * This commits through its own editor, separate from the one given to putValue; an empty set
     * deletes the key instead of storing an empty set.
     */
    private fun writeStringSet(key: String, value: Set<*>) {
        if (value.isEmpty()) {
            deleteKey(key)
        } else {
            preferences.edit().putStringSet(
                key,
                value.filterNotNull().mapTo(LinkedHashSet<String>(value.size)) {
                    // Each element is stored as its toString() text, and null elements are
                    // dropped.
                    it.toString().encrypt()
                }
            ).apply()
        }
    }
}
