package unnamed;

public abstract class ValueTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$ValueKind;
	
	static {
		final int values[] = new int[ValueKind.values().length];
		$SwitchMap$unnamed$ValueKind = values;
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.STRING.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.NULL.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.JSON_DATA.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.RANDOM_STRING.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.BYTE.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.SHORT.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.INT.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.LONG.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.FLOAT.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.DOUBLE.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) { }
		try {
			$SwitchMap$unnamed$ValueKind[ValueKind.CHAR.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) { }
	}
}
