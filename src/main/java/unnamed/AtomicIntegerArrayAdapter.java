/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. read buffers the parsed
 * values in a list because the array length is known only once the closing bracket is reached,
 * then copies them into a fixed-size array. write emits each element in index order between array
 * brackets.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends JsonTypeAdapter {
    public AtomicIntegerArrayAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) throws JsonReadException {
        ArrayList arrayList = new ArrayList();
        reader.openArray();
        while (reader.hasMore()) {
            try {
                arrayList.add(Integer.valueOf(reader.readInt()));
            } catch (NumberFormatException e) {
                // A value that fails integer parsing surfaces as a WrappedException rather than as
                // a NumberFormatException.
                throw new WrappedException(e);
            }
        }
        reader.closeArray();
        // An empty JSON array gives size 0 and so an empty AtomicIntegerArray.
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        writer.openArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.writeValue(atomicIntegerArray.get(i));
        }
        writer.closeArray();
    }
}
