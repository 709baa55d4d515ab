package unnamed

/** The HookConfig schema in words, for prompts that ask a model to write hook rules. */
object HookSchema {
    val reference: String = """
HookConfig (one hook rule, JSON object):
- enable: Boolean (default true)
- hookMode: "Return" | "Params" | "Break" | "StaticField" | "InstanceField"
    Return: replace the return value (result); Params: rewrite the parameters (params[].value);
    Break: skip the call; StaticField / InstanceField: set a field (fieldConfig) around the call
- className: String, fully qualified class of the hooked method, e.g. "com.example.Foo"
- methodName: String, the hooked method ("<init>" for a constructor)
- params: [ParamInfo] (default []): the method's parameter types in order
    ParamInfo: { className: String (type name, e.g. "int", "java.lang.String"),
                 value: ValueConfig? (Params mode: the value written), constant: { match: "Equal", value: String }? (apply only when the argument matches) }
- fieldConfig: { placement: "Before" | "After" (default "After"), className: String (blank = the hooked class),
                 fieldName: String, valueConfig: ValueConfig }?
- result: { valueConfig: ValueConfig }? (Return mode)
- memo: String (default "")
ValueConfig: { valueType: ${ValueType.values().joinToString(" | ") { "\"" + it.name + "\"" }} (default "NULL"), value: String (its text form) }
""".trim()
}
