/*
 * Immutable value holding one sticker tab: its list of stickers, an icon URL and a resource id.
 * equals compares all three fields through Intrinsics.areEqual, and hashCode combines the same
 * three.
 */
package ixvelio.app.remove.screen.photoeditor.stickers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import textutil.TextHelpers;

public final class StickerTab {
    public final List stickers;
    public final String iconUrl;
    public final int resId;


    public StickerTab(List stickers, String iconUrl, int resId) {
        this.stickers = stickers;
        this.iconUrl = iconUrl;
        this.resId = resId;
    }

    public int hashCode() {
        // The list hash is scaled by 31, TextHelpers.hashWith mixes in the icon URL, and resId's
        // hash is then added, so two tabs that are equal by equals hash alike.
        int i = this.stickers.hashCode() * 31;
        int combined = TextHelpers.hashWith(this.iconUrl, i, 31);
        return Integer.hashCode(this.resId) + combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StickerTab(stickers=");
        sb.append(this.stickers);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", resId=");
        // TextHelpers.finishWith appends resId and the closing parenthesis and returns the
        // finished string.
        return TextHelpers.finishWith(sb, this.resId, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerTab)) {
            return false;
        }
        StickerTab stickerTab = (StickerTab) obj;
        if (!Intrinsics.areEqual(this.stickers, stickerTab.stickers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, stickerTab.iconUrl)) {
            return false;
        }
        return this.resId == stickerTab.resId;
    }
}
