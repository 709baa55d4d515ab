/*
 * Message whose text is built once, in the constructor, by running String.format on the template's
 * format string with the given arguments. Its getters return the stored fields, copyWithFlag
 * builds a new instance that differs only in the flag, and every refiner method returns this
 * object unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedMessage extends Message {
    public final boolean enabled;
    public final String[] args;
    public final Repository key;
    public final List items;
    public final String text;
    public final MessageSource source;
    public final MessageTemplate template;

    public FormattedMessage(Repository key, MessageSource source, MessageTemplate localTemplate, List items, boolean enabled, String... args) {
        this.key = key;
        this.source = source;
        this.template = localTemplate;
        this.items = items;
        this.enabled = enabled;
        this.args = args;
        // Formatting runs eagerly, so a format string that needs more arguments than given throws
        // here. args holds the caller's own array, so later changes to it alter args but not text.
        this.text = String.format(localTemplate.format, Arrays.copyOf(args, args.length));
    }

    @Override
    public final LocalDataSource getSource() {
        return this.source;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final MessageOptions getDefaultOptions() {
        return MessageOptions.DEFAULT;
    }

    @Override
    public final Repository getKey() {
        return this.key;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Message copyWithFlag(boolean flag) {
        String[] args = this.args;
        // Passing a copy keeps the two instances from sharing one array, and the new constructor
        // formats text again.
        return new FormattedMessage(this.key, this.source, this.template, this.items, flag, Arrays.copyOf(args, args.length));
    }

    @Override
    public final MessageType withLayout(MessageRefiner layout) {
        return this;
    }

    @Override
    public final MessageNode withTypeface(MessageRefiner args) {
        return this;
    }

    @Override
    public final Message withOptions(MessageOptions options) {
        return this;
    }

    @Override
    public final MessageNode withStyle(MessageOptions options) {
        return this;
    }
}
