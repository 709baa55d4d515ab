package unnamed;

/**
 * A UI language the user can pick. label is the name shown in the picker (null for System, whose
 * text comes from resources); languageTag is the BCP 47 tag to apply, null meaning follow the
 * system locale. The constant names are what the settings store saves.
 */
public enum LanguageCode {
    System(null, null),
    English("English", "en"),
    SimplifiedChinese("简体中文", "zh-CN");

    public final String label;
    public final String languageTag;

    LanguageCode(String label, String languageTag) {
        this.label = label;
        this.languageTag = languageTag;
    }
}
