/*
 * Firebase messaging service that forwards new push tokens to push registration. It turns incoming
 * data messages into InternalCommunication objects. The NT entry picks the communication type, and
 * the TL, DESC, CID and XD entries fill its fields. A message whose type is not recognized, or
 * that fails to parse, is only logged. Recognized messages are dropped while registration is not
 * fully enabled. Otherwise they are queued to PushHandlerService as JobIntentService work.
 * onCreate must run first, because both callbacks cast the coreComponent it stores.
 */
package com.ralrelix.internal.push;

import logging.Logger;

import messaging.RemoteMessage;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.ralrelix.internal.communication.InternalCommunication;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import parser.PushDataParser;

import sdk.ServiceLocator;

import util.MapFormatter;

import component.CoreComponent;
import component.CoreComponentImpl;

/**
 * Firebase messaging service that receives new tokens and push messages and queues recognized
 * communications for {@link PushHandlerService}.
 */
public class FcmListenerService extends FirebaseMessagingService {
    public CoreComponent coreComponent;

    @Override
    public void onNewToken(String notificationId) {
        // Assumes the service locator supplied a CoreComponentImpl; any other implementation
        // throws here.
        CoreComponentImpl component = (CoreComponentImpl) this.coreComponent;
        CoreComponentImpl.logger.delegate.debug("Received new token: {}", new Object[]{notificationId});
        // A null token is logged but not passed to registration.
        if (notificationId != null) {
            component.pushRegistration.updateToken(notificationId);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CoreComponentImpl component = (CoreComponentImpl) this.coreComponent;
        Map<String, String> data = remoteMessage.getData();
        if (data == null) {
            CoreComponentImpl.logger.delegate.info("Received null FCM message data", new Object[0]);
        } else {
            PushDataParser.logger.delegate.debug("Push data: " + MapFormatter.format(data, 4), new Object[0]);
            InternalCommunication communication = null;
            try {
                // Only "IC" and "TC" build a communication. Any other NT value, or a missing NT,
                // leaves parsed null, so the message is treated as not from this SDK.
                String notificationType = data.get("NT");
                InternalCommunication parsed = null;
                if ("IC".equals(notificationType)) {
                    parsed = new InternalCommunication();
                    parsed.setType(InternalCommunication.CommunicationType.INSTANT_PUSH);
                } else if ("TC".equals(notificationType)) {
                    parsed = new InternalCommunication();
                    parsed.setType(InternalCommunication.CommunicationType.TIME_TRIGGERED);
                }
                if (parsed != null) {
                    parsed.setTitle(data.get("TL"));
                    parsed.setDescription(data.get("DESC"));
                    parsed.setIdentifier(data.get("CID"));
                    parsed.setMetaData(data.get("XD"));
                    // Runs after the basic fields are set. An exception here discards the whole
                    // communication, even though the fields were already filled.
                    PushDataParser.populateCommunication(data, parsed);
                }
                communication = parsed;
            } catch (Exception e) {
                // Data that fails to parse leaves communication null.
            }
            // Null covers both an unrecognized type and a parse failure.
            if (communication == null) {
                CoreComponentImpl.logger.delegate.info("Received non-Acme FCM message data", new Object[0]);
            } else if (!component.pushRegistration.isFullyEnabled()) {
                CoreComponentImpl.logger.delegate.info("Rejected push Communication received while not fully enabled",
                        new Object[0]);
            } else {
                CoreComponentImpl.logger.delegate.info("Processing received Communication", new Object[0]);
                Logger pushHandlerLogger = PushHandlerService.logger;
                Intent intent = new Intent(this, PushHandlerService.class);
                intent.setAction("com.ralrelix.internal.push.action.PROCESS_PUSH");
                intent.putExtra("com.ralrelix.internal.push.extra.INTERNAL_COMMUNICATION", communication);
                // JobIntentService expects the same job ID, here 1001, every time work is enqueued
                // for this service class.
                JobIntentService.enqueueWork(this, PushHandlerService.class, 1001, intent);
            }
        }
    }

    @Override
    public void onCreate() {
        // The SDK is initialized before the core component is read from the ServiceLocator, so the
        // component exists when the callbacks above use it.
        super.onCreate();

        // Initialize the SDK before anything else.
        sdk.SdkInitializer.init(getApplication());
        coreComponent = ServiceLocator.getInstance().coreComponent;
    }
}
