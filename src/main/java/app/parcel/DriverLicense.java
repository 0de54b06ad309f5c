/*
 * Holds fourteen license-related strings and serializes each one into a Parcel as a string field,
 * with ids 2 through 15, between a begin header call and a finish header call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class DriverLicense extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<DriverLicense> CREATOR = new ValueCreator(23);
    public String address;
    public String birthDate;
    public String eyeColor;
    public String firstName;
    public String gender;
    public String height;
    public String issuingCountry;
    public String lastName;
    public String licenseNumber;
    public String middleName;
    public String issueDate;
    public String expiryDate;
    public String prefix;
    public String suffix;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // The writes follow id order, not declaration order: name parts (2–6), license number (7),
        // three dates (8–10), physical details (11–13), then address and issuing country (14–15).
        // Every id is a literal, so moving a call changes only the byte order, not the id a value
        // carries.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.firstName);
        ParcelWriter.writeString(parcel, 3, this.middleName);
        ParcelWriter.writeString(parcel, 4, this.lastName);
        ParcelWriter.writeString(parcel, 5, this.prefix);
        ParcelWriter.writeString(parcel, 6, this.suffix);
        ParcelWriter.writeString(parcel, 7, this.licenseNumber);
        ParcelWriter.writeString(parcel, 8, this.birthDate);
        ParcelWriter.writeString(parcel, 9, this.issueDate);
        ParcelWriter.writeString(parcel, 10, this.expiryDate);
        ParcelWriter.writeString(parcel, 11, this.gender);
        ParcelWriter.writeString(parcel, 12, this.height);
        ParcelWriter.writeString(parcel, 13, this.eyeColor);
        ParcelWriter.writeString(parcel, 14, this.address);
        ParcelWriter.writeString(parcel, 15, this.issuingCountry);
        // This must run after the last field write, with the position that begin returned, so that
        // the object header spans all fourteen fields.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
