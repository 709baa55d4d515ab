/*
 * Callback that takes a Boolean and copies the stored setting, using that flag as the first value,
 * null for the other values and a mask of 0xFE. It then passes the copy to the store's
 * replaceOrAddItem at the saved index.
 */
package unnamed;

public final class SettingToggleAction implements Function1 {
	public final ItemListState store;
	public final int index;
	public final ConfigParameter settings;

	public SettingToggleAction(ItemListState store, int index, ConfigParameter settings) {
		this.store = store;
		this.index = index;
		this.settings = settings;
	}

	@Override
	public final Object invoke(Object p1) {
		// Unboxing throws if the argument is null.
		boolean enabled = (Boolean) p1;
		ConfigParameter config = ConfigParameter.copy(settings, enabled, null, null,
				null, null, null, null, null, 0xFE);

		store.replaceOrAddItem(index, config);
		return Unit.INSTANCE;
	}
}
