package com.kochava.tracker;

public final class R {}
