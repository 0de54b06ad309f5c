/*
 * Rebuilds the value types from the tagged format that parcelutil.ParcelWriter writes, with one
 * ValueCreator per class, chosen by an int type. createFromParcel makes the empty object for that
 * type and reads the outer header to find where the object ends. It then walks the field headers
 * in turn, passes each id to readField, and jumps to the field's end afterwards, so bytes that are
 * skipped or left unread never shift later fields. Nested values such as Barcode.phone go back
 * through their own class's CREATOR and so through the same loop. newArray gives typed arrays for
 * the same type numbers.
 */
package app.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

/* The CREATOR of every value type: type is the number that stands for the class. */
@SuppressWarnings("rawtypes")
public final class ValueCreator implements Parcelable.Creator {
    /**
     * Selects both the class createFromParcel builds and the array type newArray allocates; both
     * switches must list the same numbers.
     */
    private final int type;

    public ValueCreator(int type) {
        // No check happens here, so an unlisted number only fails later, in createFromParcel or
        // newArray.
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object value;
        switch (type) {
            case 17: value = new StringListData(); break;
            case 18: value = new Barcode(); break;
            case 19: value = new FrameInfo(); break;
            case 20: value = new ContactInfo(); break;
            case 21: value = new CalendarEvent(); break;
            case 22: value = new EmailData(); break;
            case 23: value = new DriverLicense(); break;
            case 24: value = new AddressData(); break;
            case 25: value = new GeoPoint(); break;
            case 26: value = new SmsData(); break;
            case 27: value = new PhoneData(); break;
            case 28: value = new WifiData(); break;
            case 29: value = new UrlBookmark(); break;
            // Throws before anything is read, so the parcel position is left where the caller had
            // it.
            default: throw new IllegalArgumentException("unknown type " + type);
        }
        // Only the size part of the outer header matters here: readEnd takes the high 16 bits, or
        // the following int when they are 0xFFFF, and returns the position just past the object's
        // last field.
        int end = ParcelReader.readEnd(in, in.readInt());
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // A field from ParcelWriter.writeString has header (0xFFFF << 16) | id followed by a
            // byte count. With that count at position 40 and a value of 12, readEnd reads up to 44
            // and returns fieldEnd 56, while getFieldId keeps only the low 16 bits as the id.
            int fieldEnd = ParcelReader.readEnd(in, header);
            // An id that the class doesn't write reads nothing and is passed over.
            readField(value, ParcelReader.getFieldId(header), in);
            // Jumping to fieldEnd, instead of trusting how much readField read, keeps the loop
            // aligned when an id has no case and nothing was read, or when a read stops short of
            // the field's end.
            in.setDataPosition(fieldEnd);
        }
        // The parcel lands exactly at end, even if the last field overran it, so a caller that
        // goes on reading (as ParcelTest does with its trailing 42) starts at the right place.
        in.setDataPosition(end);
        return value;
    }

    /* Reads the field that value's writeToParcel writes under id. */
    private static void readField(Object value, int id, Parcel in) {
        // Pattern matching picks the class made in createFromParcel, and each case uses the Parcel
        // call that matches how that field was written. An id with no case falls through without
        // reading.
        if (value instanceof StringListData v) {
            switch (id) {
                case 2: v.code = in.readInt(); break;
                case 3: v.names = in.createStringArray(); break;
            }
        } else if (value instanceof Barcode v) {
            switch (id) {
                case 2: v.format = in.readInt(); break;
                case 3: v.rawValue = in.readString(); break;
                case 4: v.displayValue = in.readString(); break;
                case 5: v.valueFormat = in.readInt(); break;
                // Pairs with ParcelWriter.writeTypedArray: the element count, then each Point as
                // its CREATOR reads it.
                case 6: v.cornerPoints = in.createTypedArray(Point.CREATOR); break;
                // The nested value starts with its own object header, so its CREATOR runs the same
                // bounded loop within this field.
                case 7: v.email = EmailData.CREATOR.createFromParcel(in); break;
                case 8: v.phone = PhoneData.CREATOR.createFromParcel(in); break;
                case 9: v.sms = SmsData.CREATOR.createFromParcel(in); break;
                case 10: v.wifi = WifiData.CREATOR.createFromParcel(in); break;
                case 11: v.urlBookmark = UrlBookmark.CREATOR.createFromParcel(in); break;
                case 12: v.geoPoint = GeoPoint.CREATOR.createFromParcel(in); break;
                case 13: v.calendarEvent = CalendarEvent.CREATOR.createFromParcel(in); break;
                case 14: v.contactInfo = ContactInfo.CREATOR.createFromParcel(in); break;
                case 15: v.driverLicense = DriverLicense.CREATOR.createFromParcel(in); break;
                case 16: v.rawBytes = in.createByteArray(); break;
                // The boolean is stored as an int, and any nonzero value reads as true.
                case 17: v.flag = in.readInt() != 0; break;
            }
        } else if (value instanceof FrameInfo v) {
            switch (id) {
                case 2: v.index = in.readInt(); break;
                case 3: v.count = in.readInt(); break;
                case 4: v.offset = in.readInt(); break;
                case 5: v.length = in.readInt(); break;
                case 6: v.flags = in.readInt(); break;
                case 7: v.mode = in.readInt(); break;
                case 8: v.enabled = in.readInt() != 0; break;
                case 9: v.text = in.readString(); break;
            }
        } else if (value instanceof ContactInfo v) {
            switch (id) {
                case 2: v.person = AddressData.CREATOR.createFromParcel(in); break;
                case 3: v.organization = in.readString(); break;
                case 4: v.title = in.readString(); break;
                case 5: v.phones = in.createTypedArray(PhoneData.CREATOR); break;
                case 6: v.emails = in.createTypedArray(EmailData.CREATOR); break;
                case 7: v.urls = in.createStringArray(); break;
                case 8: v.addresses = in.createTypedArray(StringListData.CREATOR); break;
            }
        } else if (value instanceof CalendarEvent v) {
            switch (id) {
                case 2: v.summary = in.readString(); break;
                case 3: v.description = in.readString(); break;
                case 4: v.location = in.readString(); break;
                case 5: v.organizer = in.readString(); break;
                case 6: v.status = in.readString(); break;
                // start and end each come back as a FrameInfo through its CREATOR, with their own
                // headers.
                case 7: v.start = FrameInfo.CREATOR.createFromParcel(in); break;
                case 8: v.end = FrameInfo.CREATOR.createFromParcel(in); break;
            }
        } else if (value instanceof EmailData v) {
            switch (id) {
                case 2: v.type = in.readInt(); break;
                case 3: v.address = in.readString(); break;
                case 4: v.subject = in.readString(); break;
                case 5: v.body = in.readString(); break;
            }
        } else if (value instanceof DriverLicense v) {
            switch (id) {
                case 2: v.firstName = in.readString(); break;
                case 3: v.middleName = in.readString(); break;
                case 4: v.lastName = in.readString(); break;
                case 5: v.prefix = in.readString(); break;
                case 6: v.suffix = in.readString(); break;
                case 7: v.licenseNumber = in.readString(); break;
                case 8: v.birthDate = in.readString(); break;
                case 9: v.issueDate = in.readString(); break;
                case 10: v.expiryDate = in.readString(); break;
                case 11: v.gender = in.readString(); break;
                case 12: v.height = in.readString(); break;
                case 13: v.eyeColor = in.readString(); break;
                case 14: v.address = in.readString(); break;
                case 15: v.issuingCountry = in.readString(); break;
            }
        } else if (value instanceof AddressData v) {
            switch (id) {
                case 2: v.type = in.readString(); break;
                case 3: v.line1 = in.readString(); break;
                case 4: v.line2 = in.readString(); break;
                case 5: v.city = in.readString(); break;
                case 6: v.state = in.readString(); break;
                case 7: v.zip = in.readString(); break;
                case 8: v.country = in.readString(); break;
            }
        } else if (value instanceof GeoPoint v) {
            switch (id) {
                // Each coordinate is read as a raw double.
                case 2: v.latitude = in.readDouble(); break;
                case 3: v.longitude = in.readDouble(); break;
            }
        } else if (value instanceof SmsData v) {
            switch (id) {
                case 2: v.phoneNumber = in.readString(); break;
                case 3: v.message = in.readString(); break;
            }
        } else if (value instanceof PhoneData v) {
            switch (id) {
                case 2: v.type = in.readInt(); break;
                case 3: v.number = in.readString(); break;
            }
        } else if (value instanceof WifiData v) {
            switch (id) {
                case 2: v.ssid = in.readString(); break;
                case 3: v.password = in.readString(); break;
                case 4: v.encryptionType = in.readInt(); break;
            }
        } else if (value instanceof UrlBookmark v) {
            switch (id) {
                case 2: v.title = in.readString(); break;
                case 3: v.url = in.readString(); break;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Parcel.createTypedArray stores elements into the array returned here, so it must have
        // the real element type: a plain Object[] would fail the cast when assigned to, for
        // example, PhoneData[].
        switch (type) {
            case 17: return new StringListData[size];
            case 18: return new Barcode[size];
            case 19: return new FrameInfo[size];
            case 20: return new ContactInfo[size];
            case 21: return new CalendarEvent[size];
            case 22: return new EmailData[size];
            case 23: return new DriverLicense[size];
            case 24: return new AddressData[size];
            case 25: return new GeoPoint[size];
            case 26: return new SmsData[size];
            case 27: return new PhoneData[size];
            case 28: return new WifiData[size];
            case 29: return new UrlBookmark[size];
            default: throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
