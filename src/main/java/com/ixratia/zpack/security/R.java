package com.ixratia.zpack.security;

public final class R {
    private R(){}
}
