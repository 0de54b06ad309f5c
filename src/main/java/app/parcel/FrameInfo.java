/*
 * Holds six int fields, a boolean and a string, and serializes them into a Parcel as ids 2 to 9.
 * The ints and the boolean each get an explicit 4-byte header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class FrameInfo extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<FrameInfo> CREATOR = new ValueCreator(19);
    public int count;
    public boolean enabled;
    public int flags;
    public int index;
    public int length;
    public int mode;
    public int offset;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Writes go in id order (index, count, offset, length, flags, mode) rather than
        // declaration order. Each header must be followed directly by its writeInt, or the header
        // and value drift apart.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.offset);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.length);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is stored as an int, 1 or 0, so it also takes a 4-byte header. The string
        // that follows needs none.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.text);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
