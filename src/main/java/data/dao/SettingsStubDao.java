package data.dao;

import java.util.Collections;
import java.util.List;

/**
 * SettingsDataSource declares no queries, so there are no type converters to list.
 */
public final class SettingsStubDao implements SettingsDataSource {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
