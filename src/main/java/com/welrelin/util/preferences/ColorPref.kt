package com.welrelin.util.preferences

import android.content.SharedPreferences
import androidx.annotation.ColorRes
import com.welrelin.common.data.util.ContextKeeper

/**
 * The default is a resource id, while stored values are resolved color ints.
 */
internal class ColorPref(@ColorRes defaultValue: Int, keyName: String? = null)
    : Pref<Int>(defaultValue, keyName) {

    // The default is a color resource id, resolved to a color value on read
    override fun getValue(preferences: SharedPreferences, key: String, default: Int): Int {
        // The fallback color is resolved on every read, even when a stored value exists.
        return preferences.getInt(key, ContextKeeper.appContext.resources.getColor(default))
    }

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: Int): SharedPreferences.Editor {
        // Stores a resolved color, never a resource id.
        return editor.putInt(key, value)
    }

    override fun onClear() {}
}
