/*
 * Function object whose invoke dispatches on a fixed kind, with one shared constant for each kind
 * from 0 to 29. The kinds are small conversions and predicates over reflection types,
 * declarations, names and configuration. They cover reading owner types and type arguments,
 * turning class simple names into Name values, formatting named values, taking primitive or
 * default types from a Config, building colors, matching annotated declarations, and casting or
 * type-testing declaration elements. Kind 29 and any unlisted kind fall to the default case.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

public final class TypeStep implements Function1 {
   public static final TypeStep STEP_0 = new TypeStep(0);
   public static final TypeStep STEP_1 = new TypeStep(1);
   public static final TypeStep STEP_10 = new TypeStep(10);
   public static final TypeStep STEP_11 = new TypeStep(11);
   public static final TypeStep STEP_12 = new TypeStep(12);
   public static final TypeStep STEP_13 = new TypeStep(13);
   public static final TypeStep STEP_14 = new TypeStep(14);
   public static final TypeStep STEP_15 = new TypeStep(15);
   public static final TypeStep STEP_16 = new TypeStep(16);
   public static final TypeStep STEP_17 = new TypeStep(17);
   public static final TypeStep STEP_18 = new TypeStep(18);
   public static final TypeStep STEP_19 = new TypeStep(19);
   public static final TypeStep STEP_2 = new TypeStep(2);
   public static final TypeStep STEP_20 = new TypeStep(20);
   public static final TypeStep STEP_21 = new TypeStep(21);
   public static final TypeStep STEP_22 = new TypeStep(22);
   public static final TypeStep STEP_23 = new TypeStep(23);
   public static final TypeStep STEP_24 = new TypeStep(24);
   public static final TypeStep STEP_25 = new TypeStep(25);
   public static final TypeStep STEP_26 = new TypeStep(26);
   public static final TypeStep STEP_27 = new TypeStep(27);
   public static final TypeStep STEP_28 = new TypeStep(28);
   public static final TypeStep STEP_29 = new TypeStep(29);
   public static final TypeStep STEP_3 = new TypeStep(3);
   public static final TypeStep STEP_4 = new TypeStep(4);
   public static final TypeStep STEP_5 = new TypeStep(5);
   public static final TypeStep STEP_6 = new TypeStep(6);
   public static final TypeStep STEP_7 = new TypeStep(7);
   public static final TypeStep STEP_8 = new TypeStep(8);
   public static final TypeStep STEP_9 = new TypeStep(9);
   public final int kind;

   public TypeStep(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      ParameterizedType type;
      switch(this.kind) {
      // Returns the owner of a parameterized type, or null when the owner is missing or is not
      // itself parameterized, as for a generic class nested in a plain one.
      case 0:
         type = (ParameterizedType)value;
         value = TypeSupport.KNOWN_TYPES;
         value = type.getOwnerType();
         if (value instanceof ParameterizedType) {
            type = (ParameterizedType)value;
         } else {
            type = null;
         }

         return type;
      case 1:
         type = (ParameterizedType)value;
         value = TypeSupport.KNOWN_TYPES;
         // Returns the type arguments as a list in declaration order. For example, Map<String,
         // Integer> gives [String, Integer].
         return ArrayUtils.toList(type.getActualTypeArguments());
      case 2:
         // True for classes whose simple name is empty, such as anonymous classes.
         return ((Class)value).getSimpleName().length() == 0;
      case 3: {
         value = ((Class)value).getSimpleName();
         Object candidate = value;
         // Only simple names accepted by Name.isValid become a Name; all others yield null.
         if (!Name.isValid((String)value)) {
            candidate = null;
         }

         if (candidate != null) {
            value = Name.of((String)candidate);
         } else {
            value = null;
         }

         return value;
      }
      case 4: {
         Named named = (Named)value;
         String name = named.getName();
         value = name;
         if (name == null) {
            // A missing name prints as an underscore, so the text is "_: " followed by the type.
            value = "_";
         }

         return ((String)value + ": " + named.getType()).toString();
      }
      case 5:
      // Kinds 5 and 6 share the same formatting of the value's type, with false as the flag.
      case 6:
         return NameFormatter.format(((Named)value).getType(), false);
      case 7:
         return ClassNames.render((Name)value);
      case 8:
         return (String)value;
      case 9: {
         Config config = (Config)value;
         BooleanTypeRef booleanRef = BooleanTypeRef.INSTANCE;
         return config.primitiveType(PrimitiveKind.BOOLEAN);
      }
      case 10: {
         Config config = (Config)value;
         IntTypeRef intRef = IntTypeRef.INSTANCE;
         return config.primitiveType(PrimitiveKind.INT);
      }
      case 11: {
         Config config = (Config)value;
         DefaultTypeRef defaultRef = DefaultTypeRef.INSTANCE;
         return config.defaultType();
      }
      case 12:
         return TypeSupport.forClass((Class)value);
      case 13: {
         ColorValue color;
         // Boolean false selects the default color. Any other value is cast to Integer and packed
         // by ColorConversions.
         if (Objects2.equals(value, Boolean.FALSE)) {
            long fallback = ColorValue.DEFAULT;
            color = new ColorValue(fallback);
         } else {
            long packed = ColorConversions.fromInt((Integer)value);
            color = new ColorValue(packed);
         }

         return color;
      }
      case 14: {
         Throwable error = (Throwable)value;
         // The error is accepted and dropped, and the result is always Unit.
         return Unit.INSTANCE;
      }
      case 15: {
         String text = (String)value;
         String result = text;
         // Strings longer than one character are wrapped with "L" and ';' by StringConcat; empty
         // and single-character strings pass through unchanged.
         if (text.length() > 1) {
            result = StringConcat.wrap(';', "L", text);
         }

         return result;
      }
      case 16:
         return ((Declaration)value).getSource().resolve();
      case 17:
         return (TypedValue)value instanceof ClassMarker;
      case 18: {
         Session session = ((TypedValue)value).getConstructor().getDeclaration();
         // A type whose constructor has no declaration never matches.
         if (session == null) {
            return Boolean.FALSE;
         }

         Name sessionName = session.getName();
         QualifiedName target = Queries.reference;
         // Matches only when both the short name and the full qualified name equal
         // Queries.reference, and the short-name check runs first.
         return Objects2.equals(sessionName, target.path.shortName()) && Objects2.equals(DescriptorHelpers.qualifiedNameOf(session), target);
      }
      case 19:
         return Wrappers.wrap(DescriptorHelpers.overriddenOf((Declaration)value));
      case 20: {
         Declaration declaration = (Declaration)value;
         int valueState = ValueSignatures.STATE;
         MemberDeclaration member = (MemberDeclaration)declaration;
         // Returns false when the member is not applicable or no match satisfies the indexed
         // predicate.
         if (!Config.isApplicable(member) || DescriptorHelpers.findMatch(member, new IndexedPredicate(7, member)) == null) {
            return Boolean.FALSE;
         }

         return Boolean.TRUE;
      }
      case 21: {
         Declaration declaration = (Declaration)value;
         boolean matched = false;
         // True only when the declaration is applicable, its name is in the annotation-name set,
         // an annotated match is found and that match has a signature.
         if (Config.isApplicable(declaration)) {
            int genericState = GenericSignatures.STATE;
            if (AnnotationSets.names.contains(declaration.getName())) {
               Declaration annotated = DescriptorHelpers.findMatch(declaration, SwitchFunction.IS_ELEMENT_ANNOTATED);
               if (annotated != null) {
                  String signature = DrawableHelpers.signatureOf(annotated);
                  if (signature != null) {
                     if (!AnnotationSets.signatures.contains(signature)) {
                        SignatureKind signatureKind = (SignatureKind)CollectionCapacity.lookup(AnnotationSets.signatureKinds, signature);
                     }

                     matched = true;
                  }
               }
            }
         }

         return matched;
      }
      case 22:
         return value instanceof JsonRpcNotification;
      case 23:
         // Returns the member count, boxed as an Integer.
         return ((ClassInfo)value).members.size();
      case 24:
         // Kinds 24 to 26 only cast the value, and a value of the wrong type throws
         // ClassCastException.
         return (MemberDeclaration)value;
      case 25:
         return (Property)value;
      case 26:
         return (Classifier)value;
      case 27:
         // Kinds 27 and 28 are type tests; 28 is true when the element is not a Resolver2.
         return (DeclarationElement)value instanceof Classifier;
      case 28:
         return !((DeclarationElement)value instanceof Resolver2);
      default:
         // Wraps the classifier's type parameters in a ParamList created with 1 as its first
         // argument.
         return new ParamList(1, ((Classifier)(DeclarationElement)value).getTypeParameters());
      }
   }
}
