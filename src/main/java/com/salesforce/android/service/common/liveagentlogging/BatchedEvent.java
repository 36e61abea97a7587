/*
 * Marks an event class with the batch group it belongs to, and keeps that mark at runtime so
 * reflection can read it.
 */
package com.salesforce.android.service.common.liveagentlogging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface BatchedEvent {
    String groupId();
}
