/*
 * Parses a Kotlin @Metadata annotation's strings and data into a class descriptor when
 * constructed, and keeps only that descriptor.
 */
package unnamed;

import kotlin.Metadata;

public final class KotlinMetadataReader extends PackageScopeBase {
   public final MetadataDescriptor descriptor;

   public KotlinMetadataReader(Metadata metadata) {
      super();
      PrimitiveEntry parsed = MetadataParser.readClassData(ComposeUtils.readMetadataStrings(metadata), metadata.d2());
      StringTable strings = (StringTable)parsed.first;
      // The flag passed here is true only when metadata.mv() compares below version 1.4.0.
      MetadataDescriptor built = DrawableHelpers.buildDescriptor((ClassProto)parsed.second, strings, (new VersionNumber(metadata.mv())).compare(new VersionNumber(1, 4, 0)) < 0, 4);
      metadata.xs();
      new VersionNumber(metadata.mv());
      metadata.xi();
      this.descriptor = built;
   }
}
