/*
 * Serializable set of chat connection settings, copied from a Builder so that ChatCore can pass it
 * to the chat service inside an Intent.
 */
package com.salesforce.android.chat.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatConfiguration implements Serializable {

    public final String organizationId;
    public final String deploymentId;
    public final String liveAgentPod;
    public final String buttonId;
    public final String visitorName;
    public final List prechatDetails;
    public final List prechatEntities;

    public ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        buttonId = builder.buttonId;
        // The visitor name is fixed here and not read from the builder, so every configuration
        // carries Visitor.
        visitorName = "Visitor";
        // The prechat lists are the builder's own list objects, so later changes made through the
        // builder also show up here.
        prechatDetails = builder.prechatDetails;
        prechatEntities = builder.prechatEntities;
    }

    public static class Builder {

        public final String organizationId = "YOUR_ORGANIZATION_ID";
        public final String deploymentId = ("YOUR_DEPLOYMENT_ID");
        public final String liveAgentPod = ("d.la3-c2-ia4.salesforceliveagent.com");
        public final String buttonId = ("YOUR_BUTTON_ID");
        public List prechatDetails = new ArrayList<>();
        public List prechatEntities = new ArrayList<>();

        public Builder() {

        }


    }
}
