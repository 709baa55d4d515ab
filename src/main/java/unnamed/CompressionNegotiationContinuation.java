/*
 * Backs four suspendable three-argument lambdas, and caseIndex picks one. Case 0 negotiates
 * response compression. Case 1 resolves boxed content for a language through a SessionContext.
 * Cases 2 and 3 (3 or any other index) handle resource unsubscribe and subscribe for a server
 * session. invoke only casts its arguments, builds a fresh instance with the same case index,
 * copies the arguments into input and call, and runs invokeSuspend, which reads those fields back.
 * Cases 2 and 3 share a per-session map held in an AtomicBox and update it with compare-and-swap
 * loops.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import sun.misc.Unsafe;

public final class CompressionNegotiationContinuation extends SuspendBlock implements ThreeArgFunction {
    /**
     * Picks which behaviour both invoke and invokeSuspend run; any value other than 0, 1 or 2
     * takes the subscribe path.
     */
    public final int caseIndex;
    /**
     * Holds the DecompressionContext in case 0, the SessionContext in case 1 and the
     * ExecutionContext session in cases 2 and 3.
     */
    public final Object owner;
    /**
     * Second per-call slot: the ApiCall in case 0 and the LanguageCode in case 1. In cases 2 and 3
     * it is the ServerContext, set by the constructor rather than by invoke.
     */
    public Object call;
    /**
     * First argument of the call being run: the InterceptorContext, the BoxedInput, or the
     * unsubscribe or subscribe request.
     */
    public Object input;

    /**
     * Used by cases 2 and 3, which need both the server and the session; invoke passes its own
     * call and owner here so the new instance keeps them.
     */
    public CompressionNegotiationContinuation(ServerContext server, ExecutionContext session, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.call = server;
        this.owner = session;
    }

    /**
     * Used by cases 0 and 1; invoke fills in call and input afterwards.
     */
    public CompressionNegotiationContinuation(Object owner, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0:
                InterceptorContext context = (InterceptorContext) p0;
                ApiCall mn = (ApiCall) p1;
                ContinuationHandle continuation = (ContinuationHandle) p2;
                // input and call are written on a new instance, so this object's own fields stay
                // untouched and it can be invoked again.
                CompressionNegotiationContinuation compressionNegotiationContinuation = new CompressionNegotiationContinuation((DecompressionContext) owner, continuation, 0);
                compressionNegotiationContinuation.input = context;
                compressionNegotiationContinuation.call = mn;
                compressionNegotiationContinuation.invokeSuspend(unit);
                // Case 0 discards the result of invokeSuspend and reports unit, while case 1
                // returns that result.
                return unit;
            case 1:
                BoxedInput box = (BoxedInput) p0;
                LanguageCode language = (LanguageCode) p1;
                ContinuationHandle continuation1 = (ContinuationHandle) p2;
                CompressionNegotiationContinuation compressionNegotiationContinuation1 = new CompressionNegotiationContinuation((SessionContext) owner, continuation1, 1);
                compressionNegotiationContinuation1.input = box;
                compressionNegotiationContinuation1.call = language;
                return compressionNegotiationContinuation1.invokeSuspend(unit);
            case 2:
                ResourceUnsubscribeRequest ux = (ResourceUnsubscribeRequest) p0;
                RequestExtra extra = (RequestExtra) p1;
                ContinuationHandle continuation2 = (ContinuationHandle) p2;
                // The server comes from this.call, set when this instance was built with the
                // four-argument constructor; the RequestExtra argument is not carried over.
                CompressionNegotiationContinuation compressionNegotiationContinuation2 = new CompressionNegotiationContinuation((ServerContext) this.call, (ExecutionContext) owner, continuation2, 2);
                compressionNegotiationContinuation2.input = ux;
                compressionNegotiationContinuation2.invokeSuspend(unit);
                // Cases 2 and 3 return null rather than unit, whatever invokeSuspend produced.
                return null;
            default:
                ResourceSubscribeRequest subscribeRequest = (ResourceSubscribeRequest) p0;
                RequestExtra extra2 = (RequestExtra) p1;
                ContinuationHandle continuation3 = (ContinuationHandle) p2;
                CompressionNegotiationContinuation compressionNegotiationContinuation3 = new CompressionNegotiationContinuation((ServerContext) this.call, (ExecutionContext) owner, continuation3, 3);
                compressionNegotiationContinuation3.input = subscribeRequest;
                compressionNegotiationContinuation3.invokeSuspend(unit);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        RecordBase record = null;
        boolean enabled = false;
        switch (caseIndex) {
            case 0:
                UnitResult unit = UnitResult.INSTANCE;
                InterceptorContext context = (InterceptorContext) this.input;
                ApiCall mn = (ApiCall) this.call;
                // Rethrows if the resumed value is a failure, before any negotiation work starts.
                ResultUtil.throwOnFailure(obj);
                DecompressionContext decompressionContext = (DecompressionContext) this.owner;
                ApplicationClass applicationClass = CompressionAttributes.LOGGER;
                // The content type is read from the response, while the accepted encodings are
                // read from the request.
                String headerValue = mn.response().headers().headerValue("Content-Type");
                ContentTypeValue contentType;
                if (headerValue != null) {
                    ContentTypeValue defaultType = ContentTypeValue.DEFAULT;
                    contentType = StateFactory.parseContentType(headerValue);
                } else {
                    contentType = null;
                }
                // Parameters are stripped before the comparison, so an event-stream type that
                // carries parameters still matches EVENT_STREAM and is never compressed.
                if (Objects2.areEqual(contentType != null ? contentType.withoutParameters() : null, KnownContentTypes.EVENT_STREAM)) {
                    applicationClass.trace("Skip compression for sse response " + StateFactory.describeRequest(mn.request()) + " ");
                } else {
                    String acceptEncoding = StateFactory.headerOf(mn.request(), "Accept-Encoding");
                    if (acceptEncoding == null) {
                        applicationClass.trace("Skip compression for " + StateFactory.describeRequest(mn.request()) + " because no accept encoding provided.");
                    } else {
                        TypedKey suppressionKey = CompressionKeys.SUPPRESSED;
                        AttributeStore attributes = mn.getAttributes();
                        TypedKey suppressedKey = CompressionKeys.SUPPRESSED;
                        // If the call attributes hold the SUPPRESSED key, the response is passed
                        // through unchanged and only a trace is written.
                        if (!attributes.asMap().containsKey(suppressedKey)) {
                            // The parsed items are iterated two more times below: once to find the
                            // wildcard and once for each encoder.
                            Iterable headerItems = SharedBase.parseHeaderItems(acceptEncoding);
                            Iterator itemIterator = headerItems.iterator();
                            Object wildcardCandidate;
                            do {
                                if (!itemIterator.hasNext()) {
                                    wildcardCandidate = null;
                                    break;
                                }
                                wildcardCandidate = itemIterator.next();
                            } while (!Objects2.areEqual(((HeaderItem) wildcardCandidate).value, "*"));
                            HeaderItem wildcard = (HeaderItem) wildcardCandidate;
                            Number wildcardQuality = wildcard != null ? Double.valueOf(wildcard.quality) : null;
                            Iterable encoderConfigs = (Iterable) decompressionContext.encoders.values();
                            ArrayList ranked = new ArrayList<>();
                            for (EncoderConfig encoderConfig : (Iterable<EncoderConfig>) encoderConfigs) {
                                Iterator matchIterator = headerItems.iterator();
                                Object matchCandidate;
                                do {
                                    if (!matchIterator.hasNext()) {
                                        matchCandidate = null;
                                        break;
                                    }
                                    matchCandidate = matchIterator.next();
                                } while (!TextCompare.equalsText(true, ((HeaderItem) matchCandidate).value, encoderConfig.encoder.getName()));
                                HeaderItem match = (HeaderItem) matchCandidate;
                                Number quality;
                                if (match != null) {
                                    quality = match.quality;
                                } else {
                                    quality = wildcardQuality;
                                }
                                // A quality that is zero, negative or NaN fails the
                                // greater-than-zero test, so that encoder is left out. Example:
                                // with encoders gzip and deflate, and parsed items gzip at 0.5 and
                                // * at 0, gzip is ranked at 0.5. deflate falls back to the
                                // wildcard's 0 and is dropped.
                                if (quality == null || !(quality.doubleValue() > 0.0)) {
                                    quality = null;
                                }
                                RankedEntry rankedEntry;
                                if (quality != null) {
                                    double qualityValue = quality.doubleValue();
                                    rankedEntry = new RankedEntry(encoderConfig, qualityValue);
                                } else {
                                    rankedEntry = null;
                                }
                                if (rankedEntry != null) {
                                    ranked.add(rankedEntry);
                                }
                            }
                            SelectorLambda selector = new SelectorLambda(17);
                            // The comparator built on SelectorLambda(17) sets the order; after
                            // sorting, only the encoder configs are kept.
                            Iterable sorted = CollectionOps.sortedWith(ranked, new ComparatorAdapter(0, selector));
                            ArrayList selected = new ArrayList<>(CollectionSizes.sizeOrDefault(sorted, 10));
                            for (RankedEntry rankedItem : (Iterable<RankedEntry>) sorted) {
                                selected.add(rankedItem.entry);
                            }
                            // An empty list means no registered encoder is acceptable to the
                            // client, so the body is left as it is.
                            if (selected.isEmpty()) {
                                applicationClass.trace("Skip compression for " + StateFactory.describeRequest(mn.request()) + " because no encoders provided.");
                                return unit;
                            }
                            // The transform receives every acceptable encoder in sorted order,
                            // together with the call.
                            EncodingTransform transform = new EncodingTransform(decompressionContext, mn, selected, 6);
                            ValueSlot subject = context.subject;
                            ContentPayload transformed = (ContentPayload) transform.invoke((ContentPayload) subject.getValue());
                            // If the transform returns null, the subject keeps its current
                            // payload.
                            if (transformed != null) {
                                subject.setValue(transformed);
                            }
                            return unit;
                        }
                        applicationClass.trace("Skip compression for " + StateFactory.describeRequest(mn.request()) + " because it is suppressed.");
                    }
                }
                return unit;
            case 1:
                BoxedInput box = (BoxedInput) this.input;
                LanguageCode language = (LanguageCode) this.call;
                ResultUtil.throwOnFailure(obj);
                // record is always null here, so a null box passes null content to resolve.
                return ((SessionContext) this.owner).resolve(box != null ? box.content : record, language);
            case 2:
                ResultUtil.throwOnFailure(obj);
                ResourceUnsubscribeRequest ux = (ResourceUnsubscribeRequest) this.input;
                ServerContext rv = (ServerContext) this.call;
                ExecutionContext vw = (ExecutionContext) this.owner;
                // Subscriptions count as enabled only when the current capabilities have resource
                // options whose subscriptionsEnabled is non-null and true; if any piece is
                // missing, enabled stays false.
                ServerCapabilities.ResourceOptions options = ((ServerCapabilities) rv.capabilitiesRef.value).resourceOptions();
                if (options != null) {
                    Boolean flag = options.subscriptionsEnabled();
                    if (flag != null) {
                        enabled = flag;
                    }
                }
                if (enabled) {
                    ServerLog.LOGGER.log(new ServerLogMessage(10));
                    TimeProvider timeProvider = rv.tracker;
                    String target = ux.body().target();
                    // Two subscription messages bracket the map update: variant 2 before it and
                    // variant 3 after it.
                    timeProvider.logger.log(new SubscriptionLogMessage(target, vw, 2));
                    // If the session has no entry in entriesBySession, the update is skipped, but
                    // both subscription messages are still logged.
                    AtomicBox holder = (AtomicBox) ((ModifiableMap) timeProvider.entriesBySession).get(vw.sessionId);
                    if (holder != null) {
                        // lock-free update: retry the swap while the value is unchanged, recompute when it changed
                        retryRemove:
                        while (true) {
                            ModifiableMap current = (ModifiableMap) holder.value;
                            // without builds a new map from the snapshot, and the box is swapped
                            // only while it still holds that snapshot, so a concurrent change is
                            // never overwritten.
                            ModifiableMap updated = current.without(target);
                            Unsafe unsafe;
                            long offset;
                            do {
                                unsafe = Memory.UNSAFE;
                                offset = AtomicBox.VALUE_OFFSET;
                                if (unsafe.compareAndSwapObject(holder, offset, current, updated)) {
                                    break retryRemove;
                                }
                            } while (unsafe.getObjectVolatile(holder, offset) == current);
                        }
                    }
                    timeProvider.logger.log(new SubscriptionLogMessage(target, vw, 3));
                } else {
                    ServerLog.LOGGER.log(new ServerLogMessage(11));
                }
                // Returns null whether or not subscriptions were enabled.
                return null;
            default:
                ResultUtil.throwOnFailure(obj);
                ResourceSubscribeRequest subscribeRequest = (ResourceSubscribeRequest) this.input;
                ServerContext rv2 = (ServerContext) this.call;
                ExecutionContext vw2 = (ExecutionContext) this.owner;
                ServerCapabilities.ResourceOptions options2 = ((ServerCapabilities) rv2.capabilitiesRef.value).resourceOptions();
                if (options2 != null) {
                    Boolean flag2 = options2.subscriptionsEnabled();
                    if (flag2 != null) {
                        enabled = flag2;
                    }
                }
                if (enabled) {
                    ServerLog.LOGGER.log(new ServerLogMessage(7));
                    TimeProvider timeProvider2 = rv2.tracker;
                    String target2 = subscribeRequest.body().target();
                    timeProvider2.logger.log(new SubscriptionLogMessage(target2, vw2, 0));
                    AtomicBox holder2 = (AtomicBox) ((ModifiableMap) timeProvider2.entriesBySession).get(vw2.sessionId);
                    if (holder2 != null) {
                        // The timestamp is read once, so every retry of the swap records the same
                        // time for the target.
                        long now = timeProvider2.now();
                        // lock-free update: retry the swap while the value is unchanged, recompute when it changed
                        retryAdd:
                        while (true) {
                            ModifiableMap current2 = (ModifiableMap) holder2.value;
                            // The new map is rebuilt from each fresh snapshot, so an entry another
                            // thread added in between is kept.
                            ModifiableMap updated2 = current2.plusEntry(now, target2);
                            Unsafe unsafe2;
                            long offset2;
                            do {
                                unsafe2 = Memory.UNSAFE;
                                offset2 = AtomicBox.VALUE_OFFSET;
                                if (unsafe2.compareAndSwapObject(holder2, offset2, current2, updated2)) {
                                    break retryAdd;
                                }
                            } while (unsafe2.getObjectVolatile(holder2, offset2) == current2);
                        }
                    }
                    // Variant 0 is logged before the update and variant 1 after it; when
                    // subscriptions are disabled, only message 8 is logged.
                    timeProvider2.logger.log(new SubscriptionLogMessage(target2, vw2, 1));
                } else {
                    ServerLog.LOGGER.log(new ServerLogMessage(8));
                }
                return null;
        }
    }
}
