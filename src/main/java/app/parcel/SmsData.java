/*
 * Holds a phone number and message text and serializes them into a Parcel as string fields 2 and
 * 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class SmsData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<SmsData> CREATOR = new ValueCreator(26);
    public String message;
    public String phoneNumber;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // phoneNumber goes first as id 2, even though message is declared first. Swapping the
        // calls or the ids changes the layout.
        ParcelWriter.writeString(parcel, 2, this.phoneNumber);
        ParcelWriter.writeString(parcel, 3, this.message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
