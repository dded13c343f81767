/*
 * Value object for an album, holding an id, a name, an optional thumbnail Uri and an image count.
 * Its equals, hashCode and toString cover all four fields.
 */
package app.services;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.support.DataSupport;

public final class SnapAlbum {
    public final String albumId;
    public final String albumName;
    public final Uri thumbnailUri;
    public final int imageCount;

    public SnapAlbum(String albumId, String albumName, Uri thumbnailUri, int imageCount) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.thumbnailUri = thumbnailUri;
        this.imageCount = imageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapAlbum)) {
            return false;
        }
        SnapAlbum other = (SnapAlbum) obj;
        if (!Intrinsics.areEqual(this.albumId, other.albumId)) return false;
        if (!Intrinsics.areEqual(this.albumName, other.albumName)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUri, other.thumbnailUri)) return false;
        return this.imageCount == other.imageCount;
    }

    @Override
    public final int hashCode() {
        // albumId must be non-null because its hashCode is called directly. A null albumName is
        // left to DataSupport.hashStep.
        int result = this.albumId.hashCode() * 31;
        result = DataSupport.hashStep(this.albumName, result, 31);
        Uri thumb = this.thumbnailUri;
        // A null thumbnail contributes 0, and the sum is multiplied by 31 before the image count
        // is added last.
        result = (result + (thumb == null ? 0 : thumb.hashCode())) * 31;
        return Integer.hashCode(this.imageCount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SnapAlbum(id=").append(this.albumId).append(", name=").append(this.albumName).append(", thumbnailUri=").append(this.thumbnailUri).append(", imageCount=");
        // DataSupport.appendClosing adds the count and the closing parenthesis to finish the text.
        return DataSupport.appendClosing(sb, this.imageCount, ")");
    }
}
