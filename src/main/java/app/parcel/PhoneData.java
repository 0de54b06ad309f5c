/*
 * Pairs a phone number string with an int type code and serializes both into a Parcel, with the
 * type first as id 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class PhoneData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<PhoneData> CREATOR = new ValueCreator(27);
    public String number;
    public int type;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header size of 4 matches the int written next. The number string then follows as id
        // 3, with no separate header call.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 3, this.number);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
