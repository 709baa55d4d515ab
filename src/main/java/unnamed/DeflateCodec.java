/*
 * Shared stateless codec named "deflate". It hands compression of readers and buffered results,
 * and decompression of readers, to helper routines, passing false as their flag each time.
 */
package unnamed;

public final class DeflateCodec implements StreamEncoder, NamedEncoding {
    public static final DeflateCodec INSTANCE;
    public static final String ALGORITHM_NAME;

    static {
        DeflateCodec codec = new DeflateCodec();
        // Reading DeflateSupport.POOL makes that class initialize before any codec method
        // delegates to it.
        BufferPool pool = DeflateSupport.POOL;
        INSTANCE = codec;
        ALGORITHM_NAME = "deflate";
    }

    @Override
    public final String getName() {
        return DeflateCodec.ALGORITHM_NAME;
    }

    @Override
    public final ByteReader compress(ByteReader data, Context2 context) {
        BufferPool pool = DeflateSupport.POOL;
        return DeflateSupport.deflate(data, false, context);
    }

    @Override
    public final ResultState compressBuffer(ResultState data, Context2 context) {
        BufferPool pool = DeflateSupport.POOL;
        return DeflateChannels.deflate(data, false, context);
    }

    @Override
    public final ByteReader decompress(ByteReader data, Context2 context) {
        BufferPool pool = DeflateSupport.POOL;
        return DeflateChannels.inflate(data, false, context);
    }
}
