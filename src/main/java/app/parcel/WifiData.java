/*
 * Holds a network name, a password and an int encryption type, and serializes them into a Parcel
 * as ids 2, 3 and 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class WifiData extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WifiData> CREATOR = new ValueCreator(28);
    public int encryptionType;
    public String password;
    public String ssid;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.ssid);
        ParcelWriter.writeString(parcel, 3, this.password);
        // The int goes last, under id 4, with a header size of 4 matching the writeInt that
        // follows. The two strings before it need no separate header call.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.encryptionType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
