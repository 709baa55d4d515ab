package unnamed

/**
 * Kind of a hooked event, one constant per RecordBase subtype. Room stores it in
 * RecordEntity.type as its name, and settings look it up with valueOf, so renaming a constant
 * orphans stored rows and settings entries.
 */
enum class ConfigResource {
    Base64,
    Cipher,
    Clipboard,
    Crash,
    Dialog,
    Error,
    Exit,
    File,
    Hmac,
    HotFix,
    Intent,
    Json,
    Location,
    Mac,
    Method,
    Param,
    ParamReturn,
    PopupWindow,
    Raw,
    Return,
    Signature,
    Thread,
    Toast,
    Web,
}
