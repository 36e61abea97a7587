/*
 * Gathers facts about the local device (current time, model, OS release, total RAM, locale, screen
 * size and UTC offsets of the default zone) and hands each fact to the base class twice: once as a
 * readable detail line and once as a keyed post value. Each probe is wrapped in System.nanoTime
 * calls. Its duration is stored in a public field and posted under a matching elapsed-time key.
 * collect runs the probes in a fixed order, posts the sum of the nine durations under the SYSTEM
 * key, and ends with setResult(TRUE).
 */
package com.jalvafen.api;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class SystemCollector extends CollectorTaskBase {

    /**
     * Per-probe durations in milliseconds, as returned by TimeUtils.elapsedMillis; every collect
     * call overwrites each one, and all nine are summed at the end of collect.
     */
    public float mobileModelElapsed;
    public float osVersionElapsed;
    public float totalMemoryElapsed;
    public float languageElapsed;
    public float screenAvailableElapsed;
    public float timezoneAugustElapsed;
    public float timezoneFebruaryElapsed;
    public float timezoneNowElapsed;
    public float dateTimeElapsed;
    /**
     * May be null if the service lookup returns null, in which case the screen probe posts a fixed
     * message instead of dimensions.
     */
    public final WindowManager windowManager;

    public SystemCollector(Context context, Object lock) {
        super(lock);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    // Offset of the default time zone from UTC in minutes, positive west of UTC.
    public static int getTimezoneOffsetMinutes(Calendar c) {
        // getOffset gives milliseconds east of UTC, including daylight saving at that instant;
        // negating and dividing gives minutes with west positive, so a zone at UTC+2 yields
        // 7200000 ms and then -120.
        int offset = TimeZone.getDefault().getOffset(c.getTimeInMillis());
        return (offset * -1) / 1000 / 60;
    }

    @Override
    public final String getName() {
        return "System Collector";
    }

    @Override
    public final String getSourceName() {
        return "LOCAL";
    }


    @Override
    public final void collect() {

        long startTime;
        long endTime;

        startTime = System.nanoTime();
        // Posted as raw epoch milliseconds, not as a formatted date.
        long dateTime = new Date().getTime();
        endTime = System.nanoTime();
        dateTimeElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addDetail("Date and Time: " + dateTime);
        addPostValue(PostKey.DATE_TIME.toString(), String.valueOf(dateTime));
        addPostValue(PostKey.DATE_TIME_ELAPSED_TIME.toString(), String.valueOf(dateTimeElapsed));

        startTime = System.nanoTime();
        String model = Build.MODEL;
        addDetail("Model: " + model);
        endTime = System.nanoTime();
        mobileModelElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.MOBILE_MODEL.toString(), model);
        addPostValue(PostKey.MOBILE_MODEL_ELAPSED_TIME.toString(), String.valueOf(mobileModelElapsed));

        startTime = System.nanoTime();
        String osVersion = Build.VERSION.RELEASE;
        addDetail("OS Version: " + osVersion);
        endTime = System.nanoTime();
        osVersionElapsed = TimeUtils.elapsedMillis(startTime, endTime);

        addPostValue(PostKey.OS_VERSION.toString(), osVersion);
        addPostValue(PostKey.OS_VERSION_ELAPSED_TIME.toString(), String.valueOf(osVersionElapsed));

        startTime = System.nanoTime();
        long totalMemory;
        try {
            // The first line of /proc/meminfo has the form "MemTotal: <n> kB", so splitting on
            // whitespace leaves the number at index 1.
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String memInfo = bufferedReader.readLine();
            String[] arr = memInfo.split("\\s+");
            // Converts kB to bytes, e.g. 3882000 kB becomes 3975168000 bytes.
            totalMemory = Integer.valueOf(arr[1]) * 1024L;
            bufferedReader.close();
        } catch (IOException e) {
            totalMemory = -1;
        }
        // Reduces bytes to MiB with truncation, so 3975168000 becomes 3791; after an IOException
        // the -1 also truncates, to 0, so a failed read posts 0.
        totalMemory = totalMemory / 1024 / 1024;
        addDetail("Total Memory: " + totalMemory);
        endTime = System.nanoTime();
        totalMemoryElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.TOTAL_MEMORY.toString(), String.valueOf(totalMemory));
        addPostValue(PostKey.TOTAL_MEMORY_ELAPSED_TIME.toString(), String.valueOf(totalMemoryElapsed));

        PostKey key = PostKey.LANGUAGE;
        startTime = System.nanoTime();
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Joins the two codes with a hyphen, e.g. "en-US"; a locale with no country gives "en-".
        String localeAndLanguage = language + "-" + country;
        endTime = System.nanoTime();
        languageElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.LANGUAGE_ELAPSED_TIME.toString(), String.valueOf(languageElapsed));
        addDetail("Language and Country: " + localeAndLanguage);
        addPostValue(key.toString(), localeAndLanguage);

        key = PostKey.SCREEN_AVAILABLE;
        startTime = System.nanoTime();
        String screenAvailableStr;
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            // These values are replaced just below by getRealMetrics, which reports the full
            // display size without subtracting system decorations.
            int width = display.getWidth();
            int height = display.getHeight();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            endTime = System.nanoTime();
            screenAvailableElapsed = TimeUtils.elapsedMillis(startTime, endTime);
            addPostValue(PostKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenAvailableElapsed));
            // Height comes first, e.g. "2340x1080" on a portrait phone.
            addDetail("Screen Dimensions: " + height + "x" + width);
            screenAvailableStr = height + "x" + width;
        } else {
            endTime = System.nanoTime();
            screenAvailableElapsed = TimeUtils.elapsedMillis(startTime, endTime);
            addPostValue(PostKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenAvailableElapsed));
            // This text is posted as the SCREEN_AVAILABLE value in place of dimensions, so readers
            // of that key must accept non-numeric content.
            String message = "windowManager is not a supported system service";
            addDetail("Screen Dimensions: " + message);
            screenAvailableStr = message;
        }
        addPostValue(key.toString(), screenAvailableStr);

        key = PostKey.TIMEZONE_AUGUST;
        startTime = System.nanoTime();
        Calendar augustFirst = Calendar.getInstance();
        // Calendar months are zero-based, so 8 - 1 selects August, and set keeps the time of day
        // from the current moment. Sampling one fixed summer date and one fixed winter date lets a
        // daylight-saving zone show up as two different offsets.
        augustFirst.set(2007, 8 - 1, 1);
        int offsetAugust = getTimezoneOffsetMinutes(augustFirst);
        endTime = System.nanoTime();
        timezoneAugustElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.TIMEZONE_AUGUST_ELAPSED_TIME.toString(), String.valueOf(timezoneAugustElapsed));
        addDetail("Timezone Offset August: " + offsetAugust);
        addPostValue(key.toString(), Long.toString(offsetAugust));

        key = PostKey.TIMEZONE_FEBRUARY;
        startTime = System.nanoTime();
        Calendar febFirst = Calendar.getInstance();
        // 2 - 1 selects February, the winter counterpart of the August sample above.
        febFirst.set(2007, 2 - 1, 1);
        int offsetFebruary = getTimezoneOffsetMinutes(febFirst);
        endTime = System.nanoTime();
        timezoneFebruaryElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.TIMEZONE_FEBRUARY_ELAPSED_TIME.toString(), String.valueOf(timezoneFebruaryElapsed));
        addDetail("Timezone Offset February: " + offsetFebruary);
        addPostValue(key.toString(), Long.toString(offsetFebruary));

        key = PostKey.TIMEZONE_NOW;
        startTime = System.nanoTime();
        // Uses the current instant, so this offset reflects whether daylight saving is in effect
        // right now.
        Calendar today = Calendar.getInstance(TimeZone.getDefault());
        int offset = getTimezoneOffsetMinutes(today);
        endTime = System.nanoTime();
        timezoneNowElapsed = TimeUtils.elapsedMillis(startTime, endTime);
        addPostValue(PostKey.TIMEZONE_NOW_ELAPSED_TIME.toString(), String.valueOf(timezoneNowElapsed));
        addDetail("Timezone Offset: " + offset);
        addPostValue(key.toString(), Long.toString(offset));

        // Adds up all nine probe durations in milliseconds and posts the total as the collector's
        // overall time.
        final float locationElapsed = mobileModelElapsed + osVersionElapsed + totalMemoryElapsed + languageElapsed +
                screenAvailableElapsed + timezoneAugustElapsed + timezoneFebruaryElapsed + timezoneNowElapsed + dateTimeElapsed;
        addPostValue(PostKey.SYSTEM.toString(), String.valueOf(locationElapsed));

        // Reached on every path that does not throw, so a failed memory read or a missing window
        // manager still counts as success.
        setResult(Boolean.TRUE);
    }
}
