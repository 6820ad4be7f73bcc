package com.quasanex.app.huov7.model;

/**
 * The roulette/receive_prize data; the callers read only the reply's msg.
 */
public class ReceivePrizeResp {
}
