/*
 * Holds a title string and a URL string and serializes them into a Parcel as ids 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class UrlBookmark extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new ValueCreator(29);
    public String title;
    public String url;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // The start position returned here is what finishObjectHeader needs after the two string
        // writes.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.url);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
