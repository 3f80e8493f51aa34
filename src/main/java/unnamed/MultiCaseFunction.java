/*
 * Single function class serving many unrelated callbacks. caseIndex picks the behavior, and
 * captured holds the object that behavior works on, cast to the type that case expects. Most cases
 * act for their side effect and return Unit. Others return a Boolean, String, Float, PackedOffset,
 * cached value or created graph. The second constructor fixes case 21 with another
 * MultiCaseFunction as its delegate. A captured object of the wrong type for its case throws
 * ClassCastException on the first invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import unnamed.internal.Request;

public final class MultiCaseFunction implements ContinuationMarker {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own cases, and any other value takes
     * the default branch.
     */
    public final int caseIndex;
    public final Object captured;

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object result = null;
        boolean flag = true;
        switch (i) {
            // Null-checks the request, wraps it in a RequestTask and hands it to the dispatcher of
            // the scheduler's callback registry.
            case 0:
                RequestScheduler scheduler = (RequestScheduler) this.captured;
                Request request = (Request) obj;
                request.getClass();
                CallbackRegistry callbacks = scheduler.callbacks;
                RequestTask requestTask = new RequestTask(request);
                ((TaskDispatcher) callbacks.dispatcher).dispatch(requestTask);
                return Unit.INSTANCE;
            // Appends the argument to the tail of the registry's pending queue.
            case 1:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.captured;
                Object obj2 = callbackRegistry.pendingQueue;
                ((ArrayDeque) obj2).addLast(obj);
                return Unit.INSTANCE;
            case 2:
                ((ValueCollector) this.captured).collect(obj);
                return Unit.INSTANCE;
            // Handles completion of the recomposer's effect job, with cause th wrapped in a
            // CancellationException. If a runner job exists, state moves to ShuttingDown, the job
            // is cancelled, workContinuation is cleared and a RecomposerCompletionHandler is
            // attached. Otherwise the exception becomes closeCause and state goes straight to
            // ShutDown.
            case 3:
                Recomposer recomposer = (Recomposer) this.captured;
                Throwable th = (Throwable) obj;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // Holding stateLock keeps the read of runnerJob and the state change consistent
                // with other users of the same lock.
                synchronized (recomposer.stateLock) {
                    JobHandle runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        ObservableState shuttingDownState = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        shuttingDownState.getClass();
                        shuttingDownState.updateState(null, shuttingDown);
                        runnerJob.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new RecomposerCompletionHandler(0, recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        ObservableState shutDownState = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        shutDownState.getClass();
                        shutDownState.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((PendingEventSink) this.captured).accept((PendingEvent) obj);
                return Unit.INSTANCE;
            // Boolean predicate over one capture result. It is true only when, for every key in
            // the map, matchesValue accepts the result's value for that key against the key's
            // list. An empty map gives true.
            case 5:
                Map map = (Map) this.captured;
                CaptureResultHolder captureResultHolder = (CaptureResultHolder) obj;
                captureResultHolder.getClass();
                Iterator it = map.entrySet().iterator();
                // Fails as soon as one key does not match its expected values.
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    CaptureProxy captureProxy = captureResultHolder.captureResult;
                    if (!CollectionUtils.matchesValue(list, captureProxy.get(key))) {
                        return false;
                    }
                }
                return true;
            // Returns name, a colon, the matching entry's trimmed value and a newline, for the
            // first entry whose key pattern matches the name. For example, name Host with value x
            // gives "Host:x\n". With no match, failNoMatch is called, and null is returned if that
            // call returns.
            case 6:
                LinkedHashMap patterns = (LinkedHashMap) this.captured;
                String name = (String) obj;
                name.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) patterns.entrySet()) {
                    if (StringReplacer.matches((String) entry.getKey(), name)) {
                        String trimmed = StringUtils.trim((String) entry.getValue()).toString();
                        StringBuilder sb = new StringBuilder();
                        sb.append(name);
                        sb.append(":");
                        sb.append(trimmed);
                        sb.append("\n");
                        return sb.toString();
                    }
                }
                CoroutineErrors.failNoMatch("Collection contains no element matching the predicate.");
                return null;
            // Formats the byte at index obj and the next one as four lowercase hex digits. Bytes
            // 0x1A and 0x2B give 1a2b. An index at the last byte throws
            // ArrayIndexOutOfBoundsException.
            case 7:
                return String.format("%02x%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((byte[]) this.captured)[((Integer) obj).intValue()]), Byte.valueOf(((byte[]) this.captured)[((Integer) obj).intValue() + 1])}, 2));
            // Membership test that returns source.contains(obj), or true when no source is set.
            case 8:
                ValueSource source = ((ValueSourceHolder) this.captured).source;
                return source != null ? source.contains(obj) : flag;
            // Null-checks the string, then writes it into the observable's state.
            case 9:
                MutableObservable observable = (MutableObservable) this.captured;
                String value = (String) obj;
                value.getClass();
                ObservableState observableState = (ObservableState) observable;
                observableState.getClass();
                observableState.updateState(null, value);
                return Unit.INSTANCE;
            // Only null-checks the context; it always returns the same captured cached value.
            case 10:
                CachedValue cachedValue = (CachedValue) this.captured;
                ((Context) obj).getClass();
                return cachedValue;
            // Applies a scroll delta to an integer position, adding the carried remainder,
            // clamping to [0, maxPosition] and rounding. Example: position 10, accumulator 0.3,
            // delta 2.4 and max 100 give requested 12.7, consumed 2.7, rounded 3, position 13 and
            // remainder -0.3. That is within bounds, so 2.4 is returned; when clamping applies,
            // the consumed amount is returned instead. coerceIn throws if maxPosition is negative.
            case 11:
                ScrollPositionState scrollState = (ScrollPositionState) this.captured;
                float delta = ((Float) obj).floatValue();
                IntValueState position = scrollState.position;
                float requested = position.getValue() + delta + scrollState.accumulator;
                float clamped = RangesKt.coerceIn(requested, 0.0f, scrollState.maxPosition.getValue());
                boolean withinBounds = requested == clamped;
                float consumed = clamped - position.getValue();
                int rounded = Math.round(consumed);
                position.setValue(position.getValue() + rounded);
                // Keep the sub-pixel remainder for the next call.
                scrollState.accumulator = consumed - rounded;
                return withinBounds ? delta : consumed;
            // Maps the packed offset from the mapper's source to its target and returns the result
            // as a new PackedOffset.
            case 12:
                OffsetMapper offsetMapper = (OffsetMapper) this.captured;
                PackedOffset packedOffset = (PackedOffset) obj;
                long mapped = offsetMapper.mapOffset(offsetMapper.source, packedOffset.packedValue, offsetMapper.target);
                return new PackedOffset(mapped);
            // Pointer change during selection. If the field is enabled, its text is non-empty and
            // a layout result exists, the selection is updated at the pointer position and the
            // change is consumed. In any other case the change is left unconsumed for other
            // handlers.
            case 13:
                SelectionGestureHandler gestureHandler = (SelectionGestureHandler) this.captured;
                PointerInputChange change = (PointerInputChange) obj;
                long changePosition = change.position;
                TextFieldSelectionState selectionState = (TextFieldSelectionState) gestureHandler.state;
                if (!selectionState.isEnabled() || selectionState.getTextValue().annotatedString.text.length() == 0) {
                    flag = false;
                } else {
                    TextLayoutHolder layoutHolder = selectionState.layoutHolder;
                    if (layoutHolder != null && layoutHolder.getLayoutResult() != null) {
                        gestureHandler.updateSelection(selectionState.getTextValue(), changePosition, false, SelectionAdjustments.DEFAULT);
                    }
                    else {
                        flag = false;
                    }
                }
                if (flag) {
                    change.consume();
                }
                return Unit.INSTANCE;
            // Null-checks the argument, then returns whatever the supplier produces.
            case 14:
                ValueSupplier valueSupplier = (ValueSupplier) this.captured;
                obj.getClass();
                return valueSupplier.get();
            // Records obj as read under the manager's current subscription. Storage grows in
            // steps: the first read goes into workingSoleWatchedObject. The next read moves both
            // objects into a new WatchSet and clears the single slot, and later reads go into the
            // set.
            case 15:
                SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) this.captured;
                ResourceReleaser subscription = manager.subscription;
                subscription.getClass();
                if (!Equality.areEqual(manager.subscription, subscription)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                // Invariant: the single slot and the set are never both in use.
                if (watchSet != null) {
                    if (soleWatched != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                } else {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet newWatchSet = new WatchSet();
                        newWatchSet.add(soleWatched);
                        newWatchSet.add(obj);
                        manager.workingWatchSet = newWatchSet;
                        manager.workingSoleWatchedObject = null;
                    }
                }
                return Unit.INSTANCE;
            // Under the observer's lock, records a read of obj for the scope currently being
            // tracked, which must be non-null. The scope's read map is created on its first read
            // and stored both as currentScopeReads and in scopeToValues, so later reads in that
            // scope reuse it.
            case 16:
                StateObserver stateObserver = (StateObserver) this.captured;
                synchronized (stateObserver.lock) {
                    ObservedScopeMap scopeMap = stateObserver.currentMap;
                    scopeMap.getClass();
                    Object currentScope = scopeMap.currentScope;
                    currentScope.getClass();
                    int token = scopeMap.currentToken;
                    ReadCountMap reads = scopeMap.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadCountMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(currentScope, reads);
                    }
                    scopeMap.recordRead(obj, token, currentScope, reads);
                }
                return Unit.INSTANCE;
            // Filter that is true only for a supported node whose protocol is not S3_TUNNEL and
            // whose id is not already in seenIds.
            case 17:
                HashSet seenIds = (HashSet) this.captured;
                NodeProfile node = (NodeProfile) obj;
                node.getClass();
                if (!node.isSupported() || node.getProtocol() == NodeProtocol.S3_TUNNEL || seenIds.contains(node.getId())) {
                    flag = false;
                }
                return flag;
            // Decodes the frame's values with the default converter and passes them, with the
            // frame's current state value, to the pair callback.
            case 18:
                PairCallback pairCallback = (PairCallback) this.captured;
                ValueConverter converter = Modifiers.defaultConverter;
                AnimationFrame frame = (AnimationFrame) obj;
                pairCallback.invoke(frame.state.getValue(), converter.decoder.invoke(frame.values));
                return Unit.INSTANCE;
            // Draws the drawable over the whole drawing area. The size long packs the width's
            // float bits in its high 32 bits and the height's in its low 32. Each is unpacked and
            // truncated to int, so 100.7 by 50.2 gives bounds 0, 0, 100, 50.
            case 19:
                Drawable drawable = (Drawable) this.captured;
                DrawingScope drawingScope = (DrawingScope) obj;
                DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(NativeCanvases.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            // Calls the argument function with the captured target value.
            case 20:
                TargetValue targetValue = (TargetValue) this.captured;
                ((ContinuationMarker) obj).invoke(targetValue);
                return Unit.INSTANCE;
            // Traversal visitor. For a TextContextMenuDataNode, it passes the node's menuData to
            // the delegate and returns TRUE. For any other node, it calls failNotAttached and
            // returns null if that call returns.
            case 21:
                MultiCaseFunction delegate = (MultiCaseFunction) this.captured;
                TraversableNode traversableNode = (TraversableNode) obj;
                if (!(traversableNode instanceof TextContextMenuDataNode)) {
                    CoroutineErrors.failNotAttached("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                } else {
                    delegate.invoke(((TextContextMenuDataNode) traversableNode).menuData);
                    result = Boolean.TRUE;
                }
                return result;
            // Moves the offset by step, clipped so the result stays within [0, limit], and returns
            // the step actually applied. Example: offset 8, limit 10 and step 5 give target 13, so
            // the step becomes 2 and the offset ends at 10.
            case 22:
                BoundedOffset boundedOffset = (BoundedOffset) this.captured;
                float step = ((Float) obj).floatValue();
                FloatValueState offsetState = boundedOffset.offset;
                float target = offsetState.getValue() + step;
                FloatValueState limitState = boundedOffset.limit;
                if (target > limitState.getValue()) {
                    step = limitState.getValue() - offsetState.getValue();
                } else if (target < 0.0f) {
                    step = -offsetState.getValue();
                }
                offsetState.setValue(offsetState.getValue() + step);
                return Float.valueOf(step);
            // Clears the holder's current job reference; the argument is ignored.
            case 23:
                PendingJobHolder jobHolder = (PendingJobHolder) this.captured;
                jobHolder.currentJob = null;
                return Unit.INSTANCE;
            // Draws each set cell of the matrix as a black square whose side is the draw width
            // divided by columns. With width 250 and 25 columns the cell is 10, so cell (3, 2) is
            // drawn at (30, 20). Position and size are each packed as two float bit patterns in
            // one long, x or width high and y or height low. The extra 0.5 on the side makes
            // neighbouring squares overlap.
            case 24:
                ModuleMatrix moduleMatrix = (ModuleMatrix) this.captured;
                DrawingScope matrixScope = (DrawingScope) obj;
                matrixScope.getClass();
                float cellSize = SizeUtils.getWidth(matrixScope.getSize()) / moduleMatrix.columns;
                int rows = moduleMatrix.rows;
                int row = 0;
                while (row < rows) {
                    int columns = moduleMatrix.columns;
                    int column = 0;
                    while (column < columns) {
                        if (moduleMatrix.isSet(column, row)) {
                            DrawingScope.drawRect(0.0f, 120, Colors.black,
                                    (((long) Float.floatToRawIntBits(column * cellSize)) << 32)
                                            | (((long) Float.floatToRawIntBits(row * cellSize)) & 4294967295L),
                                    (((long) Float.floatToRawIntBits(cellSize + 0.5f)) << 32)
                                            | (((long) Float.floatToRawIntBits(cellSize + 0.5f)) & 4294967295L), matrixScope);
                        }
                        column++;
                    }
                    row++;
                }
                return Unit.INSTANCE;
            // Under the registry lock, throws IllegalStateException once the registry is closed.
            // Otherwise it names the graph "CameraGraph-" followed by the atomically incremented
            // shared counter, so concurrent calls get distinct names, and asks the registry to
            // create it.
            case 25:
                GraphFactory graphFactory = (GraphFactory) this.captured;
                GraphConfig graphConfig = (GraphConfig) obj;
                graphConfig.getClass();
                GraphRegistry graphRegistry = graphFactory.registry;
                synchronized (graphRegistry.lock) {
                    if (graphRegistry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    GraphIdCounter counter = GraphId.counter;
                    counter.getClass();
                    String graphName = "CameraGraph-" + GraphIdCounter.UPDATER.incrementAndGet(counter);
                    return graphRegistry.createGraph(graphConfig, new GraphId(graphName));
                }
            // Every other caseIndex releases each resource in the captured list in iteration
            // order.
            default:
                List resources = (List) this.captured;
                Iterator iterator = resources.iterator();
                while (iterator.hasNext()) {
                    ((ReleasableResource) iterator.next()).release();
                }
                return Unit.INSTANCE;
        }
    }
    /**
     * The caller must pair caseIndex with a captured object of the type that case casts to.
     */
    public MultiCaseFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
    /**
     * Builds the case-21 traversal visitor around delegate; the marker argument is not used.
     */
    public MultiCaseFunction(MultiCaseFunction delegate, DefaultConstructorMarker marker) {
        this.caseIndex = 21;
        this.captured = delegate;
    }
}
