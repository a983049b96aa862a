/*
 * Applies the language stored under the MMKV key "LANGUAGE": "zh" maps to Locale.CHINA and "en" to
 * Locale.ENGLISH. changeAppLanguage changes the given context's resources in place, and stores a
 * language code when the key is empty. attachBaseContext leaves those resources alone and returns
 * a new context built from the stored setting.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {


    /**
     * 切换语言
     */
    public static void changeAppLanguage(Context mContext) {
        String lang =MMKVUtil.getString("LANGUAGE");
        Configuration configuration = mContext.getResources().getConfiguration();
        // The locale is reset to the default first, so a stored value outside the switch, such as
        // "fr", ends with Locale.getDefault().
        configuration.setLocale(Locale.getDefault());
        if (!TextUtils.isEmpty(lang)) {
            switch (lang) {
                case "zh":
                    configuration.setLocale(Locale.CHINA);
                    break;
                case "en":
                    configuration.setLocale(Locale.ENGLISH);
                    break;
            }
        }else {
            // When the key is empty, stores the language code of the current configuration, for
            // example "zh". Later calls then take the switch branch.
            MMKVUtil.saveString("LANGUAGE", mContext.getResources().getConfiguration().locale.getLanguage());
        }
        // Writes the changed configuration back to the same resources, which affects strings
        // loaded from them afterwards.
        mContext.getResources().updateConfiguration(configuration, mContext.getResources().getDisplayMetrics());
    }

    public static Context attachBaseContext(Context context) {
        return updateResources(context);
    }

    private static Context updateResources(Context context) {

        // Unlike changeAppLanguage there is no reset to the default, so an empty or unknown value
        // keeps the context's own configuration.
        String lang =MMKVUtil.getString("LANGUAGE");//当前默认语言
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (!TextUtils.isEmpty(lang)) {
            switch (lang) {
                case "zh":
                    configuration.setLocale(Locale.CHINA);
                    configuration.setLocales(new LocaleList(Locale.CHINA));
                    break;
                case "en":
                    configuration.setLocale(Locale.ENGLISH);
                    configuration.setLocales(new LocaleList(Locale.ENGLISH));
                    break;
            }
        }
        // Returns a new context; the caller must use the returned one, because the passed-in
        // context is not switched.
        context = context.createConfigurationContext(configuration);
        return context;
    }
}
