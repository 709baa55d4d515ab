/*
 * Reads the package-level contents of a Kotlin @Metadata annotation into a PackageScope. The
 * constructor turns the annotation's string data into bytes, parses a string table and then a
 * package message from the same stream, and stores the resulting scope.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import kotlin.Metadata;

public final class MetadataPackageReader
extends PackageScopeBase {
    public final PackageScope scope;

    public MetadataPackageReader(Metadata metadata) {
        super();
        String[] data = ComposeUtils.readMetadataStrings(metadata);
        String[] strings = metadata.d2();
        EntryRegistry registry = MetadataExtensions.REGISTRY;
        byte[] bytes = StringBytes.decode(data);
        // Both parsers share this one stream, so the string table has to be read first; the
        // package message starts where the delimited table ends.
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        Object predefined = NameResolver.PREDEFINED;
        EntryRegistry registry2 = MetadataExtensions.REGISTRY;
        StringTableTypes types = (StringTableTypes) StringTableTypes.PARSER.parseDelimited(stream, registry2);
        NameResolver nameResolver = new NameResolver(types, strings);
        MessageParser parser = PackageProto.PARSER;
        CodedInputReader input = new CodedInputReader(stream);
        Key2 message = (Key2) parser.parsePartial(input, registry2);
        try {
            // On a failed end-of-message check the partly parsed message is attached to the
            // exception before it is rethrown.
            input.checkLastTag(0);
        }
        catch (InvalidMessageException invalidMessageException) {
            invalidMessageException.unfinishedMessage = message;
            throw invalidMessageException;
        }
        // A message that lacks required fields is rejected with the same exception type, again
        // carrying the partial message.
        if (!message.isInitialized()) {
            InvalidMessageException exception = new InvalidMessageException(new BaseException().getMessage());
            exception.unfinishedMessage = message;
            throw exception;
        }
        PackageProto packageProto = (PackageProto) message;
        int[] version = metadata.mv();
        // The boolean is true when the metadata version is below 1.4.0; for example mv {1, 3, 1}
        // compares lower and sets it, while {1, 4, 0} does not.
        PackageScope packageScope = DrawableHelpers.readPackageScope(packageProto, nameResolver, new MetadataVersion(version).compareWith(new MetadataVersion(1, 4, 0)) < 0, 4);
        new MetadataVersion(metadata.mv());
        metadata.xi();
        this.scope = packageScope;
    }
}
