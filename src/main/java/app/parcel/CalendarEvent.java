/*
 * Groups five strings and two nested FrameInfo values and serializes them into a Parcel under ids
 * 2 to 8. The strings go first, then the two nested objects.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class CalendarEvent extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new ValueCreator(21);
    public String description;
    public FrameInfo end;
    public String location;
    public String organizer;
    public FrameInfo start;
    public String status;
    public String summary;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // The position returned here must be passed to finishObjectHeader after the last field.
        // start and end are written last, as ids 7 and 8, each with the caller's writeFlags.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.summary);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.writeString(parcel, 4, this.location);
        ParcelWriter.writeString(parcel, 5, this.organizer);
        ParcelWriter.writeString(parcel, 6, this.status);
        ParcelWriter.writeParcelable(parcel, 7, this.start, writeFlags);
        ParcelWriter.writeParcelable(parcel, 8, this.end, writeFlags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
