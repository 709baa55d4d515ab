/*
 * A Density that delegates density and font scale to a NodeMeasureState. It records per-constraint
 * float values in the node's lazily created ConstraintCache and caches the first measured width
 * and height.
 */
package unnamed;

import java.util.Arrays;

public final class MeasureDelegate implements Density {
   public long cachedWidth;
   public long cachedHeight;
   public boolean measured;
   public final NodeMeasureState node;

   @Override
   public final float getDensity() {
      return this.node.getDensity();
   }

   /**
    * The key is found by linear search. A new key is appended with flag 3. The same value turns
    * flag 2 into 0 and keeps any other flag. A different value overwrites the old one and sets
    * flag 1.
    */
   public final void recordConstraint(Constraint constraint, float value) {
      NodeMeasureState node = this.node;
      ConstraintCache cache = node.constraintCache;
      if (cache == null) {
         cache = new ConstraintCache();
         node.constraintCache = cache;
      }

      int index = ArrayUtils.indexOf(constraint, (Constraint[])cache.keys);
      if (index < 0) {
         int size = cache.size;
         Constraint[] keys = (Constraint[])cache.keys;
         // keys, values and flags are parallel arrays that grow together
         if (size == keys.length) {
            // Full arrays double together; for example, 4 keys grow to 8 slots in all three
            // arrays.
            int newCapacity = size * 2;
            cache.keys = (Constraint[])Arrays.copyOf(keys, newCapacity);
            cache.values = Arrays.copyOf((float[])cache.values, newCapacity);
            cache.flags = Arrays.copyOf((byte[])cache.flags, newCapacity);
         }

         ((Constraint[])cache.keys)[size] = constraint;
         ((byte[])cache.flags)[size] = (byte)3;
         ((float[])cache.values)[size] = value;
         ++cache.size;
         return;
      }

      float[] values = (float[])cache.values;
      if (values[index] == value) {
         byte[] flags = (byte[])cache.flags;
         if (flags[index] == 2) {
            flags[index] = (byte)0;
         }

         return;
      }

      values[index] = value;
      ((byte[])cache.flags)[index] = (byte)1;
   }

   @Override
   public final float getFontScale() {
      return this.node.getFontScale();
   }

   public MeasureDelegate(NodeMeasureState node) {
      this.node = node;
      // cachedWidth starts at the same sentinel that measure tests for, so the first measure fills
      // both caches.
      this.cachedWidth = 9223372034707292159L;
      this.cachedHeight = 0L;
   }

   public final CacheItem measure() {
      // measured is set before performMeasure, so it stays true even if the measure throws.
      this.measured = true;
      NodeMeasureState node = this.node;
      CacheItem result = node.performMeasure();
      // The caches are filled only while cachedWidth still holds the sentinel, so later measures
      // keep the first size.
      if (PackedInt.isUnset(this.cachedWidth, 9223372034707292159L)) {
         this.cachedWidth = Matrices.packSize(result.measureWidth(0L));
         this.cachedHeight = result.getHeight();
      }

      // The owner's placement is cleared after every measure.
      node.getOwner().placement.clear();
      return result;
   }
}
