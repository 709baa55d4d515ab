/*
 * Routes a one-argument function call to one of many bound receivers, choosing the behaviour by an
 * integer `kind` set at construction. Most branches cast the argument and receiver to the types
 * that kind expects, then either call a receiver method directly or launch a coroutine in the
 * receiver's scope. Other branches do work inline: fanning out table invalidations to observers,
 * toggling an expanded key, loading a classpath resource, cancelling interactions, and turning key
 * presses into text edits. `invoke` wraps every branch so checked exceptions thrown inside reach
 * the caller unwrapped.
 */
package unnamed;

import android.os.RemoteException;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceDispatcher extends FunctionReferenceImpl implements Function1{
    /**
     * Selects the branch in `dispatch`; values 0 to 23 have their own cases and any other value
     * takes the key-event path.
     */
    public final int kind;
    @Override
    public final Object invoke(Object argument){
        try{
            return dispatch(argument);
        }catch(Throwable thrown){
            throw rethrowUnchecked(thrown);
        }
    }
    private Object dispatch(Object argument) throws Throwable{
        int i2=kind;
        // Starts as "key consumed" and is only changed and returned by the key-event branch.
        boolean z=true;
        // Stays null when a branch that returns a value finds nothing: no qualifier in case 1, no
        // resource in case 5.
        Object result=null;
        Unit unit=Unit.INSTANCE;
        switch(i2){
            case 23:
                {
                Function1 listener=(Function1)argument;
                ((ListenerHost)this.receiver).listeners.add(listener);
                return unit;
                }
            case 22:
                {
                long pageTime=((Position)argument).packedValue;
                PositionTrackingNode itemViewModel=(PositionTrackingNode)this.receiver;
                itemViewModel.getClass();
                // A position update is launched only when an ancestor producer is found; without
                // one the call does nothing.
                ScopedProducer producer=(ScopedProducer)Background.findAncestor(itemViewModel,AncestorKey.INSTANCE);
                if(producer!=null){
                    PositionUpdate update=new PositionUpdate(itemViewModel,pageTime);
                    ComposeHelpersKt.createLauncherDefaults(itemViewModel.getCoroutineScope(),null,0,new PositionDispatchCoroutine(itemViewModel,pageTime,producer,update,null),3);
                }
                return unit;
                }
            case 21:
                {
                SessionContext sessionContext=(SessionContext)argument;
                SessionViewModel sessionViewModel=(SessionViewModel)this.receiver;
                sessionViewModel.getClass();
                // Hands the session context to a coroutine in the view model's scope, so this call
                // returns before that work runs.
                ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(sessionViewModel),null,0,new CoroutineBlock(sessionViewModel,sessionContext,null,21),3);
                return unit;
                }
            case 20:
                {
                NodeInput nodeInput=(NodeInput)argument;
                return ((NodeTransformer)this.receiver).applyAfter(nodeInput);
                }
            case 19:
                {
                NodeInput nodeInput=(NodeInput)argument;
                return ((NodeTransformer)this.receiver).applyBefore(nodeInput);
                }
            case 18:
                {
                ConstraintInput constraintInput=(ConstraintInput)argument;
                return ((ConstraintResolver)this.receiver).resolve(constraintInput);
                }
            case 17:
                {
                Throwable th=(Throwable)argument;
                ((FailureSink)this.receiver).onFailure(th);
                return unit;
                }
            case 16:
                {
                // The argument is the set of changed table ids, checked against each observer's
                // own ids.
                Set set=(Set)argument;
                ObserverRegistry registry=(ObserverRegistry)this.receiver;
                // The lock is held only while copying the observers into a list, so the broadcasts
                // below run without it and may safely change the registry.
                ReentrantLock lock=registry.lock;
                lock.lock();
                Iterable wrappers;
                try{
                    wrappers=CollectionJoins.toList((Iterable)registry.observers.values());
                }finally{
                    lock.unlock();
                }
                for(ObserverWrapper wrapper:(Iterable<ObserverWrapper>)wrappers){
                    int[] tableIds=wrapper.tableIds;
                    int length=tableIds.length;
                    Object invalidated=EmptyCharSet.INSTANCE;
                    // No ids gives an empty set. One id reuses the observer's prepared one-name
                    // set. Otherwise `tableNames` is read in step with `tableIds`, so ids 3, 5
                    // with names "a", "b" and a changed set of {5} yield {"b"}.
                    if(length!=0){
                        if(length!=1){
                            SetBuilder builder=new SetBuilder();
                            int index=0;
                            for(int tableId:tableIds){
                                int next=index+1;
                                if(set.contains(tableId)){
                                    builder.add(wrapper.tableNames[index]);
                                }
                                index=next;
                            }
                            invalidated=SetBuilders.build(builder);
                        }else if(set.contains(tableIds[0])){
                            invalidated=wrapper.singleTableSet;
                        }
                    }
                    if(!((Collection)invalidated).isEmpty()){
                        MultiInstanceClient client=(MultiInstanceClient)wrapper.observer.client;
                        // Stopped clients are skipped and nothing is sent to them.
                        if(((AtomicBoolean)client.stopped).get()){
                            continue;
                        }
                        try{
                            InvalidationService service=(InvalidationService)client.service;
                            // A client with no service yet connected gets no broadcast for this
                            // change.
                            if(service!=null){
                                service.broadcastInvalidation(client.clientId,(String[])((Collection)invalidated).toArray(new String[0]));
                            }
                        }catch(RemoteException remoteException){
                            // the remote side is gone; there is no one left to notify
                        }
                    }
                }
                return unit;
                }
            case 15:
                {
                String name=(String)argument;
                Tracker tracker=((ConfigHolder)this.receiver).query;
                tracker.getClass();
                tracker.updateState(null,name);
                return unit;
                }
            case 14:
                {
                ValueSnapshot snapshot=(ValueSnapshot)argument;
                ValueConfig valueConfig=(ValueConfig)this.receiver;
                Tracker tracker=valueConfig.state;
                Object expected;
                // Retries until the compare-and-set wins, so a concurrent writer cannot be
                // overwritten by a stale read; `refresh(true)` runs only after the new state is
                // stored.
                do{
                    Object value;
                    expected=value=tracker.getValue();
                    ValueSnapshot current=(ValueSnapshot)value;
                }while(!tracker.compareAndSet(expected,ValueConfig.toUiState(snapshot)));
                valueConfig.refresh(true);
                return unit;
                }
            case 13:
                {
                String str3=(String)argument;
                ListHeaderUiState listHeaderUiState=(ListHeaderUiState)this.receiver;
                // A fresh mutable copy is made so a new set instance is stored back in the state
                // holder.
                Set keys=CollectionJoins.toMutableSet((Iterable)(Set)listHeaderUiState.expandedKeys.getValue());
                // `add` returns false when the key is already there, so one call toggles a key
                // between expanded and collapsed.
                if(!keys.add(str3)){
                    keys.remove(str3);
                }
                listHeaderUiState.expandedKeys.setValue(keys);
                return unit;
                }
            case 12:
                {
                NodeParams nodeParams=(NodeParams)argument;
                return new NodeBinding((NodeController)this.receiver,nodeParams);
                }
            case 11:
                {
                NodeInput nodeInput=(NodeInput)argument;
                return ((NodeController)this.receiver).transformInput(nodeInput);
                }
            case 10:
                {
                String str3=(String)argument;
                return ((TextResolver)this.receiver).resolve(str3);
                }
            case 9:
                {
                Continuation continuation=(Continuation)argument;
                return ((SuspendingFetcher)this.receiver).fetch(continuation);
                }
            case 8:
                {
                Continuation continuation=(Continuation)argument;
                return ((SuspendingFetcher)this.receiver).fetch(continuation);
                }
            case 7:
                {
                Continuation continuation=(Continuation)argument;
                return ((SuspendingSource)this.receiver).load(continuation);
                }
            case 6:
                {
                Continuation continuation=(Continuation)argument;
                return ((SuspendingSource)this.receiver).load(continuation);
                }
            case 5:
                {
                String str2=(String)argument;
                ((ResourceLoader)this.receiver).getClass();
                // Without a class loader the system loader is used; otherwise the resource URL is
                // opened by hand.
                ClassLoader classLoader=ResourceLoader.class.getClassLoader();
                if(classLoader==null){
                    result=ClassLoader.getSystemResourceAsStream(str2);
                }else{
                    URL resource=classLoader.getResource(str2);
                    if(resource!=null){
                        URLConnection urlConnection=resource.openConnection();
                        // Turning off URL connection caching means each call opens its own stream
                        // rather than reusing a cached connection.
                        urlConnection.setUseCaches(false);
                        result=urlConnection.getInputStream();
                    }
                }
                // Null is returned when the resource cannot be found.
                return result;
                }
            case 4:
                {
                BackupFrequency backupFrequency=(BackupFrequency)argument;
                BackupSettingsViewModel viewModel=(BackupSettingsViewModel)this.receiver;
                viewModel.getClass();
                // Only launches a coroutine holding the chosen frequency; the view model is used
                // just for its scope.
                ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(viewModel),null,0,new CoroutineStateMachine(backupFrequency,null,7),3);
                return unit;
                }
            case 3:
                {
                boolean obj2=(Boolean)argument;
                BackupSettingsViewModel viewModel=(BackupSettingsViewModel)this.receiver;
                viewModel.getClass();
                ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(viewModel),null,0,new ScheduledActionLambda(obj2,null,0),3);
                return unit;
                }
            case 2:
                {
                boolean enabled=(Boolean)argument;
                InteractionNode node=(InteractionNode)this.receiver;
                InteractionMap interactions=node.activeInteractions;
                // Enabling only activates the node. Disabling first emits cancel events for what
                // is still active, then clears state and deactivates.
                if(enabled){
                    node.activate();
                }else{
                    if(node.interactionSource!=null){
                        Object[] values=interactions.values;
                        long[] metadata=interactions.metadata;
                        // The last metadata word is left out of the slot count, and the loop runs
                        // from word 0 up to and including index `length`.
                        int length=metadata.length-2;
                        if(length>=0){
                            int i5=0;
                            // walk the occupied slots of the hash table's control bytes
                            while(true){
                                long j=metadata[i5];
                                if((~j<<7&j&0x8080808080808080L)!=-9187201950435737472L){
                                    // Gives 8 slots for every word before `length` and 7 for the
                                    // word at `length`. For example, with length 2, words 0 and 1
                                    // give 8 and word 2 gives 7, which then ends the loop.
                                    int j2=8-(~(i5-length)>>>31);
                                    for(int i33=0;i33<j2;i33++){
                                        // A control byte below 128 marks a full slot, whose value
                                        // sits at index word*8 plus the byte position; the word is
                                        // shifted right 8 bits per slot.
                                        if((j&0xffL)<128L){
                                            Interaction interaction=(Interaction)values[(i5<<3)+i33];
                                            ComposeHelpersKt.createLauncherDefaults(node.getCoroutineScope(),null,0,new InteractionEmitCoroutine(node,interaction,null,0),3);
                                        }
                                        j>>=8;
                                    }
                                    if(j2!=8){
                                        break;
                                    }
                                }
                                if(i5==length){
                                    break;
                                }
                                i5++;
                            }
                        }
                        // The pending interaction, if any, is also emitted before being dropped.
                        Interaction pending=node.pendingInteraction;
                        if(pending!=null){
                            ComposeHelpersKt.createLauncherDefaults(node.getCoroutineScope(),null,0,new InteractionEmitCoroutine(node,pending,null,1),3);
                        }
                    }
                    // Clearing happens after the loop because the loop reads `values` straight
                    // from this map.
                    interactions.clear();
                    node.pendingInteraction=null;
                    node.deactivate();
                }
                return unit;
                }
            case 1:
                {
                AnnotationQualifierResolver thVar=(AnnotationQualifierResolver)this.receiver;
                thVar.getClass();
                // Null is returned when the annotation has no name or is in neither the read-only
                // nor the mutable name set.
                QualifiedName fqName=((AnnotationEntry)argument).fqName();
                if(fqName!=null){
                    MutabilityKind mutability;
                    // The read-only set is checked first, so a name in both sets resolves to
                    // READ_ONLY.
                    if(AnnotationNames.readOnlyAnnotations.contains(fqName)){
                        mutability=MutabilityKind.READ_ONLY;
                    }else{
                        if(!AnnotationNames.mutableAnnotations.contains(fqName)){
                            return result;
                        }
                        mutability=MutabilityKind.MUTABLE;
                    }
                    // The report level for this annotation name comes from the resolver's
                    // settings; an IGNORE level leaves the result null.
                    ReportSeverity severity=(ReportSeverity)((ReportLevelLookup)thVar.settings.reportLevels).invoke(fqName);
                    severity.getClass();
                    if(severity!=ReportSeverity.IGNORE&&!severity.isWarning()){
                        result=new QualifierResult(mutability,severity.isWarning());
                    }
                }
                return result;
                }
            case 0:
                {
                boolean checked=(Boolean)argument;
                SwitchViewModel viewModel=(SwitchViewModel)this.receiver;
                viewModel.getClass();
                // Launches the switch update with the new checked value in the view model's scope
                // and returns right away.
                ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(viewModel),null,0,new SwitchUpdateCoroutine(checked,viewModel,null,0),3);
                return unit;
                }
            default:
                {
                // Turns a hardware key event into an edit on the text field and returns whether
                // the event was consumed.
                KeyEvent keyEvent=((KeyEventWrapper)argument).nativeEvent;
                TextInputHandler str3=(TextInputHandler)this.receiver;
                CursorMemory styleByteData=str3.cursorMemory;
                boolean z2=str3.editable;
                CommitTextCommand enter0KeyPress;
                // Only key-down events (action 0) whose Unicode character is not a control
                // character are treated as typed text.
                if(keyEvent.getAction()==0&&!Character.isISOControl(keyEvent.getUnicodeChar())){
                    DeadKeyCombiner styleByteData2=str3.deadKeyCombiner;
                    styleByteData2.getClass();
                    int unicodeChar=keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // a flagged character is a dead key: remember it and combine it with the next one
                    if((0x80000000&unicodeChar)!=0){
                        // The flag bit is masked off and the accent is stored; a null code point
                        // means nothing is committed for this press.
                        styleByteData2.pendingDeadChar=unicodeChar&0x7fffffff;
                        codePoint=null;
                    }else{
                        Integer throwableObsel=styleByteData2.pendingDeadChar;
                        if(throwableObsel!=null){
                            styleByteData2.pendingDeadChar=null;
                            // `getDeadChar` returns 0 when the stored accent does not combine with
                            // this character, in which case the plain character is committed;
                            // either way the stored accent is used up.
                            int deadChar=KeyCharacterMap.getDeadChar(throwableObsel,unicodeChar);
                            Integer combined=deadChar;
                            if(deadChar==0){
                                combined=null;
                            }
                            codePoint=combined!=null?combined.intValue():unicodeChar;
                        }else{
                            codePoint=unicodeChar;
                        }
                    }
                    if(codePoint!=null){
                        int intValue=codePoint;
                        String text=new StringBuilder().appendCodePoint(intValue).toString();
                        enter0KeyPress=new CommitTextCommand(text,1);
                    }else{
                        enter0KeyPress=null;
                    }
                }else{
                    enter0KeyPress=null;
                }
                if(enter0KeyPress!=null){
                    // Typed text is applied only when the field is editable, and then the
                    // remembered horizontal cursor position is reset; a read-only field reports
                    // the key as not consumed.
                    if(z2){
                        str3.applyCommands(Collections.singletonList(enter0KeyPress));
                        styleByteData.preferredX=null;
                    }else{
                        z=false;
                    }
                }else if(KeyEvents.typeOf(keyEvent)==2){
                    // Other key events are mapped to an editing command; 0 means no command, so
                    // the key is not consumed.
                    int i3=KeyMappings.DEFAULT.map(keyEvent);
                    if(i3!=0){
                        int i34;
                        // Group 0 commands run even on a read-only field, while group 1 commands
                        // need `editable`.
                        switch(i3){
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            case 44:
                                i34=0;
                                break;
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                                i34=1;
                                break;
                            default:
                                throw null;
                        }
                        if(i34==0||z2){
                            // Starts true; the command action may set it false, and its final
                            // value becomes the return value.
                            MutableBoolean mutableBooleanVar=new MutableBoolean();
                            mutableBooleanVar.value=true;
                            KeyCommandAction a25Var=new KeyCommandAction(i3,str3,mutableBooleanVar);
                            EditorValue state;
                            TextEditor ej6Var=new TextEditor(state=str3.value,str3.offsetMapping,str3.layoutHolder.current(),styleByteData);
                            a25Var.invoke(ej6Var);
                            boolean sameSelection=CancelCause.equalsRange(ej6Var.selection,state.selection);
                            AnnotatedText text=ej6Var.text;
                            // `onValueChange` is called only when the command changed the text or
                            // the selection, so pure no-op commands do not trigger updates.
                            if(!sameSelection||!Objects2.areEqual(text,state.text)){
                                str3.onValueChange.invoke(EditorValue.copy(state,text,ej6Var.selection,4));
                            }
                            str3.inputState.handledKey=true;
                            z=mutableBooleanVar.value;
                        }else{
                            z=false;
                        }
                    }else{
                        z=false;
                    }
                }else{
                    z=false;
                }
                return z;
                }
        }
    }
    /**
     * Because generics are erased, the cast is not checked, so any Throwable, checked ones
     * included, is thrown as is. The declared return type lets callers write `throw`, though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
        throw (T)thrown;
    }
    /**
     * All arguments except the last go to the function reference base, which keeps `boundReceiver`
     * as `receiver`; `kindValue` picks the branch.
     */
    public ReferenceDispatcher(int arity,Object boundReceiver,Class owner,String name,String signature,int flags,int kindValue){
        super(arity,boundReceiver,owner,name,signature,flags);
        kind=kindValue;
    }
}
