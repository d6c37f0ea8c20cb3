package data.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * MailDataSource declares no queries, so this holds only the database.
 */
public final class MailDao implements MailDataSource {
  private final RoomDatabase __db;

  public MailDao(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
