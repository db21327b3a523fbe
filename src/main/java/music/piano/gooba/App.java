/*
 * Holds the process-wide default SharedPreferences and starts OneSignal push notifications at
 * launch. The static get and put helpers read and write through that shared preferences object,
 * which exists only after onCreate has assigned it. Any exception, such as a call before then or a
 * key stored with another type, is printed. Reads then return the default value, and writes are
 * dropped.
 */
package music.piano.gooba;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

public final class App extends Application {

    private static App instance;
    private static SharedPreferences prefs;

    public static int getIntPref(String name, int defaultValue) {
        try {
            return prefs.getInt(name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void putIntPref(String name, int value) {
        try {
            // apply() writes asynchronously, so this returns before the value reaches disk.
            prefs.edit().putInt(name, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance      = this;
        prefs         = PreferenceManager.getDefaultSharedPreferences(this);

        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);

        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);

        oneSignalBuilder.init();
    }

    public static boolean getBooleanPref(String name, boolean defaultValue) {
        try {
            return prefs.getBoolean(name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void putBooleanPref(String name, boolean value) {
        try {
            prefs.edit().putBoolean(name, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
