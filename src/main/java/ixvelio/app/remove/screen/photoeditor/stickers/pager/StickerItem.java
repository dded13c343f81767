/*
 * Value object for one sticker, identified only by its URL, with the file name taken from that
 * URL.
 */
package ixvelio.app.remove.screen.photoeditor.stickers.pager;

import builders.BuilderHelpers;

import kotlin.jvm.internal.Intrinsics;


public final class StickerItem {
    public final String url;
    public final String fileName;

    public StickerItem(String url) {
        this.url = url;
        // Takes the text after the last slash, so "a/b/c.png" gives "c.png". A URL with no slash
        // gives lastIndexOf -1, which becomes 0 and keeps the whole URL. A null URL throws.
        this.fileName = url.substring(url.lastIndexOf('/') + 1);
    }

    public String toString() {
        return BuilderHelpers.finishWith(new StringBuilder("StickerItem(url="), this.url, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerItem)) {
            return false;
        }
        // Only url is compared. fileName is derived from it, so equal URLs always have equal file
        // names.
        if (!Intrinsics.areEqual(this.url, ((StickerItem) obj).url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }
}
