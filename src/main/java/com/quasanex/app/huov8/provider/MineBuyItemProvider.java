/*
 * Passes false, so bought accounts appear as plain sale rows without the cancel button.
 */
package com.quasanex.app.huov8.provider;

/**
 * A game account the user bought: the sale row without the follow button.
 */
public class MineBuyItemProvider extends DealNewSaleItemViewProvider {

    public MineBuyItemProvider() {
        super(false);
    }
}
