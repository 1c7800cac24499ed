package com.ts.zyy.common;

/**
 * Declaration order fixes each constant's ordinal(), so append new ones at the end.
 */
public enum LogLevel {
    I,
    E,
    V,
    D,
    W,
    ERROR,
    INFO
}
