package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Each instance runs one branch of invoke, chosen by caseId; callers pass the argument type that
 * branch casts to (String, Integer or PickResult).
 */
public final class RuleUpdateAction implements UnaryCallback {
    public final int caseId;
    public final RuleState ruleState;

    public RuleUpdateAction(RuleState ruleState, int i) {
        this.caseId = i;
        this.ruleState = ruleState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult c;
        switch (this.caseId) {
            case 0:
                String s = (String) obj;
                StateCell mutableState = this.ruleState.configState;
                Object value;
                // Retries until no other writer changed configState between the read and the swap,
                // so a concurrent edit is never overwritten with a stale copy.
                do {
                } while (!mutableState.compareAndSet(value = mutableState.getValue(), HookConfig.copy((HookConfig) value, false, null, null, null, null, null, null, s, 127)));
                this.ruleState.setDirty(true);
                c = UnitResult.INSTANCE;
                break;
            case 1:
                Integer integer = (Integer) obj;
                int intValue = integer;
                StateCell mutableState2 = this.ruleState.paramTypesState;
                RuleState ruleState = this.ruleState;
                // Adds a default STRING type only for a valid index that has no type yet and whose
                // parameter is not the "*" wildcard.
                if (ruleState.isValidIndex(intValue) && !((Map) mutableState2.getValue()).containsKey(integer) && !((String) ((List) ((StateCell) ruleState.paramsView.source).getValue()).get(intValue)).equals("*")) {
                    Map linkedHashMap = new LinkedHashMap((Map) mutableState2.getValue());
                    ContentSerializerProvider contentSerializerProvider = ValueConfig.Companion;
                    linkedHashMap.put(integer, ValueConfigs.of(ValueType.STRING));
                    // Rebuilt as a TreeMap so entries stay ordered by parameter index.
                    mutableState2.setValue(null, new TreeMap(linkedHashMap));
                    this.ruleState.setDirty(true);
                }
                c = UnitResult.INSTANCE;
                break;
            case 2:
                this.ruleState.onDeleteRule((Integer) obj);
                c = UnitResult.INSTANCE;
                break;
            case 3:
                // Leading and trailing whitespace is dropped before the value is stored.
                String trimmed = StringOps.trim((String) obj).toString();
                StateCell mutableState3 = this.ruleState.configState;
                Object value2;
                do {
                } while (!mutableState3.compareAndSet(value2 = mutableState3.getValue(), HookConfig.copy((HookConfig) value2, false, null, trimmed, null, null, null, null, null, 251)));
                this.ruleState.setDirty(true);
                c = UnitResult.INSTANCE;
                break;
            case 4:
                String trimmed2 = StringOps.trim((String) obj).toString();
                StateCell mutableState4 = this.ruleState.configState;
                Object value3;
                do {
                } while (!mutableState4.compareAndSet(value3 = mutableState4.getValue(), HookConfig.copy((HookConfig) value3, false, null, null, trimmed2, null, null, null, null, 247)));
                this.ruleState.setDirty(true);
                c = UnitResult.INSTANCE;
                break;
            case 5:
                int intValue2 = (Integer) obj;
                List list = (List) ((StateCell) this.ruleState.paramsView.source).getValue();
                // Out-of-range indices are ignored and nothing is marked dirty.
                if (intValue2 >= 0 && intValue2 < list.size()) {
                    StateCell paramsState = this.ruleState.paramsState;
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.remove(intValue2);
                    paramsState.getClass();
                    paramsState.setValue(null, arrayList);
                    StateCell mutableState5 = this.ruleState.paramTypesState;
                    EntryMapBuilder typesBuilder = new EntryMapBuilder();
                    // Types keyed after the removed parameter shift down by one; the removed
                    // index's own entry is dropped. Example: removing 1 from keys {0,1,2} gives
                    // {0,1}, where the new 1 holds the old 2.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((StateCell) this.ruleState.paramTypesView.source).getValue()).entrySet()) {
                        int intValue3 = ((Number) entry.getKey()).intValue();
                        ValueConfig valueConfig = (ValueConfig) entry.getValue();
                        if (intValue3 < intValue2) {
                            typesBuilder.put(Integer.valueOf(intValue3), valueConfig);
                        } else if (intValue3 > intValue2) {
                            typesBuilder.put(Integer.valueOf(intValue3 - 1), valueConfig);
                        }
                    }
                    mutableState5.getClass();
                    mutableState5.setValue(null, new TreeMap(typesBuilder.build()));
                    StateCell mutableState6 = this.ruleState.conditionsState;
                    EntryMapBuilder conditionsBuilder = new EntryMapBuilder();
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) ((StateCell) this.ruleState.conditionsView.source).getValue()).entrySet()) {
                        int intValue4 = ((Number) entry2.getKey()).intValue();
                        ConditionRule conditionRule = (ConditionRule) entry2.getValue();
                        // Key 1314 is not shifted along with the parameter indices
                        if (intValue4 == 1314) {
                            conditionsBuilder.put(Integer.valueOf(intValue4), conditionRule);
                        } else if (intValue4 < intValue2) {
                            conditionsBuilder.put(Integer.valueOf(intValue4), conditionRule);
                        } else if (intValue4 > intValue2) {
                            conditionsBuilder.put(Integer.valueOf(intValue4 - 1), conditionRule);
                        }
                    }
                    mutableState6.getClass();
                    mutableState6.setValue(null, new TreeMap(conditionsBuilder.build()));
                    this.ruleState.setDirty(true);
                }
                c = UnitResult.INSTANCE;
                break;
            case 6:
                int intValue5 = (Integer) obj;
                StateCell paramsState2 = this.ruleState.paramsState;
                List list2 = (List) paramsState2.getValue();
                // size is allowed, which appends the new empty parameter at the end.
                if (intValue5 >= 0 && intValue5 <= list2.size()) {
                    ArrayList arrayList2 = new ArrayList(list2);
                    arrayList2.add(intValue5, "");
                    paramsState2.setValue(null, arrayList2);
                    StateCell mutableState7 = this.ruleState.paramTypesState;
                    EntryMapBuilder typesBuilder2 = new EntryMapBuilder();
                    for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) ((StateCell) this.ruleState.paramTypesView.source).getValue()).entrySet()) {
                        int intValue6 = ((Number) entry3.getKey()).intValue();
                        ValueConfig valueConfig2 = (ValueConfig) entry3.getValue();
                        // Keys at or after the insert point move up by one. Example: inserting at
                        // 1 turns {0,1} into {0,2}.
                        typesBuilder2.put(intValue6 >= intValue5 ? Integer.valueOf(intValue6 + 1) : Integer.valueOf(intValue6), valueConfig2);
                    }
                    mutableState7.getClass();
                    mutableState7.setValue(null, new TreeMap(typesBuilder2.build()));
                    StateCell mutableState8 = this.ruleState.conditionsState;
                    EntryMapBuilder conditionsBuilder2 = new EntryMapBuilder();
                    for (Map.Entry entry4 : (Set<Map.Entry>) ((Map) ((StateCell) this.ruleState.conditionsView.source).getValue()).entrySet()) {
                        int intValue7 = ((Number) entry4.getKey()).intValue();
                        ConditionRule conditionRule2 = (ConditionRule) entry4.getValue();
                        conditionsBuilder2.put((intValue7 == 1314 || intValue7 < intValue5) ? Integer.valueOf(intValue7) : Integer.valueOf(intValue7 + 1), conditionRule2);
                    }
                    mutableState8.getClass();
                    mutableState8.setValue(null, new TreeMap(conditionsBuilder2.build()));
                    this.ruleState.setDirty(true);
                }
                c = UnitResult.INSTANCE;
                break;
            case 7:
                Integer integer2 = (Integer) obj;
                int intValue8 = integer2;
                StateCell mutableState9 = this.ruleState.conditionsState;
                RuleState ruleState2 = this.ruleState;
                // Adds an Equal "" condition only when the key is 1314 or a valid index and none
                // exists yet, so an existing condition is never replaced.
                if ((intValue8 == 1314 || ruleState2.isValidIndex(intValue8)) && !((Map) mutableState9.getValue()).containsKey(integer2)) {
                    Map linkedHashMap2 = new LinkedHashMap((Map) mutableState9.getValue());
                    linkedHashMap2.put(integer2, new ConditionRule(CompareOperator.Equal, ""));
                    mutableState9.setValue(null, new TreeMap(linkedHashMap2));
                    this.ruleState.setDirty(true);
                }
                c = UnitResult.INSTANCE;
                break;
            case 8:
                Integer integer3 = (Integer) obj;
                int intValue9 = integer3;
                StateCell mutableState10 = this.ruleState.conditionsState;
                RuleState ruleState3 = this.ruleState;
                // Removes only an existing condition; a missing key leaves state untouched and not
                // dirty.
                if ((intValue9 == 1314 || ruleState3.isValidIndex(intValue9)) && ((Map) mutableState10.getValue()).containsKey(integer3)) {
                    Map linkedHashMap3 = new LinkedHashMap((Map) mutableState10.getValue());
                    linkedHashMap3.remove(integer3);
                    mutableState10.setValue(null, new TreeMap(linkedHashMap3));
                    this.ruleState.setDirty(true);
                }
                c = UnitResult.INSTANCE;
                break;
            default:
                // Default branch stores the picked value and hides the picker; it does not mark
                // the rule dirty.
                PickedValue picked = ((PickResult) obj).option.toPickedValue();
                StateCell mutableState11 = this.ruleState.pickedValueState;
                mutableState11.getClass();
                mutableState11.setValue(null, picked);
                StateCell mutableState12 = this.ruleState.pickerVisibleState;
                Boolean valueOf = Boolean.valueOf(false);
                mutableState12.getClass();
                mutableState12.setValue(null, valueOf);
                c = UnitResult.INSTANCE;
                break;
        }
        return c;
    }
}
