package data.dao;

import java.util.Collections;
import java.util.List;

/**
 * BaseDao declares no queries, so there are no type converters to list.
 */
public final class NotificationStubDao implements BaseDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
