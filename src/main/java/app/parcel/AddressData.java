/*
 * Holds seven address strings and serializes them into an Android Parcel as numbered string
 * fields. The fields sit between a begin call and a matching finish call, and the finish call is
 * given the position that the begin call returned.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class AddressData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<AddressData> CREATOR = new ValueCreator(24);
    public String city;
    public String country;
    public String line1;
    public String line2;
    public String state;
    public String type;
    public String zip;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // Field ids run from 2 to 8 in the order written here, not in declaration order. Changing
        // an id or the order of the calls changes the bytes produced.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.type);
        ParcelWriter.writeString(parcel, 3, this.line1);
        ParcelWriter.writeString(parcel, 4, this.line2);
        ParcelWriter.writeString(parcel, 5, this.city);
        ParcelWriter.writeString(parcel, 6, this.state);
        ParcelWriter.writeString(parcel, 7, this.zip);
        ParcelWriter.writeString(parcel, 8, this.country);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
