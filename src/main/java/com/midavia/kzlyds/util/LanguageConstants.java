package com.midavia.kzlyds.util;

import java.util.Arrays;
import java.util.List;

/**
 * The language codes the app has texts for.
 */
public class LanguageConstants {
    public static final List<String> lowerCaseList = Arrays.asList("zh", "en", "ja", "ko", "ru", "de", "zh-hant");
}
