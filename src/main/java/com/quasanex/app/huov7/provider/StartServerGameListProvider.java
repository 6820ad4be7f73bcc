/*
 * Reuses the parent's binding and only swaps the time pattern, so each start time also shows month
 * and day.
 */
package com.quasanex.app.huov7.provider;

/**
 * A row of the server table: as StartServerGameItemViewProvider, with the date before the time.
 */
public class StartServerGameListProvider extends StartServerGameItemViewProvider {

    public StartServerGameListProvider() {
        super("MM-dd HH:mm");
    }
}
