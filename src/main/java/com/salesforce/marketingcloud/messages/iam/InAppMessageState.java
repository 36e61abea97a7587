/*
 * Holds one in-app message while it is on screen, plus a host taken from the SDK's in-app message
 * manager when the SDK is initializing or ready. Button clicks, image loading and styling queries
 * go to that host, and each returns null, 0 or false when no host was found. Display time uses the
 * elapsed-realtime clock: startTimer sets the reference point, and refreshDisplayTime or stopTimer
 * add the time since then. On parcel restore the host is looked up again, not read back.
 */
package com.salesforce.marketingcloud.messages.iam;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.SdkLogger;
import com.salesforce.marketingcloud.UrlHandler;
import com.salesforce.marketingcloud.media.MediaHandler;

import java.util.Date;

class InAppMessageState implements Parcelable {

    private static final String LOG_TAG = SdkLogger.createTag("MessageHandler");

    @NonNull
    private final InAppMessage message;
    private InAppMessageHost host;

    /**
     * -1 means not yet shown; only the first startTimer replaces it, so restarts keep the original
     * wall-clock shown time.
     */
    private long shownAtMillis = -1;
    private long timerStartElapsed;
    private long displayDuration;

    private boolean timerRunning = true;

    public InAppMessageState(@NonNull InAppMessage message) {
        this.message = message;

        if (MarketingCloudSdk.isInitializing() || MarketingCloudSdk.isReady()) {
            MarketingCloudSdk sdk = MarketingCloudSdk.getInstance();
            if (sdk != null) {
                host = (InAppMessageHost) sdk.getInAppMessageManager();
            }
        }
    }

    public InAppMessageState(Parcel in) {
        // Delegates to the main constructor so the host is fetched again; the reads must follow
        // the same order as writeToParcel.
        this((InAppMessage) in.readParcelable(InAppMessage.class.getClassLoader()));
        shownAtMillis = in.readLong();
        displayDuration = in.readLong();
        timerRunning = in.readInt() == 1;
    }

    public void notifyFinished(@NonNull InAppMessageResult result) {
        if (host != null) {
            // A null result is replaced by the default one; without a host the finish is dropped.
            host.handleMessageFinished(message, result != null ? result : InAppMessageResult.defaultResult());
        }
    }

    @Nullable
    public PendingIntent getButtonIntent(@NonNull Context context, @NonNull InAppMessage.Button button) {
        String url = button.action();
        // Only url-type buttons with a non-null action yield an intent; a handler exception is
        // logged and null is returned.
        if (button.actionType() == InAppMessage.Button.ActionType.url && url != null) {
            UrlHandler urlHandler = host != null ? host.urlHandler() : null;
            if (urlHandler != null) {
                try {
                    return urlHandler.handleUrl(context, url, "action");
                } catch (Exception e) {
                    SdkLogger.logException(LOG_TAG, e, "Exception thrown by %s while handling url", urlHandler.getClass().getName());
                }
            }
        }
        return null;
    }

    public boolean isDisplayable() {
        return message != null && host != null && host.canDisplay(message);
    }

    // Adds the time elapsed since the timer was last started or refreshed to the total display time.
    private void accumulateDisplayTime() {
        if (timerRunning) {
            long now = SystemClock.elapsedRealtime();
            // Example: started at 10,000 ms and refreshed at 13,500 adds 3,500 and moves the start
            // to 13,500, so a stop at 15,000 adds only 1,500 more.
            displayDuration += now - timerStartElapsed;
            timerStartElapsed = now;
        }
    }

    public long getDisplayDuration() {
        return displayDuration;
    }

    public Date getShownDate() {
        // Before startTimer this yields the instant one millisecond before the epoch.
        return new Date(shownAtMillis);
    }

    public InAppMessage getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public MediaHandler getImageHandler() {
        return host != null ? host.imageHandler() : null;
    }

    public void refreshDisplayTime() {
        accumulateDisplayTime();
    }

    public void startTimer() {
        if (shownAtMillis == -1) {
            shownAtMillis = System.currentTimeMillis();
        }
        // timerStartElapsed is not parcelled, so it is set here before any time is accumulated
        // from it.
        timerStartElapsed = SystemClock.elapsedRealtime();
        timerRunning = true;
    }

    public int getStatusBarColor() {
        return host != null ? host.getStatusBarColor() : 0;
    }

    public void stopTimer() {
        accumulateDisplayTime();
        // Accumulate first, while timerRunning is still true; reversing these lines would lose the
        // last interval.
        timerRunning = false;
    }

    @Nullable
    public Typeface getTypeface() {
        return host != null ? host.getTypeface() : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(message, flags);
        dest.writeLong(shownAtMillis);
        dest.writeLong(displayDuration);
        dest.writeInt(timerRunning ? 1 : 0);
    }

    public static final Creator<InAppMessageState> CREATOR = new Creator<InAppMessageState>() {
        @Override
        public InAppMessageState createFromParcel(Parcel in) {
            return new InAppMessageState(in);
        }

        @Override
        public InAppMessageState[] newArray(int size) {
            return new InAppMessageState[size];
        }
    };
}
