/*
 * Handles queued work intents that carry a NotificationPayload under the extra key gpsPnObj31990,
 * and takes one of two paths based on the payload's type. Type 1 parses the payload's date string
 * with the payload's own date format. When both the date and the JSON data are usable, it hands
 * the task to EventScheduler for that instant. Any other type reads the target activity and small
 * icon from manifest meta data, downloads an optional image, and posts a notification whose tap
 * opens that activity with the deep link and the payload. No state is kept between intents.
 */
package com.dratara.sdk.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.obrito.plugin.EventScheduler;
import com.obrito.plugin.IdGenerator;
import com.obrito.plugin.JsonFields;
import com.obrito.plugin.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * JobIntentService runs onHandleWork on a background thread, so the blocking image download below
 * does not run on the main thread.
 */
public class GpNotificationJobService extends JobIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // getSystemService can return null, which is why the manager is checked together with the
        // payload.
        NotificationManager gpNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The same key is written back into the deep-link intent, so the opened activity reads the
        // payload under this name.
        final NotificationPayload notificationPayload =
                intent.getParcelableExtra("gpsPnObj31990");

        // With no manager or no payload there is nothing to schedule or post, so the intent is
        // dropped without a log.
        if (gpNotificationManager == null || notificationPayload == null) {
            return;
        }

        // Only type 1 schedules; every other value, including 0, posts a notification right away.
        boolean isScheduleFollowUpPn = notificationPayload.type == 1;

        if (isScheduleFollowUpPn) {
            JsonObject taskTimerObject = JsonFields.toJsonObject(notificationPayload.jsonData);
            // Stays null when the date string is empty or parsing throws, and null skips
            // scheduling below.
            Long triggerDatetime = null;
            try {
                if (!TextUtils.isEmpty(notificationPayload.dateString)) {
                    java.util.Date d =
                            notificationPayload.dateFormat.parse(notificationPayload.dateString);
                    // getTime gives the parsed instant in milliseconds since the epoch, which is
                    // the trigger time passed to schedule.
                    triggerDatetime = d.getTime();
                }
            } catch (Throwable throwable) {
                // doesn't matter. default to null
            }

            // Both the trigger time and the parsed JSON must be present, otherwise the follow-up
            // is silently not scheduled.
            if (triggerDatetime != null && taskTimerObject != null) {
                EventScheduler eventScheduler =
                        new EventScheduler(this, notificationPayload.sessionId);
                eventScheduler.schedule(
                        notificationPayload.taskId, taskTimerObject, notificationPayload.sessionId, triggerDatetime);
            }

        } else {
            Context appContext = getApplicationContext();
            // Search for the notification controller in the Manifest
            NotificationController notificationController = null;
            try {
                ApplicationInfo app =
                        appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = app.metaData;
                if (bundle.containsKey("gpPnNotificationControl")) {
                    notificationController = (NotificationController) Class.forName(bundle.getString("gpPnNotificationControl")).getConstructor().newInstance();
                }
            } catch (Throwable e) {
                Logging.warn("", "Could not find notification controller class");
            }
            if (notificationController == null) notificationController = new NotificationController();

            // Look up the activity to open from the manifest meta data
            Context targetContext = getApplicationContext();
            Class targetActivity;
            try {
                ApplicationInfo app = targetContext.getPackageManager().getApplicationInfo(targetContext.getPackageName(), PackageManager.GET_META_DATA);
                // metaData is null when the manifest has none, getString returns null for a
                // missing key, and Class.forName(null) throws NullPointerException, so the catch
                // turns each of these cases into a null activity.
                targetActivity = Class.forName(app.metaData.getString("gpPnTargetActivity"));
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException | NullPointerException e) {
                Logging.error("", "Could not find the Push Notification Target Activity. Please ensure that the fully qualified class name is in the manifest as meta data with the name: gpPnTargetActivity");
                targetActivity = null;
            }

            // Without a target activity no notification is posted, because there would be nothing
            // for its tap to open.
            if (targetActivity == null) {
                return;
            }

            // Channels exist only from Android O on; re-creating one with the same id each run
            // does not reset settings the user changed, and the id must match the one given to the
            // builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel gpNotificationChannel = new NotificationChannel("sdkPN8699", "Misc. Notifications", NotificationManager.IMPORTANCE_HIGH);
                gpNotificationManager.createNotificationChannel(gpNotificationChannel);
            }

            Intent deepLinkIntent = new Intent(this, targetActivity);
            deepLinkIntent.setData(Uri.parse(notificationPayload.deepLink));
            deepLinkIntent.putExtra("script_type", notificationPayload.scriptType);
            deepLinkIntent.putExtra("script_value", notificationPayload.scriptValue);
            // The cast selects the Parcelable overload of putExtra.
            deepLinkIntent.putExtra("gpsPnObj31990", (Parcelable) notificationPayload);


            // With this fixed request code, intents that are equal under Intent.filterEquals (same
            // activity and data URI) share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its
            // extras with this payload's.
            PendingIntent deepLinkPendingIntent =
                    PendingIntent.getActivity(this, 42974, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The id given to notify at the end; posting with an id that is already showing
            // replaces that notification.
            final int deepLinkId = IdGenerator.nextId();
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "sdkPN8699");

            // Stays null when there is no URL, when decodeStream cannot decode the bytes, or when
            // an IOException occurs; a malformed URL also lands there, as MalformedURLException is
            // an IOException.
            Bitmap bm = null;
            String imageUrl = notificationPayload.imageUrl;
            if (!TextUtils.isEmpty(imageUrl)) {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(imageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    try {
                        bm = BitmapFactory.decodeStream(input);
                    } finally {
                        // The stream is closed before the finally block below disconnects the
                        // connection.
                        input.close();
                    }
                } catch (IOException e) {
                    // ignore, default to text
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            // A downloaded image becomes both the expanded picture and the large icon; without
            // one, the message is shown as expandable big text.
            if (bm != null) {
                notificationBuilder
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bm))
                        .setLargeIcon(bm);
            } else {
                NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle().bigText(notificationPayload.message);
                notificationBuilder.setStyle(bts);
            }
            // Bundle.getInt returns 0 for a missing key, so iconId is 0 whenever the key is absent
            // or the package lookup fails.
            int iconId = 0;
            Context context = getApplicationContext();
            try {
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = app.metaData;
                iconId = bundle.getInt("gpPnIcon");
            } catch (PackageManager.NameNotFoundException e) {
                Logging.error("", "Could not find the Push Notification Icon. Please ensure that the resource id is added to the manifest as integer meta data with the name: gpPnIcon");
            }
            // The ticker joins title and message, e.g. "Sale" and "50% off" give "Sale - 50% off";
            // auto-cancel removes the notification once it is tapped.
            notificationBuilder.setSmallIcon(iconId)
                    .setContentTitle(notificationPayload.title)
                    .setContentText(notificationPayload.message)
                    .setContentIntent(deepLinkPendingIntent)
                    .setTicker(String.format(Locale.US, "%s - %s", notificationPayload.title, notificationPayload.message))
                    .setAutoCancel(true);

            gpNotificationManager.notify(deepLinkId, notificationBuilder.build());
        }

    }

}
