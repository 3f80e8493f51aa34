/*
 * A no-argument click handler whose invoke runs one of several small actions chosen by kind, with
 * first and second as that action's inputs. Kinds 0 to 5, 7 and 8 update or read a
 * MutableStateHolder, call a callback, send an intent or launch a coroutine, and return Unit. Kind
 * 6 returns a Boolean, kind 9 a PackedOffset and the default branch an Executor.
 * SwitchingComposable creates kinds 4 and 5 for its paste and add buttons.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Thunk Switch
 */
public final class SwitchingThunk implements ClickHandler {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind picks the branch in invoke. first and second hold that branch's inputs and are cast
     * there.
     */
    public SwitchingThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {

        switch (this.kind) {
            case 0:
                ActionHandler actionHandler = (ActionHandler) this.first;
                MutableStateHolder shown = (MutableStateHolder) this.second;
                // A non-null value is cleared first, so navigation back happens only once nothing
                // is shown.
                if (shown.getValue() != null) {
                    shown.setValue(null);
                } else {
                    actionHandler.navigator.navigateBack();
                }
                return Unit.INSTANCE;
            case 1:
                LocationFilter filter = (LocationFilter) this.first;
                MutableStateHolder selectedFilter = (MutableStateHolder) this.second;
                selectedFilter.setValue(filter);
                return Unit.INSTANCE;
            case 2:
                ContinuationMarker onDismiss = (ContinuationMarker) this.first;
                OptionItem option = (OptionItem) this.second;
                // Only the option's id reaches the callback, not the option itself.
                onDismiss.invoke(option.id);
                return Unit.INSTANCE;
            case 3:
                OptionItem selected = (OptionItem) this.first;
                MutableStateHolder stateHolder = (MutableStateHolder) this.second;
                stateHolder.setValue(selected);
                return Unit.INSTANCE;
            case 4:
                Context context = (Context) this.first;
                MutableStateHolder linkState = (MutableStateHolder) this.second;
                // The first clip item is coerced to text, trimmed and passed through
                // StringUtils.take with 4096.
                Object systemService = context.getSystemService("clipboard");
                systemService.getClass();
                ClipData clipData = ((ClipboardManager) systemService).getPrimaryClip();
                String pasted = null;
                CharSequence text;
                if (clipData != null) {
                    ClipData.Item item = clipData.getItemAt(0);
                    String itemText = item != null ? (text = item.coerceToText(context)) != null ? text.toString() : null : null;
                    if (itemText != null) {
                        String trimmed = StringUtils.trim(itemText).toString();
                        if (trimmed != null) {
                            pasted = StringUtils.take(4096, trimmed);
                        }
                    }
                }
                // A missing clip, item or text stores the empty string, so linkState is never set
                // to null here.
                linkState.setValue(pasted != null ? pasted : "");
                return Unit.INSTANCE;
            case 5:
                ContinuationMarker onAdd = (ContinuationMarker) this.first;
                MutableStateHolder link = (MutableStateHolder) this.second;
                // Passes the link's value at click time, not its value at construction.
                onAdd.invoke((String) link.getValue());
                return Unit.INSTANCE;

            case 6:
                CameraInfoHolder capabilities = (CameraInfoHolder) this.first;
                List list = (List) this.second;
                StreamUseCase defaultUseCase = StreamUseCases.DEFAULT;
                CameraProperties properties = capabilities.properties;
                properties.getClass();
                // Below API 33, or when the stream use case key is missing or empty, the result is
                // false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] useCases = (long[]) ((CameraPropertiesImpl) properties).get(key);
                    if (useCases != null && useCases.length != 0) {
                        // The reported use cases are boxed into a set for lookup.
                        HashSet set = new HashSet();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        // supported only if every requested stream use case is available
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!set.contains(((StreamConfig) iterator.next()).spec.streamUseCase)) {
                                return false;
                            }
                        }
                        // An empty list reaches here and yields true.
                        return true;
                    }
                }
                return false;

            case 7:
                Context context1 = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String classifiedText = textClassification.getText();
                // The request code is the text's hashCode, or 0 for null text. With
                // FLAG_UPDATE_CURRENT, a matching request code and intent reuse the existing
                // PendingIntent with updated extras.
                PendingIntent intent = PendingIntent.getActivity(context1, (classifiedText != null ? classifiedText.hashCode() : 0), textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and later, the send takes options from
                    // ActivityOptionsHelper.allowBackgroundStart, and a cancelled intent is only
                    // logged.
                    ActivityOptions options = ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic());
                    try {
                        intent.send(options.toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
                    }
                }
                else {
                    try {
                        intent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Before API 34, a cancelled intent is rethrown unchecked. The throw
                        // keyword only satisfies the compiler, because sneakyThrow throws rather
                        // than returning.
                        throw sneakyThrow(e);
                    }
                }

                return Unit.INSTANCE;

            case 8:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ContinuationMarker action = (ContinuationMarker) this.second;
                LaunchedBlock block = new LaunchedBlock(action, null, 0);
                // UNDISPATCHED runs the block at once on the calling thread until its first
                // suspension, before invoke returns Unit.
                Coroutines.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, block, 0x01);
                return Unit.INSTANCE;

            case 9:
                SelectionController controller = (SelectionController) this.first;
                MutableStateHolder sizeState = (MutableStateHolder) this.second;
                // sizeState must hold a PackedSize; its high 32 bits are read below as an int
                // width.
                long size = ((PackedSize) sizeState.getValue()).packedValue;

                PackedOffset dragPosition = controller.getDragPosition();
                // result starts as a fixed fallback value and is returned unchanged on every path
                // that cannot compute a position.
                long result = 9205357640488583168L;
                if (!(dragPosition == null)) {
                    long dragPoint = dragPosition.packedValue;
                    StyledText styledText = controller.getText();
                    // No text, empty text or no dragged handle each return the fallback.
                    if (styledText == null) {
                        return new PackedOffset(result);
                    }
                    else if (styledText.text.length() == 0) {
                        return new PackedOffset(result);
                    }
                    else {
                        DragHandle handle = (DragHandle) controller.draggingHandle.getValue();
                        int handleCase = -1;
                        if (handle != null) {
                            // handleCase stays -1 when no handle is being dragged.
                            handleCase = DragHandleMappings.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
                        }

                        long selection;
                        int handleOffset;
                        switch (handleCase) {
                            case -1:
                                return new PackedOffset(result);
                            case 1:
                            case 2:
                                selection = controller.currentValue().selection;
                                // Mapped cases 1 and 2 take the high 32 bits of the packed
                                // selection as the handle's offset, and case 3 takes the low 32
                                // bits.
                                handleOffset = (int) (selection >> 0x20);
                                break;
                            case 3:
                                selection = controller.currentValue().selection;
                                handleOffset = (int) (selection & 0xFFFFFFFFL);
                                break;
                            default:
                                Assertions.unreachable();
                                return null;
                        }
                        LayoutState layoutState = controller.layoutState;
                        if (layoutState != null) {
                            LayoutResult layoutResult = layoutState.getLayoutResult();
                            if (layoutResult != null) {
                                LayoutState currentState = controller.layoutState;
                                if (currentState != null) {
                                    StyledText layoutText = (StyledText) currentState.textDelegate.text;
                                    if (layoutText != null) {
                                        // The handle offset is mapped to transformed text and
                                        // clamped to 0..length; with length 10, a mapped offset of
                                        // 12 becomes 10.
                                        int offset = LayoutHelpers.clampInt(controller.offsetMapping.originalToTransformed(handleOffset), 0, layoutText.text.length());
                                        float dragX = Float.intBitsToFloat((int) (layoutResult.toLayoutPosition(dragPoint) >> 0x20));
                                        LayoutText layout = layoutResult.paragraph;
                                        LineMetrics lines = layout.lines;
                                        int line = lines.getLineForOffset(offset);
                                        float left = layout.getLineLeft(line);
                                        float right = layout.getLineRight(line);
                                        // The drag x is clamped to the line's horizontal extent,
                                        // with min and max covering lines whose left exceeds their
                                        // right.
                                        float clampedX = LayoutHelpers.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                        if (PackedSize.isSame(size, 0L) || !(Math.abs(dragX - clampedX) > (((int) ((size >> 0x20)) / 2)))) {
                                            float top = lines.getLineTop(line);
                                            // Vertical center of the line; a top of 40 and a
                                            // bottom of 60 give 50.
                                            float center = (lines.getLineBottom(line) - top) / 2.0F + top;
                                            // Packs the clamped x into the high 32 bits and the
                                            // center's float bits into the low 32 bits.
                                            result = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(center) & 0xFFFFFFFFL;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(result);

            default:
                // The default kind returns the executor from the builder's options when one is
                // set.
                CameraConfig builder = (CameraConfig) this.first;
                ResourceRegistry platform = (ResourceRegistry) this.second;
                Executor executor = ((ExecutorHolder) builder.options).executor;
                if (executor == null) {
                    // Otherwise it creates a one-thread pool whose threads come from
                    // PriorityThreadFactory(-3, ...) wrapping a named factory. It then registers
                    // an ExecutorShutdown for that pool under ResourceKind.THREAD with platform
                    // before returning it.
                    NamedThreadFactory factory = ThreadFactories.named(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                    Executor handler = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, factory));
                    platform.register(ResourceKind.THREAD, new ExecutorShutdown(0, handler));
                    return handler;
                }
                else {
                    return executor;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
