package com.fenbenix.core;

/**
 * Declares no ids; this module's binding names are listed in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
}
