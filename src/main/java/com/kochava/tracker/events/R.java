package com.kochava.tracker.events;

public final class R {}
