/*
 * Gathers an AddressData value, an organization and a title, plus arrays of phones, emails, URLs
 * and StringListData entries. It serializes them into a Parcel under ids 2 to 8.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class ContactInfo extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ValueCreator(20);
    public StringListData[] addresses;
    public AddressData person;
    public PhoneData[] phones;
    public String organization;
    public String title;
    public EmailData[] emails;
    public String[] urls;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // person is written first, as id 2, although addresses is declared first. Parcelable
        // arrays go through writeTypedArray with writeFlags, while urls, a plain String array,
        // uses writeStringArray.
        ParcelWriter.writeParcelable(parcel, 2, this.person, writeFlags);
        ParcelWriter.writeString(parcel, 3, this.organization);
        ParcelWriter.writeString(parcel, 4, this.title);
        ParcelWriter.writeTypedArray(parcel, 5, this.phones, writeFlags);
        ParcelWriter.writeTypedArray(parcel, 6, this.emails, writeFlags);
        ParcelWriter.writeStringArray(parcel, 7, this.urls);
        ParcelWriter.writeTypedArray(parcel, 8, this.addresses, writeFlags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
