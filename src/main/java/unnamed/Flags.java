/*
 * Creates three shared flags; derived needs secondary, declared above it, initialized first.
 */
package unnamed;

public abstract class Flags {
   public static final Flag primary = FlagFactory.create();
   public static final Flag secondary = FlagFactory.create();
   public static final Flag derived = FlagFactory.derivedFrom(Flags.secondary);
}
