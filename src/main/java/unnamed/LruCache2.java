package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.lifecycle.viewmodel.CreationExtras;
import io.ktor.server.application.Application;
import io.ktor.server.application.BaseApplicationPlugin;
import io.ktor.server.routing.Routing;
import io.ktor.server.routing.RoutingRoot;
import io.ktor.util.AttributeKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeEnhancement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.WithMigrationStatus;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LruCache2 implements SharingStarted, ILoggerFactory, VariableNameSource, OffsetMapping, BaseApplicationPlugin<Application, Routing, RoutingRoot> {
   /**
    * Chooses the text of toString and the names from getVariableNames; set once by a constructor.
    */
   public final int variant;

   /**
    * Ignores its argument and sets variant 22, which neither switch in this class lists, so both
    * take their default branch.
    */
   public LruCache2(JavaTypeEnhancement arrangement) {
      this.variant = 22;
   }

   /**
    * Any non-plain case goes through toFontStyle: a non-empty family is created by name with
    * Typeface.create, otherwise defaultFromStyle gives the system default in that style. Example:
    * family null, weight 700, style 0 gives defaultFromStyle with the bold style.
    */
   public static Typeface createTypeface(String family, FontWeight weight, int style) {
      Typeface typeface;
      // Only the plain case, style 0 with normal weight and no family name, returns
      // Typeface.DEFAULT itself; a null and an empty family are treated alike.
      if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal()) && (family == null || family.length() == 0)) {
         typeface = Typeface.DEFAULT;
      } else {
         int fontStyle = toFontStyle(weight, style);
         if (family != null && family.length() != 0) {
            typeface = Typeface.create(family, fontStyle);
         } else {
            typeface = Typeface.defaultFromStyle(fontStyle);
         }
      }

      return typeface;
   }

   // Compose's Android typeface style: bold from weight 600 (FontWeight.AndroidBold), italic for
   // FontStyle.Italic, whose value is 1.
   private static int toFontStyle(FontWeight weight, int style) {
      return AndroidFontUtils_androidKt.getAndroidTypefaceStyle(
         weight.compareTo(AndroidFontUtils_androidKt.getAndroidBold(FontWeight.Companion)) >= 0, style == 1);
   }

   /**
    * Emits one START for any subscription count and nothing else, so sharing starts at once and
    * this command flow never stops it; this matches the variant-23 text of toString.
    */
   @Override
   public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
      return FlowKt.flowOf(SharingCommand.START);
   }

   /**
    * Every logger name maps to the shared NOP logger, so anything logged through this factory is
    * discarded.
    */
   @Override
   public final Logger getLogger(String name) {
      return NOPLogger.NOP_LOGGER;
   }

   public final boolean canHandle(Modifier.Node node) {
      return false;
   }

   @Override
   public final RoutingRoot install(Application pipeline, Function1<? super Routing, Unit> block) {
      // Ktor's routing plugin: the block configures the routing root before its interceptor is
      // attached to the application's call phase, and the same root is returned.
      return RoutingRoot.Plugin.install(pipeline, block);
   }

   /**
    * Uses the default family by passing a null family name.
    */
   public final Typeface createTypeface(FontWeight weight, int style) {
      return createTypeface(null, weight, style);
   }

   public final int getPriority() {
      return 8;
   }

   public final Typeface createTypefaceWithStyle(GenericFontFamily spec, FontWeight weight, int style) {
      // Picks a family variant by weight class, e.g. "-light" for weights 200-399.
      String family = spec.getName();
      // Integer division groups weights by hundreds, e.g. weight 350 gives class 3 and "-light",
      // 500 gives "-medium", while class 4 (weights 400-499) keeps the plain name.
      int weightClass = weight.getWeight() / 100;
      if (weightClass >= 0 && weightClass < 2) {
         family = family.concat("-thin");
      } else if (2 <= weightClass && weightClass < 4) {
         family = family.concat("-light");
      } else if (weightClass != 4) {
         if (weightClass == 5) {
            family = family.concat("-medium");
         } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
            family = family.concat("-black");
         }
      }

      Typeface typeface = null;
      // family is empty only when the spec name is empty and no suffix was added, and then no
      // candidate is tried.
      if (family.length() != 0) {
         Typeface candidate = createTypeface(family, weight, style);
         // A variant that resolves to a default typeface does not exist on the device.
         if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, toFontStyle(weight, style)))
            && !Intrinsics.areEqual(candidate, createTypeface(null, weight, style))) {
            typeface = candidate;
         }
      }

      // Falls back to the unsuffixed family name with the same weight and style when no variant
      // was tried or the variant resolved to a default.
      if (typeface == null) {
         return createTypeface(spec.getName(), weight, style);
      }

      return typeface;
   }

   /**
    * Returns the routing plugin's own key, so the installed root is stored and found under the
    * same attribute key as Ktor's routing plugin.
    */
   @Override
   public AttributeKey<RoutingRoot> getKey() {
      return RoutingRoot.Plugin.getKey();
   }

   /**
    * True only when the lookup yields Boolean.TRUE; a null or FALSE result gives false.
    */
   public boolean isValid(Modifier.Node node) {
      return Intrinsics.areEqual(StateLookup.find(NodeStates.stateOf(node), false), Boolean.TRUE);
   }

   /**
    * Runs under DiskCacheGate.lock because the counter, timestamp and cached result are static
    * fields shared by all callers; between recounts the cached hasSpace is returned unchanged.
    */
   public boolean isActive() {
      boolean hasSpace;
      synchronized (DiskCacheGate.lock) {
         // Re-counts the cache directory entries at most every 30 calls or 30 seconds.
         if (DiskCacheGate.checkCount++ >= 30 || SystemClock.uptimeMillis() > DiskCacheGate.lastCheckTime + 30000L) {
            // The post-increment compares the old count, so after a reset the recount comes on the
            // 31st call unless 30 seconds pass first; both counter and timestamp restart from this
            // call.
            DiskCacheGate.checkCount = 0;
            DiskCacheGate.lastCheckTime = SystemClock.uptimeMillis();
            String[] names = DiskCacheGate.cacheDir.list();
            // A null listing counts as zero entries and so gives true; otherwise fewer than 800
            // entries is required, e.g. 799 gives true and 800 gives false.
            DiskCacheGate.hasSpace = (names == null ? new String[0] : names).length < 800;
         }

         hasSpace = DiskCacheGate.hasSpace;
      }

      return hasSpace;
   }

   /**
    * Maps the pointer position from the owner's frame node into its local coordinates, then
    * hit-tests there with the pointer-input source; hits are collected into hitTestResult and
    * includeTouchInDepth is passed through.
    */
   public void dispatchDelayed(FrameState owner, long pointerPosition, HitResults hitTestResult, int type, boolean includeTouchInDepth) {
      FrameLayoutNode nodes = owner.frameNode;
      HitTestCoordinates coordinates = nodes.coordinates;
      CoordinatorInfo info = HitTestCoordinates.INFO;
      long localPosition = coordinates.toLocalOffset(pointerPosition);
      nodes.coordinates.hitTest(HitTestCoordinates.POINTER_INPUT_SOURCE, localPosition, hitTestResult, 1, includeTouchInDepth);
   }

   public void onUpdate(int index, Object value) {
   }

   /**
    * Accepts only when width and height both exceed 100 pixels; a dimension that is not a
    * PixelDimension counts as Integer.MAX_VALUE and so passes. Examples: 200 by 150 gives true,
    * 200 by 100 gives false, unknown width with height 101 gives true. Height is read only after
    * the width passes.
    */
   public final boolean accepts(BitmapSize constraints) {
      BitmapDimension dimension = constraints.width;
      int size;
      if (dimension instanceof PixelDimension) {
         size = ((PixelDimension)dimension).value;
      } else {
         size = Integer.MAX_VALUE;
      }

      if (size > 100) {
         dimension = constraints.height;
         if (dimension instanceof PixelDimension) {
            size = ((PixelDimension)dimension).value;
         } else {
            size = Integer.MAX_VALUE;
         }

         if (size > 100) {
            return true;
         }
      }

      return false;
   }

   public boolean shouldRetry(HitResults value, FrameState parentLayoutNode) {
      return false;
   }

   /**
    * Identity mapping in both directions, so an offset such as 7 maps to 7 and the transformed
    * text keeps the original's offsets.
    */
   @Override
   public int transformedToOriginal(int state) {
      return state;
   }

   /**
    * Only variant 14 yields the three random-value names; any other variant, including 22 from the
    * JavaTypeEnhancement constructor, yields the date and time names. A new array is built on each
    * call.
    */
   @Override
   public String[] getVariableNames() {
      switch (this.variant) {
         case 14:
            String[] names = new String[]{"RANDOM", "RANDOM_HEX", "UUID"};
            return names;
         default:
            return new String[]{"CURRENT_YEAR", "CURRENT_YEAR_SHORT", "CURRENT_MONTH", "CURRENT_DATE", "CURRENT_HOUR", "CURRENT_MINUTE", "CURRENT_SECOND", "CURRENT_DAY_NAME", "CURRENT_DAY_NAME_SHORT", "CURRENT_MONTH_NAME", "CURRENT_MONTH_NAME_SHORT", "CURRENT_SECONDS_UNIX"};
      }
   }

   /**
    * Disallowed only when an effect exists and is clearing; a null effect counts as allowed.
    */
   public boolean isAllowed(FrameState modifier) {
      SemanticsEffect effect = modifier.getEffect();
      boolean allowed;
      if (effect != null && effect.clearing) {
         allowed = false;
      } else {
         allowed = true;
      }

      return allowed;
   }

   @Override
   public int originalToTransformed(int from) {
      return from;
   }

   /**
    * Builds an enhancement context from the holder, covariant flag and usage, reads the type to
    * enhance by applying typeFunction to the callable, and applies the same function to each
    * overridden descriptor in iteration order for comparison. attributes and skipEnhancement go
    * straight to computeEnhancedType, and callers treat a null result as an unchanged type.
    */
   public ResolvedType resolveParameters(CallableDescriptor callable, EnhancementContextHolder holder, boolean covariant, JavaResolverContext resolverContext, AnnotationQualifierApplicabilityType usage, TypeEnhancementInfo attributes, boolean skipEnhancement, Function1 typeFunction) {
      EnhancementContext context = new EnhancementContext(holder, covariant, resolverContext, usage, false);
      ResolvedType baseType = (ResolvedType)typeFunction.invoke(callable);
      Iterable overridden = (Iterable)callable.getOverridden();
      ArrayList overriddenTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overridden, 10));

      for (ValueDescriptor descriptor : (Iterable<ValueDescriptor>)overridden) {
         overriddenTypes.add((ResolvedType)typeFunction.invoke(descriptor));
      }

      return computeEnhancedType(context, baseType, overriddenTypes, attributes, skipEnhancement);
   }

   /**
    * Computes the qualifiers of every component of the type from its own annotations,
    * the defaults of its context and the types it overrides, then applies them.
    */
   public ResolvedType computeEnhancedType(EnhancementContext context, ResolvedType type, List overriddenTypes, TypeEnhancementInfo attributes, boolean skipEnhancement) {
      AnnotationOwner container = (AnnotationOwner)context.container;
      JavaResolverContext resolverContext = context.resolverContext;
      boolean covariant = context.covariant;
      // Index 0 of the flattened list is treated as the head of the type (see covariantHead and
      // varargHead below); qualifiers gets one slot per component.
      ArrayList components = context.flatten(type);
      // Each overridden type is flattened the same way, so overriddenComponents.get(k).get(i) is
      // matched with components.get(i); shorter lists are handled by getOrNull further down.
      int overriddenCount = CollectionsKt.collectionSizeOrDefault(overriddenTypes, 10);
      ArrayList overriddenComponents = new ArrayList<>(overriddenCount);
      Iterator iterator = overriddenTypes.iterator();

      while (iterator.hasNext()) {
         overriddenComponents.add(context.flatten((EnhancedTypeRef)iterator.next()));
      }

      boolean differsFromOverridden;
      // differsFromOverridden is true only for a covariant type with at least one overridden type
      // that the type checker finds unequal to it; the scan stops at the first unequal one.
      // Example: covariant with overrides [equal, unequal] gives true, and a non-covariant type
      // gives false whatever it overrides.
      decided: {
         allEqual: {
            if (covariant && !overriddenTypes.isEmpty()) {
               Iterator overriddenIterator = overriddenTypes.iterator();
               LocalProvider checker;
               ResolvedType overriddenType;
               do {
                  if (!overriddenIterator.hasNext()) {
                     break allEqual;
                  }

                  EnhancedTypeRef next = (EnhancedTypeRef)overriddenIterator.next();
                  checker = ((ContextHolder)resolverContext.components).typeChecker;
                  overriddenType = (ResolvedType)next;
               } while (((TypeEquality)checker).isEqual(type, overriddenType));

               differsFromOverridden = true;
               break decided;
            }
         }

         differsFromOverridden = false;
      }

      int size = components.size();
      JavaTypeQualifiers[] qualifiers = new JavaTypeQualifiers[size];

      for (int index = 0; index < size; index++) {
         // Defaults for this component come from an ActionThunk over the context, the component
         // list and the index; LazyThreadSafetyMode.NONE adds no locking, and the value is first
         // read at the start of the branch below.
         Lazy defaults = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionThunk(context, components, index));
         // NONE stays the result for a component skipped by differsFromOverridden.
         JavaTypeQualifiers info = JavaTypeQualifiers.Companion.getNONE();
         // If a covariant type differs from any type it overrides, only component 0 is computed.
         // Every other component keeps JavaTypeQualifiers.Companion.getNONE() and is not merged with the overridden
         // components either.
         if (index <= 0 || !differsFromOverridden) {
            TypeComponent component = (TypeComponent)components.get(index);
            JavaDefaultQualifiers defaultQualifiers = (JavaDefaultQualifiers)defaults.getValue();
            EnhancedTypeRef componentType = component.type;
            TypeParameterRef typeParameter = component.typeParameter;
            NullabilityQualifier forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY;
            NullabilityQualifier nullable = NullabilityQualifier.NULLABLE;
            NullabilityQualifier notNull = NullabilityQualifier.NOT_NULL;
            extracted: {
               // A component without a type is judged by its type parameter: a parsed variance of
               // 1 jumps past the extraction with info still NONE, though the merge with
               // overridden components below still runs; any other variance, or no type parameter
               // (variance 0), goes on with an empty annotation list.
               if (componentType == null) {
                  int variance;
                  if (typeParameter != null) {
                     // A type parameter that is not a TypeParameterNode is logged and makes the
                     // whole computation return null, not just this component.
                     if (!(typeParameter instanceof TypeParameterNode)) {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                           .append(typeParameter).append(", ");
                        Class typeParameterClass = typeParameter.getClass();
                        EnhancementLog.logError(builder.append(Reflection.getOrCreateKotlinClass(typeParameterClass)).toString());
                        return null;
                     }

                     variance = IntParser.parse(((TypeParameterNode)typeParameter).getVariance());
                  } else {
                     variance = 0;
                  }

                  if (variance == 1) {
                     break extracted;
                  }
               }

               boolean noTypeParameter = typeParameter == null;
               Iterable emptyList = CollectionsKt.emptyList();
               Iterable annotations;
               if (componentType != null) {
                  annotations = ((ResolvedType)componentType).getAnnotations();
               } else {
                  annotations = emptyList;
               }

               // typeParameterBound is set when the component's type is itself a reference to a
               // type parameter, found through its constructor; for a flexible type the lower
               // bound is used, falling back to the plain simple-type lookup when that gives null.
               TypeParameterNode typeParameterBound;
               if (componentType != null) {
                  SimpleTypeRef simpleType = KotlinTypeParts.simpleTypeOf(componentType);
                  if (simpleType == null) {
                     TypeBound flexibleType = KotlinTypeParts.flexibleTypeOf(componentType);
                     if (flexibleType != null) {
                        simpleType = KotlinTypeParts.lowerBound(flexibleType);
                        if (simpleType == null) {
                           simpleType = KotlinTypeParts.simpleTypeOf(componentType);
                        }
                     } else {
                        simpleType = KotlinTypeParts.simpleTypeOf(componentType);
                     }
                  }

                  ConstructorRef constructor = KotlinTypeParts.constructorOf(simpleType);
                  if (constructor != null) {
                     typeParameterBound = KotlinTypeParts.typeParameterOf(constructor);
                  } else {
                     typeParameterBound = null;
                  }
               } else {
                  typeParameterBound = null;
               }

               boolean boundsUsage = context.usage == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
               // Only a component with no type parameter takes the container's annotations, placed
               // before the type's own, so they are read first in the nullability loop.
               if (noTypeParameter) {
                  if (!boundsUsage) {
                     Object holder = resolverContext.components;
                  }

                  Iterable containerAnnotations;
                  if (container == null || (containerAnnotations = container.getAnnotations()) == null) {
                     containerAnnotations = emptyList;
                  }

                  annotations = CollectionsKt.plus(containerAnnotations, annotations);
               }

               MigrationAnalyzer migration = ((ContextHolder)resolverContext.components).migration;
               // Mutability is taken from the same combined annotation list through the analyzer's
               // extractMutability, separately from the nullability search below.
               WithMigrationStatus mutabilityQualifier = MigrationAnalyzer.extract(annotations,
                  new ReferenceAdapter(1, migration, MigrationAnalyzer.class, "extractMutability",
                     "extractMutability(Ljava/lang/Object;)Lorg/jetbrains/kotlin/load/java/typeEnhancement/WithMigrationStatus;",
                     0, 1));
               MigrationAnalyzer analyzer = ((ContextHolder)resolverContext.components).migration;
               QualifierLambda isTypeUse = new QualifierLambda(context, 0, component);
               Iterator annotationIterator = annotations.iterator();
               WithMigrationStatus nullabilityQualifier = null;

               // Each pass reads one annotation; once the iterator is drained the body falls
               // through to build info and leaves by one of the two breaks, from the annotation
               // branch or from the defaults branch.
               while (true) {
                  if (annotationIterator.hasNext()) {
                     Object annotation = annotationIterator.next();
                     WithMigrationStatus current = analyzer.nullabilityFrom(annotation, (Boolean)isTypeUse.invoke(annotation));
                     // An annotation with no direct nullability is tried through its alias: the
                     // annotation's report policy, or the config's default policy when it has
                     // none, decides; IGNORE drops it, otherwise the alias's qualifier is kept
                     // with its warning flag taken from policy.isWarning().
                     if (current == null) {
                        Object aliased = analyzer.resolveAlias(annotation);
                        if (aliased != null) {
                           ReportLevel policy = analyzer.policyFor(annotation);
                           if (policy == null) {
                              policy = ((QualifierState)analyzer.holder.config).defaultPolicy;
                           }

                           if (policy == ReportLevel.IGNORE) {
                              current = null;
                           } else {
                              WithMigrationStatus aliasedQualifier = analyzer.nullabilityFrom(aliased, (Boolean)isTypeUse.invoke(aliased));
                              if (aliasedQualifier != null) {
                                 current = aliasedQualifier.copy(aliasedQualifier.getQualifier(), policy.isWarning());
                              } else {
                                 current = null;
                              }
                           }
                        } else {
                           current = null;
                        }
                     }

                     // The first result is taken as it is, even null, so a null result only leaves
                     // the slot open for the next annotation.
                     if (nullabilityQualifier == null) {
                        nullabilityQualifier = current;
                        continue;
                     }

                     // Later null or equal results change nothing, a warning-only result never
                     // replaces a strict one, and a strict one replaces a warning-only one. After
                     // a reset the next annotation seeds the slot again: strict NULLABLE,
                     // NOT_NULL, NULLABLE ends as NULLABLE, while the first two alone end with no
                     // annotation result.
                     boolean forWarning = nullabilityQualifier.isForWarningOnly();
                     if (current == null || current.equals(nullabilityQualifier)) {
                        continue;
                     }

                     boolean currentForWarning = current.isForWarningOnly();
                     if (currentForWarning && !forWarning) {
                        continue;
                     }

                     if (!currentForWarning && forWarning) {
                        nullabilityQualifier = current;
                        continue;
                     }

                     // Conflicting annotations: fall back to the defaults.
                     nullabilityQualifier = null;
                  }

                  // An annotation result wins outright over bounds and defaults; definitelyNotNull
                  // is set only for NOT_NULL on a component whose type refers to a type parameter.
                  if (nullabilityQualifier != null) {
                     Object qualifierValue = nullabilityQualifier.getQualifier();
                     NullabilityQualifier kind = (NullabilityQualifier)qualifierValue;
                     MutabilityQualifier mutability = mutabilityQualifier != null ? (MutabilityQualifier)mutabilityQualifier.getQualifier() : null;
                     boolean definitelyNotNull = qualifierValue == notNull && typeParameterBound != null;
                     boolean forWarning = nullabilityQualifier.isForWarningOnly();
                     boolean mutabilityForWarning;
                     if (mutabilityQualifier != null && mutabilityQualifier.isForWarningOnly()) {
                        mutabilityForWarning = true;
                     } else {
                        mutabilityForWarning = false;
                     }

                     info = new JavaTypeQualifiers(kind, mutability, definitelyNotNull, forWarning, mutabilityForWarning);
                     break;
                  }

                  WithMigrationStatus boundQualifier;
                  // Without an annotation result, nullability comes from the referenced type
                  // parameter's bound when it has one, else from the context defaults.
                  if (typeParameterBound != null) {
                     boundQualifier = context.extractNullability(typeParameterBound);
                  } else {
                     boundQualifier = null;
                  }

                  WithMigrationStatus defaultQualifier;
                  if (boundQualifier != null) {
                     // A nullability found on the type-parameter bound becomes NOT_NULL, keeping
                     // its warning flag, and takes precedence over the context defaults.
                     defaultQualifier = boundQualifier.copy(notNull, boundQualifier.isForWarningOnly());
                  } else if (defaultQualifiers != null) {
                     defaultQualifier = defaultQualifiers.getNullabilityQualifier();
                  } else {
                     defaultQualifier = null;
                  }

                  // Uses the bound's own kind before the NOT_NULL copy, so only a bound already
                  // NOT_NULL counts here; otherwise a type-parameter reference under defaults
                  // marked definitely-not-null also sets the flag.
                  boolean definitelyNotNull = (boundQualifier != null ? (NullabilityQualifier)boundQualifier.getQualifier() : null) == notNull
                     || typeParameterBound != null && defaultQualifiers != null && defaultQualifiers.getDefinitelyNotNull();
                  WithMigrationStatus parameterQualifier;
                  // The component's own type parameter adds a further candidate: its NULLABLE
                  // becomes FORCE_FLEXIBILITY with the same warning flag, and with no default
                  // candidate it is used as it is.
                  if (typeParameter != null && (parameterQualifier = context.extractNullability(typeParameter)) != null) {
                     if (parameterQualifier.getQualifier() == nullable) {
                        parameterQualifier = parameterQualifier.copy(forceFlexibility, parameterQualifier.isForWarningOnly());
                     }
                  } else {
                     parameterQualifier = null;
                  }

                  if (parameterQualifier != null) {
                     Object parameterValue = parameterQualifier.getQualifier();
                     if (defaultQualifier != null) {
                        Object defaultValue = defaultQualifier.getQualifier();
                        boolean defaultForWarning = defaultQualifier.isForWarningOnly();
                        boolean parameterForWarning = parameterQualifier.isForWarningOnly();
                        // When only one of the two qualifiers is warning-only, the other one wins.
                        // When both carry the same flag, the type parameter's kind wins only if it
                        // comes later in NullabilityQualifier's declaration order, so a tie keeps
                        // the default.
                        if (!parameterForWarning || defaultForWarning) {
                           if (parameterForWarning || !defaultForWarning) {
                              NullabilityQualifier parameterKind = (NullabilityQualifier)parameterValue;
                              NullabilityQualifier defaultKind = (NullabilityQualifier)defaultValue;
                              if (parameterKind.compareTo(defaultKind) >= 0 && parameterKind.compareTo(defaultKind) > 0) {
                                 defaultQualifier = parameterQualifier;
                              }
                           } else {
                              defaultQualifier = parameterQualifier;
                           }
                        }
                     } else {
                        defaultQualifier = parameterQualifier;
                     }
                  }

                  // Mutability and its warning flag come only from the annotations, never from
                  // bounds or defaults.
                  NullabilityQualifier resultKind = defaultQualifier != null ? (NullabilityQualifier)defaultQualifier.getQualifier() : null;
                  MutabilityQualifier mutability = mutabilityQualifier != null ? (MutabilityQualifier)mutabilityQualifier.getQualifier() : null;
                  boolean forWarning = defaultQualifier != null && defaultQualifier.isForWarningOnly();
                  boolean mutabilityForWarning = mutabilityQualifier != null && mutabilityQualifier.isForWarningOnly();
                  info = new JavaTypeQualifiers(resultKind, mutability, definitelyNotNull, forWarning, mutabilityForWarning);
                  break;
               }
            }

            // Qualifiers of the matching component in each overridden type are gathered next and
            // merged with info, even when info is still NONE.
            boolean nullabilityForWarning = info.isNullabilityQualifierForWarning();
            ArrayList overriddenInfos = new ArrayList<>();

            for (List overriddenList : (ArrayList<List>)overriddenComponents) {
               TypeComponent overriddenComponent = (TypeComponent)CollectionsKt.getOrNull(overriddenList, index);
               EnhancedTypeRef overriddenType;
               JavaTypeQualifiers overriddenInfo;
               // A component counts only if it exists at this index and has a type; others are
               // skipped, so overriddenInfos can be shorter than the overridden list.
               if (overriddenComponent != null && (overriddenType = overriddenComponent.type) != null) {
                  NullabilityQualifier declared = EnhancementContext.declaredNullability(overriddenType);
                  NullabilityQualifier effective;
                  // When nothing is declared, the nullability of the type's enhancement is used,
                  // and the warning flag built below (effective != declared) marks exactly that
                  // case; with neither, both stay null and the flag is false. Mutability follows
                  // the same rule.
                  if (declared == null) {
                     ResolvedType enhancement = NullableUtils.enhancementOf((ResolvedType)overriddenType);
                     if (enhancement != null) {
                        effective = EnhancementContext.declaredNullability(enhancement);
                     } else {
                        effective = null;
                     }
                  } else {
                     effective = declared;
                  }

                  MutabilityQualifier mutability = EnhancementContext.declaredMutability(overriddenType);
                  MutabilityQualifier effectiveMutability = EnhancementContext.declaredMutability(overriddenType);
                  if (effectiveMutability == null) {
                     ResolvedType enhancement = NullableUtils.enhancementOf((ResolvedType)overriddenType);
                     if (enhancement != null) {
                        effectiveMutability = EnhancementContext.declaredMutability(enhancement);
                     } else {
                        effectiveMutability = null;
                     }
                  }

                  SimpleTypeRef simpleType = KotlinTypeParts.simpleTypeOf(overriddenType);
                  // The overridden component counts as definitely not-null when its simple type
                  // has a definitely-not-null form or it unwraps to a RawTypeMarker.
                  boolean definitelyNotNull = (simpleType != null ? KotlinTypeParts.definitelyNotNullOf(simpleType) : null) != null
                     || ((ResolvedType)overriddenType).unwrap() instanceof RawTypeMarker;
                  overriddenInfo = new JavaTypeQualifiers(effective, effectiveMutability, definitelyNotNull, effective != declared, effectiveMutability != mutability);
               } else {
                  overriddenInfo = null;
               }

               if (overriddenInfo != null) {
                  overriddenInfos.add(overriddenInfo);
               }
            }

            boolean covariantHead;
            // Head flags hold for component 0 only: covariantHead goes into every selection call,
            // and varargHead lets a NULLABLE result be dropped below for a vararg parameter.
            if (index == 0 && covariant) {
               covariantHead = true;
            } else {
               covariantHead = false;
            }

            boolean varargHead = index == 0 && container instanceof ValueParameter && ((ValueParameter)container).varargElementType != null;
            MutabilityQualifier ownMutability = info.getMutability();
            NullabilityQualifier ownNullability = info.getNullability();
            ArrayList nullabilities = new ArrayList<>();

            // First pass uses strict data only: warning-only overridden nullabilities are left
            // out, and a warning-only own nullability becomes null, before
            // QualifierSelection.select gets NOT_NULL and NULLABLE as the kinds to choose between.
            for (JavaTypeQualifiers overriddenInfo : (ArrayList<JavaTypeQualifiers>)overriddenInfos) {
               NullabilityQualifier kind;
               if (overriddenInfo.isNullabilityQualifierForWarning()) {
                  kind = null;
               } else {
                  kind = overriddenInfo.getNullability();
               }

               if (kind != null) {
                  nullabilities.add(kind);
               }
            }

            Set nullabilitySet = CollectionsKt.toSet(nullabilities);
            NullabilityQualifier ownCandidate;
            if (nullabilityForWarning) {
               ownCandidate = null;
            } else {
               ownCandidate = ownNullability;
            }

            NullabilityQualifier selected;
            // A strict own FORCE_FLEXIBILITY is kept without consulting the overridden components.
            if (ownCandidate == forceFlexibility) {
               selected = forceFlexibility;
            } else {
               selected = (NullabilityQualifier)QualifierSelection.select(nullabilitySet, notNull, nullable, ownCandidate, covariantHead);
            }

            NullabilityQualifier nullability = forceFlexibility;
            // Second pass, only when the first found nothing: warning-only data joins in; if the
            // own nullability is FORCE_FLEXIBILITY the result stays at the initial
            // FORCE_FLEXIBILITY.
            if (selected == null) {
               ArrayList allNullabilities = new ArrayList<>();

               for (JavaTypeQualifiers overriddenInfo : (ArrayList<JavaTypeQualifiers>)overriddenInfos) {
                  NullabilityQualifier kind = overriddenInfo.getNullability();
                  if (kind != null) {
                     allNullabilities.add(kind);
                  }
               }

               Set allNullabilitySet = CollectionsKt.toSet(allNullabilities);
               if (ownNullability != forceFlexibility) {
                  nullability = (NullabilityQualifier)QualifierSelection.select(allNullabilitySet, notNull, nullable, ownNullability, covariantHead);
               }
            } else {
               nullability = selected;
            }

            // No nullability is recorded when selection ends empty, when skipEnhancement is set,
            // or when the vararg head would be NULLABLE; mutability is untouched by these.
            if (nullability == null || skipEnhancement || varargHead && nullability == nullable) {
               nullability = null;
            }

            // A result that came from the second pass is marked warning-only; a dropped result
            // never is.
            boolean nullabilityWarning;
            if (nullability != null && selected == null) {
               nullabilityWarning = true;
            } else {
               nullabilityWarning = false;
            }

            boolean definitelyNotNull;
            // definitelyNotNull survives only for NOT_NULL, and only when a source with the same
            // warning flag as the result says so, first the own info, else any overridden info.
            // Example: strict NOT_NULL with own definitelyNotNull gives true, while a second-pass
            // NOT_NULL needs a warning-only source marked definitely not-null.
            decidedNotNull: {
               notDefinitelyNotNull: {
                  if (nullability == notNull) {
                     if (nullabilityForWarning != nullabilityWarning || !info.getDefinitelyNotNull()) {
                        if (overriddenInfos.isEmpty()) {
                           break notDefinitelyNotNull;
                        }

                        Iterator infoIterator = overriddenInfos.iterator();
                        JavaTypeQualifiers overriddenInfo;
                        do {
                           if (!infoIterator.hasNext()) {
                              break notDefinitelyNotNull;
                           }

                           overriddenInfo = (JavaTypeQualifiers)infoIterator.next();
                        } while (overriddenInfo.isNullabilityQualifierForWarning() != nullabilityWarning || !overriddenInfo.getDefinitelyNotNull());
                     }

                     definitelyNotNull = true;
                     break decidedNotNull;
                  }
               }

               definitelyNotNull = false;
            }

            // Mutability runs through the same two passes with MUTABLE and READ_ONLY, without the
            // FORCE_FLEXIBILITY case; the second pass uses the own mutability even when it is
            // warning-only, and its result is marked warning-only.
            ArrayList mutabilities = new ArrayList<>();

            for (JavaTypeQualifiers overriddenInfo : (ArrayList<JavaTypeQualifiers>)overriddenInfos) {
               MutabilityQualifier kind;
               if (overriddenInfo.isMutabilityQualifierForWarning()) {
                  kind = null;
               } else {
                  kind = overriddenInfo.getMutability();
               }

               if (kind != null) {
                  mutabilities.add(kind);
               }
            }

            Set mutabilitySet = CollectionsKt.toSet(mutabilities);
            MutabilityQualifier ownMutabilityCandidate = info.isMutabilityQualifierForWarning() ? null : ownMutability;
            MutabilityQualifier mutable = MutabilityQualifier.MUTABLE;
            MutabilityQualifier readOnly = MutabilityQualifier.READ_ONLY;
            MutabilityQualifier selectedMutability = (MutabilityQualifier)QualifierSelection.select(mutabilitySet, mutable, readOnly, ownMutabilityCandidate, covariantHead);
            MutabilityQualifier mutability;
            if (selectedMutability == null) {
               ArrayList allMutabilities = new ArrayList<>();

               for (JavaTypeQualifiers overriddenInfo : (ArrayList<JavaTypeQualifiers>)overriddenInfos) {
                  MutabilityQualifier kind = overriddenInfo.getMutability();
                  if (kind != null) {
                     allMutabilities.add(kind);
                  }
               }

               mutability = (MutabilityQualifier)QualifierSelection.select(CollectionsKt.toSet(allMutabilities), mutable, readOnly, ownMutability, covariantHead);
            } else {
               mutability = selectedMutability;
            }

            boolean mutabilityWarning = mutability != null && selectedMutability == null;
            info = new JavaTypeQualifiers(nullability, mutability, definitelyNotNull, nullabilityWarning, mutabilityWarning);
         }

         // Every index gets an entry, so the array lines up with the flattened components.
         qualifiers[index] = info;
      }

      // The qualifier array and any predefined attributes become the per-index function that
      // TypeEnhancer applies to the unwrapped type from index 0; callers treat a null type in the
      // result as keeping the original.
      QualifierLambda qualifierFunction = new QualifierLambda(attributes, 1, qualifiers);
      boolean skipRaw = context.skipRaw;
      return TypeEnhancer.enhance(type.unwrap(), qualifierFunction, 0, skipRaw).type;
   }

   /**
    * Fixed names for variants 1, 23 and 25, a key-style description for 20 and 21, and
    * Object.toString for any other, including 22 from the JavaTypeEnhancement constructor.
    */
   @Override
   public String toString() {
      int variant = this.variant;
      String text;
      switch (variant) {
         case 1:
            text = "REMOVE_FROZEN";
            break;
         case 20: {
            int hashCode = this.hashCode();
            CharsKt.checkRadix(16);
            // Example: a hash code of 255 prints as "ff", giving "CreationExtras.Key@ff<" plus the
            // qualified name plus ">"; a negative hash prints with a minus sign. checkRadix only
            // validates radix 16.
            return "CreationExtras.Key@" + Integer.toString(hashCode, 16) + "<"
               + Reflection.getOrCreateKotlinClass(CreationExtras.Key.class).getQualifiedName() + ">";
         }
         case 21: {
            int hashCode = this.hashCode();
            CharsKt.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(hashCode, 16) + "<"
               + Reflection.getOrCreateKotlinClass(Bundle.class).getQualifiedName() + ">";
         }
         case 23:
            text = "SharingStarted.Eagerly";
            break;
         case 25:
            text = "ReusedSlotId";
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   /**
    * Returns one entry per input member in input order, either the member itself or a copy built
    * by withEnhancedTypes; the whole call returns null if a predefined entry fails its version
    * check.
    */
   public ArrayList enhanceMembers(JavaResolverContext resolverContext, Collection members) {
      Function1 containsCheck = VarianceMode.CONTAINS_CHECK;
      Iterable iterable = (Iterable)members;
      ArrayList enhanced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (ValueDescriptor member : (Iterable<ValueDescriptor>)iterable) {
         skip: {
            // A member is processed only if it is a CallableDescriptor and is not both of kind 2
            // and, counted on its original, an override of exactly one member; all others are
            // added unchanged.
            if (member instanceof CallableDescriptor && (member.getKind() != 2 || member.getOriginal().getOverridden().size() != 1)) {
               // Annotations are the member's own, plus one DeserializedParam per argument
               // appended after them when the source element is JavaAnnotationArgs with a
               // non-empty lazy argument list.
               AnnotationArgsSource source = KotlinTypeParts.sourceElementOf(member);
               AnnotationSet annotations;
               if (source == null) {
                  annotations = ((AnnotatedBase)member).getAnnotations();
               } else {
                  JavaAnnotationArgs args;
                  if (source instanceof JavaAnnotationArgs) {
                     args = (JavaAnnotationArgs)source;
                  } else {
                     args = null;
                  }

                  List argValues;
                  if (args != null) {
                     argValues = (List)args.lazyArgs.getValue();
                  } else {
                     argValues = null;
                  }

                  if (argValues != null && !argValues.isEmpty()) {
                     ArrayList extra = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argValues, 10));

                     for (RawValue value : (List<RawValue>)argValues) {
                        extra.add(new DeserializedParam(resolverContext, value, true));
                     }

                     List combined = CollectionsKt.plus(((AnnotatedBase)member).getAnnotations(), extra);
                     annotations = combined.isEmpty() ? AnnotationList.EMPTY : new AnnotationList(0, combined);
                  } else {
                     annotations = ((AnnotatedBase)member).getAnnotations();
                  }
               }

               // memberContext carries these annotations and is the base for the receiver,
               // parameter and return contexts below.
               JavaResolverContext memberContext = ContextScopes.withAnnotations(resolverContext, annotations);
               ForwardedTarget target;
               EnhancementContextHolder owner;
               // Parameters are read from the forwarding target when the member is a delegating
               // descriptor whose target is non-null and not isDefault; otherwise from the member
               // itself.
               if (member instanceof DelegatingDescriptor && (target = ((ForwardingWrapper)member).target) != null && !target.isDefault) {
                  owner = target;
               } else {
                  owner = member;
               }

               // The receiver is resolved non-covariantly with VALUE_PARAMETER usage, using the
               // parameter stored under RECEIVER_KEY as holder and adding its annotations to the
               // context when present.
               ReceiverParameter receiver = member.getReceiver();
               AnnotationQualifierApplicabilityType valueUsage = AnnotationQualifierApplicabilityType.VALUE_PARAMETER;
               ResolvedType receiverType;
               if (receiver != null) {
                  EnhancementContextHolder annotatedOwner;
                  if (owner instanceof AnnotatedContainer) {
                     annotatedOwner = (AnnotatedContainer)owner;
                  } else {
                     annotatedOwner = null;
                  }

                  ValueParameter receiverParameter;
                  if (annotatedOwner != null) {
                     receiverParameter = (ValueParameter)annotatedOwner.getUserData(KotlinSource.RECEIVER_KEY);
                  } else {
                     receiverParameter = null;
                  }

                  Function1 receiverFunction = VarianceMode.RECEIVER_TYPE;
                  receiverType = resolveParameters((CallableDescriptor)member, receiverParameter, false,
                     receiverParameter != null ? ContextScopes.withAnnotations(memberContext, receiverParameter.getAnnotations()) : memberContext,
                     valueUsage, null, false, receiverFunction);
               } else {
                  receiverType = null;
               }

               KotlinSource kotlinSource;
               if (member instanceof KotlinSource) {
                  kotlinSource = (KotlinSource)member;
               } else {
                  kotlinSource = null;
               }

               PredefinedFunctionEnhancementInfo override;
               // Predefined info is looked up by a key built from the class's JVM internal name,
               // mapped from the Kotlin name when JavaToKotlinClassMap knows it and otherwise
               // derived from the package, plus the member's signature.
               if (kotlinSource != null) {
                  SourceProvider provider = kotlinSource.getOwner();
                  String signature = SignatureUtils.signatureOf(kotlinSource, 3);
                  SignatureBuildingComponents prefix = SignatureBuildingComponents.INSTANCE;
                  ClassId mapped = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(FqNames.fqNameOf(provider).value);
                  String key = prefix.signature(
                     mapped != null ? JvmClassName.internalNameByClassId(mapped) : InternalNames.resolvePackage(provider, DefaultPackage.DEFAULT), signature);
                  override = PredefinedEnhancementInfoKt.getPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE().get(key);
                  if (override != null) {
                     // An errors-since version not starting with "2." logs and aborts the whole
                     // call with null; one that does switches the entry to its warning-mode clone.
                     String version = override.getErrorsSinceLanguageVersion();
                     if (version != null && !StringsKt.startsWith(version, "2.", false)) {
                        EnhancementLog.logFailure("Check failed.");
                        return null;
                     }

                     if (version != null) {
                        override = override.getWarningModeClone();
                     }
                  } else {
                     override = null;
                  }
               } else {
                  override = null;
               }

               if (override != null) {
                  override.getParametersInfo().size();
                  ((KotlinSource)member).getValueParameters().size();
               }

               // strict holds when the default report level is STRICT and the member carries TRUE
               // under STRICT_KEY; it is passed as skipEnhancement for each value parameter, which
               // clears their nullability in computeEnhancedType.
               boolean strict = ((LambdaAdapter)((ContextHolder)resolverContext.components).settings.reportLevels).invoke(ReportKey.DEFAULT) == ReportLevel.STRICT
                  && member instanceof AnnotatedContainer
                  && Intrinsics.areEqual(member.getUserData(KotlinSource.STRICT_KEY), Boolean.TRUE);
               Iterable parameters = owner.getValueParameters();
               ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));

               // Each of the owner's parameters is resolved with its own annotations added;
               // predefined attributes are matched by parameter.index, and an index past the list
               // gives null attributes.
               for (ValueParameter parameter : (Iterable<ValueParameter>)parameters) {
                  List attributesList;
                  TypeEnhancementInfo parameterAttributes;
                  if (override != null && (attributesList = override.getParametersInfo()) != null) {
                     parameterAttributes = (TypeEnhancementInfo)CollectionsKt.getOrNull(attributesList, parameter.index);
                  } else {
                     parameterAttributes = null;
                  }

                  LambdaAdapter typeFunction = new LambdaAdapter(27, parameter);
                  parameterTypes.add(resolveParameters((CallableDescriptor)member, parameter, false,
                     parameter != null ? ContextScopes.withAnnotations(memberContext, parameter.getAnnotations()) : memberContext,
                     valueUsage, parameterAttributes, strict, typeFunction));
               }

               ReceiverLike field;
               if (member instanceof ReceiverLike) {
                  field = (ReceiverLike)member;
               } else {
                  field = null;
               }

               // The return type is resolved covariantly, with FIELD usage for Java fields and
               // METHOD_RETURN_TYPE otherwise, against the overridden members' return types;
               // skipEnhancement is false here.
               AnnotationQualifierApplicabilityType returnUsage = field != null && JavaFields.isField(field) ? AnnotationQualifierApplicabilityType.FIELD : AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE;
               TypeEnhancementInfo returnAttributes = override != null ? override.getReturnTypeInfo() : null;
               CallableDescriptor callable = (CallableDescriptor)member;
               EnhancementContext returnContext = new EnhancementContext(owner, true, memberContext, returnUsage, false);
               ResolvedType returnType = callable.getReturnType();
               Iterable overridden = (Iterable)callable.getOverridden();
               ArrayList overriddenReturnTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overridden, 10));

               for (ValueDescriptor overriddenMember : (Iterable<ValueDescriptor>)overridden) {
                  overriddenReturnTypes.add(overriddenMember.getReturnType());
               }

               ResolvedType enhancedReturnType = computeEnhancedType(returnContext, returnType, overriddenReturnTypes, returnAttributes, false);
               EnhancementMarker marker;
               // A marker is attached when CONTAINS_CHECK matches the return type, the receiver
               // type or any value parameter type; when none match, marker is null. These checks
               // read the member's parameters, not the owner's.
               markerDecided: {
                  needsMarker: {
                     if (!Types2.contains(member.getReturnType(), containsCheck, null)) {
                        ReceiverParameter memberReceiver = member.getReceiver();
                        if (memberReceiver != null ? !Types2.contains(memberReceiver.getType(), containsCheck, null) : true) {
                           List valueParameters = member.getValueParameters();
                           noMatch: {
                              if (!valueParameters.isEmpty()) {
                                 Iterator parameterIterator = valueParameters.iterator();
                                 do {
                                    if (!parameterIterator.hasNext()) {
                                       break noMatch;
                                    }
                                 } while (!Types2.contains(((ValueParameter)parameterIterator.next()).getType(), containsCheck, null));

                                 break needsMarker;
                              }
                           }

                           marker = null;
                           break markerDecided;
                        }
                     }
                  }

                  MarkerKey markerKey = MarkerKeys.ENHANCED;
                  MarkerValue markerValue = new MarkerValue();
                  marker = new EnhancementMarker(markerKey, markerValue);
               }

               // The member is kept as it is only when receiver, return type and every parameter
               // came back null and no marker is needed; any single change or a marker rebuilds
               // it.
               anyChanged: {
                  if (receiverType == null && enhancedReturnType == null) {
                     noneChanged: {
                        if (!parameterTypes.isEmpty()) {
                           Iterator typeIterator = parameterTypes.iterator();
                           do {
                              if (!typeIterator.hasNext()) {
                                 break noneChanged;
                              }
                           } while ((ResolvedType)typeIterator.next() == null);

                           break anyChanged;
                        }
                     }

                     if (marker == null) {
                        break skip;
                     }
                  }
               }

               // For the rebuild each null result falls back to the original type: receiver and
               // return type from the member, parameters by position in the member's list, which
               // relies on owner and member listing parameters in the same number and order.
               if (receiverType == null) {
                  ReceiverParameter memberReceiver = member.getReceiver();
                  if (memberReceiver != null) {
                     receiverType = memberReceiver.getType();
                  } else {
                     receiverType = null;
                  }
               }

               ArrayList enhancedParameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterTypes, 10));
               int position = 0;

               for (Object item : parameterTypes) {
                  int next = position + 1;
                  // A negative position means the int index overflowed, and the standard Kotlin
                  // helper throws in that case.
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  ResolvedType parameterType = (ResolvedType)item;
                  if (parameterType == null) {
                     parameterType = ((ValueParameter)member.getValueParameters().get(position)).getType();
                  }

                  enhancedParameterTypes.add(parameterType);
                  position = next;
               }

               if (enhancedReturnType == null) {
                  enhancedReturnType = member.getReturnType();
               }

               // Replacing member makes the enhanced copy the entry added below.
               member = callable.withEnhancedTypes(receiverType, enhancedParameterTypes, enhancedReturnType, marker);
            }
         }

         enhanced.add(member);
      }

      return enhanced;
   }

   /**
    * Sets the variant read by toString and getVariableNames; e.g. 14 gives the random-value names
    * and 23 prints as SharingStarted.Eagerly.
    */
   public LruCache2(int variant) {
      this.variant = variant;
   }
}
