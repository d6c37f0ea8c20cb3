/*
 * Implements SyncDao without any database access and reports that it needs no type converters.
 */
package data.dao;

import java.util.Collections;
import java.util.List;

public final class EmptyDaoImpl implements SyncDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
