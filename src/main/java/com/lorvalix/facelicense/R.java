package com.lorvalix.facelicense;

public final class R {
    private R() { }
}
