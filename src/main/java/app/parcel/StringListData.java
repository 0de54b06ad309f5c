/*
 * Pairs an int code with an array of strings and serializes them into a Parcel, with the code as
 * id 2 and the array as id 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class StringListData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringListData> CREATOR = new ValueCreator(17);
    public int code;
    public String[] names;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int needs its own 4-byte header before writeInt, whereas writeStringArray takes the
        // id directly.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeStringArray(parcel, 3, this.names);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
