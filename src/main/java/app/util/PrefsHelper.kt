/*
 * Caches one SharedPreferences wrapper per file name and exposes typed getters and chainable
 * setters. Each put or remove goes through a single shared Editor and is persisted at once, with
 * commit by default or with apply after enableApplyMode. The mode belongs to the instance, and
 * getInstance resets it to commit on every lookup. So apply mode lasts only for the chain started
 * after that lookup, until commit() or the next getInstance.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class PrefsHelper private constructor(
        name: String
) {

    /**
     * A name equal to defaultName maps to the app's default preferences file, and any other name
     * opens a private file of that name. AppHolder.application is read here, on the first
     * getInstance for that name.
     */
    private val prefs: SharedPreferences =

            if (defaultName == name) {
                PreferenceManager.getDefaultSharedPreferences(AppHolder.application)
            } else {
                AppHolder.application.getSharedPreferences(name, Context.MODE_PRIVATE)
            }

    /**
     * One editor is created once and reused for every write, and each write is flushed by the
     * commitOrApply that follows it.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    private var applyChanges: Boolean = false

    fun enableApplyMode(): PrefsHelper {

        applyChanges = true
        return this
    }

    /**
     * Ends an apply-mode chain by writing synchronously and switching the instance back to commit
     * mode.
     */
    fun commit() {

        applyChanges = false
        editor.commit()
    }

    fun putInt(key: String, value: Int): PrefsHelper {

        editor.putInt(key, value)
        commitOrApply()
        return this
    }

    fun getInt(key: String, defValue: Int): Int {

        return prefs.getInt(key, defValue)
    }

    fun putLong(key: String, value: Long): PrefsHelper {

        editor.putLong(key, value)
        commitOrApply()
        return this
    }

    fun getLong(key: String, defValue: Long): Long {

        return prefs.getLong(key, defValue)
    }

    fun putFloat(key: String, value: Float): PrefsHelper {

        editor.putFloat(key, value)
        commitOrApply()
        return this
    }

    fun getFloat(key: String, defValue: Float): Float {

        return prefs.getFloat(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean): PrefsHelper {

        editor.putBoolean(key, value)
        commitOrApply()
        return this
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {

        return prefs.getBoolean(key, defValue)
    }

    fun putString(key: String, value: String?): PrefsHelper {

        editor.putString(key, value)
        commitOrApply()
        return this
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = null): String? {

        return prefs.getString(key, defValue)
    }

    fun remove(key: String) {

        editor.remove(key)
        commitOrApply()
    }

    /**
     * Runs after every put and remove, so each write persists on its own. apply returns at once
     * and writes in the background, while commit blocks and its Boolean result is ignored.
     */
    private fun commitOrApply() {

        if (applyChanges) {
            editor.apply()
        } else {
            editor.commit()
        }
    }

    companion object Instances {

        private var defaultName = "default"

        val instances: HashMap<String, PrefsHelper> = hashMapOf()

        @JvmStatic
        fun defaultName() = getInstance(defaultName)

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getInstance(name: String = "text"): PrefsHelper {
            // The method is already @Synchronized on the companion, so this inner check takes a
            // second lock on the class.
            if (instances[name] == null) {
                synchronized(PrefsHelper::class.java) {
                    if (instances[name] == null) {
                        instances[name] = PrefsHelper(name)
                    }
                }
            }

            // The reset keeps an earlier enableApplyMode from leaking to the next caller of the
            // same cached instance. For example, after
            // getInstance("a").enableApplyMode().putInt(k, 1), a later getInstance("a").putInt(k,
            // 2) commits.
            return instances[name]!!.also {

                it.applyChanges = false
            }
        }

    }
}
