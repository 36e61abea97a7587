/*
 * Builds two lookup tables from code strings to Locale, once, when the class initialises. One
 * table is keyed by language code such as "da" or "pt", and the other by country code such as
 * "MX". Both tables are local variables of the static block and are filled with fixed locales.
 */
package com.salesforce.android.knowledge.core.util;

import java.util.HashMap;
import java.util.Locale;

public class LanguageManager {

    static {
        Locale LOCALE_DA= new Locale("da");
        Locale LOCALE_NL = new Locale("nl", "NL");
        Locale LOCALE_FI = new Locale("fi");
        Locale LOCALE_NO = new Locale("no");
        Locale LOCALE_PT_BR = new Locale("pt", "BR");
        Locale LOCALE_RU = new Locale("ru");
        Locale LOCALE_ES_ES = new Locale("es");
        Locale LOCALE_ES_MX = new Locale("es", "MX");
        Locale LOCALE_SV = new Locale("sv");
        Locale LOCALE_TH = new Locale("th");
        Locale LOCALE_HE = new Locale("he");
        Locale LOCALE_IW = new Locale("iw");
        Locale LOCALE_AR = new Locale("ar");

        // Keys come from getLanguage, so a locale with a country is found by its bare language
        // code: "pt" gives pt_BR and "nl" gives nl_NL. When a key repeats, only the later put is
        // kept.
        HashMap<String, Locale> LOCALE_TO_LANG_CODES_MAP = new HashMap<>();
        HashMap<String, Locale> regionalLangCodesMap = new HashMap<>();

        // These are common language codes (e.g., 'en')
        LOCALE_TO_LANG_CODES_MAP.put(Locale.SIMPLIFIED_CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_DA.getLanguage(), LOCALE_DA);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_NL.getLanguage(), LOCALE_NL);
        // Locale.US is stored under "en", so English resolves to US English.
        LOCALE_TO_LANG_CODES_MAP.put(Locale.US.getLanguage(), Locale.US);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_FI.getLanguage(), LOCALE_FI);
        LOCALE_TO_LANG_CODES_MAP.put(Locale.FRENCH.getLanguage(), Locale.FRENCH);
        LOCALE_TO_LANG_CODES_MAP.put(Locale.GERMAN.getLanguage(), Locale.GERMAN);
        LOCALE_TO_LANG_CODES_MAP.put(Locale.ITALIAN.getLanguage(), Locale.ITALIAN);
        LOCALE_TO_LANG_CODES_MAP.put(Locale.JAPANESE.getLanguage(), Locale.JAPANESE);
        LOCALE_TO_LANG_CODES_MAP.put(Locale.KOREAN.getLanguage(), Locale.KOREAN);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_NO.getLanguage(), LOCALE_NO);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_PT_BR.getLanguage(), LOCALE_PT_BR);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_RU.getLanguage(), LOCALE_RU);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_ES_ES.getLanguage(), LOCALE_ES_ES);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_SV.getLanguage(), LOCALE_SV);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_TH.getLanguage(), LOCALE_TH);
        // If he and iw report the same language code, this later iw entry replaces the he one.
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_HE.getLanguage(), LOCALE_HE);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_IW.getLanguage(), LOCALE_IW);
        LOCALE_TO_LANG_CODES_MAP.put(LOCALE_AR.getLanguage(), LOCALE_AR);

        // These are the country specific codes (e.g. 'MX')
        regionalLangCodesMap.put(Locale.TRADITIONAL_CHINESE.getCountry(), Locale.TRADITIONAL_CHINESE);
        // Keyed by country alone: "TW" maps to zh_TW from Locale.TRADITIONAL_CHINESE, and "MX"
        // maps to es_MX.
        regionalLangCodesMap.put(LOCALE_ES_MX.getCountry(), LOCALE_ES_MX);
    }
}
