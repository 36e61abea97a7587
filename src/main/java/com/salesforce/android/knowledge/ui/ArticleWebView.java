/*
 * Shows one knowledge article in a WebView that hands vertical drags to a nested-scrolling parent.
 * loadArticle stores the article and its configuration, starts a new BasicAsync task and sets the
 * page settings. onDetachedFromWindow cancels and drops that task. The touch fields carry state
 * between the events of one gesture.
 */
package com.salesforce.android.knowledge.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.articlewebview.ArticleDetailWebClient;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class ArticleWebView extends WebView {

    @Nullable public OnLinkSelectedListener onLinkSelectedListener;
    public WebResourceErrorListener errorListener;

    /**
     * Window shift caused by the parent during the current gesture; it is reset on ACTION_DOWN and
     * added to each event copy.
     */
    public int nestedOffsetY;
    /**
     * Previous y in view coordinates, corrected for nested shifts, and used to compute each move's
     * delta.
     */
    public int lastTouchY;
    /**
     * Reused {x, y} buffers. By their position in the calls, scrollOffset receives what the parent
     * consumed and scrollConsumed receives the view's shift in the window.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];

    @Nullable public BasicAsync<Object> loadTask;

    @Nullable public ArticleDetails articleDetails;
    @Nullable public ArticleWebViewConfiguration articleConfiguration;

    public ArticleWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setNestedScrollingEnabled(true);
    }

    public void setOnLinkSelectedListener(@Nullable OnLinkSelectedListener linkSelectedListener) {
        onLinkSelectedListener = linkSelectedListener;
    }

    @Nullable
    public ArticleDetails getArticleDetails() {
        return articleDetails;
    }

    public ArticleWebViewConfiguration getArticleConfiguration() {
        return articleConfiguration;
    }

    /**
     * configuration must be non-null, since its errorListener is read here. Each call replaces the
     * stored details, configuration and task.
     */
    public final BasicAsync<Object> loadArticle(ArticleDetails details, ArticleWebViewConfiguration configuration) {
        articleDetails = details;
        articleConfiguration = configuration;
        loadTask = new BasicAsync<>();
        errorListener = configuration.errorListener;

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.kn_white));

        final WebSettings settings = getSettings();
        settings.setSafeBrowsingEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        throw new NullPointerException();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only while the task's LwoXXVeB0LoRgX0D0t flag is false. The reference is cleared
        // either way, so a second detach does nothing.
        if (loadTask != null && !loadTask.LwoXXVeB0LoRgX0D0t) {
            loadTask.cancel();
        }
        loadTask = null;
    }

    // Shares vertical drags with the nested scrolling parent.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        boolean moveHandled = false;

        int[] consumed;
        // Works on a copy from MotionEvent.obtain so that the offsets applied below leave the
        // caller's event untouched.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }

        int y = (int) motionEvent.getY();
        motionEvent.offsetLocation(0.0F, (float) nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handled = super.onTouchEvent(motionEvent);
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(motionEvent);
                lastTouchY = y;
                // 2 is View.SCROLL_AXIS_VERTICAL.
                startNestedScroll(2);
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is positive when the finger moves up. If the parent consumes 8 of 20
                // pixels, deltaY drops to 12, and the window shift then corrects lastTouchY, the
                // event copy and nestedOffsetY.
                int deltaY = lastTouchY - y;
                if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
                    deltaY -= scrollOffset[1];
                    lastTouchY = y - scrollConsumed[1];
                    motionEvent.offsetLocation(0.0F, (float) (-scrollConsumed[1]));
                    nestedOffsetY += scrollConsumed[1];
                }

                // consumed is the scrollConsumed array itself, not a copy.
                consumed = scrollConsumed;
                moveHandled = super.onTouchEvent(motionEvent);
                // Once the page itself is scrolled away from its top, the move returns false and
                // the parent gets no post-scroll.
                if (computeVerticalScrollOffset() != 0) {
                    return false;
                }

                // Offers the leftover delta to the parent and applies any window shift it reports.
                if (dispatchNestedScroll(0, consumed[1], 0, deltaY, scrollConsumed)) {
                    motionEvent.offsetLocation(0.0F, (float) scrollConsumed[1]);
                    nestedOffsetY += scrollConsumed[1];
                    lastTouchY -= scrollConsumed[1];
                }

                return moveHandled;
            // Other actions, such as a second pointer going down, reach neither WebView nor the
            // parent and return false.
            default:
        }

        return handled;
    }

    public interface OnLinkSelectedListener {
        void onLinkSelected(@NonNull ArticleSummary articleSummary);

        void onError(@NonNull Throwable error);
    }

    public interface WebResourceErrorListener {
        void onResourceError(@NonNull String articleId, @NonNull Uri url, int errorCode);
    }

    /**
     * As an inner class, each instance belongs to one ArticleWebView. It receives page-loaded,
     * navigation and resource-error callbacks as an ArticleDetailWebClient.Listener.
     */
    public class ArticleWebViewResultsListener implements ArticleDetailWebClient.Listener {

        @Override
        public final void onPageLoaded() {
            throw new NullPointerException();
        }

        @Override
        public final void onNavigate(Uri uri) {
            throw new NullPointerException();
        }

        @Override
        public final void onResourceError(@NonNull String articleId, @NonNull Uri url, int errorCode) {
            throw new NullPointerException();
        }

    }
}
