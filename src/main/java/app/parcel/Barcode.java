/*
 * Carries one decoded barcode: its two int format codes, raw and display text, raw bytes and
 * corner points, plus one field per structured payload type. writeToParcel serializes all of it
 * into a Parcel under ids 2 through 17. getBoundingBox derives a rectangle from the corner points
 * alone.
 */
package app.parcel;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class Barcode extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<Barcode> CREATOR = new ValueCreator(18);
    public Point[] cornerPoints;
    public EmailData email;
    public PhoneData phone;
    public SmsData sms;
    public WifiData wifi;
    public UrlBookmark urlBookmark;
    public GeoPoint geoPoint;
    public CalendarEvent calendarEvent;
    public ContactInfo contactInfo;
    public DriverLicense driverLicense;
    public byte[] rawBytes;
    public String rawValue;
    public String displayValue;
    public int format;
    public int valueFormat;

    /* Written as parcel field 17. */
    public boolean flag;

    /* Smallest rectangle that holds all corner points. */
    public final Rect getBoundingBox() {
        // Each extreme starts at the opposite int limit, so the first point replaces all four.
        // With points (3,7), (10,2) and (5,9), the result is left 3, top 2, right 10, bottom 9.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        int index = 0;
        while (true) {
            // An empty array returns Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
            // Integer.MIN_VALUE), whose right and bottom lie below its left and top. A null array
            // throws NullPointerException here.
            if (index >= this.cornerPoints.length) {
                return new Rect(left, top, right, bottom);
            }
            Point point = this.cornerPoints[index];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
            index++;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each primitive field gets its own header, whose size argument matches the value written
        // next: 4 for every int in this method.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 3, this.rawValue);
        ParcelWriter.writeString(parcel, 4, this.displayValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.valueFormat);
        // writeFlags is handed on to the array write and to every nested parcelable write that
        // follows.
        ParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, writeFlags);
        ParcelWriter.writeParcelable(parcel, 7, this.email, writeFlags);
        ParcelWriter.writeParcelable(parcel, 8, this.phone, writeFlags);
        ParcelWriter.writeParcelable(parcel, 9, this.sms, writeFlags);
        ParcelWriter.writeParcelable(parcel, 10, this.wifi, writeFlags);
        ParcelWriter.writeParcelable(parcel, 11, this.urlBookmark, writeFlags);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, writeFlags);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, writeFlags);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfo, writeFlags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, writeFlags);
        ParcelWriter.writeByteArray(parcel, 16, this.rawBytes);
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean goes out as an int, 1 for true and 0 for false, which is why it takes a
        // 4-byte header.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
