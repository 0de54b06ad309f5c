/*
 * Holds an int type code plus address, subject and body strings, and serializes them into a Parcel
 * as ids 2 to 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class EmailData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<EmailData> CREATOR = new ValueCreator(22);
    public String address;
    public String body;
    public String subject;
    public int type;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int type gets a header of size 4, matching the four bytes writeInt appends. The
        // strings follow as ids 3, 4 and 5, with subject before body.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 3, this.address);
        ParcelWriter.writeString(parcel, 4, this.subject);
        ParcelWriter.writeString(parcel, 5, this.body);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
