/*
 * Value type naming a connector, with HTTP and HTTPS predefined; instances are equal when their
 * names match, so a new instance built with "HTTP" equals the HTTP constant.
 */
package unnamed;

public final class ConnectorType {
   public static final ConnectorType HTTP = new ConnectorType("HTTP");
   public static final ConnectorType HTTPS = new ConnectorType("HTTPS");
   public final String name;

   public ConnectorType(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConnectorType)) {
         return false;
      } else {
         ConnectorType that = (ConnectorType)other;
         return this.name.equals(that.name);
      }
   }

   @Override
   public int hashCode() {
      // Hashes by name alone, matching equals.
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      return StringUtils.closeWith(new StringBuilder("ConnectorType(name="), this.name, ')');
   }
}
