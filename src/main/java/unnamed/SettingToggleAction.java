package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that stores a copy of the setting with the new enabled flag at a fixed list position.
 */
public final class SettingToggleAction implements Function1 {
	public final ItemListState store;
	public final int index;
	public final HookConfig settings;

	public SettingToggleAction(ItemListState store, int index, HookConfig settings) {
		this.store = store;
		this.index = index;
		this.settings = settings;
	}

	@Override
	public final Object invoke(Object p1) {
		boolean enabled = (Boolean) p1;
		// Every field except the first is kept from the source, so only the enabled flag changes.
		HookConfig config = settings.copy(enabled, settings.getHookMode(), settings.getClassName(),
				settings.getMethodName(), settings.getParams(), settings.getFieldConfig(), settings.getResult(), settings.getMemo());

		store.replaceOrAddItem(index, config);
		return Unit.INSTANCE;
	}
}
