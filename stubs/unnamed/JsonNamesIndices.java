// Stand-in for kotlinx.serialization JsonNamesMapKt's private serializationNamesIndices lambda (DispatchTask2 case 1): the JSON name of each element.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class JsonNamesIndices {
    public static String[] build(SerialDescriptor descriptor, JsonNamingStrategy strategy) {
        int count = descriptor.getElementsCount();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i));
        }
        return names;
    }
}
