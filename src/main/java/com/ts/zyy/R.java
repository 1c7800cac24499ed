package com.ts.zyy;

public final class R {}
