/*
 * Loads the stored profile, the row with id 0, synchronously on the caller's thread. Each profile
 * field is stored as a group of columns whose names are a field prefix followed by a suffix. A
 * read helper turns one group into a value object that holds the property id, the required and
 * read-only flags, the pattern and the typed value. All helpers share column readers that map SQL
 * NULL to Java null, and a flag rule in which only a non-zero number counts as true.
 */
package dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.profile.ProfileEntity;
import com.rennonor.data.model.entity.profile.RegionEntity;
import com.rennonor.data.model.remote.profile.ProfileBooleanValue;
import com.rennonor.data.model.remote.profile.ProfileDateValue;
import com.rennonor.data.model.remote.profile.ProfileRegionValue;
import com.rennonor.data.model.remote.profile.ProfileStringValue;

import converters.TypeConverters;

import data.dao.ProfileDao;

import java.util.Collections;
import java.util.List;

/**
 * Reads profile_table rows. Each profile field is a group of columns prefixed by its name; a group
 * whose columns are all null gives a null field.
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * Only readDate uses this converter, to turn the stored millis back into the birth date.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  public ProfileDao_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ProfileEntity getProfile() {
    // Only the row with id 0 is read, and the method returns null when that row does not exist.
    final String _sql = "SELECT * FROM profile_table WHERE id = 0 LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread, and the assertion throws if it is called inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final ProfileEntity _result;
      // On an empty result moveToFirst returns false, so the method returns null instead of an
      // empty entity.
      if (_cursor.moveToFirst()) {
        _result = new ProfileEntity();
        _result.setId(_cursor.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        // Column names are built from the prefix, so for example the first name reads
        // firstnamevalueString, firstnameproperty_id, firstnameisRequired, firstnamereadOnly and
        // firstnamepattern.
        _result.setFirstName(readString(_cursor, "firstname"));
        _result.setMiddleName(readString(_cursor, "middlename"));
        _result.setLastName(readString(_cursor, "lastname"));
        _result.setEmail(readString(_cursor, "email"));
        _result.setPhoneNumber(readString(_cursor, "phone"));
        _result.setBirthDate(readDate(_cursor, "birthday"));
        _result.setAvatarUrl(readString(_cursor, "avatar"));
        _result.setPushEnabled(readBoolean(_cursor, "push_sbs"));
        // The region group has the prefix subject, and its own id and name columns carry a second
        // subject, as in subjectsubjectregionId and subjectsubjectname.
        _result.setRegion(readRegion(_cursor, "subject"));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released at once because this query runs only once per call.
      _cursor.close();
      _statement.release();
    }
  }

  private static String text(Cursor cursor, String column) {
    final int index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long number(Cursor cursor, String column) {
    final int index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  /**
   * SQLite has no boolean type, so flags are stored as integers. NULL and 0 give false, and any
   * other value gives true, so 1 and -1 are both true.
   */
  private static boolean flag(Long value) {
    return value != null && value != 0L;
  }

  /**
   * Returns null only when all five columns are NULL. If any one of them holds a value, the field
   * is built, and a missing flag reads as false.
   */
  private static ProfileStringValue readString(Cursor cursor, String prefix) {
    final String value = text(cursor, prefix + "valueString");
    final String id = text(cursor, prefix + "property_id");
    final Long isRequired = number(cursor, prefix + "isRequired");
    final Long readOnly = number(cursor, prefix + "readOnly");
    final String pattern = text(cursor, prefix + "pattern");
    if (value == null && id == null && isRequired == null && readOnly == null && pattern == null) {
      return null;
    }
    return new ProfileStringValue(id, flag(isRequired), flag(readOnly), pattern, value);
  }

  /**
   * This is an instance method because it needs the shared converter. A NULL date with other
   * columns set still gives a value object, with a null date.
   */
  private ProfileDateValue readDate(Cursor cursor, String prefix) {
    final Long value = number(cursor, prefix + "valueDate");
    final String id = text(cursor, prefix + "property_id");
    final Long isRequired = number(cursor, prefix + "isRequired");
    final Long readOnly = number(cursor, prefix + "readOnly");
    final String pattern = text(cursor, prefix + "pattern");
    if (value == null && id == null && isRequired == null && readOnly == null && pattern == null) {
      return null;
    }
    final ProfileDateValue _item = new ProfileDateValue(id, flag(isRequired), flag(readOnly), __typeConverters.millisToInstant(value));
    _item.setPattern(pattern);
    return _item;
  }

  private static ProfileBooleanValue readBoolean(Cursor cursor, String prefix) {
    final Long value = number(cursor, prefix + "valueBoolean");
    final String id = text(cursor, prefix + "property_id");
    final Long isRequired = number(cursor, prefix + "isRequired");
    final Long readOnly = number(cursor, prefix + "readOnly");
    final String pattern = text(cursor, prefix + "pattern");
    if (value == null && id == null && isRequired == null && readOnly == null && pattern == null) {
      return null;
    }
    // The value keeps three states, unlike the flags: NULL stays null, 0 becomes false and any
    // other number becomes true.
    final ProfileBooleanValue _item = new ProfileBooleanValue(id, flag(isRequired), flag(readOnly), value == null ? null : value != 0L);
    _item.setPattern(pattern);
    return _item;
  }

  private static ProfileRegionValue readRegion(Cursor cursor, String prefix) {
    final Long regionId = number(cursor, prefix + "subjectregionId");
    final String name = text(cursor, prefix + "subjectname");
    final String id = text(cursor, prefix + "property_id");
    final Long isRequired = number(cursor, prefix + "isRequired");
    final Long readOnly = number(cursor, prefix + "readOnly");
    final String pattern = text(cursor, prefix + "pattern");
    if (regionId == null && name == null && id == null && isRequired == null && readOnly == null && pattern == null) {
      return null;
    }
    // A region is built when either of its two columns is set, and the missing one gets a default.
    // A name with a NULL regionId gives regionId 0, and an id with a NULL name gives an empty
    // name.
    final RegionEntity _region = regionId == null && name == null ? null : new RegionEntity(regionId == null ? 0L : regionId, name == null ? "" : name);
    final ProfileRegionValue _item = new ProfileRegionValue(id, flag(isRequired), flag(readOnly), _region);
    _item.setPattern(pattern);
    return _item;
  }
}
