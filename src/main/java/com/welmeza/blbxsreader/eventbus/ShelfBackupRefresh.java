/* Posted after a shelf synchronization so that shelf screens reload the local shelf. */
package com.welmeza.blbxsreader.eventbus;

public class ShelfBackupRefresh {
    public boolean refresh;

    public ShelfBackupRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
