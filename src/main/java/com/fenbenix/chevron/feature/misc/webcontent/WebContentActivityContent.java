/*
 * Supplies the two nested composable bodies of the web content screen from one Function2 class,
 * picked by variant. Variant 0 wraps variant 1, registered as a remembered composable lambda, in
 * AppTheme. Variant 1 reads the view model's state, loading and events flows, builds a chrome
 * client, and chooses a WebViewClient from the current flow type. It passes these with a
 * remembered ActionCallback to WebContentScreen. Both variants take a Composer and an Integer
 * change mask and return Unit.
 */
package com.fenbenix.chevron.feature.misc.webcontent;

import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.home.account.help.support.ActionCallback;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WebContentActivityContent implements Function2 {
    /**
     * 0 selects the themed outer body; any other value selects the screen body.
     */
    public final int variant;
    public final WebContentActivity activity;

    public WebContentActivityContent(WebContentActivity webContentActivity, int i) {
        this.variant = i;
        this.activity = webContentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebContentActivity webContentActivity = this.activity;
        switch (this.variant) {
            case 0: {
                // Outer content: wraps the screen in the app theme
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the low two mask bits equal 2 and bit 0 is clear; for
                // example a mask of 2 gives 2 & 3 == 2 and 2 & 1 == 0, so the composer may skip,
                // while a mask of 3 runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing calls are made only while a trace is in progress and bracket the
                    // body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-915101770, changed, -1, "com.fenbenix.chevron.feature.misc.webcontent.WebContentActivity.onCreate.<anonymous> (WebContentActivity.kt:53)");
                    }
                    // The lambda key here is the same key the default branch traces with, and the
                    // nested instance shares this activity.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1299988736, true,
                            new WebContentActivityContent(webContentActivity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1299988736, changed, -1, "com.fenbenix.chevron.feature.misc.webcontent.WebContentActivity.onCreate.<anonymous>.<anonymous> (WebContentActivity.kt:54)");
                    }
                    StateFlow stateFlow = webContentActivity.getViewModel().state;
                    StateFlow stateFlow2 = webContentActivity.getViewModel().loading;
                    SharedFlow sharedFlow = webContentActivity.getViewModel().events;
                    WebContentActivity$getWebChromeClient$1 webChromeClient = new WebContentActivity$getWebChromeClient$1(webContentActivity);
                    // Reads a snapshot of the current state value, so a later flow type change is
                    // not seen until this body runs again.
                    WebContentFlowType webContentFlowType = ((WebContentState) webContentActivity.getViewModel().state.getValue()).flowType;

                    WebViewClient webViewClient = new WebViewClient();
                    // A null flow type maps to -1 and keeps the plain WebViewClient. A mapped
                    // result of 1 selects the getAchWebViewClient client and 2 the
                    // getInboxWebViewClient client. Any other mapped value also keeps the plain
                    // client.
                    switch (webContentFlowType == null ? -1 : WebContentActivity.WhenMappings.$EnumSwitchMapping$0[webContentFlowType.ordinal()]) {
                        case 1:
                            webViewClient = new WebContentActivity$getAchWebViewClient$1(webContentActivity);
                            break;
                        case 2:
                            webViewClient = new WebContentActivity$getInboxWebViewClient$1(webContentActivity);
                            break;
                    }
                    // Callback is remembered and only recreated when the activity instance changes
                    boolean changedInstance = composer.changedInstance(webContentActivity);
                    Object callback = composer.rememberedValue();
                    if (changedInstance || callback == Composer.Companion.getEmpty()) {
                        callback = new ActionCallback(webContentActivity, 10);
                        composer.updateRememberedValue(callback);
                    }
                    WebContentScreenKt.WebContentScreen(stateFlow, stateFlow2, sharedFlow, webChromeClient, webViewClient, (Function1) callback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, no flows are read and no clients are built; the composer
                    // keeps the group's previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
