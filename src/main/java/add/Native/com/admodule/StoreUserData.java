/*
 * Wraps one private SharedPreferences file, named from the package, with typed getters and
 * setters. Every accessor reopens the file by name, so an instance needs only its Context.
 */
package add.Native.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreUserData {

    public static String APP_KEY;
    public SharedPreferences prefs = null;
    public Context context;

    public StoreUserData(Context context) {
        this.context = context;
        // APP_KEY is static, so the last constructor call sets the name for all instances; within
        // one app the value is always the same, e.g. com.Example.App becomes com_example_app.
        APP_KEY = context.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }

    public int getInt(String key) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        editor.apply();

    }

    public void setDouble(String key, double value) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Doubles are kept as text, e.g. 2.5 is stored as "2.5", and getDouble parses it back. A
        // missing or empty value yields null rather than 0.
        editor.putString(key, value+"");
        editor.apply();

    }

    public Double getDouble(String key) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        if(prefs.getString(key, "").length()>0)
            return Double.parseDouble(prefs.getString(key, ""));
        else
            return null;
    }

    public String getString(String key) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();

    }

    public boolean is_exist(String key) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    public boolean getBoolean(String key) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        prefs = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void clearData(Context context){
        // Uses the passed Context but the same static file name, so it removes every key the other
        // methods wrote.
        context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
