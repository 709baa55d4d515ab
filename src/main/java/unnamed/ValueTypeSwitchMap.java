/*
 * Builds a lookup from ValueType ordinals to the case numbers 1 to 12 that switch code can branch
 * on.
 */
package unnamed;

public abstract class ValueTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$ValueKind;
	
	static {
		// Sized by ValueType.values(), so every ordinal indexes safely, and constants not listed
		// below stay 0.
		final int values[] = new int[ValueType.values().length];
		$SwitchMap$unnamed$ValueKind = values;
		// Each assignment has its own try, so a constant missing at run time raises
		// NoSuchFieldError only for itself and leaves the other entries set.
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.STRING.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.NULL.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.JSON_DATA.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.RANDOM_STRING.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.BYTE.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.SHORT.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.INT.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.LONG.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.FLOAT.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.DOUBLE.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueType.CHAR.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) { }
	}
}
