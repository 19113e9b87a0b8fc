/*
 * A single Parcelable.Creator builds many parcelable types, chosen by the kind passed to its
 * constructor. createFromParcel and newArray switch on the same kind values, 0 to 28 plus a
 * default, and must stay paired so each array type matches the objects created. Most cases read a
 * block field by field: each loop reads an int header, takes its low 16 bits as the field id,
 * reads or skips the value, and stops at the end position from readHeader. Other cases hand the
 * parcel to the target type's constructor or read values in a fixed order. writeEntry is the
 * writing side of kind 3.
 */
package app.analytics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * Selects the target type; values outside 0 to 28, including negatives, fall through to the
   * default ParcelRecordT branch in both switches.
   */
  public final int kind;

  public TypedParcelCreator(int kind) {
    this.kind = kind;
  }

  /**
   * Writes a ConditionalProperty with the field ids that kind 3 reads. Field 5 is never written,
   * so a property read back from this output has a null floatValue. The end time and numeric value
   * are written only when non-null, and leaving them out lets the reader keep its null default.
   */
  public static void writeEntry(ConditionalProperty property, Parcel parcel) {
    int type = property.type;
    int outerPos = parcelwriter.ParcelWriter.beginHeader(20293, parcel);
    // A header with id 1 and size 4 comes first, then the raw int. The longs and the double below
    // follow the same header-then-value pattern with size 8.
    parcelwriter.ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(type);
    parcelwriter.ParcelWriter.writeString(parcel, 2, property.key);
    long startTime = property.startTime;
    parcelwriter.ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(startTime);
    Long endTime = property.endTime;
    if (endTime != null) {
      parcelwriter.ParcelWriter.writeHeader(parcel, 4, 8);
      parcel.writeLong(endTime);
    }
    parcelwriter.ParcelWriter.writeString(parcel, 6, property.rawValue);
    parcelwriter.ParcelWriter.writeString(parcel, 7, property.label);
    Double numericValue = property.numericValue;
    if (numericValue != null) {
      parcelwriter.ParcelWriter.writeHeader(parcel, 8, 8);
      parcel.writeDouble(numericValue);
    }
    parcelwriter.ParcelWriter.finishHeader(outerPos, parcel);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Each case builds one type, and the object returned must be of the class that newArray makes
    // for the same kind.
    switch (this.kind) {
      case 0:
        {
          // readHeader yields the end position of this block, and fields are read until the parcel
          // position reaches it.
          int end = parcelreader.ParcelReader.readHeader(parcel);
          // Fields missing from the parcel keep these defaults: zero for numbers and null for
          // references.
          long timestamp = 0;
          byte[] payload = null;
          String name = null;
          Bundle extras = null;
          String tag = null;
          long expiryMillis = 0;
          int priority = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id, so a header of
            // 0x00080001 gives id 1.
            char id = (char) header;
            if (id == 1) {
              // A repeated id overwrites the earlier value, so its last occurrence wins.
              timestamp = parcelreader.ParcelReader.readLong(header, parcel);
            } else if (id == 2) {
              payload = parcelreader.ParcelReader.readByteArray(header, parcel);
            } else if (id == 3) {
              name = parcelreader.ParcelReader.readString(header, parcel);
            } else if (id == 4) {
              extras = parcelreader.ParcelReader.readBundle(header, parcel);
            } else if (id == 5) {
              priority = parcelreader.ParcelReader.readInt(header, parcel);
            } else if (id == 6) {
              expiryMillis = parcelreader.ParcelReader.readLong(header, parcel);
            } else if (id == 7) {
              tag = parcelreader.ParcelReader.readString(header, parcel);
            } else {
              // Ids with no branch are skipped instead of failing, so a block that carries extra
              // fields still decodes.
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          // The arguments follow the TimestampedPayload constructor order, which matches field ids
          // 1 to 7.
          return new TimestampedPayload(timestamp, payload, name, extras, priority, expiryMillis, tag);
        }
      case 1:
        {
          int end = parcelreader.ParcelReader.readHeader(parcel);
          ArrayList integerList = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only id 1 carries the list, so if it is absent the list stays null and
            // IntegerListParcel.values is null.
            if ((char) header != 1) {
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
              integerList = parcelreader.ParcelReader.readIntegerList(header, parcel);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          return new IntegerListParcel(integerList);
        }
      case 2:
        {
          int end = parcelreader.ParcelReader.readHeader(parcel);
          ArrayList typedList = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
              // Elements are decoded with TimestampedPayload.CREATOR, which is kind 0 of this
              // class.
              typedList = parcelreader.ParcelReader.readTypedList(parcel, header, TimestampedPayload.CREATOR);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          return new TypedListParcel(typedList);
        }
      case 3:
        {
          int end = parcelreader.ParcelReader.readHeader(parcel);
          long startTime = 0;
          String key = null;
          String rawValue = null;
          String label = null;
          Double numericValue = null;
          Long endTime = null;
          int type = 0;
          // Filled only from field 5, which writeEntry does not emit.
          Float floatValue = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 1:
                type = parcelreader.ParcelReader.readInt(header, parcel);
                break;
              case 2:
                key = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 3:
                startTime = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 4:
                // A read size of 0 yields null; otherwise checkSize expects 8 bytes and the raw
                // long follows. For example, writeEntry with a null endTime writes no field 4,
                // leaving null here, while endTime 42 writes id 4, size 8, then 42.
                int size = parcelreader.ParcelReader.readSize(header, parcel);
                if (size != 0) {
                  parcelreader.ParcelReader.checkSize(parcel, size, 8);
                  endTime = parcel.readLong();
                  break;
                } else {
                  endTime = null;
                  break;
                }
              case 5:
                int size2 = parcelreader.ParcelReader.readSize(header, parcel);
                if (size2 != 0) {
                  parcelreader.ParcelReader.checkSize(parcel, size2, 4);
                  // Read as a raw 4-byte float once checkSize accepts the size.
                  floatValue = parcel.readFloat();
                  break;
                } else {
                  floatValue = null;
                  break;
                }
              case 6:
                rawValue = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 7:
                label = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 8:
                int size3 = parcelreader.ParcelReader.readSize(header, parcel);
                if (size3 != 0) {
                  parcelreader.ParcelReader.checkSize(parcel, size3, 8);
                  // Uses the same null-or-8-byte pattern as field 4, matching writeEntry, which
                  // writes field 8 only for a non-null numericValue.
                  numericValue = parcel.readDouble();
                  break;
                } else {
                  numericValue = null;
                  break;
                }
              default:
                parcelreader.ParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          // The constructor takes floatValue right after endTime, not in field-id order.
          return new ConditionalProperty(
              type, key, startTime, endTime, floatValue, rawValue, label, numericValue);
        }
      case 4:
        {
          // Defaults differ by field. Four strings start empty and the rest start null; ids 9 and
          // 16 default to true, id 30 to 100, and id 11 to Integer.MIN_VALUE widened to long. Ids
          // 1, 13, 17, 19, 20, 24 and 33 have no branch and are skipped.
          int end = parcelreader.ParcelReader.readHeader(parcel);
          boolean flagField10 = false;
          int intField15 = 0;
          boolean flagField18 = false;
          boolean flagField28 = false;
          int intField32 = 0;
          int intField38 = 0;
          long longField6 = 0;
          long longField7 = 0;
          long longField14 = 0;
          long longField22 = 0;
          long longField29 = 0;
          long longField34 = 0;
          long longField37 = 0;
          String stringField25 = "";
          String stringField26 = "";
          String stringField31 = "";
          String stringField36 = "";
          String stringField2 = null;
          String stringField3 = null;
          String stringField4 = null;
          String stringField5 = null;
          String stringField8 = null;
          String stringField12 = null;
          Boolean flagField21 = null;
          ArrayList listField23 = null;
          String stringField27 = null;
          String stringField35 = null;
          int intField30 = 100;
          boolean flagField9 = true;
          boolean flagField16 = true;
          long longField11 = -2147483648L;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                stringField2 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 3:
                stringField3 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 4:
                stringField4 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 5:
                stringField5 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 6:
                longField6 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 7:
                longField7 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 8:
                stringField8 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 9:
                flagField9 = parcelreader.ParcelReader.readBoolean(header, parcel);
                break;
              case 10:
                flagField10 = parcelreader.ParcelReader.readBoolean(header, parcel);
                break;
              case 11:
                longField11 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 12:
                stringField12 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 14:
                longField14 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 15:
                intField15 = parcelreader.ParcelReader.readInt(header, parcel);
                break;
              case 16:
                flagField16 = parcelreader.ParcelReader.readBoolean(header, parcel);
                break;
              case 18:
                flagField18 = parcelreader.ParcelReader.readBoolean(header, parcel);
                break;
              case 21:
                int size = parcelreader.ParcelReader.readSize(header, parcel);
                if (size != 0) {
                  parcelreader.ParcelReader.checkSize(parcel, size, 4);
                  // The value is boxed so that an absent or zero-size field stays null; any
                  // non-zero int reads as true.
                  flagField21 = parcel.readInt() != 0;
                  break;
                } else {
                  flagField21 = null;
                  break;
                }
              case 22:
                longField22 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 23:
                listField23 = parcelreader.ParcelReader.readStringList(header, parcel);
                break;
              case 25:
                stringField25 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 26:
                stringField26 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 27:
                stringField27 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 28:
                flagField28 = parcelreader.ParcelReader.readBoolean(header, parcel);
                break;
              case 29:
                longField29 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 30:
                intField30 = parcelreader.ParcelReader.readInt(header, parcel);
                break;
              case 31:
                stringField31 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 32:
                intField32 = parcelreader.ParcelReader.readInt(header, parcel);
                break;
              case 34:
                longField34 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 35:
                stringField35 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 36:
                stringField36 = parcelreader.ParcelReader.readString(header, parcel);
                break;
              case 37:
                longField37 = parcelreader.ParcelReader.readLong(header, parcel);
                break;
              case 38:
                intField38 = parcelreader.ParcelReader.readInt(header, parcel);
                break;
              default:
                parcelreader.ParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          // The arguments run in ascending field-id order.
          return new AppMetadata(
              stringField2,
              stringField3,
              stringField4,
              stringField5,
              longField6,
              longField7,
              stringField8,
              flagField9,
              flagField10,
              longField11,
              stringField12,
              longField14,
              intField15,
              flagField16,
              flagField18,
              flagField21,
              longField22,
              listField23,
              stringField25,
              stringField26,
              stringField27,
              flagField28,
              longField29,
              intField30,
              stringField31,
              intField32,
              longField34,
              stringField35,
              stringField36,
              longField37,
              intField38);
        }
      case 5:
        {
          // This case is not block-based: a string and then an int are read with no headers, and a
          // null string throws NullPointerException. The constructor takes the int first.
          String text = Objects.requireNonNull(parcel.readString());
          int number = parcel.readInt();
          return new tagged.TaggedValue(number, text);
        }
      case 6:
        // Here, in case 8 and in cases 12 to 28, the target type reads its own fields from the
        // parcel.
        return new results.ReferenceParcel(parcel);
      case 7:
        {
          Z9.j_2.f(parcel, "inParcel");
          // Each readParcelable uses the class loader of its expected type. Java evaluates
          // constructor arguments left to right, so the reads run in this order: IntentSender,
          // Intent, then two ints.
          Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
          Z9.j_2.c(parcelable);
          return new h.h_2(
              (IntentSender) parcelable,
              (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
              parcel.readInt(),
              parcel.readInt());
        }
      case 8:
        return new entries.ParcelEntryA(parcel);
      case 9:
        {
          // Fields 1 and 2 are ints and field 3 is an Intent; any missing field stays 0 or null.
          int end = parcelreader.ParcelReader.readHeader(parcel);
          Intent intent = null;
          int intField1 = 0;
          int intFlags = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;
            if (id == 1) {
              intField1 = parcelreader.ParcelReader.readInt(header, parcel);
            } else if (id == 2) {
              intFlags = parcelreader.ParcelReader.readInt(header, parcel);
            } else if (id != 3) {
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
              // Read through Intent.CREATOR and cast; if the field is absent, the envelope gets a
              // null Intent.
              intent = (Intent) parcelreader.ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          return new envelopes.IntentEnvelope(intField1, intFlags, intent);
        }
      case 10:
        {
          // Field 1 is a string list and field 2 is a single string; unknown ids are skipped.
          int end = parcelreader.ParcelReader.readHeader(parcel);
          ArrayList<String> stringList = null;
          String stringValue = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;
            if (id == 1) {
              stringList = parcelreader.ParcelReader.readStringList(header, parcel);
            } else if (id != 2) {
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
              stringValue = parcelreader.ParcelReader.readString(header, parcel);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          // The constructor takes the string from field 2 before the list from field 1.
          return new envelopes.StringListEnvelope(stringValue, stringList);
        }
      case 11:
        {
          int end = parcelreader.ParcelReader.readHeader(parcel);
          status.ResultParcel resultParcel = null;
          int intField1 = 0;
          com.google.android.gms.common.internal.u_2 nestedParcel = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;
            if (id == 1) {
              intField1 = parcelreader.ParcelReader.readInt(header, parcel);
            } else if (id == 2) {
              resultParcel =
                  (status.ResultParcel)
                      parcelreader.ParcelReader.readParcelable(parcel, header, status.ResultParcel.CREATOR);
            } else if (id != 3) {
              parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
              // Both nested parcelables are read through their own CREATOR objects.
              nestedParcel =
                  (com.google.android.gms.common.internal.u_2)
                      parcelreader.ParcelReader.readParcelable(
                          parcel, header, com.google.android.gms.common.internal.u_2.CREATOR);
            }
          }
          parcelreader.ParcelReader.skipToEnd(end, parcel);
          // Missing fields leave the int at 0 and both parcelables null.
          return new envelopes.AccountRequest(intField1, resultParcel, nestedParcel);
        }
      case 12:
        return new recordset.ParcelRecordB(parcel);
      case 13:
        return new recordset.ParcelRecordC(parcel);
      case 14:
        return new recordpair.ParcelRecordD(parcel);
      case 15:
        return new recordpair.ParcelRecordE(parcel);
      case 16:
        return new recordtypes.ParcelRecordF(parcel);
      case 17:
        return new recordtypes.ParcelRecordG(parcel);
      case 18:
        return new recordtypes.ParcelRecordH(parcel);
      case 19:
        return new recordtypes.ParcelRecordI(parcel);
      case 20:
        return new recordtypes.ParcelRecordJ(parcel);
      case 21:
        return new recordtypes.ParcelRecordK(parcel);
      case 22:
        return new recordtypes.ParcelRecordL(parcel);
      case 23:
        return new recordtypes.ParcelRecordM(parcel);
      case 24:
        return new recordtypes.ParcelRecordN(parcel);
      case 25:
        return new recordtypes.ParcelRecordO(parcel);
      case 26:
        return new recordtypes.ParcelRecordP(parcel);
      case 27:
        return new recordlists.ParcelRecordQ(parcel);
      case 28:
        return new recordlists.ParcelRecordR(parcel);
      // Any kind not listed, including negatives, reads a plain list using the ParcelRecordS class
      // loader and wraps it in ParcelRecordT.
      default:
        ArrayList arrayList = new ArrayList();
        parcel.readList(arrayList, recordlists.ParcelRecordS.class.getClassLoader());
        return new recordlists.ParcelRecordT(arrayList);
    }
  }

  /**
   * Mirrors createFromParcel kind for kind, so each array holds the type its kind produces; the
   * default is ParcelRecordT here too.
   */
  @Override
  public final Object[] newArray(int size) {
    switch (this.kind) {
      case 0:
        return new TimestampedPayload[size];
      case 1:
        return new IntegerListParcel[size];
      case 2:
        return new TypedListParcel[size];
      case 3:
        return new ConditionalProperty[size];
      case 4:
        return new AppMetadata[size];
      case 5:
        return new tagged.TaggedValue[size];
      case 6:
        return new results.ReferenceParcel[size];
      case 7:
        return new h.h_2[size];
      case 8:
        return new entries.ParcelEntryA[size];
      case 9:
        return new envelopes.IntentEnvelope[size];
      case 10:
        return new envelopes.StringListEnvelope[size];
      case 11:
        return new envelopes.AccountRequest[size];
      case 12:
        return new recordset.ParcelRecordB[size];
      case 13:
        return new recordset.ParcelRecordC[size];
      case 14:
        return new recordpair.ParcelRecordD[size];
      case 15:
        return new recordpair.ParcelRecordE[size];
      case 16:
        return new recordtypes.ParcelRecordF[size];
      case 17:
        return new recordtypes.ParcelRecordG[size];
      case 18:
        return new recordtypes.ParcelRecordH[size];
      case 19:
        return new recordtypes.ParcelRecordI[size];
      case 20:
        return new recordtypes.ParcelRecordJ[size];
      case 21:
        return new recordtypes.ParcelRecordK[size];
      case 22:
        return new recordtypes.ParcelRecordL[size];
      case 23:
        return new recordtypes.ParcelRecordM[size];
      case 24:
        return new recordtypes.ParcelRecordN[size];
      case 25:
        return new recordtypes.ParcelRecordO[size];
      case 26:
        return new recordtypes.ParcelRecordP[size];
      case 27:
        return new recordlists.ParcelRecordQ[size];
      case 28:
        return new recordlists.ParcelRecordR[size];
      default:
        return new recordlists.ParcelRecordT[size];
    }
  }
}
