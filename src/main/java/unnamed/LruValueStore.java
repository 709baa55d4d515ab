/*
 * Wraps one LinkedHashMap that serves several access patterns. These are a lazy string-keyed cache
 * of parsed values, integer-keyed buckets of entries sorted by inner key, and lookups for dotted
 * key prefixes. They also include bulk storing of values with primitive arrays boxed, plus
 * get-or-create, removal and name-based removal of server entries. Each method casts keys and
 * values to the types it expects, so one instance must be used with only one of these patterns.
 * The constructor chooses access order or insertion order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class LruValueStore implements PairResolver {
   public final LinkedHashMap map;

   /**
    * Only 1 selects access order, where each get or put moves the key to the end, so iteration
    * runs from least to most recently used. Any other value gives insertion order.
    */
   public LruValueStore(int sizeMultiplier) {
      switch (sizeMultiplier) {
         case 1:
            // iteration follows access order
            this.map = new LinkedHashMap(0, 0.75F, true);
            return;
         default:
            this.map = new LinkedHashMap();
            return;
      }
   }

   @Override
   public ResolvedValue resolve(String key, String baseUrl) {
      LinkedHashMap store = this.map;
      // Parses baseUrl only on a miss, and key alone identifies the entry, so a later call with
      // the same key but a different baseUrl returns the first result. A null parse result counts
      // as a miss again on the next call.
      Object existing = store.get(key);
      Object computed = existing;
      if (existing == null) {
         computed = ValueParser.parse(baseUrl);
         store.put(key, computed);
      }

      return (ResolvedValue) computed;
   }

    /**
     * Groups entries by outerKey into TreeMaps ordered by innerKey; a second entry with the same
     * pair of keys replaces the first.
     */
    public void put(KeyedEntry pair) {
      Integer key = pair.outerKey;
      int value = pair.innerKey;
      LinkedHashMap map = this.map;
      TreeMap color = (TreeMap) map.get(key);
      if (color == null) {
         // Creates the bucket the first time an outerKey is seen.
         color = new TreeMap();
         map.put(key, color);
      }

      if (color.containsKey(value)) {
         Objects.toString(color.get(Integer.valueOf(value)));
         pair.toString();
      }

      color.put(value, pair);
   }

   /**
    * Returns a view for prefix when the map holds the prefix itself, a prefix.size key, or any key
    * of the form prefix.name; otherwise returns null. An empty prefix always yields a view.
    * Example: with the key "user.name", prefix "user" matches in the scan, but "use" fails because
    * the next character is 'r', not '.'.
    */
   public ScreenModel findByPrefix(String intern) {
      String prefix = TypeHelper.concat("", intern);
      int size = prefix.length();
      LinkedHashMap map = this.map;
      if (size != 0 && !map.containsKey(prefix)) {
          String pm = prefix + ".size";
          // The scan is linear in map size, so it runs only after both direct lookups miss. Every
          // key must be a String for the cast below.
          if (!map.containsKey(pm)) {
              Iterator iter = map.keySet().iterator();
              while (iter.hasNext()) {
                  String entry = (String) iter.next();
                  // a nested key looks like "<prefix>.<name>"
                  if (StringMatching.startsWith(false, entry, prefix)
                          && entry.length() > prefix.length()
                          && entry.charAt(prefix.length()) == '.') {
                      return new ScreenModel(map, 2, prefix);
                  }
              }
              return null;
          } else {
              return new ScreenModel(map, 2, prefix);
          }
      } else {
          return new ScreenModel(map, 2, prefix);
      }
   }

   /**
    * Stores each entry in the map. Null, values whose class matches one of the listed scalar,
    * string or boxed-array types, and converted primitive arrays are kept.
    */
   public void putAllCopied(HashMap values) {
      Iterator iterator = values.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         Object raw = entry.getValue();
         Object stored;
         if (raw == null) {
            stored = null;
         } else {
            KClassRef type = ClassReflection.factory.classOf(raw.getClass());
            if (!Objects2.areEqual(type, ClassReflection.factory.classOf(Boolean.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Byte.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Integer.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Long.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Float.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Double.TYPE))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(String.class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Boolean[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Byte[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Integer[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Long[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Float[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(Double[].class))
               && !Objects2.areEqual(type, ClassReflection.factory.classOf(String[].class))) {
               // primitive arrays are stored as boxed arrays
               Object[] converted;
               if (Objects2.areEqual(type, ClassReflection.factory.classOf(boolean[].class))) {
                  int marker = ArrayConversions.marker;
                  boolean[] source = (boolean[])raw;
                  int length = source.length;
                  converted = (Object[])(new Boolean[length]);

                  for(int i = 0; i < length; ++i) {
                     converted[i] = source[i];
                  }
               } else if (Objects2.areEqual(type, ClassReflection.factory.classOf(byte[].class))) {
                  int marker = ArrayConversions.marker;
                  byte[] source = (byte[])raw;
                  int length = source.length;
                  converted = (Object[])(new Byte[length]);

                  for(int i = 0; i < length; ++i) {
                     converted[i] = source[i];
                  }
               } else if (Objects2.areEqual(type, ClassReflection.factory.classOf(int[].class))) {
                  int marker = ArrayConversions.marker;
                  int[] source = (int[])raw;
                  int length = source.length;
                  Integer[] boxed = new Integer[length];
                  converted = (Object[])boxed;

                  // Boxes element by element; for example, int[]{1, 2} becomes Integer[]{1, 2}.
                  for(int i = 0; i < length; ++i) {
                     boxed[i] = source[i];
                  }
               } else if (Objects2.areEqual(type, ClassReflection.factory.classOf(long[].class))) {
                  int marker = ArrayConversions.marker;
                  long[] source = (long[])raw;
                  int length = source.length;
                  converted = (Object[])(new Long[length]);

                  for(int i = 0; i < length; ++i) {
                     converted[i] = source[i];
                  }
               } else if (Objects2.areEqual(type, ClassReflection.factory.classOf(float[].class))) {
                  int marker = ArrayConversions.marker;
                  float[] source = (float[])raw;
                  int length = source.length;
                  Float[] boxed = new Float[length];
                  converted = (Object[])boxed;

                  for(int i = 0; i < length; ++i) {
                     boxed[i] = source[i];
                  }
               } else {
                  // An unsupported type logs a report and ends the whole call. Entries already
                  // stored stay, and the rest are skipped; because HashMap order is unspecified,
                  // which ones were stored first cannot be predicted.
                  if (!Objects2.areEqual(type, ClassReflection.factory.classOf(double[].class))) {
                     Logger.reportParts("Key ", key, " has invalid type ", type);
                     return;
                  }

                  int marker = ArrayConversions.marker;
                  double[] source = (double[])raw;
                  int length = source.length;
                  converted = (Object[])(new Double[length]);

                  for(int i = 0; i < length; ++i) {
                     converted[i] = source[i];
                  }
               }

               stored = converted;
            } else {
               stored = raw;
            }
         }

         // A null value is stored too, so the key exists with a null mapping.
         this.map.put(key, stored);
      }

   }

   /**
    * Returns the removed entry, or null when code was absent.
    */
   public ServerEntry remove(ServerKey code) {
      return (ServerEntry)this.map.remove(code);
   }

   /**
    * Collects the matches first and removes them in a second pass, because removing from map while
    * iterating its entry set would break that iterator. Returns the removed entries in map
    * iteration order.
    */
   public List removeByName(String name) {
      LinkedHashMap matches = new LinkedHashMap();
      LinkedHashMap map = this.map;
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Every key in the map must be a ServerKey, or this cast fails.
         ServerKey key = (ServerKey)entry.getKey();
         if (Objects2.areEqual(key.name, name)) {
            matches.put(entry.getKey(), entry.getValue());
         }
      }

      iterator = matches.keySet().iterator();

      while(iterator.hasNext()) {
         ServerKey key = (ServerKey)iterator.next();
         map.remove(key);
      }

      return CollectionJoins.toList((Iterable)matches.values());
   }

   /**
    * Get-or-create: an absent code gets a fresh ServerEntry stored under it, so repeated calls
    * return the same instance.
    */
   public ServerEntry get(ServerKey code) {
      LinkedHashMap map = this.map;
      Object existing = map.get(code);
      Object entry = existing;
      if (existing == null) {
         entry = new ServerEntry(code);
         map.put(code, entry);
      }

      return (ServerEntry)entry;
   }
}
