/*
 * Holds a configuration together with objects derived from it: a new cP0IesX7B9qxT instance, an
 * lBld8s4c23 constructed from that same configuration, and cancel and success URL strings built on
 * the configuration's scheme field. Everything is set once in the constructor and exposed as final
 * fields.
 */
package com.braintreepayments.api;

public final class JKfzfqbqlj8gkSo4 {

    public final p1eoBER5hfJmxiWR7Tq9hkamuPDO YvGadcTGC6tB6XtnVXi2aQAcO;
    public final cP0IesX7B9qxT vJBWlMIAtkunI39nLuvyYKj;
    public final lBld8s4c23 SffnFIJevUMlckRkJ;

    public final String xAbo529P1fvymNjX5vvKsnz7hdeK;
    public final String EQqhM6HnEnO;

    public JKfzfqbqlj8gkSo4(p1eoBER5hfJmxiWR7Tq9hkamuPDO configuration) {
        cP0IesX7B9qxT parser = new cP0IesX7B9qxT();
        lBld8s4c23 client = new lBld8s4c23(configuration);
        this.YvGadcTGC6tB6XtnVXi2aQAcO = configuration;
        this.vJBWlMIAtkunI39nLuvyYKj = parser;
        this.SffnFIJevUMlckRkJ = client;

        // Cancel and success URLs built on the configured scheme
        xAbo529P1fvymNjX5vvKsnz7hdeK = String.format("%s://onetouch/v1/cancel", configuration.rCRYWcS5lhJi5hlZuK5T0baZwb);
        EQqhM6HnEnO = String.format("%s://onetouch/v1/success", configuration.rCRYWcS5lhJi5hlZuK5T0baZwb);
    }
}
