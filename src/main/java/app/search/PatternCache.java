/*
 * Keeps compiled regular expressions keyed by their source text so repeated lookups skip
 * Pattern.compile, using an access-ordered map that evicts the least recently used entry beyond a
 * fixed capacity.
 */
package app.search;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    private LruMap<String, Pattern> cache;

    public PatternCache(int size) {
        this.cache = new LruMap(size);
    }

    public Pattern getPattern(String pattern) {
        Pattern p = this.cache.get(pattern);
        if (p == null) {
            // An invalid expression throws PatternSyntaxException here, and nothing is cached.
            p = Pattern.compile(pattern);
            this.cache.put(pattern, p);
        }

        return p;
    }

    private static class LruMap<K, V> {
        private int capacity;
        private LinkedHashMap<K, V> map;

        public LruMap(int capacity) {
            this.capacity = capacity;
            // For capacity 3 the initial table size is 3*4/3+1 = 5, which holds three entries
            // under the 0.75 load factor; true makes get move an entry to the most recent end.
            this.map = new LinkedHashMap<K, V>(capacity * 4 / 3 + 1, 0.75F, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return this.size() > LruMap.this.capacity;
                }
            };
        }

        public synchronized V get(K key) {
            return this.map.get(key);
        }

        public synchronized void put(K key, V value) {
            this.map.put(key, value);
        }
    }
}
