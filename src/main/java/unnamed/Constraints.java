/*
 * Holds an immutable set of conditions for background work: a network request wrapper and required
 * network type, four device-state flags, two content-trigger delays and a set of content URI
 * triggers. Three constructors fill the fields from explicit values, from defaults, or from
 * another instance. equals, hashCode and toString all read the same fields, so a field added here
 * must be added to each of them to keep equal instances hashing alike.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Constraints on background work, such as the required network type, charging, idle, battery and
 * storage state, and content URI triggers.
 */
public final class Constraints {
  /** A convenience constant denoting {@link #Constraints()}. */
  public static final Constraints NONE = new Constraints();

  /**
   * Wraps the optional network request; equality and hashing use the value unwrapped by
   * getNetworkRequest, not the wrapper object itself.
   */
  public final NetworkRequestWrapper requestWrapper;

  public final int requiredNetworkType;
  public final boolean requiresCharging;
  public final boolean requiresDeviceIdle;
  public final boolean requiresBatteryNotLow;
  public final boolean requiresStorageNotLow;
  /**
   * Both trigger delays are -1 when built by the no-argument constructor.
   */
  public final long contentTriggerUpdateDelayMillis;
  public final long contentTriggerMaxDelayMillis;
  public final Set contentUriTriggers;

  /**
   * Assigns each argument as given with no range checks, and keeps the caller's trigger set object
   * itself.
   */
  public Constraints(NetworkRequestWrapper networkRequestWrapper, int requiredNetworkType,
      boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
      boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
      long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
    requestWrapper = networkRequestWrapper;
    this.requiredNetworkType = requiredNetworkType;
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.requiresBatteryNotLow = requiresBatteryNotLow;
    this.requiresStorageNotLow = requiresStorageNotLow;
    this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
    this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
    this.contentUriTriggers = contentUriTriggers;
  }

  /** Creates a new set of constraints. */
  public Constraints() {
    // Defaults are all four device flags off, network type 1, both trigger delays -1 and the
    // shared empty set instance for triggers.
    requestWrapper = new NetworkRequestWrapper(null);
    requiredNetworkType = 1;
    requiresCharging = false;
    requiresDeviceIdle = false;
    requiresBatteryNotLow = false;
    requiresStorageNotLow = false;
    contentTriggerUpdateDelayMillis = -1L;
    contentTriggerMaxDelayMillis = -1L;
    this.contentUriTriggers = EmptyCharSet.INSTANCE;
  }

  /** Copy constructor. */
  public Constraints(Constraints other) {
    // Copies field by field, so the wrapper and trigger set are the same objects as in other.
    requiresCharging = other.requiresCharging;
    requiresDeviceIdle = other.requiresDeviceIdle;
    requestWrapper = other.requestWrapper;
    requiredNetworkType = other.requiredNetworkType;
    requiresBatteryNotLow = other.requiresBatteryNotLow;
    requiresStorageNotLow = other.requiresStorageNotLow;
    contentUriTriggers = other.contentUriTriggers;
    contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
    contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
  }

  /** The required {@link android.net.NetworkRequest} if any. */
  public final NetworkRequest getNetworkRequest() {
    // Casts the wrapper's stored value, so a stored value that is not a NetworkRequest fails here
    // with ClassCastException.
    return (NetworkRequest) requestWrapper.networkRequest;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class is final, so this exact-class test accepts only other Constraints instances and
    // rejects null.
    if (o == null || Constraints.class != o.getClass()) {
      return false;
    }

    Constraints that = (Constraints) o;

    if (requiresCharging != that.requiresCharging) {
      return false;
    }

    if (requiresDeviceIdle != that.requiresDeviceIdle) {
      return false;
    }

    if (requiresBatteryNotLow != that.requiresBatteryNotLow) {
      return false;
    }
    if (requiresStorageNotLow != that.requiresStorageNotLow) {
      return false;
    }

    if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
      return false;
    }
    if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
      return false;
    }
    // Compares the unwrapped requests, so two distinct wrappers holding equal requests still count
    // as equal.
    if (!Objects2.areEqual(getNetworkRequest(), that.getNetworkRequest())) {
      return false;
    }
    if (requiredNetworkType != that.requiredNetworkType) {
      return false;
    }
    // Uses Set equality, which under the java.util.Set contract ignores the insertion order kept
    // by a LinkedHashSet.
    return contentUriTriggers.equals(that.contentUriTriggers);
  }

  @Override
  public final int hashCode() {
    int result = EnumInts.ordinal(requiredNetworkType);
    result = 31 * result + (requiresCharging ? 1 : 0);
    result = 31 * result + (requiresDeviceIdle ? 1 : 0);
    result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
    result = 31 * result + (requiresStorageNotLow ? 1 : 0);
    // Folds each 64-bit delay into 32 bits by XOR of its halves. For the default -1, -1L >>> 32 is
    // 0x00000000FFFFFFFF, and XOR with -1L gives 0xFFFFFFFF00000000, whose int cast is 0.
    result = 31 * result + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
    result = 31 * result + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
    result = 31 * result + contentUriTriggers.hashCode();
    NetworkRequest request = getNetworkRequest();
    // A null request contributes 0 to the hash.
    result = 31 * result + (request != null ? request.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The network type is printed through HashUtil.networkTypeName, and the network request is
    // left out of the text.
    return "Constraints{"
        + "requiredNetworkType=" + HashUtil.networkTypeName(requiredNetworkType)
        + ", requiresCharging=" + requiresCharging
        + ", requiresDeviceIdle=" + requiresDeviceIdle
        + ", requiresBatteryNotLow=" + requiresBatteryNotLow
        + ", requiresStorageNotLow=" + requiresStorageNotLow
        + ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis
        + ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis
        + ", contentUriTriggers=" + contentUriTriggers
        + ", "
        + "}";
  }
}
