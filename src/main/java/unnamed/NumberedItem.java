package unnamed;

/** One entry of a numbered list (CountLabelContent draws it as a card): the text shown beside its number. */
public final class NumberedItem {
    public final String text;

    public NumberedItem(String text) {
        this.text = text;
    }
}
