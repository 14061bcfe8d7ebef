package com.calvevik.one.datetimeutil;

public final class R {
    private R() {
    }
}
