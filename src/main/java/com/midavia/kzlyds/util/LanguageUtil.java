/*
 * Builds a context whose configuration copies the given context's configuration with only the
 * locale replaced, so its getString reads that language's resources.
 */
package com.midavia.kzlyds.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Gives a context whose resources speak the stored language code; "zh-hant" reads the zh-rTW
 * resources.
 */
public class LanguageUtil {

    public static Context attachBaseContext(Context context, String language) {
        // A null or empty code returns the context unchanged, which keeps the device language.
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale(language));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLocale(String language) {
        switch (language) {
            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh-hant":
                return Locale.TRADITIONAL_CHINESE;
            default:
                // Any other code becomes a language-only Locale, used exactly as given; for
                // example, "ja" gives new Locale("ja").
                return new Locale(language);
        }
    }
}
