/*
 * Wraps one named private preferences file, supplied at construction, with typed getters and
 * setters. A single editor is created in the constructor and shared by every write. Each write
 * commits immediately, so nothing stays pending between calls. Reads go straight to the
 * preferences object and return the caller's default when a key is missing.
 */
package com.qy.zuoyifu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPUtil
{
    // 存储对象
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * 构造方法
     *
     * @param context 上下文环境
     * @param name    存储文件名称
     */
    public SPUtil(Context context, String name)
    {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);// 本应用私有
        // The editor is reused for the object's lifetime; this is possible because each put
        // commits at once.
        editor = preferences.edit();
    }

    // 放置设置的值
    public void putString(String key, String value)
    {
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value)
    {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putFloat(String key, float value)
    {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(String key, int value)
    {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value)
    {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * The set is handed to the editor as is and committed at once.
     */
    public void putStringSet(String key, Set<String> values)
    {
        editor.putStringSet(key, values);
        editor.commit();
    }

    /**
     * Removes every key in this file, not only keys written through this object.
     */
    public void clear()
    {
        editor.clear();
        editor.commit();
    }

    public void remove(String key)
    {
        editor.remove(key);
        editor.commit();
    }

    // 读出设置的值
    public String getString(String key, String defValue)
    {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue)
    {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue)
    {
        return preferences.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue)
    {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue)
    {
        return preferences.getLong(key, defValue);
    }

    /**
     * Returns null when the key is absent, since no default parameter is offered here.
     */
    public Set<String> getStringSet(String key)
    {
        return preferences.getStringSet(key, null);
    }

    /**
     * Lets callers tell a stored default value apart from a missing key.
     */
    public boolean contains(String key)
    {
        return preferences.contains(key);
    }
}
