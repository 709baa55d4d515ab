/*
 * One Function1 class whose behaviour is chosen by kind, through the switch in invoke. Shared
 * instances exist for kinds 0 to 4; other kinds are built through the constructors. Results vary
 * by kind: type-classifier checks, an Inet4Address test, lazy-initializer calls, a signature
 * append, and a name check for every kind not listed (12 and above, or negative).
 */
package unnamed;

import java.net.Inet4Address;

public final class CheckFunction implements Function1 {
   public static final CheckFunction HAS_GENERIC_OWNER = new CheckFunction(0);
   public static final CheckFunction IS_GENERIC_OR_PARAMETER = new CheckFunction(1);
   public static final CheckFunction TYPE_TEST = new CheckFunction(2);
   public static final CheckFunction NO_OP = new CheckFunction(3);
   public static final CheckFunction IS_INET4 = new CheckFunction(4);
   public final int kind;

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      boolean result = false;
      Boolean notExcluded = null;
      switch (kind) {
         case 0: {
            // Kind 0 is true only when the type's classifier is a type parameter whose container
            // is a GenericClassifier. A null classifier gives false.
            Classifier classifier = ((TypeRef)argument).getConstructor().getClassifier();
            return classifier != null && classifier instanceof TypeParameterRef && ((TypeParameterRef)classifier).getContainer() instanceof GenericClassifier ? true : result;
         }
         case 1: {
            Classifier classifier = ((TypeRef)argument).getConstructor().getClassifier();
            // Kind 1 is broader than kind 0: a GenericClassifier or any type parameter, whatever
            // its container.
            return classifier != null && (classifier instanceof GenericClassifier || classifier instanceof TypeParameterRef) ? true : result;
         }
         case 2:
            return TypeUtils.test((TypeArgument)argument);
         case 3: {
            // Kinds 3 and 5 return null. The cast in 3 and the getClass call in 5 still throw for
            // a wrong-typed or null argument.
            ScopeEntry entry = (ScopeEntry)argument;
            return null;
         }
         case 4:
            return argument instanceof Inet4Address;
         case 5: {
            ((MemberEntry)argument).getClass();
            return null;
         }
         case 6: {
            ClassEntry entry = (ClassEntry)argument;
            return DefaultValues.DEFAULT;
         }
         case 7: {
            CallableRef callable = (CallableRef)argument;
            // Only callables whose getKind is 1 are checked. They give true when their owner's fq
            // name is a key of SpecialMembers.BY_NAME.
            if (callable.getKind() == 1) {
               DeclarationRef declaration = (DeclarationRef)callable.getOwnerDeclaration();
               String label = SpecialMembers.LABEL;
               FqNameRef fqName = NameResolver.fqNameOf(declaration);
               if (SpecialMembers.BY_NAME.containsKey(fqName)) {
                  result = true;
               }
            }

            return result;
         }
         case 8:
            // The initializer runs on every call; nothing is cached here.
            return ((LazyEntry)argument).initializer.invoke();
         case 9:
            return (CallableRef)argument;
         case 10:
            return (CallableRef)argument;
         case 11: {
            SignatureBuilder builder = (SignatureBuilder)argument;
            // Kind 11 adds Spliterator under java/util with two DEFAULT qualifiers and returns
            // Unit.
            String className = "java/util/".concat("Spliterator");
            TypeQualifier[] qualifiers = new TypeQualifier[2];
            qualifiers[1] = qualifiers[0] = Qualifiers.DEFAULT;
            builder.add(className, qualifiers);
            return Unit.INSTANCE;
         }
         default: {
            // The default case returns true when the name differs from PLACEHOLDER and false when
            // it matches. A null name is reported to Logger and null is returned.
            NameRef name = (NameRef)argument;
            if (name != null) {
               notExcluded = !name.equals(SpecialNames.PLACEHOLDER);
            } else {
               Logger.reportNullArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
            }

            return notExcluded;
         }
      }
   }

   public CheckFunction(int kind) {
      this.kind = kind;
   }

   /**
    * The second argument is accepted but ignored.
    */
   public CheckFunction(int kind, Object ignored) {
      this.kind = kind;
   }
}
