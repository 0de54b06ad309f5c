/*
 * Holds a latitude and a longitude as doubles and serializes them into a Parcel as ids 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class GeoPoint extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ValueCreator(25);
    public double latitude;
    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header size is 8 here, not the 4 used for int fields, because writeDouble appends
        // eight bytes.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
