package com.quasanex.app.huov7.model;

/**
 * The roulette/notify data; the caller discards it.
 */
public class RouletteNotify {
}
